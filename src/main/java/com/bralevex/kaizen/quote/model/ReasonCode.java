/*
 * Pairs an Integer code with its description text; both accessors store and return values as
 * given, null included.
 */
package com.bralevex.kaizen.quote.model;

/**
 * A reason code with its description.
 */
public class ReasonCode {

	private Integer code;
	private String engDesc;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getEngDesc() {
		return engDesc;
	}

	public void setEngDesc(String engDesc) {
		this.engDesc = engDesc;
	}
}
