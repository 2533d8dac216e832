/*
 * Tests the DAO's partial-update methods on quotes first written by insertQuotationDetails. Each
 * change is checked through a raw row read with JDBC. The quotes passed to the updates are fresh
 * objects from withStatus that match the stored row only in key and a few fields. Some tests put a
 * user with id 5 into ServiceContext, and the row checks later find that id in the modified-by and
 * approved-by columns. The @After method clears that user, and mandatory-parameter checks are
 * shown to throw DataAccessException with one fixed message.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.admin.model.CurrencyMaster;
import com.bralevex.kaizen.admin.model.Document;
import com.bralevex.kaizen.admin.model.OtherInsurer;
import com.bralevex.kaizen.authorization.model.User;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Updating quotes.
 */
public class QuoteUpdateTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void getDAO() {
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	/**
	 * Runs after every test, including those that never log in, so a user set by logIn never
	 * reaches the next test.
	 */
	@After
	public void logOut() {
		ServiceContext.setUser(null);
	}

	/**
	 * Inserts a quote with status 1 and document code 1 for the given policy and returns what the
	 * DAO hands back.
	 */
	private static PolicyQuo saved(long policyId) throws Exception {
		PolicyQuo quote = QuoteSaveTest.newQuote(policyId, 1);
		Document document = new Document();
		document.setCode(1);
		quote.setDocument(document);
		return quoteDAO.insertQuotationDetails(quote);
	}

	/**
	 * Builds, without saving, a quote for the same key as saved but with the requested status
	 * code.
	 */
	private static PolicyQuo withStatus(long policyId, Integer status) {
		PolicyQuo quote = QuoteSaveTest.newQuote(policyId, 1);
		quote.getStatus().setCode(status);
		Document document = new Document();
		document.setCode(1);
		quote.setDocument(document);
		return quote;
	}

	/**
	 * Fetches endorsement 1 of the policy as a column map; numeric columns compare as BigDecimal.
	 */
	private static Map<String, Object> row(long policyId) {
		return TestDatabase.jdbc(1).queryForMap("SELECT * FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ? AND POL_ENDT_ID = 1", policyId);
	}

	/**
	 * Makes user 5 the current user; the assertions on POL_MODIFIED_BY and POL_APPROVED_BY show
	 * the updates record this id.
	 */
	private static void logIn() {
		User user = new User();
		user.setUserId(5);
		ServiceContext.setUser(user);
	}

	@Test
	public void statusUpdatesReadBack() throws Exception {
		saved(2101L);
		// updateQuotationDetails reports TRUE, yet the stored status stays 1 afterwards; the ByPK
		// methods below are the ones that change it.
		assertEquals(Boolean.TRUE, TestDatabase.closingSessions(() -> quoteDAO.updateQuotationDetails(withStatus(2101L, 6))));
		assertEquals(new BigDecimal("1"), row(2101L).get("POL_STATUS"));
		quoteDAO.updateQuotationStatusByPK(withStatus(2101L, 6));
		assertEquals(new BigDecimal("6"), row(2101L).get("POL_STATUS"));
		quoteDAO.updateQuoteStatusByPK(withStatus(2101L, 2));
		assertEquals(new BigDecimal("2"), row(2101L).get("POL_STATUS"));
		PolicyQuo otherInsurer = withStatus(2101L, 10);
		OtherInsurer insurer = new OtherInsurer();
		insurer.setCode(100);
		otherInsurer.setOtherInsurerCode(insurer);
		// updateQuoteDetails runs inside closingSessions and stores both status 10 and other
		// insurer code 100.
		TestDatabase.closingSessions(() -> {
			quoteDAO.updateQuoteDetails(otherInsurer);
			return null;
		});
		assertEquals(new BigDecimal("10"), row(2101L).get("POL_STATUS"));
		assertEquals(new BigDecimal("100"), row(2101L).get("POL_OTHER_INSURER_CODE"));
	}

	@Test
	public void anUpdateOfAMissingQuoteReportsFalse() throws Exception {
		// Policy 4711 was never inserted, so the update finds no row and returns FALSE instead of
		// throwing.
		assertEquals(Boolean.FALSE, quoteDAO.updateQuotationDetails(withStatus(4711L, 1)));
	}

	@Test
	public void statusUpdatesNeedAQuoteAndAStatus() throws Exception {
		logIn();
		// Two failing inputs: a keyed quote whose status is cleared on the next lines, and a blank
		// PolicyQuo with no key. Both must be rejected by the status update and by the approval.
		for (PolicyQuo quote : new PolicyQuo[] { withStatus(2101L, 1), new PolicyQuo() }) {
			if (quote.getComp_id() != null) {
				quote.setStatus(null);
			}
			try {
				quoteDAO.updateQuotationStatusByPK(quote);
				fail();
			} catch (DataAccessException expected) {
				assertEquals("Mandatory parameters are null", expected.getMessage());
			}
			try {
				quoteDAO.approveAuthorizationRefferal(quote);
				fail();
			} catch (DataAccessException expected) {
				assertEquals("Mandatory parameters are null", expected.getMessage());
			}
		}
		// A premium update of a keyless quote and a currency update of null are rejected the same
		// way.
		try {
			quoteDAO.updatePremiumDetailsForQuote(new PolicyQuo());
			fail();
		} catch (DataAccessException expected) {
			assertEquals("Mandatory parameters are null", expected.getMessage());
		}
		try {
			quoteDAO.updateQuotePrmDetails(null);
			fail();
		} catch (DataAccessException expected) {
			assertEquals("Mandatory parameters are null", expected.getMessage());
		}
	}

	@Test
	public void premiumUpdatesReadBack() throws Exception {
		logIn();
		saved(2102L);
		// The quote carries status 6, premium, tax, fees and commission id 4; the row checks cover
		// premium, tax, commission and the modifier.
		PolicyQuo premium = withStatus(2102L, 6);
		premium.setPremium(new BigDecimal("210.500"));
		premium.setGovernmentTax(new BigDecimal("10.500"));
		premium.setPolicyFees(new BigDecimal("3"));
		premium.setCommisionId(4);
		assertEquals(Boolean.TRUE, quoteDAO.updatePremiumDetailsForQuote(premium));
		Map<String, Object> row = row(2102L);
		assertEquals(new BigDecimal("210.500"), row.get("POL_PREMIUM"));
		assertEquals(new BigDecimal("10.500"), row.get("POL_GOVERNMENT_TAX"));
		assertEquals(new BigDecimal("4"), row.get("POL_COMMISION_ID"));
		// 5 is the user id set by logIn.
		assertEquals(new BigDecimal("5"), row.get("POL_MODIFIED_BY"));
		premium.setPremium(new BigDecimal("199"));
		premium.setPolicyFees(new BigDecimal("2.250"));
		// updateQuotePremium takes premium and policy fees from the same object, overwriting the
		// values just written.
		quoteDAO.updateQuotePremium(premium);
		assertEquals(new BigDecimal("199"), row(2102L).get("POL_PREMIUM"));
		assertEquals(new BigDecimal("2.250"), row(2102L).get("POL_POLICY_FEES"));
		CurrencyMaster dollar = new CurrencyMaster();
		dollar.setCode(2);
		premium.setCurrency(dollar);
		premium.setFgnCurrPrm(new BigDecimal("517.500"));
		premium.setExchangeRate(new BigDecimal("0.384500"));
		// Sets currency 2 with a foreign-currency premium and an exchange rate; the checks cover
		// the currency code and the foreign premium.
		quoteDAO.updateQuotePrmDetails(premium);
		assertEquals(new BigDecimal("2"), row(2102L).get("POL_CURRENCY_CODE"));
		assertEquals(new BigDecimal("517.500"), row(2102L).get("POL_FGN_CURR_PRM"));
	}

	@Test
	public void approvalAndIndicatorsReadBack() throws Exception {
		logIn();
		saved(2103L);
		// Approval returns TRUE, keeps status 1 and records the logged-in user 5 as approver.
		assertEquals(Boolean.TRUE, quoteDAO.approveAuthorizationRefferal(withStatus(2103L, 1)));
		Map<String, Object> row = row(2103L);
		assertEquals(new BigDecimal("1"), row.get("POL_STATUS"));
		assertEquals(new BigDecimal("5"), row.get("POL_APPROVED_BY"));
		PolicyQuo approved = withStatus(2103L, 1);
		approved.setApprovedInd("Y");
		quoteDAO.updateApprovedIndicator(approved);
		assertEquals("Y", row(2103L).get("POL_APPROVED_IND"));
		PolicyQuo claims = withStatus(2103L, 1);
		claims.setPolicyClaimCount(3);
		quoteDAO.updatePolicyClaimCount(claims);
		assertEquals(new BigDecimal("3"), row(2103L).get("POL_CLAIM_COUNT"));
		// The quote is read back through the DAO before updateSuspendTransaction, which then sets
		// the suspend flag to Y.
		PolicyQuo suspended = quoteDAO.fetchQuoteByPK(2103L, 1L);
		quoteDAO.updateSuspendTransaction(suspended);
		assertEquals("Y", row(2103L).get("POL_SUSPEND_TRANSACTION"));
	}

	@Test
	public void aNewEndorsementEndsTheOthersValidity() throws Exception {
		// Two endorsements of policy 2104 are inserted directly, both with the same far expiry
		// date.
		TestDatabase.jdbc(1).update("INSERT INTO T_TRN_POLICY_QUO (POL_POLICY_ID, POL_ENDT_ID, POL_VALIDITY_EXPIRY_DATE)"
				+ " VALUES (2104, 1, DATE '2049-12-31'), (2104, 2, DATE '2049-12-31')");
		Timestamp start = Timestamp.valueOf("2027-03-01 00:00:00");
		PolicyQuo second = QuoteFetchTest.key(2104L, 2L);
		second.setValidityStartDate(start);
		TestDatabase.closingSessions(() -> {
			// Starting endorsement 2 must end endorsement 1 at the new start date, while
			// endorsement 2 keeps its own expiry.
			quoteDAO.updateExpiryDtForQuote(second);
			return null;
		});
		assertEquals(start, TestDatabase.jdbc(1).queryForObject(
				"SELECT POL_VALIDITY_EXPIRY_DATE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 2104 AND POL_ENDT_ID = 1", Timestamp.class));
		assertEquals(Timestamp.valueOf("2049-12-31 00:00:00"), TestDatabase.jdbc(1).queryForObject(
				"SELECT POL_VALIDITY_EXPIRY_DATE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 2104 AND POL_ENDT_ID = 2", Timestamp.class));
		// The update created no third endorsement.
		assertNull(quoteDAO.fetchQuoteByPK(2104L, 3L));
	}
}
