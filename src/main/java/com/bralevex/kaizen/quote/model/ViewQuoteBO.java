package com.bralevex.kaizen.quote.model;

import java.util.List;

/**
 * What the view-quote pages show: the keys and page asked for, and the parts each page fills.
 */
public class ViewQuoteBO {

	private Long policyId;
	private Long endtId;
	private int pageNo;
	private Integer classCode;
	private Integer policytypeCode;
	private Integer riskCode;
	private Integer riskTypeCode;
	private Integer riskCategoryCode;
	private Integer riskSubCategoryCode;
	private CashCustomerQuo customerInformation;
	private VehicleQuo vehicledetails;
	private List driverDetails;
	private PolicyQuo policyQuo;
	private List policyCondition;
	private List motorPolicyRating;

	public Long getPolicyId() {
		return policyId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public Integer getClassCode() {
		return classCode;
	}

	public Integer getPolicytypeCode() {
		return policytypeCode;
	}

	public Integer getRiskCode() {
		return riskCode;
	}

	public Integer getRiskTypeCode() {
		return riskTypeCode;
	}

	public Integer getRiskCategoryCode() {
		return riskCategoryCode;
	}

	public Integer getRiskSubCategoryCode() {
		return riskSubCategoryCode;
	}

	public void setCustomerInformation(CashCustomerQuo customerInformation) {
		this.customerInformation = customerInformation;
	}

	public void setVehicledetails(VehicleQuo vehicledetails) {
		this.vehicledetails = vehicledetails;
	}

	public void setDriverDetails(List driverDetails) {
		this.driverDetails = driverDetails;
	}

	public void setPolicyQuo(PolicyQuo policyQuo) {
		this.policyQuo = policyQuo;
	}

	public void setPolicyCondition(List policyCondition) {
		this.policyCondition = policyCondition;
	}

	public void setMotorPolicyRating(List motorPolicyRating) {
		this.motorPolicyRating = motorPolicyRating;
	}
}
