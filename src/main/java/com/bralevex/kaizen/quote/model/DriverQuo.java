package com.bralevex.kaizen.quote.model;

/**
 * A driver named on a quote.
 */
public class DriverQuo {

	private DriverQuoPK comp_id;
	private String driverName;

	public DriverQuoPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(DriverQuoPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
}
