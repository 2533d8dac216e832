/*
 * Holder of one Integer code, null until setCode is called.
 */
package com.bralevex.kaizen.admin.model;

/**
 * A class of business.
 */
public class PolicyClass {

	private Integer code;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}
}
