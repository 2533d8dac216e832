/*
 * Holds one policy endorsement, keyed by a PolicyPK of policy id and endorsement id, with its
 * document, its PolicyType and three nullable Integer values; it only stores what callers set.
 */
package com.bralevex.kaizen.policy.model;

import com.bralevex.kaizen.admin.model.Document;

/**
 * A policy endorsement.
 */
public class Policy {

	/**
	 * Identity lives in this key, but Policy keeps Object equality, so two instances with equal
	 * keys still differ in equals and in hash-based collections.
	 */
	private PolicyPK comp_id;
	private Integer coverNoteHour;
	private Document document;
	private PolicyType policyType;
	private Integer policyBranchCode;
	/**
	 * QuoteDAO offers getStateTariff for this value alone and for a whole Policy.
	 */
	private Integer tarCode;

	public PolicyPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(PolicyPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getCoverNoteHour() {
		return coverNoteHour;
	}

	public void setCoverNoteHour(Integer coverNoteHour) {
		this.coverNoteHour = coverNoteHour;
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public PolicyType getPolicyType() {
		return policyType;
	}

	public void setPolicyType(PolicyType policyType) {
		this.policyType = policyType;
	}

	public Integer getPolicyBranchCode() {
		return policyBranchCode;
	}

	public void setPolicyBranchCode(Integer policyBranchCode) {
		this.policyBranchCode = policyBranchCode;
	}

	public Integer getTarCode() {
		return tarCode;
	}

	public void setTarCode(Integer tarCode) {
		this.tarCode = tarCode;
	}
}
