/*
 * Tests the business function that fetches an endorsement's detail receipt from database 1, which
 * is seeded once with insureds.sql. Receipts for policy 8601 are built per endorsement. With
 * endorsement 2 a different object comes back, with endorsement 3 the input itself comes back, and
 * null gives null. Renaming the receipt table forces a data access failure, which must surface as
 * a ServiceException.
 */
package com.bralevex.kaizen.reports.businessfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.exception.ServiceException;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.policy.model.DetailReceipt;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The receipt of a policy endorsement.
 */
public class IsRecieptDetailsAvailableBFTest {

	/**
	 * Shared by both tests and set once in loadReceipts before either runs.
	 */
	private static IsRecieptDetailsAvailableBF bf;

	@BeforeClass
	public static void loadReceipts() throws Exception {
		TestDatabase.load(1, "insureds.sql");
		bf = (IsRecieptDetailsAvailableBF) BeanFactory.getInstance().getBean("isRecieptDetailsAvailableBF");
	}

	private static DetailReceipt endorsement(long endtId) {
		DetailReceipt receipt = new DetailReceipt();
		receipt.setRcdPolicyId(8601L);
		receipt.setRcdEndtId(endtId);
		receipt.setRcdPolicyNo("930001");
		return receipt;
	}

	@Test
	public void aFoundReceiptComesBackInPlaceOfTheInput() throws Exception {
		DetailReceipt input = endorsement(2);
		DetailReceipt found = bf.isRecieptDetailsAvailable(input);
		assertNotSame(input, found);
		assertEquals(Long.valueOf(8601), found.getRcdPolicyId());
		DetailReceipt none = endorsement(3);
		assertSame(none, bf.isRecieptDetailsAvailable(none));
		assertNull(bf.isRecieptDetailsAvailable(null));
		DetailReceipt withoutNumber = endorsement(2);
		withoutNumber.setRcdPolicyNo(null);
		// A different object still comes back with the policy number cleared, so that field is not
		// needed for this result.
		assertNotSame(withoutNumber, bf.isRecieptDetailsAvailable(withoutNumber));
	}

	@Test
	public void aDataAccessFailureSurfacesAsServiceException() throws Exception {
		TestDatabase.jdbc(1).update("ALTER TABLE T_TRN_DETAIL_RECEIPT RENAME TO T_TRN_DETAIL_RECEIPT_GONE");
		try {
			bf.isRecieptDetailsAvailable(endorsement(2));
			fail();
		} catch (ServiceException expected) {
			// Checks the exact class, so a subclass of DataAccessException would fail.
			assertEquals(DataAccessException.class, expected.getCause().getClass());
		} finally {
			// Runs even when the test fails, so later tests find the table under its usual name.
			TestDatabase.jdbc(1).update("ALTER TABLE T_TRN_DETAIL_RECEIPT_GONE RENAME TO T_TRN_DETAIL_RECEIPT");
		}
	}
}
