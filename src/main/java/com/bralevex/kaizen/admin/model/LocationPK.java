/*
 * Single-field key of Location whose equality and hash rest only on locCode.
 */
package com.bralevex.kaizen.admin.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of Location.
 */
public class LocationPK implements Serializable {

	private Integer locCode;

	public Integer getLocCode() {
		return locCode;
	}

	public void setLocCode(Integer locCode) {
		this.locCode = locCode;
	}

	/**
	 * Two keys with locCode 5, or two with null, are equal and hash alike; don't change locCode
	 * while a key sits in a hashed collection.
	 */
	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof LocationPK))
			return false;
		LocationPK castOther = (LocationPK) other;
		return new EqualsBuilder().append(locCode, castOther.locCode).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(locCode).toHashCode();
	}
}
