package com.bralevex.kaizen.admin.model;

import java.math.BigDecimal;

/**
 * An external account executive with its marketing fee.
 */
public class ExternalExecutive {

	private Integer no;
	private BigDecimal marketingFee;

	public BigDecimal getMarketingFee() {
		return marketingFee;
	}

}
