package com.bralevex.kaizen.quote.model;

/**
 * A text printed on a quote.
 */
public class PolicyTextQuo {

	private PolicyTextQuoPK comp_id;
	private String text;

	public PolicyTextQuoPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(PolicyTextQuoPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
