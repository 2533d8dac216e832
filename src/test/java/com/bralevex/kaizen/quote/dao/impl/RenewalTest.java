/*
 * Tests the renewal-side queries, deletes and stored-procedure calls of the quote DAO against
 * renewals.sql, loaded once for the class. Search tests build their criteria from criteria() and
 * compare the policy ids of the result page as a comma-joined string from ids(), so the order of
 * results counts. Procedure and delete tests check their effect through plain JDBC queries on the
 * same database.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.policy.model.PolicyPK;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.renewal.model.RenewalPolicy;
import com.bralevex.kaizen.renewal.model.TransactionSearchCriteria;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Renewal quotations.
 */
public class RenewalTest {

	private static QuoteDAO quoteDAO;
	/**
	 * Plain JDBC access to the same database, used to check rows the DAO offers no getter for.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void loadRenewals() throws Exception {
		TestDatabase.load(1, "renewals.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
		jdbc = TestDatabase.jdbc(1);
	}

	/**
	 * Starts with a record count of zero and page 1, the first page of results.
	 */
	static TransactionSearchCriteria criteria() {
		TransactionSearchCriteria criteria = new TransactionSearchCriteria();
		criteria.setNumberOfRecords(0);
		criteria.setCurrentPage(1);
		return criteria;
	}

	/**
	 * Joins the policy ids of the returned quotes with commas in result order, e.g. 6001 and 6002
	 * give "6001,6002".
	 */
	static String ids(Object[] quotes) {
		StringBuilder ids = new StringBuilder();
		for (Object quote : quotes) {
			ids.append(ids.length() == 0 ? "" : ",").append(((PolicyQuo) quote).getComp_id().getPolicyId());
		}
		return ids.toString();
	}

	/**
	 * Only the reference policy id is set; the delete tests below pass just this id.
	 */
	private static RenewalPolicy renewalOf(long refPolicyId) {
		RenewalPolicy renewalPolicy = new RenewalPolicy();
		renewalPolicy.setRefPolicyId(refPolicyId);
		return renewalPolicy;
	}

	@Test
	public void renewalQuotationsAreTheLatestActiveRenewalNotices() throws Exception {
		// With no filters the renewal search returns two quotes, 6001 before 6002.
		assertEquals("6001,6002", ids(quoteDAO.getRenewalQuotations(criteria()).getObjectArray()));
		TransactionSearchCriteria byName = criteria();
		// A name fragment narrows the search; the first hit carries quotation number 760002 and
		// status 99.
		byName.setInsuredName("laila");
		PolicyQuo found = (PolicyQuo) quoteDAO.getRenewalQuotations(byName).getObjectArray()[0];
		assertEquals(Long.valueOf(760002), found.getQuotationNo());
		assertEquals(Integer.valueOf(99), found.getStatus().getCode());
		TransactionSearchCriteria byBroker = criteria();
		byBroker.setBroker(11);
		// Broker 11 keeps only 6001.
		assertEquals("6001", ids(quoteDAO.getRenewalQuotations(byBroker).getObjectArray()));
	}

	@Test
	public void renewalSearchByPolicyNumberAndLocation() throws Exception {
		assertEquals("6001,6002", ids(quoteDAO.getRenewalQuotationsRN(criteria()).getObjectArray()));
		TransactionSearchCriteria filtered = criteria();
		// Policy number, location and insured name filters combine, leaving only 6002.
		filtered.setTransactionNumber(910002L);
		filtered.setLocationCode(1);
		filtered.setInsuredName("Omar");
		assertEquals("6002", ids(quoteDAO.getRenewalQuotationsRN(filtered).getObjectArray()));
	}

	@Test
	public void quotationsByStatusAreThoseAwaitingRenewal() throws Exception {
		// This search returns quote 6003, not the renewal notices above; class 2 yields none.
		assertEquals("6003", ids(quoteDAO.getQuotationDetailsByStatus(criteria()).getObjectArray()));
		TransactionSearchCriteria otherClass = criteria();
		otherClass.setTranClass(2);
		assertEquals(0, quoteDAO.getQuotationDetailsByStatus(otherClass).getObjectArray().length);
	}

	@Test
	public void renewalQuotesOfAPolicyAreCountedAndDeleted() throws Exception {
		Policy policy = new Policy();
		PolicyPK pk = new PolicyPK();
		pk.setPolicyId(8199L);
		policy.setComp_id(pk);
		// Two quotes refer to policy 8199; after deleteRenewalQuote on that reference id, none
		// remain.
		assertEquals(Long.valueOf(2), quoteDAO.getCountOfRefPolicyIdInQuote(policy));
		quoteDAO.deleteRenewalQuote(renewalOf(8199L));
		assertEquals(Long.valueOf(0), quoteDAO.getCountOfRefPolicyIdInQuote(policy));
	}

	@Test
	public void policyTextsOfAQuoteAreDeleted() throws Exception {
		quoteDAO.deletePolicyTextForQuo(renewalOf(6011L));
		// COUNT(*) over the text table checks that every text row of quote 6011 is gone.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM T_TRN_POLICY_TEXT_QUO WHERE PTX_POLICY_ID = 6011"));
	}

	@Test
	public void aLapsedRenewalQuoteTakesTheLapseStatus() throws Exception {
		quoteDAO.lapseRenewalQuote(6014L);
		assertEquals(10, jdbc.queryForInt("SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 6014"));
	}

	@Test
	public void quoteIdAndValidityStart() throws Exception {
		// Called with 6011 inside closingSessions, the lookup must return 761011.
		assertEquals(Long.valueOf(761011), TestDatabase.closingSessions(() -> quoteDAO.getQuoteIdForReferencePolicyId(6011)));
		long now = System.currentTimeMillis();
		// The new validity start must lie within one minute either side of the time read just
		// before the call.
		assertTrue(Math.abs(quoteDAO.getNewValidityStartDate().getTime() - now) < 60000);
	}

	@Test
	public void theRenewalProcedureTakesThePolicysPremiumWithTheGradient() throws Exception {
		// Renews quote 6011 from policy 8111 endorsement 1 with a gradient of 10; the quote's
		// premium must become 220.000 and its reference policy 8111.
		quoteDAO.callUpdateProcedure(8111L, 1L, 6011L, 10f);
		assertEquals(new BigDecimal("220.000"), jdbc.queryForObject(
				"SELECT POL_PREMIUM FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 6011 AND POL_ENDT_ID = 1", BigDecimal.class));
		assertEquals(8111, jdbc.queryForInt("SELECT POL_REF_POLICY_ID FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = 6011 AND POL_ENDT_ID = 1"));
	}

	@Test
	public void theVersionProcedureCopiesTheQuote() throws Exception {
		// Copies quote 6011 into endorsement 2 from endorsement 1, along with its cash customer
		// and vehicle rows, which the JDBC checks read at endorsement 2.
		quoteDAO.callUpdateProcedureVersion(6011L, 2L, 1L);
		assertEquals(Long.valueOf(761011), quoteDAO.fetchQuoteByPK(6011L, 2L).getQuotationNo());
		assertEquals("Yusuf", jdbc.queryForObject("SELECT CSH_E_NAME_1 FROM T_TRN_CASH_CUSTOMER_QUO WHERE CSH_POLICY_ID = 6011 AND CSH_ENDT_ID = 2", String.class));
		assertEquals("CH-6011", jdbc.queryForObject("SELECT VEH_CHASSIS_NO FROM T_TRN_VEHICLE_QUO WHERE VEH_POLICY_ID = 6011 AND VEH_ENDT_ID = 2", String.class));
	}

	@Test
	public void theVehicleCardProcedureAddsTheQuotesVehicleToThePolicy() throws Exception {
		Timestamp start = Timestamp.valueOf("2027-01-01 08:00:00");
		// Adds the vehicle of quote 6011 to policy 8111 as a card whose validity start is the
		// timestamp passed in; the row is found by the chassis number carried over.
		quoteDAO.CallInsertVehicleCardToPolicyProc(6011L, 8111L, start);
		assertEquals(start, jdbc.queryForObject(
				"SELECT VC_VALIDITY_START_DATE FROM T_TRN_VEHICLE_CARD WHERE VC_POLICY_ID = 8111 AND VC_CHASSIS_NO = 'CH-6011'", Timestamp.class));
	}
}
