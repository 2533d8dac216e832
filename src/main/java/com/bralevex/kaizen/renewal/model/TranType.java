package com.bralevex.kaizen.renewal.model;

/**
 * A transaction type of a print batch.
 */
public class TranType {

	private String trnType;

	public void setTrnType(String trnType) {
		this.trnType = trnType;
	}
}
