/*
 * Checks the quote DAO's fetches by key, quote id, quotation number and endorsement, using quote
 * rows loaded once into location 1. Quote 1001 has endorsements 1 and 2, and only endorsement 1 is
 * approved; 4711 has no rows. This lets each method's latest, approved and empty cases be told
 * apart. key() builds the key-only PolicyQuo that many DAO methods take, and the other test
 * classes in this package use it too.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.CashCustomerPKQuo;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;
import com.bralevex.kaizen.quote.model.PolicyPKQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Fetching quotes.
 */
public class QuoteFetchTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadQuotes() throws Exception {
		TestDatabase.load(1, "quotes.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	/**
	 * Only comp_id is set. Either part may be null to reach a DAO's checks, as getLastActiveQuote
	 * is tested with a null policy id.
	 */
	public static PolicyQuo key(Long policyId, Long endtId) {
		PolicyPKQuo pk = new PolicyPKQuo();
		pk.setPolicyId(policyId);
		pk.setEndtId(endtId);
		PolicyQuo quo = new PolicyQuo();
		quo.setComp_id(pk);
		return quo;
	}

	@Test
	public void fetchesByKey() throws Exception {
		// Fetched inside closingSessions; status and policy class are read after it returns.
		PolicyQuo quo = TestDatabase.closingSessions(() -> quoteDAO.fetchQuoteByPK(1001L, 2L));
		assertEquals(Integer.valueOf(2), quo.getStatus().getCode());
		assertEquals(Integer.valueOf(1), quo.getPolicyType().getComp_id().getPolicyClass().getCode());
		// Both of these fetches return exactly the endorsement asked for.
		assertEquals(Long.valueOf(2), quoteDAO.getQuoteByPolicyId(1001L, 2L).getComp_id().getEndtId());
		assertEquals(Long.valueOf(1), quoteDAO.getPolicyQuoByPK(key(1001L, 1L)).getComp_id().getEndtId());
		assertEquals("Y", quoteDAO.getQuoteDetails(key(1001L, 1L)).getApprovedInd());
	}

	@Test
	public void aKeyWithNoRowGivesNull() throws Exception {
		assertNull(quoteDAO.fetchQuoteByPK(1001L, 9L));
		assertNull(quoteDAO.getPolicyQuoByPK(key(4711L, 1L)));
		// For an unknown quote the look-up gives null even with a null endorsement.
		assertNull(quoteDAO.fetchQuoteByQuoteId(4711L, null));
	}

	@Test
	public void fetchesByQuoteIdTheGivenOrLatestEndorsement() throws Exception {
		assertEquals(Long.valueOf(1), quoteDAO.fetchQuoteByQuoteId(1001L, 1L).getComp_id().getEndtId());
		// A null endorsement selects the latest, 2. fetchPolicyQuoDetailsByQuoteId and
		// getLastActiveQuote with a null endorsement pick 2 as well.
		assertEquals(Long.valueOf(2), quoteDAO.fetchQuoteByQuoteId(1001L, null).getComp_id().getEndtId());
		assertEquals(Long.valueOf(2), TestDatabase.closingSessions(() -> quoteDAO.fetchPolicyQuoDetailsByQuoteId(1001L))
				.getComp_id().getEndtId());
		assertEquals(Long.valueOf(2), quoteDAO.getLastActiveQuote(key(1001L, null)).getComp_id().getEndtId());
	}

	@Test
	public void lastActiveQuoteNeedsAQuoteId() throws Exception {
		try {
			// A null policy id makes the method throw rather than return null.
			quoteDAO.getLastActiveQuote(key(null, 1L));
			fail();
		} catch (DataAccessException expected) {
			assertEquals("Quote is not available.", expected.getMessage());
		}
	}

	@Test
	public void approvedVersionIsTheLatestApprovedEndorsement() throws Exception {
		// Asked from endorsement 2, the approved version returned is endorsement 1.
		assertEquals(Long.valueOf(1), quoteDAO.getApprovedVersionOfQuote(key(1001L, 2L)).getComp_id().getEndtId());
		assertNull(quoteDAO.getApprovedVersionOfQuote(key(4711L, 1L)));
	}

	@Test
	public void fetchesByQuotationNumber() throws Exception {
		// Quotation number 500001 belongs to quote 1001; unknown number 999 gives null.
		PolicyQuo quo = quoteDAO.getQuote(500001L);
		assertEquals(Long.valueOf(1001), quo.getComp_id().getPolicyId());
		assertNull(quoteDAO.getQuote(999L));
	}

	@Test
	public void fetchesTheCashCustomerOfAnEndorsement() throws Exception {
		CashCustomerPKQuo pk = new CashCustomerPKQuo();
		pk.setPolicyId(1001L);
		CashCustomerQuo customer = new CashCustomerQuo();
		customer.setComp_id(pk);
		// The endorsement is a field outside the key. Endorsement 1 has a cash customer and
		// endorsement 2 has none.
		customer.setEndtId(1L);
		assertEquals("Salim", quoteDAO.fetchCashCustomerForQuo(customer).getEngName1());
		customer.setEndtId(2L);
		assertNull(quoteDAO.fetchCashCustomerForQuo(customer));
	}

	@Test
	public void fetchesCoinsurances() throws Exception {
		// Endorsement 1 has one coinsurance, while for endorsement 2 the list is null rather than
		// empty. getCion takes no key.
		assertEquals(1, quoteDAO.fetchAdditionalInfoForQuote(key(1001L, 1L)).getCoinsurances().size());
		assertNull(quoteDAO.fetchAdditionalInfoForQuote(key(1001L, 2L)).getCoinsurances());
		assertEquals(1, quoteDAO.getCion().getCoinsurances().size());
	}
}
