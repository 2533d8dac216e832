package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

/**
 * Key of PolicyQuo: the quote id and the endorsement id.
 */
public class PolicyPKQuo implements Serializable {

	private Long policyId;
	private Long endtId;

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}
}
