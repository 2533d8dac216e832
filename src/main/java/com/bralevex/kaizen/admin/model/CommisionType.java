package com.bralevex.kaizen.admin.model;

import java.math.BigDecimal;

/**
 * The commission of a class, policy type, scheme and document.
 */
public class CommisionType {

	private Integer code;
	private Integer classCode;
	private Integer policyTypeCode;
	private Integer schemeCode;
	private Integer documentCode;
	private BigDecimal commisionPercentage;

	public Integer getCode() {
		return code;
	}

	public BigDecimal getCommisionPercentage() {
		return commisionPercentage;
	}
}
