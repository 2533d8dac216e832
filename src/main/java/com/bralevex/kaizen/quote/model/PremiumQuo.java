/*
 * Holds three BigDecimal amounts for one cover, each read and written directly with no rounding,
 * scale or sign check.
 */
package com.bralevex.kaizen.quote.model;

import java.math.BigDecimal;

/**
 * The premium of a cover of a quote.
 */
public class PremiumQuo {

	private BigDecimal premium;
	private BigDecimal sumInsured;
	private BigDecimal compulsoryExcess;

	public BigDecimal getPremium() {
		return premium;
	}

	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public BigDecimal getCompulsoryExcess() {
		return compulsoryExcess;
	}

	public void setCompulsoryExcess(BigDecimal compulsoryExcess) {
		this.compulsoryExcess = compulsoryExcess;
	}
}
