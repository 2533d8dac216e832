/*
 * Finds existing insured customers that match a quote's cash customer and keeps those whose
 * distribution channel fits the quote's channel. The search uses the quote's name, PO box, mobile,
 * birth date, postal code and broker code. Each kept customer gets its city, broker, status,
 * title, external and internal executive codes turned into descriptions through
 * CustomerInsuredDAO. A non-empty result marks the quote matchExists "Y" and attaches the kept
 * list; otherwise the quote comes back unchanged. A DataAccessException is rethrown as
 * ServiceException.
 */
package com.bralevex.kaizen.quote.businessfunction;

import com.mindtree.ruc.cmn.log.Logger;
import com.bralevex.kaizen.customer.dao.CustomerInsuredDAO;
import com.bralevex.kaizen.customer.model.CustomerInsured;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.framework.businessfunction.BaseBusinessFunction;
import com.bralevex.kaizen.framework.constants.AMEConstants;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.exception.ServiceException;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckIfInsuredChannelExistsBF extends BaseBusinessFunction {

	private static final AMELogger logger = AMELoggerFactory.getInstance().getLogger(CheckIfInsuredChannelExistsBF.class);
	private static final Logger wrapperLogger = Logger.getLogger(CheckIfInsuredChannelExistsBF.class);
	private static final String CTX_GET_CHANNEL_FOR_CUSTOMER 	= "CheckIfInsuredChannelExistsBF(PolicyQuo)";

	

/**
 * policyQuo, its cash customer and its distribution channel are dereferenced without null checks,
 * so all three must be present.
 */
public PolicyQuo checkIfInsuredChannelExists(PolicyQuo policyQuo) throws ServiceException {

		logger.debug(CTX_GET_CHANNEL_FOR_CUSTOMER, "Method Entered");
		CustomerInsuredDAO customerInsuredDAO 		= null;
		CustomerInsured customerInsured 			= new CustomerInsured();
		List customerList 							= null;
		DistributionChannel ipChannel               = null;
		CustomerInsured oldInsured                  = null;
		boolean insuredExists						= false;
		int ipBrCode                                = 0;
		Integer tempBrCode                          = null;
		List customerList_new                       = new ArrayList();
		boolean matchexists                         = false;
		
		// Stays 0 when the quote has no broker code, which then differs from any non-null broker
		// code on a found customer.
		if (policyQuo.getBrCode() != null) {
			ipBrCode = (policyQuo.getBrCode());
		}

		customerInsuredDAO = (CustomerInsuredDAO) getBean("customerInsuredDAO");
		QuoteDAO quoteDAO = (QuoteDAO) getBean("quoteDAO");

			try {

				customerInsured.setEngFirstName(policyQuo.getCashCustomerQuo().getEngName1());
				customerInsured.setEngMiddleName(policyQuo.getCashCustomerQuo().getEngName2());
				customerInsured.setEngLastName(policyQuo.getCashCustomerQuo().getEngName3());
				customerInsured.setEngZipCode(policyQuo.getCashCustomerQuo().getPoBox());
				customerInsured.setEngMobileNo(policyQuo.getCashCustomerQuo().getEngGsmNo());
				customerInsured.setDob(policyQuo.getCashCustomerQuo().getDob());
				if(policyQuo.getCashCustomerQuo().getEngZipCode()!=null){
				customerInsured.setPostalCode(policyQuo.getCashCustomerQuo().getEngZipCode());
				}
				// Saves the probe's own broker code so the quote's code is used only for the
				// search and restored right after it.
				if(customerInsured.getBrCode() !=null) {
					tempBrCode= customerInsured.getBrCode();
				}
				customerInsured.setBrCode(policyQuo.getBrCode());	
				
				customerList = customerInsuredDAO.checkIfInsuredExists(customerInsured);
				
				customerInsured.setBrCode(tempBrCode);
				
				
				// Channel lookups and the loop run only when the search found rows; otherwise
				// customerList_new stays empty.
				if (customerList != null && !customerList.isEmpty()) {
				
					logger.debug(CTX_GET_CHANNEL_FOR_CUSTOMER, "Length of List" + customerList.size());
				
				// The quote's channel is reloaded by code to obtain its SOB, which the found
				// channels are compared against.
				ipChannel = quoteDAO.getDistributionChannel(policyQuo.getDistributionChannel().getCode()); 
				
				int ipSob = ipChannel.getSob();
				int ipCode = ipChannel.getCode();
				Integer opBrCode = null;
				
				Iterator i = customerList.iterator();
				
				while(i.hasNext()){
					CustomerInsured cust = (CustomerInsured)i.next();
					int opSob = cust.getDistributionChannel().getSob();
					int opCode = cust.getDistributionChannel().getCode();
					
					opBrCode = cust.getBrCode();
						
						// Decision per customer: a different SOB is rejected; SOB 12 on both with
						// different codes is rejected when exactly one side is the broker channel;
						// both broker channels are kept only if broker codes agree; every other
						// same-SOB case is kept.
						if(ipSob != opSob){
							insuredExists = false; //Don't allow if SOB doesn't match
						}else if(ipSob == 12 && opSob == 12 && ipCode !=opCode){   //Condition to check existing channel for SOB 12
							//Don't allow if only one of the two channels is the broker channel
							if((ipCode == AMEConstants.DIST_CHL_BROKER && opCode != AMEConstants.DIST_CHL_BROKER) || ((ipCode != AMEConstants.DIST_CHL_BROKER && opCode == AMEConstants.DIST_CHL_BROKER))){   
							insuredExists = false;
												}else{
							 //Allow
							insuredExists = true;
							// Records the most recent kept customer; below it serves only as a
							// non-null test.
							oldInsured = cust;
							Integer cityCode = cust.getLocationCode();
							if(cityCode!=null)
							{	
								// The same six description lookups repeat in all three keep
								// branches, each skipped when its code is null; a change to one
								// block must be copied to the others.
								String cityDesc = customerInsuredDAO.getCityDesc(cityCode.toString());
								cust.setCityDesc(cityDesc);
							}
							
							Integer brkcode = cust.getBrCode();
							if(brkcode!=null)
							{	
								String brkname = customerInsuredDAO.getBrokerDesc(brkcode.toString());
								cust.setBrkname(brkname);
							}
							
							Integer statuscode = cust.getStatus();
							if(statuscode!=null)
							{	
								String statusdesc = customerInsuredDAO.getCustomerStatusDesc(statuscode.toString());
								cust.setStatusdesc(statusdesc);
							}
							
							Integer titleCode = cust.getNameTitle();
							if(titleCode!=null)
							{	
								String titledesc = customerInsuredDAO.getNametitleDesc(titleCode.toString());
								cust.setNametitleDesc(titledesc);
							}
							
							Integer extcode = cust.getExtAccExecCode();
							if(extcode!=null)
							{	
								String extdesc = customerInsuredDAO.getExternalexecDesc(extcode.toString());
								cust.setExternalexecdesc(extdesc);
							}
							
							Integer internalexcode = cust.getEmployee();
							if(internalexcode!=null)
							{	
								String intdesc = customerInsuredDAO.getEmployeeDesc(internalexcode.toString());
								cust.setInternalexecdesc(intdesc);
							}
							
							
							customerList_new.add(cust);
												}

						}else if(ipCode == AMEConstants.DIST_CHL_BROKER && opCode == AMEConstants.DIST_CHL_BROKER){
								// opBrCode is unboxed only after the null check. E.g. a quote with
								// no broker code (ipBrCode 0) against a customer with broker code
								// 17 is rejected, while a customer with no broker code is kept.
								if(opBrCode!=null && ipBrCode != opBrCode){
								insuredExists = false;	
								}else{
								insuredExists = true;
								oldInsured = cust;	
								Integer cityCode = cust.getLocationCode();
								if(cityCode!=null)
								{	
									String cityDesc = customerInsuredDAO.getCityDesc(cityCode.toString());
									cust.setCityDesc(cityDesc);
								}
								
								Integer brkcode = cust.getBrCode();
								if(brkcode!=null)
								{	
									String brkname = customerInsuredDAO.getBrokerDesc(brkcode.toString());
									cust.setBrkname(brkname);
								}
								
								Integer statuscode = cust.getStatus();
								if(statuscode!=null)
								{	
									String statusdesc = customerInsuredDAO.getCustomerStatusDesc(statuscode.toString());
									cust.setStatusdesc(statusdesc);
								}
								
								Integer titleCode = cust.getNameTitle();
								if(titleCode!=null)
								{	
									String titledesc = customerInsuredDAO.getNametitleDesc(titleCode.toString());
									cust.setNametitleDesc(titledesc);
								}
								
								Integer extcode = cust.getExtAccExecCode();
								if(extcode!=null)
								{	
									String extdesc = customerInsuredDAO.getExternalexecDesc(extcode.toString());
									cust.setExternalexecdesc(extdesc);
								}
								
								Integer internalexcode = cust.getEmployee();
								if(internalexcode!=null)
								{	
									String intdesc = customerInsuredDAO.getEmployeeDesc(internalexcode.toString());
									cust.setInternalexecdesc(intdesc);
								}
								
								
								customerList_new.add(cust);
								}
						}else{
						//Allow
						insuredExists = true;
						oldInsured = cust;
						Integer cityCode = cust.getLocationCode();
						if(cityCode!=null)
						{	
							String cityDesc = customerInsuredDAO.getCityDesc(cityCode.toString());
							cust.setCityDesc(cityDesc);
						}
						
						Integer brkcode = cust.getBrCode();
						if(brkcode!=null)
						{	
							String brkname = customerInsuredDAO.getBrokerDesc(brkcode.toString());
							cust.setBrkname(brkname);
						}
						
						Integer statuscode = cust.getStatus();
						if(statuscode!=null)
						{	
							String statusdesc = customerInsuredDAO.getCustomerStatusDesc(statuscode.toString());
							cust.setStatusdesc(statusdesc);
						}
						
						Integer titleCode = cust.getNameTitle();
						if(titleCode!=null)
						{	
							String titledesc = customerInsuredDAO.getNametitleDesc(titleCode.toString());
							cust.setNametitleDesc(titledesc);
						}
						
						Integer extcode = cust.getExtAccExecCode();
						if(extcode!=null)
						{	
							String extdesc = customerInsuredDAO.getExternalexecDesc(extcode.toString());
							cust.setExternalexecdesc(extdesc);
						}
						
						Integer internalexcode = cust.getEmployee();
						if(internalexcode!=null)
						{	
							String intdesc = customerInsuredDAO.getEmployeeDesc(internalexcode.toString());
							cust.setInternalexecdesc(intdesc);
						}
						
						
						customerList_new.add(cust);
						}
				
				}		

				
				}
				
				// With nothing kept, only a debug line is written and matchExists keeps whatever
				// value the caller set.
				if(customerList_new.size()<=0){
				wrapperLogger.debug("PAS Changes - Changes for Create Quote Existing Customer Flow");
				}else if(oldInsured != null){
					if(customerList_new != null){
					if(policyQuo != null){
						logger.debug(CTX_GET_CHANNEL_FOR_CUSTOMER, "getExitingsCustomer");

						if(customerList_new != null && (!customerList_new.isEmpty()) && customerList_new.size() > 0)
						{
						
								matchexists = true;
								policyQuo.setMatchExists("Y");
								policyQuo.setCustDetails(customerList_new);
						}
						else
						{
							policyQuo.setMatchExists("N");
							matchexists = false;
						}
					}
					}
				}
				
			}catch(DataAccessException e){
				e.printStackTrace();
				throw new ServiceException(e);
			}
			
			logger.debug(CTX_GET_CHANNEL_FOR_CUSTOMER, "Method Exited");
			return policyQuo;
		}

}
