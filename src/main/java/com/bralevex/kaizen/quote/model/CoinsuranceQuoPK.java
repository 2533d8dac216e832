package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

/**
 * Key of CoinsuranceQuo: the quote and the coinsurer.
 */
public class CoinsuranceQuoPK implements Serializable {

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
