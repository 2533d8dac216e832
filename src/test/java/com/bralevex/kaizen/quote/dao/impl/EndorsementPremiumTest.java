/*
 * Checks the quote DAO's endorsement-number and premium queries against transaction and ledger
 * rows loaded once into location 1. Policy 4711 has no rows in these fixtures and covers the empty
 * cases; its results show which methods return null, which return zero and which return an object
 * with null fields. Two methods reject a quote with no key by throwing DataAccessException with a
 * fixed message.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Endorsement numbers and premiums.
 */
public class EndorsementPremiumTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadData() throws Exception {
		TestDatabase.load(1, "transactions.sql");
		TestDatabase.load(1, "ledger.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	@Test
	public void endorsementsOfPoliciesAndQuotes() throws Exception {
		// Policy 8501's highest and lowest endorsement ids are 3 and 1. An unknown policy gives
		// null rather than zero.
		assertEquals(Long.valueOf(3), quoteDAO.getMaxEndtId(8501L));
		assertEquals(Long.valueOf(1), quoteDAO.getMinEndtId(8501L));
		assertNull(quoteDAO.getMaxEndtId(4711L));
		// For quote 4001 the highest endorsement id is 2 while the highest endorsement number is
		// 1, so the two columns are distinct.
		assertEquals(Long.valueOf(2), quoteDAO.getMaxEndtIdQuo(4001L));
		assertEquals(Integer.valueOf(1), quoteDAO.getMaxEndorsementNoForQuo(4001L));
	}

	@Test
	public void premiumsOfAQuote() throws Exception {
		// compareTo ignores scale, so 128.000 and 128 are equal here where equals would fail.
		assertEquals(0, new BigDecimal("128.000").compareTo((BigDecimal) quoteDAO.getTotalPremiumQuo(4001L, 2L).get(0)));
		PolicyQuo premium = quoteDAO.getPermiumDetailsByPk(QuoteFetchTest.key(4001L, 1L));
		assertEquals(0, new BigDecimal("100.000").compareTo(premium.getPremium()));
		assertEquals(0, new BigDecimal("5.000").compareTo(premium.getGovernmentTax()));
		assertEquals(0, new BigDecimal("2.000").compareTo(premium.getPolicyFees()));
		// With no row the method still returns an object, with a null premium.
		assertNull(quoteDAO.getPermiumDetailsByPk(QuoteFetchTest.key(4711L, 1L)).getPremium());
	}

	@Test
	public void premiumDetailsNeedAKey() throws Exception {
		try {
			// An empty PolicyQuo has no comp_id, so the composite-key check throws.
			quoteDAO.getPermiumDetailsByPk(new PolicyQuo());
			fail();
		} catch (DataAccessException expected) {
			assertEquals("Mandatory Composite Primary Keys are Null.", expected.getMessage());
		}
		try {
			quoteDAO.getOutstandingPremiumForPolicyId(new PolicyQuo());
			fail();
		} catch (DataAccessException expected) {
			assertEquals("Mandatory parameters are null", expected.getMessage());
		}
	}

	@Test
	public void premiumsOfPolicies() throws Exception {
		// The float is compared with zero tolerance, so the result must be exactly 320.
		assertEquals(320f, quoteDAO.getExpPolFinalPremium(8501L, 1L), 0f);
		assertEquals(0, new BigDecimal("162.5").compareTo(
				quoteDAO.getOutstandingPremiumForPolicyId(QuoteFetchTest.key(8501L, 1L))));
		// With no policy row the outstanding premium is null, not zero.
		assertNull(quoteDAO.getOutstandingPremiumForPolicyId(QuoteFetchTest.key(4711L, 1L)));
	}

	@Test
	public void claimsOfAnEndorsement() throws Exception {
		// Sets the claim count column directly, so the 2 read back comes from it. An unknown
		// policy gives 0 rather than null.
		TestDatabase.jdbc(1).update("UPDATE T_TRN_POLICY_QUO SET POL_CLAIM_COUNT = 2 WHERE POL_POLICY_ID = 4002");
		assertEquals(Long.valueOf(2), quoteDAO.getClaimDetailsByPk(4002L, 1L));
		assertEquals(Long.valueOf(0), quoteDAO.getClaimDetailsByPk(4711L, 1L));
	}
}
