package com.bralevex.kaizen.admin.model;

import java.io.Serializable;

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
}
