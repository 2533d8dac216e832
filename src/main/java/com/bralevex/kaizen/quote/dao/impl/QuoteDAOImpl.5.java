package com.bralevex.kaizen.quote.dao.impl;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.CoinsuranceQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Data access for quotes. Read methods take their own session and close it in finally; Hibernate
 * and SQL errors are rethrown wrapped in DataAccessException.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO{
	
	private static final  AMELogger logger = AMELoggerFactory.getInstance().getLogger(QuoteDAOImpl.class); 
	
	

	/**
	 * Calls Pro_Get_Next_Seq with six codes and returns the next number from out parameter 7, or
	 * null when the procedure gave none.
	 */
	@Override
	public BigDecimal getNextSequenceNumberForID(Integer CountryCode, Integer regionCOde, Integer branchCode,
			Integer classCode, String transactionType,Integer policyTypeCode) throws DataAccessException {
		
		
		BigDecimal nextSeqnum  = null;
		CallableStatement proc = null;
		Session session = null;
		String generatorId = null;
		List policyList = null;
		Object[] objEmployee = null;
		Map sequencedetails = new HashMap();
		try {			
			session = this.getSession();
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "Procedure to be started after open connection_2");
			
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "CountryCode ::" +CountryCode);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "regionCOde ::" +regionCOde);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "branchCode ::" +branchCode);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "classCode ::" +classCode);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "transactionType ::" +transactionType);
			logger.debug("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", "policyTypeCode ::" +policyTypeCode);
			
			
			proc = session.connection().prepareCall("{ call Pro_Get_Next_Seq(?,?,?,?,?,?,?,?) }");
			
			// setLong unboxes each Integer, so a null code throws NullPointerException before the
			// procedure runs. Parameters 1 to 6 must follow the procedure's declared order.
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
			
			// The map gets a nextcount entry only when the procedure returned a number, so a null
			// out value makes this method return null.
			if (proc.getBigDecimal(7) != null)
				sequencedetails.put("nextcount", proc.getBigDecimal(7));
			
			if (proc.getBigDecimal(8) != null)
				sequencedetails.put("errormsg", proc.getString(8));
			
				if ( sequencedetails != null ) {
					System.out.println (sequencedetails.size());
					nextSeqnum = (BigDecimal) sequencedetails.get("nextcount");
				}
			
		} catch (SQLException e) {
			logger.error("getNextSequenceNumberForID( CountryCode,  regionCOde, branchCode, classCode , transactionType,  policyTypeCode)", e.getMessage());			
			
			throw new DataAccessException(e);

		} finally {
			// A failure while closing the statement is only logged, so it cannot replace the
			// thrown DataAccessException or the return value. The session is closed afterwards in
			// either case.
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
	
	
	/**
	 * Loads a few coinsurance rows into a new PolicyQuo whose other fields are left unset.
	 */
	@Override
	public PolicyQuo getCion() throws DataAccessException {
		CoinsuranceQuo[] coinArray = null;
		ArrayList coinList = null;
		Session session = null;
		PolicyQuo policyQuo =null;
		try {	
			session = null;
			session = this.getSession();
			
			// rownum is passed through to the database, so at most four rows are returned.
			String rql = "FROM CoinsuranceQuo where rownum < 5";
			
			Query query = session.createQuery(rql); 
			logger.debug("getglAccountInfo(Integer gatCode)", "TEST Query ::" +query.getQueryString());
			coinList=(ArrayList) query.list();
			
			logger.debug("getglAccountInfo(Integer gatCode)", "TEST colorList ::" +coinList);
			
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
	
	/**
	 * Loads the quote for the policy and endorsement ids in the given key, with several associated
	 * collections cleared before return.
	 */
	public PolicyQuo getPolicyQuoByPK(PolicyQuo policyQuo)throws DataAccessException
	{
    	
    	PolicyQuo returnPolicyQuo = null;
    	Query query =null;
    	Session session = null;
    	logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Method Entere_9");
    	List resultList = null;
    	// Null input or a null key skips the query and returns null, as does a key with no
    	// matching row. Only the first row is used.
    	if(policyQuo!=null && policyQuo.getComp_id()!=null){
    	try{
    		session = this.getSession();
    		query = session.createQuery("FROM PolicyQuo policyquo WHERE policyquo.comp_id.policyId =:policyId AND policyquo.comp_id.endtId =:endtId");
    		query.setParameter("policyId", policyQuo.getComp_id().getPolicyId());
    		query.setParameter("endtId",policyQuo.getComp_id().getEndtId());
    		logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Query to get Policy_1"+query.getQueryString());
    		resultList = query.list();    		
    		if(!Utils.isEmpty(resultList) && resultList.size()>0){
    		returnPolicyQuo = (PolicyQuo)resultList.get(0);
    		}
    		// These getters run while the session is still open.
    		if(!Utils.isEmpty(returnPolicyQuo)){
    			logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Query to get Policy_2"+query.getQueryString());
    			logger.debug("fetchQuoteByQuoteId()", "CustomerSource :_1"  + returnPolicyQuo.getCustomerSource());
    			logger.debug("fetchQuoteByQuoteId()", "CustomerCategory :_1"  + returnPolicyQuo.getCustomerCategory());
    			logger.debug("fetchQuoteByQuoteId()", "CustomerType :_1"  + returnPolicyQuo.getCustomerType());
    			logger.debug("fetchQuoteByQuoteId()", "PolicyType :_1" + returnPolicyQuo.getPolicyType());
    			// The returned quote carries null for coinsurances and for the collections cleared
    			// below, not the loaded values.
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
	/**
	 * Returns the outstanding premium for the quote's policy id, or null when the query gives no
	 * row.
	 */
	public BigDecimal getOutstandingPremiumForPolicyId(PolicyQuo policyQuo) throws
	DataAccessException {
		BigDecimal outstandingPremium = null;
		Query hibernateQuery =null;
		String baseQuery = null;
		Session session=null;
        List resultList = null;
        logger.debug("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)", "Method Entere_10");
        // Here a missing policy id is an error, not a null result as in the lookup by key.
        if(policyQuo==null||policyQuo.getComp_id()==null||policyQuo.getComp_id().getPolicyId()==null){
            logger.error("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)",
                    "policyQuo or policyQuo.getComp_id() or policyQuo.getComp_id().getPolicyId() is/are null");
            throw new DataAccessException("Mandatory parameters are null");
        }
        try{
              session = getSession();
              baseQuery =getQuery("selectOutstandingPremium");
              // The first occurrence of the text policyId in the named query is replaced by the
              // numeric id, so that word must not appear earlier in the query text. For id 4711
              // the placeholder becomes the literal 4711; no bind parameter is used.
              baseQuery = baseQuery.replaceFirst("policyId",
                                            String.valueOf(policyQuo.getComp_id().getPolicyId()));
              // The SQL must alias its single result column as outstanding_premium for this scalar
              // mapping to read it.
              hibernateQuery = session.createSQLQuery(baseQuery).addScalar("outstanding_premium",Hibernate.BIG_DECIMAL);
              logger.debug("getOutstandingPremiumForPolicyQuo(PolicyQuo policyQuo)", "Query to get Outstanding Policy "+hibernateQuery.getQueryString());
              resultList = hibernateQuery.list();
              // No row yields null.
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
		Session sess = this.getSession();
		Boolean isUpdated = Boolean.FALSE;
		try {
			Long endtId = quote.getComp_id().getEndtId();
			// A missing endorsement id is matched as 0 in the update condition.
			if(quote.getComp_id().getEndtId()==null){
				 endtId = 0l;
				
			}
			// Status code 1 is written as a literal, and the policy and endorsement ids are
			// concatenated into the HQL text rather than bound.
			String updateStatus = "update PolicyQuo obj set obj.status.code="+ 1 +" where obj.comp_id.policyId="
									+ quote.getComp_id().getPolicyId() +"and obj.comp_id.endtId="+endtId;
			
			Query query = sess.createQuery(updateStatus);
			int status=query.executeUpdate();
			// TRUE only when exactly one row changed; no match and several matching rows both give
			// FALSE.
			if(status==1){
				isUpdated = Boolean.TRUE;
			}
			 logger.debug("saveQuotationDetails(PolicyQuo quote)", "status Updated:"+status);
		}catch (HibernateException hibernateException){
			throw new DataAccessException(hibernateException);
		}
		finally{
			logger.debug("saveQuotationDetails(PolicyQuo quote)", "Method Exite_6");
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
			// Returns every status code in the table, unfiltered.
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
	
	/**
	 * Returns the first value of the selectClaimDetails query for the given ids, or 0.
	 */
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
    		query=session.createQuery(getQuery("selectClaimDetails"));
    		query.setParameter("policyId",policyId);
    		query.setParameter("endtId",endtId);
    		
    		logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Query to get Policy_3"+query.getQueryString());
    		resultList = query.list();    		
    		// No row yields 0, not null. The named query must declare :policyId and :endtId and
    		// select a single Long value.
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
	
	/**
	 * Returns a new PolicyQuo holding only premium, government tax and policy fees for the given
	 * key.
	 */
	@Override
	public PolicyQuo getPermiumDetailsByPk(PolicyQuo policyQuo)throws DataAccessException
	{
    	
    	PolicyQuo returnPolicyQuo = null;
    	Query query =null;
    	Session session = null;
    	Object[] premiumArr = null;
    	List resultList = null;
    	logger.debug("getPolicyQuoForPolicyQuo(PolicyQuo policyQuo)", "Method Entere_13");
    	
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
    		if(resultList!=null && resultList.size()>0){
    			premiumArr = (Object[])resultList.get(0);    			
    		}
    			returnPolicyQuo = new PolicyQuo();
    			// When no row matched, premiumArr stays null and the first index throws
    			// NullPointerException, which is caught here. The caller then gets an empty
    			// PolicyQuo, not null. Columns are read in the order premium, government tax,
    			// policy fees.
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
		 // saveOrUpdate inserts the quote if Hibernate treats it as new and updates it otherwise.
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
			query = session
					.createQuery("Select count(*) From PolicyQuo policyQuo where policyQuo.refPolicyId=:policyId");
			// policy and its key must not be null. Counts quotes whose refPolicyId is this
			// policy's id; for example, two renewals pointing at one policy give 2.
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

	
	
}
