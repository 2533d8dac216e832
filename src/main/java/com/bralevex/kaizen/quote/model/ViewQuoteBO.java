/*
 * Moves view-quote data as a bean with one plain getter and setter per field and no logic. A
 * caller sets the endorsement's ids, the page number and the class, policy type and risk codes,
 * and the other fields hold the customer, vehicle, drivers, quote, conditions and motor rating. No
 * field is derived from another, so keeping them consistent with the PolicyQuo held here is up to
 * the caller.
 */
package com.bralevex.kaizen.quote.model;

import java.util.List;

/**
 * What the view-quote pages show: the keys and page asked for, and the parts each page fills.
 */
public class ViewQuoteBO {

	/**
	 * Stored separately from the key inside policyQuo; setting one leaves the other unchanged.
	 */
	private Long policyId;
	private Long endtId;
	/**
	 * A primitive int, so an unset page number reads as 0, while the Integer codes below read as
	 * null.
	 */
	private int pageNo;
	private Integer classCode;
	private Integer policytypeCode;
	private Integer riskCode;
	private Integer riskTypeCode;
	private Integer riskCategoryCode;
	private Integer riskSubCategoryCode;
	/**
	 * Same type as PolicyQuo's cash customer but a separate reference; setting either one does not
	 * change the other.
	 */
	private CashCustomerQuo customerInformation;
	/**
	 * One VehicleQuo, held apart from the raw vehicle set inside policyQuo.
	 */
	private VehicleQuo vehicledetails;
	/**
	 * Raw lists: element types are not declared, and each getter returns the stored list itself.
	 */
	private List driverDetails;
	private PolicyQuo policyQuo;
	private List policyCondition;
	private List motorPolicyRating;

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getClassCode() {
		return classCode;
	}

	public void setClassCode(Integer classCode) {
		this.classCode = classCode;
	}

	public Integer getPolicytypeCode() {
		return policytypeCode;
	}

	public void setPolicytypeCode(Integer policytypeCode) {
		this.policytypeCode = policytypeCode;
	}

	public Integer getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(Integer riskCode) {
		this.riskCode = riskCode;
	}

	public Integer getRiskTypeCode() {
		return riskTypeCode;
	}

	public void setRiskTypeCode(Integer riskTypeCode) {
		this.riskTypeCode = riskTypeCode;
	}

	public Integer getRiskCategoryCode() {
		return riskCategoryCode;
	}

	public void setRiskCategoryCode(Integer riskCategoryCode) {
		this.riskCategoryCode = riskCategoryCode;
	}

	public Integer getRiskSubCategoryCode() {
		return riskSubCategoryCode;
	}

	public void setRiskSubCategoryCode(Integer riskSubCategoryCode) {
		this.riskSubCategoryCode = riskSubCategoryCode;
	}

	public CashCustomerQuo getCustomerInformation() {
		return customerInformation;
	}

	public void setCustomerInformation(CashCustomerQuo customerInformation) {
		this.customerInformation = customerInformation;
	}

	public VehicleQuo getVehicledetails() {
		return vehicledetails;
	}

	public void setVehicledetails(VehicleQuo vehicledetails) {
		this.vehicledetails = vehicledetails;
	}

	public List getDriverDetails() {
		return driverDetails;
	}

	public void setDriverDetails(List driverDetails) {
		this.driverDetails = driverDetails;
	}

	public PolicyQuo getPolicyQuo() {
		return policyQuo;
	}

	public void setPolicyQuo(PolicyQuo policyQuo) {
		this.policyQuo = policyQuo;
	}

	public List getPolicyCondition() {
		return policyCondition;
	}

	public void setPolicyCondition(List policyCondition) {
		this.policyCondition = policyCondition;
	}

	public List getMotorPolicyRating() {
		return motorPolicyRating;
	}

	public void setMotorPolicyRating(List motorPolicyRating) {
		this.motorPolicyRating = motorPolicyRating;
	}
}
