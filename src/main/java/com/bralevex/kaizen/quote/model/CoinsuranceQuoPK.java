/*
 * Composite key of a quote's coinsurance share: policyId, endtId and insurerCode must all match
 * for two keys to be equal.
 */
package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of CoinsuranceQuo: the quote and the coinsurer.
 */
public class CoinsuranceQuoPK implements Serializable {

	private Long policyId;
	private Long endtId;
	private Integer insurerCode;

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof CoinsuranceQuoPK))
			return false;
		CoinsuranceQuoPK castOther = (CoinsuranceQuoPK) other;
		return new EqualsBuilder().append(policyId, castOther.policyId).append(endtId, castOther.endtId).append(insurerCode, castOther.insurerCode).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes in the same field order as equals; with all three fields null the result is
		// 17*37*37*37 = 861101.
		return new HashCodeBuilder().append(policyId).append(endtId).append(insurerCode).toHashCode();
	}
}
