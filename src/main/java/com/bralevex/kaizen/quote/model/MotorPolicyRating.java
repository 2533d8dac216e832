package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

/**
 * A rated cover of a motor class, risk and policy type. Whether the quote has the cover, and its
 * premium, are set when a quote is viewed.
 */
public class MotorPolicyRating implements Serializable {

	private Integer classCode;
	private Integer policyTypeCode;
	private Integer riskCode;
	private Integer riskTypeCode;
	private Integer riskCategoryCode;
	private Integer riskSubCategoryCode;
	private Integer coverCode;
	private Integer coverTypeCode;
	private Integer coverSubTypeCode;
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
