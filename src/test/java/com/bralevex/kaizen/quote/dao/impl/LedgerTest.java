/*
 * Checks the quote DAO's general-ledger look-ups against ledger rows loaded once into location 1's
 * database. GL account rows are keyed by a code and optionally by a branch. The tests show that a
 * row without a branch serves any branch, while a branch row serves only its own branch. The
 * location is set in ServiceContext for the branch look-ups and cleared after each test.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * General ledger look-ups.
 */
public class LedgerTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadLedger() throws Exception {
		TestDatabase.load(1, "ledger.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	@After
	public void clearLocation() {
		ServiceContext.setLocation(null);
	}

	@Test
	public void aWildcardRowServesEveryBranchAndASpecificRowOnlyItsOwn() throws Exception {
		// Location 1 is set for this test only; clearLocation resets it afterwards.
		ServiceContext.setLocation("1");
		// With no quote, code 3 resolves through its branch-free row to 410001, but code 4, which
		// has only a branch row, gives null.
		assertEquals(Long.valueOf(410001), quoteDAO.getglAccountInfo(3).getGlCode());
		assertNull(quoteDAO.getglAccountInfo(4));
		PolicyQuo quote = new PolicyQuo();
		quote.setPolicyBranchCode(2);
		// With branch 2 on the quote, code 4 finds its branch-2 row 420002, and code 3 still finds
		// the branch-free 410001.
		assertEquals(Long.valueOf(420002), quoteDAO.getglAccountInfo(4, quote).getGlCode());
		assertEquals(Long.valueOf(410001), quoteDAO.getglAccountInfo(3, quote).getGlCode());
		Policy policy = new Policy();
		policy.setPolicyBranchCode(3);
		// Branch 3 has no row for code 4, so the Policy overload returns null.
		assertNull(quoteDAO.getglAccountInfo(4, policy));
		policy.setPolicyBranchCode(2);
		assertEquals(Long.valueOf(420002), quoteDAO.getglAccountInfo(4, policy).getGlCode());
		policy.setPolicyBranchCode(null);
		// A null branch gives an object with a null GL code rather than null, unlike branch 3.
		assertNull(quoteDAO.getglAccountInfo(4, policy).getGlCode());
	}

	@Test
	public void accountMasterLookups() throws Exception {
		BigDecimal totAccCode = new BigDecimal("5000");
		// Only the third argument differs between these two calls, and 2 finds no description.
		assertEquals("Motor premium income", quoteDAO.getGlDescription(1, 1, 1, 10, totAccCode, 410001L));
		assertNull(quoteDAO.getGlDescription(1, 1, 2, 10, totAccCode, 410001L));
		assertTrue(quoteDAO.isGlCodePresent(1, 1, 1, 10, totAccCode, 410001L));
		assertFalse(quoteDAO.isGlCodePresent(1, 1, 1, 10, totAccCode, 420002L));
		// The GL master of (1, 1, 1, 10) is the total account code 5000 used in the calls above.
		assertEquals(0, totAccCode.compareTo(quoteDAO.getGlMaster(1, 1, 1, 10)));
		assertNull(quoteDAO.getGlMaster(1, 1, 9, 10));
		assertEquals(Long.valueOf(420002), quoteDAO.getGlAccInterface(1, 1, 2, 10, new BigDecimal("5100")).getGlCode());
	}

	@Test
	public void outstandingAmountSumsTheUnmatchedAmountsOfTheAccount() throws Exception {
		BigDecimal one = BigDecimal.ONE;
		// The expected value is compared with equals, so the result must have scale 3: 150.250
		// passes but 150.25 would not.
		assertEquals(new BigDecimal("150.250"),
				quoteDAO.fetchOutStandingAmount(one, one, one, new BigDecimal("5000"), new BigDecimal("410001")));
		// Account 420002 has no unmatched amounts and gives null rather than zero.
		assertNull(quoteDAO.fetchOutStandingAmount(one, one, one, new BigDecimal("5000"), new BigDecimal("420002")));
	}
}
