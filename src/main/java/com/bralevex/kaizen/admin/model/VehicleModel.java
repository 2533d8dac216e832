package com.bralevex.kaizen.admin.model;

/**
 * A vehicle model of a make.
 */
public class VehicleModel {

	private VehicleModelPK comp_id;

	public VehicleModelPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(VehicleModelPK comp_id) {
		this.comp_id = comp_id;
	}

}
