/*
 * Contract for finding stored insureds and reading code descriptions; CustomerInsuredDAOImpl
 * implements it with Hibernate.
 */
package com.bralevex.kaizen.customer.dao;

import com.bralevex.kaizen.customer.model.CustomerInsured;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;

import java.util.List;

/**
 * Data access for stored insureds and the descriptions of their codes.
 */
public interface CustomerInsuredDAO {

	/**
	 * Returns a raw List of matching CustomerInsured objects, empty when none match; failures
	 * surface as DataAccessException.
	 */
	List checkIfInsuredExists(CustomerInsured customerInsured) throws DataAccessException;

	/**
	 * Each lookup takes its code as text and returns the description, or null when no row has that
	 * code.
	 */
	String getCityDesc(String cityCode) throws DataAccessException;

	String getBrokerDesc(String brokerCode) throws DataAccessException;

	String getCustomerStatusDesc(String statusCode) throws DataAccessException;

	String getNametitleDesc(String nameTitleCode) throws DataAccessException;

	String getExternalexecDesc(String externalExecCode) throws DataAccessException;

	String getEmployeeDesc(String employeeCode) throws DataAccessException;
}
