package com.bralevex.kaizen.quote.dao.impl;

import com.bralevex.kaizen.framework.constants.AMEConstants;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.kaizen.framework.util.AMEUtil;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.PolicyPKQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate access to quote rows (PolicyQuo) and their transaction history. Every
 * HibernateException is rethrown as DataAccessException.
 */
public class QuoteDAOImpl extends AMEBaseDAOImpl implements QuoteDAO {

	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(QuoteDAOImpl.class);

	/**
	 * Builds one page of transaction history for a quote as Transaction objects in a
	 * PaginatedResult. It returns null when policyQuo is null.
	 */
	@SuppressWarnings("unchecked")
	public PaginatedResult getTransactionHistory(PolicyQuo policyQuo)
			throws DataAccessException {

		List transactionHistoryList = new ArrayList();

		List finalTransactionHistoryList = new ArrayList();

		PaginatedResult paginatedResult = null;

		Transaction historyBO = new Transaction();

		Session session = null;

		int size = 0;

		Iterator itr = null;

		Object[] object = null;

		logger.debug("getTransactionHistory()", "Entered with :_7"
				+ policyQuo);

		if (policyQuo != null) {
			try {

				session = getSession();

				BigDecimal policyId = null;

				Long pol_quoteid = null;

				Query query = null;

				logger.debug("getTransactionHistory()",
						"before -policyQuo.getRefPolicyId()"
								+ policyQuo.getRefPolicyId());

				// For document code 5, the history is this quote's own earlier endorsements. It
				// uses the same policy id and class code, with an endt id strictly below the
				// current one, so the current row is left out.
				if ((policyQuo.getDocument().getCode().intValue() == 5)) {

					pol_quoteid = policyQuo.getComp_id().getPolicyId();

					// ORDER BY 11, 12 is by select position: endt id, then quotation no, both
					// descending. Adding or moving a select column changes the sort. Ids are used
					// because column 2 is a 12-hour TO_CHAR string and would only sort as text.
					query = session
							.createSQLQuery("SELECT "
									+ "DISTINCT usr.user_e_name, "
									+ "TO_CHAR(NVL(quote.pol_modified_dt,quote.pol_prepared_dt),'DD/MM/YYYY hh:mi:ss AM'), "
									+ "doc_e_desc,  "
									+ "NVL((SELECT stragg(parms(comments.poc_comments,';')) "
									+ " FROM  t_trn_policy_comments comments"
									+ " WHERE quote.pol_policy_id = comments.poc_policy_id(+)"
									+ " AND quote.pol_endt_id = comments.poc_endt_id(+)),'-') poc_comments, "
									+ "TO_CHAR(quote.pol_effective_date,'DD/MM/YYYY'), "
									+ "TO_CHAR(quote.pol_expiry_date,'DD/MM/YYYY'), "
									+ "(quote.pol_government_tax+ "
									+ "quote.pol_policy_fees+ quote.pol_premium), "
									+ "sta_e_desc,quote.pol_policy_no,quote.pol_policy_id,quote.pol_endt_id,"
									+ "quote.pol_quotation_no, quote.pol_issue_date, quote.pol_endt_no "
									+ "FROM t_trn_policy_quo quote,t_mas_document doc,"
									+ "t_mas_status sta, t_trn_policy_comments comments, t_mas_user usr "
									+ "WHERE NVL(quote.pol_modified_by,quote.pol_prepared_by) = usr.user_id(+)"
									+ " AND quote.pol_document_code = doc.doc_code "
									+ "AND quote.pol_status = sta.sta_code "
									+ "AND quote.pol_class_code = :Classcode "
									+ "AND quote.pol_policy_id=:pol_quoteid "
									+ "AND quote.pol_endt_id < :ENDT_ID "
									+ "ORDER BY 11 DESC, 12 DESC");

					query.setParameter("pol_quoteid", policyQuo.getComp_id()
							.getPolicyId());
					query.setParameter("Classcode", AMEConstants.CL_CODE_VALUE);
					query.setParameter("ENDT_ID", policyQuo.getComp_id()
							.getEndtId());
				}
				// This resolves the referenced policy id. DISTINCT folds the one-row-per-quote
				// join down to one id, so uniqueResult() returns null when nothing matches. A null
				// skips the non-5 query below.
				if (policyQuo.getRefPolicyId() != null) {

					Query polQuery = session
							.createSQLQuery("SELECT "
									+ "DISTINCT pol.pol_policy_id "
									+ "FROM t_trn_policy pol, t_trn_policy_quo quo "
									+ "WHERE pol.pol_policy_id = quo.pol_ref_policy_id  "
									+ "AND quo.pol_ref_policy_id = :REF_POL_ID");

					logger.debug("getTransactionHistory()",
							"policyQuo.getRefPolicyId()"
									+ policyQuo.getRefPolicyId());

					polQuery.setParameter("REF_POL_ID",
							policyQuo.getRefPolicyId());

					// A null here, meaning no policy row matches, leaves policyId null.
					policyId = (BigDecimal) polQuery.uniqueResult();
				}

				// This runs only when the document code is not 5 and a referenced policy was
				// found. If neither branch runs, query stays null.
				if (!(policyQuo.getDocumentCode() == 5) && (policyId != null))
				{

					// This is a union of two histories for the same policy number and class. The
					// first part lists quotes issued strictly before the current quote's issue
					// date. The second lists policy rows issued on or before that date. ORDER BY
					// 12, 13 means quotation no, then issue date, both descending, by select
					// position.
					query = session
							.createSQLQuery("SELECT "
									+ "DISTINCT usr.user_e_name, "
									+ "TO_CHAR(NVL(quote.pol_modified_dt,quote.pol_prepared_dt),'DD/MM/YYYY hh:mi:ss AM'), "
									+ "doc_e_desc, "

									+ "NVL((SELECT stragg(parms(comments.poc_comments,';')) "
									+ "FROM  t_trn_policy_comments comments "
									+ " WHERE quote.pol_policy_id = comments.poc_policy_id(+)"
									+ "AND quote.pol_endt_id = comments.poc_endt_id(+)),'-') poc_comments,"
									+ "TO_CHAR(quote.pol_effective_date,'DD/MM/YYYY'), "
									+ "TO_CHAR(quote.pol_expiry_date,'DD/MM/YYYY'), "
									+ "(quote.pol_government_tax+ "
									+ "quote.pol_policy_fees+ quote.pol_premium), "
									+ "sta_e_desc,quote.pol_policy_no,quote.pol_policy_id,quote.pol_endt_id,"
									+ "quote.pol_quotation_no,quote.pol_issue_date, quote.pol_endt_no "
									+ "FROM t_trn_policy_quo quote,t_trn_policy pol,"
									+ "t_mas_document doc,t_mas_status sta, t_mas_user usr "
									+ "WHERE NVL(quote.pol_modified_by,quote.pol_prepared_by) = usr.user_id(+)"
									+ " AND quote.pol_document_code = doc.doc_code "
									+ " AND quote.pol_status = sta.sta_code "
									+ "AND (quote.pol_ref_policy_id = pol.pol_policy_id OR quote.pol_quotation_no = pol.pol_quotation_no) "
									+ "AND quote.pol_class_code = pol.pol_class_code "
									+ "AND quote.pol_class_code = :Classcode "
									+ "AND pol.pol_policy_no =:POLICY_NO "
									+ "AND quote.pol_issue_date < "
									+ "(SELECT p.pol_issue_date "
									+ "FROM t_trn_policy_quo p "
									+ "WHERE p.pol_policy_id=:policyId "
									+ "AND p.pol_endt_id=:ENDT_ID) "
									+ "UNION ALL "
									+ "SELECT DISTINCT usr.user_e_name, "
									+ "TO_CHAR(NVL(pol.pol_modified_dt,pol.pol_prepared_dt),'DD/MM/YYYY hh:mi:ss AM'),"
									+ "doc_e_desc,"
									+ "NVL((SELECT stragg(parms(comments.poc_comments,';'))"
									+ "FROM  t_trn_policy_comments comments "
									+ " WHERE pol.pol_policy_id = comments.poc_policy_id(+)"
									+ "AND pol.pol_endt_id = comments.poc_endt_id(+)), '-') poc_comments,"
									+ "TO_CHAR(pol.pol_effective_date,'DD/MM/YYYY'), "
									+ "TO_CHAR(pol.pol_expiry_date,'DD/MM/YYYY'), "
									+ "(pol.pol_government_tax+ "
									+ "pol.pol_policy_fees+ pol.pol_premium),"
									+ "sta_e_desc, pol.pol_policy_no,pol.pol_policy_id,pol.pol_endt_id,pol.pol_quotation_no, "
									+ "pol.pol_issue_date, pol.pol_endt_no "
									+ "FROM t_trn_policy_quo quote,t_trn_policy pol,"
									+ "t_mas_document doc,t_mas_status sta, t_mas_user usr "
									+ "WHERE NVL(pol.pol_modified_by,pol.pol_prepared_by) = usr.user_id(+)"
									+ " AND pol.pol_document_code = doc.doc_code "
									+ " AND pol.pol_status = sta.sta_code "
									+ "AND (quote.pol_ref_policy_id = pol.pol_policy_id OR quote.pol_quotation_no = pol.pol_quotation_no) "
									+ "AND quote.pol_class_code = pol.pol_class_code "
									+ "AND quote.pol_class_code = :Classcode "
									+ "AND pol.pol_policy_no =:POLICY_NO "
									+ "AND pol.pol_issue_date <= "
									+ "(SELECT p.pol_issue_date "
									+ "FROM t_trn_policy_quo p "
									+ "WHERE p.pol_policy_id=:policyId "
									+ "AND p.pol_endt_id=:ENDT_ID) "
									+ "ORDER BY 12 DESC, 13 DESC");

					logger.debug("getTransactionHistory()",
							"QUOTE::" + policyQuo.getQuotationNo());
					logger.debug("getTransactionHistory()",
							"ISSUE DATE::" + policyQuo.getIssueDate());
					logger.debug("getTransactionHistory()",
							"Endt ID" + policyQuo.getComp_id().getEndtId());
					logger.debug("getTransactionHistory()",
							"POLICYID" + policyQuo.getComp_id().getPolicyId());
					logger.debug("getTransactionHistory()", "POLICYID"
							+ policyId);
					logger.debug("getTransactionHistory()",
							"POLICY NO::" + policyQuo.getPolicyNo());

					query.setParameter("policyId", policyQuo.getComp_id()
							.getPolicyId());
					query.setParameter("POLICY_NO", policyQuo.getPolicyNo());

					query.setParameter("Classcode", AMEConstants.CL_CODE_VALUE);
					query.setParameter("ENDT_ID", policyQuo.getComp_id()
							.getEndtId());
				} // end if

				/* Pagination */

				paginatedResult = new PaginatedResult();

				// A record count of zero marks the first request. The full result is fetched once,
				// its size is stored back on policyQuo, and the requested page is sliced from
				// memory.
				if (policyQuo.getNumberOfRecords() == 0) {

					// The query is listed only when one of the two branches built it. Otherwise
					// the list stays empty and size is 0.
					if ((policyId != null) || (pol_quoteid != null)) {
						transactionHistoryList = query.list();
					}

					logger.debug("getTransactionHistory()", "SIZE OF LIST::"
							+ transactionHistoryList.size());
					size = transactionHistoryList.size();

					// Writing the count back means a later call with the same policyQuo takes the
					// else branch and skips the full fetch.
					policyQuo.setNumberOfRecords(size);

					logger.debug("getTransactionHistory()",
							"policy.getCurrentPage() "
									+ policyQuo.getCurrentPage());

					// With no page requested, the first page is shown.
					if (policyQuo.getCurrentPage() == null) {
						policyQuo.setCurrentPage(1);
					}

					logger.debug("getTransactionHistory()",
							"policy.getCurrentPage() "
									+ policyQuo.getCurrentPage());

					getPaginatedResult(query, policyQuo.getCurrentPage(),
							size, paginatedResult);

					Object obj = null;

					if (size > paginatedResult.getRecordsPerPage()) {

						// This is (page - 1) * recordsPerPage. With 10 per page and page 3 it is
						// 20, so indexes 20 to 29 are taken, capped at size.
						int firstPageRecords = (paginatedResult
								.getRecordsPerPage() * paginatedResult
								.getCurrentPage())
								- paginatedResult.getRecordsPerPage();

						// the last page may hold fewer records than a full page
						for (int i = firstPageRecords; i < (firstPageRecords + paginatedResult
								.getRecordsPerPage()) && i < size; i++) {

							obj = transactionHistoryList.get(i);
							finalTransactionHistoryList.add(obj);
						}
					} else {

						// Everything fits on one page, so all rows are copied.
						itr = transactionHistoryList.iterator();

						while (itr.hasNext()) {
							obj = itr.next();
							finalTransactionHistoryList.add(obj);
						}

					}

				}
				else {
					// On later requests the count comes from policyQuo. The whole query.list()
					// result is used as the page, with no slicing in this method.
					if (policyQuo.getNumberOfRecords() != null) {
						size = policyQuo.getNumberOfRecords().intValue();
					}

					getPaginatedResult(query, policyQuo.getCurrentPage(), size,
							paginatedResult);

					finalTransactionHistoryList = query.list();
				}
				/* Pagination */

				itr = finalTransactionHistoryList.iterator();

				List<Transaction> historyList = new ArrayList<Transaction>();

				while (itr.hasNext()) {

					historyBO = new Transaction();

					// Columns are read by position: 0 user, 1 date/time, 2 document type, 3
					// comments, 4 effective, 5 expiry, 6 premium, 7 status, 8 policy no, 9 policy
					// id, 10 endt id, 11 quotation no, 12 issue date. Index 13 (endt no) is
					// selected but not mapped. Both SQL branches must keep this column order.
					object = (Object[]) itr.next();

					if (object[0] != null) {
						historyBO.setTransactionLastModifiedBy((String) AMEUtil
								.ObjectToString(object[0]));
					}
					if (object[1] != null) {
						historyBO
								.setTransactionDateTime((String) AMEUtil.ObjectToString(object[1]));
					}
					if (object[2] != null) {
						historyBO.setTransactionType((String) AMEUtil
								.ObjectToString(object[2]));
					}
					if (object[3] != null) {

						historyBO.setComments((String) AMEUtil
								.ObjectToString(object[3]));
					}
					if (object[4] != null) {
						historyBO.setEffectiveDate((String) AMEUtil
								.ObjectToString(object[4]));
					}
					if (object[5] != null) {
						historyBO.setExpiryDate((String) AMEUtil
								.ObjectToString(object[5]));
					}
					if (object[6] != null) {
						historyBO.setTransactionPremium((String) AMEUtil
								.ObjectToString(object[6]));
					}
					if (object[7] != null) {
						historyBO.setTransactionStatus((String) AMEUtil
								.ObjectToString(object[7]));
					}
					if (object[8] != null) {
						historyBO.setTransactionPolicyNumber((String) AMEUtil
								.ObjectToString(object[8]));
					}
					if (object[9] != null) {

						historyBO.setTransactionNumber((String) AMEUtil
								.ObjectToString(object[9]));
					}
					if (object[10] != null) {
						historyBO.setTransactionEndorsementNumber((String)
								AMEUtil.ObjectToString(object[10]));
					}
					if (object[11] != null) {
						historyBO.setQuotationNo((String) AMEUtil
								.ObjectToString(object[11]));
					}
					if (object[12] != null) {
						historyBO.setIssueDate((String) AMEUtil
								.ObjectToString(object[12]));
					}

					historyList.add(historyBO);

					logger.debug("User ID: ",
							historyBO.getTransactionLastModifiedBy());
					logger.debug("Transaction date and time: ",
							historyBO.getTransactionDateTime());
					logger.debug("Transaction Type: ",
					historyBO.getTransactionType());
					logger.debug("Comments: ", historyBO.getComments());
					logger.debug("Inception Date: ",
							historyBO.getEffectiveDate());
					logger.debug("Expiry Date: ", historyBO.getExpiryDate());
					logger.debug("Transaction Premium: ",
							historyBO.getTransactionPremium());
					logger.debug("Status: ", historyBO.getTransactionStatus());
					logger.debug("PolicyNo: ",
							historyBO.getTransactionPolicyNumber());
					logger.debug("PolicyId: ",
							historyBO.getTransactionNumber());
					logger.debug("EndtId: ",
							historyBO.getTransactionEndorsementNumber());
					logger.debug("QuotationNo: ", historyBO.getQuotationNo());

					System.out.println("****************************************************************************");

				}
				// The array handed to the result holds Transaction objects, one per row on the
				// page, in query order.
				if (historyList != null) {

					paginatedResult.setObjectArray(historyList.toArray());
				}

			} catch (HibernateException hibernateException) {

				throw new DataAccessException(hibernateException);
			} finally {

				closeSession(session);
			}

		}

		logger.debug("getTransactionHistory()",
				"Returning transactionHistoryList :: " + paginatedResult);
		return paginatedResult;
	}

	/**
	 * This method fetches Quote against Primary Key [PolicyId, EndtId] passed
	 * to it
	 */
	public PolicyQuo fetchQuoteByPK(Long policyId, Long endtId)
			throws DataAccessException {

		PolicyQuo policyQuo = null;

		logger.debug("fetchQuoteByPK(Long policyId, Long endtId)",
				"Method entered");

		Criteria criteria = null;
		Session session = null;

		try {
			session = getSession();

			criteria = session.createCriteria(PolicyQuo.class);
			// The primary key is the pair (policyId, endtId). uniqueResult() returns null when
			// there is no row.
			criteria.add(Restrictions.eq("comp_id.policyId", policyId));
			criteria.add(Restrictions.eq("comp_id.endtId", endtId));

			policyQuo = (PolicyQuo) criteria.uniqueResult();
		}

		catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}

		logger.debug("fetchQuoteByPK(Long policyId, Long endtId)",
				"Method exited " + policyQuo);

		return policyQuo;

	}

	/**
	 * Returns the first quote with this quotation number, carrying only its policy id and
	 * effective date. It returns null when none match. The HQL has no ORDER BY, so which row comes
	 * first is up to the database.
	 */
	public PolicyQuo getQuote(Long quoteNo) throws DataAccessException {
		logger.debug("getPolicyId()", "entered in getPolicyId with quote::"
				+ quoteNo);
		Session session = null;

		List<Object[]> quoteList = null;

		List<PolicyQuo> finalQuoteList = null;

		PolicyQuo quote = null;

		try {
			session = getSession();

			Query query = session
					.createQuery("Select quo.comp_id.policyId,quo.effectiveDate from PolicyQuo quo where quo.quotationNo =:quotationNo");
			query.setParameter("quotationNo", quoteNo);
			quoteList = query.list();

			logger.debug("getPolicyId()", "Quote list is::" + quoteList);

			if (quoteList != null) {
				finalQuoteList = new ArrayList<PolicyQuo>();
				Iterator<Object[]> itr = quoteList.iterator();
				Object[] row = null;
				while (itr.hasNext()) {
					row = (Object[]) itr.next();
					finalQuoteList.add(parseQuotes(row));
				}
				if (!finalQuoteList.isEmpty()) {
					quote = finalQuoteList.get(0);
				}
			}
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return quote;
	}

	/**
	 * Builds a partial PolicyQuo from a (policyId, effectiveDate) row. The id goes through its
	 * string form into a Long.
	 */
	private PolicyQuo parseQuotes(Object[] row) {
		PolicyQuo policyQuo = new PolicyQuo();
		PolicyPKQuo policyPkQuo = new PolicyPKQuo();

		policyPkQuo.setPolicyId(new Long(AMEUtil.ObjectToString(row[0])));

		// A missing effective date leaves the field unset.
		if (row[1] != null) {
			policyQuo.setEffectiveDate((Date) row[1]);
		}

		policyQuo.setComp_id(policyPkQuo);

		return policyQuo;
	}

	/**
	 * Looks up the description for a customer category code using the named query
	 * "getCustomerCategoryDesc". It returns null when no row matches.
	 */
	public String getCustomerCategoryDescription(Integer custCategory)
			throws DataAccessException {

		Session session = null;
		String custCategDesc = null;
		try {
			session = getSession();
			Query query = session
					.createQuery(getQuery("getCustomerCategoryDesc"));
			query.setParameter("custCode", custCategory);

			custCategDesc = (String) query.uniqueResult();
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}
		return custCategDesc;
	}

	/**
	 * Looks up a policy type description by type code and class code. It returns null when no row
	 * matches.
	 */
	public String getPolicyTypeDescription(Integer policyTypeCode,
			Integer classCode) throws DataAccessException {

		Session session = null;
		String policyTypeDesc = null;
		try {
			session = getSession();
			Query query = session.createQuery(getQuery("getPolicyTypeDesc"));
			query.setParameter("polTypeCode", policyTypeCode);
			query.setParameter("classCode", classCode);
			policyTypeDesc = (String) query.uniqueResult();
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		}
		return policyTypeDesc;
	}

	/**
	 * Returns the named query's result as a Long, or null if it yields no row or a null value.
	 */
	public Long getMaxEndtId(Long policyId) throws DataAccessException {

		Session session = null;

		Long endtId = null;
		try {
			session = getSession();
			Query query = session.createQuery(getQuery("getMaxEndorsementID"));
			query.setParameter("policyId", policyId);

			endtId = (Long) query.uniqueResult();

			logger.debug("getPolicyId()", "Max endtId is::" + endtId);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return endtId;
	}

	public Long getMinEndtId(Long policyId) throws DataAccessException {

		Session session = null;

		Long endtId = null;
		try {
			session = getSession();
			Query query = session.createQuery(getQuery("getMinEndorsementID"));
			query.setParameter("policyId", policyId);

			endtId = (Long) query.uniqueResult();

			logger.debug("getPolicyId()", "Max endtId is::" + endtId);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return endtId;
	}

	/**
	 * Same pattern as getMaxEndtId, but uses the quote-side named query "getMaxEndtIdForQuote".
	 */
	public Long getMaxEndtIdQuo(Long policyId) throws DataAccessException {

		Session session = null;

		Long endtId = null;
		try {
			session = getSession();
			Query query = session.createQuery(getQuery("getMaxEndtIdForQuote"));
			System.out.println("getpolicyId::::::" + policyId);
			query.setParameter("policyId", policyId);

			endtId = (Long) query.uniqueResult();

			logger.debug("getMaxEndtIdQuo() ::", "Max Quote endtId is::"
					+ endtId);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return endtId;
	}

	/**
	 * Returns the raw rows of "getTotalPremiumQuo" for one policy id and endt id.
	 */
	@SuppressWarnings("unchecked")
	public List getTotalPremiumQuo(Long policyId, Long endtId)
			throws DataAccessException {

		List totalPremium = new ArrayList();
		Session session = null;
		try {
			session = getSession();

			Query query = session.createQuery(getQuery("getTotalPremiumQuo"));

			query.setParameter("policyId", policyId);
			query.setParameter("endtId", endtId);

			totalPremium = query.list();
			logger.debug("totalPremium::", totalPremium);

		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
		return totalPremium;

	}

}
