/*
 * Holder of one Integer code, null until setCode is called.
 */
package com.bralevex.kaizen.admin.model;

/**
 * A city: T_MAS_CITY.
 */
public class City {

	private Integer code;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

}
