/*
 * Serializable record tying a receipt number to a policy id, endorsement id and policy number.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;

/**
 * A receipt of a policy endorsement.
 */
public class DetailReceipt implements Serializable {

	/**
	 * rcdReceiptNo has no accessors; the other three fields each have a getter and setter.
	 */
	private Long rcdReceiptNo;
	private Long rcdPolicyId;
	private Long rcdEndtId;
	private String rcdPolicyNo;

	public Long getRcdPolicyId() {
		return rcdPolicyId;
	}

	public void setRcdPolicyId(Long rcdPolicyId) {
		this.rcdPolicyId = rcdPolicyId;
	}

	public Long getRcdEndtId() {
		return rcdEndtId;
	}

	public void setRcdEndtId(Long rcdEndtId) {
		this.rcdEndtId = rcdEndtId;
	}

	public String getRcdPolicyNo() {
		return rcdPolicyNo;
	}

	public void setRcdPolicyNo(String rcdPolicyNo) {
		this.rcdPolicyNo = rcdPolicyNo;
	}
}
