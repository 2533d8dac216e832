/*
 * Holds a LocationPK key; getComp_id returns that same instance, so changing it changes this
 * location's key.
 */
package com.bralevex.kaizen.admin.model;

/**
 * A branch location: T_MAS_LOCATION.
 */
public class Location {

	private LocationPK comp_id;

	public LocationPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(LocationPK comp_id) {
		this.comp_id = comp_id;
	}

}
