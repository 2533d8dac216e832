package com.bralevex.kaizen.quote.model;

/**
 * A rated cover of a motor class, risk and policy type.
 */
public class MotorPolicyRating {

	private String cover;
	private String coverType;
	private Boolean isChecked;
	private PremiumQuo premiumQuo;

	public String getCover() {
		return cover;
	}

	public String getCoverType() {
		return coverType;
	}

	public Boolean getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}

	public PremiumQuo getPremiumQuo() {
		return premiumQuo;
	}

	public void setPremiumQuo(PremiumQuo premiumQuo) {
		this.premiumQuo = premiumQuo;
	}
}
