/*
 * Key of PolicyCondition made of four Integer codes with no accessors; equality and hash depend on
 * all four.
 */
package com.bralevex.kaizen.admin.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of PolicyCondition.
 */
public class PolicyConditionPK implements Serializable {

	private Integer policyClass;
	private Integer policyType;
	private Integer cover;
	private Integer code;

	/**
	 * equals and hashCode must append the same fields; keys that match in class, type and cover
	 * but have code 1 and 2 are unequal.
	 */
	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof PolicyConditionPK))
			return false;
		PolicyConditionPK castOther = (PolicyConditionPK) other;
		return new EqualsBuilder().append(policyClass, castOther.policyClass).append(policyType, castOther.policyType).append(cover, castOther.cover).append(code, castOther.code).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(policyClass).append(policyType).append(cover).append(code).toHashCode();
	}
}
