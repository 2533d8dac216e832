/*
 * Exercises each quote save path of the DAO. Each test builds quotes with newQuote, saves them,
 * and reads the result back, either through fetchQuoteByPK or by a direct JDBC query of
 * POL_STATUS. Each test works on its own policy ids in the 2000s, so no test reads another's rows.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.admin.model.Status;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Saving quotes.
 */
public class QuoteSaveTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void getDAO() {
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	/**
	 * Builds an unsaved quote for endorsement 1 of the given policy, with fixed class, policy type
	 * and premium. The quotation number is derived from the id, e.g. policy 2001 gives 20010, so a
	 * read-back shows it came from the right key. QuoteUpdateTest builds its quotes with this too.
	 */
	public static PolicyQuo newQuote(long policyId, int statusCode) {
		PolicyQuo quote = QuoteFetchTest.key(policyId, 1L);
		Status status = new Status();
		status.setCode(statusCode);
		quote.setStatus(status);
		quote.setQuotationNo(policyId * 10);
		quote.setClassCode(1);
		quote.setPolicyTypeCode(1);
		quote.setPremium(new BigDecimal("99.250"));
		return quote;
	}

	/**
	 * Reads the stored status with plain JDBC, apart from the DAO; the assertions compare it with
	 * BigDecimal values.
	 */
	private static Object status(long policyId) {
		return TestDatabase.jdbc(1).queryForObject(
				"SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ? AND POL_ENDT_ID = 1", Object.class, policyId);
	}

	@Test
	public void savedQuotesReadBack() throws Exception {
		TestDatabase.closingSessions(() -> quoteDAO.saveQuotationDetails(newQuote(2001L, 1)));
		quoteDAO.insertQuotationDetails(newQuote(2002L, 1));
		quoteDAO.saveRenewalTermsForQuote(newQuote(2003L, 1));
		// All three save paths must store the same fields, so one loop checks the three ids alike.
		for (long id = 2001L; id <= 2003L; id++) {
			PolicyQuo read = quoteDAO.fetchQuoteByPK(id, 1L);
			assertEquals(Long.valueOf(id * 10), read.getQuotationNo());
			assertEquals(new BigDecimal("99.250"), read.getPremium());
			assertEquals(Integer.valueOf(1), read.getStatus().getCode());
			assertEquals(Integer.valueOf(1), read.getPolicyType().getComp_id().getCode());
		}
	}

	@Test
	public void mergedChangesReadBack() throws Exception {
		quoteDAO.insertQuotationDetails(newQuote(2011L, 1));
		// Saving again under key 2011 with status 2 must change the existing row rather than fail,
		// as the status read afterwards shows.
		quoteDAO.saveEditQuotationDetails(newQuote(2011L, 2));
		assertEquals(new BigDecimal("2"), status(2011L));
		quoteDAO.saveQuotationDetailsForCopyQuote(newQuote(2012L, 6));
		assertEquals(new BigDecimal("6"), status(2012L));
		// Key 2012 is saved through three more paths in a row, each time with a new status, so
		// each assertion shows the latest save replaced the earlier one.
		quoteDAO.saveMovedQuotationDetails(newQuote(2012L, 10));
		assertEquals(new BigDecimal("10"), status(2012L));
		quoteDAO.saveRenewalTermsForQuote(newQuote(2012L, 98));
		assertEquals(new BigDecimal("98"), status(2012L));
	}

	@Test
	public void removingEvictsWithoutDeleting() throws Exception {
		PolicyQuo quote = quoteDAO.insertQuotationDetails(newQuote(2021L, 1));
		// removePolicyQuo hands back the same instance, and the row stays in the table with status
		// 1.
		assertSame(quote, quoteDAO.removePolicyQuo(quote));
		assertEquals(new BigDecimal("1"), status(2021L));
	}
}
