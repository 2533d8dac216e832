package com.bralevex.kaizen.admin.model;

/**
 * A currency of a quote.
 */
public class CurrencyMaster {

	private Integer code;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}
}
