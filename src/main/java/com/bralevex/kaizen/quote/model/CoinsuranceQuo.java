package com.bralevex.kaizen.quote.model;

/**
 * A coinsurance share of a quote.
 */
public class CoinsuranceQuo {

	private CoinsuranceQuoPK comp_id;

	public CoinsuranceQuoPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(CoinsuranceQuoPK comp_id) {
		this.comp_id = comp_id;
	}
}
