/*
 * Wraps one Long reference policy id behind a plain getter and setter; it is null until set.
 */
package com.bralevex.kaizen.renewal.model;

/**
 * A policy being renewed.
 */
public class RenewalPolicy {

	private Long refPolicyId;

	public Long getRefPolicyId() {
		return refPolicyId;
	}

	public void setRefPolicyId(Long refPolicyId) {
		this.refPolicyId = refPolicyId;
	}
}
