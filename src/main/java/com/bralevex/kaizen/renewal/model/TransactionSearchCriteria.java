/*
 * Bundles a search's filters and paging values: transaction number, date range, class, broker,
 * days, insured name and type, scheme, source of business and location code, plus current page and
 * records per page. Every field is a nullable wrapper or String stored as given. Nothing here
 * checks that fromDate precedes toDate, that the paging values are positive, or how days relates
 * to the dates.
 */
package com.bralevex.kaizen.renewal.model;

import java.util.Date;

/**
 * The criteria of the renewal and print searches.
 */
public class TransactionSearchCriteria {

	private Long transactionNumber;
	/**
	 * Dates are held by reference, so later changes to a passed-in Date alter the criteria.
	 */
	private Date fromDate;
	private Date toDate;
	private Integer tranClass;
	private Integer broker;
	private Integer currentPage;
	private Integer numberOfRecords;
	private Integer days;
	/**
	 * Stored as typed, with no trimming or case change.
	 */
	private String insuredName;
	private String insuredType;
	private Integer scheme;
	/**
	 * A String here, whereas PolicyQuo keeps its source of business as an Integer.
	 */
	private String sourceOfBusiness;
	private Integer locationCode;

	public Long getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(Long transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public Integer getTranClass() {
		return tranClass;
	}

	public void setTranClass(Integer tranClass) {
		this.tranClass = tranClass;
	}

	public Integer getBroker() {
		return broker;
	}

	public void setBroker(Integer broker) {
		this.broker = broker;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getNumberOfRecords() {
		return numberOfRecords;
	}

	public void setNumberOfRecords(Integer numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}

	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getInsuredType() {
		return insuredType;
	}

	public void setInsuredType(String insuredType) {
		this.insuredType = insuredType;
	}

	public Integer getScheme() {
		return scheme;
	}

	public void setScheme(Integer scheme) {
		this.scheme = scheme;
	}

	public String getSourceOfBusiness() {
		return sourceOfBusiness;
	}

	public void setSourceOfBusiness(String sourceOfBusiness) {
		this.sourceOfBusiness = sourceOfBusiness;
	}

	public Integer getLocationCode() {
		return locationCode;
	}

	public void setLocationCode(Integer locationCode) {
		this.locationCode = locationCode;
	}
}
