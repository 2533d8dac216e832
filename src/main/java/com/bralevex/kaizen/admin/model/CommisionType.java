package com.bralevex.kaizen.admin.model;

import java.math.BigDecimal;

/**
 * A commission type of a class, policy type, scheme and document.
 */
public class CommisionType {

	private Integer code;
	private BigDecimal commisionPercentage;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public BigDecimal getCommisionPercentage() {
		return commisionPercentage;
	}

	public void setCommisionPercentage(BigDecimal commisionPercentage) {
		this.commisionPercentage = commisionPercentage;
	}
}
