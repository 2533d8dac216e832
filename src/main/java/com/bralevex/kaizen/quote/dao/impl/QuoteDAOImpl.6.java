package com.bralevex.kaizen.quote.dao.impl;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.admin.model.VehicleModel;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.AMEUtil;
import com.bralevex.kaizen.policy.model.PolicyType;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.CoinsuranceQuo;
import com.bralevex.kaizen.quote.model.PolicyComment;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.quote.model.ReasonCode;
import com.bralevex.kaizen.quote.model.TTrnReferralStatus;
import com.bralevex.kaizen.quote.model.VehicleQuo;
import com.bralevex.kaizen.renewal.model.RenewalPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {
	
	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(QuoteDAOImpl.class);

	/**
	 * Returns null when quoteId is null, in which case no session is opened, or when no matching
	 * row exists.
	 */
	public PolicyQuo fetchQuoteByQuoteId(Long quoteId, Long endtId) throws DataAccessException {
		PolicyQuo policyQuo = null;
		Criteria criteria =null;
		String fullname = null;
		Long maxEndtId =null;
		logger.debug("fetchQuoteByQuoteId()", "Entered with :_1" + quoteId);
		if (null != quoteId) {
			Session session = this.getSession();
			logger.debug("fetchQuoteByQuoteId()", "Entered with :_2" + quoteId);
				
				// without an endorsement id, the latest endorsement of the quote is used
				if(endtId==null){
					// If the quote has no rows, max returns null and endtId stays null. The lookup
					// below then filters on policyId alone, finds nothing for the same reason, and
					// the method returns null.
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
				// With both policyId and endtId fixed, at most one row is expected. If more than
				// one row exists, uniqueResult makes Hibernate throw.
				policyQuo = (PolicyQuo) criteria.uniqueResult();
				logger.debug("fetchQuoteByQuoteId()", "Got the quote ::"+policyQuo);
				if(policyQuo!=null){
						logger.debug("fetchQuoteByQuoteId()", "CustomerSource :_2"+ policyQuo.getCustomerSource());
						logger.debug("fetchQuoteByQuoteId()", "CustomerCategory :_2"+ policyQuo.getCustomerCategory());
						logger.debug("fetchQuoteByQuoteId()", "CustomerType :_2"+ policyQuo.getCustomerType());
						logger.debug("fetchQuoteByQuoteId()", "PolicyType :_2"+ policyQuo.getPolicyType());
						logger.debug("fetchQuoteByQuoteId()", "Agent Fetched ::"+ policyQuo.getAgent());
						// clear associated collections and references on the returned quote
						policyQuo.setCoinsurances(null);
						logger.debug("fetchQuoteByQuoteId()", "Coinsurances ::"+ policyQuo.getCoinsurances());
						
						// Callers receive the quote with all of these cleared.
						// fetchAdditionalInfoForQuote refills only the coinsurances.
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
				this.closeSession(session);

		}
		
		logger.debug("fetchQuoteByQuoteId()", "Method En_2");
		return policyQuo;
	}
	
	/**
	 * Loads the coinsurance rows for the quote's policyId and endtId onto the given instance and
	 * returns that same instance. policyQuo and its comp_id must be non-null.
	 */
	public PolicyQuo fetchAdditionalInfoForQuote(final PolicyQuo policyQuo) throws DataAccessException {
		logger.debug("viewQuote(PolicyQuo policyQuo)", "Method Star_4");
		Query query = null;
		Session session = null;
		List coinsurenceList = null;
		session = getSession();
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
			// An empty result leaves the quote's existing coinsurances untouched, so after
			// fetchQuoteByQuoteId they stay null.
			if(coinsurenceList!=null && coinsurenceList.size()>0){
				policyQuo.setCoinsurances(coinsurenceList);
			}
			
			this.closeSession(session);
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
		// Invalid input is rejected before any session is opened. Hibernate failures below are
		// wrapped in DataAccessException, and the session is closed in every case.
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
			// The named query "updateStatusForPolicyQuo" must declare the parameters policyId,
			// endtId, polDocumentCode and status, or setParameter fails.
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


	/**
	 * Returns null when no row matches. The named query must yield an Integer column and at most
	 * one row.
	 */
	public Integer getDepreciationPrecent(final Integer vehicleAge, final Integer riskCode, final Integer riskType, 
			final Integer schemeCode, final Integer riskCategory) throws DataAccessException {
		logger.debug("CTX_GET_DEPRECIATION_PERCENT",
				"Method Entere_16");
		Session session = null;
		 
		Integer depreciationPercent = null;
		try {
			session = this.getSession();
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

	/**
	 * vehicleQuo, its vehicle model, that model's comp_id and its vehicle make must all be
	 * non-null. Returns null when no model matches.
	 */
	public VehicleModel getRiskCat(VehicleQuo vehicleQuo)
			throws DataAccessException {
		Session session = null;
		Criteria criteria = null;
		VehicleModel vehicleModel = null;
		logger.debug("getRiskCat(poilcyQuo)", "Method entered");
		try {
					session = getSession();
					criteria = session.createCriteria(VehicleModel.class);
					// A like test on the codes as given matches them exactly unless a code
					// contains % or _, which then act as wildcards. uniqueResult throws if more
					// than one model matches.
					criteria.add(Restrictions.like("comp_id.code",
									vehicleQuo.getVehicleModel().getComp_id()
											.getCode()))
							.add(Restrictions
									.like("comp_id.vehicleMake.code",vehicleQuo.getVehicleModel().getComp_id()
											.getVehicleMake().getCode()));
					
					vehicleModel = (VehicleModel) criteria.uniqueResult();
					logger.debug("getRiskCat(poilcyQuo)",
							"Result in getRiskCat : " + vehicleModel);
				
					return vehicleModel;
					
		} catch (final HibernateException hibernateException) {
			logger.error("getRiskCat(poilcyQuo)",
					"Method exite_4");
			throw new DataAccessException(hibernateException);
		}
	}

	public TTrnReferralStatus getReferral(PolicyQuo policyQuo) throws DataAccessException {
		Session session = null;
		Query referralQuery = null;
		TTrnReferralStatus ttrnReferralStatus = null;
		List referralStatusList = null;
		try {
			session = getSession();
			 referralQuery = session.createQuery(getQuery("getReferral"));
			referralQuery.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
			referralQuery.setParameter("endtId",policyQuo.getComp_id().getEndtId());
			referralStatusList = referralQuery.list();
			// Only the first row is returned, so which referral wins depends on the ordering in
			// the "getReferral" query. Returns null when there are no rows.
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
			// A bulk HQL delete runs directly against the database. It removes every quote row
			// with this refPolicyId, whatever its endorsement, and it neither cascades to
			// associations nor updates objects already loaded in memory.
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
	
	/**
	 * No database access; this returns the type already held on the given quote.
	 */
	public PolicyType getTypeForQuote(final PolicyQuo policy)  throws DataAccessException{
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
		// A missing policyId or endtId returns an empty list without querying.
		if (policyId != null && endtId != null) {
			try {
				session = getSession();
				// The referred-to name is filled only for comments with status 20. It comes from
				// the referral task of this policy and endorsement whose type is 5 or 6 and whose
				// creation time equals the comment date exactly. The left join keeps comments
				// whose reason code has no description row. Rows come back oldest first.
				Query query = session.createSQLQuery("select pccomments.poc_comments,pccomments.poc_reason_code,pccomments.poc_policy_status,pccomments.poc_date,reason.RSC_E_DESC, (select tuser.user_e_name from t_mas_user tuser where  tuser.user_id = (select tsk.tsk_assignee from t_trn_task tsk where tsk.tsk_id in  (select (ref.ref_tsk_id) from t_trn_referal_status ref WHERE REF.ref_pol_id =:policyId and ref.ref_endt_id =:endtId and pccomments.poc_policy_status =20) and tsk.tsk_tran_type IN (5, 6)and tsk.tsk_created_date  = pccomments.poc_date ))  from t_trn_policy_comments pccomments LEFT JOIN  T_MAS_REASON_CODES reason ON reason.RSC_CODE = pccomments.poc_reason_code where pccomments.poc_policy_id =:policyId and pccomments.poc_endt_id =:endtId order by pccomments.poc_date");
				query.setLong("policyId", policyId);
				query.setLong("endtId", endtId);
				logger.debug("getPolicyComments()", "Policy comments list size:_1"+query);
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
		PolicyComment policyComm = new PolicyComment();
		System.out.println();
		if(row[0]!=null){
		policyComm.setPocComments(AMEUtil.ObjectToString(row[0]));
		}
		if(row[1]!=null){
			System.out.println("Reason Code::"+row[1]+AMEUtil.ObjectToString(row[1]));
			ReasonCode resCode = new ReasonCode();
			// new Integer throws NumberFormatException if the column text is not an integer. The
			// same applies to the policy status below.
			resCode.setCode(new Integer(AMEUtil.ObjectToString(row[1])));
		policyComm.setReasonCode(resCode);
		}
		if(row[2]!=null){
		policyComm.setPocPolicyStatus(new Integer(AMEUtil.ObjectToString(row[2])));
		}
		System.out.println("Reason Code::"+row[1]+AMEUtil.ObjectToString(row[2]));
		
		if(row[3]!=null){
		policyComm.setPocDate((Date)row[3]);
		}
		if(row[4]!=null){
			System.out.println("Reason Code Eng Desc::"+row[4]);
			// This reuses the ReasonCode built from row[1], so code and description stay on one
			// object. A description without a code still yields a ReasonCode, but its code is
			// unset.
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

	
	/**
	 * Sets the status, sets approver and modifier to the current user, and stamps the approval and
	 * modification times on one quote endorsement.
	 */
	public Boolean approveAuthorizationRefferal(PolicyQuo policyQuo) throws DataAccessException {
		logger.debug("approveAuthorizationRefferal(PolicyQuo policyQuo)",
				"Method Entered _2");
		Query hibernateQuery = null;
		String baseQuery = null;
		Session session = null;
		Boolean isReferralApproved = Boolean.TRUE;
		// The user is read from ServiceContext before the parameter check, so a current user must
		// be set even for calls that are then rejected.
		Integer userId = ServiceContext.getUser().getUserId();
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
			// The document code is part of the where clause, so a quote whose stored document code
			// differs is left unchanged.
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
			// The approval and modification dates come from separate Date instances and may differ
			// by a few milliseconds.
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
		// TRUE is returned whenever the update runs without an exception, including when no row
		// matched.
		return isReferralApproved ;
	}

	
	/**
	 * Overwrites fees and premium for the single policyId/endtId row with the quote's values as
	 * they are, nulls included.
	 */
	public void updateQuotePremium(final PolicyQuo quote) throws DataAccessException {
		logger.debug("updateQuotePremium():: ",
				"Method Entere_17");
		Session session = null;
		Query query =null;
		try {
			session = getSession();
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

}
