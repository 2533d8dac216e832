package com.bralevex.kaizen.policy.model;

import java.math.BigDecimal;

/**
 * An amount posted to a general ledger account and not yet matched.
 */
public class TTrnGlUnmatchedAic {

	private BigDecimal ctyCode;
	private BigDecimal regCode;
	private BigDecimal locCode;
	private BigDecimal totAccCode;
	private BigDecimal glCode;
	private BigDecimal sumAmount;
}
