/*
 * Holds one String make code; VehicleModelPK compares these objects by identity.
 */
package com.bralevex.kaizen.admin.model;

/**
 * A vehicle make.
 */
public class VehicleMake {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
