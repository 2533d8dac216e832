package com.bralevex.kaizen.quote.model;

/**
 * A text printed on a quote.
 */
public class PolicyTextQuo {

	private PolicyTextQuoPK comp_id;
	private String text;
}
