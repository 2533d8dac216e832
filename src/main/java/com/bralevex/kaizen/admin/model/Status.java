/*
 * Holds one Integer code with a plain getter and setter; null until set.
 */
package com.bralevex.kaizen.admin.model;

/**
 * A status: T_MAS_STATUS.
 */
public class Status {

	private Integer code;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

}
