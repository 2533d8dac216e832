/*
 * Keeps a vehicle id, a back reference to a PolicyQuo and a VehicleModel; only the model can be
 * read here.
 */
package com.bralevex.kaizen.quote.model;

import com.bralevex.kaizen.admin.model.VehicleModel;

/**
 * The vehicle of a quote.
 */
public class VehicleQuo {

	private Long vehicleId;
	private PolicyQuo policy;
	private VehicleModel vehicleModel;

	public VehicleModel getVehicleModel() {
		return vehicleModel;
	}
}
