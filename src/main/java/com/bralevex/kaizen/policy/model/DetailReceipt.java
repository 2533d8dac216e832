package com.bralevex.kaizen.policy.model;

/**
 * A receipt of a policy endorsement.
 */
public class DetailReceipt {

	private Long rcdPolicyId;
	private Long rcdEndtId;
	private String rcdPolicyNo;

	public Long getRcdPolicyId() {
		return rcdPolicyId;
	}

	public Long getRcdEndtId() {
		return rcdEndtId;
	}

	public String getRcdPolicyNo() {
		return rcdPolicyNo;
	}
}
