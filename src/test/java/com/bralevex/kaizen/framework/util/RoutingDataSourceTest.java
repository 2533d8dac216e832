/*
 * Checks that the quote DAO uses the database picked by the location in ServiceContext, and the
 * deployed location's database when none is set. The location stays in ServiceContext across
 * calls, so an @After hook resets it to null to keep one test's choice out of the next. Rows are
 * counted directly through TestDatabase for each location to prove that each insert lands in one
 * database only.
 */
package com.bralevex.kaizen.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.dao.impl.QuoteSaveTest;

import org.junit.After;
import org.junit.Test;

/**
 * The DAO reads and writes the database of the context's location, else of DEPLOYED_LOCATION.
 */
public class RoutingDataSourceTest {

	/**
	 * Taken from the bean factory, so calls go through the configured data source whose routing is
	 * under test.
	 */
	private final QuoteDAO quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");

	@After
	public void clearLocation() {
		ServiceContext.setLocation(null);
	}

	/**
	 * Counts quote rows for a policy id in one location's database without going through the DAO,
	 * so routing cannot affect the count.
	 */
	private static int count(int location, long policyId) {
		return TestDatabase.jdbc(location).queryForInt("SELECT COUNT(*) FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?", policyId);
	}

	@Test
	public void theContextsLocationChoosesTheDatabase() throws Exception {
		ServiceContext.setLocation("2");
		quoteDAO.insertQuotationDetails(QuoteSaveTest.newQuote(3001L, 1));
		assertEquals(1, count(2, 3001L));
		assertEquals(0, count(1, 3001L));
		// The fetch is also routed to location 2, where the row was written.
		assertEquals(Long.valueOf(30010), quoteDAO.fetchQuoteByPK(3001L, 1L).getQuotationNo());
	}

	@Test
	public void withoutALocationTheDeployedLocationIsUsed() throws Exception {
		quoteDAO.insertQuotationDetails(QuoteSaveTest.newQuote(3002L, 1));
		// With no location set the row lands in database 1, which is the deployed location in this
		// setup.
		assertEquals(1, count(1, 3002L));
		assertEquals(0, count(2, 3002L));
		// Switching to location 2 hides the row written to location 1, so the fetch returns null.
		ServiceContext.setLocation("2");
		assertNull(quoteDAO.fetchQuoteByPK(3002L, 1L));
	}
}
