/*
 * Key of VehicleModel built from a String code and a VehicleMake; both take part in equals and
 * hashCode.
 */
package com.bralevex.kaizen.admin.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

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

	/**
	 * VehicleMake overrides neither equals nor hashCode, so makes compare by identity: two keys
	 * with code X and separate VehicleMake objects of the same make code are not equal.
	 */
	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof VehicleModelPK))
			return false;
		VehicleModelPK castOther = (VehicleModelPK) other;
		return new EqualsBuilder().append(code, castOther.code).append(vehicleMake, castOther.vehicleMake).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(code).append(vehicleMake).toHashCode();
	}
}
