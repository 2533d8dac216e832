/*
 * Composite key of PolicyQuo, equal when policyId and endtId match; QuoteDAO methods such as
 * fetchQuoteByPK take the same pair as separate Long arguments.
 */
package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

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

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof PolicyPKQuo))
			return false;
		PolicyPKQuo castOther = (PolicyPKQuo) other;
		// Two keys with both ids null compare equal, since EqualsBuilder treats paired nulls as
		// equal.
		return new EqualsBuilder().append(policyId, castOther.policyId).append(endtId, castOther.endtId).isEquals();
	}

	@Override
	public int hashCode() {
		// With ids 5 and 0 the hash is (17*37+5)*37+0 = 23458.
		return new HashCodeBuilder().append(policyId).append(endtId).toHashCode();
	}
}
