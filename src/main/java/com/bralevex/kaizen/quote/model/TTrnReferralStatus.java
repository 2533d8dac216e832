package com.bralevex.kaizen.quote.model;

/**
 * The referral status of a quote: t_trn_referal_status.
 */
public class TTrnReferralStatus {

	private Long tskId;
	private Long policyId;
	private Long endtId;

	public Long getTskId() {
		return tskId;
	}

	public void setTskId(Long tskId) {
		this.tskId = tskId;
	}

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
