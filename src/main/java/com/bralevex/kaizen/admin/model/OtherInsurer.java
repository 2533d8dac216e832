package com.bralevex.kaizen.admin.model;

/**
 * Another insurer of a quote.
 */
public class OtherInsurer {

	private Integer code;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}
}
