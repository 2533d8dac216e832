/*
 * Compares keys value by value with commons-lang builders: two keys are equal when policyId,
 * endtId and textId each match, with null matching null. hashCode uses the same three fields in
 * the same order, so equal keys always hash alike.
 */
package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of PolicyTextQuo: the quote and the text.
 */
public class PolicyTextQuoPK implements Serializable {

	private Long policyId;
	private Long endtId;
	private Long textId;

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof PolicyTextQuoPK))
			return false;
		PolicyTextQuoPK castOther = (PolicyTextQuoPK) other;
		return new EqualsBuilder().append(policyId, castOther.policyId).append(endtId, castOther.endtId).append(textId, castOther.textId).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(policyId).append(endtId).append(textId).toHashCode();
	}
}
