/*
 * Reads and writes quotation versions, keyed by policy id and endorsement id, with their related
 * look-up data through Hibernate sessions, HQL, native SQL and stored procedures. Callers pass in
 * PolicyQuo, Policy, Transaction or TransactionSearchCriteria objects and get back entities, bare
 * PolicyQuo shells, PaginatedResult pages, codes or descriptions. Searches run in two stages: a
 * query string is built from the criteria, then each raw Object[] row goes through a private
 * parser (getResultQuoteList, parseRenewalQuotes, parseQuotes or parsePolicyComments), so the
 * column positions in each select and its parser must stay in step. Many look-ups fetch their HQL
 * by key through the inherited getQuery. Sequence numbers and renewal or copy steps go through
 * database sequences and stored procedures that run on the session's own JDBC connection.
 */
package com.bralevex.kaizen.quote.dao.impl;

import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;
import com.bralevex.kaizen.quote.model.VehicleQuo;
import com.bralevex.kaizen.quote.model.ViewQuoteBO;
import java.util.List;
import java.util.TreeMap;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import com.bralevex.kaizen.quote.model.MotorPolicyRating;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.quote.model.PremiumQuo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.AMEUtil;
import com.bralevex.kaizen.pas.logicoverride.KaizenLogicOverride;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.kaizen.admin.dao.LocationDAO;
import com.bralevex.kaizen.admin.model.GlAccInterface;
import com.bralevex.kaizen.framework.dao.AMEBaseDAO;
import com.bralevex.kaizen.framework.model.ApplicationContext;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.pas.cmn.currency.Currency;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import com.bralevex.kaizen.quote.model.CoinsuranceQuo;
import org.hibernate.Hibernate;
import com.bralevex.kaizen.admin.model.VehicleModel;
import com.bralevex.kaizen.policy.model.PolicyType;
import com.bralevex.kaizen.quote.model.PolicyComment;
import com.bralevex.kaizen.quote.model.ReasonCode;
import com.bralevex.kaizen.quote.model.TTrnReferralStatus;
import com.bralevex.kaizen.renewal.model.RenewalPolicy;
import java.util.Date;
import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import com.bralevex.kaizen.framework.model.Message;
import com.bralevex.kaizen.renewal.model.BatchPrint;
import com.bralevex.kaizen.renewal.model.BatchPrintPK;
import com.bralevex.kaizen.renewal.model.TransactionSearchCriteria;
import java.util.Calendar;
import com.bralevex.kaizen.admin.model.Document;
import com.bralevex.kaizen.admin.model.Status;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.quote.model.PolicyPKQuo;
import com.bralevex.kaizen.admin.model.CommisionType;
import com.bralevex.kaizen.admin.model.GlAccMaster;
import com.bralevex.kaizen.framework.constants.AMEConstants;
import com.bralevex.kaizen.renewal.model.TranType;
import com.bralevex.kaizen.admin.model.ExternalExecutive;
import com.bralevex.kaizen.policy.model.TTrnGlUnmatchedAic;
import org.hibernate.criterion.ProjectionList;
import com.bralevex.kaizen.authorization.model.User;
import java.text.SimpleDateFormat;

/**
 * The Class QuoteDAOImpl provides database interaction for services related to Quote: quotation
 * searches and transaction history over PolicyQuo, general ledger account and description
 * look-ups, print batches, commissions, distribution channels, saving quotations and sequence
 * numbers. The print and renewal searches build an HQL string from the optional fields of a
 * TransactionSearchCriteria and bind every value as a named parameter.
 * Most methods open their own session via getSession and close it in finally. Hibernate and SQL
 * exceptions are rethrown as DataAccessException.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	/**
	 * Holds the same text as the named-query key that getDepreciationPrecent passes to getQuery as
	 * a literal. Editing this constant alone does not change the query that method runs.
	 */
	private static final String QRY_GET_DEPRE_PERCENT ="getDepreciationPercent";
	/**
	 * Column alias that getOutstandingPremiumForPolicyId registers with addScalar, where it is
	 * written as a literal. The SQL behind selectOutstandingPremium must return a column under
	 * this alias.
	 */
	private static final String OUTSTANDING_PREMIUM ="outstanding_premium";
	private static final String CTX_FTH_QUOTE_BY_ID ="fetchQuoteByQuoteId()";
	private static final String VIEW_QUOTE ="viewQuote(PolicyQuo policyQuo)";
	private static final String CTX_GET_DEPRECIATION_PERCENT="CTX_GET_DEPRECIATION_PERCENT";
	private static final String RISKCATAGORY ="riskCatagory";	
	private static final String CTX_FETCH_QUOTE_DETAILS ="fetchQuoteDetailsByQuoteId(PoilcyQuo)";
	private static final String SCHEME ="scheme";
	private static final String RISKTYPE ="riskType";
	private static final String RISKCODE ="riskCode";
	private static final String VEHICLEAGE ="vehicleAge";
	private static final String SCHEME_CODE="schemeCode";
	private static final String RISK_CATEGORY="riskCategory";
	private static final String STRING_CHECK="-";
	private static final String CTX_POL_TYP_FOR_POL = "getTypeForQuote()";
	private static final String CTX_GET_RISK_CAT = "getRiskCat(poilcyQuo)";
	private static final String CTX_GET_POL_CMT = "getPolicyComments()";
	private static final String CTX_GET_QUO_BY_STATUS = "getQuotationDetailsByStatus()";
	private static final String CTX_NXT_SEQ = "getNextSequenceNumber()";
	/**
	 * One logger serves the whole class. Each call passes a context label and then a message or
	 * object. Labels are plain literals and several are shared between methods, so a label alone
	 * does not always identify the method that logged.
	 */
	private static final AMELogger logger = AMELoggerFactory
			.getInstance().getLogger(QuoteDAOImpl.class);

	private static final String CONTEXT_GET_POLICY_FOR_POLICY_QUO = "getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)";
	private static final String CONTEXT_GET_OUTSTANDING_PREMIUM_POLICY_QUO = "getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)";
	/**
	 * Same text as the named-query key that getOutstandingPremiumForPolicyId passes to getQuery as
	 * a literal.
	 */
	private static final String QRY_OUTSTANDING_PREMIUM_FOR_POLICY = "selectOutstandingPremium";
	private static final String CTX_GET_COUNT = "getCountOfRefPolicyIdInQuote";

	public static final String CTX_LAPSE_RENEWAL_QUOTATION = "updateQuotationStatusByPK(PolicyQuo policyQuo)";
	public static final String CTX_APPROVE_AUTHORIZATION_REFERRAL = "approveAuthorizationRefferal(PolicyQuo policyQuo)";
	public static final String CTX_UPDATE_PREMIUM_DETAILS = "updatePremiumDetailsForQuote(PolicyQuo policyQuo)";

	
	/**
	 * Same text as the named-query key that updateQuotationStatusByPK reads. That method writes
	 * the key as a literal, so both places have to change together.
	 */
	private static final String QRY_LAPSE_RENEWAL_QUOTATION = "updateStatusForPolicyQuo";
	
	private static final String CONTEXT_GET_POLICY_FOR_POLICY = "getPermiumDetailsByPk(Policy policy)";
	
	
	/**
	 * Same text as the named-query key that getReferral reads, which is also written there as a
	 * literal.
	 */
	private static final String QRY_GET_REFERRAL ="getReferral";
	private static final String CTX_DEL_REN_QUOTE ="deleteRenewalQuote";
	
	private static final String CTX_LAZY_ATTRIBUTES ="initializeLazyAttributesToNull(PolicyQuo policyQuo)";

	private static final String CTX_CALL_PROCEDURE ="callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)";

	private static final String CTX_CALL_PROCEDURE_VERSION ="callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)";
	
	private static final String CTX_CALL_PROCEDURE_VEHCARD  ="callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)";
	
	private static final String CTX_EXP_POL_FINAL_PREMIUM ="getExpPolFinalPremium(Long policyId,Long endtId)";
	
	
	private static final String CTX_CALL_PROCEDURE_VEHICLE_CARD = "CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)";
	
	/**
	 * Sequence name that getNextMotorQuoteNumber passes to getNextSequenceNumber as an identical
	 * literal. The name is joined into the SELECT text, so it must be a valid sequence identifier.
	 */
	public static final String SEQ_MOTOR_QUO_NO="SEQ_MOTOR_QUO_NO";

	/**
	 * Sequence name used by getNextQuoteId in the same way, also written there as an identical
	 * literal.
	 */
	public static final String SEQ_QUO_ID="SEQ_QUOTATION_ID";	
	
	public static final String CTX_SAVE_RENEWALS = "saveRenewalTermsForQuote()";
	
	private static final String CTS_GET_REFERRAL = "getReferral(PolicyQuo)";
	
	/**
	 * Being static, a single map here would be shared by every instance and every thread.
	 * getQuoteListForSearchTransaction builds fresh local TreeMaps for its criteria instead of
	 * using this one.
	 */
	private static TreeMap viewCommentsHashMap = new TreeMap();

	private static final String CTX_GET_QUOTATIONS_TO_PRINT = "getQuotationsToBePrinted(TransactionSearchCriteria criteria)";
	private static final String CTX_SAVE_QUOTATIONS = "saveQuotations(List selectedQuotations)";
	private static final String CTX_GET_REN_QUOTES = "getRenewalQuotations()";
	private static final String CTX_GET_NEW_DATE = "getNewValidityStartDate()";
	private static final String CTX_UPDATE_SUSPEND_TRAN = "updateSuspendTransaction()";
	private static final String CTX_TRANS_HIST = "getTransactionHistory()";
	private static final String CTX_GET_POL_ID = "getPolicyId()";
	private static final String CTX_FETCH_OUT_STANDING_AMT = "fetchOutStandingAmount()";
	private static final String CTX_FETCH_APPROVED_QUOTE_VERSION = "getApprovedVersionOfQuote()";
	private static final String GET_MAX_ENDORESEMENT_NO_FOR_QUO = "getMaxEndorsementNoForQuo(Long policyId)";
	/**
	 * Named-query keys. getMaxEndorsementNoForQuo, getMaxEndtIdQuo, getLastActiveQuote and
	 * getQuoteDetails pass the same text to getQuery as literals, so renaming a query means
	 * editing those literals as well.
	 */
	private static final String QRY_MAX_ENDT_NO_FOR_QUO = "getMaxEndorsementNoQuote";
	private static final String QRY_MAX_ENDT_ID_FOR_QUO = "getMaxEndtIdForQuote";
	private static final String QRY_GET_OLD_QUO = "getOldQuoteDetails";
	private static final String GET_LAST_ACTIVE_QUO = "getLastActiveQuote(PolicyQuo policyQuo)";
	private static final String GET_QUO_DETAILS = "getQuoteDetails(PolicyQuo policyQuo)";
	private static final String FETCH_ADDITIONAL_INFO = "fetchAdditionalInfoForQuote(PolicyQuo policyQuo)";
	private static final String GET_NEW_POLICY_NO = "getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)";
	/**
	 * Key of the named query that getTotalPremiumQuo reads. QRY_MIN_MAX_CURR below plays the same
	 * role for retriveMinAndMaxCurr.
	 */
	private static final String QRY_TOTAL_PREMIUM_QUOTE = "getTotalPremiumQuo";
	public static final String QRY_MIN_MAX_CURR = "getMinAndMaxCurr";	
	/**
	 * Clause templates for the transaction search. Each holds a colon-delimited token such as
	 * :brokerName: inside single quotes, and each is put into the criteria maps under a key, for
	 * example LocationCode with the POL_LOCATION_CODE template. The maps, together with the
	 * Transaction, go to AMEUtil.completeQuery.
	 */
	private static String BROKER_CODE_OVERRIDDEN = " UPPER( BR_E_NAME ) = UPPER(':brokerName:')" ;
	private static String CTX_TRANSACTION_LOC_CODE = "LocationCode";
	private static String POLICY_LOCATION_CODE = "POL_LOCATION_CODE = ':locationCode:'";
	private static String CTX_TRANSACTION_POLICY_TYPE = "TransactionPolicyType";
	/**
	 * Limits PT_CODE to the codes that T_Mas_Code_Master lists under entity type PAS_LOBMAP whose
	 * Cdm_Code1 is the line-of-business code named by the :policyType: token, checked against
	 * Ss_V_Mas_Lookup under category PAS_LOB.
	 */
	private static String POLICY_TYPE = "PT_CODE IN (Select cdm_code From T_Mas_Code_Master Where Cdm_Entity_Type='PAS_LOBMAP' and Cdm_Code1 in (Select code From Ss_V_Mas_Lookup Where Category='PAS_LOB' And Code=':policyType:'))";
	private static String CTX_TRANSACTION_MOBILE_NO = "MobileNo";
	private static String POLICY_MOBILE_NO = "MOBILE_NO=':mobileNo:'";
	private static String CTX_TRANSACTION_PHONE_NO = "PhoneNo";
	private static String POLICY_PHONE_NO = "PHONE_NO=':phoneNo:'";
	private static String CTX_TRANSACTION_POL_REF_NO = "PolReferenceNo";
	private static String POLICY_POL_REF_NO = "POL_REF_POLICY_NO=':polReferenceNo:'";
	/**
	 * Base select for the quote side of the search. It ends in WHERE so that conditions can
	 * follow. getResultQuoteList reads its 29 columns by position, for example index 23 is
	 * POL_LOCATION_CODE, 24 BR_E_NAME and 28 COMMENTS, so adding or moving a column shifts every
	 * later index.
	 */
	public static String POLICY_QUO_SEARCH_QUERY = "SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC,POL_MODIFIED_DATE,POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS  FROM V_TRN_POLICY_QUO_SEARCH_PAS WHERE  ";
	/**
	 * Policy-side select with the same column count and positions, except that index 4 is
	 * POL_POLICY_NO and index 26 is POL_QUOTATION_NO, the reverse of the quote select. The search
	 * can join the two with UNION ALL, so they must stay union-compatible. In a combined result,
	 * index 4 holds the quotation number on quote rows and the policy number on policy rows.
	 */
	public static String POLICY_SEARCH_QUERY = "SELECT CSH_E_NAME, POL_POLICY_ID, POL_ENDT_NO, POL_MODIFIED_BY_USER, POL_POLICY_NO, PT_E_DESC, DOC_E_DESC, POL_MODIFIED_DATE, POL_TOTAL_PREMIUM, STA_E_DESC, POL_EXPIRY_DATE_1, POL_EFFECTIVE_DATE_1, POL_ENDT_ID, VEHICLE_IEV, VEH_MODEL_E_DESC, POL_STATUS, POL_SUSPEND_TRANSACTION, POL_TAR_CODE, POL_ISSUE_HOUR, POL_RENEWAL_COUNT, REF_USER,CSH_COMPANY_NAME, POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_QUOTATION_NO,POL_ISSUE_DATE,COMMENTS FROM V_TRN_POLICY_SEARCH_PAS WHERE  ";
	/**
	 * History-view selects, used only when forHistoryView is viewHistory. They end in where with
	 * no trailing space, and the search appends a condition that starts with a space and uses a
	 * bound parameter.
	 */
	public static String VIEW_COMMENTS_POLICY_HISTORY = " SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC,POL_MODIFIED_DATE,POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS from v_policy_history_comment where";
	public static String VIEW_COMMENTS_QUO_HISTORY = "SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC,POL_MODIFIED_DATE,POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS from v_quotation_history_comment where";
	/**
	 * Variants over the last-transaction views, chosen when isLastTransaction is true. They keep
	 * the same 29-column layout, so getResultQuoteList can read rows from either set.
	 */
	public static String POLICY_QUO_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION = "SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC, POL_MODIFIED_DATE, POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS  FROM V_TRN_POLICY_QUO_SRCH_LAST_PAS WHERE  ";
	public static String POLICY_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION = "SELECT CSH_E_NAME, POL_POLICY_ID, POL_ENDT_NO, POL_MODIFIED_BY_USER, POL_POLICY_NO, PT_E_DESC, DOC_E_DESC, POL_MODIFIED_DATE, POL_TOTAL_PREMIUM, STA_E_DESC, POL_EXPIRY_DATE_1, POL_EFFECTIVE_DATE_1, POL_ENDT_ID, VEHICLE_IEV, VEH_MODEL_E_DESC, POL_STATUS, POL_SUSPEND_TRANSACTION, POL_TAR_CODE, POL_ISSUE_HOUR, POL_RENEWAL_COUNT, REF_USER,CSH_COMPANY_NAME, POL_EFFECTIVE_DATE, POL_LOCATION_CODE ,BR_E_NAME,SCH_DESC,POL_QUOTATION_NO,POL_ISSUE_DATE,COMMENTS FROM V_TRN_POLICY_SEARCH_LAST_PAS WHERE  ";
	/**
	 * Appended to the row query only; the COUNT(1) wrapper queries are built without it. Rows come
	 * out with the newest issue date first and, within one date, the highest endorsement number
	 * first.
	 */
	public static String SORT_BY_EFF_DATE_ENDT_NO = " ORDER BY POL_ISSUE_DATE DESC, POL_ENDT_NO DESC";

	
	/**
	 * Routes by the page number of the view. A page number other than 1, 2 or 3 falls through the
	 * switch and returns the argument unchanged with no database access. Pages 1 and 2 fill and
	 * return the same object. Page 3 returns a different ViewQuoteBO, so values the caller set on
	 * its own object are not carried into that result.
	 */
	public ViewQuoteBO viewQuote(ViewQuoteBO viewQuoteBO) throws DataAccessException {
		int pageNo = viewQuoteBO.getPageNo();
		switch (pageNo) {
		case 1:
			viewQuoteBO = viewQuotePageOne(viewQuoteBO);
			break;
		case 2:
			viewQuoteBO = viewQuotePageTwo(viewQuoteBO);
			break;
		case 3:
			viewQuoteBO = viewQuotePageThree(viewQuoteBO);
			break;
		}

		return viewQuoteBO;
	}

	/**
	 * Loads the cash customer of one quote version into the view. policyId and endtId on the view
	 * must be non-null, because longValue is called on them before the query runs.
	 */
	private ViewQuoteBO viewQuotePageOne(ViewQuoteBO viewQuoteBO) throws DataAccessException {
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Method Star_1");
		Session session = null;

		try {
			session = getSession();
			// Named HQL fetched by key. Its parameters must be named policyId and endtId to match
			// the two bindings below. fetchCashCustomerForQuo uses the same query.
			String finalQuery = getQuery("cashCustomerViewQuery");
			logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Query:_1" + finalQuery);
			Query query = session.createQuery(finalQuery);
			query.setLong("policyId", viewQuoteBO.getPolicyId().longValue());
			query.setLong("endtId", viewQuoteBO.getEndtId().longValue());
			// uniqueResult gives null when no customer row exists, which leaves the customer
			// information null, and throws when more than one row matches. That HibernateException
			// is rewrapped as DataAccessException below.
			Object obj = query.uniqueResult();
			viewQuoteBO.setCustomerInformation((CashCustomerQuo) obj);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "End Metho_1");
		return viewQuoteBO;

	}

	private ViewQuoteBO viewQuotePageTwo(ViewQuoteBO viewQuoteBO) throws DataAccessException {
		Session session = null;
		// Read before the try and not checked. A null id is joined into the HQL text as the word
		// null.
		Long policyId = viewQuoteBO.getPolicyId();
		Long endtId = viewQuoteBO.getEndtId();
		
		try {
			session = getSession();
			// The ids go into the HQL as text rather than as parameters; for policyId 1001 and
			// endtId 2 the condition reads policyId = 1001 AND endtId = 2. The vehicle is read
			// with uniqueResult, so one vehicle row per quote version is expected, and a second
			// one makes Hibernate throw, which surfaces as DataAccessException.
			String finalQueryVehicleDetails = "SELECT vehicleQuo FROM com.bralevex.kaizen.quote.model.VehicleQuo vehicleQuo "
					+ "WHERE vehicleQuo.policy.comp_id.policyId = " + policyId + " AND  "
					+ "vehicleQuo.policy.comp_id.endtId = " + endtId;
			
			VehicleQuo resultVehicle = (VehicleQuo) session.createQuery(finalQueryVehicleDetails).uniqueResult();
			viewQuoteBO.setVehicledetails(resultVehicle);
			
					
			// Drivers are read as a list, so any number is accepted, including none. An empty list
			// is stored on the view rather than null.
			String finalQueryDriverDetails = "SELECT driverQuo FROM DriverQuo driverQuo WHERE driverQuo.comp_id.policy.comp_id.policyId = "
					+ policyId + " AND driverQuo.comp_id.policy.comp_id.endtId = " + endtId;
			List resultListDriver = session.createQuery(finalQueryDriverDetails).list();
			viewQuoteBO.setDriverDetails(resultListDriver);
			
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return viewQuoteBO;
	}


	/*
	 * Fills a new view quote with the policy quote, the policy conditions and
	 * the motor rating covers, marking the covers that are present on the policy.
	 */
	@SuppressWarnings("unchecked")
	private ViewQuoteBO viewQuotePageThree(ViewQuoteBO viewQuoteBO)
			throws DataAccessException {
		Session session = null;
		ViewQuoteBO viewQuoteBONew = null;
		// All three reads share this one session, which is closed in finally. The result is a
		// fresh ViewQuoteBO on which only policyQuo, policyCondition and motorPolicyRating are
		// set.
		try {
			session = this.getSession();
			Long policyId = viewQuoteBO.getPolicyId();
			Long endtId = viewQuoteBO.getEndtId();
			// These codes from the incoming view pick the rating rows and conditions. They are
			// joined into the HQL text, so a null code appears there as null.
			Integer policyTypeCode  = viewQuoteBO.getPolicytypeCode();
			Integer riskCode =viewQuoteBO.getRiskCode();	
			Integer classCode =viewQuoteBO.getClassCode();
			Integer riskTypeCode =viewQuoteBO.getRiskTypeCode();
			Integer riskCategoryCode =viewQuoteBO.getRiskCategoryCode();
			Integer riskSubCategoryCode =viewQuoteBO.getRiskSubCategoryCode();

			viewQuoteBONew = new ViewQuoteBO();
			
			// Reads the quote version with uniqueResult. A missing version leaves policyQuo null
			// on the result instead of failing.
			String finalQueryDiscount = "SELECT policyQuo FROM PolicyQuo policyQuo " +
					" WHERE policyQuo.comp_id.policyId = " + policyId +
					" AND  policyQuo.comp_id.endtId = " + endtId;
			PolicyQuo policyQuo = (PolicyQuo)session.createQuery(finalQueryDiscount).uniqueResult();
			viewQuoteBONew.setPolicyQuo(policyQuo);
			
			// Conditions come from a join of PolicyCondition to PolicyHeader on header code,
			// limited to cover 0, the view's policy type and the class AMEConstants.CL_CODE_VALUE.
			// This query uses the class constant, while the rating query below uses the classCode
			// from the view.
			String finalQueryCondition = "SELECT policyCondition FROM PolicyCondition policyCondition,PolicyHeader policyHeader " +
					" WHERE policyCondition.policyHeader.code =  policyHeader.code" +
					" AND policyCondition.comp_id.cover= 0" +
					" AND policyCondition.comp_id.policyType = "+policyTypeCode+
					" AND policyCondition.comp_id.policyClass= "+AMEConstants.CL_CODE_VALUE;
			List resultQueryCondition= session.createQuery(finalQueryCondition).list();		
			viewQuoteBONew.setPolicyCondition(resultQueryCondition);
			
			// All rating covers for the six-part risk key of the view. These are the candidates
			// that the loop below marks as checked or unchecked.
			String finalQueryRatingAllCovers ="SELECT  "+ 
				"motorPolicyRating FROM MotorPolicyRating motorPolicyRating "+
				" WHERE motorPolicyRating.classCode ="+classCode+
				" AND motorPolicyRating.riskCode= "+riskCode+
				" AND motorPolicyRating.policyTypeCode ="+policyTypeCode+
				" AND motorPolicyRating.riskTypeCode= "+riskTypeCode+
				" AND motorPolicyRating.riskCategoryCode= "+riskCategoryCode+
				" AND motorPolicyRating.riskSubCategoryCode= "+riskSubCategoryCode;
			
			List<MotorPolicyRating> resultListAllCovers = session.createQuery(finalQueryRatingAllCovers).list();
			Iterator<MotorPolicyRating> itrAllCovers = resultListAllCovers.iterator();
			
			// Native SQL that joins the policy's premium rows to the rating view on all nine code
			// columns and returns cover, cover type, cover sub type, sum insured, premium and
			// compulsory excess. It filters on prm_policy_id with no endorsement id, so premium
			// rows of every endorsement of the policy take part. DISTINCT drops rows that repeat
			// all six values.
			String finalQueryRatingCheckedCovers ="select distinct " +
			" b.cover,b.cover_type,b.cover_sub_type, "+
			" PRM_POL_SUM_INSURED,PRM_PREMIUM,PRM_COMPULSORY_EXCESS "+
			" FROM t_trn_premium a join ss_v_mas_motor_policy_rating b on"+ 
			" a.prm_cl_code = b.class_code"+
			" AND a.prm_pt_code = b.policy_type_code"+
			" AND a.prm_rsk_code = b.risk_code"+
			" AND a.prm_rt_code = b.risk_type_code"+
			" AND a.PRM_RC_CODE = b.risk_category_code"+
			" AND a.prm_rsc_code = b.risk_sub_category_code"+
			" AND a.PRM_COV_CODE = b.cover_code"+
			" AND a.PRM_Ct_CODE = b.cover_type_code"+
			" AND a.PRM_CST_CODE = b.cover_sub_type_code"+
			" WHERE prm_policy_id ="+policyId+ 
			" and prm_cl_code = "+AMEConstants.CL_CODE_VALUE+ 
			" and prm_pt_code = "+policyTypeCode;
			
			// Each row is an Object[] of six columns in select order. Indexes 0 and 1 are matched
			// against the rating cover, and indexes 3 to 5 carry the amounts.
			List<Object[]> resultListCheckedCovers = session.createSQLQuery(finalQueryRatingCheckedCovers).list();
			Iterator<Object[]> itrCheckedCovers = resultListCheckedCovers.iterator();
			Object[] rowCheckedCovers = null;
		
			PremiumQuo premiumQuo =new PremiumQuo();
			MotorPolicyRating motorPolicyRating =null;
			String covDesc =null;
			String covTypeDesc =null;
			BigDecimal rowCheckedCoversSum ;
			BigDecimal rowCheckedCoversPrm;
			BigDecimal rowCheckedCoversComEx;	
			
			List <MotorPolicyRating> finalList = new ArrayList<MotorPolicyRating>();
			
			  // For each rating cover, the inner loop scans the premium rows from the start.
			  // Matching compares the trimmed row text with cover and coverType, ignoring case.
			  // cover and coverType on the rating, and columns 0 and 1 of every row, must be
			  // non-null, because equalsIgnoreCase and toString are called on them.
			  while ( itrAllCovers.hasNext() ) {
				  motorPolicyRating = itrAllCovers.next();
				  covDesc =motorPolicyRating.getCover();
				  covTypeDesc =motorPolicyRating.getCoverType();
					
					// The iterator is recreated for each cover, so every cover is compared against
					// the whole premium list and not against what an earlier cover left over.
					itrCheckedCovers = resultListCheckedCovers.iterator();
					 while ( itrCheckedCovers.hasNext ( ) ) {
						 rowCheckedCovers = itrCheckedCovers.next();
						 // A row that does not match resets the cover to unchecked with an empty
						 // PremiumQuo, and a later row may still match. Example: premium rows for
						 // covers B then C and a rating cover C; row B marks C unchecked, then row
						 // C marks it checked with its amounts and ends the scan. With an empty
						 // premium list the inner loop never runs, and isChecked and premiumQuo
						 // stay as loaded.
						 if (covDesc.equalsIgnoreCase(rowCheckedCovers[0].toString().trim()) &&
						covTypeDesc.equalsIgnoreCase(rowCheckedCovers[1].toString().trim())) {
							 premiumQuo = new PremiumQuo();
							 motorPolicyRating.setIsChecked(new Boolean(true));
							  // Columns 3, 4 and 5 go through toString(), so a number or text
							  // reads. A null amount in any of them becomes zero.
							  if(rowCheckedCovers[3]==null){
								  rowCheckedCoversSum =new BigDecimal("0");
							  }else {
							  rowCheckedCoversSum = 
								  new BigDecimal(rowCheckedCovers[3].toString());
							  }
							  premiumQuo.setSumInsured(rowCheckedCoversSum);
							  if(rowCheckedCovers[4]==null)
								  rowCheckedCoversPrm =new BigDecimal("0");
							  else {
							  rowCheckedCoversPrm = new BigDecimal(rowCheckedCovers[4].toString());
							  }
							  premiumQuo.setPremium(rowCheckedCoversPrm);
							  if(rowCheckedCovers[5]==null)
								  rowCheckedCoversComEx =new BigDecimal("0");
							  else {
							  rowCheckedCoversComEx = new BigDecimal(rowCheckedCovers[5].toString());
							  }
							  premiumQuo.setCompulsoryExcess(rowCheckedCoversComEx);
							  motorPolicyRating.setPremiumQuo(premiumQuo);
							  // a matched cover stays checked
							  break;
							  
						  } else  {
							  
							  // This empty PremiumQuo is replaced if a later row matches. When no
							  // row matches, the cover ends unchecked and carries this empty
							  // object.
							  PremiumQuo premiumQuoUnchecked=  new PremiumQuo();
							  motorPolicyRating.setIsChecked(new Boolean(false));
							  motorPolicyRating.setPremiumQuo(premiumQuoUnchecked);
						  }
					 } 						   			   
				   // Every rating cover is added, checked or not, in the order the rating query
				   // returned it.
				   finalList.add(motorPolicyRating);  
			  
			  }
		      viewQuoteBONew.setMotorPolicyRating(finalList);
			
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return viewQuoteBONew;
	}	

	/**
	 * Searches quotes and policies for the transaction search.
	 * 
	 * 1. Checks whether it is a last transaction search or a normal one
	 * 2. Based on that it builds the query hashmaps
	 * 3. Completes the quote and policy queries
	 * 4. Gets the result based on pagination
	 * 5. Calls a utility to fill the result list.
	 * 
	 * @param transactionObject
	 *            the transaction object
	 * @return the quote list for search transaction
	 * @throws DataAccessException
	 */

	public PaginatedResult getQuoteListForSearchTransaction(
			Transaction transactionObject) throws DataAccessException 
		{
		logger.debug("getQuoteListForSearchTransaction(transactionObject)", "Method Star_2");
		
	
		// Hold the base selects, which depend on isLastTransaction. The history-view selects start
		// from their declared values and are extended only in the viewHistory case.
		String selectQuoteQuery = null;
		
		String selectPolicyQuery = null;
		String viewCommentPolicyQuery = VIEW_COMMENTS_POLICY_HISTORY;
		String viewCommentQuoQuery = VIEW_COMMENTS_QUO_HISTORY;
		// The criteria of this search alone, so that searches running at once keep apart.
		TreeMap quoteHashMap = new TreeMap();
		TreeMap policyHashMap = new TreeMap();
		
		// Apostrophes are doubled for use inside SQL text, and the result is written back onto the
		// Transaction, so afterwards the caller's object holds O''Neil instead of O'Neil. The
		// customer-name clauses on both the policy and quote sides read this escaped value later.
		if(transactionObject.getTransactionCustomerName() != null)
		{
			String customerName = transactionObject.getTransactionCustomerName();
			customerName = customerName.replaceAll("[']","''");
			transactionObject.setTransactionCustomerName(customerName);

		}
		PaginatedResult paginatedResult = new PaginatedResult();
		Session session = null;
		List transactionList = null;		
		// quotePolicy picks which query runs at the end: Quote, Policy or, for any other value
		// including null, the UNION ALL of both. When both numbers were entered, a value other
		// than Transaction also adds the second number filter.
		String tranType = transactionObject.getQuotePolicy();
		logger.debug("from tranType setting tranType",tranType);
		String ForHistoryView = transactionObject.getForHistoryView();
		logger.debug("ForHistoryView",ForHistoryView);
		boolean isQuoteEntered = false;
		boolean isPolicyEntered = false;
		// A transaction number counts as entered only when quoteEntered is Quote or policyEntered
		// is Policy, compared without case. isSearchExact switches every number match between =
		// and like '%...%'.
		boolean isSearchExact = false;
		 isSearchExact = transactionObject.isExactSearch(); 
		if (transactionObject.getQuoteEntered() != null && "Quote"
				.equalsIgnoreCase(transactionObject.getQuoteEntered())) 
		{
			isQuoteEntered = true;
		}
		if (transactionObject.getPolicyEntered() != null
				&& "Policy".equalsIgnoreCase(transactionObject
						.getPolicyEntered())) {
			isPolicyEntered = true;
		}
		try 
		{
			session = getSession();
			// The UserId template goes into the policy map in every case. The quote map gets it
			// only under the condition checked further down.
			policyHashMap.put("UserId", "USER_ID = ':userid:'");
			String finalPolicyQuery;
			// The two branches differ in their base views and in the spacing of a few templates.
			// The criteria keys they add are the same.
			if (!transactionObject.isLastTransaction())
			{
				selectQuoteQuery = POLICY_QUO_SEARCH_QUERY;
								
				selectPolicyQuery = POLICY_SEARCH_QUERY;
				
				// These assign the values the two strings already hold from their declarations.
				viewCommentPolicyQuery = VIEW_COMMENTS_POLICY_HISTORY;
				viewCommentQuoQuery = VIEW_COMMENTS_QUO_HISTORY;
				
				// Number filters for the policy map. Quote alone gives a POL_QUOTATION_NO filter,
				// Policy alone gives POL_POLICY_NO, and both give POL_POLICY_NO plus
				// POL_QUOTATION_NO when quotePolicy is set and is not Transaction. With neither
				// entered, no number filter is added. In this map the quotation number uses the
				// :polQuoId: token and the policy number :polId:.
				if (isQuoteEntered && !isPolicyEntered) 
				{
					if(isSearchExact)
					{
						policyHashMap.put("TransactionNumber",
							"POL_QUOTATION_NO = ':polQuoId:'");
					}
					else
					{
						policyHashMap.put("TransactionNumber",
								"POL_QUOTATION_NO like '%:polQuoId:%'");
					}
				}
				else if (!isQuoteEntered && isPolicyEntered)
				{
					if(isSearchExact)
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO = ':polId:'");
					}
					else
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO like '%:polId:%'");
					}
				} 
				else if (isQuoteEntered && isPolicyEntered) 
				{
					if (tranType != null && !"Transaction".equalsIgnoreCase(tranType) ) 
					{	
						if(isSearchExact)
						{
							policyHashMap.put("TransactionNumber",
								"POL_QUOTATION_NO = ':polQuoId:'");
						}
						else
						{
							policyHashMap.put("TransactionNumber",
									"POL_QUOTATION_NO like '%:polQuoId:%'");
						}
					
					}
					
					if(isSearchExact)
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO = ':polId:'");
					}
					else
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO like '%:polId:%'");
					}
				}
				
				//Add remaining criteria to policyHashMap
				policyHashMap.put("TransactionBrokerName", BROKER_CODE_OVERRIDDEN);
				// Criteria templates keyed by name, which the TreeMap keeps in key order.
				// TransactionCertificateNumberFrom and TransactionCertificateNumberTo sort next to
				// each other, From first, and hold the two ends of one BETWEEN condition.
				policyHashMap.put("TransactionDistributionCode",
					"POL_DISTRIBUTION_CHNL = ':distributeCode:'");
				// The from date is compared against the raw POL_PREPARED_DT and the to date
				// against trunc of it, so a to date covers that whole day. Both tokens are read
				// with the dd/MM/yyyy mask, for example 05/03/2021 style text.
				policyHashMap.put("TransactionFrom",
					"POL_PREPARED_DT >= to_date(':policyDateFrom:','dd/MM/yyyy')");
				policyHashMap.put("TransactionTo",
					"trunc(POL_PREPARED_DT) <= to_date(':policyDateTo:','dd/MM/yyyy')");
				policyHashMap.put("TransactionCertificateNumberFrom",
					"POL_CERTIFICATE_NO BETWEEN ':certNoFrom:'");
				policyHashMap.put("TransactionCertificateNumberTo",
					"':certNoTo:'");
				policyHashMap.put("TransactionScheme", "SCH_DESC = ':schemeName:'");
				policyHashMap.put("TransactionEffectiveDate",
					"trunc(POL_EFFECTIVE_DATE) = to_date(':effectiveDate:','dd/MM/yyyy')");
				policyHashMap.put("TransactionExpiryDate",
					"trunc(POL_EXPIRY_DATE) = to_date(':expiryDate:','dd/MM/yyyy')");
				policyHashMap.put("TransactionLastModifiedBy",
					"POL_MODIFIED_BY = ':lastModified:'");
				policyHashMap.put("TransactionCreatedBy", "POL_PREPARED_BY = ':createdBy:'");
				policyHashMap.put("TransactionStatus", "POL_STATUS = ':status:'");
				policyHashMap.put("TransactionClass", "POL_CLASS_CODE= ':classCode:'");
				policyHashMap.put("TransactionEngineNo", " VEH_ENGINE_NO like '%:engineNo:%'");
				policyHashMap.put("TransactionChassisNo", " VEH_CHASSIS_NO like '%:chassisNo:%'");
				policyHashMap.put("TransactionRegNo", " VEH_REGN_NO_NUMBER = ':regNo:'");
				// Static fields read through this. The location, policy type, mobile number and
				// reference number templates are shared by both maps and both branches.
				policyHashMap.put(this.CTX_TRANSACTION_LOC_CODE,this.POLICY_LOCATION_CODE );
				policyHashMap.put(this.CTX_TRANSACTION_POLICY_TYPE,this.POLICY_TYPE );
				policyHashMap.put(this.CTX_TRANSACTION_MOBILE_NO,this.POLICY_MOBILE_NO );
				policyHashMap.put(this.CTX_TRANSACTION_POL_REF_NO,this.POLICY_POL_REF_NO );

				//Generate final complete policy query
				finalPolicyQuery = AMEUtil.completeQuery(selectPolicyQuery,
								policyHashMap, transactionObject);
				logger.debug("getQuoteListForSearchTransaction(transactionObject)","Policy query uncheck-->" + finalPolicyQuery );
				
				//Add customer full name to policy query
				final String POLICY_CASH_CUSTOMER_NAME_1 = "UPPER(CSH_E_NAME) like UPPER('%";	
				// Builds one group of like matches, one per whitespace-separated word of the
				// customer name, joined with OR. For Ali Said the text is AND ( UPPER(CSH_E_NAME)
				// like UPPER('%Ali%') OR UPPER(CSH_E_NAME) like UPPER('%Said%') ), so a row
				// matches when any one word appears anywhere in the name. Two spaces in a row
				// yield an empty word and a '%%' pattern, which matches every non-null name.
				final String POLICY_CASH_CUSTOMER_NAME_2 = "%')";					
				final String customerEnteredNamePolicy = transactionObject.getTransactionCustomerName();
				String formingNamePartPolicy = "";
				int orFlagPolicy = 0;
				if(customerEnteredNamePolicy == null || "".equals(customerEnteredNamePolicy))
				{
					//no Customer name
				}	 	 	
				else
				{		 	 	
					//Forming the query based on customer's input name
	 	 		final String[] nameParts = customerEnteredNamePolicy.split("\\s");
					 	 	 		
	 	 		for (int x=0;x<nameParts.length;x++)
	 	 		{
	 	 			// orFlagPolicy is 0 only before the first word, so the opening AND ( is
	 	 			// written once and every later word is preceded by OR.
	 	 			if (orFlagPolicy==0)
	 	 			{
	 	 				formingNamePartPolicy= formingNamePartPolicy + " AND ( ";
	 	 			}	 	 		
	 	 	
	 	 			if (orFlagPolicy==1) 
	 	 			{	 	 			 	 		
	 	 				formingNamePartPolicy= formingNamePartPolicy + " OR " ;	 	 				 	 	
	 	 			}	 	 		
	 	 			formingNamePartPolicy= formingNamePartPolicy + (POLICY_CASH_CUSTOMER_NAME_1 + nameParts[x] + POLICY_CASH_CUSTOMER_NAME_2);
	 		 	 	orFlagPolicy = 1;
	 		 	 }	
							
					// The closing parenthesis is added after the loop. The name was escaped at the
					// start of the method, so it is not escaped again here.
					formingNamePartPolicy = formingNamePartPolicy + " ) ";
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","formingNamePartPolicy-->" + formingNamePartPolicy);
					finalPolicyQuery = finalPolicyQuery + formingNamePartPolicy ;
				}
				
				//Add company name to policy query																
				final String POLICY_CASH_COMPANY_NAME_1 = "UPPER(CSH_COMPANY_NAME) like UPPER('%";	
				// Same OR-of-words pattern for the company name, matched against CSH_COMPANY_NAME.
				// The company name is escaped locally and, unlike the customer name, is not
				// written back to the Transaction.
				final String POLICY_CASH_COMPANY_NAME_2 = "%')";					
				final String customerEnteredCompNamePolicy = transactionObject.getTransactionCompanyName();
				String formingCompNamePartPolicy = "";
				int orFlag1 = 0;
				if(customerEnteredCompNamePolicy == null || "".equals(customerEnteredCompNamePolicy))
				{
					//no Company name
				}	 	 	
				else
				{		 	 	
					//Forming the query based on the entered company name, quotes escaped for SQL
	 	 		final String[] nameParts = customerEnteredCompNamePolicy.replaceAll("[']","''").split("\\s");
					 	 	 		
	 	 		for (int x=0;x<nameParts.length;x++)
	 	 		{
	 	 			if (orFlag1==0)
	 	 			{
	 	 				formingCompNamePartPolicy= formingCompNamePartPolicy + " AND ( ";
	 	 			}	 	 		
	 	 			if (orFlag1==1) 
	 	 			{	 	 			 		 	 		
	 	 				formingCompNamePartPolicy= formingCompNamePartPolicy + " OR " ;	 	 			 	 	
	 	 			}	 	 		
	 	 			formingCompNamePartPolicy= formingCompNamePartPolicy + (POLICY_CASH_COMPANY_NAME_1 + nameParts[x] + POLICY_CASH_COMPANY_NAME_2);
	 		 	 	orFlag1 = 1;
	 		 	}	
							
					formingCompNamePartPolicy = formingCompNamePartPolicy + " ) ";
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","formingCompNamePartPolicy-->" + formingCompNamePartPolicy);
					finalPolicyQuery = finalPolicyQuery + formingCompNamePartPolicy ;
				}
			}	
			else 
			{
				// Last-transaction searches use the LAST views for both sides. The number filters
				// follow the same rules as in the other branch.
				selectQuoteQuery = POLICY_QUO_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION;
				selectPolicyQuery = POLICY_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION;
				if (isQuoteEntered && !isPolicyEntered) {
					if(isSearchExact)
					{
						policyHashMap.put("TransactionNumber",
							"POL_QUOTATION_NO = ':polQuoId:'");
					}
					else
					{
						policyHashMap.put("TransactionNumber",
							"POL_QUOTATION_NO like '%:polQuoId:%'");
					}
				}
				else if (!isQuoteEntered && isPolicyEntered) {
					if(isSearchExact)
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO = ':polId:'");
					}
					else
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO like '%:polId:%'");
					}
				} 
				else if (isQuoteEntered && isPolicyEntered) 
				{
					if (tranType != null && !"Transaction".equalsIgnoreCase(tranType)) 
					{
						if(isSearchExact)
						{
							policyHashMap.put("TransactionNumber",
								"POL_QUOTATION_NO = ':polQuoId:'");
						}
						else
						{
							policyHashMap.put("TransactionNumber",
									"POL_QUOTATION_NO like '%:polQuoId:%'");
						}
					}
					
					if(isSearchExact)
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO = ':polId:'");
					}
					else
					{
						policyHashMap.put("TransactionNumberPolicy",
							"POL_POLICY_NO like '%:polId:%'");
					}
				}

			// Same criteria as the other branch. Only spacing differs in a few templates, such as
			// the padded POL_MODIFIED_BY, POL_PREPARED_BY and POL_STATUS conditions.
			policyHashMap.put("TransactionBrokerName", BROKER_CODE_OVERRIDDEN);
			policyHashMap.put("TransactionDistributionCode",
					"POL_DISTRIBUTION_CHNL = ':distributeCode:'");
			policyHashMap.put("TransactionFrom",
					"POL_PREPARED_DT >= to_date(':policyDateFrom:','dd/MM/yyyy')");
			policyHashMap.put("TransactionTo",
					"trunc(POL_PREPARED_DT) <= to_date(':policyDateTo:','dd/MM/yyyy')");
			policyHashMap.put("TransactionCertificateNumberFrom",
					"POL_CERTIFICATE_NO BETWEEN ':certNoFrom:'");
			policyHashMap.put("TransactionCertificateNumberTo",
					"':certNoTo:'");
			policyHashMap.put("TransactionScheme", "SCH_DESC = ':schemeName:'");
			policyHashMap.put("TransactionEffectiveDate",
					"trunc(POL_EFFECTIVE_DATE) = to_date(':effectiveDate:','dd/MM/yyyy')");
			policyHashMap.put("TransactionExpiryDate",
					"trunc(POL_EXPIRY_DATE) = to_date(':expiryDate:','dd/MM/yyyy')");
		
				policyHashMap.put("TransactionClass", "POL_CLASS_CODE= ':classCode:'");
				policyHashMap.put("TransactionLastModifiedBy",
					" POL_MODIFIED_BY = ':lastModified:' ");
				policyHashMap.put("TransactionCreatedBy", " POL_PREPARED_BY = ':createdBy:' ");
				policyHashMap.put("TransactionStatus", " POL_STATUS = ':status:' ");
				policyHashMap.put("TransactionEngineNo", " VEH_ENGINE_NO like '%:engineNo:%'");
				policyHashMap.put("TransactionChassisNo", " VEH_CHASSIS_NO like '%:chassisNo:%'");
				policyHashMap.put("TransactionRegNo", " VEH_REGN_NO_NUMBER = ':regNo:'");

				policyHashMap.put(this.CTX_TRANSACTION_LOC_CODE,this.POLICY_LOCATION_CODE );
				policyHashMap.put(this.CTX_TRANSACTION_POLICY_TYPE,this.POLICY_TYPE );
				policyHashMap.put(this.CTX_TRANSACTION_MOBILE_NO,this.POLICY_MOBILE_NO );
				policyHashMap.put(this.CTX_TRANSACTION_POL_REF_NO,this.POLICY_POL_REF_NO );

				// Completed the same way as in the other branch, then given the same customer and
				// company name groups.
				finalPolicyQuery = AMEUtil.completeQuery(selectPolicyQuery,
								policyHashMap, transactionObject);
				logger.debug("getQuoteListForSearchTransaction(transactionObject)","Policy query check-->" + finalPolicyQuery);
				
				//Add customer full name to policy query
				final String POLICY_CASH_CUSTOMER_NAME_3 = "UPPER(CSH_E_NAME) like UPPER('%";	
				// Same word-by-word OR group as in the other branch, with its own local flag.
				final String POLICY_CASH_CUSTOMER_NAME_4 = "%')";					
				final String customerEnteredNamePolicy = transactionObject.getTransactionCustomerName();
				String formingNamePartPolicy = "";
				int orFlag = 0;
				if(customerEnteredNamePolicy == null || "".equals(customerEnteredNamePolicy))
				{
					//no Customer name
				}	 	 	
				else
				{		 	 	
					//Forming the query based on customer's input name
	 	 		final String[] nameParts = customerEnteredNamePolicy.split("\\s");
					 	 	 		
	 	 		for (int x=0;x<nameParts.length;x++)
	 	 		{
	 	 			if (orFlag==0)
	 	 			{
	 	 				formingNamePartPolicy= formingNamePartPolicy + " AND ( ";
	 	 			}	 	 		
	 	 			if (orFlag==1) 
	 	 			{	 	 			 	 		
	 	 				formingNamePartPolicy= formingNamePartPolicy + " OR " ;	 	 				 	 	
	 	 			}	 	 		
	 	 			formingNamePartPolicy= formingNamePartPolicy + (POLICY_CASH_CUSTOMER_NAME_3 + nameParts[x] + POLICY_CASH_CUSTOMER_NAME_4);
	 		 	 	orFlag = 1;
	 		 	}	
							
					formingNamePartPolicy = formingNamePartPolicy + " ) ";
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","formingNamePartPolicy1-->" + formingNamePartPolicy);
					finalPolicyQuery = finalPolicyQuery + formingNamePartPolicy ;
				}
				
				//Add company name to policy query																
				final String POLICY_CASH_COMPANY_NAME_3 = "UPPER(CSH_COMPANY_NAME) like UPPER('%";	
				// Company name group, built as in the other branch.
				final String POLICY_CASH_COMPANY_NAME_4 = "%')";					
				final String customerEnteredCompNamePolicy = transactionObject.getTransactionCompanyName();
				String formingCompNamePartPolicy = "";
				int orFlag2 = 0;
				if(customerEnteredCompNamePolicy == null || "".equals(customerEnteredCompNamePolicy))
				{
					//no Company name
				}	 	 	
				else
				{		 	 	
					//Forming the query based on the entered company name, quotes escaped for SQL
	 	 		final String[] nameParts = customerEnteredCompNamePolicy.replaceAll("[']","''").split("\\s");
					 	 	 		
	 	 		for (int x=0;x<nameParts.length;x++)
	 	 		{
	 	 			if (orFlag2==0)
	 	 			{
	 	 				formingCompNamePartPolicy= formingCompNamePartPolicy + " AND ( ";
	 	 			}	 	 		
	 	 			if (orFlag2==1) 
	 	 			{	 	 			 		 	 		
	 	 				formingCompNamePartPolicy= formingCompNamePartPolicy + " OR " ;	 	 			 	 	
	 	 			}	 	 		
	 	 			formingCompNamePartPolicy= formingCompNamePartPolicy + (POLICY_CASH_COMPANY_NAME_3 + nameParts[x] + POLICY_CASH_COMPANY_NAME_4);
	 		 	 	orFlag2 = 1;
	 		 	}	
							
					formingCompNamePartPolicy = formingCompNamePartPolicy + " ) ";
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","formingCompNamePartPolicy1-->" + formingCompNamePartPolicy);
					finalPolicyQuery = finalPolicyQuery + formingCompNamePartPolicy ;
				}
			}
			transactionObject.getCurrentPage();
			List resultQuoteList = null;
			List finalTransactionList = null;
			resultQuoteList = new ArrayList();
			transactionList = new ArrayList();
			new AMEUtil();
			// Number filters for the quote map. The tokens differ from the policy map: here
			// POL_QUOTATION_NO is filled from :polId: and POL_REF_POLICY_NO from :polRefId:. Quote
			// alone filters on the quotation number, Policy alone on the referenced policy number,
			// and both on the quotation number plus, for a quotePolicy other than Transaction, the
			// referenced policy number.
			if (isQuoteEntered && !isPolicyEntered) 
			{
				if(isSearchExact)
				{
					quoteHashMap.put("TransactionNumber",
						" POL_QUOTATION_NO = ':polId:'");
				}
				else
				{
					quoteHashMap.put("TransactionNumber",
							" POL_QUOTATION_NO like '%:polId:%'");
				}
			} 
			else if (!isQuoteEntered && isPolicyEntered) 
			{
				if(isSearchExact)
				{
					quoteHashMap.put("TransactionNumberPolicy",
						" POL_REF_POLICY_NO = ':polRefId:' ");
				}
				else
				{
					quoteHashMap.put("TransactionNumberPolicy",
						" POL_REF_POLICY_NO like '%:polRefId:%'");
				}
			}
			else if (isQuoteEntered && isPolicyEntered) 
			{
				if(isSearchExact)
				{
					quoteHashMap.put("TransactionNumber",
						" POL_QUOTATION_NO = ':polId:'");
				}
				else
				{
					quoteHashMap.put("TransactionNumber",
							" POL_QUOTATION_NO like '%:polId:%'");
				}
			
				if (tranType != null && !"Transaction".equalsIgnoreCase(tranType))
				{
					if(isSearchExact)
					{
						quoteHashMap.put("TransactionNumberPolicy",
							" POL_REF_POLICY_NO = ':polRefId:' ");
					}
					else
					{
						quoteHashMap.put("TransactionNumberPolicy",
							" POL_REF_POLICY_NO like '%:polRefId:%'");
					}
				}
				
			}
			// && binds tighter than ||, so this reads as (quote entered and no reference number
			// and no mobile) or (policy entered and no reference number and no mobile). Example: a
			// quote search with mobile 9999 adds no UserId template to the quote map, while one
			// with neither reference number nor mobile adds it.
			if (isQuoteEntered && Utils.isEmpty(transactionObject.getPolReferenceNo()) && Utils.isEmpty(transactionObject.getMobileNo()) ||
					isPolicyEntered && Utils.isEmpty(transactionObject.getPolReferenceNo()) && Utils.isEmpty(transactionObject.getMobileNo()) ) {
				
				quoteHashMap.put("UserId", "USER_ID = ':userid:'");
			}
			
			// From here the quote map takes the same criteria as the policy map, except that the
			// date range reads the :quoteDateFrom: and :quoteDateTo: tokens instead of the policy
			// date tokens.
			quoteHashMap.put("TransactionBrokerName", BROKER_CODE_OVERRIDDEN);
			quoteHashMap.put("TransactionDistributionCode",
					"POL_DISTRIBUTION_CHNL = ':distributeCode:'");
			quoteHashMap.put("TransactionFrom",
					"POL_PREPARED_DT >= to_date(':quoteDateFrom:','dd/MM/yyyy')");
			quoteHashMap.put("TransactionTo",
					"trunc(POL_PREPARED_DT) <= to_date(':quoteDateTo:','dd/MM/yyyy')");
			quoteHashMap.put("TransactionCertificateNumberFrom",
					"POL_CERTIFICATE_NO BETWEEN ':certNoFrom:'");
            quoteHashMap.put("TransactionCertificateNumberTo",
					"':certNoTo:'");
			quoteHashMap.put("TransactionScheme", "SCH_DESC = ':schemeName:'");
			quoteHashMap.put("TransactionEffectiveDate",
					"trunc(POL_EFFECTIVE_DATE) = to_date(':effectiveDate:','dd/MM/yyyy')");
			quoteHashMap.put("TransactionExpiryDate",
					"trunc(POL_EXPIRY_DATE) = to_date(':expiryDate:','dd/MM/yyyy')");
			quoteHashMap.put("TransactionLastModifiedBy",
					"POL_MODIFIED_BY = ':lastModified:'");
			quoteHashMap.put("TransactionCreatedBy", "POL_PREPARED_BY = ':createdBy:'");
			quoteHashMap.put("TransactionStatus", "POL_STATUS = ':status:'");
			quoteHashMap.put("TransactionClass", "POL_CLASS_CODE = ':classCode:'");
			quoteHashMap.put("TransactionEngineNo", " VEH_ENGINE_NO like '%:engineNo:%'");
			quoteHashMap.put("TransactionChassisNo", " VEH_CHASSIS_NO like '%:chassisNo:%'");
			quoteHashMap.put("TransactionRegNo", " VEH_REGN_NO_NUMBER = ':regNo:'");

			quoteHashMap.put(this.CTX_TRANSACTION_LOC_CODE,this.POLICY_LOCATION_CODE );
			quoteHashMap.put(this.CTX_TRANSACTION_POLICY_TYPE,this.POLICY_TYPE );
			quoteHashMap.put(this.CTX_TRANSACTION_MOBILE_NO,this.POLICY_MOBILE_NO );
			quoteHashMap.put(this.CTX_TRANSACTION_POL_REF_NO,this.POLICY_POL_REF_NO );


			// Completed quote query, to which the customer and company clauses below are appended.
			String finalQuoteQuery = AMEUtil.completeQuery(selectQuoteQuery,
					quoteHashMap, transactionObject);
			logger.debug("getQuoteListForSearchTransaction(transactionObject)","Quote Query b4-->" + finalQuoteQuery);
            
			// The quote side matches the customer name as a whole, with exact and case-sensitive
			// equality on the trimmed column, unlike the word-by-word like on the policy side. For
			// Ali Said it appends AND trim(CSH_E_NAME) = 'Ali Said'. The name was escaped at the
			// top of the method.
			final String QUOTE_CASH_CUSTOMER_NAME_1 = " trim(CSH_E_NAME) = '";
			final String QUOTE_CASH_CUSTOMER_NAME_2 = "'";
			
			final String customerEnteredName = transactionObject.getTransactionCustomerName();
			String formingNamePart = "";
			int orFlag = 0;
			if(customerEnteredName == null || "".equals(customerEnteredName))
			{
				//no Customer name
			}		 	 
			else
			{		 	 	
				//Forming the query based on customer's input name				
				formingNamePart= formingNamePart + " AND ";
				// orFlag is still 0 here, so this branch runs whenever a name is given.
				if (orFlag==0)
				{
					formingNamePart= formingNamePart + QUOTE_CASH_CUSTOMER_NAME_1 + customerEnteredName + QUOTE_CASH_CUSTOMER_NAME_2;
				}
				finalQuoteQuery = finalQuoteQuery + formingNamePart ;
			}
			
			final String QUOTE_CASH_COMPANY_NAME_1 = "UPPER(CSH_COMPANY_NAME) like UPPER('%";	
			final String QUOTE_CASH_COMPANY_NAME_2 = "%')";					
			// Company name group for the quote side, escaped and split into words as on the policy
			// side.
			final String customerEnteredCompNamePolicy = transactionObject.getTransactionCompanyName();
			String formingCompNamePartPolicy = "";
			int orFlag2 = 0;
			if(customerEnteredCompNamePolicy == null || "".equals(customerEnteredCompNamePolicy))
			{
				//no Company name
			}	 	 	
			else
			{		 	 	
				//Forming the query based on the entered company name, quotes escaped for SQL
 	 		final String[] nameParts = customerEnteredCompNamePolicy.replaceAll("[']","''").split("\\s");
				 	 	 		
 	 		for (int x=0;x<nameParts.length;x++)
 	 		{
 	 			if (orFlag2==0)
 	 			{
 	 				formingCompNamePartPolicy= formingCompNamePartPolicy + " AND ( ";
 	 			}	 	 		
 	 			if (orFlag2==1) 
 	 			{	 	 			 		 	 		
 	 				formingCompNamePartPolicy= formingCompNamePartPolicy + " OR " ;	 	 			 	 	
 	 			}	 	 		
 	 			formingCompNamePartPolicy= formingCompNamePartPolicy + (QUOTE_CASH_COMPANY_NAME_1 + nameParts[x] + QUOTE_CASH_COMPANY_NAME_2);
 		 	 	orFlag2 = 1;
 		 	}	
						
				formingCompNamePartPolicy = formingCompNamePartPolicy + " ) ";
				logger.debug("getQuoteListForSearchTransaction(transactionObject)","formingNamePartPolicy1-->" + formingCompNamePartPolicy);
				finalQuoteQuery = finalQuoteQuery + formingCompNamePartPolicy ;
			}
			
			Query query = null;
			Query count = null;
			String combinedQueryFinal = "";
			String combinedQueryFinalForViewHistory = "";
			logger.debug("getQuoteListForSearchTransaction(transactionObject)","*********** TRANSACTION SEARCH *****************");
			/* Query for list */
			logger.debug("getQuoteListForSearchTransaction(transactionObject)","TRANSACTION TYPE ----> " + transactionObject.getQuotePolicy());
			
			// KaizenLogicOverride may rewrite both queries for the current user id and profile, so
			// ServiceContext must hold a user. This runs before the user restriction below, so the
			// restriction is appended to whatever text the override returns.
			finalQuoteQuery = KaizenLogicOverride.quoteListForSrcTranOverride(finalQuoteQuery,ServiceContext.getUser().getUserId(),ServiceContext.getUser().getProfile());
			finalPolicyQuery = KaizenLogicOverride.quoteListForSrcTranOverride(finalPolicyQuery,ServiceContext.getUser().getUserId(),ServiceContext.getUser().getProfile());
			// && binds tighter than ||, so the wider restriction applies when a quote number was
			// entered together with a reference number, or whenever a mobile number is given. It
			// then admits rows of the current user or of the user id in the MISLIVE_USER app
			// config entry. Otherwise only the current user's rows pass; for user 42 the text
			// gains AND USER_ID=42.
			if( isQuoteEntered && !Utils.isEmpty(transactionObject.getPolReferenceNo()) || !Utils.isEmpty(transactionObject.getMobileNo()) ) {
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" AND").toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" (USER_ID="+ServiceContext.getUser().getUserId()).toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" OR").toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" USER_ID= "+Utils.getSingleValueAppConfig("MISLIVE_USER")+")").toString();
			} else{
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" AND").toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" USER_ID="+ServiceContext.getUser().getUserId()).toString();
			}
				
				
			// Same restriction, under the same condition, for the policy query.
			if( isQuoteEntered && !Utils.isEmpty(transactionObject.getPolReferenceNo()) || !Utils.isEmpty(transactionObject.getMobileNo()) ) {
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" AND").toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" (USER_ID="+ServiceContext.getUser().getUserId()).toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" OR").toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" USER_ID= "+Utils.getSingleValueAppConfig("MISLIVE_USER")+")").toString();
			} else{
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" AND").toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" USER_ID="+ServiceContext.getUser().getUserId()).toString();
			}

			// The history view ignores both built queries. It unions the quotation and policy
			// comment histories, binding viewQuotationNo from the transaction number and
			// viewPolicyNo from the policy transaction number, and adds no ORDER BY.
			if(transactionObject.getForHistoryView() != null && transactionObject.getForHistoryView().equals("viewHistory"))
			{
				System.out.println("IN ViewPOLICYHistoryquery-- >**********");
				viewCommentPolicyQuery = new StringBuffer().append(viewCommentPolicyQuery).append(" POL_POLICY_NO=:viewPolicyNo").toString();
				System.out.println("M7 ViewPOLICYHistoryquery-- >"+viewCommentPolicyQuery);
				System.out.println("IN ViewQUOHistoryquery-- >**********");
				viewCommentQuoQuery = new StringBuffer().append(viewCommentQuoQuery).append(" POL_QUOTATION_NO=:viewQuotationNo").toString();
				System.out.println("M7 ViewQUOHistoryquery-- >"+viewCommentQuoQuery);
				combinedQueryFinalForViewHistory = new StringBuilder()
				.append(viewCommentQuoQuery).append(" UNION ALL")
				.append(" ").append(viewCommentPolicyQuery).toString(); 
				query = session.createSQLQuery(combinedQueryFinalForViewHistory);
				query.setParameter("viewQuotationNo", transactionObject.getTransactionNumber());
				query.setParameter("viewPolicyNo", transactionObject.getTransactionNumberPolicy());
				System.out.println("M7 finalPolicyQuery-- _1"+query);
				// The count wraps the same union in a subquery. It is a separate query, so it
				// needs the same two bindings.
				count = session.createSQLQuery("SELECT COUNT(1) FROM("+
						viewCommentQuoQuery + " UNION ALL " +
						viewCommentPolicyQuery+")");
				count.setParameter("viewQuotationNo", transactionObject.getTransactionNumber());
				count.setParameter("viewPolicyNo", transactionObject.getTransactionNumberPolicy());
			}
			else if (transactionObject.getQuotePolicy() != null && "Quote".equalsIgnoreCase(transactionObject.getQuotePolicy()))
			{
				// Quote runs only the quote query and Policy only the policy query, each sorted by
				// SORT_BY_EFF_DATE_ENDT_NO. Their counts wrap the unsorted text.
				logger.debug("getQuoteListForSearchTransaction(transactionObject)"," b ---> " + finalQuoteQuery);
				query = session.createSQLQuery(finalQuoteQuery+SORT_BY_EFF_DATE_ENDT_NO);	
				System.out.println("M7 finalPolicyQuery-- _2"+query);
				count = session.createSQLQuery("SELECT COUNT(1) FROM("+finalQuoteQuery+")");
			}
			else if (transactionObject.getQuotePolicy() != null && "Policy".equalsIgnoreCase(transactionObject.getQuotePolicy()))
			{
				logger.debug("getQuoteListForSearchTransaction(transactionObject)"," FinalPolicyQuery ---> " + finalPolicyQuery);
				query = session.createSQLQuery(finalPolicyQuery+SORT_BY_EFF_DATE_ENDT_NO);
				System.out.println("M7 finalPolicyQuery-- _3"+query);
				count = session.createSQLQuery("SELECT COUNT(1) FROM("+finalPolicyQuery+")");
			}
			else
			{
				logger.debug("getQuoteListForSearchTransaction(transactionObject)"," FinalQuery ---> " + finalQuoteQuery+" UNION AL_1 "+ finalPolicyQuery);
				// Any other quotePolicy value, null included, unions the quote and policy results.
				// The two selects must keep identical column counts and compatible types for UNION
				// ALL.
				combinedQueryFinal = new StringBuilder()
						.append(finalQuoteQuery).append(" UNION ALL")
						.append(" ").append(finalPolicyQuery).toString(); 
			query = session.createSQLQuery(combinedQueryFinal+SORT_BY_EFF_DATE_ENDT_NO);
			System.out.println("M7 finalPolicyQuery-- _4"+query);
			count = session.createSQLQuery("SELECT COUNT(1) FROM("+
					finalQuoteQuery + "UNION ALL " +
					finalPolicyQuery+")");
			}
			finalTransactionList = new ArrayList();
			int size = 0;
			logger.debug("getQuoteListForSearchTransaction(transactionObject)","transactionObject.getNumberOfRecords().intValue() :"+transactionObject.getNumberOfRecords().intValue());
				// A record count of 0 on the Transaction marks the first request. The total is
				// counted and stored back on the Transaction for later pages, and the current page
				// is cut from the full list in memory. getNumberOfRecords must be non-null, since
				// intValue is called on it.
				if(transactionObject.getNumberOfRecords().intValue() == 0)
				{
					// The cast expects the driver to return the native COUNT(1) as BigDecimal; any
					// other numeric type would raise ClassCastException.
					BigDecimal resultCount = (BigDecimal)count.uniqueResult();
					
					size = resultCount.intValue();
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","Size of Result::  " + size);
					//Set the number of records in paginatedResult
					transactionObject.setNumberOfRecords(size);
				
					// get pagination
					getPaginatedResult(query, transactionObject.getCurrentPage(), size, paginatedResult);
					
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","SEARCH TYPE      ---->" + tranType + "<---_1");
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","EXACT SEARCH     ----->" + isSearchExact + "<---_2");
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","LAST TRANSACTION ----->" + transactionObject.isLastTransaction() + "<---_3");
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","Quote Entered    ----->" + (isQuoteEntered)	+ "<----QUOTE NUMBER="+ transactionObject.getTransactionNumber() +"<---_4");
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","Policy Entered   ----->" + (isPolicyEntered) + "<----POLICY NUMBER="+transactionObject.getTransactionNumberPolicy() +"<---_5");
					resultQuoteList = query.list();
					System.out.println("M7 query-- >"+query);
					
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","DUPLICATE CHECK ---- > " + query + " Phase 2");
					// fill data with pagination
					Iterator iterator;
					Object object;
					// Page slice: with 10 records per page and page 3, firstPageRecords is 10 * 3
					// - 10 = 20 and indexes 20 to 29 are copied. When the total fits in one page,
					// the whole list is copied instead.
					if (size > paginatedResult.getRecordsPerPage().intValue()) 
					{
						int firstPageRecords = paginatedResult.getRecordsPerPage().intValue()
								* paginatedResult.getCurrentPage().intValue()
								- paginatedResult.getRecordsPerPage().intValue();
						
						for (int i = firstPageRecords; i < (firstPageRecords + paginatedResult.getRecordsPerPage().intValue()); i++)
						{
							object = resultQuoteList.get(i);
							finalTransactionList.add(object);
						}
					} 
					else
					{
						iterator = resultQuoteList.iterator();
						while (iterator.hasNext()) 
						{
							object = iterator.next();
							finalTransactionList.add(object);
						}
					}
				
				}
				else
				{
					// On later requests the stored total is reused with no count query, and
					// whatever query.list returns becomes the page as is, with no slicing in this
					// method.
					size = transactionObject.getNumberOfRecords();
					getPaginatedResult(query, transactionObject.getCurrentPage(), size, paginatedResult);
					finalTransactionList = query.list();

				}

			/*
			 * call a utility to just fill the data in array list
			 */
			
			List resultList = new ArrayList();
			// Turns rows into Transaction objects. tranType is passed so that the approver column
			// is filled only for Quote searches.
			resultList = getResultQuoteList(finalTransactionList, tranType);
			paginatedResult.setObjectArray(resultList.toArray());
        }
		catch (HibernateException hibernateException)
		{
			throw new DataAccessException(hibernateException);
		}
		catch (DataAccessException dataAccessException) 
		{
			// A DataAccessException thrown inside, for example by getResultQuoteList, is wrapped
			// again in a new DataAccessException.
			throw new DataAccessException(dataAccessException);
		} 
		finally 
		{
			closeSession(session);
		}
		logger.debug("getQuoteListForSearchTransaction(transactionObject)","Length of list:" + String.valueOf(transactionList.size()));
		logger.debug("getQuoteListForSearchTransaction(transactionObject)","Method En_1");
		return paginatedResult;
	} // end of Transaction search for Quote


	/**
	 * Build displayable transaction rows from query results and enrich them with
	 * location-related information used by the quotation search screen.
	 */
	private List getResultQuoteList(List resultQuoteList, String tranType)
			throws DataAccessException {
		logger.debug(
				"getQuoteListForSearchTransaction(transactionObject).getResultQuoteList()",
				"Method Star_3");
		// One Transaction per row, in row order. Rows are read by index, so they must follow the
		// 29-column layout of the search views or of the history views.
		List transactionList = new ArrayList();
		Iterator itr = resultQuoteList.iterator();
		Object row[] = null;
		while (itr.hasNext()) {

			Transaction transaction = new Transaction();
			row = (Object[]) itr.next();
			// Column 0, the customer name, fills both completeName and the customer name field.
			transaction.setCompleteName(AMEUtil.ObjectToString(row[0]));
			transaction.setTransactionCustomerName(AMEUtil.ObjectToString(row[0]));
			transaction.setBrokerName(AMEUtil.ObjectToString(row[24]));
			transaction.setTransactionScheme(AMEUtil.ObjectToString(row[25]));
			transaction.setTransactionCompanyName(AMEUtil
					.ObjectToString(row[21]));

			// Ids, numbers and dates go through ObjectToStringSearch and plain text goes through
			// ObjectToString.
			transaction.setTransactionNumber(AMEUtil
					.ObjectToStringSearch(row[1]));
			transaction.setTransactionEndorsementNumber(AMEUtil
					.ObjectToStringSearch(row[2]));
			transaction.setTransactionLastModifiedBy(AMEUtil
					.ObjectToString(row[3]));
			transaction.setTransactionPolicyNumber(AMEUtil
					.ObjectToStringSearch(row[4]));
			transaction.setTransactionPolicyType(AMEUtil
					.ObjectToString(row[5]));
			transaction.setTransactionType(AMEUtil.ObjectToString(row[6]));
			
			transaction.setTransactionDateTime(AMEUtil
					.ObjectToStringSearch(row[7]));
			
			
			// For the premium, the column text becomes a BigDecimal, is scaled by
			// Currency.getUnformattedScaledCurrency and is wrapped in a new BigDecimal. A null
			// premium becomes zero.
			if (row[8] != null) {
				transaction
						.setTransactionFinalPremium((new BigDecimal(
								(Currency
										.getUnformattedScaledCurrency((new BigDecimal(
												row[8].toString())))))));
			} else {
				transaction
						.setTransactionFinalPremium(new BigDecimal(
								0.0));
			}

			transaction.setTransactionStatus(AMEUtil
					.ObjectToString(row[9]));
			
			transaction.setExpiryDate(AMEUtil
					.ObjectToStringSearch(row[10]));
			
			transaction.setEffectiveDate(AMEUtil
					.ObjectToStringSearch(row[11]));

			// row[12], the endorsement id, and row[15], the status, call toString directly, so
			// both must be non-null in every row.
			transaction.setTransactionEndtId(AMEUtil
					.ObjectToString(row[12].toString()));

			if (row[13] != null) {
				// sum insured is kept as a scaled decimal value
				transaction
						.setTransactionSumInsured((new BigDecimal(
								(Currency
										.getUnformattedScaledCurrency((new BigDecimal(
												row[13].toString())))))));
			} else {
				// A null sum insured becomes zero, as for the premium.
				transaction
						.setTransactionSumInsured(new BigDecimal(
								0.0));
			}
			// A null risk, tariff code or issue hour is shown as -, and a null suspend indicator
			// as an empty string.
			if (row[14] != null) {
				transaction.setTransactionRisk(AMEUtil
						.ObjectToString(row[14].toString()));
			} else {
				transaction.setTransactionRisk("-");
			}
			transaction.setTransactionTypeCode(AMEUtil
					.ObjectToString(row[15].toString()));
			if (row[16] != null) {
				transaction.setSuspendTransactionInd(AMEUtil
						.ObjectToString(row[16].toString()));
			} else {
				transaction.setSuspendTransactionInd("");

			}
			if (row[17] != null) {
				transaction.setPolicyTariffCode(AMEUtil
						.ObjectToString(row[17].toString()));
			} else {
				transaction.setPolicyTariffCode("-");
			}
			if (row[18] != null) {
				transaction.setPolicyIssueHour(AMEUtil
						.ObjectToString(row[18].toString()));
			} else {
				transaction.setPolicyIssueHour("-");
			}
			// The renewal counter joins column 4 and the renewal count with a slash, so P100 and 2
			// give P100/2; with no count it is column 4 alone. Column 4 is the quotation number on
			// quote rows and the policy number on policy rows, and it must be non-null.
			if (row[19] != null) {

				transaction.setPolRenewalCounter(AMEUtil.ObjectToString(row[4]
						.toString())
						+ "/"
						+ AMEUtil.ObjectToString(row[19].toString()));
			} else {
				transaction.setPolRenewalCounter(AMEUtil.ObjectToString(row[4].toString()));
			}

			// tranType is dereferenced whenever column 20 holds a value, so tranType must then be
			// non-null.
			if ((row[20] != null) && (tranType.equalsIgnoreCase("Quote"))) {
				logger.debug("from query setting approver", AMEUtil
						.ObjectToString(row[20]));
				transaction.setPolicyApprover(AMEUtil.ObjectToString(row[20]));
			}

			// comments are only present when the row carries 29 columns
			if ((row.length == 29) && (row[28] != null))
			{
				transaction.setComments(AMEUtil.ObjectToString(row[28]));

			}

			// Both DAOs are fetched from the BeanFactory again on every row.
			BeanFactory beanFactory = BeanFactory
					.getInstance();
			LocationDAO locationDAO = (LocationDAO) beanFactory
					.getBean("locationDAO");
			AMEBaseDAO ameBaseDAO = (AMEBaseDAO) beanFactory.getBean("ameBaseDAO");

			// sets the location code and the Oman border indicator for it
			if (row[23] != null) {
				// Any failure to parse or look up the location code is logged and swallowed. The
				// row is still added, without location code or border indicator.
				try {
					logger.debug("row selected from location", AMEUtil
							.ObjectToString(row[23]));
					transaction.setLocationCode(Integer.valueOf(AMEUtil
							.ObjectToString(row[23])));
					Integer omanbdrInd = ameBaseDAO.getOmanBorderInd(transaction
							.getLocationCode());
					transaction.setBorderInd(omanbdrInd);
				} catch (Exception exp) {
					logger.debug("Getting error while setting location code", exp);
				}
			}
			if (row[23] != null) {
				// The location name look-up is guarded the same way; a failure prints the stack
				// trace and leaves the name unset.
				try {
					logger.debug("row selected from location", AMEUtil
							.ObjectToString(row[23]));

					String loc = AMEUtil.ObjectToString(row[23]);
					locationDAO.getLocationDesc(loc);
					transaction.setLocationName(locationDAO
							.getLocationDesc(loc));
				} catch (Exception exp) {
					exp.printStackTrace();

				}
			}
			transactionList.add(transaction);
		}
		logger.debug(
				"getQuoteListForSearchTransaction(transactionObject).getResultQuoteList()",
				"End Metho_2");
		return transactionList;
	}

	/**
	 * Gets the GL account info for the context's country code, region code
	 * and branch code.
	 */
	public GlAccInterface getglAccountInfo(Integer gatCode)
			throws DataAccessException {
		logger.debug("getglAccountInfo(Integer gatCode)", "Method Entere_1");
		Session session = null;
		// This placeholder is replaced by the query result, so when no account matches the method
		// returns null, not this empty object.
		GlAccInterface glAccInterface = new GlAccInterface();

		try {
			session = getSession();
			// Country and region come from ApplicationContext and the branch from
			// ServiceContext.getLocation, so apart from gatCode the result depends on the caller's
			// context rather than on arguments.
			Integer countryCode = ApplicationContext.getCountryCode();
			Integer regionCode = ApplicationContext.getRegionCode();
			Integer branchCode = new Integer(ServiceContext.getLocation());
			// decode(x,-1,v,x) = v lets a stored -1 match any value: with country 5, rows with
			// gli_cty_code 5 or -1 both pass, and the same holds for region and location. All
			// values are joined into the HQL text. If more than one row passes, for example a
			// specific row and a -1 row of the same type, uniqueResult throws.
			String finalQuery = " from GlAccInterface glAccInterface where glAccInterface.glAccType = "
					+ gatCode
					+ " AND decode(gli_cty_code,-1,"
					+ countryCode
					+ ",gli_cty_code) = "
					+ countryCode
					+ "AND decode(gli_reg_code,-1,"
					+ regionCode
					+ ",gli_reg_code) = "
					+ regionCode
					+ " AND decode(gli_loc_code,-1,"
					+ branchCode
					+ ",gli_loc_code) =" + branchCode;
			glAccInterface = (GlAccInterface) session.createQuery(finalQuery)
					.uniqueResult();
		} catch (HibernateException hibernateException) {

			// The stack trace goes to standard error before the exception is wrapped.
			hibernateException.printStackTrace();
			throw new DataAccessException(hibernateException);
		}

		finally {

			closeSession(session);
		}
		logger.debug("getglAccountInfo(Integer gatCode)", "Method exite_1");
		return glAccInterface;
	}

	/**
	 * Gets the GL account info for the context's country and region code and
	 * the quotation's branch code.
	 */
	public GlAccInterface getglAccountInfo(Integer gatCode, PolicyQuo policyQuo)
			throws DataAccessException {
		logger.debug("getglAccountInfo(Integer gatCode)", "Method Entere_2");
		Session session = null;
		GlAccInterface glAccInterface = new GlAccInterface();

		try {
			session = getSession();

			Integer countryCode = ApplicationContext.getCountryCode();
			Integer regionCode = ApplicationContext.getRegionCode();

			// Same wildcard query as the first overload, with the branch taken from the quote
			// instead of the service context. A null branch code goes into the text as null, and
			// when no account matches the result is null.
			Integer procBranchCode = policyQuo.getPolicyBranchCode();

			String finalQuery = " from GlAccInterface glAccInterface where glAccInterface.glAccType = "
					+ gatCode
					+ " AND decode(gli_cty_code,-1,"
					+ countryCode
					+ ",gli_cty_code) = "
					+ countryCode
					+ "AND decode(gli_reg_code,-1,"
					+ regionCode
					+ ",gli_reg_code) = "
					+ regionCode
					+ " AND decode(gli_loc_code,-1,"
					+ procBranchCode
					+ ",gli_loc_code) =" + procBranchCode;

			glAccInterface = (GlAccInterface) session.createQuery(finalQuery)
					.uniqueResult();
		} catch (HibernateException hibernateException) {

			hibernateException.printStackTrace();
			throw new DataAccessException(hibernateException);
		}

		finally {

			closeSession(session);
		}
		logger.debug("getglAccountInfo(Integer gatCode)", "Method exite_2");
		return glAccInterface;
	}

	/**
	 * Gets the GL account info for the context's country and region code and
	 * the policy's branch code.
	 */
	public GlAccInterface getglAccountInfo(Integer gatCode, Policy policy)
			throws DataAccessException {
		logger.debug("getglAccountInfo(Integer gatCode)", "Method Entere_3");
		Session session = null;
		GlAccInterface glAccInterface = new GlAccInterface();
		String finalQuery = null;
		try {
			session = getSession();
			Integer countryCode = ApplicationContext.getCountryCode();
			Integer regionCode = ApplicationContext.getRegionCode();
			// The account is looked up only when the policy carries a branch code; without one the
			// empty account is returned.
			if (policy.getPolicyBranchCode() != null) {
				Integer procBranchCode = policy.getPolicyBranchCode();

				finalQuery = " from GlAccInterface glAccInterface where glAccInterface.glAccType = "
						+ gatCode
						+ " AND decode(gli_cty_code,-1,"
						+ countryCode
						+ ",gli_cty_code) = "
						+ countryCode
						+ "AND decode(gli_reg_code,-1,"
						+ regionCode
						+ ",gli_reg_code) = "
						+ regionCode
						+ " AND decode(gli_loc_code,-1,"
						+ procBranchCode
						+ ",gli_loc_code) =" + procBranchCode;

				// With a branch code present, the query result replaces the empty account, so a
				// code with no match still returns null.
				glAccInterface = (GlAccInterface) session.createQuery(finalQuery)
						.uniqueResult();
			}
		} catch (HibernateException hibernateException) {

			hibernateException.printStackTrace();
			throw new DataAccessException(hibernateException);
		}

		finally {

			closeSession(session);
		}
		logger.debug("getglAccountInfo(Integer gatCode)", "Method exite_3");
		return glAccInterface;
	}

	/**
	 * Gets the GL description using the following input parameters.
	 */
	public String getGlDescription(Integer countryCode,
			Integer regionCode, Integer locationCode, Integer ccCode,
			BigDecimal tolAccCode, Long glCode) throws DataAccessException {

		logger
				.debug(
						"getGlDescription(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
						"Method Entere_4");
		Session session = null;
		// The session is opened before the try, so a failure in getSession reaches the caller
		// without the wrapping below.
		session = getSession();

		String glDescription;

		try {
			String getGLDesc = getQuery("getGlDescription");
			logger
					.debug(
							"getGlDescription(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
							"Query:_2" + getGLDesc);

			Query query = session.createQuery(getGLDesc);
			// setInteger and setLong take primitives, so all six arguments must be non-null.
			// tolAccCode is narrowed with intValue, which drops any fraction: 12.7 binds as 12.
			query.setInteger("countryCode", countryCode);
			query.setInteger("regionCode", regionCode);
			query.setInteger("locationCode", locationCode);
			query.setInteger("ccCode", ccCode);
			query.setInteger("tolAccCode", tolAccCode.intValue());
			query.setLong("glCode", glCode.longValue());

			// uniqueResult gives null when no description exists and throws when more than one
			// does.
			glDescription = (String) query.uniqueResult();
		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
		} finally {

			closeSession(session);
		}
		logger
				.debug(
						"getGlDescription(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
						"Method Exite_1");
		return glDescription;
	}

	/**
	 * Checks if the GL code is present in the GL account master.
	 * @param countryCode
	 *            Integer
	 * @param regionCode
	 *            Integer
	 * @param locationCode
	 *            Integer
	 * @param ccCode
	 *            Integer
	 * @param tolAccCode
	 *            BigDecimal
	 * @param glCode
	 *            Long
	 */
	public boolean isGlCodePresent(Integer countryCode, Integer regionCode,
			Integer locationCode, Integer ccCode, BigDecimal tolAccCode,
			Long glCode) throws DataAccessException {

		logger
				.debug(
						"isGlCodePresent(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
						"Method Entere_5");
		boolean isGlCodePresent = false;
		Session session = null;
		session = getSession();

		try {
			String glCodePresent = getQuery("isGlCodePresent");
			logger
					.debug(
							"isGlCodePresent(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
							"Query:_3" + glCodePresent);

			// Same six bindings and the same non-null rule as getGlDescription, against the
			// isGlCodePresent query.
			Query query = session.createQuery(glCodePresent);
			query.setInteger("countryCode", countryCode);
			query.setInteger("regionCode", regionCode);
			query.setInteger("locationCode", locationCode);
			query.setInteger("ccCode", ccCode);
			query.setInteger("tolAccCode", tolAccCode.intValue());
			query.setLong("glCode", glCode.longValue());

			List glAccMaster = query.list();
			// Present means the query returned at least one row; the rows themselves are not read.
			if ((glAccMaster != null) && (glAccMaster.size() > 0)) {
				isGlCodePresent = true;
			}
			
		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger
				.debug(
						"isGlCodePresent(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
						"Method Exite_2");
		return isGlCodePresent;
	}

	public PolicyQuo saveQuotationDetails(PolicyQuo quote)
			throws DataAccessException {
		logger
				.debug("saveQuotationDetails(PolicyQuo quote)",
						"Method Entere_6");
		Session session = null;
		// Opened before the try, so a getSession failure is not wrapped in DataAccessException.
		session = getSession();
		try {
			// The first flush writes pending changes before the quote is saved. The second makes
			// the insert or update run within this call, so database errors surface here as
			// HibernateException.
			session.flush();
			hibernateTemplate.saveOrUpdate(quote);
			session.flush();
		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_3");
		return quote;
	}

	public PolicyQuo saveEditQuotationDetails(PolicyQuo quote)
			throws DataAccessException {
		logger
				.debug("saveQuotationDetails(PolicyQuo quote)",
						"Method Entere_7");
		try {
			// merge copies the quote's state onto a persistent instance and returns that instance.
			// The return value is dropped, so the caller gets back the same object it passed. No
			// flush runs here, so when the update reaches the database depends on the template's
			// session.
			hibernateTemplate.merge(quote);
		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
		}
		logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_4");
		return quote;
	}

	public PolicyQuo saveQuotationDetailsForCopyQuote(PolicyQuo quote)
			throws DataAccessException {
		logger
				.debug("saveQuotationDetails(PolicyQuo quote)",
						"Method Entere_8");
		try {
			// Same merge as saveEditQuotationDetails; the persistent copy it returns is not kept.
			hibernateTemplate.merge(quote);
		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
		}
		logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_5");
		return quote;
	}

	@Override
	public BigDecimal getNextSequenceNumber(String seq)
			throws DataAccessException {

		Session session = null;
		BigDecimal nextSequenceNumber = null;
		// getSession runs before the try, so a failure there is not wrapped.
		session = getSession();

		try {
			// The sequence name is joined into the SQL text, so seq must be a plain sequence
			// identifier. Each call takes one value whether or not the caller uses it, and the
			// cast expects the driver to return NUMBER as BigDecimal.
			Query query = session.createSQLQuery("SELECT " + seq
					+ ".NEXTVAL FROM DUAL");
			nextSequenceNumber = (BigDecimal) query.uniqueResult();

		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
		} finally {

			closeSession(session);
		}
		return nextSequenceNumber;

	}

	public BigDecimal getNextSequenceNumber(Integer CountryCode,
			Integer regionCode, Integer branchCode, Integer classCode,
			String transactionType, Integer policyTypeCode)
			throws DataAccessException {

		BigDecimal nextSequenceNumber = null;

		CallableStatement proc = null;
		Session session = null;
		Object selObj[] = null;
		// Holds the procedure's two outputs under nextcount and errormsg; only nextcount is
		// returned.
		Map sequencedetails = new HashMap();
		try {

			session = getSession();

			logger.debug("getNextSequenceNumber()",
					"Procedure to be started after open connection_1");
			logger.debug("getNextSequenceNumber()", "CountryCode ::" + CountryCode);
			logger.debug("getNextSequenceNumber()", "regionCOde ::" + regionCode);
			logger.debug("getNextSequenceNumber()", "branchCode ::" + branchCode);
			logger.debug("getNextSequenceNumber()", "classCode ::" + classCode);
			logger.debug("getNextSequenceNumber()", "transactionType ::" + transactionType);
			logger.debug("getNextSequenceNumber()", "policyTypeCode ::" + policyTypeCode);
			
			// The statement runs on the session's own JDBC connection. The statement and then the
			// session are closed below.
			proc = session.connection()
					.prepareCall("{ call Pro_Get_Next_Seq(?,?,?,?,?,?,?,?) }");

			// longValue is called on every numeric argument, so none of them may be null.
			proc.setLong(1, CountryCode.longValue());
			proc.setLong(2, regionCode.longValue());
			proc.setLong(3, branchCode.longValue());
			proc.setLong(4, classCode.longValue());
			proc.setString(5, transactionType);
			proc.setLong(6, policyTypeCode.longValue());
			// Parameter 7 returns the next number, read back with getBigDecimal, and parameter 8
			// returns a message. The message is stored in the map but is not returned, logged or
			// thrown; when parameter 7 is null the method returns null.
			proc.registerOutParameter(7, Types.INTEGER);
			proc.registerOutParameter(8, Types.VARCHAR);

			proc.executeQuery();
			logger.debug("getNextSequenceNumber()", "Procedure finishe_1");

			logger.debug("getNextSequenceNumber()", "Procedure finishe_2");
			
			// Each getter runs twice, once for the null check and once for the value.
			if (proc.getBigDecimal(7) != null) {
				sequencedetails.put("nextcount", proc.getBigDecimal(7));
			}
			if (proc.getString(8) != null) {
				sequencedetails.put("errormsg", proc.getString(8));
			}
			if(sequencedetails!= null){
				System.out.println(sequencedetails.size());
				nextSequenceNumber = (BigDecimal)sequencedetails.get("nextcount");
			}
		} catch (SQLException sqlException) {
			logger.error("getNextSequenceNumber()", sqlException.getMessage());

			throw new DataAccessException(sqlException);

		} finally {
			// The statement is closed before the session, and a failure while closing it is only
			// logged.
			if (proc != null) {
				try {
					proc.close();
				} catch (SQLException e) {
					logger.debug("An error occurred while calling the procedure.", e);
				}
			}
			closeSession(session);
		}
		return nextSequenceNumber;
	}

	public BigDecimal getNextMotorQuoteNumber() throws DataAccessException {

		// The literal equals SEQ_MOTOR_QUO_NO; each call takes a fresh value from that sequence.
		return getNextSequenceNumber("SEQ_MOTOR_QUO_NO");

	}

	public BigDecimal getNextQuoteId() throws DataAccessException {

		// The literal equals the value of SEQ_QUO_ID.
		return getNextSequenceNumber("SEQ_QUOTATION_ID");

	}

	public BigDecimal getNextSequenceNumberForID(String seq)
			throws DataAccessException {

		Session session = null;
		BigDecimal nextSequenceNumber = null;
		try {
			session = getSession();
			// Same NEXTVAL select as getNextSequenceNumber(String), except that getSession runs
			// inside the try.
			Query query = session.createSQLQuery("SELECT " + seq
					+ ".NEXTVAL FROM DUAL");
			nextSequenceNumber = (BigDecimal) query.uniqueResult();

		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
		} finally {

			closeSession(session);
		}
		return nextSequenceNumber;

	}

	
	
	

	@Override
	public BigDecimal getNextSequenceNumberForID(Integer CountryCode, Integer regionCOde, Integer branchCode,
			Integer classCode, String transactionType,Integer policyTypeCode) throws DataAccessException {
		
		
		BigDecimal nextSeqnum  = null;
		CallableStatement proc = null;
		Session session = null;
		Object[] objEmployee = null;
		Map sequencedetails = new HashMap();
		try {			
			// Same Pro_Get_Next_Seq call as the six-argument getNextSequenceNumber. Here setLong
			// auto-unboxes the Integer arguments, so a null argument raises NullPointerException
			// before the call.
			session = this.getSession();
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "Procedure to be started after open connection_2");
			
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "CountryCode ::" +CountryCode);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "regionCOde ::" +regionCOde);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "branchCode ::" +branchCode);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "classCode ::" +classCode);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "transactionType ::" +transactionType);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "policyTypeCode ::" +policyTypeCode);
			
			
			proc = session.connection().prepareCall("{ call Pro_Get_Next_Seq(?,?,?,?,?,?,?,?) }");
			
			proc.setLong(1, CountryCode);
			proc.setLong(2, regionCOde);
			proc.setLong(3, branchCode);
			proc.setLong(4, classCode);
			proc.setString(5, transactionType);
			proc.setLong(6, policyTypeCode);
			
			// out parameters: next sequence number and error message
			proc.registerOutParameter(7, Types.INTEGER);
			proc.registerOutParameter(8, Types.VARCHAR);
			
			proc.executeQuery();
			
			logger.debug("getNextSequenceNumber()", "Procedure finishe_4");
			
			// Only nextcount is returned; the errormsg entry stays in the local map.
			if (proc.getBigDecimal(7) != null)
				sequencedetails.put("nextcount", proc.getBigDecimal(7));
			
			if (proc.getString(8) != null)
				sequencedetails.put("errormsg", proc.getString(8));
			
				if ( sequencedetails != null ) {
					System.out.println (sequencedetails.size());
					nextSeqnum = (BigDecimal) sequencedetails.get("nextcount");
				}
			
		} catch (SQLException e) {
			logger.error("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", e.getMessage());			
			
			throw new DataAccessException(e);

		} finally {
			try {
				if (proc != null)
					proc.close();
			} catch (SQLException e) {
				logger.debug("An error occurred while calling the procedure.", e);
				
			
			}
			closeSession(session);
		}
		
	
			return nextSeqnum;
	}
	
	
	@Override
	public PolicyQuo getCion() throws DataAccessException {
		CoinsuranceQuo[] coinArray = null;
		ArrayList coinList = null;
		Session session = null;
		PolicyQuo policyQuo =null;
		try {	
			session = null;
			session = this.getSession();
			
			// The rownum < 5 condition limits the result to at most four coinsurance rows, drawn
			// from any quotations, in no specified order.
			String rql = "FROM CoinsuranceQuo where rownum < 5";
			
			Query query = session.createQuery(rql); 
			logger.debug("getglAccountInfo(Integer gatCode)", "TEST Query ::" +query.getQueryString());
			// The cast assumes list returns an ArrayList.
			coinList=(ArrayList) query.list();
			
			logger.debug("getglAccountInfo(Integer gatCode)", "TEST colorList ::" +coinList);
			
			 // A new, unsaved PolicyQuo carries the rows; nothing else on it is set.
			 policyQuo =	new PolicyQuo();
			
			policyQuo.setCoinsurances(coinList);
			
			
		
		}catch (HibernateException hibernateException){
			throw new DataAccessException(hibernateException);

		}
		finally{
			closeSession(session);
		}
	
		return policyQuo;
	}
	
	public PolicyQuo getPolicyQuoByPK(PolicyQuo policyQuo)throws DataAccessException
	{
    	
    	PolicyQuo returnPolicyQuo = null;
    	Query query =null;
    	Session session = null;
    	logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Method Entere_9");
    	List resultList = null;
    	// Without a key no query runs and null is returned.
    	if(policyQuo!=null && policyQuo.getComp_id()!=null){
    	try{
    		session = this.getSession();
    		query = session.createQuery("FROM PolicyQuo policyquo WHERE policyquo.comp_id.policyId =:policyId AND policyquo.comp_id.endtId =:endtId");
    		query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
    		query.setParameter("endtId",policyQuo.getComp_id().getEndtId());
    		logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Query to get Policy_1"+query.getQueryString());
    		resultList = query.list();    		
    		// The first row is taken; for a full key at most one row is expected.
    		if(!Utils.isEmpty(resultList) && resultList.size()>0){
    		returnPolicyQuo = (PolicyQuo)resultList.get(0);
    		}
    		if(!Utils.isEmpty(returnPolicyQuo)){
    			logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Query to get Policy_2"+query.getQueryString());
    			// Java evaluates arguments before logger.debug is called, so each getter here runs
    			// while the session is open, whatever the log level. For values joined into a
    			// string, toString runs as well.
    			logger.debug("fetchQuoteByQuoteId()", "CustomerSource :_1"  + returnPolicyQuo.getCustomerSource());
    			logger.debug("fetchQuoteByQuoteId()", "CustomerCategory :_1"  + returnPolicyQuo.getCustomerCategory());
    			logger.debug("fetchQuoteByQuoteId()", "CustomerType :_1"  + returnPolicyQuo.getCustomerType());
    			logger.debug("fetchQuoteByQuoteId()", "PolicyType :_1" + returnPolicyQuo.getPolicyType());
    			// Coinsurances are cleared before the logging line that reads them back, so that
    			// line shows null.
    			returnPolicyQuo.setCoinsurances(null);
    			
    			logger.debug("fetchQuoteByQuoteId()", "Coinsurances ::" + returnPolicyQuo.getCoinsurances());
    			logger.debug("returnPolicyQuo.getPolicyTexts() ", returnPolicyQuo.getPolicyTexts());
    			logger.debug("returnPolicyQuo.getAgent() ", returnPolicyQuo.getAgent());
        		logger.debug("returnPolicyQuo.getCashCustomerQuo() ", returnPolicyQuo.getCashCustomerQuo());
        		logger.debug("returnPolicyQuo.getCompany() ", returnPolicyQuo.getCompany());
        		logger.debug("returnPolicyQuo.getTarCode() ", returnPolicyQuo.getTarCode());
        		logger.debug("returnPolicyQuo.getOtherInsurerCode() ",returnPolicyQuo.getOtherInsurerCode());
        		logger.debug("returnPolicyQuo.getCustomerType() ", returnPolicyQuo.getCustomerType());
        		logger.debug("returnPolicyQuo.getCurrency() ", returnPolicyQuo.getCurrency());
        		logger.debug("returnPolicyQuo.getReasonCode() ", returnPolicyQuo.getReasonCode());
        		logger.debug("returnPolicyQuo.getCompany() ", returnPolicyQuo.getCompany());
        		logger.debug("returnPolicyQuo.getDeclarationType() ", returnPolicyQuo.getDeclarationType());
        		logger.debug("returnPolicyQuo.getAgent() ", returnPolicyQuo.getAgent());
        		logger.debug("returnPolicyQuo.getPolicyComments() ", returnPolicyQuo.getPolicyComments());
        		logger.debug("returnPolicyQuo.getNonStdTexts() ", returnPolicyQuo.getNonStdTexts());
        		logger.debug("returnPolicyQuo.getPolicyImages() ", returnPolicyQuo.getPolicyImages());
    			logger.debug("returnPolicyQuo.getPolicyType() ", returnPolicyQuo.getPolicyType());
    			logger.debug("returnPolicyQuo.getDistributionChannel() ", returnPolicyQuo.getDistributionChannel());
    			logger.debug("returnPolicyQuo.getCustomerId() " , returnPolicyQuo.getCustomerId());
    			
    			// The remaining collections are cleared on the returned object, so callers see
    			// null for them rather than the loaded collections.
    			returnPolicyQuo.setMotorPersonalDetailsForAcc(null);
    			returnPolicyQuo.setMotorPersonalEffectDetailsForAcc(null);
    			returnPolicyQuo.setEndorsementDetails(null);
    			returnPolicyQuo.setVehicles(null);
    			returnPolicyQuo.setDrivers(null);
    			returnPolicyQuo.setPremiums(null);
    			returnPolicyQuo.setConditions(null);
    			returnPolicyQuo.setWarranties(null);
    			
    			returnPolicyQuo.setExclusions(null);
    	}
    	
    		
    	}catch(HibernateException hibernateException){
    		logger.error("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", hibernateException);
    		throw new DataAccessException(hibernateException);
    	}finally{
    		closeSession(session);
    	}
    	}
    	logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Method Exited_1");
    	return returnPolicyQuo;
	}
	public BigDecimal getOutstandingPremiumForPolicyId(PolicyQuo policyQuo) throws
	DataAccessException {
		BigDecimal outstandingPremium = null;
		Query hibernateQuery =null;
		String baseQuery = null;
		Session session=null;
        List resultList = null;
        logger.debug("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)", "Method Entere_10");
        // A null quote, key or policy id is rejected before any session is opened.
        if(policyQuo==null||policyQuo.getComp_id()==null||policyQuo.getComp_id().getPolicyId()==null){
            logger.error("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)",
                    "policyQuo or policyQuo.getComp_id() or policyQuo.getComp_id().getPolicyId() is/are null");
            throw new DataAccessException("Mandatory parameters are null");
        }
        try{
              session = getSession();
              baseQuery =getQuery("selectOutstandingPremium");
              // replaceFirst swaps the first occurrence of the text policyId in the named SQL for
              // the id's digits; with id 1001, a condition ending = policyId becomes = 1001. Any
              // later occurrence stays as written.
              baseQuery = baseQuery.replaceFirst("policyId",
                                            String.valueOf(policyQuo.getComp_id().getPolicyId()));
              // addScalar asks for the column aliased outstanding_premium as a BigDecimal, so the
              // named SQL must select a column under that alias.
              hibernateQuery = session.createSQLQuery(baseQuery).addScalar("outstanding_premium",Hibernate.BIG_DECIMAL);
              logger.debug("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)", "Query to get Outstanding Policy "+hibernateQuery.getQueryString());
              resultList = hibernateQuery.list();
              // The first row is returned, or null when the query gives none.
              if (resultList != null && resultList.size() > 0) {
                    outstandingPremium = (BigDecimal)resultList.get(0);
              }
        } catch (HibernateException hibernateException) {
              logger.error("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)",
                                          hibernateException.getMessage());
              throw new DataAccessException(hibernateException);
        } finally {
              closeSession(session);
        }
        logger.debug("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)", "Method Exited_2");
        return outstandingPremium;
  }

	@Override
	public Boolean updateQuotationDetails(PolicyQuo quote)throws DataAccessException {
		logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Entere_11");
		// The session is opened before the try, so a getSession failure is not wrapped.
		Session sess = this.getSession();
		Boolean isUpdated = Boolean.FALSE;
		try {
			Long endtId = quote.getComp_id().getEndtId();
			if(quote.getComp_id().getEndtId()==null){
				 endtId = 0l;
				
			}
			// The status is set to active (code 1), and the policy and endorsement ids are
			// concatenated into the HQL text rather than bound.
			String updateStatus = "update PolicyQuo obj set obj.status.code="+ AMEConstants.QUOTE_STATUS_ACTIVE +" where obj.comp_id.policyId="
									+ quote.getComp_id().getPolicyId() +"and obj.comp_id.endtId="+endtId;
			
			Query query = sess.createQuery(updateStatus);
			int status=query.executeUpdate();
			// TRUE only when exactly one row changes; no row, or more than one, gives FALSE.
			if(status==1){
				isUpdated = Boolean.TRUE;
			}
			 logger.debug("saveQuotationDetails(PolicyQuo quote)", "status Updated:"+status);
		}catch (HibernateException hibernateException){
			throw new DataAccessException(hibernateException);
		}
		finally{
			logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_6");
			closeSession(sess);
		}
		logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_7");
		return isUpdated;
	}


	@Override
	public List getCustomerStatus() throws DataAccessException {
		
		 List status = null;
		Session session = null;
		try {	
			session = this.getSession();
			// Returns every status code in the Status table. The cast assumes list returns an
			// ArrayList.
			String rql = "select status.code from Status status";
			Query query = session.createQuery(rql); 
			status= (ArrayList) query.list();
		}catch (HibernateException hibernateException){
			throw new DataAccessException(hibernateException);

		}
		finally{
			closeSession(session);
		}
	return  status;
	}
	
	@Override
	public Long getClaimDetailsByPk(Long policyId,Long endtId)throws DataAccessException
	{
    	
    	Query query =null;
    	Session session = null;
    	Object[] claimArr = null;
    	List resultList = null;
    	Long oldValue =0l;
    	logger.debug("getClaimDetailsByPk(PolicyQuo policyQuo)", "Method Entere_12");
    	
    	try{
    		session = this.getSession();
    		System.out.println("getClaimDetailsByPk::::::getpolicyId::::::"+policyId);
    		System.out.println("getClaimDetailsByPk::::::getEndtId::::::"+endtId);
    		// Named query selectClaimDetails, bound by policyId and endtId. The first value is
    		// cast to Long, and with no rows the method returns 0, not null.
    		query=session.createQuery(getQuery("selectClaimDetails"));
    		query.setParameter("policyId",policyId);
    		query.setParameter("endtId",endtId);
    		
    		logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Query to get Policy_3"+query.getQueryString());
    		resultList = query.list();    		
    		if(resultList!=null && resultList.size()>0){
    			oldValue =(Long) resultList.get(0);    			
    		}	
    		
    	}catch(HibernateException hibernateException){
    		logger.error("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", hibernateException.getMessage());
    		throw new DataAccessException(hibernateException);
    	}finally{
    		closeSession(session);
    	}
    	logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Method Exited_3");
    	return oldValue;
	}
	
	@Override
	public PolicyQuo getPermiumDetailsByPk(PolicyQuo policyQuo)throws DataAccessException
	{
    	
    	PolicyQuo returnPolicyQuo = null;
    	Query query =null;
    	Session session = null;
    	Object[] premiumArr = null;
    	List resultList = null;
    	logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Method Entere_13");
    	
    	// A missing quote or key is rejected before any session is opened.
    	if(Utils.isEmpty(policyQuo) || Utils.isEmpty(policyQuo.getComp_id())){
    		logger.error("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", " Composite Primary Keys are Null.");
    		throw new DataAccessException("Mandatory Composite Primary Keys are Null.");
    	}
    	
    	try{
    		session = this.getSession();
    		
    		query=session.createQuery(getQuery("selectPremiumDetails"));
    		query.setParameter("policyId",policyQuo.getComp_id().getPolicyId());
    		query.setParameter("endtId",policyQuo.getComp_id().getEndtId());
    		logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Query to get Policy_4"+query.getQueryString());
    		resultList = query.list();    		
    		// Only the first row is read. Its columns are premium, government tax and policy fees,
    		// in that order, each cast to BigDecimal.
    		if(resultList!=null && resultList.size()>0){
    			premiumArr = (Object[])resultList.get(0);    			
    		}
    			// The new PolicyQuo carries only these three amounts, each set only when non-null.
    			// With no rows premiumArr stays null, the NullPointerException from premiumArr[0]
    			// is caught and logged, and the empty PolicyQuo is returned.
    			returnPolicyQuo = new PolicyQuo();
    			try {
    			if(premiumArr[0]!=null){
    				returnPolicyQuo.setPremium((BigDecimal)premiumArr[0]);
    			}
    			if(premiumArr[1]!=null){
    				returnPolicyQuo.setGovernmentTax((BigDecimal)premiumArr[1]);
    			}
    			if(premiumArr[2]!=null){
    				returnPolicyQuo.setPolicyFees((BigDecimal)premiumArr[2]);
    			}
    			}catch(NullPointerException exception){
    			logger.debug("Null pointer exception ", exception);	        			
    		}
    		
    	}catch(HibernateException hibernateException){
    		logger.error("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", hibernateException.getMessage());
    		throw new DataAccessException(hibernateException);
    	}finally{
    		closeSession(session);
    	}
    	logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Method Exited_4");
    	return returnPolicyQuo;
	}
	
    @Override
	public void saveRenewalTermsForQuote(PolicyQuo policyQuo) throws DataAccessException {
		try{
			logger.debug("saveRenewalTermsForQuote()" , "Method Entere_14");
		 // saveOrUpdate through the template, with no flush here; when the write reaches the
		 // database depends on the template's session.
		 hibernateTemplate.saveOrUpdate(policyQuo);
		}catch(HibernateException hibernateException){
			throw new DataAccessException(hibernateException);
		}finally{
			logger.debug("saveRenewalTermsForQuote()" , "Method Exite_8");
		}
	}


	@Override
	public Long getCountOfRefPolicyIdInQuote(Policy policy)throws DataAccessException {
		Session session = null;
		Query query = null;
		Long count = 0l;
		logger.debug("getCountOfRefPolicyIdInQuote", "Initial count is::" + count);
		try {
			logger.debug("getCountOfRefPolicyIdInQuote", "Entered CountOfRefPolicyIdInQuote::" + policy);
			session = this.getSession();
			// Counts quote versions whose refPolicyId is the policy's id. HQL count(*) returns a
			// Long, which the cast expects, and with no match the count is 0.
			query = session
					.createQuery("Select count(*) From PolicyQuo policyQuo where policyQuo.refPolicyId=:policyId");
			query.setParameter("policyId", policy.getComp_id().getPolicyId());

			count = (Long) query.uniqueResult();

			logger.debug("getCountOfRefPolicyIdInQuote", "No of count is::" + count);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return count;
	}

	
	
	

	public PolicyQuo fetchQuoteByQuoteId(Long quoteId, Long endtId) throws DataAccessException {
		PolicyQuo policyQuo = null;
		Criteria criteria =null;
		Long maxEndtId =null;
		logger.debug("fetchQuoteByQuoteId()", "Entered with :_1" + quoteId);
		// A null quoteId skips the look-up and returns null. There is no catch, so a
		// HibernateException reaches the caller unwrapped, not as the declared
		// DataAccessException.
		if (null != quoteId) {
			Session session = this.getSession();
			try {
			logger.debug("fetchQuoteByQuoteId()", "Entered with :_2" + quoteId);
				
				// without an endorsement id, the latest endorsement of the quote is used
				if(endtId==null){
					// Projections.max over the quote's endorsement ids. With no versions the max
					// is null, the endtId filter below is skipped, and the second query finds
					// nothing, so null is returned.
					Criteria criteriaMaxEndtId = session.createCriteria(PolicyQuo.class);
					criteriaMaxEndtId.add(Restrictions.eq("comp_id.policyId", quoteId));
					criteriaMaxEndtId.setProjection(Projections.max("comp_id.endtId"));
					maxEndtId = (Long) criteriaMaxEndtId.uniqueResult();
					logger.debug("fetchQuoteByQuoteId()", "maxEndtId is ::"+maxEndtId);
					endtId = maxEndtId;
				}
				criteria = session.createCriteria(PolicyQuo.class);
				criteria.add(Restrictions.eq("comp_id.policyId", quoteId));
				if(endtId!=null){
					criteria.add(Restrictions.eq("comp_id.endtId", endtId));
				}
				// With both filters at most one row can match the composite key.
				policyQuo = (PolicyQuo) criteria.uniqueResult();
				logger.debug("fetchQuoteByQuoteId()", "Got the quote ::"+policyQuo);
				if(policyQuo!=null){
						// These getters run while the session is open. Customer source, category
						// and type, policy type and agent are left on the quote, unlike the
						// references cleared below.
						logger.debug("fetchQuoteByQuoteId()", "CustomerSource :_2"+ policyQuo.getCustomerSource());
						logger.debug("fetchQuoteByQuoteId()", "CustomerCategory :_2"+ policyQuo.getCustomerCategory());
						logger.debug("fetchQuoteByQuoteId()", "CustomerType :_2"+ policyQuo.getCustomerType());
						logger.debug("fetchQuoteByQuoteId()", "PolicyType :_2"+ policyQuo.getPolicyType());
						logger.debug("fetchQuoteByQuoteId()", "Agent Fetched ::"+ policyQuo.getAgent());
						// clear associated collections and references on the returned quote
						policyQuo.setCoinsurances(null);
						logger.debug("fetchQuoteByQuoteId()", "Coinsurances ::"+ policyQuo.getCoinsurances());
						
						policyQuo.setNonStdTexts(null);
						policyQuo.setPolicyImages(null);
						policyQuo.setMotorPersonalDetailsForAcc(null);
						policyQuo.setMotorPersonalEffectDetailsForAcc(null);
						policyQuo.setPolicyTexts(null);
						policyQuo.setEndorsementDetails(null);
						policyQuo.setVehicles(null);
						policyQuo.setDrivers(null);
						policyQuo.setPremiums(null);
						policyQuo.setConditions(null);
						policyQuo.setWarranties(null);
						policyQuo.setExclusions(null);
						policyQuo.setOtherInsurerCode(null);
						policyQuo.setReasonCode(null);
						policyQuo.setCompany(null);
						policyQuo.setDeclarationType(null);
						policyQuo.setPolicyComments(null);
				}
			} finally {
				this.closeSession(session);
			}
		}
		
		logger.debug("fetchQuoteByQuoteId()", "Method En_2");
		return policyQuo;
	}
	
	public PolicyQuo fetchAdditionalInfoForQuote(final PolicyQuo policyQuo) throws DataAccessException {
		logger.debug("viewQuote(PolicyQuo policyQuo)", "Method Star_4");
		Session session = null;
		List coinsurenceList = null;
		// getSession runs before the try and there is no catch, so Hibernate failures reach the
		// caller unwrapped.
		session = getSession();
		try {
			Long policyId = policyQuo.getComp_id().getPolicyId();
			Long endtId = policyQuo.getComp_id().getEndtId();
			logger.debug("fetchAdditionalInfoForQuote(PolicyQuo policyQuo)", "policyId is -->"+policyId);
			logger.debug("fetchAdditionalInfoForQuote(PolicyQuo policyQuo)", "endtId is -->"+endtId);
			Criteria coinsuranceCrit = session.createCriteria(CoinsuranceQuo.class);
			coinsuranceCrit.add(Restrictions.eq("comp_id.policyId",policyId));
			coinsuranceCrit.add(Restrictions.eq("comp_id.endtId",endtId));
			coinsurenceList = coinsuranceCrit.list();
			
			if (!Utils.isEmpty(coinsurenceList) ) {
				logger.debug("viewQuote(PolicyQuo policyQuo)", "coinsurenceList size ::"+coinsurenceList.size());
				} else {
					logger.debug("viewQuote(PolicyQuo policyQuo)", "coinsurenceList size is null");
				}
			// Coinsurances are set on the argument only when some exist; otherwise whatever the
			// argument already held is kept. The same object is returned.
			if(coinsurenceList!=null && coinsurenceList.size()>0){
				policyQuo.setCoinsurances(coinsurenceList);
			}
		} finally {
			this.closeSession(session);
		}
		logger.debug("viewQuote(PolicyQuo policyQuo)", "Method En_3");
		return policyQuo;
	}
	
	public void updateQuotationStatusByPK(final PolicyQuo policyQuo) throws DataAccessException {
		logger.debug("updateQuotationStatusByPK(PolicyQuo policyQuo)",
				"Method Entered _1");
		Query hibernateQuery = null;
		String baseQuery = null;
		Session session = null;
		logger.debug("updateQuotationStatusByPK(PolicyQuo policyQuo)",
					"Method Entere_15");
		// Rejects a missing key, policy id or status before opening a session. The document is not
		// checked here but is read below, so it must be non-null too.
		if (policyQuo == null || policyQuo.getComp_id() == null
				|| (null==policyQuo.getComp_id().getPolicyId())
				|| (null==policyQuo.getStatus())) {
			logger.error("updateQuotationStatusByPK(PolicyQuo policyQuo)",
					"policy or policy.getComp_id() or_1policy.getComp_id().policy() is/are nul_1");
			throw new DataAccessException(
					"Mandatory parameters are null");
		}

		try {
			session = this.getSession();
			logger.debug("updateQuotationStatusByPK(PolicyQuo policyQuo)",
					"Before Query _1");
			// Named update updateStatusForPolicyQuo, bound by policy id, endorsement id, document
			// code and status code. The number of rows changed is not checked.
			hibernateQuery = session.createQuery(getQuery("updateStatusForPolicyQuo"));
			logger.debug("updateQuotationStatusByPK(PolicyQuo policyQuo)",
					"Query :" + baseQuery);
			logger.debug("updateQuotationStatusByPK(PolicyQuo policyQuo)",
					"After Query :");
			hibernateQuery.setParameter("policyId", policyQuo.getComp_id()
					.getPolicyId());
			hibernateQuery.setParameter("endtId", policyQuo.getComp_id()
					.getEndtId());
			hibernateQuery.setParameter("polDocumentCode", policyQuo
					.getDocument().getCode());
			
			hibernateQuery.setParameter("status", policyQuo.getStatus()
					.getCode());
			
			hibernateQuery.executeUpdate();

		} catch (HibernateException hibernateException) {
			logger.error("updateQuotationStatusByPK(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			this.closeSession(session);
		}
		logger.debug("updateQuotationStatusByPK(PolicyQuo policyQuo)",
				"Method Exited _1");
	}


	public Integer getDepreciationPrecent(final Integer vehicleAge, final Integer riskCode, final Integer riskType, 
			final Integer schemeCode, final Integer riskCategory) throws DataAccessException {
		logger.debug("CTX_GET_DEPRECIATION_PERCENT",
				"Method Entere_16");
		Session session = null;
		 
		Integer depreciationPercent = null;
		try {
			session = this.getSession();
			// Named query getDepreciationPercent with five bound values. uniqueResult returns null
			// when no row matches and throws when more than one does; the cast expects an Integer.
			final Query query = session.createQuery(getQuery("getDepreciationPercent"));
			query.setParameter("vehicleAge",vehicleAge);
			query.setParameter("riskCode", riskCode);
			query.setParameter("riskType", riskType);
			query.setParameter("schemeCode", schemeCode);
			query.setParameter("riskCategory", riskCategory);
			logger.debug("CTX_GET_DEPRECIATION_PERCENT", query);
			depreciationPercent = (Integer)query.uniqueResult();
			logger.debug("CTX_GET_DEPRECIATION_PERCENT", depreciationPercent);
		} catch (final HibernateException hibernateException) {
			logger.error("getPermiumDetailsByPk(Policy policy)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			this.closeSession(session);
		}
		
		logger.debug("CTX_GET_DEPRECIATION_PERCENT", "Method Exite_9");
		return depreciationPercent;
	}

	public VehicleModel getRiskCat(VehicleQuo vehicleQuo)
			throws DataAccessException {
		Session session = null;
		Criteria criteria = null;
		VehicleModel vehicleModel = null;
		logger.debug("getRiskCat(poilcyQuo)", "Method entered");
		try {
					session = getSession();
					// like is used with the stored codes as patterns, so codes without % or _
					// match as plain equality. vehicleModel, its key and its vehicleMake must all
					// be non-null.
					criteria = session.createCriteria(VehicleModel.class);
					criteria.add(Restrictions.like("comp_id.code",
									vehicleQuo.getVehicleModel().getComp_id()
											.getCode()))
							.add(Restrictions
									.like("comp_id.vehicleMake.code",vehicleQuo.getVehicleModel().getComp_id()
											.getVehicleMake().getCode()));
					
					// uniqueResult gives null when no model matches and throws when more than one
					// does. The return inside the try still runs the finally block, so the session
					// is closed.
					vehicleModel = (VehicleModel) criteria.uniqueResult();
					logger.debug("getRiskCat(poilcyQuo)",
							"Result in getRiskCat : " + vehicleModel);
				
					return vehicleModel;
					
		} catch (final HibernateException hibernateException) {
			logger.error("getRiskCat(poilcyQuo)",
					"Method exite_4");
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
	}

	public TTrnReferralStatus getReferral(PolicyQuo policyQuo) throws DataAccessException {
		Session session = null;
		Query referralQuery = null;
		TTrnReferralStatus ttrnReferralStatus = null;
		List referralStatusList = null;
		try {
			session = getSession();
			 // Named query getReferral, bound by policy id and endorsement id. When several
			 // referral rows come back, the first in query order is returned; with none, null.
			 referralQuery = session.createQuery(getQuery("getReferral"));
			referralQuery.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
			referralQuery.setParameter("endtId",policyQuo.getComp_id().getEndtId());
			referralStatusList = referralQuery.list();
			if (referralStatusList != null && !referralStatusList.isEmpty()) {
				ttrnReferralStatus = (TTrnReferralStatus) referralStatusList.get(0);

			} 
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return ttrnReferralStatus;
	}

	public void deleteRenewalQuote(final RenewalPolicy renewalPolicy) throws DataAccessException {
		logger.debug("deleteRenewalQuote","Entered in delete renewal quote with::"+renewalPolicy.getRefPolicyId());
		Session session = null;
		try {
			session = getSession();
			// A bulk HQL delete removes every quote version whose refPolicyId equals the renewal's
			// reference policy id. Bulk deletes bypass the session and do not cascade, so
			// dependent rows are not removed by this statement.
			Query query = session.createQuery("Delete from PolicyQuo polQuo where polQuo.refPolicyId=:policyId");
			query.setParameter("policyId",renewalPolicy.getRefPolicyId());
			query.executeUpdate();
			logger.debug("deleteRenewalQuote","Exiting:_1");
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}

	}
	
	public PolicyType getTypeForQuote(final PolicyQuo policy)  throws DataAccessException{
		// No query runs; the policy type is read from the quote object, which must be non-null.
		return policy.getPolicyType();
		
	}
	
	public List getPolicyComments(PolicyQuo policyQuo) throws DataAccessException{
		logger.debug("getPolicyComments()", "Entered with policy::"+policyQuo);
		List policyCommentsList = new ArrayList();
		logger.debug("getPolicyComments()", "Initial policy comments list size:::"+policyCommentsList.size());
		List finalPolCommentsList = new ArrayList();
		Session session = null;
		Long policyId = policyQuo.getComp_id().getPolicyId();
		Long endtId = policyQuo.getComp_id().getEndtId();
		logger.debug("getPolicyComments()", "PolicyID ::"+policyId);
		logger.debug("getPolicyComments()", "ENDT ID ::"+endtId);
		// With either id null no query runs and an empty list is returned.
		if (policyId != null && endtId != null) {
			try {
				session = getSession();
				// Native SQL returning, for each comment in date order, the comment, reason code,
				// status, date, reason description and a referred-to user name. The last column is
				// filled only for comments with status 20, from the assignee of a task of type 5
				// or 6 that is linked to a referral of this version and created at the comment
				// date. The = subquery must yield at most one assignee per comment, or the
				// database rejects the query.
				Query query = session.createSQLQuery("select pccomments.poc_comments,pccomments.poc_reason_code,pccomments.poc_policy_status,pccomments.poc_date,reason.RSC_E_DESC, (select tuser.user_e_name from t_mas_user tuser where  tuser.user_id = (select tsk.tsk_assignee from t_trn_task tsk where tsk.tsk_id in  (select (ref.ref_tsk_id) from t_trn_referal_status ref WHERE REF.ref_pol_id =:policyId and ref.ref_endt_id =:endtId and pccomments.poc_policy_status =20) and tsk.tsk_tran_type IN (5, 6)and tsk.tsk_created_date  = pccomments.poc_date ))  from t_trn_policy_comments pccomments LEFT JOIN  T_MAS_REASON_CODES reason ON reason.RSC_CODE = pccomments.poc_reason_code where pccomments.poc_policy_id =:policyId and pccomments.poc_endt_id =:endtId order by pccomments.poc_date");
				query.setLong("policyId", policyId);
				query.setLong("endtId", endtId);
				logger.debug("getPolicyComments()", "Policy comments list size:_1"+query);
				// The cast assumes list returns an ArrayList.
				policyCommentsList = (ArrayList) query.list();
				if (!Utils.isEmpty(policyCommentsList) ) {
					logger.debug("getPolicyComments()", "Policy comments list size:_2"+policyCommentsList.size());
					} else {
						logger.debug("getPolicyComments()", "Policy comments list size is null");
					}
				logger.debug("getPolicyComments()", "Policy comments list size:_3"+query);
				
				if(policyCommentsList!=null){
					Iterator itr = policyCommentsList.iterator();
					 Object[] row = null;
					while (itr.hasNext()) {
						// Each row becomes a PolicyComment; the loop after this one only logs
						// them.
						finalPolCommentsList.add(parsePolicyComments((Object[])itr.next()));
						}
						
				}
				Iterator iterPolComments = finalPolCommentsList.iterator();
				while(iterPolComments.hasNext()){
					PolicyComment policyComment = (PolicyComment)iterPolComments.next();
					logger.debug("getPolicyComments()", "PolicyComment ::"+policyComment);
					logger.debug("getPolicyComments()", "Reason code ::"+policyComment.getReasonCode());
					logger.debug("getPolicyComments()", "Policy referredTo ::"+policyComment.getPolicyReferredTo());
				}
			} catch (HibernateException e) {
				throw new DataAccessException(e);
			} finally {
				closeSession(session);
			}
		}
		return finalPolCommentsList;
	}
	
	
	// row columns: comments, reason code, policy status, date, reason description, referred-to user name
	private PolicyComment parsePolicyComments(Object[] row){
		// Each field is set only when its column is non-null.
		PolicyComment policyComm = new PolicyComment();
		System.out.println();
		if(row[0]!=null){
		policyComm.setPocComments(AMEUtil.ObjectToString(row[0]));
		}
		if(row[1]!=null){
			System.out.println("Reason Code::"+row[1]+AMEUtil.ObjectToString(row[1]));
			ReasonCode resCode = new ReasonCode();
			// Reason code and status are parsed from text with new Integer, so a non-numeric value
			// raises NumberFormatException.
			resCode.setCode(new Integer(AMEUtil.ObjectToString(row[1])));
		policyComm.setReasonCode(resCode);
		}
		if(row[2]!=null){
		policyComm.setPocPolicyStatus(new Integer(AMEUtil.ObjectToString(row[2])));
		}
		System.out.println("Reason Code::"+row[1]+AMEUtil.ObjectToString(row[2]));
		
		if(row[3]!=null){
		// The date column is cast to java.util.Date, which a JDBC Timestamp satisfies.
		policyComm.setPocDate((Date)row[3]);
		}
		if(row[4]!=null){
			System.out.println("Reason Code Eng Desc::"+row[4]);
			// The description goes on the ReasonCode built from column 1 when there is one, or
			// otherwise on a new ReasonCode without a code.
			ReasonCode resCode = policyComm.getReasonCode() != null ? policyComm.getReasonCode() : new ReasonCode();
			resCode.setEngDesc(AMEUtil.ObjectToString(row[4]));
			policyComm.setReasonCode(resCode);
			}
		if(row[5]!=null){
			policyComm.setPolicyReferredTo(AMEUtil.ObjectToString(row[5]));
			System.out.println("set Policy ReferredTo::"+row[5]+AMEUtil.ObjectToString(row[5]));
		}
		
		return policyComm;
	}

	
	public Boolean approveAuthorizationRefferal(PolicyQuo policyQuo) throws DataAccessException {
		logger.debug("approveAuthorizationRefferal(PolicyQuo policyQuo)",
				"Method Entered _2");
		Query hibernateQuery = null;
		Session session = null;
		Boolean isReferralApproved = Boolean.TRUE;
		// The user is read from ServiceContext before the checks, so the service context must hold
		// a user even for input that is then rejected.
		Integer userId = ServiceContext.getUser().getUserId();
		// Document and status code are both read below, but only status is checked here. Both must
		// be non-null, and setInteger unboxes the status code.
		if (policyQuo == null || policyQuo.getComp_id() == null
				|| (null==policyQuo.getComp_id().getPolicyId())
				|| (null==policyQuo.getStatus())) {
			logger.error("approveAuthorizationRefferal(PolicyQuo policyQuo)",
					"policy or policy.getComp_id() or_2policy.getComp_id().policy() is/are nul_2");
			throw new DataAccessException(
					"Mandatory parameters are null");
		}

		try {
			session = this.getSession();
			logger.debug("approveAuthorizationRefferal(PolicyQuo policyQuo)",
					"Before Query _2");
			// Sets status, approver, approval date, modifier and modified date on the one row
			// matching document code, policy id and endorsement id.
			hibernateQuery = session.createQuery("update PolicyQuo policyQuo set " +
					"policyQuo.status.code =:status ," +
					"policyQuo.approvedBy =:approvedBy, " +
					"policyQuo.polApprovalDate =:polApprovalDate," +
					"policyQuo.modifiedBy =:modifiedBy , " +
					"policyQuo.modifiedDt =:modifiedDt " +
					"where policyQuo.document.code=:polDocumentCode " +
					"and policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ");
			hibernateQuery.setParameter("policyId", policyQuo.getComp_id()
					.getPolicyId());
			hibernateQuery.setParameter("endtId", policyQuo.getComp_id()
					.getEndtId());
			hibernateQuery.setParameter("polDocumentCode", policyQuo
					.getDocument().getCode());
			
			hibernateQuery.setInteger("status", policyQuo.getStatus()
					.getCode());
			
			hibernateQuery.setParameter("approvedBy", userId);
			// Approval and modification dates come from two separate new Date calls, so they may
			// differ by a few milliseconds.
			hibernateQuery.setParameter("polApprovalDate", new Date());
			hibernateQuery.setParameter("modifiedBy", userId);
			hibernateQuery.setParameter("modifiedDt", new Date());
			
			hibernateQuery.executeUpdate();

		} catch (HibernateException hibernateException) {
			logger.error("updateQuotationStatusByPK(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			this.closeSession(session);
		}
		logger.debug("approveAuthorizationRefferal(PolicyQuo policyQuo)",
				"Method Exited _2");
		// TRUE is returned whenever executeUpdate completes, even when no row matched.
		return isReferralApproved ;
	}

	
	public void updateQuotePremium(final PolicyQuo quote) throws DataAccessException {
		logger.debug("updateQuotePremium():: ",
				"Method Entere_17");
		Session session = null;
		Query query =null;
		try {
			session = getSession();
			// Updates only fees and premium of one version; a null premium or fee sets that column
			// to null.
			query = session.createQuery("update PolicyQuo policyQuo set " +
					"policyQuo.policyFees =:polFees, " +
					" policyQuo.premium =:polpremium " +
					"where policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ");
			query.setParameter("policyId", quote.getComp_id().getPolicyId());
			query.setParameter("endtId", quote.getComp_id().getEndtId());
			query.setParameter("polpremium", quote.getPremium());
			query.setParameter("polFees", quote.getPolicyFees());
			query.executeUpdate();
			logger.debug("updateQuotePremium():: Query :: ", "update PolicyQuo policyQuo set " +
					"policyQuo.policyFees =:polFees, " +
					" policyQuo.premium =:polpremium " +
					"where policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ");
		}catch (HibernateException hibernateException) {
			logger.error("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		}finally {
			this.closeSession(session);
		}
		logger.debug("updateQuotePremium():: ",
				"Method Exite_10");
		
	}



	/**
	 * @param policyQuo
	 * @return true if updation was performed of false
	 * @throws DataAccessException
	 */
	public Boolean updatePremiumDetailsForQuote(PolicyQuo policyQuo)
			throws DataAccessException {
		logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
				"Method Entered _3");
		Query hibernateQuery = null;
		Session session = null;
		Boolean isUpdated = null;
		isUpdated = Boolean.FALSE;
		Integer userId = ServiceContext.getUser().getUserId();
		// Status is not checked here but its code is read below, so policyQuo.getStatus() must be
		// non-null.
		if (policyQuo == null || policyQuo.getComp_id() == null
				|| policyQuo.getComp_id().getPolicyId() == null) {
			logger
					.error(
							"updateQuotationStatusByPK(PolicyQuo policyQuo)",
							"policy or policy.getComp_id() or_3policy.getComp_id().policy()"
									+ " is/are nul_3");
			throw new DataAccessException("Mandatory parameters are null");
		}
		try {

			session = getSession();
			logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					"Before Query _3");

			// One update sets fees, tax, premium, modifier, modified date, status and commisionId
			// on one version. Null values are written as nulls.
			hibernateQuery = session
					.createQuery("update PolicyQuo policyQuo set policyQuo.policyFees =:polFees , policyQuo.governmentTax =:govtTax,policyQuo.premium =:polpremium ,policyQuo.modifiedBy =:modifiedBy , policyQuo.modifiedDt =:modifiedDt,policyQuo.status.code =:status,policyQuo.commisionId =:commisionId where policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ");

			logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					"Query :" + "update PolicyQuo policyQuo set policyQuo.policyFees =:polFees , policyQuo.governmentTax =:govtTax,policyQuo.premium =:polpremium ,policyQuo.modifiedBy =:modifiedBy , policyQuo.modifiedDt =:modifiedDt,policyQuo.status.code =:status,policyQuo.commisionId =:commisionId where policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ");

			logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					"After Query :");
			
			hibernateQuery.setParameter("policyId",
					policyQuo.getComp_id().getPolicyId());

			hibernateQuery.setParameter("status",
					policyQuo.getStatus().getCode());
			
			
			hibernateQuery.setParameter("endtId",
					policyQuo.getComp_id().getEndtId());
			//uw comm
			hibernateQuery.setParameter("commisionId",
					policyQuo.getCommisionId());
			hibernateQuery.setParameter("polpremium",
					policyQuo.getPremium());

			hibernateQuery.setParameter("govtTax", policyQuo
					.getGovernmentTax());

			hibernateQuery.setParameter("polFees", policyQuo
					.getPolicyFees());

			hibernateQuery.setParameter("modifiedBy", userId);
			hibernateQuery.setParameter("modifiedDt", new Date());
			hibernateQuery.executeUpdate();
			// TRUE once executeUpdate returns, whatever the number of rows.
			isUpdated = Boolean.TRUE;

		} catch (HibernateException hibernateException) {
			logger.error("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
				"Method Exited _3");
		return isUpdated;
	}


	
	/**
	 * Initialises the lazy attributes to null
	 * 
	 * @param policyQuo
	 */
	private void initializeLazyAttributesToNull(PolicyQuo policyQuo) {
		// Clears more references than fetchQuoteByQuoteId does, adding customer source, category
		// and type, currency and agent. In this class it runs on the objects built by
		// parseRenewalQuotes.
		if (policyQuo != null) {
			logger.debug(
					"initializeLazyAttributesToNull(PolicyQuo policyQuo)",
					"PolicyType :_3" + policyQuo.getPolicyType());

			policyQuo.setCustomerSource(null);
			policyQuo.setCustomerCategory(null);
			policyQuo.setCustomerType(null);
			policyQuo.setCoinsurances(null);
			policyQuo.setNonStdTexts(null);
			policyQuo.setPolicyImages(null);
			policyQuo.setMotorPersonalDetailsForAcc(null);
			policyQuo.setMotorPersonalEffectDetailsForAcc(null);
			policyQuo.setPolicyTexts(null);
			policyQuo.setEndorsementDetails(null);
			policyQuo.setVehicles(null);
			policyQuo.setDrivers(null);
			policyQuo.setPremiums(null);
			policyQuo.setConditions(null);
			policyQuo.setWarranties(null);
			policyQuo.setExclusions(null);
			policyQuo.setOtherInsurerCode(null);
			policyQuo.setCurrency(null);
			policyQuo.setReasonCode(null);
			policyQuo.setCompany(null);
			policyQuo.setDeclarationType(null);
			policyQuo.setAgent(null);
			policyQuo.setPolicyComments(null);

		}

	}

	/**
	 * @param criteria
	 * @return
	 * @throws DataAccessException
	 */
	public List getQuotationsToBePrinted(TransactionSearchCriteria criteria)
			throws DataAccessException {
		ArrayList quotationList = null;
		Session session = null;
		try {
			logger
					.debug(
							"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
							"Entered with_1" + criteria);
			if (criteria.getTransactionNumber() != null) {
				logger
						.debug(
								"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
								"transNumber_1"
										+ criteria.getTransactionNumber());
			} else {
				logger
						.debug(
								"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
								"transNumber: is nul_1");
			}
			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"Broker_1" + criteria.getBroker());

			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"Scheme_1" + criteria.getScheme());

			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"Days_1" + criteria.getDays());
			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"classCode_1" + criteria.getTranClass());

			boolean isPolicyIdOnlyCriteria = true;
			// An empty criteria object skips the search, and the method returns null.
			if (!Utils.isEmpty(criteria)) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);

				Long tranNum = criteria.getTransactionNumber();
				// A transaction number or class of zero or less is set to null on the caller's
				// criteria. That drops the filter here and also changes the object the caller
				// holds.
				criteria.setTransactionNumber(tranNum != null
						&& tranNum > 0 ? tranNum : null);

				Integer tranCls = criteria.getTranClass();
				criteria.setTranClass(tranCls != null
						&& tranCls > 0 ? tranCls : null);

				// A non-zero number of days searches from today up to that many days ahead
				if (criteria.getDays() == null
						|| criteria.getDays() == 0) {

				} else {
					// The window starts now and ends the given number of days later, overwriting
					// any from and to dates the caller set. For 30 days it runs from now to 30
					// days ahead.
					Calendar cal = Calendar.getInstance();
					criteria.setFromDate(cal.getTime());
					logger.debug("Fromdate:", criteria.getFromDate());
					cal.add(Calendar.DAY_OF_MONTH, criteria.getDays());
					criteria.setToDate(cal.getTime());
					logger.debug("Todate:", criteria.getToDate());
					isPolicyIdOnlyCriteria = false;
				}

				// Thirteen columns in a fixed order that parseRenewalQuotes reads by index. The
				// paths distributionChannel.code and location.comp_id.locCode are implicit inner
				// joins in HQL, so quotes without a distribution channel or location are left out.
				queryString
					    .append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");

				Map paramsMap = new HashMap();
				// appendWhere starts true, so the first condition writes WHERE and every later one
				// writes AND.
				boolean appendWhere = true;
				if (criteria.getTranClass() != null
						&& criteria.getTranClass() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode",
							criteria.getTranClass());
				}
				if (criteria.getTransactionNumber() != null && criteria.getTransactionNumber() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.quotationNo=:quotationNo");
					paramsMap.put("quotationNo", criteria
							.getTransactionNumber());
				}
				// Both ends of the window filter on expiryDate, although their parameters are
				// named effectiveDate and expiryDate, so the search finds quotes that expire
				// within the window.
				if (criteria.getFromDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.expiryDate>=:effectiveDate");
					paramsMap.put("effectiveDate", criteria
							.getFromDate());
					isPolicyIdOnlyCriteria = false;
				}
				if (criteria.getToDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.expiryDate<=:expiryDate");
					paramsMap.put("expiryDate", criteria.getToDate());
					isPolicyIdOnlyCriteria = false;
				}
				// A broker of 0 adds no filter.
				if (criteria.getBroker() != null
						&& criteria.getBroker() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", criteria
							.getBroker());
				}

				// The scheme from the criteria is compared with coverNoteHour; getCommisionTypes
				// also binds coverNoteHour as its scheme code.
				if (criteria.getScheme() != null
						&& criteria.getScheme() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.coverNoteHour=:coverNoteHour");
					paramsMap.put("coverNoteHour",
							criteria.getScheme());
				}
				// When sourceOfBusiness is the text true, compared without case, only quotes with
				// the document code AMEConstants.RENEWAL_QUOTE_DOCUMENT_CODE are kept.
				if ("true".equalsIgnoreCase(criteria.getSourceOfBusiness())) {

					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.document.code=:documentCode");
					paramsMap.put("documentCode", AMEConstants.RENEWAL_QUOTE_DOCUMENT_CODE);

				}
				Query query = session.createQuery(queryString.toString());
				logger.debug(
						"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
						"Query_1" + query.toString());

				// Values are bound by name from the map. Every name put into it has a matching
				// token in the query text, and the conditions written as fixed text need no
				// binding.
				Iterator iterParams = paramsMap.keySet().iterator();
				while (iterParams.hasNext()) {

					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger
							.debug(
									"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
									"SetParam :_1" + paramName + "/"
											+ paramsMap.get(paramName));
				}

				quotationList = (ArrayList) query.list();

				if (quotationList != null) {

					// The raw list is replaced by bare PolicyQuo objects built from each row, so
					// the returned quotes are not session entities.
					Iterator iterQuotations = quotationList
							.iterator();
					quotationList = new ArrayList();
					while (iterQuotations.hasNext()) {
						PolicyQuo policyQuo = parseRenewalQuotes((Object[]) iterQuotations.next());
						initializeLazyAttributesToNull(policyQuo);
						quotationList.add(policyQuo);
					}
				}

			}

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return quotationList;

	}

	/**
	 * @param selectedQuotations
	 * @return
	 * @throws DataAccessException
	 */
	public Boolean saveRenewalQuotationsForReports(List selectedQuotations)
			throws DataAccessException {
		logger.debug(
				"saveQuotations(List selectedQuotations)",
				"Entered with :_3" + selectedQuotations);

		Boolean isSave = Boolean.TRUE;
		// Every batch row is written with print status N.
		String status = "N";

		// The session is opened before the try and there is no catch, so Hibernate failures reach
		// the caller unwrapped.
		Session session = getSession();
		try {
			BatchPrint batchPrint = null;
			BatchPrintPK batchPrintPK = null;
			Date printDate = new Date();
			// One batch id per call from SEQ_BATCH_ID, taken through a separate session. The value
			// is consumed even when the list is empty.
			BigDecimal sequenceNum = getNextSequenceNumber("SEQ_BATCH_ID");
			Integer batchId = new Integer(sequenceNum.toString());

			Iterator itr = selectedQuotations.iterator();
			while (itr.hasNext()) {
				PolicyQuo policyQuo = (PolicyQuo) itr.next();

				batchPrint = new BatchPrint();
				batchPrintPK = new BatchPrintPK();
				batchPrintPK.setPrnBatchId(batchId);
				// The key is batch id plus policy id. If the same policy appears twice in the list,
				// merge keeps a single row for it, holding the later values.
				batchPrintPK.setPrnTranId(policyQuo.getComp_id().getPolicyId());

				batchPrint.setComp_id(batchPrintPK);
				batchPrint
						.setPrnClassCode(policyQuo.getClassCode());
				batchPrint.setPrnDate(printDate);
				batchPrint.setPrnEndtId(policyQuo.getComp_id().getEndtId());
				// The print location is the branch code from ApplicationContext as text, or an
				// empty string when there is none.
				batchPrint.setPrnLocation(ApplicationContext.getBranchCode() != null ? ApplicationContext.getBranchCode().toString() : "");
				batchPrint.setPrnSts(status);
				batchPrint.setPrnReqBy(ServiceContext.getUser().getUsername());
				// merge inserts or updates by key, and the single flush after the loop writes all
				// rows together.
				session.merge(batchPrint);

			}
			session.flush();
		} finally {
			closeSession(session);
		}
		logger.debug(
				"saveQuotations(List selectedQuotations)",
				"Method Exite_11");
		// TRUE is returned whenever no exception is thrown.
		return isSave;
	}

	/**
	 * Method for Returning List of Quotations for Renewal
	 * 
	 * @param criteria
	 * @return
	 * @throws DataAccessException
	 */
	public PaginatedResult getRenewalQuotations(
			TransactionSearchCriteria criteria) throws DataAccessException {

		ArrayList quotationList = null;
		Session session = null;
		PaginatedResult paginatedResult = null;
		paginatedResult = new PaginatedResult();
		List finalQuoteList = new ArrayList();
		try {
			logger.debug("getRenewalQuotations()", "Entered with_2"
					+ criteria);
			if (criteria.getTransactionNumber() != null) {
				logger.debug("getRenewalQuotations()", "transNumber_2"
						+ criteria.getTransactionNumber());
			} else {
				logger.debug("getRenewalQuotations()",
						"transNumber: is nul_2");
			}
			logger.debug("getRenewalQuotations()", "Broker_2"
					+ criteria.getBroker());

			logger.debug("getRenewalQuotations()", "Scheme_2"
					+ criteria.getScheme());

			logger.debug("getRenewalQuotations()", "Days_2"
					+ criteria.getDays());

			logger.debug("getRenewalQuotations()", "classCode_2"
					+ criteria.getTranClass());

			boolean isPolicyIdOnlyCriteria = true;
			// With empty criteria no query runs and the empty PaginatedResult built above is
			// returned.
			if (!Utils.isEmpty(criteria)) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);

				queryString
					    .append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");
				boolean appendWhere = true;
				// An insured type of true adds CustomerInsured to the FROM list; its join
				// condition on insuredId is added near the end.
				if ("true".equalsIgnoreCase(criteria.getInsuredType())) {
					queryString.append(",CustomerInsured insured");
				}
				// An insured name adds CashCustomerQuo and its join condition and opens the WHERE,
				// so every later condition starts with AND.
				if (criteria.getInsuredName() != null) {
					queryString.append(",CashCustomerQuo CashCustomerQuo WHERE policyquo.comp_id.policyId=CashCustomerQuo.comp_id.policyId");
					appendWhere = false;
				}

				Map paramsMap = new HashMap();
				// Unlike getQuotationsToBePrinted, a class or transaction number of zero is not
				// cleared and filters for that value.
				if (criteria.getTranClass() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode",
							criteria.getTranClass());
				}
				if (criteria.getTransactionNumber() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.quotationNo=:quotationNo");
					paramsMap.put("quotationNo", criteria
							.getTransactionNumber());
				}
				// The date window here applies to effectiveDate.
				if (criteria.getFromDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate>=:effectiveDate");
					paramsMap.put("effectiveDate", criteria
							.getFromDate());
				}
				if (criteria.getToDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate<=:expiryDate");
					paramsMap.put("expiryDate", criteria.getToDate());
				}
				// A broker of 0 adds no filter.
				if (criteria.getBroker() != null
						&& criteria.getBroker() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", criteria
							.getBroker());
				}

				// Unlike the broker, a scheme of 0 still filters, for coverNoteHour 0.
				if (criteria.getScheme() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.coverNoteHour=:coverNoteHour");
					paramsMap.put("coverNoteHour", criteria
							.getScheme().intValue());
				}
				if (criteria.getInsuredName() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					// The name is upper-cased and wrapped in % for a contains match, so ali gives
					// %ALI%. The stored names are joined with a space after engName1 only when
					// engName2 has characters, and with single spaces between engName2 and
					// engName5.
					String PARAM = "%"
							+ criteria.getInsuredName().toUpperCase() + "%";
					queryString
							.append("(upper(CashCustomerQuo.engName1||substring(' ',1,length(CashCustomerQuo.engName2))||CashCustomerQuo.engName2||' '||CashCustomerQuo.engName3||' '||CashCustomerQuo.engName4||' '||CashCustomerQuo.engName5) LIKE upper(")
							.append(":insuredName").append(")").append(")");
					paramsMap.put("insuredName", PARAM);

				}
				if ("true".equalsIgnoreCase(criteria.getSourceOfBusiness())) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					// Source of business true keeps quotes whose distribution channel code is one
					// of the three values bound as eight, nine and ten.
					queryString.append("(policyquo.distributionChannel.code=:eight OR policyquo.distributionChannel.code=:nine OR policyquo.distributionChannel.code=:ten)");
					paramsMap.put("eight", 8);
					paramsMap.put("nine", 9);
					paramsMap.put("ten", 10);
				}
				// Pairs with the CustomerInsured entry in FROM: links policyquo.insuredId to
				// insured.insuredId and keeps only customerType 2.
				if ("true".equalsIgnoreCase(criteria.getInsuredType())) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.insuredId =insured.insuredId "
									+ " AND insured.customerType=2");
				}

				// Only the latest endorsement of each quote, in issued or reissued status
				queryString
						.append(appendWhere ? " WHERE "
								: " AND ");
				appendWhere = false;
				// The subquery compares each row with the maximum endorsement id of its own policy
				// id, so a quote appears at most once, and not at all when its latest version
				// fails the status test.
				queryString
						.append("policyquo.comp_id.endtId = (select max(tempquo.comp_id.endtId)"
								+ " from PolicyQuo tempquo where tempquo.comp_id.policyId = policyquo.comp_id.policyId )"
								+ " AND (policyquo.status.code=1"
								+ " OR policyquo.status.code=99"
								+ ")");
				// Document code 6 is required on every result.
				queryString
						.append(" AND policyquo.document.code=6");

				Query query = session.createQuery(queryString.toString());
				logger.debug("getRenewalQuotations()", "Query_2"
						+ query.toString());

				// Only names put into paramsMap are bound; the fixed conditions carry literal
				// codes.
				Iterator iterParams = paramsMap.keySet().iterator();
				while (iterParams.hasNext()) {

					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger.debug("getRenewalQuotations()",
							"SetParam :_2" + paramName + "/"
									+ paramsMap.get(paramName));
				}

				quotationList = (ArrayList) query.list();
				if (!Utils.isEmpty(quotationList)) {
					logger.debug("getRenewalQuotations()",
							"No of records :_1" + quotationList.size());
				} else {
					logger.debug("getRenewalQuotations()",
							"No of records :: is null");
				}

				if (quotationList != null) {

					Iterator iter = quotationList.iterator();

					Object[] row = null;
					PolicyQuo policyQuo = null;
					while (iter.hasNext()) {
						row = (Object[]) iter.next();
						policyQuo = parseRenewalQuotes(row);
						finalQuoteList.add(policyQuo);
					}

				}
				List tempList = new ArrayList();
				List finalList = new ArrayList();

				// A record count of 0 marks the first request. The full parsed list is sliced in
				// memory, bounded by size: with 25 rows, 10 per page and page 3, firstPageRecords
				// is 20 and indexes 20 to 24 are copied.
				if (criteria.getNumberOfRecords() == 0) {
					tempList = finalQuoteList;
					int size = finalQuoteList.size();

					// getPaginatedResult receives the query, the page and the total; the page size
					// and current page read next come from the paginatedResult it fills.
					getPaginatedResult(query,
							criteria.getCurrentPage(),
							size, paginatedResult);

					if (size > paginatedResult.getRecordsPerPage())

					{
						int firstPageRecords = paginatedResult
								.getRecordsPerPage()
								* paginatedResult.getCurrentPage()
								- paginatedResult.getRecordsPerPage();

						for (int i = firstPageRecords; i < firstPageRecords
								+ paginatedResult.getRecordsPerPage() && i < size; i++) {
							Object object = finalQuoteList.get(i);

							finalList.add(object);

						}

					}

					else {
						for (Iterator iterator = finalQuoteList.iterator(); iterator
								.hasNext();) {
							Object object = iterator.next();

							finalList.add(object);
						}
					}

				} else {

					// Later requests reuse the stored total but return the whole parsed list as
					// the page; query.list has already run before getPaginatedResult is called.
					int size = criteria.getNumberOfRecords();

					getPaginatedResult(query,
							criteria.getCurrentPage(),
							size, paginatedResult);
					finalList = finalQuoteList;
				}
				paginatedResult.setObjectArray(finalList.toArray());

			}

		} catch (HibernateException hibernateException) {
			// The wrapped exception carries a Message with code 234 for the caller.
			logger.debug("getRenewalQuotations()", "Exception occurre_1");
			DataAccessException exception = new DataAccessException(
					hibernateException);
			Message message = new Message("234",
					"Object not found exception");
			exception.addMessage(message);
			throw exception;
		} finally {
			closeSession(session);
		}
		return paginatedResult;
	}



	@SuppressWarnings("unchecked")
	public PaginatedResult getRenewalQuotationsRN(
			TransactionSearchCriteria searchCriteria) throws DataAccessException {
		ArrayList transactionList = null;
		Session session = null;
		PaginatedResult paginatedResult = null;
		paginatedResult = new PaginatedResult();
		List finalQuoteList = new ArrayList();
		try {
			logger.debug("getRenewalQuotations()",
					"Entered with_3" + searchCriteria);
			if (searchCriteria.getTransactionNumber() != null) {
				logger.debug("getRenewalQuotations()",
						"transNumber_3" + searchCriteria.getTransactionNumber());
			} else {
				logger.debug("getRenewalQuotations()", "transNumber: is nul_3");
			}
			logger.debug("getRenewalQuotations()",
					"Broker_3" + searchCriteria.getBroker());
			logger.debug("getRenewalQuotations()",
					"Scheme_3" + searchCriteria.getScheme());
			logger.debug("getRenewalQuotations()",
					"Days_3" + searchCriteria.getDays());
			logger.debug("getRenewalQuotations()",
					"classCode_3" + searchCriteria.getTranClass());
			logger.debug("getRenewalQuotations()",
					"locationCode:" + searchCriteria.getLocationCode());
			boolean isPolicyIdOnlyCriteria = true;
			if (searchCriteria != null) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);
				// Same select and join handling as getRenewalQuotations. This variant matches the
				// transaction number against policyNo and adds a location filter.
				queryString
						.append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");
				boolean appendWhere = true;

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					queryString.append(",CustomerInsured insured");
				}
				if (searchCriteria.getInsuredName() != null) {
					queryString
							.append(",CashCustomerQuo CashCustomerQuo WHERE policyquo.comp_id.policyId=CashCustomerQuo.comp_id.policyId");
					appendWhere = false;
				}
				Map paramsMap = new HashMap();

				if (searchCriteria.getTranClass() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode", searchCriteria.getTranClass());
				}

				if (searchCriteria.getTransactionNumber() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					// The transaction number is matched against policyNo here, not quotationNo.
					queryString.append("policyquo.policyNo=:policyNo");
					paramsMap.put("policyNo", searchCriteria
							.getTransactionNumber());
				}

				if (searchCriteria.getFromDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate>=:effectiveDate");
					paramsMap.put("effectiveDate", searchCriteria
							.getFromDate());
				}
				if (searchCriteria.getToDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.effectiveDate<=:expiryDate");
					paramsMap.put("expiryDate", searchCriteria.getToDate());
				}

				// Filter on the quote's location code, which getRenewalQuotations lacks.
				if (searchCriteria.getLocationCode() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.location.comp_id.locCode=:locationCode");
					paramsMap.put("locationCode", searchCriteria
							.getLocationCode());
				}

				if (searchCriteria.getBroker() != null
						&& searchCriteria.getBroker().intValue() != 0) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", searchCriteria.getBroker());
				}

				if (searchCriteria.getScheme() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.coverNoteHour=:coverNoteHour");
					paramsMap.put("coverNoteHour", searchCriteria.getScheme()
							.intValue());
				}
				if (searchCriteria.getInsuredName() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					String PARAM = "%"
							+ searchCriteria.getInsuredName().toUpperCase()
							+ "%";
					queryString
							.append(
									"(upper(CashCustomerQuo.engName1||substring(' ',1,length(CashCustomerQuo.engName2))||"
											+ "CashCustomerQuo.engName2||' '||CashCustomerQuo.engName3||' '||"
											+ "CashCustomerQuo.engName4||' '||CashCustomerQuo.engName5) LIKE upper(:insuredName))");
					paramsMap.put("insuredName", PARAM);
				}

				if ("true".equalsIgnoreCase(searchCriteria
						.getSourceOfBusiness())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("(policyquo.distributionChannel.code=:eight OR policyquo.distributionChannel.code=:nine OR policyquo.distributionChannel.code=:ten)");
					paramsMap.put("eight", 8);
					paramsMap.put("nine", 9);
					paramsMap.put("ten", 10);
				}

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.insuredId =insured.insuredId "
									+ " AND insured.customerType=2");
				}

				// Same latest-endorsement subquery, status test and document filter as
				// getRenewalQuotations.
				queryString
						.append(appendWhere ? " WHERE " : " AND ").append("policyquo.comp_id.endtId = (select max(tempquo.comp_id.endtId) from PolicyQuo tempquo where tempquo.comp_id.policyId = policyquo.comp_id.policyId ) AND (policyquo.status.code=1 OR policyquo.status.code=99)");
				queryString.append(" AND policyquo.document.code=6");
				Query query = session.createQuery(queryString.toString());

				logger.debug("getRenewalQuotations()", "Query_3"
						+ query.toString());

				for (Iterator iterParams = paramsMap.keySet().iterator(); iterParams
						.hasNext();) {
					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger.debug("getRenewalQuotations()", "SetParam :_3"
							+ paramName + "/" + paramsMap.get(paramName));
				}
				transactionList = (ArrayList) query.list();
				if (!Utils.isEmpty(transactionList)) {
					logger.debug("getRenewalQuotations()", "No of records :_2"
							+ transactionList.size());
				} else {
					logger.debug("getRenewalQuotations()",
							"No of records :: is null");
				}
				if (transactionList != null) {
					Iterator iter = transactionList.iterator();
					Object[] row = null;
					while (iter.hasNext()) {
						row = (Object[]) iter.next();
						finalQuoteList.add(parseRenewalQuotes(row));
					}
				}
				List tempList = new ArrayList();
				List finalList = new ArrayList();
				// Same first-request slicing and later-request handling as getRenewalQuotations.
				// getNumberOfRecords must be non-null because intValue is called on it.
				if (searchCriteria.getNumberOfRecords().intValue() == 0) {

					tempList = finalQuoteList;
					logger.debug("getRenewalQuotations()", "No of records :_3"
							+ tempList.size());
					int size = finalQuoteList.size();

					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					if (size > paginatedResult.getRecordsPerPage().intValue()) {
						// copy only the records of the current page
						int firstPageRecords = (paginatedResult
								.getRecordsPerPage().intValue() * paginatedResult
								.getCurrentPage().intValue())
								- paginatedResult.getRecordsPerPage()
										.intValue();
						for (int i = firstPageRecords; i < firstPageRecords
								+ paginatedResult.getRecordsPerPage()
										.intValue() && i < size; i++) {
							Object object = finalQuoteList.get(i);
							finalList.add(object);
						}
					} else {
						for (Iterator iterator = finalQuoteList.iterator(); iterator
								.hasNext();) {
							Object object = iterator.next();
							finalList.add(object);
						}
					}

				} else {
					int size = searchCriteria.getNumberOfRecords();
					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					finalList = finalQuoteList;
				}
				paginatedResult.setObjectArray(finalList.toArray());

			}
		} catch (HibernateException hibernateException) {
			logger.debug("getRenewalQuotations()", "Exception occurre_2");
			DataAccessException exception = new DataAccessException(
					hibernateException);
			Message message = new Message("234", "Object not found exception");
			exception.addMessage(message);
			throw exception;
		} finally {
			closeSession(session);
		}

		return paginatedResult;
	}

	private PolicyQuo parseRenewalQuotes(Object[] row) {

		// Reads columns 0 to 11 of the thirteen-column select: ids, channel code, endorsement
		// number, quotation number, effective and expiry dates, policy type code, status,
		// document, concatenated policy number and class code.
		PolicyQuo policyQuo = new PolicyQuo();
		PolicyPKQuo policyPkQuo = new PolicyPKQuo();
		DistributionChannel distributionChannel = new DistributionChannel();

		// Ids and numbers go through text into new Long or new Integer, so those columns must hold
		// numeric values.
		policyPkQuo.setPolicyId(new Long(AMEUtil.ObjectToString(row[0])));
		policyPkQuo.setEndtId(new Long(AMEUtil.ObjectToString(row[1])));
		policyQuo.setComp_id(policyPkQuo);

		distributionChannel.setCode(new Integer(AMEUtil.ObjectToString(row[2])));
		policyQuo.setDistributionChannel(distributionChannel);

		if (row[2] != null) {
			policyQuo.setEndtNo(new Long(AMEUtil.ObjectToString(row[3])));
		}
		policyQuo.setQuotationNo(new Long(AMEUtil.ObjectToString(row[4])));
		// Dates and codes are cast directly, so the select must return Date, Integer, Status and
		// Document objects at these positions.
		policyQuo.setEffectiveDate((Date) row[5]);
		policyQuo.setExpiryDate((Date) row[6]);
		policyQuo.setPolicyTypeCode((Integer) row[7]);
		policyQuo.setStatus((Status) row[8]);
		policyQuo.setDocument((Document) row[9]);
		if (row[9] != null) {
			policyQuo.setConcPolicyNo(AMEUtil.ObjectToString(row[10]));
		}
		policyQuo.setClassCode((Integer) row[11]);

		return policyQuo;
	}

	public PaginatedResult getQuotationDetailsByStatus(
			TransactionSearchCriteria searchCriteria) throws DataAccessException {
		ArrayList transactionList = null;
		Session session = null;
		PaginatedResult paginatedResult = null;
		paginatedResult = new PaginatedResult();
		List finalQuoteList = new ArrayList();
		try {
			logger.debug("getRenewalQuotations()",
					"Entered with_4" + searchCriteria);
			if (searchCriteria.getTransactionNumber() != null) {
				logger.debug("getRenewalQuotations()",
						"transNumber_4" + searchCriteria.getTransactionNumber());
			} else {
				logger.debug("getRenewalQuotations()", "transNumber: is nul_4");
			}
			logger.debug("getRenewalQuotations()",
					"Broker_4" + searchCriteria.getBroker());
			logger.debug("getRenewalQuotations()",
					"Scheme_4" + searchCriteria.getScheme());
			logger.debug("getRenewalQuotations()",
					"Days_4" + searchCriteria.getDays());
			logger.debug("getRenewalQuotations()",
					"classCode_4" + searchCriteria.getTranClass());
			logger.debug("getRenewalQuotations()",
					"classCode_5" + searchCriteria.getLocationCode());
			boolean isPolicyIdOnlyCriteria = true;
			if (searchCriteria != null) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);
				// Same select and criteria handling as getRenewalQuotationsRN, except that the
				// transaction number matches quotationNo and the fixed filter keeps status 98
				// instead of 1 or 99.
				queryString
						.append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");

				boolean appendWhere = true;

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					queryString.append(",CustomerInsured insured");
				}
				if (searchCriteria.getInsuredName() != null) {
					queryString
							.append(",CashCustomerQuo CashCustomerQuo WHERE policyquo.comp_id.policyId=CashCustomerQuo.comp_id.policyId");
					appendWhere = false;
				}
				Map paramsMap = new HashMap();

				if (searchCriteria.getTranClass() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode", searchCriteria.getTranClass());
				}

				if (searchCriteria.getTransactionNumber() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.quotationNo=:quotationNo");
					paramsMap.put("quotationNo", searchCriteria
							.getTransactionNumber());
				}

				if (searchCriteria.getLocationCode() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.location.comp_id.locCode=:locationCode");
					paramsMap.put("locationCode", searchCriteria
							.getLocationCode());
				}

				if (searchCriteria.getFromDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate>=:effectiveDate");
					paramsMap.put("effectiveDate", searchCriteria
							.getFromDate());
				}
				if (searchCriteria.getToDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.effectiveDate<=:expiryDate");
					paramsMap.put("expiryDate", searchCriteria.getToDate());
				}
				if (searchCriteria.getBroker() != null
						&& searchCriteria.getBroker().intValue() != 0) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", searchCriteria.getBroker());
				}
				if (searchCriteria.getScheme() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.coverNoteHour=:coverNoteHour");
					paramsMap.put("coverNoteHour", searchCriteria.getScheme()
							.intValue());
				}
				if (searchCriteria.getInsuredName() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					String PARAM = "%"
							+ searchCriteria.getInsuredName().toUpperCase()
							+ "%";
					queryString
							.append(
									"(upper(CashCustomerQuo.engName1||substring(' ',1,length(CashCustomerQuo.engName2))||"
											+ "CashCustomerQuo.engName2||' '||CashCustomerQuo.engName3||' '||"
											+ "CashCustomerQuo.engName4||' '||CashCustomerQuo.engName5) LIKE upper(:insuredName))");
					paramsMap.put("insuredName", PARAM);
				}

				if ("true".equalsIgnoreCase(searchCriteria
						.getSourceOfBusiness())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("(policyquo.distributionChannel.code=:eight OR policyquo.distributionChannel.code=:nine OR policyquo.distributionChannel.code=:ten)");
					paramsMap.put("eight", 8);
					paramsMap.put("nine", 9);
					paramsMap.put("ten", 10);
				}

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.insuredId =insured.insuredId "
									+ " AND insured.customerType=2");
				}
				// Latest endorsement per quote, with status 98 and document code 6.
				queryString
						.append(appendWhere ? " WHERE " : " AND ").append("policyquo.comp_id.endtId = (select max(tempquo.comp_id.endtId) from PolicyQuo tempquo where tempquo.comp_id.policyId = policyquo.comp_id.policyId ) AND (policyquo.status.code=98)");
				queryString.append(" AND policyquo.document.code=6");
				Query query = session.createQuery(queryString.toString());

				logger.debug("getRenewalQuotations()", "Query_4"
						+ query.toString());

				for (Iterator iterParams = paramsMap.keySet().iterator(); iterParams
						.hasNext();) {
					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger.debug("getRenewalQuotations()", "SetParam :_4"
							+ paramName + "/" + paramsMap.get(paramName));
				}
				transactionList = (ArrayList) query.list();
				if (transactionList != null) {
					Iterator iter = transactionList.iterator();
					Object[] row = null;
					while (iter.hasNext()) {
						row = (Object[]) iter.next();
						finalQuoteList.add(parseRenewalQuotes(row));
					}
				}
				List tempList = new ArrayList();
				List finalList = new ArrayList();
				// Paging works as in getRenewalQuotations.
				if (searchCriteria.getNumberOfRecords().intValue() == 0) {

					tempList = finalQuoteList;
					int size = finalQuoteList.size();

					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					if (size > paginatedResult.getRecordsPerPage().intValue()) {
						// copy only the records of the current page
						int firstPageRecords = (paginatedResult
								.getRecordsPerPage().intValue() * paginatedResult
								.getCurrentPage().intValue())
								- paginatedResult.getRecordsPerPage()
										.intValue();
						for (int i = firstPageRecords; i < firstPageRecords
								+ paginatedResult.getRecordsPerPage()
										.intValue() && i < size; i++) {
							Object object = finalQuoteList.get(i);
							finalList.add(object);
						}
					} else {
						for (Iterator iterator = finalQuoteList.iterator(); iterator
								.hasNext();) {
							Object object = iterator.next();
							finalList.add(object);
						}
					}

				} else {
					int size = searchCriteria.getNumberOfRecords();
					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					finalList = finalQuoteList;
				}
				paginatedResult.setObjectArray(finalList.toArray());

			}
		} catch (HibernateException hibernateException) {
			logger.debug("getRenewalQuotations()", "Exception occurre_3");
			DataAccessException exception = new DataAccessException(
					hibernateException);
			Message message = new Message("234", "Object not found exception");
			exception.addMessage(message);
			throw exception;
		} finally {
			closeSession(session);
		}

		return paginatedResult;
	}

	public BigDecimal getNextInsuredID(String seq) throws DataAccessException {
		Session session = null;
		BigDecimal nextSequenceNumber = null;
		try
		{
		   
		    session = getSession();
            // Same NEXTVAL select as getNextSequenceNumberForID(String); seq is joined into the
            // SQL text.
            Query query = session
                    .createSQLQuery("SELECT " + seq + ".NEXTVAL FROM DUAL");
            
            nextSequenceNumber = (BigDecimal) query
                    .uniqueResult();
		  }
		  catch(HibernateException hibernateException)
		  {
			  throw new DataAccessException(hibernateException);
		  }
		  finally
		  {
			  closeSession(session);
		  }
		
		
		return nextSequenceNumber;
	}


	/**
	 * Saves the selected quotations as one print batch of the given report type.
	 * 
	 * @param selectedQuotations
	 *            list of PolicyQuo objects
	 * @param reportType
	 *            transaction type of the batch
	 * @return Boolean.TRUE
	 * @throws DataAccessException
	 *             if saving fails
	 */
	public Boolean saveRenewalQuotationsForReports(List selectedQuotations, String reportType)
			throws DataAccessException {
		logger.debug("saveQuotations(List selectedQuotations)", "Entered with :_4" + selectedQuotations);
		Boolean isSave = Boolean.TRUE;
		// Session, batch id and iterator are set up before the try, so a failure there, including
		// one in getNextSequenceNumber, is not handled by the catch below.
		Session session = getSession();
		BatchPrint batchPrint = null;
		BatchPrintPK batchPrintPK = null;
		Date d = new Date();
		BigDecimal sequenceNum = getNextSequenceNumber("SEQ_BATCH_ID");
		Integer batchId = new Integer(sequenceNum.toString());
		Iterator itr = selectedQuotations.iterator();
		// One TranType holding reportType is shared by every row of the batch.
		TranType tranType = new TranType();
		tranType.setTrnType(reportType);
		try {
			while (itr.hasNext()) {
				PolicyQuo policyQuo = (PolicyQuo) itr.next();
				batchPrint = new BatchPrint();
				batchPrintPK = new BatchPrintPK();
				batchPrintPK.setPrnBatchId(batchId);
				// The row key is batch id plus the quote's policy id, so two quotations with the
				// same policy id in one list map to the same key, and merge keeps the later one.
				batchPrintPK.setPrnTranId(policyQuo.getComp_id().getPolicyId());
				batchPrint.setComp_id(batchPrintPK);
				batchPrint.setPrnClassCode(policyQuo.getClassCode());
				batchPrint.setPrnDate(d);
				batchPrint.setPrnEndtId(policyQuo.getComp_id().getEndtId());
				batchPrint.setPrnLocation(ApplicationContext.getBranchCode() != null
						? ApplicationContext.getBranchCode().toString() : "");
				// Status N on each row, with the location taken from the ApplicationContext branch
				// code or left empty.
				batchPrint.setPrnSts("N");
				batchPrint.setPrnReqBy(ServiceContext.getUser().getUsername());
				batchPrint.setPrnType(tranType);
				session.merge(batchPrint);
			}
			// A single flush writes all merged rows, and any HibernateException from it is
			// wrapped.
			session.flush();
		} catch (HibernateException e) {
			logger.debug("saveQuotations(List selectedQuotations)", "Exception Occurred:" + e);
			throw new DataAccessException(e);
		} finally {
			closeSession(session);
		}
		logger.debug("saveQuotations(List selectedQuotations)", "Method Exite_12");
		return isSave;
	}

	/**
	 * This method fetches the PoilcyQuo details from QuoteId.
	 * 
	 * @param quoteNo
	 * @return PolicyQuo object.
	 * @throws DataAccessException
	 *             when the lookup fails
	 * 
	 */
	public PolicyQuo fetchPolicyQuoDetailsByQuoteId(Long quoteNo) throws DataAccessException {
		PolicyQuo policyQuo = null;
		logger.debug("fetchQuoteDetailsByQuoteId(PoilcyQuo)","Entered with :_5" + quoteNo);
		Long maxEndtId= null;
		Session session = null;
		// A null quoteNo returns null without a query.
		if (quoteNo != null) {
			try {
				session = getSession();
				// Two queries in one session: the highest endorsement id of the quote, then the
				// version with that id. Unlike fetchQuoteByQuoteId, nothing on the result is
				// cleared, and the endorsement filter is added in every case.
				Criteria criteriaMaxEndtId = session.createCriteria(PolicyQuo.class);
				criteriaMaxEndtId.add(Restrictions.eq("comp_id.policyId", quoteNo));
				criteriaMaxEndtId.setProjection(Projections.max("comp_id.endtId"));
				maxEndtId = (Long) criteriaMaxEndtId.uniqueResult();	
				logger.debug("fetchQuoteByQuoteId()", "maxEndtId is ::"+maxEndtId );
				Criteria criteria = session.createCriteria(PolicyQuo.class);
				criteria.add(Restrictions.eq("comp_id.policyId", quoteNo));							
				criteria.add(Restrictions.eq("comp_id.endtId", maxEndtId));
				policyQuo = (PolicyQuo) criteria.uniqueResult();	
				logger.debug("fetchQuoteByQuoteId()", "Got the quote ::"+policyQuo );				
			} catch (HibernateException hibernateException) {
				logger.error("fetchQuoteDetailsByQuoteId(PoilcyQuo)", hibernateException.getMessage());
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		}
		logger.debug("fetchQuoteDetailsByQuoteId(PoilcyQuo)","Method exite_5");
		return policyQuo;
	}

	/**
	 * This method collects the new date in the case policy is nearing its expiry date
	 * @return
	 */
	public Date getNewValidityStartDate(){
        // No query runs; the value comes from the base class's getCurrentTimestamp.
        logger.debug("getNewValidityStartDate()","for new date");      
        return getCurrentTimestamp(); // Current Date and Time ...
   }
	
	/**
	 * This method is to retrieve the commission details...
	 * 
	 * @param policyQuo
	 *            quote supplying the class code, policy type code,
	 *            cover note hour and document code
	 * @return CommisionType
	 * @throws DataAccessException                     
	 */

	public CommisionType getCommisionTypes(PolicyQuo policyQuo ) throws DataAccessException {
		logger.debug("getCommisionTypes()","Method Star_5");
		Session session = null;
		CommisionType resultCommision = null;
		Query finalCommisionQuery = null;
		try {
			session = getSession();
			String queryStr = getQuery("retrieveBrokerCommission");
			finalCommisionQuery = session.createQuery(queryStr);
			// Binds the class code through policyType.comp_id.policyClass, the policy type code,
			// coverNoteHour as the scheme code, and the document code. setInteger unboxes each
			// one, so all must be non-null.
			finalCommisionQuery.setInteger("clCode", policyQuo.getPolicyType().getComp_id().getPolicyClass().getCode());
			finalCommisionQuery.setInteger("ptCode", policyQuo.getPolicyType().getComp_id().getCode());
			finalCommisionQuery.setInteger("schCode", policyQuo.getCoverNoteHour());
			finalCommisionQuery.setInteger("docCode", policyQuo.getDocument().getCode());
			List result = finalCommisionQuery.list();
			Iterator commissionItr = result.iterator();
			logger.debug("getCommisionTypes()","The result has :" + result.size() + " CommisionType objects" );
			// Only the first CommisionType in the order of retrieveBrokerCommission is returned,
			// or null when there is none.
			if(commissionItr.hasNext())
			{
				resultCommision = (CommisionType) commissionItr.next();
			}
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("getCommisionTypes()","The commision type is :" + resultCommision);
		return resultCommision;
	}


	/**
	 * This method is to retrieve the commission details...
	 * 
	 * @param policy
	 *            policy supplying the class code, policy type code,
	 *            cover note hour and document code
	 * @return CommisionType
	 * @throws DataAccessException                     
	 */

	public CommisionType getCommisionTypes(Policy policy ) throws DataAccessException {
		logger.debug("getCommisionTypes()","Method Star_6");
		Session session = null;
		CommisionType resultCommision = null;
		Query finalCommisionQuery = null;
		try {
			session = getSession();
			String queryStr = getQuery("retrieveBrokerCommission");
			finalCommisionQuery = session.createQuery(queryStr);
			// Same bindings and first-row rule as the PolicyQuo overload, read from the Policy.
			finalCommisionQuery.setInteger("clCode", policy.getPolicyType().getComp_id().getPolicyClass().getCode());
			finalCommisionQuery.setInteger("ptCode", policy.getPolicyType().getComp_id().getCode());
			finalCommisionQuery.setInteger("schCode", policy.getCoverNoteHour());
			finalCommisionQuery.setInteger("docCode", policy.getDocument().getCode());
			List result = finalCommisionQuery.list();
			Iterator commissionItr = result.iterator();
			logger.debug("getCommisionTypes()","The result has :" + result.size() + " CommisionType objects" );
			if(commissionItr.hasNext())
			{
				resultCommision = (CommisionType) commissionItr.next();
			}
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("getCommisionTypes()","The commision type is :" + resultCommision);
		return resultCommision;
	}
	
	public BigDecimal getCommisionPercentage(Long policyId,Long endtId) throws DataAccessException {
		logger.debug("getCommisionPercentage()","Method Star_7");
		
		Session session = null;
		BigDecimal commPercentage = new BigDecimal(0);
		try {
			session = getSession();
			// Reads commisionId of one version and returns it as a BigDecimal through its text, so
			// 15 gives 15. A missing row or a null value gives zero.
			String hql = "Select commisionId from PolicyQuo where comp_id.policyId = :policyId and comp_id.endtId = :endtId";
			Query query = session.createQuery(hql);
			query.setParameter("policyId", policyId);
			query.setParameter("endtId", endtId);
			Object commissionId = query.uniqueResult();
			if(commissionId != null)
			{
				commPercentage = new BigDecimal(commissionId.toString());	
			}
			
			logger.debug("getCommisionTypes()","commPercentage"+commPercentage);
			
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}		
		return commPercentage;
	}
	/**
	 * The status and other insurer code of the PolicyQuo are updated in the
	 * PolicyQuo table.
	 * 
	 * @param PolicyQuo
	 *            policyQuo
	 * @return None
	 * @throws
	 *             DataAccessException
	 */
	public void updateQuoteDetails(PolicyQuo policyQuo) throws DataAccessException {

		// The session is opened before the try and there is no catch, so Hibernate failures reach
		// the caller unwrapped.
		Session session = getSession();
		try {
			Long policyId = null;
			Long endtId = null;
			Integer statusCode= null;
			Integer otherInsurerCode= null;

			// getComp_id must be non-null. If the policy id is null, all four values stay null,
			// and the update's key comparison with null matches no row.
			if (policyQuo.getComp_id().getPolicyId() != null) {
				policyId = policyQuo.getComp_id().getPolicyId();

				endtId = policyQuo.getComp_id().getEndtId();
				if (policyQuo.getStatus() != null) {
					statusCode = policyQuo.getStatus().getCode();
				}

				if (policyQuo.getOtherInsurerCode() != null) {
					otherInsurerCode = policyQuo.getOtherInsurerCode().getCode();
				}
			}

			// A null status or other insurer code writes null into that column.
			String hql = "update PolicyQuo set status.code = :stCode, otherInsurerCode.code= :code where comp_id.policyId = :policyId and comp_id.endtId =:endtId";
			Query query = session.createQuery(hql);
			query.setParameter("stCode", statusCode);
				
			query.setParameter("code", otherInsurerCode);
			query.setParameter("policyId",policyId );
			query.setParameter("endtId", endtId);		

			// The row count only goes to standard output.
			int rowCount = query.executeUpdate();
			System.out.println("Rows affected: " + rowCount);
		} finally {
			closeSession(session);
		}
	}
	
	/**
	 * This method updates the PolicyQuo status with the Primary key.
	 * 
	 * @param policyQuo
	 * @throws DataAccessException
	 *             if update fails
	 * 
	 */
	public void updateQuoteStatusByPK(PolicyQuo policyQuo) throws DataAccessException {

		logger.debug("updateQuoteStatusByPK(PolicyQuo_1","Method Entere_18");
		Session session = null;
		Query query = null;

		// A missing quote, key or status skips the update without error.
		if (policyQuo != null && policyQuo.getComp_id() != null && policyQuo.getStatus() != null) {
			try {
				session = getSession();
				// Named update updateQuoteStatusByPK, bound by policy id, endorsement id and
				// status code.
				query = session.createQuery(getQuery("updateQuoteStatusByPK"));
				logger.debug("updateQuoteStatusByPK(PolicyQuo_2", "Query " + String.valueOf(query));
				
				logger.debug("updateQuoteStatusByPK(PolicyQuo_3", "Policy Id " + policyQuo.getComp_id().getPolicyId());
				query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
				logger.debug("updateQuoteStatusByPK(PolicyQuo_4", policyQuo.getComp_id().getEndtId());
				query.setParameter("endtId", policyQuo.getComp_id().getEndtId());
				logger.debug("updateQuoteStatusByPK(PolicyQuo_5", "Status " + policyQuo.getStatus().getCode());
				query.setParameter("status", policyQuo.getStatus().getCode());
				query.executeUpdate();
			} catch (HibernateException hibernateException) {
				logger.error("updateQuoteStatusByPK(PolicyQuo_6", hibernateException.getMessage());
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		}
		logger.debug("updateQuoteStatusByPK(PolicyQuo_7","Method Exite_13");
	}
	
	/**
	 * This method fetches the PoilcyQuo details from  policyId.
	 * 
	 * @param policyId
	 * @param endtId
	 * @return PolicyQuo object.
	 * @throws DataAccessException
	 * 
	 */
	public PolicyQuo getQuoteByPolicyId(Long policyId,Long endtId) throws DataAccessException {
		PolicyQuo policyQuo = null;
		logger.debug("fetchQuoteByQuoteId()", "Entered with :_6" + policyId+endtId);
		// A null policy id returns null. The session is opened inside this check and there is no
		// catch, so Hibernate failures reach the caller unwrapped.
		if(policyId != null)
		{
		Session session = getSession();
		try {
			Query query = session
					.createQuery("FROM PolicyQuo policyQuo WHERE policyQuo.comp_id.policyId =:policyId And policyQuo.comp_id.endtId =:endtId");
			query.setParameter("policyId", policyId);
			query.setParameter("endtId", endtId);
			// The first row is taken; for a full key at most one is expected.
			List result = query.list();
			if (result != null && result.size() > 0) 
			{
				Iterator iterator = result.iterator();
				policyQuo = (PolicyQuo) iterator.next();
				logger.debug("fetchQuoteByQuoteId()", "Got the Policy ::"+policyQuo );
				if(policyQuo != null)
				{
					 // These getters run while the session is open, whatever the log level. Unlike
					 // fetchQuoteByQuoteId, nothing on the returned quote is cleared.
					 logger.debug("fetchQuoteByQuoteId()", "CustomerSource :_3" +policyQuo.getCustomerSource());
					 logger.debug("fetchQuoteByQuoteId()", "CustomerCategory :_3" +policyQuo.getCustomerCategory());
					 logger.debug("fetchQuoteByQuoteId()", "CustomerType :_3" +policyQuo.getCustomerType());			 
					 logger.debug("fetchQuoteByQuoteId()", "PolicyType :_4" +policyQuo.getPolicyType());
					 logger.debug("fetchQuoteByQuoteId()", policyQuo.getModifiedBy() );
					 logger.debug("fetchQuoteByQuoteId()", "Vehicles ::" + policyQuo.getVehicles() );
					 logger.debug("fetchQuoteByQuoteId()", "Company ::" + policyQuo.getCompany() );
					 logger.debug("fetchQuoteByQuoteId()", "Agent ::" + policyQuo.getAgent() );
					 logger.debug("fetchQuoteByQuoteId()", "endorsement ::" + policyQuo.getEndorsementDetails() );
				}
			}
			else
			{
		
				logger.debug("fetchQuoteByQuoteId()", "NO POLICY RETRIEVED ::" + policyQuo);
			}
		} finally {
			closeSession(session);
		}
		}
		logger.debug("getPermiumDetailsByPk(Policy policy)", "Method En_4");
		return policyQuo;

	}
	
	public void updateSuspendTransaction(PolicyQuo policyQuo) throws DataAccessException 
	{
		
		Long policyId = policyQuo.getComp_id().getPolicyId();
		Long endtId = policyQuo.getComp_id().getEndtId();
		Session session = null;
	    logger.debug("getPolicyComments()", "PolicyID ::"+policyId);
	    logger.debug("getPolicyComments()", "ENDT ID ::"+endtId);
		
		// With either id null nothing happens and the flag is not set.
		if(policyId != null && endtId != null)
		{
			try {
				session = getSession();
				// The flag is set on the caller's object before update reattaches it to the new
				// session, and flush then writes it. The caller's quote holds Y even if the write
				// fails.
				policyQuo.setPolSuspendTransaction("Y");
				session.update(policyQuo);
				session.flush();
			} catch (HibernateException hibernateException) {
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		}
    }

	 public void deletePolicyTextForQuo(RenewalPolicy renewalPolicy) throws DataAccessException
     {
                     logger.debug("deleteRenewalQuote","Entered in delete renewal quote with::"+renewalPolicy.getRefPolicyId());
                     Session session = null;               
                     try {
                                   session = getSession();
                                   
                                   // Bulk delete of PolicyTextQuo rows whose policy id equals the
                                   // renewal's reference policy id, while deleteRenewalQuote
                                   // matches PolicyQuo.refPolicyId against the same value. Bulk
                                   // HQL does not cascade.
                                   Query  query =  session.createQuery("Delete from PolicyTextQuo txt where txt.comp_id.policyId=:policyId");
      		                       query.setParameter("policyId", renewalPolicy.getRefPolicyId());
      		                       query.executeUpdate();
                                   logger.debug("deleteRenewalQuote","Exiting:_2");
                     } catch (HibernateException hibernateException) {
                                   throw new DataAccessException(hibernateException);
                     } finally {
                                   closeSession(session);
                     }
     }

		/**
		 * This method sets the lapse status on the quote of the given
		 * policy id.
		 * 
		 * @param policyId
		 * @return void
		 * @throws DataAccessException
		 *             if update fails
		 */
		public void lapseRenewalQuote(Long policyId) throws DataAccessException {

			logger.debug("lapseRenewalQuote(Long_1", "Method Entere_19");
			Session session = null;
			Query query = null;
			
				try {
					session = getSession();

					logger.debug("lapseRenewalQuote(Long_2", "Reference Policy id: " + policyId);
					// Named update lapseRenewalQuote, bound with the reference policy id and
					// AMEConstants.LAPSE_STATUS_CODE; that query decides which rows change.
					query = session.createQuery(getQuery("lapseRenewalQuote"));
					query.setParameter("policyId", policyId);
					query.setParameter("status", AMEConstants.LAPSE_STATUS_CODE);
					query.executeUpdate();
				} catch (HibernateException hibernateException) {
					throw new DataAccessException(hibernateException);
				} finally {
					closeSession(session);
				}
		
			logger.debug("lapseRenewalQuote(Long_3", "Method Exite_14");
		}
		
		
		
		public Long getQuoteIdForReferencePolicyId(Integer referencePolicyId)throws DataAccessException

		{

			Long quoteId=null;

			// A null argument returns null with no query. There is no catch, so Hibernate failures
			// reach the caller unwrapped.
			if(referencePolicyId!=null)

			{
				Session session = getSession();
				try {

					// Selects quotationNo of the quote versions whose own policyId equals the
					// argument, not of those that refer to it. The Integer is widened to long, and
					// the first row in query order is returned.
					Query query = session.createQuery("SELECT policyQuo.quotationNo FROM PolicyQuo policyQuo WHERE policyQuo.comp_id.policyId=:refPolicy");

					query.setLong("refPolicy", referencePolicyId.longValue());

					List quotes = query.list();

					if(quotes != null && quotes.size() > 0)

					{

						quoteId= (Long)quotes.get(0);

					}
				} finally {
					closeSession(session);
				}
			}

			return quoteId;

		}
		
	/**
	 * To get the Account code from gl master.
	 * 
	 * @param ctyCode
	 * @param regCode
	 * @param locCode
	 * @param ccCode
	 * @return
	 * @throws DataAccessException
	 */
	public BigDecimal getGlMaster(Integer ctyCode, Integer regCode,Integer locCode, Integer ccCode) throws DataAccessException {
		BigDecimal totAccCode = null;
		List result = null;
		Session session = null;
		Query query = null;
		
		try {
			session = getSession();
			// Named query getGlMaster, bound by country, region, location and ccCode, the last
			// under the parameter name cc. The first row is cast to BigDecimal, or null is
			// returned when there is none.
			query = session.createQuery(getQuery("getGlMaster"));
			query.setParameter("ctyCode", ctyCode);
			query.setParameter("regCode", regCode);
			query.setParameter("locCode", locCode);
			query.setParameter("cc", ccCode);
			
			result = query.list();
			if (result != null && !result.isEmpty())
				totAccCode = (BigDecimal) result.get(0);
		
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return totAccCode;
	}
	
	
	
	/**
	 * To get the row from gl account interface which is not sent.
	 * 
	 * @param ctyCode
	 * @param regCode
	 * @param locCode
	 * @param ccCode
	 * @param totAccCode
	 * @return
	 * @throws DataAccessException
	 */
	public GlAccMaster getGlAccInterface(Integer ctyCode, Integer regCode,Integer locCode, Integer ccCode, BigDecimal totAccCode) throws DataAccessException {
		
		GlAccMaster glAccMaster = null;
		List result = null;
		Session session = null;
		Query query = null;
		
		try {
			session = getSession();
			// Named query getGlAccMaster with the same four codes plus totAccCode. The first row
			// is returned as a GlAccMaster, or null when there is none.
			query = session.createQuery(getQuery("getGlAccMaster"));
			query.setParameter("ctyCode", ctyCode);
			query.setParameter("regCode", regCode);
			query.setParameter("locCode", locCode);
			query.setParameter("cc", ccCode);
			query.setParameter("totAccCode", totAccCode);
			
			result = query.list();
			if (result != null && !result.isEmpty())
			{
				glAccMaster = (GlAccMaster) result.get(0);
			}
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return glAccMaster;
	}
	
	/**
	 * To getting distributionChannel Description from the database using dist chanelId
	 * @throws DataAccessException 
	 */
 
	@Override
	public DistributionChannel getDistributionChannel(Integer distChannelCode)  throws DataAccessException{
		DistributionChannel distributionChannel = null;
        Session session = null;
        Criteria criteria = null;
        session = getSession();
        try {
            // This has no catch, so a HibernateException reaches the caller unwrapped.
            // uniqueResult returns null when no channel has the code and throws when more than one
            // does.
            criteria = session.createCriteria(DistributionChannel.class);
            criteria.add(Restrictions.eq("code", distChannelCode));        
            distributionChannel = (DistributionChannel) criteria.uniqueResult();
            return distributionChannel;
        } finally {
            closeSession(session);
        }
}
		


	@SuppressWarnings("unchecked")
	public PaginatedResult getTransactionHistory(PolicyQuo policyQuo)
			throws DataAccessException {

		List transactionHistoryList = new ArrayList();

		List finalTransactionHistoryList = new ArrayList();

		PaginatedResult paginatedResult = null;

		Transaction historyBO = new Transaction();

		Session session = null;

		int size = 0;

		Iterator itr = null;

		Object[] object = null;

		logger.debug("getTransactionHistory()", "Entered with :_7"
				+ policyQuo);

		// A null quote returns null, not an empty page.
		if (policyQuo != null) {
			try {

				session = getSession();

				BigDecimal policyId = null;

				Long pol_quoteid = null;

				Query query = null;

				logger.debug("getTransactionHistory()",
						"before -policyQuo.getRefPolicyId()"
								+ policyQuo.getRefPolicyId());

				// getDocument and its code must be non-null. Document code 5 lists the versions of
				// this same quote id that have a lower endorsement id, in the class
				// AMEConstants.CL_CODE_VALUE.
				if ((policyQuo.getDocument().getCode().intValue() == 5)) {

					pol_quoteid = policyQuo.getComp_id().getPolicyId();

					// Fourteen columns: user name, modified or prepared time, document, joined
					// comments, effective and expiry dates, total of tax, fees and premium,
					// status, policy number, policy id, endorsement id, quotation number, issue
					// date and endorsement number. ORDER BY 11 DESC, 12 DESC sorts by endorsement
					// id, then quotation number. Comments are joined by the database functions
					// stragg and parms, or shown as - when there are none.
					query = session
							.createSQLQuery("SELECT "
									+ "DISTINCT usr.user_e_name, "
									+ "TO_CHAR(NVL(quote.pol_modified_dt,quote.pol_prepared_dt),'DD/MM/YYYY hh:mi:ss AM'), "
									+ "doc_e_desc,  "
									+ "NVL((SELECT stragg(parms(comments.poc_comments,';')) "
									+ " FROM  t_trn_policy_comments comments"
									+ " WHERE quote.pol_policy_id = comments.poc_policy_id(+)"
									+ " AND quote.pol_endt_id = comments.poc_endt_id(+)),'-') poc_comments, "
									+ "TO_CHAR(quote.pol_effective_date,'DD/MM/YYYY'), "
									+ "TO_CHAR(quote.pol_expiry_date,'DD/MM/YYYY'), "
									+ "(quote.pol_government_tax+ "
									+ "quote.pol_policy_fees+ quote.pol_premium), "
									+ "sta_e_desc,quote.pol_policy_no,quote.pol_policy_id,quote.pol_endt_id,"
									+ "quote.pol_quotation_no, quote.pol_issue_date, quote.pol_endt_no "
									+ "FROM t_trn_policy_quo quote,t_mas_document doc,"
									+ "t_mas_status sta, t_mas_user usr "
									+ "WHERE NVL(quote.pol_modified_by,quote.pol_prepared_by) = usr.user_id(+)"
									+ " AND quote.pol_document_code = doc.doc_code "
									+ "AND quote.pol_status = sta.sta_code "
									+ "AND quote.pol_class_code = :Classcode "
									+ "AND quote.pol_policy_id=:pol_quoteid "
									+ "AND quote.pol_endt_id < :ENDT_ID "
									+ "ORDER BY 11 DESC, 12 DESC");

					query.setParameter("pol_quoteid", policyQuo.getComp_id()
							.getPolicyId());
					query.setParameter("Classcode", AMEConstants.CL_CODE_VALUE);
					query.setParameter("ENDT_ID", policyQuo.getComp_id()
							.getEndtId());
				}
				// Looks for a policy row whose id equals the reference id and is referenced by
				// some quote. Both join columns equal :REF_POL_ID, so the value returned is the
				// reference id itself when such a policy exists and null otherwise. The cast
				// expects NUMBER as BigDecimal.
				if (policyQuo.getRefPolicyId() != null) {

					Query polQuery = session
							.createSQLQuery("SELECT "
									+ "DISTINCT pol.pol_policy_id "
									+ "FROM t_trn_policy pol, t_trn_policy_quo quo "
									+ "WHERE pol.pol_policy_id = quo.pol_ref_policy_id  "
									+ "AND quo.pol_ref_policy_id = :REF_POL_ID");

					logger.debug("getTransactionHistory()",
							"policyQuo.getRefPolicyId()"
									+ policyQuo.getRefPolicyId());

					polQuery.setParameter("REF_POL_ID",
							policyQuo.getRefPolicyId());

					policyId = (BigDecimal) polQuery.uniqueResult();
				}

				// getDocumentCode is read here, while getDocument().getCode() was read above. For
				// other documents with a found policy, the history is the union of quote versions
				// issued before this version's issue date and policy rows issued on or before it,
				// for the quote's policy number in class CL_CODE_VALUE, sorted by quotation number
				// and then issue date.
				if (!(policyQuo.getDocumentCode() == 5) && (policyId != null))
				{

					// In both halves a null tax, fee or premium makes the SQL total null, which
					// leaves the premium unset: 10 + 2 + 100 gives 112, but 10 + null + 100 gives
					// null.
					query = session
							.createSQLQuery("SELECT "
									+ "DISTINCT usr.user_e_name, "
									+ "TO_CHAR(NVL(quote.pol_modified_dt,quote.pol_prepared_dt),'DD/MM/YYYY hh:mi:ss AM'), "
									+ "doc_e_desc, "

									+ "NVL((SELECT stragg(parms(comments.poc_comments,';')) "
									+ "FROM  t_trn_policy_comments comments "
									+ " WHERE quote.pol_policy_id = comments.poc_policy_id(+)"
									+ "AND quote.pol_endt_id = comments.poc_endt_id(+)),'-') poc_comments,"
									+ "TO_CHAR(quote.pol_effective_date,'DD/MM/YYYY'), "
									+ "TO_CHAR(quote.pol_expiry_date,'DD/MM/YYYY'), "
									+ "(quote.pol_government_tax+ "
									+ "quote.pol_policy_fees+ quote.pol_premium), "
									+ "sta_e_desc,quote.pol_policy_no,quote.pol_policy_id,quote.pol_endt_id,"
									+ "quote.pol_quotation_no,quote.pol_issue_date, quote.pol_endt_no "
									+ "FROM t_trn_policy_quo quote,t_trn_policy pol,"
									+ "t_mas_document doc,t_mas_status sta, t_mas_user usr "
									+ "WHERE NVL(quote.pol_modified_by,quote.pol_prepared_by) = usr.user_id(+)"
									+ " AND quote.pol_document_code = doc.doc_code "
									+ " AND quote.pol_status = sta.sta_code "
									+ "AND (quote.pol_ref_policy_id = pol.pol_policy_id OR quote.pol_quotation_no = pol.pol_quotation_no) "
									+ "AND quote.pol_class_code = pol.pol_class_code "
									+ "AND quote.pol_class_code = :Classcode "
									+ "AND pol.pol_policy_no =:POLICY_NO "
									+ "AND quote.pol_issue_date < "
									+ "(SELECT p.pol_issue_date "
									+ "FROM t_trn_policy_quo p "
									+ "WHERE p.pol_policy_id=:policyId "
									+ "AND p.pol_endt_id=:ENDT_ID) "
									+ "UNION ALL "
									+ "SELECT DISTINCT usr.user_e_name, "
									+ "TO_CHAR(NVL(pol.pol_modified_dt,pol.pol_prepared_dt),'DD/MM/YYYY hh:mi:ss AM'),"
									+ "doc_e_desc,"
									+ "NVL((SELECT stragg(parms(comments.poc_comments,';'))"
									+ "FROM  t_trn_policy_comments comments "
									+ " WHERE pol.pol_policy_id = comments.poc_policy_id(+)"
									+ "AND pol.pol_endt_id = comments.poc_endt_id(+)), '-') poc_comments,"
									+ "TO_CHAR(pol.pol_effective_date,'DD/MM/YYYY'), "
									+ "TO_CHAR(pol.pol_expiry_date,'DD/MM/YYYY'), "
									+ "(pol.pol_government_tax+ "
									+ "pol.pol_policy_fees+ pol.pol_premium),"
									+ "sta_e_desc, pol.pol_policy_no,pol.pol_policy_id,pol.pol_endt_id,pol.pol_quotation_no, "
									+ "pol.pol_issue_date, pol.pol_endt_no "
									+ "FROM t_trn_policy_quo quote,t_trn_policy pol,"
									+ "t_mas_document doc,t_mas_status sta, t_mas_user usr "
									+ "WHERE NVL(pol.pol_modified_by,pol.pol_prepared_by) = usr.user_id(+)"
									+ " AND pol.pol_document_code = doc.doc_code "
									+ " AND pol.pol_status = sta.sta_code "
									+ "AND (quote.pol_ref_policy_id = pol.pol_policy_id OR quote.pol_quotation_no = pol.pol_quotation_no) "
									+ "AND quote.pol_class_code = pol.pol_class_code "
									+ "AND quote.pol_class_code = :Classcode "
									+ "AND pol.pol_policy_no =:POLICY_NO "
									+ "AND pol.pol_issue_date <= "
									+ "(SELECT p.pol_issue_date "
									+ "FROM t_trn_policy_quo p "
									+ "WHERE p.pol_policy_id=:policyId "
									+ "AND p.pol_endt_id=:ENDT_ID) "
									+ "ORDER BY 12 DESC, 13 DESC");

					logger.debug("getTransactionHistory()",
							"QUOTE::" + policyQuo.getQuotationNo());
					logger.debug("getTransactionHistory()",
							"ISSUE DATE::" + policyQuo.getIssueDate());
					logger.debug("getTransactionHistory()",
							"Endt ID" + policyQuo.getComp_id().getEndtId());
					logger.debug("getTransactionHistory()",
							"POLICYID" + policyQuo.getComp_id().getPolicyId());
					logger.debug("getTransactionHistory()", "POLICYID"
							+ policyId);
					logger.debug("getTransactionHistory()",
							"POLICY NO::" + policyQuo.getPolicyNo());

					query.setParameter("policyId", policyQuo.getComp_id()
							.getPolicyId());
					query.setParameter("POLICY_NO", policyQuo.getPolicyNo());

					query.setParameter("Classcode", AMEConstants.CL_CODE_VALUE);
					query.setParameter("ENDT_ID", policyQuo.getComp_id()
							.getEndtId());
				} // end if

				/* Pagination */

				paginatedResult = new PaginatedResult();

				// A record count of zero, or none yet, marks the first request. The full result is
				// fetched once, its size is stored back on policyQuo, and the requested page is sliced
				// from memory.
				if (policyQuo.getNumberOfRecords() == null || policyQuo.getNumberOfRecords() == 0) {

					// A query exists only if one of the two branches above built it. When neither
					// applied, no query runs and the page is empty.
					if ((policyId != null) || (pol_quoteid != null)) {
						transactionHistoryList = query.list();
					}

					logger.debug("getTransactionHistory()", "SIZE OF LIST::"
							+ transactionHistoryList.size());
					size = transactionHistoryList.size();

					policyQuo.setNumberOfRecords(size);

					logger.debug("getTransactionHistory()",
							"policy.getCurrentPage() "
									+ policyQuo.getCurrentPage());

					if (policyQuo.getCurrentPage() == null) {
						policyQuo.setCurrentPage(1);
					}

					logger.debug("getTransactionHistory()",
							"policy.getCurrentPage() "
									+ policyQuo.getCurrentPage());

					getPaginatedResult(query, policyQuo.getCurrentPage(),
							size, paginatedResult);

					Object obj = null;

					// Slice bounded by size: 23 rows, 10 per page and page 3 give firstPageRecords
					// 20 and indexes 20 to 22.
					if (size > paginatedResult.getRecordsPerPage()) {

						int firstPageRecords = (paginatedResult
								.getRecordsPerPage() * paginatedResult
								.getCurrentPage())
								- paginatedResult.getRecordsPerPage();

						// the last page may hold fewer records than a full page
						for (int i = firstPageRecords; i < (firstPageRecords + paginatedResult
								.getRecordsPerPage()) && i < size; i++) {

							obj = transactionHistoryList.get(i);
							finalTransactionHistoryList.add(obj);
						}
					} else {

						itr = transactionHistoryList.iterator();

						while (itr.hasNext()) {
							obj = itr.next();
							finalTransactionHistoryList.add(obj);
						}

					}

				}
				else {
					// Later requests take the stored total and return query.list as the page
					// without slicing here, so one of the branches above must have built the
					// query.
					if (policyQuo.getNumberOfRecords() != null) {
						size = policyQuo.getNumberOfRecords().intValue();
					}

					getPaginatedResult(query, policyQuo.getCurrentPage(), size,
							paginatedResult);

					finalTransactionHistoryList = query.list();
				}
				/* Pagination */

				itr = finalTransactionHistoryList.iterator();

				List<Transaction> historyList = new ArrayList<Transaction>();

				// Columns map by position: 0 user, 1 date and time, 2 type, 3 comments, 4 and 5
				// dates, 6 total premium, 7 status, 8 policy number, 9 policy id as transaction
				// number, 10 endorsement id, 11 quotation number, 12 issue date. Each is set only
				// when non-null.
				while (itr.hasNext()) {

					historyBO = new Transaction();

					object = (Object[]) itr.next();

					if (object[0] != null) {
						historyBO.setTransactionLastModifiedBy(AMEUtil
								.ObjectToString(object[0]));
					}
					if (object[1] != null) {
						historyBO
								.setTransactionDateTime(AMEUtil.ObjectToString(object[1]));
					}
					if (object[2] != null) {
						historyBO.setTransactionType(AMEUtil
								.ObjectToString(object[2]));
					}
					if (object[3] != null) {

						historyBO.setComments(AMEUtil
								.ObjectToString(object[3]));
					}
					if (object[4] != null) {
						historyBO.setEffectiveDate(AMEUtil
								.ObjectToString(object[4]));
					}
					if (object[5] != null) {
						historyBO.setExpiryDate(AMEUtil
								.ObjectToString(object[5]));
					}
					if (object[6] != null) {
						historyBO.setTransactionPremium(AMEUtil
								.ObjectToString(object[6]));
					}
					if (object[7] != null) {
						historyBO.setTransactionStatus(AMEUtil
								.ObjectToString(object[7]));
					}
					if (object[8] != null) {
						historyBO.setTransactionPolicyNumber(AMEUtil
								.ObjectToString(object[8]));
					}
					if (object[9] != null) {

						historyBO.setTransactionNumber(AMEUtil
								.ObjectToString(object[9]));
					}
					if (object[10] != null) {
						historyBO.setTransactionEndorsementNumber(
								AMEUtil.ObjectToString(object[10]));
					}
					if (object[11] != null) {
						historyBO.setQuotationNo(AMEUtil
								.ObjectToString(object[11]));
					}
					if (object[12] != null) {
						historyBO.setIssueDate(AMEUtil
								.ObjectToString(object[12]));
					}

					historyList.add(historyBO);

					logger.debug("User ID: ",
							historyBO.getTransactionLastModifiedBy());
					logger.debug("Transaction date and time: ",
							historyBO.getTransactionDateTime());
					logger.debug("Transaction Type: ",
					historyBO.getTransactionType());
					logger.debug("Comments: ", historyBO.getComments());
					logger.debug("Inception Date: ",
							historyBO.getEffectiveDate());
					logger.debug("Expiry Date: ", historyBO.getExpiryDate());
					logger.debug("Transaction Premium: ",
							historyBO.getTransactionPremium());
					logger.debug("Status: ", historyBO.getTransactionStatus());
					logger.debug("PolicyNo: ",
							historyBO.getTransactionPolicyNumber());
					logger.debug("PolicyId: ",
							historyBO.getTransactionNumber());
					logger.debug("EndtId: ",
							historyBO.getTransactionEndorsementNumber());
					logger.debug("QuotationNo: ", historyBO.getQuotationNo());

					System.out.println("****************************************************************************");

				}
				if (historyList != null) {

					paginatedResult.setObjectArray(historyList.toArray());
				}

			} catch (HibernateException hibernateException) {

				throw new DataAccessException(hibernateException);
			} finally {

				closeSession(session);
			}

		}

		logger.debug("getTransactionHistory()",
				"Returning transactionHistoryList :: " + paginatedResult);
		return paginatedResult;
	}

	/**
	 * This method fetches Quote against Primary Key [PolicyId, EndtId] passed
	 * to it
	 */
	public PolicyQuo fetchQuoteByPK(Long policyId, Long endtId)
			throws DataAccessException {

		PolicyQuo policyQuo = null;

		logger.debug("fetchQuoteByPK(Long policyId, Long endtId)",
				"Method entered");

		Criteria criteria = null;
		Session session = null;

		try {
			session = getSession();

			// Criteria on both key parts; uniqueResult returns null when the version does not
			// exist.
			criteria = session.createCriteria(PolicyQuo.class);
			criteria.add(Restrictions.eq("comp_id.policyId", policyId));
			criteria.add(Restrictions.eq("comp_id.endtId", endtId));

			policyQuo = (PolicyQuo) criteria.uniqueResult();
		}

		catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}

		logger.debug("fetchQuoteByPK(Long policyId, Long endtId)",
				"Method exited " + policyQuo);

		return policyQuo;

	}

	public PolicyQuo getQuote(Long quoteNo) throws DataAccessException {
		logger.debug("getPolicyId()", "entered in getPolicyId with quote::"
				+ quoteNo);
		Session session = null;

		List<Object[]> quoteList = null;

		List<PolicyQuo> finalQuoteList = null;

		PolicyQuo quote = null;

		try {
			session = getSession();

			// Finds quote versions by quotation number and builds bare PolicyQuo objects that hold
			// only the policy id and effective date. There is no ORDER BY, so when several
			// versions share the number, which one comes first is up to the database.
			Query query = session
					.createQuery("Select quo.comp_id.policyId,quo.effectiveDate from PolicyQuo quo where quo.quotationNo =:quotationNo");
			query.setParameter("quotationNo", quoteNo);
			quoteList = query.list();

			logger.debug("getPolicyId()", "Quote list is::" + quoteList);

			if (quoteList != null) {
				finalQuoteList = new ArrayList<PolicyQuo>();
				Iterator<Object[]> itr = quoteList.iterator();
				Object[] row = null;
				while (itr.hasNext()) {
					row = itr.next();
					finalQuoteList.add(parseQuotes(row));
				}
				// null when no version has that number.
				if (!finalQuoteList.isEmpty()) {
					quote = finalQuoteList.get(0);
				}
			}
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return quote;
	}

	private PolicyQuo parseQuotes(Object[] row) {
		PolicyQuo policyQuo = new PolicyQuo();
		PolicyPKQuo policyPkQuo = new PolicyPKQuo();

		// The policy id goes through text into new Long; the effective date is set only when
		// present.
		policyPkQuo.setPolicyId(new Long(AMEUtil.ObjectToString(row[0])));

		if (row[1] != null) {
			policyQuo.setEffectiveDate((Date) row[1]);
		}

		policyQuo.setComp_id(policyPkQuo);

		return policyQuo;
	}

	public String getCustomerCategoryDescription(Integer custCategory)
			throws DataAccessException {

		Session session = null;
		String custCategDesc = null;
		try {
			session = getSession();
			// Named query getCustomerCategoryDesc, bound as custCode; uniqueResult gives null for
			// an unknown code.
			Query query = session
					.createQuery(getQuery("getCustomerCategoryDesc"));
			query.setParameter("custCode", custCategory);

			custCategDesc = (String) query.uniqueResult();
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return custCategDesc;
	}

	public String getPolicyTypeDescription(Integer policyTypeCode,
			Integer classCode) throws DataAccessException {

		Session session = null;
		String policyTypeDesc = null;
		try {
			session = getSession();
			// Named query getPolicyTypeDesc, keyed by the policy type code and the class code
			// together.
			Query query = session.createQuery(getQuery("getPolicyTypeDesc"));
			query.setParameter("polTypeCode", policyTypeCode);
			query.setParameter("classCode", classCode);
			policyTypeDesc = (String) query.uniqueResult();
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return policyTypeDesc;
	}

	public Long getMaxEndtId(Long policyId) throws DataAccessException {

		Session session = null;

		Long endtId = null;
		try {
			session = getSession();
			// Named query getMaxEndorsementID, a different key from the getMaxEndtIdForQuote used
			// by getMaxEndtIdQuo; the result is cast to Long.
			Query query = session.createQuery(getQuery("getMaxEndorsementID"));
			query.setParameter("policyId", policyId);

			endtId = (Long) query.uniqueResult();

			logger.debug("getPolicyId()", "Max endtId is::" + endtId);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return endtId;
	}

	public Long getMinEndtId(Long policyId) throws DataAccessException {

		Session session = null;

		Long endtId = null;
		try {
			session = getSession();
			// Named query getMinEndorsementID; the log text says Max, but the value comes from
			// this query.
			Query query = session.createQuery(getQuery("getMinEndorsementID"));
			query.setParameter("policyId", policyId);

			endtId = (Long) query.uniqueResult();

			logger.debug("getPolicyId()", "Max endtId is::" + endtId);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return endtId;
	}

	public Long getMaxEndtIdQuo(Long policyId) throws DataAccessException {

		Session session = null;

		Long endtId = null;
		try {
			session = getSession();
			// Named query getMaxEndtIdForQuote, which getLastActiveQuote also uses.
			Query query = session.createQuery(getQuery("getMaxEndtIdForQuote"));
			System.out.println("getpolicyId::::::" + policyId);
			query.setParameter("policyId", policyId);

			endtId = (Long) query.uniqueResult();

			logger.debug("getMaxEndtIdQuo() ::", "Max Quote endtId is::"
					+ endtId);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return endtId;
	}

	@SuppressWarnings("unchecked")
	public List getTotalPremiumQuo(Long policyId, Long endtId)
			throws DataAccessException {

		List totalPremium = new ArrayList();
		Session session = null;
		try {
			session = getSession();

			// Returns the raw rows of getTotalPremiumQuo, whose shape that named query sets.
			Query query = session.createQuery(getQuery("getTotalPremiumQuo"));

			query.setParameter("policyId", policyId);
			query.setParameter("endtId", endtId);

			totalPremium = query.list();
			logger.debug("totalPremium::", totalPremium);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return totalPremium;

	}



	/*
	 * Description:This method is used for getting Outstanding amount
	 */
	public BigDecimal fetchOutStandingAmount(BigDecimal ctyCode,BigDecimal regCode,BigDecimal locCode,BigDecimal totAccCode,BigDecimal glCode) throws DataAccessException {

		BigDecimal outStandingAmount = null;
		Session session = null;
		Criteria criteria = null;
		logger.debug("fetchOutStandingAmount()", "Method entered ");
		logger.debug("fetchOutStandingAmount()", "Cty code : " +ctyCode);
		logger.debug("fetchOutStandingAmount()", "Reg Code " +regCode);
		logger.debug("fetchOutStandingAmount()", "Loc Code " +locCode);
		logger.debug("fetchOutStandingAmount()", "Tot Acc Code " +totAccCode);
		logger.debug("fetchOutStandingAmount()", "GL Code " +glCode);
		try {
			session = getSession();
			// Sums sumAmount over the TTrnGlUnmatchedAic rows that match all five codes. SQL SUM
			// over no rows yields null, so no match returns null rather than zero.
			criteria = session.createCriteria(TTrnGlUnmatchedAic.class);
			criteria.add(Restrictions.eq("ctyCode", ctyCode));
			criteria.add(Restrictions.eq("regCode",regCode ));
			criteria.add(Restrictions.eq("locCode", locCode));
			criteria.add(Restrictions.eq("totAccCode", totAccCode));
			criteria.add(Restrictions.eq("glCode", glCode));
			 ProjectionList projList = Projections.projectionList();
			 projList.add(Projections.sum("sumAmount"));
			 criteria.setProjection(projList);
			 outStandingAmount= (BigDecimal) criteria.uniqueResult();
			 logger.debug("fetchOutStandingAmount()",
						"Out Standing Amount is::" + outStandingAmount);
		}  catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("fetchOutStandingAmount()", "Method exited "+outStandingAmount);
		return outStandingAmount;

	}//end fetchOutStandingAmount method

	/*
	 * Description:This method is used for getting Marketing fee
	 */
	public Long getMarketingFeeForCopyQuote(Integer extAccCd) throws DataAccessException {

		ExternalExecutive externalExecutive = null;
		Session session = null;
		Criteria criteria = null;
		Long returnval = 0l;
		try {
			session = getSession();
			logger.debug("getMarketingFeeForCopyQuote(Integer intAccCd_1","extAccCd "+extAccCd);
			// ExternalExecutive looked up by its no field; uniqueResult throws if more than one
			// matches.
			criteria = session.createCriteria(ExternalExecutive.class);	
			criteria.add(Restrictions.eq("no", extAccCd));
			externalExecutive = (ExternalExecutive)criteria.uniqueResult();
			if(externalExecutive != null && externalExecutive.getMarketingFee()!=null)
			{
			logger.debug("getMarketingFeeForCopyQuote(Integer intAccCd_2",
					"marketingFee----" + externalExecutive.getMarketingFee());
			}
			else
			{
				logger.debug("getMarketingFeeForCopyQuote(Integer intAccCd_3",
						"marketingFee---- is null");
			}
			
			// 0 when there is no executive or no fee; otherwise the fee converted with longValue.
			if(externalExecutive != null && externalExecutive.getMarketingFee() != null){
				returnval = externalExecutive.getMarketingFee().longValue();
			}
			logger.debug("getMarketingFeeForCopyQuote(Integer intAccCd_4",
					"returnval----" + returnval);

		} catch (HibernateException hibernateException) {
			logger.error("fetchQuoteDetailsByQuoteId(PoilcyQuo)",hibernateException.getMessage());
			 throw new DataAccessException(hibernateException);

		} finally {
			closeSession(session);
		}
		logger.error("getRiskCat(poilcyQuo)","Method exite_6");
		return returnval;
	
	}// end of getMarketingFeeForCopyQuote method
	
	/*
	 * For getting state tariff
	 */
	public Integer getStateTariff(Integer tarCode) throws DataAccessException {
		List list = null;
		Session session = null;
		final String tarrifCode = "tarrifCode";
		Integer stateCode = null;

		// With an empty tarCode no query runs and list stays null. The NullPointerException from
		// list.get is then caught, as is the IndexOutOfBoundsException of a tariff code that
		// matches no row, and null is returned.
		if (!Utils.isEmpty(tarCode)) {
			try {
				session = getSession();
				// Selects tarLocationCode of the TarrifMaster rows for the code; only the first
				// row is used.
				Query query = session.createQuery("SELECT tarrifMaster.tarLocationCode FROM TarrifMaster tarrifMaster where tarrifMaster.tarrifCode =:tarrifCode");
				query.setParameter(tarrifCode, tarCode);
				logger.debug("LocationCodeTariff","Policy comments list size:_4" + query);
				list = query.list();
			} catch (HibernateException hibernateException) {
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		}
		try{
			if (!Utils.isEmpty(list.get(0))) {
				stateCode = (Integer) list.get(0);
			}
		}catch(NullPointerException | IndexOutOfBoundsException e){
			logger.debug("Null pointer exception", e);
		}

		return stateCode;
	}
	
	/*
	 * For getting state tariff of the policy's tariff code
	 */
	public Integer getStateTariff(Policy policy) throws DataAccessException {
		
		List list = null;
		Session session = null;
		final String tarrifCode = "tarrifCode";
		Integer stateCode = null;
		
		// policy must be non-null. An empty tariff code, or one with no row, returns null just as
		// in the Integer overload.
		if (!Utils.isEmpty(policy.getTarCode())) {
			try {
				session = getSession();
				Query query = session.createQuery("SELECT tarrifMaster.tarLocationCode FROM TarrifMaster tarrifMaster where tarrifMaster.tarrifCode =:tarrifCode");
				query.setParameter(tarrifCode, policy.getTarCode());
				logger.debug("LocationCodeTariff",
						"Location Code for Erater::" + query);
				list = query.list();
			} catch (HibernateException hibernateException) {
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		}
		
		try{
			if (!Utils.isEmpty(list.get(0))) {
				stateCode = (Integer) list.get(0);
			}
			   
		} catch(NullPointerException | IndexOutOfBoundsException e){
			logger.debug("Null pointer exception", e);
		}
		return stateCode;
	}
	
	/*
	 * Returns the config indicator of the given tariff
	 */
	public Integer getConfigInd(Integer tarCode) throws DataAccessException {
		Session session = null;
		Query query = null;
		Integer configInd = null;

		// A null tarCode returns null with no query. Otherwise uniqueResult gives the tariff's
		// tarConfigInd, or null when the code has no row.
		if (tarCode != null) {
			try {
				session = getSession();
				query = session.createQuery("SELECT tarrifMaster.tarConfigInd FROM TarrifMaster tarrifMaster where tarrifMaster.tarrifCode =:tarrifCode");
				query.setParameter("tarrifCode", tarCode);
				configInd = (Integer) query.uniqueResult();
				logger.debug("getConfigInd() ::", "Tariff Config Indicator::"
						+ configInd);
			}

			catch (HibernateException hibernateException) {
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		}
		return configInd;
	}

	

	
	 //Quote Approver - Returns the last quotation number found for the quote's policy id.
	public Long retriveQuoteNo(PolicyQuo policyQuo)
	throws DataAccessException {
		logger.debug("retriveQuoteNo(PolicyQuo policyQuo)","Method Star_8");
		Session session = null;
		Long quotationNo=null;
		try
		{
			session = getSession();
			String finalQuery = getQuery("quotationNO");
			logger.debug("retriveQuoteNo(PolicyQuo policyQuo)","Query:_4"  + finalQuery);
			// Named query quotationNO, bound by the quote's policy id.
			Query query = session.createQuery(finalQuery);
			query.setLong("policyId", policyQuo.getComp_id().getPolicyId());
			List quotationNos = query.list();
			if(quotationNos != null){
				Iterator iterPolicy = quotationNos.iterator();
				// The loop overwrites quotationNo on each row, so the last row in the query's
				// order wins; with no rows the result stays null.
				while(iterPolicy.hasNext()){
					quotationNo = 
						(Long)iterPolicy.next();
				}
			logger.debug("retriveQuoteNo(PolicyQuo policyQuo)","No. of Quotation Number22 =" + quotationNo);
			}
		}
		catch(HibernateException hibernateException)
		{
			throw new DataAccessException(hibernateException);
		}
		finally
		{
			closeSession(session);
		}
		
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)","End Metho_3");
		return quotationNo;
	}
	
	public float getExpPolFinalPremium(Long policyId,Long endtId)
			throws DataAccessException 
	{
		float finalPremiumValue = 0.0f;
		logger.debug("CTX_EXP_POL_FINAL_PREMIUM",
				"Method Started");
		Session session = null;
		try {
			session = getSession();

			// Calls a database function through DUAL, with the ids joined into the SQL text.
			String GET_EXP_POL_FINAL_PRM = "select PKG_RENEWAL_PROCESS.GET_EXP_POL_FINAL_PRM ("
					+ policyId + "," + endtId + ") from dual";

			Query query = session.createSQLQuery(GET_EXP_POL_FINAL_PRM);
			// The result passes through text and Float, and longValue drops the fraction before
			// the value widens back to float, so 1234.56 is returned as 1234.0. The function's
			// result must be non-null, since toString is called on it.
			finalPremiumValue = Float.valueOf(query.uniqueResult().toString()).longValue();

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug(
				"getExpPolFinalPremium(Long policyId,Long endtId)",
				"Method Ended");
		return finalPremiumValue;

	}
	
	
	
	public void callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Float capCollarGradient) throws DataAccessException {
		
		CallableStatement proc = null;
		Session session = null;
		try {
			session = getSession();

			logger.debug(
					"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
					"Procedure to be started");
			// Flushing before the call writes this session's pending changes, so the procedure,
			// which runs on the same connection, sees them. A second flush follows the call.
			session.flush();
			proc = session.connection().prepareCall(
					"{ call PKG_RENEWAL_PROCESS.PRO_PROCESS_RENEWALS(?,?,?,?) }");
			// setLong and setFloat unbox their arguments, so all four must be non-null.
			proc.setLong(1, refPolicyId);
			proc.setLong(2, refEndId);
			proc.setLong(3, quotationId);
			proc.setFloat(4, capCollarGradient);
			logger.debug(
					"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
					"((((((procprocprocproc)))))" + proc);
			proc.execute();
			logger.debug(
					"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
					"Procedure finishe_5");
			session.flush();
		} catch (SQLException sqlException) {
			logger.error(
					"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
					sqlException.getMessage());

			throw new DataAccessException(sqlException);
		} finally {
			if (proc != null) {
				try {
					proc.close();
				} catch (SQLException e) {
					logger.debug("An error occurred while calling the procedure.", e);
				}
			}
			closeSession(session);
		}

	}
	
	/*
	 * Description:This method merges the moved quote and returns it.
	 */
	public PolicyQuo saveMovedQuotationDetails(PolicyQuo quote)
			throws DataAccessException {
		logger.debug("saveQuotationDetails(PolicyQuo quote)","Method Entere_21");
		try {
			// Same merge-and-return-the-argument pattern as saveEditQuotationDetails.
			hibernateTemplate.merge(quote);
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}
		logger.debug("saveQuotationDetails(PolicyQuo quote)","Method Exite_16");
		return quote;
	}
	
	
	
	public PolicyQuo getApprovedVersionOfQuote(PolicyQuo policyQuo)
			throws DataAccessException {
		PolicyQuo approvedQuo = new PolicyQuo();
		PolicyPKQuo quoPK = new PolicyPKQuo();
		Session session = null;
		Query query = null;
		Long approvedEndtId = null;
		Long currentEndtId = null;
		Long quoteId = null;

		try {
			// This DataAccessException is not a HibernateException, so it bypasses the catch and
			// reaches the caller directly; the finally block then calls closeSession with the
			// session still null.
			if (Utils.isEmpty(policyQuo)
					|| Utils.isEmpty(policyQuo.getComp_id())
					|| Utils.isEmpty(policyQuo.getComp_id().getPolicyId())) {
				throw new DataAccessException("Policy is not available.");
			}
			currentEndtId = policyQuo.getComp_id().getEndtId();
			quoteId = policyQuo.getComp_id().getPolicyId();

			session = getSession();
			session.evict(policyQuo);

			// When a version has been saved, only approved versions before
			// the current one are looked at
			if ((policyQuo.getIsVersionSaved() != null)
					&& policyQuo.getIsVersionSaved().equalsIgnoreCase("Y")) {
				// Approved versions are those with approvedInd Y. Example with versions 1 to 5 and
				// 2 and 4 approved: a saved version with current endtId 5 gives 4, and with
				// current endtId 4 gives 2; an unsaved one gives 4 in both cases.
				query = session
						.createQuery("SELECT MAX(comp_id.endtId) FROM PolicyQuo WHERE comp_id.policyId = :policyId and comp_id.endtId < :endtId and approvedInd = 'Y'");
				query.setParameter("policyId", quoteId);
				query.setParameter("endtId", currentEndtId);
				logger.debug("getApprovedVersionOfQuote()","Query ::" + query);
				approvedEndtId = (Long) query.uniqueResult();
			} else {
				query = session
						.createQuery("SELECT MAX(comp_id.endtId) FROM PolicyQuo WHERE comp_id.policyId = :policyId and approvedInd = 'Y'");
				query.setParameter("policyId", quoteId);
				logger.debug("getApprovedVersionOfQuote()","Query ::" + query);
				approvedEndtId = (Long) query.uniqueResult();
			}
			logger.debug("getApprovedVersionOfQuote()","Approved Quote Version Endt Id ::" + approvedEndtId);
			// The key set on approvedQuo is replaced by the result of getQuoteByPolicyId, which
			// runs in its own session. With no approved version the method returns null.
			if (approvedEndtId != null) {
				quoPK.setPolicyId(quoteId);
				quoPK.setEndtId(approvedEndtId);
				approvedQuo.setComp_id(quoPK);
				approvedQuo=getQuoteByPolicyId(quoteId, approvedEndtId);
				
			}
			else{
				approvedQuo = null;
			}

		} catch (HibernateException hibernateException) {
			logger.error("getApprovedVersionOfQuote()",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("getApprovedVersionOfQuote()","Method exite_7");
		return approvedQuo;
	}
	
	
	/*
	 * Description:This method is used to update the approved indicator of the
	 * given quote version
	 */

	public void updateApprovedIndicator(PolicyQuo policyQuo)
			throws DataAccessException {
		logger.debug("updateApprovedIndicator(PolicyQuo_1","Method Entere_22");
		Session session = null;
		Query query = null;

		// A missing quote, key or policy id skips the update silently.
		if (policyQuo != null && 
				policyQuo.getComp_id() != null && 
				policyQuo.getComp_id().getPolicyId() != null) {

			try {
				session = getSession();
				// Writes approvedInd, null included, onto one version by key.
				query = session.createQuery("UPDATE PolicyQuo SET approvedInd = :approvedInd WHERE comp_id.policyId = :policyId and comp_id.endtId = :endtId");
				logger.debug("updateQuoteStatusByPK(PolicyQuo_8","Query "+ String.valueOf(query));
				logger.debug("updateQuoteStatusByPK(PolicyQuo_9","Policy Id "+ policyQuo.getComp_id().getPolicyId());
				query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
				logger.debug("updateQuoteStatusByPK(PolicyQuo_10",policyQuo.getComp_id().getEndtId());
				query.setParameter("endtId", policyQuo.getComp_id().getEndtId());
				logger.debug("updateQuoteStatusByPK(PolicyQuo_11","Status "+ policyQuo.getApprovedInd());
				query.setParameter("approvedInd", policyQuo.getApprovedInd());
				query.executeUpdate();
			} catch (HibernateException hibernateException) {
				logger.error("updateApprovedIndicator(PolicyQuo_2",hibernateException.getMessage());
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		}
		logger.debug("updateApprovedIndicator(PolicyQuo_3","Method Exite_17");
	}
	

	
	public Integer getMaxEndorsementNoForQuo(Long policyId)
			throws DataAccessException {
		logger.debug("getMaxEndorsementNoForQuo(Long policyId)","Method Entere_23");
		Session session = null;
		Query query = null;
		Long endorsementNumber = null;

		try {
			session = getSession();
			query = session.createQuery(getQuery("getMaxEndorsementNoQuote"));
			query.setParameter("policyId", policyId);
			logger.debug("getMaxEndorsementNoForQuo(Long policyId)", query);
			endorsementNumber = (Long) query.uniqueResult();
			logger.debug("getMaxEndorsementNoForQuo(Long policyId)","endorsementNumber: " + endorsementNumber);

		} catch (HibernateException hibernateException) {
			logger.error("getMaxEndorsementNoForQuo(Long policyId)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {

			closeSession(session);
		}
		logger.debug("getMaxEndorsementNoForQuo(Long policyId)","***** Method Exited ******");
		// No matching row leaves endorsementNumber null, and null is returned. A value outside the
		// int range, such as 2147483648, throws NumberFormatException.
		return endorsementNumber == null ? null : new Integer(endorsementNumber.toString());
	}

	/*
	 * Description:This method is used to get last active quote
	 */

	public PolicyQuo getLastActiveQuote(PolicyQuo policyQuo)
			throws DataAccessException {

		Session session = null;
		PolicyQuo quo = new PolicyQuo();
		Long entId = null;
		PolicyPKQuo quoPk = new PolicyPKQuo();
		logger.debug("getLastActiveQuote(PolicyQuo policyQuo)","entering Method");
		try {
			

			// The second half of the condition repeats the null test, so this reads as: reject a
			// missing quote, key or policy id.
			if (policyQuo == null
					|| (policyQuo != null
							&& (policyQuo.getComp_id() == null || policyQuo
									.getComp_id().getPolicyId() == null))) {
				throw new DataAccessException("Quote is not available.");
			}
			logger.debug("getLastActiveQuote(PolicyQuo policyQuo)","ss");
			Query query = null;
			session = getSession();
			
			if (!Utils.isEmpty(session)) {
				// Highest endorsement id of the quote from getMaxEndtIdForQuote. With no versions
				// it is null, and getQuoteDetails is then asked for that null id.
				query = session.createQuery(getQuery("getMaxEndtIdForQuote"));
			}
			if (!Utils.isEmpty(query)) {
				query.setParameter("policyId", policyQuo.getComp_id()
						.getPolicyId());
				logger.debug("getMaxEndtIdForQuote", query);
				entId = (Long) query.uniqueResult();
			}
			quoPk.setPolicyId(policyQuo.getComp_id().getPolicyId());
			quoPk.setEndtId(entId);
			quo.setComp_id(quoPk);
			// getQuoteDetails runs in its own session, and its result, possibly null, replaces the
			// shell built here.
			quo = getQuoteDetails(quo);
			
		} catch (HibernateException hibernateException) {
			logger.error("getLastActiveQuote(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("getLastActiveQuote(PolicyQuo policyQuo)","Exiting Method");
		return quo;
	}
		/*
		 * Description:This method is used to get quote details
		 */
	
		public PolicyQuo getQuoteDetails(PolicyQuo quo) throws DataAccessException {
			
			PolicyQuo policyQuo = null;
			Session session = null;
			// quo and its key must be non-null, because they are read for logging before the try.
			logger.debug("getQuoteDetails(PolicyQuo policyQuo)", "Entered with :_8"+quo.getComp_id().getPolicyId()+"&"+quo.getComp_id().getEndtId());
			try
			{        
				session = getSession();
				// Named query getOldQuoteDetails, bound by policy id and endorsement id;
				// uniqueResult gives null for a missing version.
				Query query = session.createQuery(getQuery("getOldQuoteDetails"));
				query.setParameter("policyId",quo.getComp_id().getPolicyId()); 
				query.setParameter("endtId",quo.getComp_id().getEndtId());
				logger.debug("getQuoteDetails(PolicyQuo policyQuo)", "quo.getComp_id().getPolicyId()"+quo.getComp_id().getPolicyId());
				 logger.debug("getQuoteDetails(PolicyQuo policyQuo)", "quo.getComp_id().getEndtId()"+quo.getComp_id().getEndtId());
				policyQuo = (PolicyQuo)query.uniqueResult();
				if(!Utils.isEmpty(policyQuo))
				{
					// These getters run while the session is open, whatever the log level.
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getLocation());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getCurrency());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getCustomerCategory());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getCompany());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getCustomerType());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getVehicles());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getCoinsurances());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getSourceOfBusiness());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getPolicyTypeCode());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getCoinsuranceType());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getLocation());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getAgent());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getPolicyNo());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getComp_id().getEndtId());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getPolicyTypeCode());
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getDistributionChannel());					
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.getCashCustomerQuo());
				}
				if(!Utils.isEmpty(policyQuo)){
					logger.debug("getQuoteDetails(PolicyQuo policyQuo)", policyQuo.toString());
				}
			}
			catch (HibernateException hibernateException) {
					// The wrapped exception carries a Message whose code is the text Message.
					DataAccessException exception = new DataAccessException(hibernateException);
					Message message = new Message("Message", "Object not found exception");
					exception.addMessage(message);
					throw exception;
			}
			finally{
				closeSession(session);
			}
			return policyQuo;
		}


	
	
	public CashCustomerQuo fetchCashCustomerForQuo(CashCustomerQuo cashCustomerQuo) throws DataAccessException {
		// Will return CashCustomerQuo which contains all customer details
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Method Star_9");
		Session session = null;
		CashCustomerQuo oldCashCustomerQuo = null;
		try {
			session = getSession();
			String finalQuery = getQuery("cashCustomerViewQuery");
			logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Query:_5" + finalQuery);
			Query query = session.createQuery(finalQuery);
			// Uses the same named query as viewQuotePageOne. The policy id comes from the
			// customer's key, but the endorsement id comes from its separate endtId property, and
			// both must be non-null.
			query.setLong("policyId", cashCustomerQuo.getComp_id().getPolicyId().longValue());
			query.setLong("endtId", cashCustomerQuo.getEndtId().longValue());
			oldCashCustomerQuo = (CashCustomerQuo) query.uniqueResult();

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "End Metho_4");
		return oldCashCustomerQuo;
	}

	public PolicyQuo insertQuotationDetails(final PolicyQuo quote)
			throws DataAccessException {
		logger.debug("insertQuotationDetails(PolicyQuo quote)",
				"Method Entere_24");
		try {
			
			// save always schedules an INSERT, unlike the saveOrUpdate in saveQuotationDetails, so
			// a quote whose key already exists fails at the flush instead of being updated. The
			// flush makes that failure happen inside this call.
			hibernateTemplate.save(quote);
			hibernateTemplate.flush();
			
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}
		logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_18");
		return quote;
	}

	public void callUpdateProcedureVersion(Long policyId,
			Long endtId, Long srcNumber) throws DataAccessException {
		CallableStatement proc = null;
		Session session = null;
		try {
			session = getSession();
			logger
					.debug(
							"callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)",
							"Procedure to be started after open connection_3");

			// The longValue calls in the logging already require all three ids to be non-null.
			logger
					.debug(
							"callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)",
							"policyId ::" + policyId.longValue());
			logger
					.debug(
							"callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)",
							"endtId ::" + endtId.longValue());
			logger
					.debug(
							"callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)",
							"srcNumber ::" + srcNumber.longValue());
			// PRO_INSERT_QUO_DATA with policy id, endorsement id and srcNumber. No flush runs
			// around this call.
			proc = session.connection().prepareCall(
					"{ call PRO_INSERT_QUO_DATA(?,?,?) }");
			proc.setLong(1, policyId.longValue());
			proc.setLong(2, endtId.longValue());
			proc.setLong(3, srcNumber.longValue());

			proc.execute();
			logger
					.debug(
							"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
							"Procedure finishe_6");

		} catch (SQLException sqlException) {
			logger
					.error(
							"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
							sqlException.getMessage());
			throw new DataAccessException(sqlException);
		} finally {
			if (proc != null) {
				try {
					proc.close();
				} catch (SQLException sqlException) {
					logger.debug("An error occurred while calling procedre.",
							sqlException);
				}
			}
			closeSession(session);
		}

	}

	public PolicyQuo removePolicyQuo(final PolicyQuo quote)
			throws DataAccessException {
		logger.debug("removePolicyQuo(PolicyQuo quote)", "Method Entere_25");
		try {
			// evict only detaches the quote from the template's session. No row is deleted, and
			// the same object is returned.
			hibernateTemplate.evict(quote);
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}
		logger.debug("removePolicyQuo(PolicyQuo quote)", "Method Exite_19");
		return quote;
	}

	public void updateExpiryDtForQuote(PolicyQuo policyQuo) throws DataAccessException {
		logger.debug("updateExpiryDtForQuote(PolicyQuo quote)", "Entered in policy quote with::" + policyQuo.getComp_id().getPolicyId());
		Session session = null;

		try {
			session = getSession();
			Query query = null;
			// For the quote's other versions, those with a different endorsement id, whose
			// validityExpiryDate equals the fixed date built below, sets the expiry to this
			// version's validityStartDate.
			query = session
					.createQuery("Update  PolicyQuo quo set quo.validityExpiryDate=:date where quo.comp_id.policyId=:policyId AND quo.validityExpiryDate=:validityExpiryDate AND quo.comp_id.endtId <>:endtId");
			query.setParameter("date", policyQuo.getValidityStartDate());
			query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
			// new Date(String) parses in the default time zone at midnight, so only rows holding
			// exactly that instant match.
			query.setParameter("validityExpiryDate", new Date("12/31/2049"));
			query.setParameter("endtId", policyQuo.getComp_id().getEndtId());
			logger.debug("updateExpiryDtForQuote(PolicyQuo quote)", "Query:: " + query.toString());
			query.executeUpdate();
			logger.debug("updateExpiryDtForQuote(PolicyQuo quote)", "Exiting:_3");
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);

		} finally {
			closeSession(session);
		}

	}

	public void updatePolicyClaimCount(PolicyQuo policyQuo)
			throws DataAccessException {
		logger.debug("updatePolicyClaimCount()::_1", "Method Entere_26");
		Session session = null;
		Query query = null;
		try {
			logger.debug("updatePolicyClaimCount()::_2", policyQuo
					.getComp_id().getPolicyId());
			logger.debug("updatePolicyClaimCount()::_3", policyQuo
					.getComp_id().getEndtId());
			logger.debug("updatePolicyClaimCount()::_4", policyQuo
					.getPolicyClaimCount());
			session = getSession();
			// Writes policyClaimCount, null included, onto one version by key.
			String hql = "update PolicyQuo policyQuo set policyQuo.policyClaimCount =:policyClaimCount where policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ";
			query = session.createQuery(hql);
			query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
			query.setParameter("endtId", policyQuo.getComp_id().getEndtId());
			query.setParameter("policyClaimCount", policyQuo.getPolicyClaimCount());
			// Execute the Hibernate Query
			query.executeUpdate();
			logger.debug("updatePolicyClaimCount():: Query :: ", hql);
		} catch (HibernateException hibernateException) {
			logger.error(
					"updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("updatePolicyClaimCount()::_5", "Method Exite_20");
	}

	public boolean checkIfBrokerExists(String brokerCode,String location) throws DataAccessException {
				
		logger.debug("checkIfBrokerExists(String broker_Name,String location):: ", "Method Entere_28");

		boolean isBrokerOrAgentExists = false;

		Session session = null;
		try {
			session = getSession();

			// True when the broker view has at least one name for the code at that location.
			Query query = session.createSQLQuery("Select Distinct BR_E_NAME From V_MAS_ALL_BROKERS WHERE BR_CODE = :BR_CODE and LOC_CODE = :BR_LOCATION");
			query.setParameter("BR_CODE", brokerCode);
			// new Integer(location) throws NumberFormatException for non-numeric text. That is not
			// a HibernateException, so it reaches the caller unwrapped.
			query.setParameter("BR_LOCATION", new Integer(location));
			List brokerDesc = query.list();
			if (null != brokerDesc && brokerDesc.size() > 0) {
				isBrokerOrAgentExists = true;
			}
		} catch (HibernateException hibernateException) {
			logger.error(
					"updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("checkIfBrokerExists(String broker_Name,String location):: ", "Method Exite_22");
		return isBrokerOrAgentExists;
	}

	public boolean checkIfAgentExists(String agentCode,String location)
														throws DataAccessException {
		logger.debug(
				"checkIfAgentExists(String agentName,String location):: ",
				"Method Entere_31");
		boolean isBrokerOrAgentExists = false;
		Session session = null;
		try {
			session = getSession();
			Query query = null;
			query = session.createSQLQuery("Select distinct AGT_E_NAME_1 From V_MAS_ALL_AGENTS WHERE AGT_AGENT_CODE = :AGT_AGENT_CODE and LOC_CODE = :AGT_LOC_CODE");
			// The agent code is parsed with new Long and the location with new Integer.
			// Non-numeric text in either throws NumberFormatException, which the catch does not
			// cover.
			query.setParameter("AGT_AGENT_CODE", new Long(agentCode));
			query.setParameter("AGT_LOC_CODE", new Integer(location));
			List agentDesc = query.list();
			if (null != agentDesc && agentDesc.size() > 0) {
				isBrokerOrAgentExists = true;
			}
		} catch (HibernateException hibernateException) {
			logger.error(
					"updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug(
				"checkIfAgentExists(String agentName,String location):: ",
				"Method Exite_25");
		return isBrokerOrAgentExists;
	}
	
	public void CallInsertVehicleCardToPolicyProc(Long quotationPolicyId,Long policyId,Date polvalStrtDate)throws DataAccessException {
		CallableStatement proc = null;
		Session session = null;
		// The date is passed to the procedure as text in the pattern yyyy-MM-dd HH:mm:ss,
		// formatted in the default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try { 
			session = getSession();
			logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","Procedure to be started after open connection_4");
			
				logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","policyId ::"+ policyId.longValue());
				logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","quotationpolicyid ::"+ quotationPolicyId.longValue());
				logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","date coming in ::"+ polvalStrtDate);
				proc = session.connection().prepareCall(
						"{ call PRO_INS_VEH_CARD_TO_POLICY(?,?,?) }");
				// Parameter 1 is the quotation policy id and parameter 2 the policy id, the
				// reverse of the order in the log label. polvalStrtDate must be non-null for
				// format.
				proc.setLong(1, quotationPolicyId.longValue());
				proc.setLong(2, policyId.longValue());
				String datetoProc = dateFormat.format(polvalStrtDate);
				proc.setString(3,datetoProc);
			
			proc.execute();
			logger
					.debug(
							"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
							"Procedure finishe_7");
		} catch (SQLException sqlException) {
			logger
					.error(
							"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
							sqlException.getMessage());
			throw new DataAccessException(sqlException);
		} finally {
			if (proc != null) {
				try {
					proc.close();
				} catch (Exception e) {
					logger.debug("Getting exception while calling the procedure", e);
				}
			}
			closeSession(session);
		}
		
	}
	public String getPolLocation(String policyId,String endtId) throws DataAccessException {
		Session session = getSession();
		try {
			String locationDesc = null;
		
			// Both ids are bound as strings, which leaves the conversion to the database. There is
			// no catch, and a missing row makes uniqueResult return null, so the toString call
			// raises NullPointerException.
			Query query = session.createSQLQuery(
										"SELECT POL_LOCATION_CODE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = :policyId"+
										" AND POL_ENDT_ID = :endtId"
										);
			query.setString("policyId", policyId);
			query.setString("endtId", endtId);
			locationDesc = query.uniqueResult().toString();
			return locationDesc;
		} finally {
			closeSession(session);
		}
	}

	public void updateQuotePrmDetails(PolicyQuo policyQuo)	throws DataAccessException {
		logger.debug("updateQuotePrmDetails(PolicyQuo policyQuo):: ",  "Method Entere_32");
		Session session = null;
		Query query = null;
		Long endtId = null;
		Integer currencyCode = null;
		BigDecimal foreignCur = null;
		BigDecimal exchangeRate = null;
		// A missing quote, key or policy id reaches the else branch, which throws
		// DataAccessException without opening a session.
		if (policyQuo != null && policyQuo.getComp_id() != null
				&& policyQuo.getComp_id().getPolicyId() != null) {
			try {
				session = getSession();
				logger.debug(
						"updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
						"Before Query _4");
				if (policyQuo.getComp_id().getPolicyId() != null) {

					endtId = policyQuo.getComp_id().getEndtId();
					// Each value stays null when the quote lacks it, and the update then writes
					// null into that column.
					if(policyQuo.getFgnCurrPrm() != null)
						foreignCur = policyQuo.getFgnCurrPrm();
					if(policyQuo.getExchangeRate() != null)
						exchangeRate = policyQuo.getExchangeRate();
					if(policyQuo.getCurrency() != null && policyQuo.getCurrency().getCode() != null)
						currencyCode = policyQuo.getCurrency().getCode();
					

					String hql = "update PolicyQuo policyQuo set "+
					             "policyQuo.currency.code =:currencyCode,"+
								 "policyQuo.fgnCurrPrm =:foreignCur,"+
								 "policyQuo.exchangeRate =:exchangeRate where "+
								 "policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ";
					query = session.createQuery(hql);
					query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
					query.setParameter("endtId", policyQuo.getComp_id().getEndtId());
					query.setParameter("currencyCode", currencyCode);
					query.setParameter("foreignCur", foreignCur);
					query.setParameter("exchangeRate", exchangeRate);
					
					query.executeUpdate();
				}
			} catch (HibernateException hibernateException) {
				logger.error(
						"updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
						hibernateException.getMessage());
				throw new DataAccessException(hibernateException);
			} finally {
				closeSession(session);
			}
		} else {
			logger
					.error(
							"updateQuotationStatusByPK(PolicyQuo policyQuo)",
							"policy or policy.getComp_id() or_4policy.getComp_id().policy() is/are nul_4");
			throw new DataAccessException("Mandatory parameters are null");
		}
	}
	
	public User retriveMinAndMaxCurr(Integer UserId) throws DataAccessException {
		logger.info("QuoteDAOImp_1", " retriveMinAndMaxCurr() - Start.. ");		
		User quo = new User();
		Query query = null;
		// Named query getMinAndMaxCurr, bound by user id. setInteger unboxes the id, so it must be
		// non-null. The new User is replaced by the query result, which is null when no user
		// matches.
		Session session = this.getSession();
		try 
		{		
			query = session.createQuery(getQuery("getMinAndMaxCurr"));
			query.setInteger("userId", UserId);
			
			quo = (User) query.uniqueResult();
		}catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}finally {
			closeSession(session);
		}
		logger.info("QuoteDAOImp_2", " User - " +quo);
		logger.info("QuoteDAOImp_3", " retriveMinAndMaxCurr() - End.. ");
		return quo;
	}
}
