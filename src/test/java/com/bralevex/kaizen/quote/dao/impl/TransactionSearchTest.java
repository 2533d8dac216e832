/*
 * Tests getQuoteListForSearchTransaction, the search that lists quotes, policies or both, as
 * chosen by the quotePolicy field. User 5 is logged in before each test. Results are compared as
 * "number/endorsement" strings in returned order, so each expected string also fixes the sort;
 * within one number the higher endorsement comes first. The search writes the total row count back
 * into the criteria, and a page holds at most 999 rows, as the long-result test shows with 1001
 * inserted quotes.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.authorization.model.User;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.kaizen.quote.dao.QuoteDAO;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The transaction search over quotes and policies.
 */
public class TransactionSearchTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadTransactions() throws Exception {
		TestDatabase.load(1, "transactions.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	/**
	 * The search results depend on the logged-in user, so every test runs as user 5.
	 */
	@Before
	public void logIn() {
		User user = new User();
		user.setUserId(5);
		ServiceContext.setUser(user);
	}

	/**
	 * Clears the location as well as the user, since two tests set location 2.
	 */
	@After
	public void logOut() {
		ServiceContext.setUser(null);
		ServiceContext.setLocation(null);
	}

	/**
	 * Starts criteria for the given scope with record count zero and page 1; each test adds its
	 * own filters.
	 */
	private static Transaction search(String quotePolicy) {
		Transaction criteria = new Transaction();
		criteria.setQuotePolicy(quotePolicy);
		criteria.setNumberOfRecords(0);
		criteria.setCurrentPage(1);
		return criteria;
	}

	/**
	 * Copies the Object[] page into a Transaction[] so tests read fields without casting;
	 * System.arraycopy throws ArrayStoreException for any non-Transaction row.
	 */
	private static Transaction[] rows(Transaction criteria) throws Exception {
		Object[] rows = quoteDAO.getQuoteListForSearchTransaction(criteria).getObjectArray();
		Transaction[] transactions = new Transaction[rows.length];
		System.arraycopy(rows, 0, transactions, 0, rows.length);
		return transactions;
	}

	/**
	 * Renders rows as "number/endorsement" joined by commas, e.g. "4001/1,4001/0".
	 */
	private static String numbers(Transaction[] rows) {
		StringBuilder numbers = new StringBuilder();
		for (Transaction row : rows) {
			numbers.append(numbers.length() == 0 ? "" : ",").append(row.getTransactionNumber()).append('/')
					.append(row.getTransactionEndorsementNumber());
		}
		return numbers.toString();
	}

	@Test
	public void findsAQuoteByItsExactNumber() throws Exception {
		// The search matches quotation number 700001, but each row's transaction number holds the
		// policy id, 4001, as the expected strings show.
		Transaction criteria = search("Quote");
		criteria.setQuoteEntered("Quote");
		criteria.setExactSearch(true);
		criteria.setTransactionNumber("700001");
		Transaction[] rows = rows(criteria);
		assertEquals("4001/1,4001/0", numbers(rows));
		Transaction latest = rows[0];
		assertEquals("Ahmed Khalid Rashid", latest.getTransactionCustomerName());
		assertEquals("Badr Nasser", latest.getTransactionLastModifiedBy());
		assertEquals(new BigDecimal("128.000"), latest.getTransactionFinalPremium());
		assertEquals("Renewal Quotation", latest.getTransactionType());
		assertEquals("Muscat", latest.getLocationName());
		assertEquals(Integer.valueOf(0), latest.getBorderInd());
		assertEquals("Gulf Brokers", latest.getBrokerName());
		// The total row count is written back into the criteria.
		assertEquals(Integer.valueOf(2), criteria.getNumberOfRecords());
	}

	@Test
	public void aTransactionSearchKeepsNoCriteriaOfAnEarlierSearch() throws Exception {
		// A first search for 700002 runs before a second one on new criteria, whose result must
		// show nothing of the first's filters.
		Transaction criteria = search("Quote");
		criteria.setQuoteEntered("Quote");
		criteria.setExactSearch(true);
		criteria.setTransactionNumber("700002");
		rows(criteria);
		// The "Transaction" scope with both quote and policy numbers returns quote 4002 followed
		// by both endorsements of policy 8001.
		criteria = search("Transaction");
		criteria.setQuoteEntered("Quote");
		criteria.setPolicyEntered("Policy");
		criteria.setExactSearch(true);
		criteria.setTransactionNumber("700002");
		criteria.setTransactionNumberPolicy("900001");
		assertEquals("4002/0,8001/1,8001/0", numbers(rows(criteria)));
	}

	@Test
	public void partialNumbersMatchAnyQuoteContainingThem() throws Exception {
		Transaction criteria = search("Quote");
		criteria.setQuoteEntered("Quote");
		// Without exactSearch, "7000" matches every quote whose number contains it; with
		// exactSearch it matches none.
		criteria.setTransactionNumber("7000");
		assertEquals("4002/0,4001/1,4001/0", numbers(rows(criteria)));
		criteria = search("Quote");
		criteria.setQuoteEntered("Quote");
		criteria.setExactSearch(true);
		criteria.setTransactionNumber("7000");
		assertEquals(0, rows(criteria).length);
	}

	@Test
	public void findsAPolicyByItsNumber() throws Exception {
		// Policy-only scope; the rows carry the policy number as a string.
		Transaction criteria = search("Policy");
		criteria.setPolicyEntered("Policy");
		criteria.setExactSearch(true);
		criteria.setTransactionNumberPolicy("900001");
		Transaction[] rows = rows(criteria);
		assertEquals("8001/1,8001/0", numbers(rows));
		assertEquals("900001", rows[0].getTransactionPolicyNumber());
	}

	@Test
	public void searchesQuotesAndPoliciesTogetherByCustomerName() throws Exception {
		Transaction criteria = search("Transaction");
		// A customer name alone finds the same quote and policy as the combined number search.
		criteria.setTransactionCustomerName("Fatma Salim");
		assertEquals("4002/0,8001/1,8001/0", numbers(rows(criteria)));
	}

	@Test
	public void companyNamesMayHoldAnApostrophe() throws Exception {
		Transaction criteria = search("Quote");
		// The apostrophe must reach the database as part of the value, and the search still finds
		// quote 4001.
		criteria.setTransactionCompanyName("O'Brien");
		assertEquals("4001/1,4001/0", numbers(rows(criteria)));
	}

	@Test
	public void datesLimitThePreparedDate() throws Exception {
		Transaction criteria = search("Quote");
		// Bounds on the prepared date, given as text, leave out endorsement 0 of quote 4001.
		criteria.setTransactionFrom("02/03/2026");
		criteria.setTransactionTo("30/06/2026");
		assertEquals("4002/0,4001/1", numbers(rows(criteria)));
	}

	@Test
	public void emptyCriteriaFindEveryTransactionOfTheUser() throws Exception {
		// No filters with the "Transaction" scope gives all five rows of the user: quotes first,
		// then the policy.
		assertEquals("4002/0,4001/1,4001/0,8001/1,8001/0", numbers(rows(search("Transaction"))));
	}

	@Test
	public void lastTransactionShowsOnlyTheLatestEndorsement() throws Exception {
		Transaction criteria = search("Quote");
		// lastTransaction keeps only the highest endorsement of the matched quote.
		criteria.setLastTransaction(true);
		criteria.setQuoteEntered("Quote");
		criteria.setExactSearch(true);
		criteria.setTransactionNumber("700001");
		assertEquals("4001/1", numbers(rows(criteria)));
	}

	@Test
	public void historyViewShowsTheQuoteAndThePolicy() throws Exception {
		Transaction criteria = search("Quote");
		criteria.setForHistoryView("viewHistory");
		criteria.setTransactionNumber("700002");
		criteria.setTransactionNumberPolicy("900001");
		Transaction[] rows = rows(criteria);
		// The test does not rely on the history view's order, so it sorts the rows by number plus
		// endorsement text before comparing.
		java.util.Arrays.sort(rows, new java.util.Comparator<Transaction>() {
			public int compare(Transaction a, Transaction b) {
				return (a.getTransactionNumber() + a.getTransactionEndorsementNumber())
						.compareTo(b.getTransactionNumber() + b.getTransactionEndorsementNumber());
			}
		});
		assertEquals("4002/0,8001/0,8001/1", numbers(rows));
		assertEquals(Integer.valueOf(3), criteria.getNumberOfRecords());
		Transaction last = search("Quote");
		last.setForHistoryView("viewHistory");
		last.setLastTransaction(true);
		last.setTransactionNumber("700002");
		last.setTransactionNumberPolicy("900001");
		// In the history view, lastTransaction does not cut the result: all three rows still come
		// back.
		assertEquals(3, rows(last).length);
	}

	@Test
	public void aLongResultComesInPages() throws Exception {
		// Inserts 1001 quotes in database 2 at location 2 for user 5, with ids 50001 to 51001 and
		// the issue date one day later per id; SYSTEM_RANGE generates X from 1 to 1001.
		TestDatabase.jdbc(2).update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_QUOTATION_NO, POL_ENDT_NO,"
				+ " POL_CLASS_CODE, POL_DOCUMENT_CODE, POL_STATUS, POL_LOCATION_CODE, POL_PREPARED_BY, POL_ISSUE_DATE)"
				+ " SELECT 50000 + X, 1, 600000 + X, 0, 1, 1, 1, 2, 5, DATEADD('DAY', X, DATE '2026-01-01') FROM SYSTEM_RANGE(1, 1001)");
		// The search runs at location 2, where the inserted quotes are.
		ServiceContext.setLocation("2");
		Transaction criteria = search("Quote");
		Transaction[] firstPage = rows(criteria);
		// The first page holds 999 rows, highest id first, while the count reports all 1001.
		assertEquals(999, firstPage.length);
		assertEquals("51001", firstPage[0].getTransactionNumber());
		assertEquals("Sohar", firstPage[0].getLocationName());
		assertEquals(Integer.valueOf(1001), criteria.getNumberOfRecords());
		// Page 2 holds the remaining two rows, 50002 and 50001.
		criteria.setCurrentPage(2);
		assertEquals("50002/0,50001/0", numbers(rows(criteria)));
	}
}
