/*
 * Reports whether a cash customer's category needs a company name; it returns false for every
 * customer, including null, and never throws the declared ValidationException.
 */
package com.bralevex.kaizen.quote.businessfunction;

import com.bralevex.kaizen.framework.businessfunction.BaseBusinessFunction;
import com.bralevex.kaizen.framework.exception.ValidationException;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;

public class DoesCustomerCategoryRequireCompanyNameBF extends BaseBusinessFunction {

	public boolean doesCustomerCategoryRequireCompanyName(CashCustomerQuo customer) throws ValidationException {
		return false;
	}
}
