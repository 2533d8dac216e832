package com.bralevex.kaizen.quote.dao.impl;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.admin.model.ExternalExecutive;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.Message;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.policy.model.TTrnGlUnmatchedAic;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;
import com.bralevex.kaizen.quote.model.PolicyPKQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate data access for quotes. Each Hibernate failure is rethrown as DataAccessException, and
 * most methods close their session in a finally block.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(QuoteDAOImpl.class);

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
			criteria = session.createCriteria(TTrnGlUnmatchedAic.class);
			// All five codes must match, so a null code matches no row and the sum is null.
			criteria.add(Restrictions.eq("ctyCode", ctyCode));
			criteria.add(Restrictions.eq("regCode",regCode ));
			criteria.add(Restrictions.eq("locCode", locCode));
			criteria.add(Restrictions.eq("totAccCode", totAccCode));
			criteria.add(Restrictions.eq("glCode", glCode));
			 ProjectionList projList = Projections.projectionList();
			 projList.add(Projections.sum("sumAmount"));
			 criteria.setProjection(projList);
			 // SUM over no matching rows gives null, so callers must handle a null amount as well
			 // as zero.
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
			criteria = session.createCriteria(ExternalExecutive.class);	
			criteria.add(Restrictions.eq("no", extAccCd));
			// uniqueResult throws a HibernateException if more than one executive has this number,
			// and that is rethrown as DataAccessException.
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
			
			// A missing executive or missing fee returns 0 rather than null.
			if(externalExecutive != null && externalExecutive.getMarketingFee() != null){
				// longValue drops any fractional part of the fee.
				returnval = externalExecutive.getMarketingFee().longValue();
			}
			logger.debug("getMarketingFeeForCopyQuote(Integer intAccCd_4",
					"returnval----" + returnval);

		} catch (HibernateException hibernateException) {
			logger.error("fetchQuoteDetailsByQuoteId(PoilcyQuo)",hibernateException.getMessage());
			 throw new DataAccessException(hibernateException);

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
		// list.get is then caught, and null is returned.
		if (!Utils.isEmpty(tarCode)) {
			try {
				session = getSession();
				Query query = session.createQuery("SELECT tarrifMaster.tarLocationCode FROM TarrifMaster tarrifMaster where tarrifMaster.tarrifCode =:tarrifCode");
				query.setParameter(tarrifCode, tarCode);
				logger.debug("LocationCodeTariff","Policy comments list size:_4" + query);
				list = query.list();
			} catch (HibernateException hibernateException) {
				throw new DataAccessException(hibernateException);
			}
		}
		try{
			// Only the first row is used when several tariffs share the code.
			if (!Utils.isEmpty(list.get(0))) {
				stateCode = (Integer) list.get(0);
			}
		}catch(NullPointerException e){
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
		
		// policy must be non-null; only its tariff code is read.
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
			}
		}
		
		try{
			if (!Utils.isEmpty(list.get(0))) {
				stateCode = (Integer) list.get(0);
			}
			   
		} catch(NullPointerException e){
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

		// A null tariff code returns null without a query. More than one matching row makes
		// uniqueResult throw.
		if (tarCode != null) {
			try {
				session = getSession();
				query = session.createQuery("SELECT tarrifMaster.tarConfigInd FROM TarrifMaster tarrifMaster where tarrifMaster.tarrifCode =:tarrifCode");
				query.setParameter("tarrifCode", tarCode);
				// The cast assumes tarConfigInd is mapped as Integer.
				configInd = (Integer) query.uniqueResult();
				logger.debug("getConfigInd() ::", "Tariff Config Indicator::"
						+ configInd);
			}

			catch (HibernateException hibernateException) {
				throw new DataAccessException(hibernateException);
			}
		}
		return configInd;
	}

	

	
	 //Quote Approver - Returns the last quotation number found for the quote's policy id.
	public Long retriveQuoteNo(PolicyQuo policyQuo)
	throws DataAccessException {
		logger.debug("retriveQuoteNo(PolicyQuo policyQuo)","Method Star_8");
		Session session = null;
		Long quotatuion_No=null;
		try
		{
			session = getSession();
			String finalQuery = getQuery("quotationNO");
			logger.debug("retriveQuoteNo(PolicyQuo policyQuo)","Query:_4"  + finalQuery);
			Query query = session.createQuery(finalQuery);
			query.setLong("policyId", policyQuo.getComp_id().getPolicyId());
			List QuotationNo = query.list();
			if(QuotationNo != null){
				Iterator iterPolicy = QuotationNo.iterator();
				int policyIndex = 0 ;
				// Only the last element survives the loop, so the returned number depends on the
				// ordering of the "quotationNO" query; an empty list returns null.
				while(iterPolicy.hasNext()){
					quotatuion_No = 
						(Long)iterPolicy.next();
				}
			logger.debug("retriveQuoteNo(PolicyQuo policyQuo)","No. of Quotation Number22 =" + quotatuion_No);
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
		return quotatuion_No;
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

			String GET_EXP_POL_FINAL_PRM = "select PKG_RENEWAL_PROCESS.GET_EXP_POL_FINAL_PRM ("
					+ policyId + "," + endtId + ") from dual";

			Query query = session.createSQLQuery(GET_EXP_POL_FINAL_PRM);
			// The result is truncated to a whole number before it becomes a float; for example,
			// "1234.56" becomes 1234 and is returned as 1234.0.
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
			// Flush first so changes still pending in the Hibernate session are written before the
			// procedure runs on the same JDBC connection and reads those rows.
			session.flush();
			proc = session.connection().prepareCall(
					"{ call PKG_RENEWAL_PROCESS.PRO_PROCESS_RENEWALS(?,?,?,?) }");
			// All four arguments must be non-null; unboxing a null Long or Float here throws
			// NullPointerException, which is not caught as SQLException.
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
			// Flush again after the procedure so further pending session changes reach the
			// database before the session is closed.
			session.flush();
		} catch (SQLException sqlException) {
			logger.error(
					"callUpdateProcedure(Long refPolicyId,Long refEndId,Long quotationId,Long capCollerGradient)",
					sqlException.getMessage());

			throw new DataAccessException(sqlException);
		} finally {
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
			// merge copies the state onto a managed instance; the detached argument is returned as
			// passed, not that managed copy.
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
		Long currentEndtId = policyQuo.getComp_id().getEndtId();
		Long quoteId = policyQuo.getComp_id().getPolicyId();

		try {
			if (Utils.isEmpty(policyQuo)
					|| Utils.isEmpty(policyQuo.getComp_id())
					|| Utils.isEmpty(policyQuo.getComp_id().getPolicyId())) {
				throw new DataAccessException("Policy is not available.");
			}

			session = getSession();
			// Detach the caller's instance so that its in-memory state is not flushed by this
			// session or served from its cache.
			session.evict(policyQuo);

			// When a version has been saved, only approved versions before
			// the current one are looked at
			if ((policyQuo.getIsVersionSaved() != null)
					&& policyQuo.getIsVersionSaved().equalsIgnoreCase("Y")) {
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
			// MAX over no approved rows gives null, so the method returns null rather than an
			// empty quote.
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

		// Without a policy id nothing is updated and no error is raised.
		if (policyQuo != null && 
				policyQuo.getComp_id() != null && 
				policyQuo.getComp_id().getPolicyId() != null) {

			try {
				session = getSession();
				// A bulk HQL update goes straight to the database, so PolicyQuo instances already
				// loaded in a session keep their old approvedInd. A null endtId matches no row.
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
		boolean flag = false;
		SessionFactory sessionFactory = null;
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
		// No matching row leaves endorsementNumber null, so toString throws NullPointerException.
		// A value outside the int range, such as 2147483648, throws NumberFormatException.
		return new Integer(endorsementNumber.toString());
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
			

			// A missing quote or key is rejected before a session is opened.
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
				query = session.createQuery(getQuery("getMaxEndtIdForQuote"));
			}
			if (!Utils.isEmpty(query)) {
				query.setParameter("policyId", policyQuo.getComp_id()
						.getPolicyId());
				logger.debug("getMaxEndtIdForQuote", query);
				entId = (Long) query.uniqueResult();
			}
			quoPk.setPolicyId(policyQuo.getComp_id().getPolicyId());
			// entId stays null if the query finds nothing, and getQuoteDetails is then run with a
			// null endtId.
			quoPk.setEndtId(entId);
			quo.setComp_id(quoPk);
			// This replaces quo with the loaded quote, which is null when no row matches.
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
			CashCustomerQuo cashCustomerQuo = null;
			SessionFactory sessionFactory = null;
			Session session = null;
			// quo and its comp_id must be non-null; they are dereferenced before the try block.
			logger.debug("getQuoteDetails(PolicyQuo policyQuo)", "Entered with :_8"+quo.getComp_id().getPolicyId()+"&"+quo.getComp_id().getEndtId());
			try
			{        
				session = getSession();
				Query query = session.createQuery(getQuery("getOldQuoteDetails"));
				query.setParameter("policyId",quo.getComp_id().getPolicyId()); 
				query.setParameter("endtId",quo.getComp_id().getEndtId());
				logger.debug("getQuoteDetails(PolicyQuo policyQuo)", "quo.getComp_id().getPolicyId()"+quo.getComp_id().getPolicyId());
				 logger.debug("getQuoteDetails(PolicyQuo policyQuo)", "quo.getComp_id().getEndtId()"+quo.getComp_id().getEndtId());
				policyQuo = (PolicyQuo)query.uniqueResult();
				if(!Utils.isEmpty(policyQuo))
				{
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
					// Hibernate failures are wrapped with an added message so callers can report
					// them.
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

}
