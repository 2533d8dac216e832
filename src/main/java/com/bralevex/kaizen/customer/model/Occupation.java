package com.bralevex.kaizen.customer.model;

/**
 * An occupation of a customer.
 */
public class Occupation {

	private Integer code;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}
}
