/*
 * Key of a quote driver pairing a PolicyQuo with a driverId.
 */
package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of DriverQuo: the quote and the driver.
 */
public class DriverQuoPK implements Serializable {

	private PolicyQuo policy;
	private Long driverId;

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof DriverQuoPK))
			return false;
		DriverQuoPK castOther = (DriverQuoPK) other;
		// The quote part compares through PolicyQuo.equals and hashes through PolicyQuo.hashCode,
		// so key equality is whatever those methods define.
		return new EqualsBuilder().append(policy, castOther.policy).append(driverId, castOther.driverId).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(policy).append(driverId).toHashCode();
	}
}
