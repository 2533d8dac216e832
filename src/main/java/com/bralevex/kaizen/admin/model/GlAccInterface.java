package com.bralevex.kaizen.admin.model;

/**
 * A general ledger account interface row.
 */
public class GlAccInterface {

	private Integer glAccType;
	private Long glCode;

	public Integer getGlAccType() {
		return glAccType;
	}

	public void setGlAccType(Integer glAccType) {
		this.glAccType = glAccType;
	}

	public Long getGlCode() {
		return glCode;
	}

	public void setGlCode(Long glCode) {
		this.glCode = glCode;
	}
}
