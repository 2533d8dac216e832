/*
 * Holds a quote comment with its date, status code, text, ReasonCode and referred-to value; it
 * only stores what callers set.
 */
package com.bralevex.kaizen.quote.model;

import java.util.Date;

/**
 * A comment on a quote with its reason and the user it was referred to.
 */
public class PolicyComment {

	private Date pocDate;
	private Integer pocPolicyStatus;
	private String pocComments;
	private ReasonCode reasonCode;
	private String policyReferredTo;

	/**
	 * Stores the caller's Date reference without copying, so later changes to that Date object
	 * show in this comment.
	 */
	public void setPocDate(Date pocDate) {
		this.pocDate = pocDate;
	}

	public void setPocPolicyStatus(Integer pocPolicyStatus) {
		this.pocPolicyStatus = pocPolicyStatus;
	}

	public void setPocComments(String pocComments) {
		this.pocComments = pocComments;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getPolicyReferredTo() {
		return policyReferredTo;
	}

	public void setPolicyReferredTo(String policyReferredTo) {
		this.policyReferredTo = policyReferredTo;
	}
}
