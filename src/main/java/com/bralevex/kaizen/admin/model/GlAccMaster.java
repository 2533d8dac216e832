package com.bralevex.kaizen.admin.model;

import java.math.BigDecimal;

/**
 * A general ledger account master row.
 */
public class GlAccMaster {

	private BigDecimal totAccCode;

	public BigDecimal getTotAccCode() {
		return totAccCode;
	}

	public void setTotAccCode(BigDecimal totAccCode) {
		this.totAccCode = totAccCode;
	}

}
