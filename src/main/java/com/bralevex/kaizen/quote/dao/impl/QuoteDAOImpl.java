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

/**
 * Each method opens its own Hibernate session and closes it in finally. Hibernate failures reach
 * callers as DataAccessException.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	/**
	 * CTX_ strings are log context labels, passed as the first argument to logger.debug in the
	 * same way as the method-name literals in viewQuotePageOne.
	 */
	private static final String QRY_GET_DEPRE_PERCENT ="getDepreciationPercent";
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
	private static final AMELogger logger = AMELoggerFactory
			.getInstance().getLogger(QuoteDAOImpl.class);

	private static final String CONTEXT_GET_POLICY_FOR_POLICY_QUO = "getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)";
	private static final String CONTEXT_GET_OUTSTANDING_PREMIUM_POLICY_QUO = "getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)";
	private static final String QRY_OUTSTANDING_PREMIUM_FOR_POLICY = "selectOutstandingPremium";
	private static final String CTX_GET_COUNT = "getCountOfRefPolicyIdInQuote";

	public static final String CTX_LAPSE_RENEWAL_QUOTATION = "updateQuotationStatusByPK(PolicyQuo policyQuo)";
	public static final String CTX_APPROVE_AUTHORIZATION_REFERRAL = "approveAuthorizationRefferal(PolicyQuo policyQuo)";
	public static final String CTX_UPDATE_PREMIUM_DETAILS = "updatePremiumDetailsForQuote(PolicyQuo policyQuo)";

	
	private static final String QRY_LAPSE_RENEWAL_QUOTATION = "updateStatusForPolicyQuo";
	
	private static final String CONTEXT_GET_POLICY_FOR_POLICY = "getPermiumDetailsByPk(Policy policy)";
	
	
	private static final String QRY_GET_REFERRAL ="getReferral";
	private static final String CTX_DEL_REN_QUOTE ="deleteRenewalQuote";
	
	private static final String CTX_LAZY_ATTRIBUTES ="initializeLazyAttributesToNull(PolicyQuo policyQuo)";

	private static final String CTX_CALL_PROCEDURE ="callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)";

	private static final String CTX_CALL_PROCEDURE_VERSION ="callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)";
	
	/**
	 * Same text as CTX_CALL_PROCEDURE_VERSION, so log lines for the two contexts read alike.
	 */
	private static final String CTX_CALL_PROCEDURE_VEHCARD  ="callUpdateProcedureVersion(Long policyId,Long endtId, Long srcNumber)";
	
	private static final String CTX_EXP_POL_FINAL_PREMIUM ="getExpPolFinalPremium(Long policyId,Long endtId)";
	
	
	private static final String CTX_CALL_PROCEDURE_VEHICLE_CARD = "CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)";
	
	public static final String SEQ_MOTOR_QUO_NO="SEQ_MOTOR_QUO_NO";

	public static final String SEQ_QUO_ID="SEQ_QUOTATION_ID";	
	
	public static final String CTX_SAVE_RENEWALS = "saveRenewalTermsForQuote()";
	
	private static final String CTS_GET_REFERRAL = "getReferral(PolicyQuo)";
	
	/**
	 * Static, so one map is shared by every instance of this DAO, and TreeMap itself is not
	 * synchronized.
	 */
	private static TreeMap quoteHashMap = new TreeMap();
	
	private static TreeMap policyHashMap = new TreeMap();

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
	private static final String QRY_MAX_ENDT_NO_FOR_QUO = "getMaxEndorsementNoQuote";
	private static final String QRY_MAX_ENDT_ID_FOR_QUO = "getMaxEndtIdForQuote";
	private static final String QRY_GET_OLD_QUO = "getOldQuoteDetails";
	private static final String GET_LAST_ACTIVE_QUO = "getLastActiveQuote(PolicyQuo policyQuo)";
	private static final String GET_QUO_DETAILS = "getQuoteDetails(PolicyQuo policyQuo)";
	private static final String FETCH_ADDITIONAL_INFO = "fetchAdditionalInfoForQuote(PolicyQuo policyQuo)";
	private static final String GET_NEW_POLICY_NO = "getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)";
	private static final String QRY_TOTAL_PREMIUM_QUOTE = "getTotalPremiumQuo";
	public static final String QRY_MIN_MAX_CURR = "getMinAndMaxCurr";	
	/**
	 * The colon-wrapped token sits inside single quotes, so it is not a bound query parameter.
	 * Whatever replaces it becomes part of a SQL string literal.
	 */
	private static String BROKER_CODE_OVERRIDDEN = " UPPER( BR_E_NAME ) = UPPER(':brokerName:')" ;
	private static String CTX_TRANSACTION_LOC_CODE = "LocationCode";
	private static String POLICY_LOCATION_CODE = "POL_LOCATION_CODE = ':locationCode:'";
	private static String CTX_TRANSACTION_POLICY_TYPE = "TransactionPolicyType";
	private static String POLICY_TYPE = "PT_CODE IN (Select cdm_code From T_Mas_Code_Master Where Cdm_Entity_Type='PAS_LOBMAP' and Cdm_Code1 in (Select code From Ss_V_Mas_Lookup Where Category='PAS_LOB' And Code=':policyType:'))";
	private static String CTX_TRANSACTION_MOBILE_NO = "MobileNo";
	private static String POLICY_MOBILE_NO = "MOBILE_NO=':mobileNo:'";
	private static String CTX_TRANSACTION_PHONE_NO = "PhoneNo";
	private static String POLICY_PHONE_NO = "PHONE_NO=':phoneNo:'";
	private static String CTX_TRANSACTION_POL_REF_NO = "PolReferenceNo";
	private static String POLICY_POL_REF_NO = "POL_REF_POLICY_NO=':polReferenceNo:'";
	/**
	 * These search prefixes end with WHERE, so a condition must be appended before the query is
	 * run, with SORT_BY_EFF_DATE_ENDT_NO last. All six selects return the same 29 columns in the
	 * same order. The policy versions put POL_POLICY_NO fifth and POL_QUOTATION_NO 27th, where the
	 * quotation versions have POL_QUOTATION_NO and POL_REF_POLICY_NO.
	 */
	public static String POLICY_QUO_SEARCH_QUERY = "SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC,POL_MODIFIED_DATE,POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS  FROM V_TRN_POLICY_QUO_SEARCH_PAS WHERE  ";
	public static String POLICY_SEARCH_QUERY = "SELECT CSH_E_NAME, POL_POLICY_ID, POL_ENDT_NO, POL_MODIFIED_BY_USER, POL_POLICY_NO, PT_E_DESC, DOC_E_DESC, POL_MODIFIED_DATE, POL_TOTAL_PREMIUM, STA_E_DESC, POL_EXPIRY_DATE_1, POL_EFFECTIVE_DATE_1, POL_ENDT_ID, VEHICLE_IEV, VEH_MODEL_E_DESC, POL_STATUS, POL_SUSPEND_TRANSACTION, POL_TAR_CODE, POL_ISSUE_HOUR, POL_RENEWAL_COUNT, REF_USER,CSH_COMPANY_NAME, POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_QUOTATION_NO,POL_ISSUE_DATE,COMMENTS FROM V_TRN_POLICY_SEARCH_PAS WHERE  ";
	/**
	 * Ends in "where" with no trailing space, so the appended condition has to start with one.
	 */
	public static String VIEW_COMMENTS_POLICY_HISTORY = " SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC,POL_MODIFIED_DATE,POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS from v_policy_history_comment where";
	public static String VIEW_COMMENTS_QUO_HISTORY = "SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC,POL_MODIFIED_DATE,POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS from v_quotation_history_comment where";
	public static String POLICY_QUO_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION = "SELECT CSH_E_NAME,POL_POLICY_ID,POL_ENDT_NO,POL_MODIFIED_BY_USER,POL_QUOTATION_NO,PT_E_DESC, DOC_E_DESC, POL_MODIFIED_DATE, POL_TOTAL_PREMIUM,STA_E_DESC,POL_EXPIRY_DATE_1,POL_EFFECTIVE_DATE_1,POL_ENDT_ID,VEHICLE_IEV,VEH_MODEL_E_DESC,POL_STATUS,POL_SUSPEND_TRANSACTION,POL_TAR_CODE,POL_ISSUE_HOUR,POL_RENEWAL_COUNT,REF_USER,CSH_COMPANY_NAME,POL_EFFECTIVE_DATE, POL_LOCATION_CODE,BR_E_NAME,SCH_DESC,POL_REF_POLICY_NO,POL_ISSUE_DATE,COMMENTS  FROM V_TRN_POLICY_QUO_SRCH_LAST_PAS WHERE  ";
	public static String POLICY_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION = "SELECT CSH_E_NAME, POL_POLICY_ID, POL_ENDT_NO, POL_MODIFIED_BY_USER, POL_POLICY_NO, PT_E_DESC, DOC_E_DESC, POL_MODIFIED_DATE, POL_TOTAL_PREMIUM, STA_E_DESC, POL_EXPIRY_DATE_1, POL_EFFECTIVE_DATE_1, POL_ENDT_ID, VEHICLE_IEV, VEH_MODEL_E_DESC, POL_STATUS, POL_SUSPEND_TRANSACTION, POL_TAR_CODE, POL_ISSUE_HOUR, POL_RENEWAL_COUNT, REF_USER,CSH_COMPANY_NAME, POL_EFFECTIVE_DATE, POL_LOCATION_CODE ,BR_E_NAME,SCH_DESC,POL_QUOTATION_NO,POL_ISSUE_DATE,COMMENTS FROM V_TRN_POLICY_SEARCH_LAST_PAS WHERE  ";
	/**
	 * Newest issue date first; rows with the same issue date come highest endorsement number
	 * first.
	 */
	public static String SORT_BY_EFF_DATE_ENDT_NO = " ORDER BY POL_ISSUE_DATE DESC, POL_ENDT_NO DESC";

	
	/**
	 * Pages 1 to 3 each fill a different part of the BO. Any other page number returns the BO
	 * unchanged without touching the database.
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

	private ViewQuoteBO viewQuotePageOne(ViewQuoteBO viewQuoteBO) throws DataAccessException {
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Method Star_1");
		Session session = null;

		try {
			session = getSession();
			String finalQuery = getQuery("cashCustomerViewQuery");
			logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Query:_1" + finalQuery);
			Query query = session.createQuery(finalQuery);
			// longValue throws NullPointerException for a null id, and that escapes the catch
			// below because it is not a HibernateException.
			query.setLong("policyId", viewQuoteBO.getPolicyId().longValue());
			query.setLong("endtId", viewQuoteBO.getEndtId().longValue());
			// Null when no customer row matches the policy and endorsement ids. A second match
			// raises a HibernateException.
			Object obj = query.uniqueResult();
			viewQuoteBO.setCustomerInformation((CashCustomerQuo) obj);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			// Runs on success and failure alike. The session is still null here if getSession
			// threw.
			closeSession(session);
		}
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "End Metho_1");
		return viewQuoteBO;

	}

	private ViewQuoteBO viewQuotePageTwo(ViewQuoteBO viewQuoteBO) throws DataAccessException {
		Session session = null;
		// Both ids are concatenated into the HQL text, so a null id becomes the literal text null.
		// For example, policyId 1001 and endtId 2 give "...policyId = 1001 AND ...endtId = 2".
		Long policyId = viewQuoteBO.getPolicyId();
		Long endtId = viewQuoteBO.getEndtId();
		
		try {
			session = getSession();
			String finalQueryVehicleDetails = "SELECT vehicleQuo FROM com.bralevex.kaizen.quote.model.VehicleQuo vehicleQuo "
					+ "WHERE vehicleQuo.policy.comp_id.policyId = " + policyId + " AND  "
					+ "vehicleQuo.policy.comp_id.endtId = " + endtId;
			
			// uniqueResult gives null when no vehicle row matches. More than one match raises a
			// HibernateException, which is rethrown as DataAccessException.
			VehicleQuo resultVehicle = (VehicleQuo) session.createQuery(finalQueryVehicleDetails).uniqueResult();
			viewQuoteBO.setVehicledetails(resultVehicle);
			
					
			String finalQueryDriverDetails = "SELECT driverQuo FROM DriverQuo driverQuo WHERE driverQuo.comp_id.policy.comp_id.policyId = "
					+ policyId + " AND driverQuo.comp_id.policy.comp_id.endtId = " + endtId;
			// list returns an empty list, not null, when the quote has no drivers.
			List resultListDriver = session.createQuery(finalQueryDriverDetails).list();
			viewQuoteBO.setDriverDetails(resultListDriver);
			
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return viewQuoteBO;
	}

}
