package com.bralevex.kaizen.customer.model;

/**
 * A distribution channel and its source of business.
 */
public class DistributionChannel {

	private Integer code;
	private Integer sob;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public Integer getSob() {
		return sob;
	}

	public void setSob(Integer sob) {
		this.sob = sob;
	}

}
