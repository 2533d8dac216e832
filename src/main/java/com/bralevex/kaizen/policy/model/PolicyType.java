package com.bralevex.kaizen.policy.model;

/**
 * A policy type of a class.
 */
public class PolicyType {

	private PolicyTypePK comp_id;
	private String engDesc;

	public PolicyTypePK getComp_id() {
		return comp_id;
	}

	public void setComp_id(PolicyTypePK comp_id) {
		this.comp_id = comp_id;
	}
}
