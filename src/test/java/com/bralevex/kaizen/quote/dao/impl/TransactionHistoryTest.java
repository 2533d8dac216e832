/*
 * Checks getTransactionHistory and getPolicyComments on quotes from transactions.sql. history()
 * reads a quote through fetchQuoteByPK, resets its record count and returns the rows of the
 * history page. Those rows are Transaction objects holding display strings: endorsement number,
 * user name, type, comment, date and premium. Which endorsements appear depends on the quote: a
 * renewal quotation lists its own earlier endorsements, and a quote tied to a policy lists the
 * policy's.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyComment;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The transaction history of a quote and its comments.
 */
public class TransactionHistoryTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadTransactions() throws Exception {
		TestDatabase.load(1, "transactions.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	/**
	 * The count is reset to zero before the query; the empty-history test checks it is still zero
	 * afterwards.
	 */
	private static Object[] history(long policyId, long endtId) throws Exception {
		PolicyQuo quote = quoteDAO.fetchQuoteByPK(policyId, endtId);
		quote.setNumberOfRecords(0);
		return quoteDAO.getTransactionHistory(quote).getObjectArray();
	}

	@Test
	public void aRenewalQuotationShowsItsEarlierEndorsements() throws Exception {
		// Endorsement 2 lists only endorsement 1, not itself.
		Object[] rows = history(4001L, 2L);
		assertEquals(1, rows.length);
		Transaction earlier = (Transaction) rows[0];
		assertEquals("1", earlier.getTransactionEndorsementNumber());
		assertEquals("Amal Said", earlier.getTransactionLastModifiedBy());
		assertEquals("New Quotation", earlier.getTransactionType());
		assertEquals("First issue", earlier.getComments());
		// Date and premium come back as formatted strings, so the comparisons are on text.
		assertEquals("01/03/2026", earlier.getEffectiveDate());
		assertEquals("107", earlier.getTransactionPremium());
	}

	@Test
	public void aQuoteOfAPolicyShowsThePolicysEndorsements() throws Exception {
		// Quote 4002 shows two entries, the first being endorsement 2 with the policy number; a
		// missing comment shows as "-".
		Object[] rows = history(4002L, 1L);
		assertEquals(2, rows.length);
		assertEquals("2", ((Transaction) rows[0]).getTransactionEndorsementNumber());
		assertEquals("900001", ((Transaction) rows[0]).getTransactionPolicyNumber());
		assertEquals("-", ((Transaction) rows[0]).getComments());
	}

	@Test
	public void aQuoteWithNoHistoryGivesAnEmptyPage() throws Exception {
		assertEquals(0, history(4001L, 1L).length);
		// Quote 4003 refers to policy 8999; its history comes back empty and its record count
		// stays zero.
		TestDatabase.jdbc(1).update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_ENDT_NO,"
				+ " POL_REF_POLICY_ID, POL_CLASS_CODE, POL_DOCUMENT_CODE, POL_STATUS, POL_LOCATION_CODE)"
				+ " VALUES (4003, 1, 700003, 0, 8999, 1, 1, 1, 1)");
		PolicyQuo quote = quoteDAO.fetchQuoteByPK(4003L, 1L);
		quote.setNumberOfRecords(0);
		assertEquals(0, quoteDAO.getTransactionHistory(quote).getObjectArray().length);
		assertEquals(Integer.valueOf(0), quote.getNumberOfRecords());
	}

	@Test
	public void aRenewalQuotationWithoutCommentsShowsItsHistoryAtTheFirstRequest() throws Exception {
		// Inserted in database 2 with no comment rows and read at location 2; the earlier
		// endorsement still appears on the first call, with "-" as its comment.
		TestDatabase.jdbc(2).update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_ENDT_NO,"
				+ " POL_CLASS_CODE, POL_DOCUMENT_CODE, POL_STATUS, POL_PREMIUM, POL_GOVERNMENT_TAX, POL_POLICY_FEES, POL_PREPARED_BY)"
				+ " VALUES (4101, 1, 710001, 0, 1, 1, 1, 100, 5, 2, 101), (4101, 2, 710001, 1, 1, 5, 2, 120, 6, 2, 101)");
		// The location is reset in finally, so a failed assertion does not leave it set for other
		// tests.
		ServiceContext.setLocation("2");
		try {
			Object[] rows = quoteDAO.getTransactionHistory(quoteDAO.fetchQuoteByPK(4101L, 2L)).getObjectArray();
			assertEquals(1, rows.length);
			assertEquals("-", ((Transaction) rows[0]).getComments());
		} finally {
			ServiceContext.setLocation(null);
		}
	}

	@Test
	public void commentsCarryTheirReasonAndReferredUser() throws Exception {
		// The two comments come back in order: the first has a reason description and a referred
		// user's name, the second reason code 2 and no referred user.
		List comments = quoteDAO.getPolicyComments(quoteDAO.fetchQuoteByPK(4001L, 2L));
		assertEquals(2, comments.size());
		PolicyComment referred = (PolicyComment) comments.get(0);
		assertEquals("Premium below tariff", referred.getReasonCode().getEngDesc());
		assertEquals("Badr Nasser", referred.getPolicyReferredTo());
		PolicyComment approved = (PolicyComment) comments.get(1);
		assertEquals(Integer.valueOf(2), approved.getReasonCode().getCode());
		assertNull(approved.getPolicyReferredTo());
	}
}
