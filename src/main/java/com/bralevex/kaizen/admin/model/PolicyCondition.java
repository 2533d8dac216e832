package com.bralevex.kaizen.admin.model;

/**
 * A standard condition of a class, policy type and cover.
 */
public class PolicyCondition {

	private PolicyConditionPK comp_id;
	private PolicyHeader policyHeader;
	private String engDesc;

	public PolicyConditionPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(PolicyConditionPK comp_id) {
		this.comp_id = comp_id;
	}

	public PolicyHeader getPolicyHeader() {
		return policyHeader;
	}

	public void setPolicyHeader(PolicyHeader policyHeader) {
		this.policyHeader = policyHeader;
	}

	public String getEngDesc() {
		return engDesc;
	}

	public void setEngDesc(String engDesc) {
		this.engDesc = engDesc;
	}
}
