/*
 * Declares only constants, as fields of one interface, with no methods and no mutable state. Every
 * field is implicitly public, static and final. String and primitive fields with literal
 * initialisers are compile-time constants, so classes that use them get the value copied in when
 * compiled, and a changed value only takes effect once those classes are recompiled. The Integer,
 * Long, BigDecimal and separator-derived fields are instead set when the interface is initialised.
 * Several constants share identical values, so matching on a value cannot tell which constant
 * produced it.
 */
package com.bralevex.kaizen.framework.constants;

import java.io.File;
import java.math.BigDecimal;

/**
 * Implementing this interface brings every name into scope unqualified. A field of the same name
 * declared in an implementing class hides the one here, and the shown code does not stop that.
 */
public interface AMEConstants {
	
	/**
	 * The value repeats the field name exactly. String keys match case-sensitively, so a lookup
	 * spelled in any other case would not find it.
	 */
	public static final String ACEGI_SECURITY_CONTEXT = "ACEGI_SECURITY_CONTEXT";

	/**
	 * These context values are upper-case words. "LOCATION" and "Location" are different keys
	 * under String.equals or a HashMap lookup.
	 */
	public static final String CTX_LOCATION = "LOCATION";

	public static final String CTX_CUSTOMER = "CUSTOMER";

	public static final String CTX_LOGIN_LOCATION = "LOGIN_LOCATION";

	/**
	 * Same text as SERVICE_CTX_USER. The two are separate constants, so editing one leaves the
	 * other unchanged, and a map keyed by both would hold a single entry.
	 */
	public static final String SESSION_USER = "USER";

	/**
	 * The stored values are abbreviations ("MUL_BRNCH_IND", "OMN_BRD_IND") rather than the field
	 * names. Search for the value text, not the name, when tracing where an attribute is read.
	 */
	public static final String SESSION_MULTIBRANCH_IND = "MUL_BRNCH_IND";

	public static final String SESSION_OMANBORDER_IND = "OMN_BRD_IND";

	public static final String SESSION_LOGIN_LANGUAGE = "LANGUAGE";

	/**
	 * Holds the single letter "A", the same text as LETTER_A. DEFAULT_LANG holds a different
	 * letter, "E".
	 */
	public static final String CTX_LANGUAGE = "A";

	/**
	 * Copied from File.separatorChar at run time, so it is '/' on Unix-like systems and '\\' on
	 * Windows. File.separatorChar is not a compile-time constant, so this field is evaluated at
	 * interface initialisation instead of being inlined.
	 */
	public static final char PATH_SEPARATOR = File.separatorChar;

	/**
	 * Written with fixed forward slashes and a trailing slash, so a file name can be appended
	 * directly. Unlike AME_BEANS_CONFIG, it does not follow PATH_SEPARATOR.
	 */
	public static final String PATH_MAPPING_FILES = "/config/castormappings/";

	/**
	 * The char plus String operands concatenate as text. On Unix the result is
	 * "/config/spring/ame-beans.xml" and on Windows "\config\spring\ame-beans.xml", with a leading
	 * separator and none at the end.
	 */
	public static final String AME_BEANS_CONFIG = PATH_SEPARATOR+"config"
			+ PATH_SEPARATOR + "spring" + PATH_SEPARATOR + "ame-beans.xml";

	/**
	 * Dotted lower-case value, like BATCH_PRINT_TIMER. The HOUR, MINUTE and SECOND values that
	 * follow are camel-case words instead, so each must be matched with its own casing.
	 */
	public static final String MAIL_TIMER = "mail.timer";

	public static final String HOUR = "hourOfDay";

	public static final String MINUTE = "minute";

	public static final String SECOND = "second";

	/**
	 * Always a bare line feed, whatever the platform. On Windows this differs from
	 * System.lineSeparator(), which returns a carriage return followed by a line feed.
	 */
	public static final String NEW_LINE = "\n";

	public static final String ACT_CREAT_POL = "POLICY";

	public static final String SERVICE_CTX_USER = "USER";

	/**
	 * A leading slash, a slash-separated package path and a .properties extension: the absolute
	 * classpath form that Class.getResourceAsStream accepts. ENDORSEMENT_PROPERTIES uses the
	 * dotted base-name form instead.
	 */
	public static final String QUERY_PROPERTIES = "/com/bralevex/kaizen/properties/Queries.properties";

	/**
	 * The values from here on are short names, not SQL text. Each must match its counterpart
	 * character for character, including case, for example "accQuery".
	 */
	public static final String QUOTE_SELECT_QUERY = "selectQuoteQuery";

	public static final String POLICY_SELECT_QUERY = "selectPolicyQuery";

	public static final String ACCOUNTS_QUERY = "accQuery";
	
	public static final String ACTIVE_QUOTE_QUERY = "selectActiveQuoteQuery";
	
	public static final String ACTIVE_POLICY_QUERY = "selectActivePolicyQuery";

	public static final String CUSTOMER_SELECT_QUERY = "selectCustomerQuery";
	
	public static final String CUSTOMER_SELECT_QUERY_QUOTE = "selectCustomerQueryForQuote";

	public static final String CUSTOMER_VIEW_QUERY = "customerViewQuery";

	public static final String AUTHENTICATION_QUERY = "authenticationQuery";

	public static final String CASH_CUSTOMER_VIEW_QUERY = "cashCustomerViewQuery";

	public static final String COVERS_QUERY = "coversQuery";
	
	public static final String HIDDEN_COVERS_QUERY = "hiddenCoversQuery";
	
	public static final String COVERS_QUERY_ENDT = "coversQueryEndt";

	public static final String CATEGORY_QUERY = "categoryQuery";

	public static final String GET_USER_DETAIL = "selectUserDetailQuery";

	public static final String GET_PRIVILEGE = "selectPrivilegeQuery";

	public static final String QUERY_MAIL_TYPE = "selectMailTypeQuery";

	public static final String QUERY_UPDATE_STATUS = "updateStatus";

	public static final String QUERY_DELETE_MAILS = "deleteMail";

	public static final String QUERY_MAILS = "selectMailsQuery";

	/**
	 * A single colon with no surrounding spaces, in contrast to the padded QUERY_CRITERIA_AND.
	 */
	public static final String COLON_CRITERIA = ":";

	/**
	 * Padded with one space on each side. Joining the clauses "a = 1" and "b = 2" with it gives "a
	 * = 1 AND b = 2" without adding spacing.
	 */
	public static final String QUERY_CRITERIA_AND = " AND ";

	/**
	 * Prefix text for JavaBeans-style accessor names. For example, CONSTRUCT_GETTER + YEAR spells
	 * "getYear", and reflection lookups of such a name are case-sensitive.
	 */
	public static final String CONSTRUCT_GETTER = "get";

	/**
	 * Single-letter codes with several duplicates. YES, UI_RESPONSE_YES, VERSION_SAVED_IND_YES,
	 * VERSION_PRM_UPDT_IND and BATCH_SUCESS all hold "Y". NO and VERSION_SAVED_IND_NO hold "N".
	 * DECLINE holds "D". CTX_LANGUAGE holds "A".
	 */
	public static final String LETTER_A = "A";

	public static final String LETTER_Y = "Y";

	public static final String LETTER_N = "N";

	public static final String LETTER_D = "D";

	public static final String DOT = ".";

	/**
	 * A literal single space. SPACE holds the key name "mail.space.symbol", not a space character.
	 */
	public static final String SPACE_ONE_CHAR = " ";

	public static final String YEAR = "Year";

	/**
	 * Stored as the String "1", while RENEWAL_MAIL_TYPE is the int 1.
	 * "1".equals(Integer.valueOf(1)) is false, so a comparison must first convert one side.
	 */
	public static final String MAIL_TYPE_RENEWALS = "1";

	/**
	 * Both names spell their values. FOUR duplicates PARAM_FOUR, so a different number belongs in
	 * a new constant rather than an edit to these.
	 */
	public static final int PARAM_TWELVE = 12;

	public static final int PARAM_FOUR = 4;

	/**
	 * The CTX_ values from here on are method-signature text such as
	 * "getCustomerDetailsView(CustomerInsured customerInsured)". They are plain strings bound to
	 * no method, so renaming a method leaves them unchanged.
	 */
	public static final String CTX_GET_CUSTOMER_DETAILS_VIEW = "getCustomerDetailsView(CustomerInsured customerInsured)";

	public static final String CTX_CHECK_INSURED_CUSTOMER_DETAILS = "searchForExistingCustomer(CustomerInsured customerInsured)";

	public static final String CTX_SEARCH_EXISTING_CUSTOMER = "searchForExistingCustomerWeb(CustomerInsured customerInsured)";
	
	public static final String CUSTOMER_CHECK_QUERY = "customerCheck";

	/**
	 * SUCCESS and FAILURE hold human-readable sentences, not status codes. Any test against them
	 * depends on the exact wording and punctuation.
	 */
	public static final String SUCCESS = "Data Saved Successfully";
	
	public static final String CUSTOMER_VERIFY_QUERY ="customerVerifyQuery";

	public static final String FAILURE = "Failed to Save Data";

	public static final String CTX_POLICY = "updatePolicy(Policy policy)";

	public static final String CTX_SAVE_INSURED_CUSTOMER_DETAILS = "saveInsuredCustomerDetails(CustomerDetailsBO customerDetailsBO)";

	public static final String CTX_SAVE_DETAILS = "saveDetails(CustomerDetailsBO customerDetailsBO)";

	public static final String CTX_CUSTOMER_LIST_FOR_SEARCH = "getCustomerListForSearch(CustomerBO customerObject)";
	
	public static final String CTX_CUSTOMER_LIST_FOR_VIEW = "getCustomerListForView(CustomerDetailsBO customerviewObject)";
	
	public static final String CTX_SAVE_CASH_CUSTOMER_DETAILS = "saveCashCustomerDetails()";
	
	public static final String CTX_VIEW_QUOTE = "viewQuote(ViewQuoteBO viewQuoteBO)";

	public static final String CTX_GET_LIST_FOR_SEARCH_TRANSACTION = "getQuoteListForSearchTransaction(transactionObject)";
	
	public static final String CTX_VIEW_QUOTE_PAGE_ONE = "viewQuotePageOne(ViewQuoteBO viewQuoteBO)";
	
	public static final String CTX_VIEW_QUOTE_PAGE_TWO = "viewQuotePageTwo(ViewQuoteBO viewQuoteBO)";

	public static final String CTX_VIEW_QUOTE_PAGE_THREE = "viewQuotePageThree(ViewQuoteBO viewQuoteBO)";

	public static final String CTX_GET_RESULT_POLICY_LIST = "getResultPolicyList()";
	
	public static final String CTX_GET_RESULT_QUOTE_LIST = "getResultQuoteList()";

	/**
	 * Unlike its neighbours, this text ends with " ::", so anything appended to it follows that
	 * separator directly.
	 */
	public static final String CTX_VERIFY_CUSTOMER = "verifyCustomer(PolicyQuo policyQuo) ::";
	
	public static final String DOES_EXCEED_FINANCIAL_LIMIT = "doesExceedFinancialLimit(Policy policy,GlAccInterface glAccInterface)";
	
	public static final String SAVE_QUOTE_DETAILS = "saveQuoteDetails(PolicyQuo quote)";
	
	public static final String CTX_GET_GL_ACCOUNT_INFO = "getglAccountInfo(Integer gatCode)";
	
	/**
	 * CTX_IS_DESCRIPTION and CTX_IS_CODE_PRESENT carry the full six-parameter lists.
	 * GET_GL_DESCRIPTION and IS_GL_CODE_PRESENT hold only the bare method names.
	 */
	public static final String CTX_IS_DESCRIPTION = "getGlDescription(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)";
		
	public static final String CTX_IS_CODE_PRESENT = "isGlCodePresent(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)";
	
	public static final String CTX_ROLE_COUNT = "getRoleCount()";
	
	public static final String CTX_ROLE_NAME = "getRoleName(String roleName,Integer costCode,BigDecimal totAccCode,Long glcode,BigDecimal amount)";
		
	public static final String CTX_SAVE_QUOTATION_DETAILS = "saveQuotationDetails(PolicyQuo quote)";
	
	public static final String CTX_SAVE_POLICY_DETAILS = "savePolicyDetails(Policy policy)";
	
	public static final String CTX_SAVE_COVERAGE_DETAILS = "saveCoverageDetails(MotorPolicyRating motorPolicyRating)";
	
	public static final String GET_GL_DESCRIPTION = "getGlDescription";
	
	public static final String BROKER_SELECT_QUERY = "getBrokerQuery";

	public static final String IS_GL_CODE_PRESENT = "isGlCodePresent";
	
	public static final String QUOTE_ERATER_CITY = "City";
	
	public static final String GET_ROLE_NAME = "getRoleName";

	public static final String CTX_IS_GL_ACCOUNT_AVAILABLE = "isGLAccountAvailable(PolicyQuo policyQuo)";
	
	public static final String CITY_SELECT_QUERY = "citySelectQuery";
		
	public static final String CTX_IS_VALID_GL_ACCOUNT = "isValidGLAccount(int gatCode,PolicyQuo policyQuo)";
	
	public static final String CTX_IS_PREMIUM_CALCULATED = "isPremiumCalculated(Policy policy)";
	
	public static final String CTX_SAVE_PREMIUM_DETAILS = "savePremiumDetails()";
	
	public static final String CTX_IS_VALID_AUTHORIZATION = "isValidAuthorization()";
	
	public static final String CTX_VALIDATE_SCHEME = "validateScheme(PolicyQuo policy)";
	
	public static final String SAVE_PAYMENT_DETAILS = "savePaymentDetails(PolicyQuo quote)";

	public static final String SCHEME_ADVANTAGEPLUS = "1";
	
	public static final String GET_CHASSIS_NUMBER = "getChassisNumber";
	
	public static final String CTX_COMPARE_COVERS_AND_SAVE_PREMIUM = "compareCoversAndSavePremium";
	
	public static final String CTX_COMPARE_COVERS = "compareCovers";
	
	/**
	 * Same text as CASH_CUSTOMER and SCHEME_ADVANTAGEPLUS. These compare equal under equals, so
	 * the value "1" alone cannot show which meaning was intended.
	 */
	public static final String CTX_WEB_CUSTOMER_ID = "1";

	public static final String CTX_SAVE_PERSONAL_EFFECT_DETAILS = "savePersonalEffects(ArrayList personalEffectList)";

	public static final String CTX_SAVE_PERSON_DETAILS = "savePerson(ArrayList PersonalDetailsForAcc)";

	public static final String CTX_SAVE_OTHER_RISK = "saveOtherRisk(PolicyQuo policyQuo)";

	/**
	 * A zero-padded three-character string. "001" does not equal "1" as a String, although
	 * Integer.parseInt returns 1 for both.
	 */
	public static final String WEB_REGN_MAIL_TYPE = "001";

	public static final String WEB_REGN_TRN_ID = "RegWebCustomer";
	
	public static final String CTX_INSERT_INTO_POLICY = "insertPolicyFromQuo";

	/**
	 * Each value differs from its field name; for example, CTY_CODE holds "ctyCodeGl". Match on
	 * the value text when tracing use.
	 */
	public static final String CTY_CODE = "ctyCodeGl";

	public static final String REG_CODE = "regCodeGl";

	public static final String LOC_CODE = "locCodeGl";

	public static final String CC_CODE = "ccCodeGl";

	public static final String TOTAL_ACC = "totalAcc";

	public static final String GL_CODE = "glCode";

	public static final String SEQ_DRIVER_ID = "SEQ_DRIVER_ID";
	
	public static final String SEQ_VEHICLE_ID = "SEQ_VEHICLE_ID";
	
	public static final String SEQ_POLICY_ID = "SEQ_POLICY_ID";
	
	public static final String SEQ_QUOTATION_ID = "SEQ_QUOTATION_ID";
	
	public static final String SEQ_CREDIT_NOTE_NO = "SEQ_CREDIT_NOTE_NO";
	
	public static final String SEQ_DEBIT_NOTE_NO = "SEQ_DEBIT_NOTE_NO";

	/**
	 * Casing varies across these values, for example "IssuedateGradient" against
	 * "Effectivedategradient". The field DISCOUNT_PERCENT_GRADENT holds "DiscountPercentGradient".
	 * Copy each value exactly, because matching is case-sensitive.
	 */
	public static final String DISCOUNT_VALUE_GRADIENT = "DiscountValueGradient";

	public static final String DISCOUNT_PERCENT_GRADENT = "DiscountPercentGradient";

	public static final String COMMISSION_GRADIENT = "CommissionGradient";

	public static final String ISSUE_DATE_GRADIENT = "IssuedateGradient";

	public static final String EFFECTIVE_DATE_GRADIENT = "Effectivedategradient";

	public static final String AUTHORIZATION_SAVE = "AuthorizationSave";
	
	/**
	 * These are autoboxed through Integer.valueOf, so they share the cached Integer instances for
	 * -128 to 127. Fields built with new Integer further down are distinct objects, so == between
	 * one of them and an autoboxed field of equal value is false, while equals is true.
	 */
	public static final Integer APPROVE_QUOTE = 23;
	
	public static final Integer REFERRED_QUOTE = 20;	
	
	public static final Integer DECLINE_QUOTE = 22;
	
	public static final int ZERO = 0;
	
	/**
	 * A two-character zero, which keeps a two-digit width when concatenated.
	 */
	public static final String DEFAULT_TIME = "00";

	public static final String BLANK_VALUE = "";

	public static final String CLASS_CODE = "Classcode";

	public static final String DISCOUNT_VALUE = "DiscountValue";

	public static final String DISCOUNT_PERCENT = "DiscountPercent";

	public static final String ROLE = "Role";

	public static final String COMMISSION = "Commission";

	public static final Integer COMMISSION_VAL = 2;

	/**
	 * The three lower-case values differ only in the words "issuedate" and "effectivedate" and in
	 * "postdated" against "backdated". One wrong letter gives a different key.
	 */
	public static final String ISSUE_DATE_POSTPONED_BY = "issuedatepostdatedby";

	public static final String EFFECTIVE_DATE_POSTPONED_BY = "effectivedatepostdatedby";

	public static final String EFFECTIVE_DATE_BAKDATED_BY = "effectivedatebackdatedby";

	public static final String DIFFERENCE_FACTOR_PERCENT = "DifferenceFactorPercent";

	public static final String DIFFERENCE_FACTOR_GRADIENT = "DifferenceFactorGradient";

	public static final String DOCUMENT_TYPE_CODE = "DocumentTypeCode";
	
	/**
	 * Boolean.parseBoolean reads these strings case-insensitively, but String.equals does not, so
	 * "TRUE" equals neither. QUOTE_TRUE holds the same "true".
	 */
	public static final String TRUE = "true";
	
	public static final String FALSE = "false";
	
	public static final boolean DEFAULT_FALSE = false;
	
	public static final boolean DEFAULT_TRUE = true;
	
	public static final int PNCD_COVER_CODE = 11;
	
	public static final int STATUS_FOR_TASK = 1;
	
	public static final int CATEGORY_FOR_TASK = 4;	
	
	public static final String SEQ_ENDORSEMENT_ID = "SEQ_ENDORSEMENT_ID";
	
	public static final String SEQ_CUSTOMER_ID = "SEQ_CUSTOMER_ID";
	
	public static final String SEQ_RECEIPT_NO = "SEQ_RECEIPT_NO";
	
	public static final String SEQ_INSURED_ID = "SEQ_INSURED_ID";

	/**
	 * Plain int codes. DIRECT_OTHERS shares 11 with the Integer DIST_CHL_DIRECT_DEALERSHIP, and
	 * AGENCY_REPAIR shares 4 with DIST_CHL_BROKER, so the number alone does not show which set a
	 * value belongs to.
	 */
	public static final int DIRECT_CALL_CENTER = 8;

	public static final int DIRECT_WALK_IN = 9;

	public static final int DIRECT_OTHERS = 11;

	public static final int AFFINITY_DIRECT = 6;

	public static final int AGENCY_REPAIR = 4;

	/**
	 * Holds a negative number. Calendar.add(Calendar.DATE, DAYS_DIFF) would move a date sixty days
	 * earlier, not later.
	 */
	public static final int DAYS_DIFF = -60;	

	public static final String DEFAULT_LANG = "E";

	public static final String QUOTE_LOB = "LOB";

	public static final String QUOTE_LOB_VALUE = "LobValue";

	public static final String QUOTE_STATE = "State";

	public static final String QUOTE_COMPANY = "Company";

	public static final String QUOTE_PLAN = "Plan";

	public static final String QUOTE_PRODUCT = "Product";

	public static final String QUOTE_SERVICE = "Service";

	public static final String QUOTE_DEBUG_INDEX = "DebugIndex";

	/**
	 * The value is spelled "AvailbaleDate". Matching requires that exact spelling, not the field
	 * name.
	 */
	public static final String QUOTE_AVAILABLE_DATE = "AvailbaleDate";

	public static final String QUOTE_EFFECTIVE_DATE = "EffectiveDate";

	public static final String QUOTE_PASS = "Password";

	public static final String QUOTE_CALLER_ID = "CallerId";

	public static final String QUOTE_SERVICE_ID = "getRates";

	public static final String CALCULATE_PREMIUM = "calculatePremiumMethod";

	public static final String SET_POLICY_FOR_PREMIUM = "setPolicyForPremiumMethod";

	public static final String SET_POLICY_FOR_DETAILS = "setPolicyForDetailsMethod";

	public static final String GET_PREMIUM = "getPremiumMethod";

	public static final String GET_CLSPEKEY_UTIL= "getCLSPEKey";

	public static final String QUOTE_SOURCE_REGION = "SourceRegion";

	public static final String QUOTE_CUSTOMER_CATEGORY = "Category";

	public static final String QUOTE_TRANSACTION_TYPE = "TransactionType";

	public static final String QUOTE_GET_DETAILS = "getdetails";

	public static final String QUOTE_GET_SERVICE_NAME = "GetServiceName";

	/**
	 * Dotted lower-case key text. WRITE_RULE_REGION follows the same pattern,
	 * "writerule.sourceregion", with a different first segment.
	 */
	public static final String QUOTE_GET_SOURCE_REGION = "erater.sourceregion";

	public static final String QUOTE_TRUE = "true";

	public static final String QUOTE_DEBUG_INDEX_VALUE = "DebugIndexValue";

	public static final String QUOTE_ERATER = "erater";

	public static final String QUOTE_ERATER_PASS = "EraterPasswordValue";

	/**
	 * Same text as QUOTE_CALLER_ID. Both constants resolve to one key wherever strings are
	 * compared.
	 */
	public static final String QUOTE_CALLER_ID_VALUE = "CallerId";

	/**
	 * Two-part dotted values. The only difference between them is the segment after
	 * "TransactionValue.".
	 */
	public static final String QUOTE_ERATER_TRANSACTION_VALUE_NEW_BUSINESS = "TransactionValue.NewBusiness";

	public static final String QUOTE_ERATER_TRANSACTION_VALUE_RENEWALS = "TransactionValue.Renewals";

	public static final String QUOTE_ERATER_GENDER = "GenderName";

	/**
	 * These labels contain spaces and mixed case, for example "Drv Exp UAE Convertible". Trimming,
	 * case-folding or collapsing spaces would stop them matching.
	 */
	public static final String QUOTE_ERATER_DRIVER_EXP = "Drv Exp Others";

	public static final String QUOTE_ERATER_LICENSE_LOADING = "License Loading";

	public static final String QUOTE_ERATER_DRIVER_EXP_CONV = "Drv Exp UAE Convertible";

	public static final String QUOTE_ERATER_DRIVER_EXP_UAE = "Drv Exp UAE";

	public static final String QUOTE_ERATER_NUMBER_CLAIMS = "Number of claims";

	public static final String QUOTE_ERATER_VEHICLE_USAGE = "Vehicle Usage";

	public static final String QUOTE_ERATER_USER = "Business Type";

	public static final String QUOTE_ERATER_NATIONALITY = "Nationality";

	public static final String QUOTE_ERATER_OCCUPATION = "Occupation";

	/**
	 * QUOTE_NATIONALITY equals QUOTE_ERATER_NATIONALITY. QUOTE_NUMBER_CLAIMS equals
	 * QUOTE_ERATER_NUMBER_CLAIMS, and QUOTE_FACTOR_TRANSACTION_TYPE equals
	 * QUOTE_ERATER_TRANSACTION_TYPE. Changing one of a pair does not change the other.
	 */
	public static final String QUOTE_NATIONALITY = "Nationality";

	public static final String CTX_GET_DETAILS_FOR_POLICY = "getDetailsForPolicy()";

	public static final String QUOTE_FACTOR_TRANSACTION_TYPE = "Transaction Type";

	public static final String GET_EXCLUSIONS_QUERY = "standardExclusionsList";

	public static final String GET_TRAN_CONDITIONS_QUERY = "trnConditionQuery";

	public static final String GET_TRAN_WARRANTY_QUERY = "trnWarrantyQuery";

	public static final String GET_TRAN_EXCLUSION_QUERY = "trnExclusionQuery";

	public static final String GET_TRAN_NON_STD_TEXT_QUERY = "nonstdtextQuery";

	public static final String GET_EXTRA_CONDITIONS_QUERY = "extraConditionsQuery";

	/**
	 * Each _POL value is its base value with "ForPolicy" appended. For example,
	 * "trnConditionQuery" becomes "trnConditionQueryForPolicy".
	 */
	public static final String GET_TRAN_CONDITIONS_QUERY_POL = "trnConditionQueryForPolicy";

	public static final String GET_TRAN_WARRANTY_QUERY_POL = "trnWarrantyQueryForPolicy";

	public static final String GET_TRAN_EXCLUSION_QUERY_POL = "trnExclusionQueryForPolicy";

	public static final String QUOTE_VEHICLE_CATEGORY = "Vehicle Category";

	public static final String QUOTE_VEHICLE_AGE = "Vehicle Age";

	public static final String QUOTE_VEH_SUM_INSURED = "Sum Insured";

	public static final String CLAIM_LOADING = "Claimloading";

	public static final String QUOTE_NCD = "Ncd Years";

	public static final String PLACE_OF_REG = "PlaceofReg";

	public static final String LOSS_GPA_SI = "LossGapSi";

	public static final String QUOTE_NUMBER_CLAIMS = "Number of claims";

	public static final String QUOTE_NO_OF_PASSENGERS = "No. Of Passengers";

	public static final String QUOTE_ERATER_VEHICLE_MAKE = "Vehicle Make";

	public static final String QUOTE_ERATER_VEHICLE_MODEL = "Vehicle Model";

	/**
	 * The value has two spaces between "Personal" and "Effects". A label typed with a single space
	 * will not equal it.
	 */
	public static final String QUOTE_ERATER_PERSONAL_EFFECTS_SUM_INSURED = "Personal  Effects Sum Insured";

	public static final String QUOTE_ERATER_TARRIF = "Tariff";

	public static final String QUOTE_ERATER_POLICY_TYPE = "Policy Type";

	public static final String QUOTE_ERATER_POLICY_TERM = "Policy Term";

	public static final String QUOTE_ERATER_TRANSACTION_TYPE = "Transaction Type";

	public static final String QUOTE_ERATER_SEATS = "Seats";

	public static final String QUOTE_ERATER_DRIVER_AGE = "Driver Age";	
	
	public static final String VOLUNTARY_EXCESS = "Voluntary Excess";

	public static final String CTX_GET_PREMIUM_FOR_POLICY = "getPremiumForPolicy()";

	public static final String GET_CONDITIONS_QUERY = "standardConditionList";

	public static final String GET_WARRANTIES_QUERY = "standardWarrantiesList";
	
	public static final String CTX_GET_COVERS_LIST = "getCoversList()";
	
	/**
	 * The CTX_TRANSACTION_ values are camel-case words starting with "Transaction".
	 * BUSINESSTYPE_VALUE, placed among them, holds a spaced label instead.
	 */
	public static final String CTX_TRANSACTION_NUMBER = "TransactionNumber";
	
	public static final String CTX_USER_ID = "UserId";
	
	public static final String CTX_TRANSACTION_NUMBER_POLICY = "TransactionNumberPolicy";
	
	public static final String CTX_TRANSACTION_BROKER_NAME = "TransactionBrokerName";
	
	public static final String CTX_TRANSACTION_CUSTOMER_NAME = "TransactionCustomerName";
	
	public static final String CTX_TRANSACTION_COMPANY_NAME = "TransactionCompanyName";
	
	public static final String CTX_TRANSACTION_DISTRIBUTION_CODE = "TransactionDistributionCode";		
	
	public static final String CTX_TRANSACTION_FROM = "TransactionFrom";
	
	public static final String CTX_TRANSACTION_TO = "TransactionTo";
	
	public static final String CTX_TRANSACTION_CERTIFICATE_NO_FROM = "TransactionCertificateNumberFrom";
	
	public static final String CTX_TRANSACTION_CERTIFICATE_NO_TO = "TransactionCertificateNumberTo";
	
	public static final String CTX_TRANSACTION_SCHEME = "TransactionScheme";
	
	public static final String CTX_TRANSACTION_EFFECTIVE_DATE = "TransactionEffectiveDate";
	
	public static final String BUSINESSTYPE_VALUE = "Business Type Value";
	
	public static final String CTX_TRANSACTION_EXPIRY_DATE = "TransactionExpiryDate";
	
	public static final String CTX_TRANSACTION_LAST_MODIFIED_BY = "TransactionLastModifiedBy";
	
	public static final String CTX_TRANSACTION_CREATED_BY = "TransactionCreatedBy";
	
	public static final String CTX_TRANSACTION_STATUS = "TransactionStatus";
	
	public static final String CTX_TRANSACTION_CLASS = "TransactionClass";
	
	public static final String CTX_TRANSACTION_ENGINE_NO = "TransactionEngineNo";
	
	public static final String CTX_TRANSACTION_CHASSIS_NO = "TransactionChassisNo";
	
	public static final String CTX_TRANSACTION_REG_NO = "TransactionRegNo";
	
	public static final String TRN_CLOSE_DETAILS = "TrnClosingDetails";
	
	/**
	 * Built with new Integer(String), which parses the text, so these are not compile-time
	 * constants and each is its own object. RENEWAL_DOCUMENT_CODE holds the same 6 as a primitive
	 * int; comparing the two with == unboxes this field and succeeds.
	 */
	public static final Integer RENEWAL_QUOTE_DOCUMENT_CODE = new Integer("6");
	
	public static final Integer ENDORSEMENT_DOCUMENT_CODE = new Integer("3");	
	
	public static final Integer POLICY_CLASS_CODE_FOR_MOTOR = new Integer("1");
	
	public static final Integer POLICY_DOCUMENT_CODE_NEW = new Integer("1");
	
	/**
	 * These defaults are autoboxed, so they share cached instances. DEFAULT_USER and
	 * DEFAULT_INTEGER_ZERO therefore both hold 0, and are the same Integer object.
	 */
	public static final Integer DEFAULT_USER = 0;

	public static final Integer DEFAULT_INTEGER_ZERO = 0;

	public static final Long DEFAULT_LONG_ZERO = 0L;

	public static final Integer DEFAULT_INTEGER_ONE = 1;

	/**
	 * Made from the double 0.0. Test for zero with compareTo(BigDecimal.ZERO) == 0, because
	 * BigDecimal.equals also compares scale.
	 */
	public static final BigDecimal DEFAULT_BIGDECIMAL_ZERO = new BigDecimal(0.0);
	
	/**
	 * The text forms of the two stop kinds. Their numeric codes are separate constants:
	 * COMPLETE_STOP_CODE is 98 and SOFT_STOP_CODE is 99. Both are ints, so swapping them would not
	 * be caught by the compiler.
	 */
	public static final String STATUS_COMPLETE_STOP = "Complete";

	public static final String STATUS_SOFT_STOP = "Soft";
		
	/**
	 * Names spell their values, like PARAM_FOUR and ONE elsewhere. MINUS_ONE is the only negative
	 * among them.
	 */
	public static final int FOUR = 4;
	
	public static final int EIGHT = 8;
			
	public static final int MINUS_ONE = -1;
	
	public static final int TWO = 2;
	
	/**
	 * String.split treats its argument as a regular expression, where "|" is alternation between
	 * empty patterns. "a||b".split(SEPARATOR) therefore yields each character separately, "a",
	 * "|", "|", "b", rather than splitting at the pipes. Pattern.quote(SEPARATOR) splits on the
	 * literal text.
	 */
	public static final String SEPARATOR = "||";

	public static final int SOFT_STOP_CODE = 99;

	public static final int COMPLETE_STOP_CODE = 98;
	
	/**
	 * QUOTE_STATUS_PENDING and QUOTE_STATUS_ACTIVE have the same numbers as STATUS_PENDING and
	 * STATUS_ACTIVE, but are distinct Integer objects, so only equals treats them as the same.
	 */
	public static final Integer QUOTE_STATUS_PENDING = new Integer("6");

	public static final Integer QUOTE_STATUS_ACTIVE = new Integer("1");
	
	/**
	 * Autoboxed from 0L via Long.valueOf, so it shares the cached Long with DEFAULT_LONG_ZERO and
	 * the POLICY_*_RISK_ID fields.
	 */
	public static final Long QUOTE_ENDT_ID = 0L;
	
	public static final int RENEWAL_DOCUMENT_CODE = 6;	
	
	/**
	 * The sequence-name values repeat their field names exactly. There is one per quote kind, each
	 * ending in "_QUO_NO".
	 */
	public static final String SEQ_MOTOR_QUO_NO = "SEQ_MOTOR_QUO_NO";

	public static final String SEQ_FIRE_QUO_NO = "SEQ_FIRE_QUO_NO";

	public static final String SEQ_MARINE_HULL_QUO_NO = "SEQ_MARINE_HULL_QUO_NO";
	
	public static final String SEQ_MARINE_CARGO_QUO_NO = "SEQ_MARINE_CARGO_QUO_NO";
	
	public static final String SEQ_GACC_QUO_NO = "SEQ_GACC_QUO_NO";
	
	public static final String SEQ_WC_TPL_QUO_NO = "SEQ_WC_TPL_QUO_NO";
	
	public static final String SEQ_ENGINEERING_QUO_NO = "SEQ_ENGINEERING_QUO_NO";
	
	/**
	 * The payment codes run 1, 2, 3, 4, 7. Nothing here defines 5 or 6, so a range check from
	 * PAY_BY_CASH to PAY_BY_DEBIT_ACCOUNT would admit values that have no constant.
	 */
	public static final int PAY_BY_CASH = 1;
	
	public static final int PAY_BY_CHEQUE = 2;

	public static final int PAY_BY_DEMAND_DRAFT = 3;

	public static final int PAY_BY_CARD = 4;

	public static final int PAY_BY_DEBIT_ACCOUNT = 7;
	
	public static final String GET_FINAL_PREMIUM = "getFinalPremium";
	
	public static final String POLICY_ID = "POLICY_ID";

	public static final String POLICY_NO = "POLICY_NO";

	public static final String ENDT_ID = "ENDT_ID";

	public static final String ISSUE_DATE = "ISSUE_DATE";

	/**
	 * OMAN through BAHRAIN further down hold the same 1 to 5, each created with new Integer.
	 * COUNTRY_CODE_KSA == KSA is therefore false while COUNTRY_CODE_KSA.equals(KSA) is true.
	 */
	public static final Integer COUNTRY_CODE_OMAN = new Integer(1);

	public static final Integer COUNTRY_CODE_KSA = new Integer(2);

	public static final Integer COUNTRY_CODE_DXB = new Integer(3);

	public static final Integer COUNTRY_CODE_EGYPT = new Integer(4);

	public static final Integer COUNTRY_CODE_BAHRAIN = new Integer(5);
	
	/**
	 * There is one tolerance per country code. The values are BigDecimal built from numbers, so
	 * compare them with compareTo, which ignores scale, rather than equals.
	 */
	public static final BigDecimal TOLERANCE_FOR_OMAN = new BigDecimal(0.1);
	
	public static final BigDecimal TOLERANCE_FOR_KSA = new BigDecimal(1);
	
	public static final BigDecimal TOLERANCE_FOR_DXB = new BigDecimal(1);
	
	public static final BigDecimal TOLERANCE_FOR_EGYPT = new BigDecimal(1);

	public static final BigDecimal TOLERANCE_FOR_BAHRAIN = new BigDecimal(0.1);
	
	/**
	 * Numbers stored as text; Integer.parseInt(RECORDS_PER_PAGE) gives 30. DEFAULT_DRV_AGE and
	 * DEFAULT_DRIVER_AGE hold 30 as a String and as an Integer, and the two are not equal under
	 * equals.
	 */
	public static final String RECORDS_PER_PAGE="30";
	
	public static final String DEFAULT_DRV_AGE = "30";

	public static final Integer DEFAULT_DRIVER_AGE = new Integer(30);
	
	public static final String CURRENT_PAGE = "1";
	
	public static final String CTX_VALIDATE_AND_SAVE_PAS = "validateAndSavePassword(CustomerInsured customerInsured)";

	public static final String CTX_IS_PAS_VALID = "isPasswordValid(CustomerInsured customerInsured)";

	public static final String CTX_SAVE_NEW_PAS = "saveNewPassword(CustomerInsured customerInsured)";

	public static final String CTX_VALIDATE_EMAIL_ID = "validateEMailID(CustomerInsured customerInsured)";

	public static final String CTX_FETCH_HINT_QUESTION = "fetchHintQuestion(CustomerInsured customerInsured)";
	
	/**
	 * The same absolute classpath form as QUERY_PROPERTIES. The three EMAIL_ key values that
	 * follow share the prefix "forgot.password.email.".
	 */
	public static final String EMAIL_PROPERTIES = "/com/bralevex/kaizen/properties/EMail.properties";

	public static final String EMAIL_ID = "forgot.password.email.id";
	
	public static final String EMAIL_SUBJECT = "forgot.password.email.subject";
	
	public static final String EMAIL_TEXT = "forgot.password.email.message";
	
	/**
	 * User-facing message sentences, each ending in a full stop except INVALID_EMAIL_ID and
	 * INVALID_ANSWER. Any logic comparing against them depends on this exact wording.
	 */
	public static final String PAS_NOT_SAVED = "New Password was not saved in Database.";
	
	public static final String INVALID_USERID_PAS = "Not a Valid User ID / Password.";
	
	public static final String INVALID_EMAIL_ID = "Invalid Email ID";
	
	public static final String INVALID_ANSWER = "Invalid Hint Answer";

	public static final String CASH_CUSTOMER = "1";

	public static final String CREDIT_CUSTOMER = "2";

	/**
	 * The "not available" messages share the ending " is not available.". The GL_ ones name
	 * GLAccInterface in their text.
	 */
	public static final String AGENT_NOT_AVAILABLE = "Agent is not available.";
	
	public static final String BROKER_NOT_AVAILABLE = "Broker code is not available.";
	
	public static final String SOB_NOT_AVAILABLE = "Source of Business is not available.";

	public static final String COIN_NOT_AVAILABLE = "Coinsurance code is not available.";

	public static final String GLCODE_NOT_AVAILABLE = "GlCode in GLAccInterface is not available.";

	public static final String GL_LOCATION_NOT_AVAILABLE = "Location in GLAccInterface is not available.";
	
	public static final String GL_REG_NOT_AVAILABLE = "Region in GLAccInterface is not available.";

	public static final String GL_COUNTRY_NOT_AVAILABLE = "Country in GLAccInterface is not available.";

	public static final String GL_CC_NOT_AVAILABLE = "CostCenter in GLAccInterface is not available.";
	
	public static final String GL_TOTAL_ACC_NOT_AVAILABLE = "Total Acc Code in GLAccInterface is not available.";
	
	public static final String POLICY_QUOTATION_NOT_AVAILABLE = "Policy Quotation is not available.";
	
	public static final String QUOTATION_NUMBER_NOT_AVAILABLE = "Quotation number is not available.";
	
	public static final String POLICY_NOT_AVAILABLE = "Policy is not available.";
	
	public static final String CLASS_CODE_NOT_AVAILABLE = "Class Code is not available.";

	public static final String CUSTOMER_ID_NOT_AVAILABLE = "Customer ID is not available.";

	public static final String CUSTOMER_IS_NOT_AVAILABLE = "Customer is not available.";

	public static final String INSURED_ID_NOT_AVAILABLE = "Customer Insured ID is not available.";

	public static final String COUNTRY_CODE_NOT_AVAILABLE = "Country Code is not available.";

	public static final String REGION_CODE_NOT_AVAILABLE = "Region Code is not available.";

	public static final String LOCATON_CODE_NOT_AVAILABLE = "Location Code is not available.";
	
	public static final String GET_GL_ACC_CODE = "getGlAccCode";
	
	public static final String GET_TRANSACTION = "getTransaction";
	
	public static final String CANNOT_MAKE_PAYMENT = "User Cannot make Payment by Debit Account Mode.";
	
	public static final String INVALID_GL_ACC = "Not a valid GL Account Code.";

	/**
	 * Signature text whose method names read "Deatils". Matching relies on that spelling as
	 * written.
	 */
	public static final String GET_HEADER_RECEIPT_DETAILS = "getHeaderReceiptDeatils(PolicyQuo policyQuo,HeaderReceipt headerReceipt)";

	public static final String GET_DETAIL_RECEIPT_DETAILS = "getDetailReceiptDeatils(PolicyQuo policyQuo,DetailReceipt detailReceipt)";
	
	public static final Integer CURRENCY_CODE = new Integer(1);
	
	/**
	 * These fragments carry their own spacing. DESC_MESSAGE_1 ends in a space, DESC_MESSAGE_2
	 * begins with two spaces and ends at the colon, and DESC_MESSAGE_3 begins with one space.
	 * Joining them needs no added separators.
	 */
	public static final String DESC_MESSAGE_1 = "BEING THE PREMIUM COLLECTED ON ";

	public static final String DESC_MESSAGE_2 = "  INSURANCE POLICY NO:";

	public static final String DESC_MESSAGE_3 = " PREMIUM:";

	/**
	 * Holds "5" as a String, while POLICY_RISK_CODE holds 5 as an Integer. RISK_CODE_STR and
	 * PREMIUM_RISK_CODE both hold the key "riskCode", not the number.
	 */
	public static final String RISK_CODE = "5";

	public static final String PREMIUM_CLASS_CODE = "classCode";

	public static final String PREMIUM_RISK_CODE = "riskCode";

	/**
	 * Same text as POLICY_TYPE_CODE. Both constants name one key.
	 */
	public static final String PREMIUM_POLICY_TYPE = "policyTypeCode";

	public static final String PREMIUM_RISK_TYPE_CODE = "riskTypeCode";

	public static final String PREMIUM_RISK_CATEGORY_CODE = "riskCategoryCode";

	public static final String PREMIUM_RISK_SUB_CATEGORY_CODE = "riskSubCategoryCode";

	public static final String PREMIUM_TARIFF = "tariffCode";

	public static final String PREMIUM_COVER_OR_DISCOUNT = "coverOrDiscount";

	public static final String VEH_MODEL_CODE = "vmoCode";

	public static final String PREMIUM_COVER_DESC = "NONE";

	public static final String UI_RESPONSE_YES = "Y";

	public static final String GET_FACTOR_LIST_FOR_POLICY = "getFactorListForPolicy()";

	public static final String GET_PREMIUM_ON_COVERAGE = "getPremiumOnCoverage()";

	public static final Integer LAPSE_STATUS_CODE = new Integer("10");

	public static final String POLICY_TYPE_CODE = "policyTypeCode";
	
	public static final String VEHICLE_TYPE_CODE = "vehicleTypeCode";
	
	public static final String VEHICLE_SUB_CATEGORY = "vehiclesubCategory";
	
	public static final String VEHICLE_ID = "vehicleId";
	
	/**
	 * The value is "monthsElapsed", which does not match the field name's wording.
	 */
	public static final String MONTHS_LAPSED = "monthsElapsed";
	
	public static final String VEHICLE_CLASS_CODE = "vehicleClassCode";
	
	public static final String RISK_CODE_STR = "riskCode";
	
	public static final String COVER_CODE = "coverCode";
	
	public static final String CL_CODE = "clCode";
	
	public static final String COV_FLAG = "covFlag";

	public static final Integer COV_FLAG_VAL_FOR_PRM_COVERS = new Integer(0);
	
	public static final Integer POLICY_COVER_CODE = new Integer(55);
	
	public static final Integer CL_CODE_VALUE = new Integer(1);

	public static final Integer POLICY_CLASS_CODE = new Integer(1);
	
	public static final Integer POLICY_RISK_CODE = new Integer(5);
	
	/**
	 * Each COV_CODE_VALn string "covCodeN" has a COV_CODE_VALn_VALUE Integer. In order, those
	 * values are 100, 101, 51, 20 and 21, so they are not sorted.
	 */
	public static final String COV_CODE_VAL1 = "covCode1";
	
	public static final Integer COV_CODE_VAL1_VALUE = new Integer(100);

	public static final String COV_CODE_VAL2 = "covCode2";
	
	public static final Integer COV_CODE_VAL2_VALUE = new Integer(101);

	public static final String COV_CODE_VAL3 = "covCode3";
	
	public static final Integer COV_CODE_VAL3_VALUE = new Integer(51);
	
	public static final String COV_CODE_VAL4 = "covCode4";
	
	public static final Integer COV_CODE_VAL4_VALUE = new Integer(20);
	
	public static final String COV_CODE_VAL5 = "covCode5";

	public static final Integer COV_CODE_VAL5_VALUE = new Integer(21);

	/**
	 * The value ends in the digit 1 ("valStartDate1") although no second such constant exists
	 * here.
	 */
	public static final String VAL_START_DATE = "valStartDate1";

	/**
	 * Full words "Yes" and "No", unlike the single letters held by YES and NO.
	 * "Y".equals(PREMIUM_STATUS) is false.
	 */
	public static final String PREMIUM_STATUS = "Yes";

	public static final String PREMIUM_STATUS_NO = "No";

	/**
	 * Writing "final static" instead of "static final" changes nothing. STATUS_PENDING and
	 * STATUS_ACTIVE hold the same numbers as QUOTE_STATUS_PENDING and QUOTE_STATUS_ACTIVE.
	 */
	public final static String STATUS = "STATUS";

	public final static Integer STATUS_PENDING = new Integer(6);
	
	public final static Integer STATUS_ACTIVE = new Integer(1);

	public final static Integer INI_REF_DEFAULT_STATUS_CODE = new Integer(1);

	/**
	 * Endorsement type codes 1, 2 and 3. CONDITION_TYPE_CODE, WARRANTY_TYPE_CODE and
	 * EXCLUSION_TYPE_CODE reuse the same three numbers, so the number alone does not show which
	 * set it came from.
	 */
	public static final Integer NIL_ENDORSEMENT_TYPE_CODE = new Integer(1);
	
	public static final Integer REFUND_ENDORSEMENT_TYPE_CODE = new Integer(2);
	
	public static final Integer EXTRA_ENDORSEMENT_TYPE_CODE = new Integer(3);
	
	public static final Long POLICY_CONDITION_RISK_ID = 0L;
	
	public static final Long POLICY_WARRANTY_RISK_ID = 0L;

	public static final Long POLICY_EXCLUSION_RISK_ID = 0L;
	
	public static final String YES = "Y";
	
	public static final String NO = "N";
	
	public static final String DECLINE = "D";

	public static final Integer CONDITION_TYPE_CODE = new Integer(1);
	
	public static final Integer WARRANTY_TYPE_CODE = new Integer(2);
	
	public static final Integer EXCLUSION_TYPE_CODE = new Integer(3);
	
	public static final Integer OMAN = new Integer(1);

	public static final Integer KSA = new Integer(2);

	public static final Integer DUBAI = new Integer(3);

	public static final Integer EGYPT = new Integer(4);

	public static final Integer BAHRAIN = new Integer(5);

	/**
	 * The fragments carry their own spacing. STR3 has spaces round its colon, and STR6 ends with
	 * two spaces after "@". For example, STR6 + "10" + PERCENT_SYM gives " Less Commission @
	 * 10%".
	 */
	public static final String STR1 = "BEING THE PREMIUM PAYABLE ON "; 

	public static final String STR1_1 = "BEING THE PREMIUM DUE ON "; 
	
	public static final String STR2 = " REFUND ENDORSEMENT NO: ";
	
	public static final String STR2_2 = " ENDORSEMENT NO: ";

	public static final String STR3 = " POLICY NO : ";
	
	public static final String STR3_1 = " INSURANCE.";

	public static final String STR4 = " PREMIUM : ";

	public static final String STR5 = " PREMIUM TAX : "; 

	public static final String STR6 = " Less Commission @  ";

	public static final String PERCENT_SYM="%";
	
	/**
	 * A dotted base name with no extension, which is the form ResourceBundle.getBundle takes. It
	 * is not a slash path like QUERY_PROPERTIES or EMAIL_PROPERTIES.
	 */
	public static final String ENDORSEMENT_PROPERTIES = "com.bralevex.kaizen.properties.Endorsement";

	public final static Integer REFERED_TO_RSA_STATUS=new Integer(44);
	
	/**
	 * PENDING_TASK_STATUS is 2, while PENDING_STATUS, STATUS_PENDING, QUOTE_STATUS_PENDING and
	 * CTX_PENDING_ENDORSEMENT_STATUS_CODE are all 6. Sharing the word "pending" does not mean
	 * sharing a value.
	 */
	public static final Integer ACTIVE_STATUS = new Integer(1);

	public static final Integer PENDING_TASK_STATUS = new Integer(2);

	public static final Integer PENDING_STATUS = new Integer(6);

	public final static Integer CTX_PENDING_ENDORSEMENT_STATUS_CODE = new Integer(6);
	
	/**
	 * The two values differ by one leading letter: "makeCode" and "vmakeCode".
	 */
	public static final String VEH_MAKE_CODE = "makeCode";

	public static final String VEH_VMAKE_CODE = "vmakeCode";
	
	public static final String SAVE_MESSAGE = "Quote Saved Successfully";
	
	public static final String CTX_GET_PREMIUM = "getPremium()"; 
	
	public static final String CTX_GET_CURRENCY_DESCRIPTION = "getCurrencyDescription()";

	public static final String CURRENCY_QUERY = "currencyQuery";

	public static final String CURRENCY_QUERY_CODE = "currencyCode";
	
	public static final String QUERY_SCREENS = "selectScreen";

	public static final String QUERY_SECTIONS = "selectSection";

	public static final String QUERY_PRIVILEGE = "selectPrivilege";
	
	public static final String QUERY_USER_ROLE = "selectUserRole";

	/**
	 * The only snake-case key value among its neighbours ("policy_val_strt_date"). Casing and
	 * underscores must be kept when matching.
	 */
	public static final String POL_VALIDITY_STRT_DATE = "policy_val_strt_date";

	/**
	 * The CS_ values are camel-case field labels. CTX_LOCATION_CODE, placed among them, holds
	 * "LocationCodeCreate".
	 */
	public static final String CS_CUSTOMER_ID = "CustomerId";

	public static final String CS_EMAIL_ID = "EmailId";

	public static final String CS_PHONE_NO = "PhoneNo";

	public static final String CS_MOBILE_NO = "MobileNo";

	public static final String CS_FIRST_NAME = "FirstName";

	public static final String CS_LAST_NAME = "LastName";

	public static final String CS_MIDDLE_NAME = "MiddleName";

	public static final String CS_DOB = "DateOfBirth";

	public static final String CTX_LOCATION_CODE = "LocationCodeCreate";

	public static final String CS_POB_NO = "PoBoxNo";

	public static final String CS_CONTACT_NO = "ContactNo";

	public static final String CS_BROKER_NAME = "BrokerName";

	public static final String CS_COMPLETE_NAME = "CompleteName";

	public static final String CS_POLICY_QUOTE_NO = "PolicyQuoteNo";

	public static final String CS_BROKER_ID = "BrokerId";

	public static final String CS_AGENT_NAME = "AgentName";

	public static final String CS_AGENT_ID = "AgentId";

	public static final String CS_DISTRIBUTION_CHANNEL = "DistributionChannel";

	/**
	 * The profile names are capitalised words. DIRECT_PROFILE further down holds "Direct" in the
	 * same style.
	 */
	public static final String BROKER_PROFILE = "Broker";

	public static final String AGENT_PROFILE = "Agent";

	public static final String CTX_GET_TRANSACTION_LIST = "getTransactionList()";
	
	public static final String QUERY_RENEWAL_BATCH_PRINT = "renewalBatchPrint";
	
	public static final String BATCH_PRINT_TIMER = "batchprint.timer";
	
	public static final String QRY_COMMISION_TYPE = "retrieveBrokerCommission";
	
	public static final String CTX_GET_COMMISION_TYPES = "getCommisionTypes()";
	
	public static final String CTX_GET_COMMISION_PERCENTAGE = "getCommisionPercentage()";
	
	public static final String CTX_GET_BROKER_COMMISION_TYPE = "getBrokerCommisionType()";
	
	public static final String UPDATE_REJETED_QUOTE_DETAILS = "updateRejectedQuoteDetails";
	
	public static final String GET_NUMBER_OF_DAYS_FOR_QUOTE = "getNumberOfDaysForQuote()";
	
	public static final String CTX_CALCULATE_PRORATE = "calculateProrate()";	

	public static final String CTX_GET_PREMIUM_RATE_FOR_SHORT_PERIOD = "getPremiumRateForShortPeriod()";

	public static final String CTX_CALCULATE_SHORT_PERIOD = "calculateShortPeriod()";

	public static final String CTX_SET_GOVT_TAX = "setGovtTax()";

	public static final String CTX_FETCH_EXCESS = "fetchExcess()";

	public static final String CTX_FETCH_EXCESS_AMOUNT = "fetchExcessAmount()";

	public static final String CTX_SET_EXCESS_IN_PREMIUM = "setExcessInPremium()";

    public static final String EDIT_MODE_INDICATOR = "EDIT";
    
    /**
     * These keys share the "locationcode." prefix. DATALOAD_LOCATION holds the same text as
     * LOCATION_CODE_MUSCAT, so editing one of the two does not change the other.
     */
    public static final String LOCATION_CODE_DUBAI = "locationcode.Dubai";
    
    public static final String LOCATION_CODE_ABUDHABI = "locationcode.Abudhabi";
    
    public static final String LOCATION_CODE_SHARJA = "locationcode.Sharjah";
    
    public static final String LOCATION_CODE_JEDDAH = "locationcode.Jeddah";
    
    public static final String LOCATION_CODE_ALKOHVAH = "locationcode.Alkohvah";
    
    public static final String LOCATION_CODE_RIYADH = "locationcode.Riyadh";
    
    public static final String LOCATION_CODE_MUSCAT = "locationcode.Muscat";
    
    public static final String LOCATION_CODE_BRANCH1 = "locationcode.Branch1";
    
    public static final String LOCATION_CODE_BRANCH2 = "locationcode.Branch2";
    
    public static final String LOCATION_CODE_BRANCH3 = "locationcode.Branch3";
    
    public static final String LOCATION_CODE_BRANCH4 = "locationcode.Branch4";
    
    public static final String LOCATION_CODE_BRANCH5 = "locationcode.Branch5";
    
    public static final String LOCATION_CODE_BRANCH6 = "locationcode.Branch6";
    
    public static final String LOCATION_CODE_BRANCH7 = "locationcode.Branch7";
    
    public static final String LOCATION_CODE_BRANCH8 = "locationcode.Branch8";
    
    public static final String LOCATION_CODE_BAHRAIN = "locationcode.Bahrain";    

	/**
	 * Ends with a trailing space after "from", so text appended to it is already separated.
	 */
	public static final String ENDT_CANCEL_HDR = "At the request of the Insured, the within mentioned Policy is cancelled with effect from ";
	
	public static final String CTX_DELETE_ALL_PREMIUM = "deleteAllPremium()";

	/**
	 * The values do not match the field names: ACTIVE_TRANSACTION holds "groupByQuery" and
	 * VIEW_ACTIVE_TRANSACTION holds "InsuredId".
	 */
	public static final String ACTIVE_TRANSACTION = "groupByQuery";

	public static final String VIEW_ACTIVE_TRANSACTION = "InsuredId";

	public static final String CTX_CHECK_AGENCY_REPAIR_COVER = "checkAgencyRepairCover()";

	public static final String CTX_CHECK_AGREED_VALUE_COVER = "checkAgreedValueCover()";
	
	public static final String CTX_IS_RECALCULATE_PREMIUM = "isRecalculatePremium()";
	
	
	public static final String MAIL_RENEWAL_QUOTATION = "mail.renewal.quotation";

	public static final String MAIL_RENEWAL_POLICY = "mail.renewal.policy";

	public static final String MAIL_RENEWAL_NOTICE = "mail.renewal.notice";

	public static final String MAIL_REFERRAL = "mail.referral";

	/**
	 * The value is spelled "referral" although the field name reads REFFERAL. MAIL_REFERRAL is the
	 * prefix of this value.
	 */
	public static final String MAIL_REFFERAL_QUOTATION = "mail.referral.quotation";

	public static final String MAIL_LICENSED_BY = "mail.licensedBy";

	public static final String RENEWAL_TYPE = "RE";

	public static final String START_HTML_BODY_TAGS = "mail.htm.tagstart";

	public static final String END_HTML_BODY_TAGS = "mail.htm.tagend";

	public static final String MAIL_RENEWAL_CONTENT_FIRST = "mail.renewalcontent.first";

	public static final String MAIL_RENEWAL_CONTENT_SECOND = "mail.renewalcontent.second";
	
	public static final String MAIL_RENEWAL_CONTENT_THIRD  = "mail.renewalcontent.third";

	public static final String MAIL_RENEWAL_CONTENT_FOURTH  = "mail.renewalcontent.fourth";

	public static final String MAIL_RENEWAL_CONTENT_FIFTH  = "mail.renewalcontent.fifth";

	public static final String MAIL_REN_CONTENT_SECOND  = "mail.rencontent.second";

	public static final String MAIL_REN_CONTENT_THIRD  = "mail.rencontent.third";

	public static final String MAIL_REN_CONTENT_FOURTH  = "mail.rencontent.fourth";

	public static final String MAIL_REN_CONTENT_FIFTH  = "mail.rencontent.fifth";

	public static final String MAIL_REN_CONTENT_SIXTH  = "mail.rencontent.sixth";

	public static final String END_PARA_TAG  = "mail.end.paratag";

	/**
	 * COMMA and SPACE hold key names, not the characters themselves. SPACE_ONE_CHAR is the literal
	 * space.
	 */
	public static final String COMMA  = "mail.comma.symbol";

	public static final String SPACE  = "mail.space.symbol";

	/**
	 * Int codes: referral is 2 and renewal is 1. MAIL_TYPE_RENEWALS holds "1" as a String, which
	 * does not equal these ints without conversion.
	 */
	public static final int REFERRAL_MAIL_TYPE = 2;
	
	public static final int RENEWAL_MAIL_TYPE = 1;

	public static final int ONE=1;
	
	public static final int PNCD_COUNTS_TO_EXCLUDE=3;
	
	/**
	 * This renewal code is 2, while RENEWAL_DOCUMENT_CODE is 6. The two names are close, but the
	 * numbers differ.
	 */
	public static final int RENEWAL_POL_DOCUMENT_CODE = 2;
	
	/**
	 * A bare "|" given to String.split is an empty alternation, so "a|b".split(SINGLE_SEPARATOR)
	 * breaks at every character. Pattern.quote or "\\|" splits on the literal pipe.
	 */
	public static final String SINGLE_SEPARATOR = "|";
			
	/**
	 * A text name, separate from DEFAULT_USER, which is the Integer 0.
	 */
	public static final String DEFAULT_USER_NAME = "SYSTEM";
	
	/**
	 * Both paths start with "/" and carry no context prefix of their own.
	 */
	public static final String ACEGI_LOG_OUT="/j_acegi_logout"; 
	
	public static final String LOG_OUT_PATH="/jsp/login/logout.jsp";
	
	public static final String WRITE_RULE_REGION = "writerule.sourceregion";

	/**
	 * Integer objects with the values 4, 5, 7 and 11; the codes are not contiguous.
	 * DIST_CHL_BROKER shares 4 with AGENCY_REPAIR and DIST_CHL_DIRECT_DEALERSHIP shares 11 with
	 * DIRECT_OTHERS, both ints.
	 */
	public static final Integer DIST_CHL_BROKER = new Integer(4);

	public static final Integer DIST_CHL_AGENT = new Integer(5);

	public static final Integer DIST_CHL_AFFINITY_AGENT = new Integer(7);

	public static final Integer DIST_CHL_DIRECT_DEALERSHIP = new Integer(11);

	public static final String VEH_CATEGORY = "VEH_CATEGORY";

	public static final String SCHEME_CODE = "SCHEME_CODE";

	public static final String SUM_INSURED = "SUM_INSURED";

	public static final String DRV_AGE = "DRV_AGE";

	/**
	 * The COND_ values drop the prefix and sometimes abbreviate the rest: COND_CLASSCODE holds
	 * "CLS_CODE" and COND_CCG_CODE holds "CCG_CODE".
	 */
	public static final String COND_CCG_CODE = "CCG_CODE";

	public static final String CHANNEL_INFO = "CHANNEL_INFO";

	public static final String COV_INFO = "COV_INFO";

	public static final String COND_CLASSCODE = "CLS_CODE";

	public static final String COND_SI_CHANGED = "SI_CHANGED" ;

	public static final String COND_VEH_CAT_CHANGED = "VEH_CAT_CHANGED";

	public static final String COND_DRI_AGE_CHANGED = "DRI_AGE_CHANGED";

	public static final String COND_COVER_CHANGED = "COVER_CHANGED";

	public static final String COND_CUST_CAT_CHANGED = "CUST_CAT_CHANGED";

	public static final String COND_CHNN_CHANGED = "CHNN_CHANGED";

	public static final String COND_SCHEME_CHANGED = "SCHEME_CHANGED";

	public static final Integer DEFAULT_INDICATOR_ONE = new Integer(1);
	
	public static final Integer DEFAULT_INDICATOR_TWO = new Integer(2);

	public static final String QRY_GET_CUST_COMMENTS = "getCommentsForCustomer";

	public static final String QUERY_CACHE = "QueryCache";

	public static final String CTX_VIEW_QUOTE_NUMBER = "retriveQuoteNo(PolicyQuo policyQuo)";
	
	/**
	 * A date held as text in two-digit, two-digit, four-digit order separated by slashes, with the
	 * day first because its first field exceeds twelve. Parsing it needs a matching pattern such
	 * as dd/MM/yyyy.
	 */
	public static final String VEH_AGE_EFFECTIVE_DATE = "17/07/2009";

	public static final String SEQ_QUO_ENDORSEMENT_ID = "SEQ_QUO_ENDORSEMENT_ID";

	public static final String QUO_NOT_AVAILABLE = "Quote is not available.";

	public static final String CTX_INSERT_QUOTATION_DETAILS = "insertQuotationDetails(PolicyQuo quote)";

	/**
	 * All three indicators are single letters. VERSION_PRM_UPDT_IND holds the same "Y" as
	 * VERSION_SAVED_IND_YES.
	 */
	public static final String VERSION_SAVED_IND_YES = "Y";
	
	public static final String VERSION_SAVED_IND_NO = "N";
	
	public static final String VERSION_PRM_UPDT_IND = "Y";

	public static final String CTX_REMOVE_QUOTATION_DETAILS = "removePolicyQuo(PolicyQuo quote)";

	public static final String CTX_UPDT_EXPIRY_DT_QUOTE = "updateExpiryDtForQuote(PolicyQuo quote)";

	/**
	 * Made with new Long(String), so each is a distinct object. == against an autoboxed Long of 1,
	 * 2 or 3 is false, and only equals or longValue() matches.
	 */
	public static final Long PAGE_IND_1 = new Long("1");

	public static final Long PAGE_IND_2 = new Long("2");

	public static final Long PAGE_IND_3 = new Long("3");

	public static final String QUOTE_USE_MSG = "Quotation was modified by another user.Please select the latest Quotation.";

	/**
	 * Message text only. Nothing in this interface checks the complexity or the five-password
	 * history rule it describes.
	 */
	public static final String P_VAL_MSG = "The Password supplied does not meet the minimum complexity requirements.Please select another password that has not been used in the previous 5 passwords";
	
	public static final String P_SUCCESS_MSG = "Password changed successfully";

	public static final String TABLE_VALUE_CHANGED = "TableValueChanged";
	
	public static final String TABLE_VALUE_SAME = "TableValueSame";

	public static final String CTX_TRANSACTION_AGENT_NAME = "TransactionAgentName";
	
	public static final String SCH_CODE = "schemeCode";
	
	public static final String DOCUMENT_CODE = "documentCode";
	
	/**
	 * The values carry a "bcd" prefix that the field names do not: BROKER_CODE holds
	 * "bcdBrokerCode".
	 */
	public static final String BROKER_CODE = "bcdBrokerCode";
	
	public static final String AGENT_CODE = "bcdAgentCode";
	
	public static final String ERROR_KEY = "ERROR_KEY";
	
	public static final String VALIDATE_FLAG = "VALIDATE_FLAG";
	
	public static final String DIRECT_PROFILE = "Direct";

	public static final String BATCH_FETCH_QUERY = "dataloadFetch";

	/**
	 * The single letters "E" and "Y" are shared with DEFAULT_LANG and the YES group, so a lone
	 * letter cannot show which constant produced it.
	 */
	public static final String BATCH_EXCEPTION = "E";

	public static final String BATCH_SUCESS = "Y";

	public static final String DATALOAD_LOCATION = "locationcode.Muscat";
	
	/**
	 * The short codes "REN_TERM" and "REN_STS" are paired with the display titles
	 * RENEWAL_TERM_TITLE and RENEWAL_STATUS_TITLE. The codes and titles are separate strings, so
	 * renaming one does not update the other.
	 */
	public static final String RENEWAL_TERM = "REN_TERM";

	public static final String RENEWAL_STATUS = "REN_STS";

	public static final String RENEWAL_TERM_TITLE = "Renewal Terms";

	public static final String RENEWAL_STATUS_TITLE = "Renewal Status Report";

}
