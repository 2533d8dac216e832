/*
 * Holds one Integer code with a plain getter and setter; null when unset.
 */
package com.bralevex.kaizen.admin.model;

/**
 * A document type: T_MAS_DOCUMENT.
 */
public class Document {

	private Integer code;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

}
