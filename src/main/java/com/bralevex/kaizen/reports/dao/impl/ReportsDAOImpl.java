/*
 * Finds receipts with a Hibernate Criteria query on DetailReceipt, taking a session from the base
 * DAO and closing it in a finally block on every path.
 */
package com.bralevex.kaizen.reports.dao.impl;

import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.dao.impl.AMEBaseDAOImpl;
import com.bralevex.kaizen.policy.model.DetailReceipt;
import com.bralevex.kaizen.reports.dao.ReportsDAO;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for reports.
 */
public class ReportsDAOImpl extends AMEBaseDAOImpl implements ReportsDAO {

	/**
	 * The receipts of a policy endorsement.
	 */
	public List getReceiptDetails(Long policyId, Long endtId) throws DataAccessException {
		// Starts null so the finally block can refer to it even when getSession throws;
		// closeSession then receives null.
		Session session = null;
		try {
			session = getSession();
			// Both restrictions must hold, rcdPolicyId equal to policyId and rcdEndtId equal to
			// endtId. list() runs before the finally block closes the session, so the rows are
			// fetched while it is open.
			return session.createCriteria(DetailReceipt.class).add(Restrictions.eq("rcdPolicyId", policyId))
					.add(Restrictions.eq("rcdEndtId", endtId)).list();
		} catch (HibernateException hibernateException) {
			// Hibernate's unchecked exception becomes the checked DataAccessException the
			// interface declares.
			throw new DataAccessException(hibernateException);
		} finally {
			closeSession(session);
		}
	}
}
