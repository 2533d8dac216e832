/*
 * Key of a PolicyType made of a numeric code and its PolicyClass; equal code and equal class make
 * equal keys.
 */
package com.bralevex.kaizen.policy.model;

import com.bralevex.kaizen.admin.model.PolicyClass;
import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of PolicyType: its code within a class.
 */
public class PolicyTypePK implements Serializable {

	private Integer code;
	private PolicyClass policyClass;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public PolicyClass getPolicyClass() {
		return policyClass;
	}

	public void setPolicyClass(PolicyClass policyClass) {
		this.policyClass = policyClass;
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof PolicyTypePK))
			return false;
		PolicyTypePK castOther = (PolicyTypePK) other;
		// The class part compares through PolicyClass.equals, so the same code under different
		// classes gives different keys.
		return new EqualsBuilder().append(code, castOther.code).append(policyClass, castOther.policyClass).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes code then policyClass, in the same order as equals compares them, using
		// PolicyClass.hashCode for the second part.
		return new HashCodeBuilder().append(code).append(policyClass).toHashCode();
	}
}
