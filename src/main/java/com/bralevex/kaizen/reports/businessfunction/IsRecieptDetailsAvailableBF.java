/*
 * Looks up stored receipt details for a receipt's policy id and endorsement id through ReportsDAO
 * and returns the first match in place of the input. Its single method logs on entry, skips the
 * lookup for null input, gets the DAO by bean name, and turns data access failures into
 * ServiceException.
 */
package com.bralevex.kaizen.reports.businessfunction;

import com.bralevex.kaizen.framework.businessfunction.BaseBusinessFunction;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.exception.ServiceException;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.policy.model.DetailReceipt;
import com.bralevex.kaizen.reports.dao.ReportsDAO;

import java.util.List;

public class IsRecieptDetailsAvailableBF extends BaseBusinessFunction {

	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(IsRecieptDetailsAvailableBF.class);

	/**
	 * Fixed label passed as the first argument of every log call in this class.
	 */
	public static final String CTX_IS_RECPT_DTLS_AVAIL = "isRecieptDetailsAvailable(PolicyQuo policyQuo)";

	/**
	 * This function checks the availability of receipt details for the given
	 * policyid and endorsement id.
	 * 
	 * @param detailReceipt
	 * @return the first receipt found, otherwise detailReceipt
	 * @throws ServiceException
	 */
	public DetailReceipt isRecieptDetailsAvailable(DetailReceipt detailReceipt)
			throws ServiceException {

		ReportsDAO reportsDAO = null;
		Long policyId = null;
		Long endtId = null;
		List receiptList = null;
		logger.debug(CTX_IS_RECPT_DTLS_AVAIL, "Method entered "
				+ detailReceipt);
		// A null input skips all lookups and is returned as null.
		if (detailReceipt != null) {
			logger.debug(CTX_IS_RECPT_DTLS_AVAIL,
					"Details are avaialable");
			try {
				// The lookup runs only when both policy id and endorsement id are set;
				// otherwise the input comes back unchanged.
				if (detailReceipt.getRcdPolicyId() != null
						&& detailReceipt.getRcdEndtId() != null) {

					logger.debug(CTX_IS_RECPT_DTLS_AVAIL, "POLICY ID :: "
							+ detailReceipt.getRcdPolicyId());
					logger.debug(CTX_IS_RECPT_DTLS_AVAIL, "ENDT ID :: "
							+ detailReceipt.getRcdEndtId());
					// The DAO is looked up by the bean name "reportsDAO" on each call, and the
					// result is cast to ReportsDAO.
					reportsDAO = (ReportsDAO) getBean("reportsDAO");

					endtId = detailReceipt.getRcdEndtId();
					policyId = detailReceipt.getRcdPolicyId();

					receiptList = reportsDAO.getReceiptDetails(policyId, endtId);

					// A null or empty result leaves the caller's own object as the return value.
					if (receiptList != null && !receiptList.isEmpty()) {
						logger.debug(CTX_IS_RECPT_DTLS_AVAIL,
								"Receipt List is not Empty...");
						logger.debug(CTX_IS_RECPT_DTLS_AVAIL,
								"Setting receiptDtsAvailable to TRUE");

						// Only the first row is used; for example, with two matching receipts, the
						// first one replaces the input reference and the second is ignored.
						detailReceipt = (DetailReceipt) receiptList.get(0);
						
						logger.debug(CTX_IS_RECPT_DTLS_AVAIL, "LIST ENTRY : "
								+ detailReceipt);
						
					}
				}
			} catch (DataAccessException dataAccessException) {
				logger.error(CTX_IS_RECPT_DTLS_AVAIL, dataAccessException
						.getMessage());
				// Failures from the bean lookup or the query are wrapped in a ServiceException
				// after their message is logged.
				throw new ServiceException(dataAccessException);
			}
		}

		logger.debug(CTX_IS_RECPT_DTLS_AVAIL, "Method exited "
				+ detailReceipt);

		// Returns either the untouched input or the first DAO row.
		return detailReceipt;
	}

}
