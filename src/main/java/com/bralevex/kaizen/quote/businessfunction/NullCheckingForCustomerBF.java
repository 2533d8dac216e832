/*
 * Validation hook for a cash customer that performs no checks and returns normally for any input,
 * including null.
 */
package com.bralevex.kaizen.quote.businessfunction;

import com.bralevex.kaizen.framework.businessfunction.BaseBusinessFunction;
import com.bralevex.kaizen.framework.exception.ValidationException;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;

public class NullCheckingForCustomerBF extends BaseBusinessFunction {
	public void nullCheckingForCustomer(CashCustomerQuo customer) throws ValidationException {
	}
}
