package com.bralevex.kaizen.quote.dao.impl;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.admin.model.Document;
import com.bralevex.kaizen.admin.model.Status;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.Message;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.kaizen.framework.util.AMEUtil;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyPKQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.renewal.model.TransactionSearchCriteria;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * DAO for quotation searches over PolicyQuo. Each search builds an HQL string from the optional
 * fields of a TransactionSearchCriteria and binds every value as a named parameter.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	private static final AMELogger logger = AMELoggerFactory
			.getInstance().getLogger(QuoteDAOImpl.class);

	/**
	 * Searches live renewal quotations (status 1 or 99, document code 6), keeping only the latest
	 * endorsement of each policy, and returns one page of them. Wraps any HibernateException in a
	 * DataAccessException carrying message "234".
	 */
	@SuppressWarnings("unchecked")
	public PaginatedResult getRenewalQuotationsRN(
			TransactionSearchCriteria searchCriteria) throws DataAccessException {
		ArrayList transactionList = null;
		Session session = null;
		PaginatedResult paginatedResult = null;
		paginatedResult = new PaginatedResult();
		List finalQuoteList = new ArrayList();
		try {
			logger.debug("getRenewalQuotations()",
					"Entered with_3" + searchCriteria);
			if (searchCriteria.getTransactionNumber() != null) {
				logger.debug("getRenewalQuotations()",
						"transNumber_3" + searchCriteria.getTransactionNumber());
			} else {
				logger.debug("getRenewalQuotations()", "transNumber: is nul_3");
			}
			logger.debug("getRenewalQuotations()",
					"Broker_3" + searchCriteria.getBroker());
			logger.debug("getRenewalQuotations()",
					"Scheme_3" + searchCriteria.getScheme());
			logger.debug("getRenewalQuotations()",
					"Days_3" + searchCriteria.getDays());
			logger.debug("getRenewalQuotations()",
					"classCode_3" + searchCriteria.getTranClass());
			logger.debug("getRenewalQuotations()",
					"locationCode:" + searchCriteria.getLocationCode());
			boolean isPolicyIdOnlyCriteria = true;
			if (searchCriteria != null) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);
				// The column order here is read by position in parseRenewalQuotes, so adding or
				// reordering columns means changing the indices there too.
				queryString
						.append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");
				// appendWhere records whether WHERE has been written yet. The first filter added
				// writes WHERE and every later filter writes AND.
				boolean appendWhere = true;

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					queryString.append(",CustomerInsured insured");
				}
				// The insured-name join writes its own WHERE for the join condition, so every
				// filter after it starts with AND.
				if (searchCriteria.getInsuredName() != null) {
					queryString
							.append(",CashCustomerQuo CashCustomerQuo WHERE policyquo.comp_id.policyId=CashCustomerQuo.comp_id.policyId");
					appendWhere = false;
				}
				// Parameters are named, so the unspecified iteration order of the HashMap when
				// they are bound does not matter.
				Map paramsMap = new HashMap();

				if (searchCriteria.getTranClass() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode", searchCriteria.getTranClass());
				}

				if (searchCriteria.getTransactionNumber() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					// This search matches the transaction number against policyNo.
					// getQuotationDetailsByStatus matches it against quotationNo instead.
					queryString.append("policyquo.policyNo=:policyNo");
					paramsMap.put("policyNo", searchCriteria
							.getTransactionNumber());
				}

				if (searchCriteria.getFromDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate>=:effectiveDate");
					paramsMap.put("effectiveDate", searchCriteria
							.getFromDate());
				}
				if (searchCriteria.getToDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.effectiveDate<=:expiryDate");
					paramsMap.put("expiryDate", searchCriteria.getToDate());
				}

				if (searchCriteria.getLocationCode() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.location.comp_id.locCode=:locationCode");
					paramsMap.put("locationCode", searchCriteria
							.getLocationCode());
				}

				// A broker of 0 is treated like no broker, so no broker filter is added.
				if (searchCriteria.getBroker() != null
						&& searchCriteria.getBroker().intValue() != 0) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", searchCriteria.getBroker());
				}

				if (searchCriteria.getScheme() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.coverNoteHour=:coverNoteHour");
					// The scheme is bound as an int and compared with coverNoteHour.
					paramsMap.put("coverNoteHour", searchCriteria.getScheme()
							.intValue());
				}
				if (searchCriteria.getInsuredName() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					// The name is upper-cased and wrapped in % for a contains match. Both sides
					// are upper-cased, so the match ignores case.
					String PARAM = "%"
							+ searchCriteria.getInsuredName().toUpperCase()
							+ "%";
					// The substring call adds one space after engName1 when engName2 has a length
					// of 1 or more, and nothing when its length is 0. The later name parts are
					// always joined with a space.
					queryString
							.append(
									"(upper(CashCustomerQuo.engName1||substring(' ',1,length(CashCustomerQuo.engName2))||"
											+ "CashCustomerQuo.engName2||' '||CashCustomerQuo.engName3||' '||"
											+ "CashCustomerQuo.engName4||' '||CashCustomerQuo.engName5) LIKE upper(:insuredName))");
					paramsMap.put("insuredName", PARAM);
				}

				if ("true".equalsIgnoreCase(searchCriteria
						.getSourceOfBusiness())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("(policyquo.distributionChannel.code=:eight OR policyquo.distributionChannel.code=:nine OR policyquo.distributionChannel.code=:ten)");
					// The three channel codes are bound as parameters rather than written into the
					// query text.
					paramsMap.put("eight", 8);
					paramsMap.put("nine", 9);
					paramsMap.put("ten", 10);
				}

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					// Joins the insured via insuredId and keeps only customerType 2.
					queryString
							.append("policyquo.insuredId =insured.insuredId "
									+ " AND insured.customerType=2");
				}

				// The subquery keeps only the row with the highest endtId for each policyId. For
				// example, if a policy has endorsements 0, 1 and 2, only endorsement 2 is
				// returned.
				queryString
						.append(" AND policyquo.comp_id.endtId = (select max(tempquo.comp_id.endtId) from PolicyQuo tempquo where tempquo.comp_id.policyId = policyquo.comp_id.policyId ) AND (policyquo.status.code=1 OR policyquo.status.code=99)");
				queryString.append(" AND policyquo.document.code=6");
				Query query = session.createQuery(queryString.toString());

				logger.debug("getRenewalQuotations()", "Query_3"
						+ query.toString());

				for (Iterator iterParams = paramsMap.keySet().iterator(); iterParams
						.hasNext();) {
					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger.debug("getRenewalQuotations()", "SetParam :_3"
							+ paramName + "/" + paramsMap.get(paramName));
				}
				// The result is cast to ArrayList, so this relies on Query.list() returning that
				// type.
				transactionList = (ArrayList) query.list();
				if (!Utils.isEmpty(transactionList)) {
					logger.debug("getRenewalQuotations()", "No of records :_2"
							+ transactionList.size());
				} else {
					logger.debug("getRenewalQuotations()",
							"No of records :: is null");
				}
				if (transactionList != null) {
					Iterator iter = transactionList.iterator();
					Object[] row = null;
					while (iter.hasNext()) {
						row = (Object[]) iter.next();
						finalQuoteList.add(parseRenewalQuotes(row));
					}
				}
				List tempList = new ArrayList();
				List finalList = new ArrayList();
				// numberOfRecords must be non-null. When it is 0, every matching row is fetched
				// and the current page is cut out in memory. Otherwise the whole list is returned
				// and numberOfRecords is passed on as the total size.
				if (searchCriteria.getNumberOfRecords().intValue() == 0) {

					tempList = finalQuoteList;
					logger.debug("getRenewalQuotations()", "No of records :_3"
							+ tempList.size());
					int size = finalQuoteList.size();

					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					// Example: with 10 records per page and current page 3, the start index is
					// 10*3-10 = 20. The loop copies indices 20 to 29 and stops early at size, so a
					// last page holding 25 rows yields indices 20 to 24.
					if (size > paginatedResult.getRecordsPerPage().intValue()) {
						// copy only the records of the current page
						int firstPageRecords = (paginatedResult
								.getRecordsPerPage().intValue() * paginatedResult
								.getCurrentPage().intValue())
								- paginatedResult.getRecordsPerPage()
										.intValue();
						for (int i = firstPageRecords; i < firstPageRecords
								+ paginatedResult.getRecordsPerPage()
										.intValue() && i < size; i++) {
							Object object = finalQuoteList.get(i);
							finalList.add(object);
						}
					} else {
						// When every row fits on one page, all of them are copied.
						for (Iterator iterator = finalQuoteList.iterator(); iterator
								.hasNext();) {
							Object object = iterator.next();
							finalList.add(object);
						}
					}

				} else {
					int size = searchCriteria.getNumberOfRecords();
					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					finalList = finalQuoteList;
				}
				paginatedResult.setObjectArray(finalList.toArray());

			}
		} catch (HibernateException hibernateException) {
			logger.debug("getRenewalQuotations()", "Exception occurre_2");
			DataAccessException exception = new DataAccessException(
					hibernateException);
			Message message = new Message("234", "Object not found exception");
			exception.addMessage(message);
			throw exception;
		} finally {
			closeSession(session);
		}

		return paginatedResult;
	}

	/**
	 * Maps one projected row into a PolicyQuo using the positions of the select list. Numeric
	 * columns are converted through their string form into Long or Integer. The remaining columns
	 * are cast directly to Date, Integer, Status and Document.
	 */
	private PolicyQuo parseRenewalQuotes(Object[] row) {

		PolicyQuo policyQuo = new PolicyQuo();
		PolicyPKQuo policyPkQuo = new PolicyPKQuo();
		DistributionChannel distributionChannel = new DistributionChannel();

		policyPkQuo.setPolicyId(new Long(AMEUtil.ObjectToString(row[0])));
		policyPkQuo.setEndtId(new Long(AMEUtil.ObjectToString(row[1])));
		policyQuo.setComp_id(policyPkQuo);

		distributionChannel.setCode(new Integer(AMEUtil.ObjectToString(row[2])));
		policyQuo.setDistributionChannel(distributionChannel);

		if (row[2] != null) {
			policyQuo.setEndtNo(new Long(AMEUtil.ObjectToString(row[3])));
		}
		policyQuo.setQuotationNo(new Long(AMEUtil.ObjectToString(row[4])));
		policyQuo.setEffectiveDate((Date) row[5]);
		policyQuo.setExpiryDate((Date) row[6]);
		policyQuo.setPolicyTypeCode((Integer) row[7]);
		policyQuo.setStatus((Status) row[8]);
		policyQuo.setDocument((Document) row[9]);
		if (row[9] != null) {
			policyQuo.setConcPolicyNo(AMEUtil.ObjectToString(row[10]));
		}
		policyQuo.setClassCode((Integer) row[11]);

		return policyQuo;
	}

	/**
	 * Works like getRenewalQuotationsRN, except that the transaction number is matched against
	 * quotationNo and only status 98 is returned. It also keeps the latest endorsement only, and
	 * document code 6.
	 */
	public PaginatedResult getQuotationDetailsByStatus(
			TransactionSearchCriteria searchCriteria) throws DataAccessException {
		ArrayList transactionList = null;
		Session session = null;
		PaginatedResult paginatedResult = null;
		paginatedResult = new PaginatedResult();
		List finalQuoteList = new ArrayList();
		try {
			logger.debug("getRenewalQuotations()",
					"Entered with_4" + searchCriteria);
			if (searchCriteria.getTransactionNumber() != null) {
				logger.debug("getRenewalQuotations()",
						"transNumber_4" + searchCriteria.getTransactionNumber());
			} else {
				logger.debug("getRenewalQuotations()", "transNumber: is nul_4");
			}
			logger.debug("getRenewalQuotations()",
					"Broker_4" + searchCriteria.getBroker());
			logger.debug("getRenewalQuotations()",
					"Scheme_4" + searchCriteria.getScheme());
			logger.debug("getRenewalQuotations()",
					"Days_4" + searchCriteria.getDays());
			logger.debug("getRenewalQuotations()",
					"classCode_4" + searchCriteria.getTranClass());
			logger.debug("getRenewalQuotations()",
					"classCode_5" + searchCriteria.getLocationCode());
			boolean isPolicyIdOnlyCriteria = true;
			// Filters are added in the same way as in getRenewalQuotationsRN. Once WHERE has been
			// written, each further filter is joined with AND.
			if (searchCriteria != null) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);
				queryString
						.append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");

				boolean appendWhere = true;

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					queryString.append(",CustomerInsured insured");
				}
				if (searchCriteria.getInsuredName() != null) {
					queryString
							.append(",CashCustomerQuo CashCustomerQuo WHERE policyquo.comp_id.policyId=CashCustomerQuo.comp_id.policyId");
					appendWhere = false;
				}
				Map paramsMap = new HashMap();

				if (searchCriteria.getTranClass() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode", searchCriteria.getTranClass());
				}

				if (searchCriteria.getTransactionNumber() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.quotationNo=:quotationNo");
					paramsMap.put("quotationNo", searchCriteria
							.getTransactionNumber());
				}

				if (searchCriteria.getLocationCode() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.location.comp_id.locCode=:locationCode");
					paramsMap.put("locationCode", searchCriteria
							.getLocationCode());
				}

				if (searchCriteria.getFromDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate>=:effectiveDate");
					paramsMap.put("effectiveDate", searchCriteria
							.getFromDate());
				}
				if (searchCriteria.getToDate() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.effectiveDate<=:expiryDate");
					paramsMap.put("expiryDate", searchCriteria.getToDate());
				}
				if (searchCriteria.getBroker() != null
						&& searchCriteria.getBroker().intValue() != 0) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", searchCriteria.getBroker());
				}
				if (searchCriteria.getScheme() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString.append("policyquo.coverNoteHour=:coverNoteHour");
					paramsMap.put("coverNoteHour", searchCriteria.getScheme()
							.intValue());
				}
				if (searchCriteria.getInsuredName() != null) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					String PARAM = "%"
							+ searchCriteria.getInsuredName().toUpperCase()
							+ "%";
					queryString
							.append(
									"(upper(CashCustomerQuo.engName1||substring(' ',1,length(CashCustomerQuo.engName2))||"
											+ "CashCustomerQuo.engName2||' '||CashCustomerQuo.engName3||' '||"
											+ "CashCustomerQuo.engName4||' '||CashCustomerQuo.engName5) LIKE upper(:insuredName))");
					paramsMap.put("insuredName", PARAM);
				}

				if ("true".equalsIgnoreCase(searchCriteria
						.getSourceOfBusiness())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("(policyquo.distributionChannel.code=:eight OR policyquo.distributionChannel.code=:nine OR policyquo.distributionChannel.code=:ten)");
					paramsMap.put("eight", 8);
					paramsMap.put("nine", 9);
					paramsMap.put("ten", 10);
				}

				if ("true".equalsIgnoreCase(searchCriteria.getInsuredType())) {
					if (appendWhere) {
						queryString.append(" WHERE ");
					} else {
						queryString.append(" AND ");
					}
					appendWhere = false;
					queryString
							.append("policyquo.insuredId =insured.insuredId "
									+ " AND insured.customerType=2");
				}
				// The subquery keeps only the highest endtId for each policyId, together with
				// status 98.
				queryString
						.append(" AND policyquo.comp_id.endtId = (select max(tempquo.comp_id.endtId) from PolicyQuo tempquo where tempquo.comp_id.policyId = policyquo.comp_id.policyId ) AND (policyquo.status.code=98)");
				queryString.append(" AND policyquo.document.code=6");
				Query query = session.createQuery(queryString.toString());

				logger.debug("getRenewalQuotations()", "Query_4"
						+ query.toString());

				for (Iterator iterParams = paramsMap.keySet().iterator(); iterParams
						.hasNext();) {
					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger.debug("getRenewalQuotations()", "SetParam :_4"
							+ paramName + "/" + paramsMap.get(paramName));
				}
				transactionList = (ArrayList) query.list();
				if (transactionList != null) {
					Iterator iter = transactionList.iterator();
					Object[] row = null;
					while (iter.hasNext()) {
						row = (Object[]) iter.next();
						finalQuoteList.add(parseRenewalQuotes(row));
					}
				}
				List tempList = new ArrayList();
				List finalList = new ArrayList();
				// numberOfRecords must be non-null. A value of 0 means the page is sliced in
				// memory from the full result, as in getRenewalQuotationsRN.
				if (searchCriteria.getNumberOfRecords().intValue() == 0) {

					tempList = finalQuoteList;
					int size = finalQuoteList.size();

					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					// Example: with 10 records per page and current page 2, indices 10 to 19 are
					// copied, bounded by size.
					if (size > paginatedResult.getRecordsPerPage().intValue()) {
						// copy only the records of the current page
						int firstPageRecords = (paginatedResult
								.getRecordsPerPage().intValue() * paginatedResult
								.getCurrentPage().intValue())
								- paginatedResult.getRecordsPerPage()
										.intValue();
						for (int i = firstPageRecords; i < firstPageRecords
								+ paginatedResult.getRecordsPerPage()
										.intValue() && i < size; i++) {
							Object object = finalQuoteList.get(i);
							finalList.add(object);
						}
					} else {
						for (Iterator iterator = finalQuoteList.iterator(); iterator
								.hasNext();) {
							Object object = iterator.next();
							finalList.add(object);
						}
					}

				} else {
					int size = searchCriteria.getNumberOfRecords();
					getPaginatedResult(query, searchCriteria.getCurrentPage(),
							size, paginatedResult);
					finalList = finalQuoteList;
				}
				paginatedResult.setObjectArray(finalList.toArray());

			}
		} catch (HibernateException hibernateException) {
			logger.debug("getRenewalQuotations()", "Exception occurre_3");
			DataAccessException exception = new DataAccessException(
					hibernateException);
			Message message = new Message("234", "Object not found exception");
			exception.addMessage(message);
			throw exception;
		} finally {
			closeSession(session);
		}

		return paginatedResult;
	}

	/**
	 * Returns the next value of the named database sequence. Each call advances the sequence, even
	 * if the caller never uses the value.
	 */
	public BigDecimal getNextInsuredID(String seq) throws DataAccessException {
		Session session = null;
		BigDecimal nextSequenceNumber = null;
		try
		{
		   
		    session = getSession();
            // seq is spliced into the SQL text rather than bound, so it must be a bare sequence
            // name. The result is cast to BigDecimal.
            Query query = session
                    .createSQLQuery("SELECT " + seq + ".NEXTVAL FROM DUAL");
            
            nextSequenceNumber = (BigDecimal) query
                    .uniqueResult();
		  }
		  catch(HibernateException hibernateException)
		  {
			  throw new DataAccessException(hibernateException);
		  }
		  finally
		  {
			  closeSession(session);
		  }
		
		
		return nextSequenceNumber;
	}

}
