package com.bralevex.kaizen.policy.model;

import com.bralevex.kaizen.admin.model.Document;

/**
 * A policy endorsement.
 */
public class Policy {

	private PolicyPK comp_id;
	private Integer coverNoteHour;
	private Document document;
	private PolicyType policyType;
	private Integer policyBranchCode;
	private Integer tarCode;

	public PolicyPK getComp_id() {
		return comp_id;
	}

	public Integer getCoverNoteHour() {
		return coverNoteHour;
	}

	public Document getDocument() {
		return document;
	}

	public PolicyType getPolicyType() {
		return policyType;
	}

	public Integer getPolicyBranchCode() {
		return policyBranchCode;
	}

	public Integer getTarCode() {
		return tarCode;
	}
}
