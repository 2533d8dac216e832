package com.bralevex.kaizen.quote.dao.impl;

import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.MotorPolicyRating;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.quote.model.PremiumQuo;
import com.bralevex.kaizen.quote.model.ViewQuoteBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	/*
	 * Fills a new view quote with the policy quote, the policy conditions and
	 * the motor rating covers, marking the covers that are present on the policy.
	 */
	@SuppressWarnings("unchecked")
	private ViewQuoteBO viewQuotePageThree(ViewQuoteBO viewQuoteBO)
			throws DataAccessException {
		Session session = null;
		ViewQuoteBO viewQuoteBONew = null;
		try {
			session = this.getSession();
			Long policyId = viewQuoteBO.getPolicyId();
			Long endtId = viewQuoteBO.getEndtId();
			Integer policyTypeCode  = viewQuoteBO.getPolicytypeCode();
			Integer riskCode =viewQuoteBO.getRiskCode();	
			Integer classCode =viewQuoteBO.getClassCode();
			Integer riskTypeCode =viewQuoteBO.getRiskTypeCode();
			Integer riskCategoryCode =viewQuoteBO.getRiskCategoryCode();
			Integer riskSubCategoryCode =viewQuoteBO.getRiskSubCategoryCode();

			// The input only supplies keys; results go into a new object.
			viewQuoteBONew = new ViewQuoteBO();
			
			String finalQueryDiscount = "SELECT policyQuo FROM PolicyQuo policyQuo " +
					" WHERE policyQuo.comp_id.policyId = " + policyId +
					" AND  policyQuo.comp_id.endtId = " + endtId;
			// Null when no quote row exists; more than one row raises a HibernateException.
			PolicyQuo policyQuo = (PolicyQuo)session.createQuery(finalQueryDiscount).uniqueResult();
			viewQuoteBONew.setPolicyQuo(policyQuo);
			
			String finalQueryCondition = "SELECT policyCondition FROM PolicyCondition policyCondition,PolicyHeader policyHeader " +
					" WHERE policyCondition.policyHeader.code =  policyHeader.code" +
					" AND policyCondition.comp_id.cover= 0" +
					"AND policyCondition.comp_id.policyType = "+policyTypeCode+
					"AND policyCondition.comp_id.policyClass= "+1;
			List resultQueryCondition= session.createQuery(finalQueryCondition).list();		
			viewQuoteBONew.setPolicyCondition(resultQueryCondition);
			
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
			" and prm_cl_code = "+1+ 
			" and prm_pt_code = "+policyTypeCode;
			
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
			
			  while ( itrAllCovers.hasNext() ) {
				  motorPolicyRating = (MotorPolicyRating)itrAllCovers.next();
				  covDesc =motorPolicyRating.getCover();
				  covTypeDesc =motorPolicyRating.getCoverType();
					
					// Restart the checked-cover iterator for every rated cover, since one result
					// list is scanned once per cover and a spent iterator would leave later covers
					// unmatched.
					itrCheckedCovers = resultListCheckedCovers.iterator();
					 while ( itrCheckedCovers.hasNext ( ) ) {
						 rowCheckedCovers = (Object[]) itrCheckedCovers.next();
						 // Match on cover and cover type text, ignoring case and padding. Column 2
						 // (cover sub type) takes no part, and a null cover or cover type on the
						 // rating throws here.
						 if (covDesc.equalsIgnoreCase(rowCheckedCovers[0].toString().trim()) &&
						covTypeDesc.equalsIgnoreCase(rowCheckedCovers[1].toString().trim())) {
							 // A fresh PremiumQuo per match keeps covers from sharing one object.
							 premiumQuo = new PremiumQuo();
							 motorPolicyRating.setIsChecked(new Boolean(true));
							  // Column 3 is cast to String, so sum insured must come back as text;
							  // columns 4 and 5 go through toString(). A null amount in any of
							  // them becomes zero.
							  if(rowCheckedCovers[3]==null){
								  rowCheckedCoversSum =new BigDecimal("0");
							  }else {
							  rowCheckedCoversSum = 
								  new BigDecimal((String)rowCheckedCovers[3]);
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
							  
							  // Each non-matching row marks the cover unchecked, so only the break
							  // after a match leaves it checked. If no checked rows came back,
							  // this loop never runs and isChecked and premiumQuo stay as the
							  // query loaded them.
							  PremiumQuo premiumQuoUnchecked=  new PremiumQuo();
							  motorPolicyRating.setIsChecked(new Boolean(false));
							  motorPolicyRating.setPremiumQuo(premiumQuoUnchecked);
						  }
					 } 						   			   
				   // Every rated cover is added, checked or not.
				   finalList.add(motorPolicyRating);  
			  
			  }
		      viewQuoteBONew.setMotorPolicyRating(finalList);
			
		} catch (HibernateException hibernateException) {
			// Hibernate failures leave as DataAccessException only.
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return viewQuoteBONew;
	}	
	
	
}
