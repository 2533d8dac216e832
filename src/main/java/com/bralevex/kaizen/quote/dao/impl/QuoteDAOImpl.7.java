package com.bralevex.kaizen.quote.dao.impl;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.ApplicationContext;
import com.bralevex.kaizen.framework.model.Message;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.renewal.model.BatchPrint;
import com.bralevex.kaizen.renewal.model.BatchPrintPK;
import com.bralevex.kaizen.renewal.model.TransactionSearchCriteria;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * This DAO builds HQL on PolicyQuo. Each query method opens a session with getSession and closes
 * it in finally.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	/**
	 * Logger Reference
	 */
	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(QuoteDAOImpl.class);

	/**
	 * @param policyQuo
	 * @return true if updation was performed of false
	 * @throws DataAccessException
	 */
	public Boolean updatePremiumDetailsForQuote(PolicyQuo policyQuo)
			throws DataAccessException {
		logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
				"Method Entered _3");
		Query hibernateQuery = null;
		String baseQuery = null;
		Session session = null;
		Boolean isUpdated = null;
		isUpdated = Boolean.FALSE;
		// The user is read before validation, so ServiceContext must hold a user even when the
		// input is rejected.
		Integer userId = ServiceContext.getUser().getUserId();
		// The policy id must be present. endtId and getStatus() are not checked, yet getStatus()
		// is dereferenced below, so it must also be non-null.
		if (policyQuo == null || policyQuo.getComp_id() == null
				|| policyQuo.getComp_id().getPolicyId() == null) {
			logger
					.error(
							"updateQuotationStatusByPK(PolicyQuo policyQuo)",
							"policy or policy.getComp_id() or_3policy.getComp_id().policy()"
									+ " is/are nul_3");
			throw new DataAccessException("Mandatory parameters are null");
		}
		try {

			session = getSession();
			logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					"Before Query _3");

			// This is a bulk HQL update, so it writes straight to the table by policyId and endtId
			// without loading or versioning the entity. It sets status, commission, premium, tax,
			// fees and audit columns in one statement.
			hibernateQuery = session
					.createQuery("update PolicyQuo policyQuo set policyQuo.policyFees =:polFees , policyQuo.governmentTax =:govtTax,policyQuo.premium =:polpremium ,policyQuo.modifiedBy =:modifiedBy , policyQuo.modifiedDt =:modifiedDt,policyQuo.status.code =:status,policyQuo.commisionId =:commisionId where policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ");

			logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					"Query :" + "update PolicyQuo policyQuo set policyQuo.policyFees =:polFees , policyQuo.governmentTax =:govtTax,policyQuo.premium =:polpremium ,policyQuo.modifiedBy =:modifiedBy , policyQuo.modifiedDt =:modifiedDt,policyQuo.status.code =:status,policyQuo.commisionId =:commisionId where policyQuo.comp_id.policyId=:policyId and policyQuo.comp_id.endtId =:endtId ");

			logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					"After Query :");
			
			hibernateQuery.setParameter("policyId",
					policyQuo.getComp_id().getPolicyId());

			hibernateQuery.setParameter("status",
					policyQuo.getStatus().getCode());
			
			
			hibernateQuery.setParameter("endtId",
					policyQuo.getComp_id().getEndtId());
			//uw comm
			hibernateQuery.setParameter("commisionId",
					policyQuo.getCommisionId());
			hibernateQuery.setParameter("polpremium",
					policyQuo.getPremium());

			hibernateQuery.setParameter("govtTax", policyQuo
					.getGovernmentTax());

			hibernateQuery.setParameter("polFees", policyQuo
					.getPolicyFees());

			hibernateQuery.setParameter("modifiedBy", userId);
			hibernateQuery.setParameter("modifiedDt", new Date());
			hibernateQuery.executeUpdate();
			// TRUE is set only once executeUpdate returns, whatever the row count. A failure
			// throws rather than returning FALSE.
			isUpdated = Boolean.TRUE;

		} catch (HibernateException hibernateException) {
			logger.error("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
					hibernateException.getMessage());
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		logger.debug("updatePremiumDetailsForQuote(PolicyQuo policyQuo)",
				"Method Exited _3");
		return isUpdated;
	}


	
	/**
	 * Initialises the lazy attributes to null
	 * 
	 * @param policyQuo
	 */
	private void initializeLazyAttributesToNull(PolicyQuo policyQuo) {
		// Null-safe. It clears associations so the returned quotes carry none of them once the
		// session is closed.
		if (policyQuo != null) {
			logger.debug(
					"initializeLazyAttributesToNull(PolicyQuo policyQuo)",
					"PolicyType :_3" + policyQuo.getPolicyType());

			policyQuo.setCustomerSource(null);
			policyQuo.setCustomerCategory(null);
			policyQuo.setCustomerType(null);
			policyQuo.setCoinsurances(null);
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
			policyQuo.setCurrency(null);
			policyQuo.setReasonCode(null);
			policyQuo.setCompany(null);
			policyQuo.setDeclarationType(null);
			policyQuo.setAgent(null);
			policyQuo.setPolicyComments(null);

		}

	}

	/**
	 * @param criteria
	 * @return
	 * @throws DataAccessException
	 */
	public List getQuotationsToBePrinted(TransactionSearchCriteria criteria)
			throws DataAccessException {
		ArrayList quotationList = null;
		Session session = null;
		try {
			logger
					.debug(
							"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
							"Entered with_1" + criteria);
			// criteria is dereferenced here, before the emptiness check, so it must not be null.
			if (criteria.getTransactionNumber() != null) {
				logger
						.debug(
								"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
								"transNumber_1"
										+ criteria.getTransactionNumber());
			} else {
				logger
						.debug(
								"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
								"transNumber: is nul_1");
			}
			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"Broker_1" + criteria.getBroker());

			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"Scheme_1" + criteria.getScheme());

			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"Days_1" + criteria.getDays());
			logger.debug(
					"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
					"classCode_1" + criteria.getTranClass());

			boolean isPolicyIdOnlyCriteria = true;
			// When criteria is empty, no session is opened and null is returned.
			if (!Utils.isEmpty(criteria)) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);

				// Non-positive transaction numbers and classes are turned into null on the
				// caller's criteria object, so the caller sees the changed values after the call.
				Long tranNum = criteria.getTransactionNumber();
				criteria.setTransactionNumber(tranNum != null
						&& tranNum > 0 ? tranNum : null);

				Integer tranCls = criteria.getTranClass();
				criteria.setTranClass(tranCls != null
						&& tranCls > 0 ? tranCls : null);

				// A non-zero number of days searches from today up to that many days ahead
				if (criteria.getDays() == null
						|| criteria.getDays() == 0) {

				} else {
					// The window runs from now to now plus days, and below it is matched against
					// expiryDate. For example, days = 30 selects quotes expiring within the next
					// 30 days. A negative value puts the to-date before the from-date, so no row
					// can match both bounds.
					Calendar cal = Calendar.getInstance();
					criteria.setFromDate(cal.getTime());
					logger.debug("Fromdate:", criteria.getFromDate());
					cal.add(Calendar.DAY_OF_MONTH, criteria.getDays());
					criteria.setToDate(cal.getTime());
					logger.debug("Todate:", criteria.getToDate());
					isPolicyIdOnlyCriteria = false;
				}

				// This projection returns column values per row rather than whole PolicyQuo
				// entities.
				queryString
					    .append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");

				Map paramsMap = new HashMap();
				// The first condition added opens with WHERE and every later one with AND, so the
				// blocks below can be reordered freely.
				boolean appendWhere = true;
				if (criteria.getTranClass() != null
						&& criteria.getTranClass() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode",
							criteria.getTranClass());
				}
				if (criteria.getTransactionNumber() != null && criteria.getTransactionNumber() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.quotationNo=:quotationNo");
					paramsMap.put("quotationNo", criteria
							.getTransactionNumber());
				}
				// Both date bounds filter on expiryDate here, unlike getRenewalQuotations, which
				// filters on effectiveDate.
				if (criteria.getFromDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.expiryDate>=:effectiveDate");
					paramsMap.put("effectiveDate", criteria
							.getFromDate());
					isPolicyIdOnlyCriteria = false;
				}
				if (criteria.getToDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.expiryDate<=:expiryDate");
					paramsMap.put("expiryDate", criteria.getToDate());
					isPolicyIdOnlyCriteria = false;
				}
				if (criteria.getBroker() != null
						&& criteria.getBroker() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", criteria
							.getBroker());
				}

				// The scheme is matched against the coverNoteHour column.
				if (criteria.getScheme() != null
						&& criteria.getScheme() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.coverNoteHour=:coverNoteHour");
					paramsMap.put("coverNoteHour",
							criteria.getScheme());
				}
				// Source of business "true" limits results to document code 6.
				if ("true".equalsIgnoreCase(criteria.getSourceOfBusiness())) {

					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.document.code=:6");
					paramsMap.put("6", 6);

				}
				Query query = session.createQuery(queryString.toString());
				logger.debug(
						"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
						"Query_1" + query.toString());

				// Every map key must match a named placeholder in the query text, or binding
				// fails.
				Iterator iterParams = paramsMap.keySet().iterator();
				while (iterParams.hasNext()) {

					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger
							.debug(
									"getQuotationsToBePrinted(TransactionSearchCriteria criteria)",
									"SetParam :_1" + paramName + "/"
											+ paramsMap.get(paramName));
				}

				quotationList = (ArrayList) query.list();

				if (quotationList != null) {

					Iterator<PolicyQuo> iterQuotations = quotationList
							.iterator();
					while (iterQuotations.hasNext()) {

						initializeLazyAttributesToNull(iterQuotations
								.next());
					}
				}

			}

		} catch (HibernateException hibernateException) {
			// Hibernate failures are rethrown wrapped, and the session is still closed.
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return quotationList;

	}

	/**
	 * @param selectedQuotations
	 * @return
	 * @throws DataAccessException
	 */
	public Boolean saveRenewalQuotationsForReports(List selectedQuotations)
			throws DataAccessException {
		logger.debug(
				"saveQuotations(List selectedQuotations)",
				"Entered with :_3" + selectedQuotations);

		Boolean isSave = Boolean.TRUE;
		String status = "N";

		Session session = getSession();
		BatchPrint batchPrint = null;
		BatchPrintPK batchPrintPK = null;
		Date printDate = new Date();
		// One sequence value is taken per call, so every row saved in this call shares one batch
		// id. An empty list still consumes a sequence value and saves nothing.
		BigDecimal sequenceNum = getNextSequenceNumber("SEQ_BATCH_ID");
		Integer batchId = new Integer(sequenceNum.toString());

		Iterator itr = selectedQuotations.iterator();
		while (itr.hasNext()) {
			PolicyQuo policyQuo = (PolicyQuo) itr.next();

			batchPrint = new BatchPrint();
			batchPrintPK = new BatchPrintPK();
			batchPrintPK.setPrnBatchId(batchId);
			// The key is batch id plus policy id. If the same policy appears twice in the list,
			// saveOrUpdate keeps a single row for it, holding the later values.
			batchPrintPK.setPrnTranId(policyQuo.getComp_id().getPolicyId());

			batchPrint.setComp_id(batchPrintPK);
			batchPrint
					.setPrnClassCode(policyQuo.getClassCode());
			batchPrint.setPrnDate(printDate);
			batchPrint.setPrnEndtId(policyQuo.getComp_id().getEndtId());
			// With no branch code in the application context, the location is stored as an empty
			// string.
			batchPrint.setPrnLocation(ApplicationContext.getBranchCode() != null ? ApplicationContext.getBranchCode().toString() : "");
			// Every row is saved with status "N".
			batchPrint.setPrnSts(status);
			batchPrint.setPrnReqBy(ServiceContext.getUser().getUsername());
			session.saveOrUpdate(batchPrint);

		}
		logger.debug(
				"saveQuotations(List selectedQuotations)",
				"Method Exite_11");
		// This always returns TRUE; failures surface as exceptions from the session calls.
		return isSave;
	}

	/**
	 * Method for Returning List of Quotations for Renewal
	 * 
	 * @param criteria
	 * @return
	 * @throws DataAccessException
	 */
	public PaginatedResult getRenewalQuotations(
			TransactionSearchCriteria criteria) throws DataAccessException {

		ArrayList quotationList = null;
		Session session = null;
		PaginatedResult paginatedResult = null;
		paginatedResult = new PaginatedResult();
		List finalQuoteList = new ArrayList();
		try {
			logger.debug("getRenewalQuotations()", "Entered with_2"
					+ criteria);
			if (criteria.getTransactionNumber() != null) {
				logger.debug("getRenewalQuotations()", "transNumber_2"
						+ criteria.getTransactionNumber());
			} else {
				logger.debug("getRenewalQuotations()",
						"transNumber: is nul_2");
			}
			logger.debug("getRenewalQuotations()", "Broker_2"
					+ criteria.getBroker());

			logger.debug("getRenewalQuotations()", "Scheme_2"
					+ criteria.getScheme());

			logger.debug("getRenewalQuotations()", "Days_2"
					+ criteria.getDays());

			logger.debug("getRenewalQuotations()", "classCode_2"
					+ criteria.getTranClass());

			boolean isPolicyIdOnlyCriteria = true;
			// With empty criteria, no query runs and the returned PaginatedResult has no object
			// array set.
			if (!Utils.isEmpty(criteria)) {
				session = getSession();
				StringBuffer queryString = new StringBuffer(128);

				queryString
					    .append("select policyquo.comp_id.policyId,policyquo.comp_id.endtId,policyquo.distributionChannel.code,policyquo.endtNo,policyquo.quotationNo,policyquo.effectiveDate,policyquo.expiryDate,policyquo.policyTypeCode,policyquo.status,policyquo.document,policyquo.concPolicyNo,policyquo.classCode ,policyquo.location.comp_id.locCode FROM PolicyQuo policyquo");
				boolean appendWhere = true;
				// CustomerInsured is only cross-joined here. The join condition and the
				// customerType=2 filter are added near the end of the query.
				if ("true".equalsIgnoreCase(criteria.getInsuredType())) {
					queryString.append(",CustomerInsured insured");
				}
				if (criteria.getInsuredName() != null) {
					// This clause already opens WHERE with the join to CashCustomerQuo, so the
					// filters that follow must start with AND.
					queryString.append(",CashCustomerQuo CashCustomerQuo WHERE policyquo.comp_id.policyId=CashCustomerQuo.comp_id.policyId");
					appendWhere = false;
				}

				Map paramsMap = new HashMap();
				// Unlike in getQuotationsToBePrinted, class, transaction number and scheme are
				// filtered whenever they are non-null, including zero.
				if (criteria.getTranClass() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.classCode=:classCode");
					paramsMap.put("classCode",
							criteria.getTranClass());
				}
				if (criteria.getTransactionNumber() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.quotationNo=:quotationNo");
					paramsMap.put("quotationNo", criteria
							.getTransactionNumber());
				}
				if (criteria.getFromDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate>=:effectiveDate");
					paramsMap.put("effectiveDate", criteria
							.getFromDate());
				}
				if (criteria.getToDate() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.effectiveDate<=:expiryDate");
					paramsMap.put("expiryDate", criteria.getToDate());
				}
				if (criteria.getBroker() != null
						&& criteria.getBroker() != 0) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("policyquo.brCode=:brCode");
					paramsMap.put("brCode", criteria
							.getBroker());
				}

				if (criteria.getScheme() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.coverNoteHour=:coverNoteHour");
					paramsMap.put("coverNoteHour", criteria
							.getScheme().intValue());
				}
				if (criteria.getInsuredName() != null) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					// The name is uppercased and wrapped in % on both sides, so it matches
					// anywhere in the concatenated name.
					String PARAM = "%"
							+ criteria.getInsuredName().toUpperCase() + "%";
					// The space between the first and second name parts comes from substring(' ',
					// 1, length(engName2)), so it appears only when engName2 is non-empty. For
					// example, "ALI" and "" give "ALI" followed by the later ' ' separators, while
					// "ALI" and "B" give "ALI B".
					queryString
							.append("(upper(CashCustomerQuo.engName1||substring(' ',1,length(CashCustomerQuo.engName2))||CashCustomerQuo.engName2||' '||CashCustomerQuo.engName3||' '||CashCustomerQuo.engName4||' '||CashCustomerQuo.engName5) LIKE upper(")
							.append(":insuredName").append(")").append(")");
					paramsMap.put("insuredName", PARAM);

				}
				// Source of business "true" limits results to distribution channels 8, 9 and 10.
				if ("true".equalsIgnoreCase(criteria.getSourceOfBusiness())) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString.append("(policyquo.distributionChannel.code=:eight OR policyquo.distributionChannel.code=:nine OR policyquo.distributionChannel.code=:ten)");
					paramsMap.put("eight", 8);
					paramsMap.put("nine", 9);
					paramsMap.put("ten", 10);
				}
				if ("true".equalsIgnoreCase(criteria.getInsuredType())) {
					queryString
							.append(appendWhere ? " WHERE "
									: " AND ");
					appendWhere = false;
					queryString
							.append("policyquo.insuredId =insured.insuredId "
									+ " AND insured.customerType=2");
				}

				// Only the latest endorsement of each quote, in issued or reissued status
				queryString
						.append(appendWhere ? " WHERE "
								: " AND ");
				appendWhere = false;
				queryString
						.append("policyquo.comp_id.endtId = (select max(tempquo.comp_id.endtId)"
								+ " from PolicyQuo tempquo where tempquo.comp_id.policyId = policyquo.comp_id.policyId )"
								+ " AND (policyquo.status.code=1"
								+ " OR policyquo.status.code=99"
								+ ")");
				// Document code 6 is applied on every renewal search, not only when requested.
				queryString
						.append(" AND policyquo.document.code=6");

				Query query = session.createQuery(queryString.toString());
				logger.debug("getRenewalQuotations()", "Query_2"
						+ query.toString());

				Iterator iterParams = paramsMap.keySet().iterator();
				while (iterParams.hasNext()) {

					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger.debug("getRenewalQuotations()",
							"SetParam :_2" + paramName + "/"
									+ paramsMap.get(paramName));
				}

				quotationList = (ArrayList) query.list();
				if (!Utils.isEmpty(quotationList)) {
					logger.debug("getRenewalQuotations()",
							"No of records :_1" + quotationList.size());
				} else {
					logger.debug("getRenewalQuotations()",
							"No of records :: is null");
				}

				if (quotationList != null) {

					Iterator iter = quotationList.iterator();

					Object[] row = null;
					PolicyQuo policyQuo = null;
					while (iter.hasNext()) {
						row = (Object[]) iter.next();
						// Each row is an Object[] of the thirteen selected columns, in select
						// order.
						policyQuo = parseRenewalQuotes(row);
						finalQuoteList.add(policyQuo);
					}

				}
				List tempList = new ArrayList();
				List finalList = new ArrayList();

				// When numberOfRecords is 0, paging is done in memory over every matched row.
				// Otherwise the given count is passed as the total and the whole list is returned
				// unsliced.
				if (criteria.getNumberOfRecords() == 0) {
					tempList = finalQuoteList;
					int size = finalQuoteList.size();

					getPaginatedResult(query,
							criteria.getCurrentPage(),
							size, paginatedResult);

					// If everything fits on one page, all rows are returned whatever the current
					// page is.
					if (size > paginatedResult.getRecordsPerPage())

					{
						// This is the zero-based index of the first row on the current page. For
						// example, 10 per page on page 3 gives 10*3-10 = 20, so rows 20 to 29 are
						// copied, stopping early at size.
						int firstPageRecords = paginatedResult
								.getRecordsPerPage()
								* paginatedResult.getCurrentPage()
								- paginatedResult.getRecordsPerPage();

						for (int i = firstPageRecords; i < firstPageRecords
								+ paginatedResult.getRecordsPerPage() && i < size; i++) {
							Object object = finalQuoteList.get(i);

							finalList.add(object);

						}

					}

					else {
						for (Iterator iterator = finalQuoteList.iterator(); iterator
								.hasNext();) {
							Object object = (Object) iterator.next();

							finalList.add(object);
						}
					}

				} else {

					int size = criteria.getNumberOfRecords();

					getPaginatedResult(query,
							criteria.getCurrentPage(),
							size, paginatedResult);
					finalList = finalQuoteList;
				}
				paginatedResult.setObjectArray(finalList.toArray());

			}

		} catch (HibernateException hibernateException) {
			logger.debug("getRenewalQuotations()", "Exception occurre_1");
			DataAccessException exception = new DataAccessException(
					hibernateException);
			// Any Hibernate failure is reported with message code "234".
			Message message = new Message("234",
					"Object not found exception");
			exception.addMessage(message);
			throw exception;
		} finally {
			closeSession(session);
		}
		return paginatedResult;
	}

}
