package com.bralevex.kaizen.framework.dao.impl;

import com.bralevex.kaizen.framework.constants.AMEConstants;
import com.bralevex.kaizen.framework.dao.AMEBaseDAO;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.kaizen.framework.util.PASKaizenConstants;
import com.bralevex.kaizen.framework.util.PropertiesUtil;

import java.util.Date;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Base of the DAOs: Hibernate sessions, the named queries of AMEConstants.QUERY_PROPERTIES and
 * paging.
 */
public class AMEBaseDAOImpl implements AMEBaseDAO {

	private static Properties queries;

	protected HibernateTemplate hibernateTemplate;

	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}

	protected Session getSession() {
		return hibernateTemplate.getSessionFactory().openSession();
	}

	protected void closeSession(Session session) {
		if (session != null && session.isOpen()) {
			session.close();
		}
	}

	protected String getQuery(String key) {
		return getQueries().getProperty(key);
	}

	private static synchronized Properties getQueries() {
		if (queries == null) {
			queries = PropertiesUtil.loadProperties(AMEConstants.QUERY_PROPERTIES);
		}
		return queries;
	}

	/**
	 * Limits the query, when there is one, to the page asked for (the first when none is given)
	 * and records the page and its size in the result.
	 */
	protected void getPaginatedResult(Query query, Integer currentPage, int totalRecords,
			PaginatedResult paginatedResult) {
		int page = currentPage == null || currentPage.intValue() < 1 ? 1 : currentPage.intValue();
		int recordsPerPage = Integer.parseInt(PASKaizenConstants.RECORDS_PER_PAGE);
		paginatedResult.setCurrentPage(Integer.valueOf(page));
		paginatedResult.setRecordsPerPage(Integer.valueOf(recordsPerPage));
		if (query != null) {
			query.setFirstResult((page - 1) * recordsPerPage);
			query.setMaxResults(recordsPerPage);
		}
	}

	protected Date getCurrentTimestamp() {
		return new Date();
	}

	/**
	 * The Oman border indicator of a location, or null when the location is not known.
	 */
	public Integer getOmanBorderInd(Integer locationCode) throws DataAccessException {
		Session session = null;
		try {
			session = getSession();
			Number indicator = (Number) session
					.createSQLQuery("SELECT LOC_OMAN_BORDER_IND FROM T_MAS_LOCATION WHERE LOC_CODE = :locCode")
					.setParameter("locCode", locationCode).uniqueResult();
			return indicator == null ? null : Integer.valueOf(indicator.intValue());
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
	}
}
