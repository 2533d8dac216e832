package com.bralevex.kaizen.quote.dao.impl;

import com.bralevex.kaizen.admin.dao.LocationDAO;
import com.bralevex.kaizen.admin.model.GlAccInterface;
import com.bralevex.kaizen.framework.dao.AMEBaseDAO;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.ApplicationContext;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.AMEUtil;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.pas.cmn.currency.Currency;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Quotation data access implementation: builds transaction lists from query
 * rows, looks up general ledger account and description data, saves
 * quotations and fetches sequence numbers from the database.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(QuoteDAOImpl.class);

	/**
	 * Build displayable transaction rows from query results and enrich them with
	 * location-related information used by the quotation search screen.
	 */
	private List getResultQuoteList(List resultQuoteList, String tranType)
			throws DataAccessException {
		logger.debug(
				"getQuoteListForSearchTransaction(transactionObject).getResultQuoteList()",
				"Method Star_3");
		List transactionList = new ArrayList();
		Iterator itr = resultQuoteList.iterator();
		Object row[] = null;
		while (itr.hasNext()) {

			Transaction transaction = new Transaction();
			row = (Object[]) itr.next();
			// Column 0 fills both the complete name and the customer name.
			transaction.setCompleteName(AMEUtil.ObjectToString(row[0]));
			transaction.setTransactionCustomerName(AMEUtil.ObjectToString(row[0]));
			transaction.setBrokerName(AMEUtil.ObjectToString(row[24]));
			transaction.setTransactionScheme(AMEUtil.ObjectToString(row[25]));
			transaction.setTransactionCompanyName(AMEUtil
					.ObjectToString(row[21]));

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
			
			
			// A null premium becomes zero; otherwise the text of the value is scaled through
			// Currency.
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
				transaction
						.setTransactionSumInsured(new BigDecimal(
								0.0));
			}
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
			if (row[19] != null) {

				// Column 4 doubles as the prefix of the renewal counter: policy 1234 with counter
				// 2 gives "1234/2", and with no counter just "1234".
				transaction.setPolRenewalCounter(AMEUtil.ObjectToString(row[4]
						.toString())
						+ "/"
						+ AMEUtil.ObjectToString(row[19].toString()));
			} else {
				transaction.setPolRenewalCounter(AMEUtil.ObjectToString(row[4].toString()));
			}

			// The approver is set only for the "Quote" type, ignoring case. tranType is read only
			// when column 20 is non-null, so a null tranType is tolerated while that column is
			// null.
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

			// The beans are looked up for every row.
			BeanFactory beanFactory = BeanFactory
					.getInstance();
			LocationDAO locationDAO = (LocationDAO) beanFactory
					.getBean("locationDAO");
			AMEBaseDAO ameBaseDAO = (AMEBaseDAO) beanFactory.getBean("ameBaseDAO");

			// sets the location code and the Oman border indicator for it
			if (row[23] != null) {
				// A location that fails to parse, or whose border lookup fails, is logged. The row
				// is still added without a location code or border indicator.
				try {
					logger.debug("row selected from location", AMEUtil
							.ObjectToString(row[23]));
					// Integer.valueOf throws NumberFormatException for non-numeric text, which
					// lands in the catch below.
					transaction.setLocationCode(Integer.valueOf(AMEUtil
							.ObjectToString(row[23])));
					Integer omanbdrInd = ameBaseDAO.getOmanBorderInd(transaction
							.getLocationCode());
					transaction.setBorderInd(omanbdrInd);
				} catch (Exception exp) {
					logger.debug("Getting error while setting location code", exp);
				}
			}
			// A separate block, so the location name is still looked up when the numeric code
			// could not be parsed.
			if (row[23] != null) {
				try {
					logger.debug("row selected from location", AMEUtil
							.ObjectToString(row[23]));

					String loc = AMEUtil.ObjectToString(row[23]);
					locationDAO.getLocationDesc(loc);
					transaction.setLocationName(locationDAO
							.getLocationDesc(loc));
				} catch (Exception exp) {
					// Failures here are printed and swallowed; the row is added without a location
					// name.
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
		Query receiptQuery = null;
		GlAccInterface glAccInterface = new GlAccInterface();

		try {
			session = getSession();
			Integer countryCode = ApplicationContext.getCountryCode();
			Integer regionCode = ApplicationContext.getRegionCode();
			// The branch comes from the service context location, while the overloads below take
			// it from the quotation or the policy.
			Integer branchCode = new Integer(ServiceContext.getLocation());
			// Oracle decode turns a stored -1 into the requested value, so -1 in a country, region
			// or location column acts as a wildcard. With countryCode 5, a row holding -1 or 5
			// matches and a row holding 7 does not. uniqueResult returns null when no row matches,
			// replacing the default object. It throws a HibernateException, wrapped below, when
			// more than one row matches, for example a wildcard row and a specific row for the
			// same branch.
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
		Query receiptQuery = null;
		GlAccInterface glAccInterface = new GlAccInterface();

		try {
			session = getSession();

			Integer countryCode = ApplicationContext.getCountryCode();
			Integer regionCode = ApplicationContext.getRegionCode();

			// Only the branch differs from the context-based lookup; country and region still come
			// from the application context.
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
		Query receiptQuery = null;
		GlAccInterface glAccInterface = new GlAccInterface();
		String finalQuery = null;
		try {
			session = getSession();
			Integer countryCode = ApplicationContext.getCountryCode();
			Integer regionCode = ApplicationContext.getRegionCode();
			// The query is built only when the policy carries a branch code.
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

			}
			glAccInterface = (GlAccInterface) session.createQuery(finalQuery)
					.uniqueResult();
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
	public java.lang.String getGlDescription(Integer countryCode,
			Integer regionCode, Integer locationCode, Integer ccCode,
			BigDecimal tolAccCode, Long glCode) throws DataAccessException {

		logger
				.debug(
						"getGlDescription(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
						"Method Entere_4");
		Session session = null;
		session = getSession();

		String glDescription;

		try {
			String getGLDesc = getQuery("getGlDescription");
			logger
					.debug(
							"getGlDescription(Integer countryCode,Integer regionCode,Integer locationCode,Integer ccCode,BigDecimal tolAccCode,Long glCode)",
							"Query:_2" + getGLDesc);

			// setInteger and setLong take primitives, so every code passed in must be non-null or
			// unboxing throws a NullPointerException. That exception is not wrapped in
			// DataAccessException.
			Query query = session.createQuery(getGLDesc);
			query.setInteger("countryCode", countryCode);
			query.setInteger("regionCode", regionCode);
			query.setInteger("locationCode", locationCode);
			query.setInteger("ccCode", ccCode);
			// tolAccCode is bound through intValue, so any fraction is dropped: 12.9 binds as 12.
			query.setInteger("tolAccCode", tolAccCode.intValue());
			// glCode is narrowed to int before binding, so only values inside the int range bind
			// unchanged.
			query.setLong("glCode", glCode.intValue());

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

			Query query = session.createQuery(glCodePresent);
			query.setInteger("countryCode", countryCode);
			query.setInteger("regionCode", regionCode);
			query.setInteger("locationCode", locationCode);
			query.setInteger("ccCode", ccCode);
			query.setInteger("tolAccCode", tolAccCode.intValue());
			query.setLong("glCode", glCode.intValue());

			List glAccMaster = query.list();
			// Any matching row counts as present; duplicates do not matter.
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

	/**
	 * Inserts or updates the quote and returns the same instance that was passed in.
	 */
	public PolicyQuo saveQuotationDetails(PolicyQuo quote)
			throws DataAccessException {
		logger
				.debug("saveQuotationDetails(PolicyQuo quote)",
						"Method Entere_6");
		Session session = null;
		session = getSession();
		try {
			// The first flush writes pending changes before the quote is saved. The second makes
			// the insert or update run within this call, so database errors surface here as
			// HibernateException. The session is not closed here, unlike in the lookups.
			session.flush();
			hibernateTemplate.saveOrUpdate(quote);
			session.flush();
		} catch (HibernateException hibernateException) {

			throw new DataAccessException(hibernateException);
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
			// merge leaves the argument detached and copies its state onto a persistent instance.
			// The caller gets back the object it passed, not the merged copy.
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
		session = getSession();

		try {
			// The sequence name is concatenated into the SQL, so seq must be a bare sequence name.
			// Each call consumes one value, even if the caller later discards it. The cast expects
			// the database to return the number as a BigDecimal.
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

	/**
	 * Asks the stored procedure for the next number for this country, region, branch, class,
	 * transaction type and policy type. Returns null when the procedure returns no number.
	 */
	public BigDecimal getNextSequenceNumber(Integer CountryCode,
			Integer regionCode, Integer branchCode, Integer classCode,
			String transactionType, Integer policyTypeCode)
			throws DataAccessException {

		BigDecimal nextSequenceNumber = null;

		CallableStatement proc = null;
		Session session = null;
		String sequenceQuery = null;
		List list = null;
		Object selObj[] = null;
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
			
			// The statement runs on the session's own JDBC connection. Only the statement is
			// closed below; the session is left open.
			proc = session.connection()
					.prepareCall("{ call Pro_Get_Next_Seq(?,?,?,?,?,?,?,?) }");

			// Each numeric argument is unboxed with longValue, so a null argument throws a
			// NullPointerException before the call runs.
			proc.setLong(1, CountryCode.longValue());
			proc.setLong(2, regionCode.longValue());
			proc.setLong(3, branchCode.longValue());
			proc.setLong(4, classCode.longValue());
			proc.setString(5, transactionType);
			proc.setLong(6, policyTypeCode.longValue());
			proc.registerOutParameter(7, Types.INTEGER);
			proc.registerOutParameter(8, Types.VARCHAR);

			proc.executeQuery();
			logger.debug("getNextSequenceNumber()", "Procedure finishe_1");

			logger.debug("getNextSequenceNumber()", "Procedure finishe_2");
			
			// The count is stored only when non-null, so a missing out value makes the method
			// return null.
			if (proc.getBigDecimal(7) != null) {
				sequencedetails.put("nextcount", proc.getBigDecimal(7));
			}
			// Out parameter 8 carries a message from the procedure. It is kept in the map but
			// never returned or thrown, so a procedure-side error shows up only as a null result.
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
			if (proc != null) {
				try {
					proc.close();
				} catch (SQLException e) {
					logger.debug("An error occurred while calling the procedure.", e);
				}
			}
			

		}
		return nextSequenceNumber;
	}

	public BigDecimal getNextMotorQuoteNumber() throws DataAccessException {

		return getNextSequenceNumber("SEQ_MOTOR_QUO_NO");

	}

	public BigDecimal getNextQuoteId() throws DataAccessException {

		return getNextSequenceNumber("SEQ_QUOTATION_ID");

	}

	/**
	 * Same as getNextSequenceNumber(String), except that the session is obtained inside the try
	 * block.
	 */
	public BigDecimal getNextSequenceNumberForID(String seq)
			throws DataAccessException {

		Session session = null;
		BigDecimal nextSequenceNumber = null;
		try {
			session = getSession();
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

}
