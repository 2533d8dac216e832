package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

/**
 * A referral of a quote endorsement, through its task, and the referral's status.
 */
public class TTrnReferralStatus implements Serializable {

	private Long tskId;
	private Long policyId;
	private Long endtId;
	private Integer status;

	public Long getTskId() {
		return tskId;
	}

	public Integer getStatus() {
		return status;
	}
}
