/*
 * Contract for reading a location's description by its code; LocationDAOImpl runs the query.
 */
package com.bralevex.kaizen.admin.dao;

import com.bralevex.kaizen.framework.dao.exception.DataAccessException;

/**
 * Data access for locations.
 */
public interface LocationDAO {

	String getLocationDesc(String locationCode) throws DataAccessException;
}
