package com.bralevex.kaizen.admin.model;

import java.math.BigDecimal;

/**
 * A general ledger account of a country, region, branch and cost centre.
 */
public class GlAccMaster {

	private Integer ctyCode;
	private Integer regCode;
	private Integer locCode;
	private Integer cc;
	private BigDecimal totAccCode;
	private Long glCode;
	private String engDesc;

	public Long getGlCode() {
		return glCode;
	}
}
