package com.bralevex.kaizen.framework.dao;

import com.bralevex.kaizen.framework.dao.exception.DataAccessException;

/**
 * Data access shared by the modules.
 */
public interface AMEBaseDAO {

	Integer getOmanBorderInd(Integer locationCode) throws DataAccessException;
}
