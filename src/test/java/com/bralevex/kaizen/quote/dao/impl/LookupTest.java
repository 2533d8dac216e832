/*
 * Exercises the quote DAO's reference look-ups (descriptions, rates, commissions, tariffs and
 * parties) against quote, transaction and ledger rows loaded once into location 1.
 * TestDatabase.closingSessions runs a lambda and hands back its value. Some tests read results
 * after it returns, and the last test runs a batch of look-ups through it. Where a look-up finds
 * nothing, the tests show whether it returns null or a zero.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.admin.model.VehicleModel;
import com.bralevex.kaizen.authorization.model.User;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.quote.model.VehicleQuo;
import com.bralevex.kaizen.quote.model.ViewQuoteBO;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Look-ups of descriptions, rates, commissions, tariffs and parties.
 */
public class LookupTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadData() throws Exception {
		TestDatabase.load(1, "quotes.sql");
		TestDatabase.load(1, "transactions.sql");
		TestDatabase.load(1, "ledger.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	@Test
	public void descriptionsAndStatuses() throws Exception {
		assertEquals("Corporate", quoteDAO.getCustomerCategoryDescription(2));
		assertNull(quoteDAO.getCustomerCategoryDescription(9));
		assertEquals("Third Party", quoteDAO.getPolicyTypeDescription(2, 1));
		assertTrue(quoteDAO.getCustomerStatus().contains(98));
		// The argument set beginning with 3 has a depreciation rate of 25; the same set beginning
		// with 2 has none.
		assertEquals(Integer.valueOf(25), quoteDAO.getDepreciationPrecent(3, 1, 1, 1, 1));
		assertNull(quoteDAO.getDepreciationPrecent(2, 1, 1, 1, 1));
		// Channel 4 maps to source of business 12.
		assertEquals(Integer.valueOf(12), quoteDAO.getDistributionChannel(4).getSob());
	}

	@Test
	public void vehicleRiskCategoryAndQuoteType() throws Exception {
		// Asks for page 2 of quote 1001, endorsement 1, and uses its vehicle for the risk
		// category.
		ViewQuoteBO page = new ViewQuoteBO();
		page.setPolicyId(1001L);
		page.setEndtId(1L);
		page.setPageNo(2);
		final VehicleQuo vehicle = quoteDAO.viewQuote(page).getVehicledetails();
		// The vehicle is final so the lambda can use it. The make code is read after the wrapped
		// call returns.
		VehicleModel model = TestDatabase.closingSessions(() -> quoteDAO.getRiskCat(vehicle));
		assertEquals("TOY", model.getComp_id().getVehicleMake().getCode());
		PolicyQuo quote = quoteDAO.fetchQuoteByPK(1001L, 1L);
		// assertSame shows the returned type is the very object already on the quote.
		assertSame(quote.getPolicyType(), quoteDAO.getTypeForQuote(quote));
	}

	@Test
	public void theLatestReferralOfAnEndorsement() throws Exception {
		// Endorsement 2 of quote 4001 yields referral task 77; endorsement 1 has no referral.
		assertEquals(Long.valueOf(77), quoteDAO.getReferral(QuoteFetchTest.key(4001L, 2L)).getTskId());
		assertNull(quoteDAO.getReferral(QuoteFetchTest.key(4001L, 1L)));
	}

	@Test
	public void commissionsOfAQuoteAndOfAPolicy() throws Exception {
		// Gives quote 4002 a cover-note hour and commission id, so the commission type and
		// percentage below come from these values.
		TestDatabase.jdbc(1).update("UPDATE T_TRN_POLICY_QUO SET POL_COVER_NOTE_HOUR = 1, POL_COMMISION_ID = 12 WHERE POL_POLICY_ID = 4002");
		PolicyQuo quote = quoteDAO.fetchQuoteByPK(4002L, 1L);
		assertEquals(0, new BigDecimal("7.500").compareTo(quoteDAO.getCommisionTypes(quote).getCommisionPercentage()));
		Policy policy = new Policy();
		policy.setPolicyType(quoteDAO.fetchQuoteByPK(4001L, 1L).getPolicyType());
		// A policy with 4001's type, 4002's document and cover-note hour 1 finds commission type
		// 1, while hour 2 finds none.
		policy.setDocument(quote.getDocument());
		policy.setCoverNoteHour(1);
		assertEquals(Integer.valueOf(1), quoteDAO.getCommisionTypes(policy).getCode());
		policy.setCoverNoteHour(2);
		assertNull(quoteDAO.getCommisionTypes(policy));
		// 4002's percentage comes from commission id 12. 4001 has none and gives BigDecimal.ZERO,
		// which is checked with equals, so the scale must be 0.
		assertEquals(0, new BigDecimal("12").compareTo(quoteDAO.getCommisionPercentage(4002L, 1L)));
		assertEquals(BigDecimal.ZERO, quoteDAO.getCommisionPercentage(4001L, 1L));
	}

	@Test
	public void tariffsAndMarketingFees() throws Exception {
		// Tariff 20 maps to state tariff 2, and tariff 10 through the Policy overload to 1. A null
		// or unknown code gives null; the (Integer) cast selects the Integer overload for the
		// null.
		assertEquals(Integer.valueOf(2), quoteDAO.getStateTariff(20));
		Policy policy = new Policy();
		policy.setTarCode(10);
		assertEquals(Integer.valueOf(1), quoteDAO.getStateTariff(policy));
		assertNull(quoteDAO.getStateTariff((Integer) null));
		assertNull(quoteDAO.getStateTariff(99));
		policy.setTarCode(99);
		assertNull(quoteDAO.getStateTariff(policy));
		assertEquals(Integer.valueOf(1), quoteDAO.getConfigInd(20));
		// Copy-quote marketing fee for 301 is 25, while 302 gives 0 rather than null.
		assertEquals(Long.valueOf(25), quoteDAO.getMarketingFeeForCopyQuote(301));
		assertEquals(Long.valueOf(0), quoteDAO.getMarketingFeeForCopyQuote(302));
	}

	@Test
	public void brokersAgentsLocationsAndCurrencyLimits() throws Exception {
		// Broker 11 exists for the second argument 1 but not 2. Agent 501 exists and 502 does not.
		assertTrue(quoteDAO.checkIfBrokerExists("11", "1"));
		assertFalse(quoteDAO.checkIfBrokerExists("11", "2"));
		assertTrue(quoteDAO.checkIfAgentExists("501", "1"));
		assertFalse(quoteDAO.checkIfAgentExists("502", "1"));
		assertEquals("1", quoteDAO.getPolLocation("1001", "1"));
		User user = quoteDAO.retriveMinAndMaxCurr(7);
		// User 7's limits are compared by value, ignoring scale.
		assertEquals(0, new BigDecimal("10.000").compareTo(user.getMinCurr()));
		assertEquals(0, new BigDecimal("5000.000").compareTo(user.getMaxCurr()));
	}

	@Test
	public void everyLookUpClosesItsSession() throws Exception {
		final Policy policy = new Policy();
		policy.setTarCode(10);
		// Eight look-ups run inside one wrapped call, and the last one's result is returned, so
		// the assertion also checks that the wrapper passes the lambda's value through.
		assertEquals("1", TestDatabase.closingSessions(() -> {
			quoteDAO.getCustomerCategoryDescription(2);
			quoteDAO.getPolicyTypeDescription(2, 1);
			quoteDAO.getDistributionChannel(4);
			quoteDAO.getStateTariff(20);
			quoteDAO.getStateTariff(policy);
			quoteDAO.getConfigInd(20);
			quoteDAO.getMarketingFeeForCopyQuote(301);
			return quoteDAO.getPolLocation("1001", "1");
		}));
	}
}
