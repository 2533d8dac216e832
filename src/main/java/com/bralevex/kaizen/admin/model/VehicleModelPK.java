package com.bralevex.kaizen.admin.model;

import java.io.Serializable;

/**
 * Key of VehicleModel: the model code and its make.
 */
public class VehicleModelPK implements Serializable {

	private String code;
	private VehicleMake vehicleMake;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public VehicleMake getVehicleMake() {
		return vehicleMake;
	}

	public void setVehicleMake(VehicleMake vehicleMake) {
		this.vehicleMake = vehicleMake;
	}
}
