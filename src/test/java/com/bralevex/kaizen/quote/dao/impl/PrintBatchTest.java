/*
 * Checks which renewal quotations the DAO selects for printing under search criteria, and how it
 * saves them to the batch print table. Renewal rows are loaded once into location 1's database.
 * Saving records the requesting user from ServiceContext, so tests set a user first and an @After
 * hook clears it. One criteria object is changed between calls, so each assertion depends on the
 * fields the earlier steps left set.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.authorization.model.User;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.renewal.model.TransactionSearchCriteria;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Quotations to print and their print batches.
 */
public class PrintBatchTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadRenewals() throws Exception {
		TestDatabase.load(1, "renewals.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	@After
	public void logOut() {
		ServiceContext.setUser(null);
	}

	/**
	 * Runs the selection and joins the result ids with RenewalTest.ids, which gives "" for no
	 * quotations.
	 */
	private static String toPrint(TransactionSearchCriteria criteria) throws Exception {
		return RenewalTest.ids(quoteDAO.getQuotationsToBePrinted(criteria).toArray());
	}

	@Test
	public void quotationsExpiringWithinTheDaysAreToBePrinted() throws Exception {
		TransactionSearchCriteria criteria = new TransactionSearchCriteria();
		// Within 10 days only 6001 qualifies; 60 days with broker 12 narrows the result to 6002.
		criteria.setDays(10);
		assertEquals("6001", toPrint(criteria));
		criteria.setDays(60);
		criteria.setBroker(12);
		assertEquals("6002", toPrint(criteria));
		// With the broker cleared, transaction class 2 selects nothing. Class 1 with source of
		// business "true" returns both quotations.
		criteria.setBroker(null);
		criteria.setTranClass(2);
		assertEquals("", toPrint(criteria));
		criteria.setTranClass(1);
		criteria.setSourceOfBusiness("true");
		assertEquals("6001,6002", toPrint(criteria));
	}

	@Test
	public void selectedQuotationsAreSavedAsOneBatch() throws Exception {
		User user = new User();
		user.setUsername("Amal Said");
		ServiceContext.setUser(user);
		TransactionSearchCriteria criteria = new TransactionSearchCriteria();
		criteria.setDays(60);
		List quotations = quoteDAO.getQuotationsToBePrinted(criteria);
		// The same list is saved twice, first with no type and then with type RN, and each save
		// forms its own batch.
		quoteDAO.saveRenewalQuotationsForReports(quotations);
		quoteDAO.saveRenewalQuotationsForReports(quotations, "RN");
		// Transaction 6004 is excluded because the other test also saves it, so the count does not
		// depend on test order.
		List<Map<String, Object>> rows = TestDatabase.jdbc(1).queryForList(
				"SELECT PRN_BATCH_ID, PRN_TRAN_ID, PRN_TYPE, PRN_REQ_BY, PRN_STS FROM T_TRN_BATCH_PRINT"
				+ " WHERE PRN_TRAN_ID <> 6004 ORDER BY PRN_BATCH_ID, PRN_TRAN_ID");
		// Two quotations per batch. Sorting by batch puts the untyped batch in rows 0–1 and the RN
		// batch in rows 2–3.
		assertEquals(4, rows.size());
		assertEquals(rows.get(0).get("PRN_BATCH_ID"), rows.get(1).get("PRN_BATCH_ID"));
		assertEquals(rows.get(2).get("PRN_BATCH_ID"), rows.get(3).get("PRN_BATCH_ID"));
		assertEquals(null, rows.get(0).get("PRN_TYPE"));
		assertEquals("RN", rows.get(3).get("PRN_TYPE"));
		assertEquals("Amal Said", rows.get(3).get("PRN_REQ_BY"));
		// A new print row starts with status N and records the user's name from ServiceContext.
		assertEquals("N", rows.get(3).get("PRN_STS"));
	}

	@Test
	public void aBatchKeepsTheLaterEndorsementOfAQuoteListedTwice() throws Exception {
		User user = new User();
		user.setUsername("Amal Said");
		ServiceContext.setUser(user);
		TransactionSearchCriteria criteria = new TransactionSearchCriteria();
		// Transaction number 760004 selects two endorsements of one quotation.
		criteria.setTransactionNumber(760004L);
		List quotations = quoteDAO.getQuotationsToBePrinted(criteria);
		assertEquals(2, quotations.size());
		assertEquals(Boolean.TRUE, quoteDAO.saveRenewalQuotationsForReports(quotations));
		assertEquals(Boolean.TRUE, quoteDAO.saveRenewalQuotationsForReports(quotations, "RN"));
		// Each save stores a single row for 6004, carrying endorsement 2, so the later endorsement
		// wins once per batch.
		assertEquals(java.util.Arrays.asList(2L, 2L), TestDatabase.jdbc(1).queryForList(
				"SELECT PRN_ENDT_ID FROM T_TRN_BATCH_PRINT WHERE PRN_TRAN_ID = 6004", Long.class));
	}
}
