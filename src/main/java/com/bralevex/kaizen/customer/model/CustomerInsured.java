/*
 * Holds an insured's names, contact and birth details, broker and reference codes, plus display
 * texts for those codes. The match fields feed CustomerInsuredDAOImpl.checkIfInsuredExists, which
 * reads them through their getters and skips those left null.
 */
package com.bralevex.kaizen.customer.model;

import java.util.Date;

/**
 * A stored insured customer.
 */
public class CustomerInsured {

	private Long insuredId;
	/**
	 * customerType has no getter or setter here.
	 */
	private Integer customerType;
	/**
	 * engFirstName through brCode are the eight properties checkIfInsuredExists names as strings;
	 * renaming one means changing its string there too.
	 */
	private String engFirstName;
	private String engMiddleName;
	private String engLastName;
	private String engZipCode;
	private String engMobileNo;
	private Date dob;
	private String postalCode;
	private Integer brCode;
	/**
	 * Fields from distributionChannel to employee have getters only, so they can't be set through
	 * this class.
	 */
	private DistributionChannel distributionChannel;
	private Integer locationCode;
	private Integer status;
	private Integer nameTitle;
	private Integer extAccExecCode;
	private Integer employee;
	/**
	 * Display texts for the codes above, each with a getter and setter; none is a match criterion
	 * of checkIfInsuredExists.
	 */
	private String cityDesc;
	private String brkname;
	private String statusdesc;
	private String nametitleDesc;
	private String externalexecdesc;
	private String internalexecdesc;

	public Long getInsuredId() {
		return insuredId;
	}

	public void setInsuredId(Long insuredId) {
		this.insuredId = insuredId;
	}

	public String getEngFirstName() {
		return engFirstName;
	}

	public void setEngFirstName(String engFirstName) {
		this.engFirstName = engFirstName;
	}

	public String getEngMiddleName() {
		return engMiddleName;
	}

	public void setEngMiddleName(String engMiddleName) {
		this.engMiddleName = engMiddleName;
	}

	public String getEngLastName() {
		return engLastName;
	}

	public void setEngLastName(String engLastName) {
		this.engLastName = engLastName;
	}

	public String getEngZipCode() {
		return engZipCode;
	}

	public void setEngZipCode(String engZipCode) {
		this.engZipCode = engZipCode;
	}

	public String getEngMobileNo() {
		return engMobileNo;
	}

	public void setEngMobileNo(String engMobileNo) {
		this.engMobileNo = engMobileNo;
	}

	/**
	 * Returns the stored Date itself, so a caller changing it changes this insured's dob; setDob
	 * likewise keeps the caller's instance.
	 */
	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public Integer getBrCode() {
		return brCode;
	}

	public void setBrCode(Integer brCode) {
		this.brCode = brCode;
	}

	public DistributionChannel getDistributionChannel() {
		return distributionChannel;
	}

	public Integer getLocationCode() {
		return locationCode;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getNameTitle() {
		return nameTitle;
	}

	public Integer getExtAccExecCode() {
		return extAccExecCode;
	}

	public Integer getEmployee() {
		return employee;
	}

	public String getCityDesc() {
		return cityDesc;
	}

	public void setCityDesc(String cityDesc) {
		this.cityDesc = cityDesc;
	}

	public String getBrkname() {
		return brkname;
	}

	public void setBrkname(String brkname) {
		this.brkname = brkname;
	}

	public String getStatusdesc() {
		return statusdesc;
	}

	public void setStatusdesc(String statusdesc) {
		this.statusdesc = statusdesc;
	}

	public String getNametitleDesc() {
		return nametitleDesc;
	}

	public void setNametitleDesc(String nametitleDesc) {
		this.nametitleDesc = nametitleDesc;
	}

	public String getExternalexecdesc() {
		return externalexecdesc;
	}

	public void setExternalexecdesc(String externalexecdesc) {
		this.externalexecdesc = externalexecdesc;
	}

	public String getInternalexecdesc() {
		return internalexecdesc;
	}

	public void setInternalexecdesc(String internalexecdesc) {
		this.internalexecdesc = internalexecdesc;
	}
}
