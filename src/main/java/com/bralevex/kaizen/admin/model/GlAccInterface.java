package com.bralevex.kaizen.admin.model;

/**
 * The general ledger account of an account type for a country, region and branch; -1 in any of
 * those codes stands for all of them.
 */
public class GlAccInterface {

	private Integer glAccType;
	private Long glCode;

	public Long getGlCode() {
		return glCode;
	}
}
