package com.bralevex.kaizen.quote.dao.impl;
import com.bralevex.kaizen.admin.model.CommisionType;
import com.bralevex.kaizen.admin.model.GlAccMaster;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.framework.constants.AMEConstants;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.ApplicationContext;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.renewal.model.BatchPrint;
import com.bralevex.kaizen.renewal.model.BatchPrintPK;
import com.bralevex.kaizen.renewal.model.RenewalPolicy;
import com.bralevex.kaizen.renewal.model.TranType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for quotations (PolicyQuo) and the related print batch, commission, GL account and
 * distribution channel lookups. Every method gets its own session from the base class.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO{
private static final AMELogger logger = AMELoggerFactory.getInstance().getLogger(QuoteDAOImpl.class);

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
		Session session = getSession();
		BatchPrint batchPrint = null;
		BatchPrintPK batchPrintPK = null;
		Date d = new Date();
		// One sequence number is drawn per call, so every row saved below shares the same batch
		// id. It is drawn even for an empty list, which then saves nothing and still returns TRUE.
		BigDecimal sequenceNum = getNextSequenceNumber("SEQ_BATCH_ID");
		Integer batchId = new Integer(sequenceNum.toString());
		Iterator itr = selectedQuotations.iterator();
		// A single TranType carrying only the report type is shared by every row of the batch.
		TranType tranType = new TranType();
		tranType.setTrnType(reportType);
		try {
			while (itr.hasNext()) {
				PolicyQuo policyQuo = (PolicyQuo) itr.next();
				batchPrint = new BatchPrint();
				batchPrintPK = new BatchPrintPK();
				batchPrintPK.setPrnBatchId(batchId);
				// The row key is batch id plus the quote's policy id, so two quotations with the
				// same policy id in one list map to the same key.
				batchPrintPK.setPrnTranId(policyQuo.getComp_id().getPolicyId());
				batchPrint.setComp_id(batchPrintPK);
				batchPrint.setPrnClassCode(policyQuo.getClassCode());
				// One timestamp for the whole batch, so all rows carry the same print date.
				batchPrint.setPrnDate(d);
				batchPrint.setPrnEndtId(policyQuo.getComp_id().getEndtId());
				// A missing branch code is stored as an empty string rather than null.
				batchPrint.setPrnLocation(ApplicationContext.getBranchCode() != null
						? ApplicationContext.getBranchCode().toString() : "");
				batchPrint.setPrnSts("N");
				batchPrint.setPrnReqBy(ServiceContext.getUser().getUsername());
				batchPrint.setPrnType(tranType);
				session.saveOrUpdate(batchPrint);
			}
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
		if (quoteNo != null) {
			try {
				Session session = getSession();
				// Two steps: find the highest endorsement id for the quote, then load that one
				// row, so the latest endorsement is returned. A null quoteNo returns null without
				// querying.
				Criteria criteriaMaxEndtId = session.createCriteria(PolicyQuo.class);
				criteriaMaxEndtId.add(Restrictions.eq("comp_id.policyId", quoteNo));
				criteriaMaxEndtId.setProjection(Projections.max("comp_id.endtId"));
				maxEndtId = (Long) criteriaMaxEndtId.uniqueResult();	
				logger.debug("fetchQuoteByQuoteId()", "maxEndtId is ::"+maxEndtId );
				Criteria criteria = session.createCriteria(PolicyQuo.class);
				criteria.add(Restrictions.eq("comp_id.policyId", quoteNo));							
				criteria.add(Restrictions.eq("comp_id.endtId", maxEndtId));
				// uniqueResult throws if more than one row matches the key, and that is rethrown
				// as DataAccessException.
				policyQuo = (PolicyQuo) criteria.uniqueResult();	
				logger.debug("fetchQuoteByQuoteId()", "Got the quote ::"+policyQuo );				
			} catch (HibernateException hibernateException) {
				logger.error("fetchQuoteDetailsByQuoteId(PoilcyQuo)", hibernateException.getMessage());
				throw new DataAccessException(hibernateException);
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
        logger.debug("getNewValidityStartDate()","for new date");      
        // This is the current time and does not depend on the policy's expiry date.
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
		List commisionList = null;
		Session session = null;
		CommisionType resultCommision = null;
		Query finalCommisionQuery = null;
		try {
			session = getSession();
			// The four parameters come from the quote's policy type, cover note hour and document.
			// A null policy type or document throws NullPointerException, which is not wrapped,
			// but finally still closes the session.
			String queryStr = getQuery("retrieveBrokerCommission");
			finalCommisionQuery = session.createQuery(queryStr);
			finalCommisionQuery.setInteger("clCode", policyQuo.getPolicyType().getComp_id().getPolicyClass().getCode());
			finalCommisionQuery.setInteger("ptCode", policyQuo.getPolicyType().getComp_id().getCode());
			finalCommisionQuery.setInteger("schCode", policyQuo.getCoverNoteHour());
			finalCommisionQuery.setInteger("docCode", policyQuo.getDocument().getCode());
			List result = finalCommisionQuery.list();
			Iterator commissionItr = result.iterator();
			logger.debug("getCommisionTypes()","The result has :" + result.size() + " CommisionType objects" );
			// Only the first row is used, in whatever order the named query returns. The method
			// returns null when nothing matches.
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
		// Same lookup as the PolicyQuo overload but fed from a Policy. Keep the two in step if the
		// named query's parameters change.
		logger.debug("getCommisionTypes()","Method Star_6");
		List commisionList = null;
		Session session = null;
		CommisionType resultCommision = null;
		Query finalCommisionQuery = null;
		try {
			session = getSession();
			String queryStr = getQuery("retrieveBrokerCommission");
			finalCommisionQuery = session.createQuery(queryStr);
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
	
	/**
	 * Reads the commisionId column of one quote row and returns it as a BigDecimal. If no row
	 * matches or the column is null, it returns 0. The value's toString must be numeric or
	 * BigDecimal throws NumberFormatException.
	 */
	public BigDecimal getCommisionPercentage(Long policyId,Long endtId) throws DataAccessException {
		logger.debug("getCommisionPercentage()","Method Star_7");
		
		Session session = null;
		BigDecimal commPercentage = new BigDecimal(0);
		try {
			session = getSession();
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

		Session session = getSession();
		Long policyId = null;
		Long endtId = null;
		Integer statusCode= null;
		Integer reasonCode= null;
		Integer otherInsurerCode= null;

		// When policyId is null every parameter stays null, and the update's "= null" key
		// comparison matches no rows in SQL.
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

		// Status and other insurer are always both written, so a null status or insurer on the
		// quote clears the stored value instead of leaving it unchanged.
		String hql = "update PolicyQuo set status.code = :stCode, otherInsurerCode.code= :code where comp_id.policyId = :policyId and comp_id.endtId =:endtId";
		Query query = session.createQuery(hql);
		query.setParameter("stCode", statusCode);
				
		query.setParameter("code", otherInsurerCode);
		query.setParameter("policyId",policyId );
		query.setParameter("endtId", endtId);		

		// A bulk HQL update goes straight to the database and does not change PolicyQuo objects
		// already loaded in a session.
		int rowCount = query.executeUpdate();
		System.out.println("Rows affected: " + rowCount);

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

		// Without a quote, key or status the method does nothing and reports no error.
		if (policyQuo != null && policyQuo.getComp_id() != null && policyQuo.getStatus() != null) {
			try {
				session = getSession();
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
		String fullname = null;
		logger.debug("fetchQuoteByQuoteId()", "Entered with :_6" + policyId+endtId);
		if(policyId != null)
		{
		Session session = getSession();
		// A list is used instead of uniqueResult, so duplicate rows do not throw and the first row
		// is taken. A null endtId matches no rows.
		Query query = session
				.createQuery("FROM PolicyQuo policyQuo WHERE policyQuo.comp_id.policyId =:policyId And policyQuo.comp_id.endtId =:endtId");
		query.setParameter("policyId", policyId);
		query.setParameter("endtId", endtId);
		List result = query.list();
		if (result != null && result.size() > 0) 
		{
			Iterator iterator = result.iterator();
			policyQuo = (PolicyQuo) iterator.next();
			logger.debug("fetchQuoteByQuoteId()", "Got the Policy ::"+policyQuo );
			if(policyQuo != null)
			{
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
		closeSession(session);
		}
		logger.debug("getPermiumDetailsByPk(Policy policy)", "Method En_4");
		return policyQuo;

	}
	
	public void updateSuspendTransaction(PolicyQuo policyQuo) throws DataAccessException 
	{
		
		// policyQuo and its comp_id must be non-null, otherwise NullPointerException is thrown
		// before the key check.
		Long policyId = policyQuo.getComp_id().getPolicyId();
		Long endtId = policyQuo.getComp_id().getEndtId();
		Session session = null;
	    logger.debug("getPolicyComments()", "PolicyID ::"+policyId);
	    logger.debug("getPolicyComments()", "ENDT ID ::"+endtId);
		
		if(policyId != null && endtId != null)
		{
			try {
				session = getSession();
				// The flag is set on the caller's object, and session.update writes that object's
				// whole state, not just the flag.
				policyQuo.setPolSuspendTransaction("Y");
				session.update(policyQuo);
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
                                   
                                   // Removes the text rows of every endorsement of the referenced
                                   // policy id, not just one.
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
					query = session.createQuery(getQuery("lapseRenewalQuote"));
					// policyId is passed unchecked. The status written is
					// AMEConstants.LAPSE_STATUS_CODE.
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

			if(referencePolicyId!=null)

			{

				// The query matches every endorsement of the policy and has no ORDER BY. If
				// endorsements carry different quotation numbers, which one comes first is up to
				// the database.
				Query query = getSession().createQuery("SELECT policyQuo.quotationNo FROM PolicyQuo policyQuo WHERE policyQuo.comp_id.policyId=:refPolicy");

				// The Integer reference id is widened to long to match the Long policy id.
				query.setLong("refPolicy", referencePolicyId.longValue());

				List quotes = query.list();

				if(quotes != null && quotes.size() > 0)

				{

					// The cast requires quotationNo to be mapped as Long.
					quoteId= (Long)quotes.get(0);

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
			query = session.createQuery(getQuery("getGlMaster"));
			query.setParameter("ctyCode", ctyCode);
			query.setParameter("regCode", regCode);
			query.setParameter("locCode", locCode);
			// The cost centre goes in as the parameter named "cc".
			query.setParameter("cc", ccCode);
			
			result = query.list();
			// Only the first row's value is used. The method returns null when nothing matches.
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
			// This reads the named query "getGlAccMaster", with the same location keys as
			// getGlMaster plus the account code it returned. Only the first row is kept.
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
        // This has no try/catch, so a HibernateException reaches the caller unwrapped.
        // uniqueResult returns null when no channel has the code and throws when more than one
        // does.
        criteria = session.createCriteria(DistributionChannel.class);
        criteria.add(Restrictions.eq("code", distChannelCode));        
        distributionChannel = (DistributionChannel) criteria.uniqueResult();
        return distributionChannel;
}
		
}
