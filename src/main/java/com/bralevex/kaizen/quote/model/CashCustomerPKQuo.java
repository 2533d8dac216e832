package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

/**
 * Key of CashCustomerQuo.
 */
public class CashCustomerPKQuo implements Serializable {

	private Long policyId;

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}
}
