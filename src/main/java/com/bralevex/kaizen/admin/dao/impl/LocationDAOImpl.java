/*
 * Reads one location's description by code with a native SQL query, on a session opened for each
 * call and closed in finally.
 */
package com.bralevex.kaizen.admin.dao.impl;

import com.bralevex.kaizen.admin.dao.LocationDAO;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;

import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Data access for locations.
 */
public class LocationDAOImpl extends AMEBaseDAOImpl implements LocationDAO {

	public String getLocationDesc(String locationCode) throws DataAccessException {
		Session session = null;
		try {
			session = getSession();
			// uniqueResult gives null when no row matches and throws a HibernateException,
			// rethrown as DataAccessException, when several rows match.
			return (String) session.createSQLQuery("SELECT LOC_E_DESC FROM T_MAS_LOCATION WHERE LOC_CODE = :locCode")
					.setParameter("locCode", locationCode).uniqueResult();
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
	}
}
