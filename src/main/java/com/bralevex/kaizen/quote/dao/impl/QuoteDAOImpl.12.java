package com.bralevex.kaizen.quote.dao.impl;

import com.bralevex.kaizen.authorization.model.User;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Hibernate access for quotes. Most methods open their own session via getSession and close it in
 * finally. Hibernate and SQL exceptions are rethrown as DataAccessException.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	private static final AMELogger logger = AMELoggerFactory.getInstance().getLogger(QuoteDAOImpl.class);
	
	
	/**
	 * Looks up the stored cash customer by the argument's policyId and endtId. Returns null when
	 * no row matches. More than one match makes uniqueResult fail, and that failure is rethrown as
	 * DataAccessException.
	 */
	public CashCustomerQuo fetchCashCustomerForQuo(CashCustomerQuo cashCustomerQuo) throws DataAccessException {
		// Will return CashCustomerQuo which contains all customer details
		logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Method Star_9");
		org.hibernate.Session session = null;
		CashCustomerQuo oldCashCustomerQuo = null;
		try {
			session = getSession();
			String finalQuery = getQuery("cashCustomerViewQuery");
			logger.debug("viewQuotePageOne(ViewQuoteBO viewQuoteBO)", "Query:_5" + finalQuery);
			Query query = session.createQuery(finalQuery);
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
			
			// The flush runs the insert now, so constraint errors surface inside this method. The
			// same instance is returned.
			hibernateTemplate.save(quote);
			hibernateTemplate.flush();
			
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}
		logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_18");
		return quote;
	}

	/**
	 * Any null argument throws NullPointerException from the debug lines before the procedure
	 * runs. The parameter order must match PRO_INSERT_QUO_DATA.
	 */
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
			// The statement is closed before the session. A failed close is only logged, so it
			// cannot hide the original exception.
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
			// evict only detaches the quote from the Hibernate session and deletes nothing in the
			// database. Later changes to the object are no longer tracked.
			hibernateTemplate.evict(quote);
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}
		logger.debug("removePolicyQuo(PolicyQuo quote)", "Method Exite_19");
		return quote;
	}

	/**
	 * Closes off the other endorsements of the same policy. Their fixed expiry date is replaced
	 * with this quote's validity start date, and the row whose endtId matches the argument is left
	 * alone.
	 */
	public void updateExpiryDtForQuote(PolicyQuo policyQuo) throws DataAccessException {
		logger.debug("updateExpiryDtForQuote(PolicyQuo quote)", "Entered in policy quote with::" + policyQuo.getComp_id().getPolicyId());
		Session session = null;

		try {
			session = getSession();
			Query query = null;
			query = session
					.createQuery("Update  PolicyQuo quo set quo.validityExpiryDate=:date where quo.comp_id.policyId=:policyId AND quo.validityExpiryDate=:validityExpiryDate AND quo.comp_id.endtId <>:endtId");
			query.setParameter("date", policyQuo.getValidityStartDate());
			query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
			// The date string is read month first, so this is 31 December 2049; only rows still
			// carrying exactly this expiry date are touched.
			query.setParameter("validityExpiryDate", new Date("12/31/2049"));
			query.setParameter("endtId", policyQuo.getComp_id().getEndtId());
			logger.debug("updateExpiryDtForQuote(PolicyQuo quote)", "Query:: " + query.toString());
			query.executeUpdate();
			logger.debug("updateExpiryDtForQuote(PolicyQuo quote)", "Exiting:_3");
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);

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
			// Sets policyClaimCount on one row, addressed by policyId and endtId. Session-cached
			// copies are not refreshed.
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

			Query query = session.createSQLQuery("Select Distinct BR_E_NAME From V_MAS_ALL_BROKERS WHERE BR_CODE = :BR_CODE and LOC_CODE = :BR_LOCATION");
			query.setParameter("BR_CODE", brokerCode);
			// location must be a decimal integer string. Otherwise new Integer throws
			// NumberFormatException, which is not wrapped in DataAccessException.
			query.setParameter("BR_LOCATION", new Integer(location));
			List brokerDesc = query.list();
			// Any row at all counts as existing; the names themselves are not used.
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
			// agentCode is bound as a Long, unlike the broker code, so it must be numeric.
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
	
	/**
	 * All three arguments must be non-null: the debug lines and format dereference them before the
	 * call. The procedure takes quotationPolicyId first and policyId second.
	 */
	public void CallInsertVehicleCardToPolicyProc(Long quotationPolicyId,Long policyId,Date polvalStrtDate)throws DataAccessException {
		CallableStatement proc = null;
		Session session = null;
		// The date reaches the procedure as text in this pattern, formatted in the JVM default
		// time zone. For example, 5 March 2021 at midnight becomes "2021-03-05 00:00:00".
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try { 
			session = getSession();
			logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","Procedure to be started after open connection_4");
			
				logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","policyId ::"+ policyId.longValue());
				logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","quotationpolicyid ::"+ quotationPolicyId.longValue());
				logger.debug("CallInsertVehicleCardToPolicyProc(Long policyId, Long quotationPolicyId)","date coming in ::"+ polvalStrtDate);
				proc = session.connection().prepareCall(
						"{ call PRO_INS_VEH_CARD_TO_POLICY(?,?,?) }");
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
	/**
	 * Exactly one matching row is expected. No row makes toString throw NullPointerException, and
	 * several rows make uniqueResult throw.
	 */
	public String getPolLocation(String policyId,String endtId) throws DataAccessException {
		Session session = getSession();
		String locationDesc = null;
		
		Query query = session.createSQLQuery(
									"SELECT POL_LOCATION_CODE FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = :policyId"+
									" AND POL_ENDT_ID = :endtId"
									);
		query.setString("policyId", policyId);
		query.setString("endtId", endtId);
					locationDesc = query.uniqueResult().toString();
				return locationDesc;
	}

	/**
	 * Needs policyQuo, its comp_id and policyId to be non-null, otherwise it throws
	 * DataAccessException without touching the database. endtId is bound as given.
	 */
	public void updateQuotePrmDetails(PolicyQuo policyQuo)	throws DataAccessException {
		logger.debug("updateQuotePrmDetails(PolicyQuo policyQuo):: ",  "Method Entere_32");
		Session session = null;
		Query query = null;
		Long policyId = null;
		Long endtId = null;
		Integer currencyCode = null;
		BigDecimal foreignCur = null;
		BigDecimal exchangeRate = null;
		if (policyQuo != null && policyQuo.getComp_id() != null
				&& policyQuo.getComp_id().getPolicyId() != null) {
			try {
				session = getSession();
				logger.debug(
						"updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
						"Before Query _4");
				if (policyQuo.getComp_id().getPolicyId() != null) {

					endtId = policyQuo.getComp_id().getEndtId();
					if(policyQuo.getFgnCurrPrm() != null)
						foreignCur = policyQuo.getFgnCurrPrm();
					if(policyQuo.getExchangeRate() != null)
						exchangeRate = policyQuo.getExchangeRate();
					if(policyQuo.getCurrency() != null && policyQuo.getCurrency().getCode() != null)
						currencyCode = policyQuo.getCurrency().getCode();
					

					// Every column is always written, so a missing currency, foreign premium or
					// exchange rate clears the stored value to null rather than keeping it.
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
	
	/**
	 * Returns null when no row matches, because the initial new User() is overwritten by the query
	 * result. A null UserId fails on unboxing in setInteger.
	 */
	public User retriveMinAndMaxCurr(Integer UserId) throws DataAccessException {
		logger.info("QuoteDAOImp_1", " retriveMinAndMaxCurr() - Start.. ");		
		User quo = new User();
		Query query = null;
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
