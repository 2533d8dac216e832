/*
 * Declares one lookup that returns a policy endorsement's receipt records as an untyped list,
 * signalling failure with DataAccessException.
 */
package com.bralevex.kaizen.reports.dao;

import com.bralevex.kaizen.framework.dao.exception.DataAccessException;

import java.util.List;

/**
 * Data access for reports.
 */
public interface ReportsDAO {

	List getReceiptDetails(Long policyId, Long endtId) throws DataAccessException;
}
