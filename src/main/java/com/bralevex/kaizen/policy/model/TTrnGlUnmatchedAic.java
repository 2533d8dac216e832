package com.bralevex.kaizen.policy.model;

import java.math.BigDecimal;

/**
 * An unmatched general ledger amount.
 */
public class TTrnGlUnmatchedAic {

	private BigDecimal ctyCode;
	private BigDecimal sumAmount;

	public BigDecimal getCtyCode() {
		return ctyCode;
	}

	public void setCtyCode(BigDecimal ctyCode) {
		this.ctyCode = ctyCode;
	}

	public BigDecimal getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
	}
}
