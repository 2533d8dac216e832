package com.bralevex.kaizen.quote.dao.impl;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.framework.util.AMEUtil;
import com.bralevex.kaizen.pas.logicoverride.KaizenLogicOverride;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.kaizen.quote.dao.QuoteDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * The Class QuoteDAOImpl provides database interaction for services related to Quote. 
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO 
{

	/** The Constant logger. */
	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(QuoteDAOImpl.class);
	
	/**
	 * hashmap for storing the values of variables from transaction search
	 * window and quoteHashMap Map to store all the query for Quote
	 */
	private static TreeMap quoteHashMap = new TreeMap();

	/** The policy hash map. */
	private static TreeMap policyHashMap = new TreeMap();

	/** The broker name condition. */
	private static String BROKER_CODE_OVERRIDDEN = " UPPER( BR_E_NAME ) = UPPER(':brokerName:')";

	/** The ctx transaction loc code. */
	private static String CTX_TRANSACTION_LOC_CODE = "LocationCode";
	
	/** The policy location code. */
	private static String POLICY_LOCATION_CODE = "POL_LOCATION_CODE = ':locationCode:'";

	/** The ctx transaction policy type. */
	private static String CTX_TRANSACTION_POLICY_TYPE = "TransactionPolicyType";

	/** The policy type. */
	private static String POLICY_TYPE = "PT_CODE IN (Select cdm_code From T_Mas_Code_Master Where Cdm_Entity_Type='PAS_LOBMAP' and Cdm_Code1 in (Select code From Ss_V_Mas_Lookup Where Category='PAS_LOB' And Code=':policyType:'))";

	/** The ctx transaction mobile no. */
	private static String CTX_TRANSACTION_MOBILE_NO = "MobileNo";

	/** The policy mobile no. */
	private static String POLICY_MOBILE_NO = "MOBILE_NO=':mobileNo:'";

	/** The ctx transaction pol ref no. */
	private static String CTX_TRANSACTION_POL_REF_NO = "PolReferenceNo";

	/** The policy pol ref no. */
	private static String POLICY_POL_REF_NO = "POL_REF_POLICY_NO=':polReferenceNo:'";

	/** The sort by effective date and endorsement number. */
	public static String SORT_BY_EFF_DATE_ENDT_NO = " ORDER BY POL_ISSUE_DATE DESC, POL_ENDT_NO DESC";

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
		
	
		String selectQuoteQuery = null;
		
		String selectPolicyQuery = null;
		String viewCommentPolicyQuetry = null;
		String viewCommentQuoQuetry = null;
		
		if(transactionObject.getTransactionCustomerName() != null)
		{
			String customerName = transactionObject.getTransactionCustomerName();
			customerName = customerName.replaceAll("[']","''");
			transactionObject.setTransactionCustomerName(customerName);

		}
		PaginatedResult paginatedResult = new PaginatedResult();
		Session session = null;
		List transactionList = null;		
		String tranType = transactionObject.getQuotePolicy();
		logger.debug("from tranType setting tranType",tranType);
		String ForHistoryView = transactionObject.getForHistoryView();
		logger.debug("ForHistoryView",ForHistoryView);
		boolean isQuoteEntered = false;
		boolean isPolicyEntered = false;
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
			policyHashMap.put("UserId", "USER_ID = ':userid:'");
			String finalPolicyQuery;
			if (!transactionObject.isLastTransaction())
			{
				selectQuoteQuery = POLICY_QUO_SEARCH_QUERY;
								
				selectPolicyQuery = POLICY_SEARCH_QUERY;
				
				viewCommentPolicyQuetry = VIEW_COMMENTS_POLICY_HISTORY;
				viewCommentQuoQuetry = VIEW_COMMENTS_QUO_HISTORY;
				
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
				policyHashMap.put("TransactionLastModifiedBy",
					"POL_MODIFIED_BY = ':lastModified:'");
				policyHashMap.put("TransactionCreatedBy", "POL_PREPARED_BY = ':createdBy:'");
				policyHashMap.put("TransactionStatus", "POL_STATUS = ':status:'");
				policyHashMap.put("TransactionClass", "POL_CLASS_CODE= ':classCode:'");
				policyHashMap.put("TransactionEngineNo", " VEH_ENGINE_NO like '%:engineNo:%'");
				policyHashMap.put("TransactionChassisNo", " VEH_CHASSIS_NO like '%:chassisNo:%'");
				policyHashMap.put("TransactionRegNo", " VEH_REGN_NO_NUMBER = ':regNo:'");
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
							
					formingNamePartPolicy = formingNamePartPolicy + " ) ";
					logger.debug("getQuoteListForSearchTransaction(transactionObject)","formingNamePartPolicy-->" + formingNamePartPolicy);
					finalPolicyQuery = finalPolicyQuery + formingNamePartPolicy ;
				}
				
				//Add company name to policy query																
				final String POLICY_CASH_COMPANY_NAME_1 = "UPPER(CSH_COMPANY_NAME) like UPPER('%";	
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
				selectQuoteQuery = POLICY_QUO_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION;
				selectPolicyQuery = POLICY_SEARCH_QUERY_BASED_ON_LAST_TRANSACTION;
				policyHashMap.clear();
	
				policyHashMap.put("UserId", "USER_ID = ':userid:'");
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

				finalPolicyQuery = AMEUtil.completeQuery(selectPolicyQuery,
								policyHashMap, transactionObject);
				logger.debug("getQuoteListForSearchTransaction(transactionObject)","Policy query check-->" + finalPolicyQuery);
				
				//Add customer full name to policy query
				final String POLICY_CASH_CUSTOMER_NAME_3 = "UPPER(CSH_E_NAME) like UPPER('%";	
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
			quoteHashMap.clear();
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
			if (isQuoteEntered && Utils.isEmpty(transactionObject.getPolReferenceNo()) && Utils.isEmpty(transactionObject.getMobileNo()) ||
					isPolicyEntered && Utils.isEmpty(transactionObject.getPolReferenceNo()) && Utils.isEmpty(transactionObject.getMobileNo()) ) {
				
				quoteHashMap.put("UserId", "USER_ID = ':userid:'");
			}
			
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


			String finalQuoteQuery = AMEUtil.completeQuery(selectQuoteQuery,
					quoteHashMap, transactionObject);
			logger.debug("getQuoteListForSearchTransaction(transactionObject)","Quote Query b4-->" + finalQuoteQuery);
            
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
				if (orFlag==0)
				{
					formingNamePart= formingNamePart + QUOTE_CASH_CUSTOMER_NAME_1 + customerEnteredName + QUOTE_CASH_CUSTOMER_NAME_2;
				}
				finalQuoteQuery = finalQuoteQuery + formingNamePart ;
			}
			
			final String QUOTE_CASH_COMPANY_NAME_1 = "UPPER(CSH_COMPANY_NAME) like UPPER('%";	
			final String QUOTE_CASH_COMPANY_NAME_2 = "%')";					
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
			
			finalQuoteQuery = KaizenLogicOverride.quoteListForSrcTranOverride(finalQuoteQuery,ServiceContext.getUser().getUserId(),ServiceContext.getUser().getProfile());
			finalPolicyQuery = KaizenLogicOverride.quoteListForSrcTranOverride(finalPolicyQuery,ServiceContext.getUser().getUserId(),ServiceContext.getUser().getProfile());
			if( isQuoteEntered && !Utils.isEmpty(transactionObject.getPolReferenceNo()) || !Utils.isEmpty(transactionObject.getMobileNo()) ) {
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" AND").toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" (USER_ID="+ServiceContext.getUser().getUserId()).toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" OR").toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" USER_ID= "+Utils.getSingleValueAppConfig("MISLIVE_USER")+")").toString();
			} else{
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" AND").toString();
				finalQuoteQuery = new StringBuffer().append(finalQuoteQuery).append(" USER_ID="+ServiceContext.getUser().getUserId()).toString();
			}
				
				
			if( isQuoteEntered && !Utils.isEmpty(transactionObject.getPolReferenceNo()) || !Utils.isEmpty(transactionObject.getMobileNo()) ) {
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" AND").toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" (USER_ID="+ServiceContext.getUser().getUserId()).toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" OR").toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" USER_ID= "+Utils.getSingleValueAppConfig("MISLIVE_USER")+")").toString();
			} else{
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" AND").toString();
				finalPolicyQuery = new StringBuffer().append(finalPolicyQuery).append(" USER_ID="+ServiceContext.getUser().getUserId()).toString();
			}

			if(transactionObject.getForHistoryView() != null && transactionObject.getForHistoryView().equals("viewHistory"))
			{
				System.out.println("IN ViewPOLICYHistoryquery-- >**********");
				viewCommentPolicyQuetry = new StringBuffer().append(viewCommentPolicyQuetry).append(" POL_POLICY_NO=:viewPolicyNo").toString();
				System.out.println("M7 ViewPOLICYHistoryquery-- >"+viewCommentPolicyQuetry);
				System.out.println("IN ViewQUOHistoryquery-- >**********");
				viewCommentQuoQuetry = new StringBuffer().append(viewCommentQuoQuetry).append(" POL_QUOTATION_NO=:viewQuotationNo").toString();
				System.out.println("M7 ViewQUOHistoryquery-- >"+viewCommentQuoQuetry);
				combinedQueryFinalForViewHistory = new StringBuilder()
				.append(viewCommentQuoQuetry).append(" UNION ALL")
				.append(" ").append(viewCommentPolicyQuetry).toString(); 
				query = session.createSQLQuery(combinedQueryFinalForViewHistory);
				query.setParameter("viewQuotationNo", transactionObject.getTransactionNumber());
				query.setParameter("viewPolicyNo", transactionObject.getTransactionNumberPolicy());
				System.out.println("M7 finalPolicyQuery-- _1"+query);
				count = session.createSQLQuery("SELECT COUNT(1) FROM("+
						viewCommentQuoQuetry + "UNION ALL " +
						viewCommentPolicyQuetry+")");
				count.setParameter("viewQuotationNo", transactionObject.getTransactionNumber());
				count.setParameter("viewPolicyNo", transactionObject.getTransactionNumberPolicy());
			}
			else if (transactionObject.getQuotePolicy() != null && "Quote".equalsIgnoreCase(transactionObject.getQuotePolicy()))
			{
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
				if(transactionObject.getNumberOfRecords().intValue() == 0)
				{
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
					size = transactionObject.getNumberOfRecords();
					getPaginatedResult(query, transactionObject.getCurrentPage(), size, paginatedResult);
					finalTransactionList = query.list();

				}

			/*
			 * call a utility to just fill the data in array list
			 */
			
			List resultList = new ArrayList();
			resultList = getResultQuoteList(finalTransactionList, tranType);
			paginatedResult.setObjectArray(resultList.toArray());
        }
		catch (HibernateException hibernateException)
		{
			throw new DataAccessException(hibernateException);
		}
		catch (DataAccessException dataAccessException) 
		{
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
}
