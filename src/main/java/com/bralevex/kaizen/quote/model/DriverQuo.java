package com.bralevex.kaizen.quote.model;

/**
 * A driver named on a quote.
 */
public class DriverQuo {

	private DriverQuoPK comp_id;
	private String driverName;
}
