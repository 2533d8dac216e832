/*
 * Carries either a row shown in transaction search and history or the criteria for that search;
 * QuoteDAO.getQuoteListForSearchTransaction takes one as input and returns a PaginatedResult. The
 * class holds state only: every field has a plain getter and setter, with no validation, defaults
 * or derived values. Most values, including dates, the premium and counters, are kept as text, so
 * parsing and formatting happen in the callers.
 */
package com.bralevex.kaizen.policy.model;

import java.math.BigDecimal;

/**
 * A row of the transaction search and history, and the criteria of the search.
 */
public class Transaction {

	/**
	 * Separate from transactionNumberPolicy and transactionPolicyNumber below; setting one of
	 * these number fields never updates the others, so callers must fill whichever one the reader
	 * of the object uses.
	 */
	private String transactionNumber;
	private String transactionNumberPolicy;
	/**
	 * quotationNo, quotePolicy, quoteEntered and policyEntered are all free text; nothing here
	 * restricts them to particular values or keeps them consistent with each other.
	 */
	private String quotationNo;
	private String quotePolicy;
	private String quoteEntered;
	private String policyEntered;
	/**
	 * A primitive boolean, so an unset Transaction reads false here and in lastTransaction rather
	 * than null; criteria that never call setExactSearch behave as if false had been chosen.
	 */
	private boolean exactSearch;
	private boolean lastTransaction;
	/**
	 * Kept as a String, not a boolean, so its meaning depends on the text callers agree to put in
	 * it.
	 */
	private String forHistoryView;
	/**
	 * currentPage and numberOfRecords are boxed Integers that stay null until set; unboxing a null
	 * one into an int throws NullPointerException, so readers must check before arithmetic such as
	 * computing an offset.
	 */
	private Integer currentPage;
	private Integer numberOfRecords;
	private String transactionCustomerName;
	private String transactionCompanyName;
	/**
	 * Held as text, so leading zeros and a plus sign survive, which an integer type would lose.
	 */
	private String mobileNo;
	private String polReferenceNo;
	/**
	 * locationCode is numeric while locationName is text; the two are stored independently and
	 * nothing keeps the name matching the code.
	 */
	private Integer locationCode;
	private String locationName;
	private String transactionPolicyNumber;
	private String transactionEndorsementNumber;
	/**
	 * Unlike the Long endtId of PolicyPK and PolicyPKQuo, this endorsement id is text; converting
	 * it with Long.valueOf throws NumberFormatException on empty, non-numeric or null input.
	 */
	private String transactionEndtId;
	private String transactionType;
	/**
	 * Codes held as strings compare by text, so "01" and "1" are different values to equals.
	 */
	private String transactionTypeCode;
	private String transactionStatus;
	/**
	 * transactionLastModifiedBy and transactionCreatedBy are separate text fields; nothing here
	 * fills either from userId.
	 */
	private String transactionLastModifiedBy;
	private String transactionDateTime;
	/**
	 * The premium is text while transactionFinalPremium and transactionSumInsured are BigDecimal,
	 * so comparing or summing them needs parsing first, for instance new BigDecimal("120.50").
	 */
	private String transactionPremium;
	/**
	 * BigDecimal keeps scale, so equals treats 100.0 and 100.00 as different; use compareTo when
	 * checking amounts for equality.
	 */
	private BigDecimal transactionFinalPremium;
	private BigDecimal transactionSumInsured;
	private String transactionRisk;
	private String transactionScheme;
	private String transactionPolicyType;
	/**
	 * effectiveDate, expiryDate and issueDate are strings with no enforced format; they are
	 * distinct from transactionEffectiveDate and transactionExpiryDate further down, and none is
	 * derived from another.
	 */
	private String effectiveDate;
	private String expiryDate;
	private String issueDate;
	private String comments;
	/**
	 * completeName sits beside transactionCustomerName and transactionCompanyName with no link
	 * between them; any of the three may be filled alone.
	 */
	private String completeName;
	private String brokerName;
	/**
	 * An Integer indicator, whereas suspendTransactionInd is a String; null here means unset, not
	 * zero.
	 */
	private Integer borderInd;
	/**
	 * Text here, while Policy keeps coverNoteHour as an Integer; copying between the two needs
	 * parsing or formatting.
	 */
	private String policyIssueHour;
	private String policyTariffCode;
	private String suspendTransactionInd;
	/**
	 * A counter held as text, so ordering by it is lexical: "10" sorts before "9" unless parsed
	 * first.
	 */
	private String polRenewalCounter;
	private String policyApprover;
	/**
	 * Boxed and nullable like the other Integer fields; unset means null rather than zero.
	 */
	private Integer userId;
	/**
	 * A second broker name beside brokerName; the two are stored apart and can hold different
	 * values.
	 */
	private String transactionBrokerName;
	private String transactionDistributionCode;
	/**
	 * transactionFrom/transactionTo and the certificate number pair form text bounds; each bound
	 * is stored as given, so one may be null while the other is set, and the lower one need not
	 * come first.
	 */
	private String transactionFrom;
	private String transactionTo;
	private String transactionCertificateNumberFrom;
	private String transactionCertificateNumberTo;
	private String transactionEffectiveDate;
	private String transactionExpiryDate;
	private String transactionCreatedBy;
	private String transactionClass;
	/**
	 * Engine, chassis and registration numbers are kept as given, with no trimming or case
	 * folding, so exact-match lookups depend on callers normalising them.
	 */
	private String transactionEngineNo;
	private String transactionChassisNo;
	private String transactionRegNo;

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public String getTransactionNumberPolicy() {
		return transactionNumberPolicy;
	}

	public void setTransactionNumberPolicy(String transactionNumberPolicy) {
		this.transactionNumberPolicy = transactionNumberPolicy;
	}

	public String getQuotationNo() {
		return quotationNo;
	}

	public void setQuotationNo(String quotationNo) {
		this.quotationNo = quotationNo;
	}

	public String getQuotePolicy() {
		return quotePolicy;
	}

	public void setQuotePolicy(String quotePolicy) {
		this.quotePolicy = quotePolicy;
	}

	public String getQuoteEntered() {
		return quoteEntered;
	}

	public void setQuoteEntered(String quoteEntered) {
		this.quoteEntered = quoteEntered;
	}

	public String getPolicyEntered() {
		return policyEntered;
	}

	public void setPolicyEntered(String policyEntered) {
		this.policyEntered = policyEntered;
	}

	public boolean isExactSearch() {
		return exactSearch;
	}

	public void setExactSearch(boolean exactSearch) {
		this.exactSearch = exactSearch;
	}

	public boolean isLastTransaction() {
		return lastTransaction;
	}

	public void setLastTransaction(boolean lastTransaction) {
		this.lastTransaction = lastTransaction;
	}

	public String getForHistoryView() {
		return forHistoryView;
	}

	public void setForHistoryView(String forHistoryView) {
		this.forHistoryView = forHistoryView;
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

	public String getTransactionCustomerName() {
		return transactionCustomerName;
	}

	public void setTransactionCustomerName(String transactionCustomerName) {
		this.transactionCustomerName = transactionCustomerName;
	}

	public String getTransactionCompanyName() {
		return transactionCompanyName;
	}

	public void setTransactionCompanyName(String transactionCompanyName) {
		this.transactionCompanyName = transactionCompanyName;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getPolReferenceNo() {
		return polReferenceNo;
	}

	public void setPolReferenceNo(String polReferenceNo) {
		this.polReferenceNo = polReferenceNo;
	}

	public Integer getLocationCode() {
		return locationCode;
	}

	public void setLocationCode(Integer locationCode) {
		this.locationCode = locationCode;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getTransactionPolicyNumber() {
		return transactionPolicyNumber;
	}

	public void setTransactionPolicyNumber(String transactionPolicyNumber) {
		this.transactionPolicyNumber = transactionPolicyNumber;
	}

	public String getTransactionEndorsementNumber() {
		return transactionEndorsementNumber;
	}

	public void setTransactionEndorsementNumber(String transactionEndorsementNumber) {
		this.transactionEndorsementNumber = transactionEndorsementNumber;
	}

	public String getTransactionEndtId() {
		return transactionEndtId;
	}

	public void setTransactionEndtId(String transactionEndtId) {
		this.transactionEndtId = transactionEndtId;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}

	public void setTransactionTypeCode(String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}

	public String getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public String getTransactionLastModifiedBy() {
		return transactionLastModifiedBy;
	}

	public void setTransactionLastModifiedBy(String transactionLastModifiedBy) {
		this.transactionLastModifiedBy = transactionLastModifiedBy;
	}

	public String getTransactionDateTime() {
		return transactionDateTime;
	}

	public void setTransactionDateTime(String transactionDateTime) {
		this.transactionDateTime = transactionDateTime;
	}

	public String getTransactionPremium() {
		return transactionPremium;
	}

	public void setTransactionPremium(String transactionPremium) {
		this.transactionPremium = transactionPremium;
	}

	public BigDecimal getTransactionFinalPremium() {
		return transactionFinalPremium;
	}

	public void setTransactionFinalPremium(BigDecimal transactionFinalPremium) {
		this.transactionFinalPremium = transactionFinalPremium;
	}

	public BigDecimal getTransactionSumInsured() {
		return transactionSumInsured;
	}

	public void setTransactionSumInsured(BigDecimal transactionSumInsured) {
		this.transactionSumInsured = transactionSumInsured;
	}

	public String getTransactionRisk() {
		return transactionRisk;
	}

	public void setTransactionRisk(String transactionRisk) {
		this.transactionRisk = transactionRisk;
	}

	public String getTransactionScheme() {
		return transactionScheme;
	}

	public void setTransactionScheme(String transactionScheme) {
		this.transactionScheme = transactionScheme;
	}

	public String getTransactionPolicyType() {
		return transactionPolicyType;
	}

	public void setTransactionPolicyType(String transactionPolicyType) {
		this.transactionPolicyType = transactionPolicyType;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCompleteName() {
		return completeName;
	}

	public void setCompleteName(String completeName) {
		this.completeName = completeName;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public Integer getBorderInd() {
		return borderInd;
	}

	public void setBorderInd(Integer borderInd) {
		this.borderInd = borderInd;
	}

	public String getPolicyIssueHour() {
		return policyIssueHour;
	}

	public void setPolicyIssueHour(String policyIssueHour) {
		this.policyIssueHour = policyIssueHour;
	}

	public String getPolicyTariffCode() {
		return policyTariffCode;
	}

	public void setPolicyTariffCode(String policyTariffCode) {
		this.policyTariffCode = policyTariffCode;
	}

	public String getSuspendTransactionInd() {
		return suspendTransactionInd;
	}

	public void setSuspendTransactionInd(String suspendTransactionInd) {
		this.suspendTransactionInd = suspendTransactionInd;
	}

	public String getPolRenewalCounter() {
		return polRenewalCounter;
	}

	public void setPolRenewalCounter(String polRenewalCounter) {
		this.polRenewalCounter = polRenewalCounter;
	}

	public String getPolicyApprover() {
		return policyApprover;
	}

	public void setPolicyApprover(String policyApprover) {
		this.policyApprover = policyApprover;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getTransactionBrokerName() {
		return transactionBrokerName;
	}

	public void setTransactionBrokerName(String transactionBrokerName) {
		this.transactionBrokerName = transactionBrokerName;
	}

	public String getTransactionDistributionCode() {
		return transactionDistributionCode;
	}

	public void setTransactionDistributionCode(String transactionDistributionCode) {
		this.transactionDistributionCode = transactionDistributionCode;
	}

	public String getTransactionFrom() {
		return transactionFrom;
	}

	public void setTransactionFrom(String transactionFrom) {
		this.transactionFrom = transactionFrom;
	}

	public String getTransactionTo() {
		return transactionTo;
	}

	public void setTransactionTo(String transactionTo) {
		this.transactionTo = transactionTo;
	}

	public String getTransactionCertificateNumberFrom() {
		return transactionCertificateNumberFrom;
	}

	public void setTransactionCertificateNumberFrom(String transactionCertificateNumberFrom) {
		this.transactionCertificateNumberFrom = transactionCertificateNumberFrom;
	}

	public String getTransactionCertificateNumberTo() {
		return transactionCertificateNumberTo;
	}

	public void setTransactionCertificateNumberTo(String transactionCertificateNumberTo) {
		this.transactionCertificateNumberTo = transactionCertificateNumberTo;
	}

	public String getTransactionEffectiveDate() {
		return transactionEffectiveDate;
	}

	public void setTransactionEffectiveDate(String transactionEffectiveDate) {
		this.transactionEffectiveDate = transactionEffectiveDate;
	}

	public String getTransactionExpiryDate() {
		return transactionExpiryDate;
	}

	public void setTransactionExpiryDate(String transactionExpiryDate) {
		this.transactionExpiryDate = transactionExpiryDate;
	}

	public String getTransactionCreatedBy() {
		return transactionCreatedBy;
	}

	public void setTransactionCreatedBy(String transactionCreatedBy) {
		this.transactionCreatedBy = transactionCreatedBy;
	}

	public String getTransactionClass() {
		return transactionClass;
	}

	public void setTransactionClass(String transactionClass) {
		this.transactionClass = transactionClass;
	}

	public String getTransactionEngineNo() {
		return transactionEngineNo;
	}

	public void setTransactionEngineNo(String transactionEngineNo) {
		this.transactionEngineNo = transactionEngineNo;
	}

	public String getTransactionChassisNo() {
		return transactionChassisNo;
	}

	public void setTransactionChassisNo(String transactionChassisNo) {
		this.transactionChassisNo = transactionChassisNo;
	}

	public String getTransactionRegNo() {
		return transactionRegNo;
	}

	public void setTransactionRegNo(String transactionRegNo) {
		this.transactionRegNo = transactionRegNo;
	}
}
