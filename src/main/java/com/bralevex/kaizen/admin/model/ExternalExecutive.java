package com.bralevex.kaizen.admin.model;

import java.math.BigDecimal;

/**
 * An external account executive with its marketing fee.
 */
public class ExternalExecutive {

	private Integer no;
	private BigDecimal marketingFee;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public BigDecimal getMarketingFee() {
		return marketingFee;
	}

	public void setMarketingFee(BigDecimal marketingFee) {
		this.marketingFee = marketingFee;
	}
}
