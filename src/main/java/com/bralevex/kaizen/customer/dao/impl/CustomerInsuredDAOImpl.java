/*
 * Reads stored insureds and the descriptions of their codes; every call opens its own Hibernate
 * session through getSession and closes it in finally. checkIfInsuredExists builds a Criteria from
 * the non-null match fields, while the six description lookups each hand a one-column SQL with a
 * :code parameter to getDescription. Hibernate failures are rethrown as DataAccessException.
 */
package com.bralevex.kaizen.customer.dao.impl;

import com.bralevex.kaizen.customer.dao.CustomerInsuredDAO;
import com.bralevex.kaizen.customer.model.CustomerInsured;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for stored insureds and the descriptions of their codes.
 */
public class CustomerInsuredDAOImpl extends AMEBaseDAOImpl implements CustomerInsuredDAO {

	/**
	 * The stored insureds whose names, zip code, mobile number, date of birth, postal code and
	 * broker equal those that the given insured has (its empty ones match anything).
	 */
	public List checkIfInsuredExists(CustomerInsured customerInsured) throws DataAccessException {
		Session session = null;
		try {
			session = getSession();
			Criteria criteria = session.createCriteria(CustomerInsured.class);
			// values and properties are parallel: index i of one must stay paired with index i of
			// the other, or a value is matched against the wrong property.
			Object[] values = { customerInsured.getEngFirstName(), customerInsured.getEngMiddleName(),
					customerInsured.getEngLastName(), customerInsured.getEngZipCode(), customerInsured.getEngMobileNo(),
					customerInsured.getDob(), customerInsured.getPostalCode(), customerInsured.getBrCode() };
			String[] properties = { "engFirstName", "engMiddleName", "engLastName", "engZipCode", "engMobileNo", "dob",
					"postalCode", "brCode" };
			// Null values add no restriction and the rest are ANDed, so with only first name and
			// dob set the query has two equality tests; with all eight null it returns every
			// stored insured.
			for (int i = 0; i < values.length; i++) {
				if (values[i] != null) {
					criteria.add(Restrictions.eq(properties[i], values[i]));
				}
			}
			return criteria.list();
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
	}

	public String getCityDesc(String cityCode) throws DataAccessException {
		return getDescription("SELECT CITY_E_DESC FROM T_MAS_CITY WHERE CITY_CODE = :code", cityCode);
	}

	/**
	 * MIN folds several rows sharing the broker code into one, so uniqueResult cannot fail on
	 * duplicates; with no match MIN yields NULL and null is returned.
	 */
	public String getBrokerDesc(String brokerCode) throws DataAccessException {
		return getDescription("SELECT MIN(BR_E_NAME) FROM T_MAS_BROKER WHERE BR_CODE = :code", brokerCode);
	}

	public String getCustomerStatusDesc(String statusCode) throws DataAccessException {
		return getDescription("SELECT CST_E_DESC FROM T_MAS_CUSTOMER_STATUS WHERE CST_CODE = :code", statusCode);
	}

	public String getNametitleDesc(String nameTitleCode) throws DataAccessException {
		return getDescription("SELECT NTL_E_DESC FROM T_MAS_NAME_TITLE WHERE NTL_CODE = :code", nameTitleCode);
	}

	public String getExternalexecDesc(String externalExecCode) throws DataAccessException {
		return getDescription("SELECT EXE_E_NAME FROM T_MAS_EXTERNAL_EXECUTIVE WHERE EXE_NO = :code", externalExecCode);
	}

	public String getEmployeeDesc(String employeeCode) throws DataAccessException {
		return getDescription("SELECT EMP_E_NAME FROM T_MAS_EMPLOYEE WHERE EMP_CODE = :code", employeeCode);
	}

	/**
	 * uniqueResult returns null for no row and throws HibernateException when several match; every
	 * SQL passed in must name its parameter :code.
	 */
	private String getDescription(String sql, String code) throws DataAccessException {
		Session session = null;
		try {
			session = getSession();
			return (String) session.createSQLQuery(sql).setParameter("code", code).uniqueResult();
		} catch (HibernateException hibernateException) {
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
	}
}
