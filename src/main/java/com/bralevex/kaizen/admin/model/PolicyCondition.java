package com.bralevex.kaizen.admin.model;

/**
 * A standard condition of a class, policy type and cover.
 */
public class PolicyCondition {

	private PolicyConditionPK comp_id;
	private PolicyHeader policyHeader;
	private String engDesc;
}
