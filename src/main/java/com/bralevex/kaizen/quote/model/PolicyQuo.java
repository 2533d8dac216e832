/*
 * Carries one quote endorsement as a bean extending BaseAMEBO: its composite key, numbers and
 * codes, dates, money amounts as BigDecimal, links to master records such as status, currency and
 * policy type, the cash customer, and untyped lists and sets of child records like vehicles,
 * premiums and texts. Each accessor reads or writes one field directly, with no checks, defaults
 * or copies, so a caller shares the Date and collection objects it passes in or gets back. Some
 * fields have only a getter, some only a setter and some neither, so what can be read back depends
 * on which accessor exists.
 */
package com.bralevex.kaizen.quote.model;

import com.bralevex.kaizen.admin.model.CurrencyMaster;
import com.bralevex.kaizen.admin.model.Document;
import com.bralevex.kaizen.admin.model.Location;
import com.bralevex.kaizen.admin.model.OtherInsurer;
import com.bralevex.kaizen.admin.model.Status;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.framework.model.BaseAMEBO;
import com.bralevex.kaizen.policy.model.PolicyType;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A quote endorsement (T_TRN_POLICY_QUO) with its customer, vehicles, premiums and texts.
 */
public class PolicyQuo extends BaseAMEBO {

	/**
	 * Held as one PolicyPKQuo object; setComp_id stores the caller's instance, so later changes to
	 * that instance change this quote's key too.
	 */
	private PolicyPKQuo comp_id;
	private Long quotationNo;
	private Long policyNo;
	private Long endtNo;
	private Long refPolicyId;
	private Long customerId;
	private Long insuredId;
	private Integer classCode;
	private Integer policyTypeCode;
	private Integer documentCode;
	private Integer brCode;
	private Integer coverNoteHour;
	private Integer tarCode;
	private Integer commisionId;
	private Integer modifiedBy;
	private Integer policyClaimCount;
	private Integer coinsuranceType;
	private Integer policyBranchCode;
	/**
	 * Dates are mutable java.util.Date objects kept by reference: a setter stores the caller's
	 * instance and a getter hands back that same instance.
	 */
	private Date effectiveDate;
	private Date expiryDate;
	private Date issueDate;
	private Date validityStartDate;
	private Date validityExpiryDate;
	private Date modifiedDt;
	private Date polApprovalDate;
	private Integer approvedBy;
	private String concPolicyNo;
	private String approvedInd;
	private String isVersionSaved;
	private String polSuspendTransaction;
	private String matchExists;
	/**
	 * Money values are stored as given; nothing here sets a scale or rounds them, so each keeps
	 * whatever scale its caller or loader supplied.
	 */
	private BigDecimal premium;
	private BigDecimal governmentTax;
	private BigDecimal policyFees;
	private BigDecimal exchangeRate;
	private BigDecimal fgnCurrPrm;
	/**
	 * References to whole master objects, kept apart from the Integer codes above:
	 * setPolicyTypeCode does not touch policyType, and getDocument may disagree with
	 * getDocumentCode.
	 */
	private Status status;
	private Document document;
	private DistributionChannel distributionChannel;
	private PolicyType policyType;
	private Location location;
	private CurrencyMaster currency;
	private OtherInsurer otherInsurerCode;
	private CashCustomerQuo cashCustomerQuo;
	private Integer agent;
	private Integer company;
	private Integer customerCategory;
	private Integer customerType;
	private Integer customerSource;
	private Integer sourceOfBusiness;
	private Integer declarationType;
	private Integer reasonCode;
	private Integer currentPage;
	private Integer numberOfRecords;
	/**
	 * Untyped List and Set fields; their element types are not declared, and each getter returns
	 * the field itself, so a caller can add to or clear the quote's collection directly.
	 */
	private List custDetails;
	private List coinsurances;
	private Set vehicles;
	private Set drivers;
	private Set premiums;
	private Set conditions;
	private Set warranties;
	private Set exclusions;
	private Set policyTexts;
	private Set nonStdTexts;
	private Set policyComments;
	private Set policyImages;
	private Set endorsementDetails;
	private Set motorPersonalDetailsForAcc;
	private Set motorPersonalEffectDetailsForAcc;

	public PolicyPKQuo getComp_id() {
		return comp_id;
	}

	public void setComp_id(PolicyPKQuo comp_id) {
		this.comp_id = comp_id;
	}

	public Long getQuotationNo() {
		return quotationNo;
	}

	public void setQuotationNo(Long quotationNo) {
		this.quotationNo = quotationNo;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public Long getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(Long endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * Read-only through this class because there is no setter; on a new instance it stays null
	 * until filled some other way.
	 */
	public Long getRefPolicyId() {
		return refPolicyId;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public Integer getClassCode() {
		return classCode;
	}

	public void setClassCode(Integer classCode) {
		this.classCode = classCode;
	}

	/**
	 * Changing the code here does not update the PolicyType object returned by getPolicyType, and
	 * that object has no setter here.
	 */
	public Integer getPolicyTypeCode() {
		return policyTypeCode;
	}

	public void setPolicyTypeCode(Integer policyTypeCode) {
		this.policyTypeCode = policyTypeCode;
	}

	/**
	 * Getter only; getDocument and setDocument work on the separate Document reference, so the two
	 * can differ.
	 */
	public Integer getDocumentCode() {
		return documentCode;
	}

	public Integer getBrCode() {
		return brCode;
	}

	public void setBrCode(Integer brCode) {
		this.brCode = brCode;
	}

	public Integer getCoverNoteHour() {
		return coverNoteHour;
	}

	public Integer getTarCode() {
		return tarCode;
	}

	public Integer getCommisionId() {
		return commisionId;
	}

	public void setCommisionId(Integer commisionId) {
		this.commisionId = commisionId;
	}

	public Integer getModifiedBy() {
		return modifiedBy;
	}

	public Integer getPolicyClaimCount() {
		return policyClaimCount;
	}

	public void setPolicyClaimCount(Integer policyClaimCount) {
		this.policyClaimCount = policyClaimCount;
	}

	public Integer getCoinsuranceType() {
		return coinsuranceType;
	}

	public Integer getPolicyBranchCode() {
		return policyBranchCode;
	}

	public void setPolicyBranchCode(Integer policyBranchCode) {
		this.policyBranchCode = policyBranchCode;
	}

	/**
	 * Write-only here: the class declares no getter for the effective date, nor for the expiry
	 * date set below.
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public Date getValidityStartDate() {
		return validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

	/**
	 * Setter only, like setPolSuspendTransaction; the value can be stored but not read back
	 * through this class.
	 */
	public void setConcPolicyNo(String concPolicyNo) {
		this.concPolicyNo = concPolicyNo;
	}

	public String getApprovedInd() {
		return approvedInd;
	}

	public void setApprovedInd(String approvedInd) {
		this.approvedInd = approvedInd;
	}

	/**
	 * Getter only; the indicator is a plain String and no allowed values are checked.
	 */
	public String getIsVersionSaved() {
		return isVersionSaved;
	}

	public void setPolSuspendTransaction(String polSuspendTransaction) {
		this.polSuspendTransaction = polSuspendTransaction;
	}

	public String getMatchExists() {
		return matchExists;
	}

	public void setMatchExists(String matchExists) {
		this.matchExists = matchExists;
	}

	public BigDecimal getPremium() {
		return premium;
	}

	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	public BigDecimal getGovernmentTax() {
		return governmentTax;
	}

	public void setGovernmentTax(BigDecimal governmentTax) {
		this.governmentTax = governmentTax;
	}

	public BigDecimal getPolicyFees() {
		return policyFees;
	}

	public void setPolicyFees(BigDecimal policyFees) {
		this.policyFees = policyFees;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public BigDecimal getFgnCurrPrm() {
		return fgnCurrPrm;
	}

	public void setFgnCurrPrm(BigDecimal fgnCurrPrm) {
		this.fgnCurrPrm = fgnCurrPrm;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public DistributionChannel getDistributionChannel() {
		return distributionChannel;
	}

	public void setDistributionChannel(DistributionChannel distributionChannel) {
		this.distributionChannel = distributionChannel;
	}

	/**
	 * Getter only; the separate Integer code is set through setPolicyTypeCode.
	 */
	public PolicyType getPolicyType() {
		return policyType;
	}

	public Location getLocation() {
		return location;
	}

	public CurrencyMaster getCurrency() {
		return currency;
	}

	public void setCurrency(CurrencyMaster currency) {
		this.currency = currency;
	}

	public OtherInsurer getOtherInsurerCode() {
		return otherInsurerCode;
	}

	public void setOtherInsurerCode(OtherInsurer otherInsurerCode) {
		this.otherInsurerCode = otherInsurerCode;
	}

	public CashCustomerQuo getCashCustomerQuo() {
		return cashCustomerQuo;
	}

	public void setCashCustomerQuo(CashCustomerQuo cashCustomerQuo) {
		this.cashCustomerQuo = cashCustomerQuo;
	}

	public Integer getAgent() {
		return agent;
	}

	public void setAgent(Integer agent) {
		this.agent = agent;
	}

	public Integer getCompany() {
		return company;
	}

	public void setCompany(Integer company) {
		this.company = company;
	}

	public Integer getCustomerCategory() {
		return customerCategory;
	}

	public void setCustomerCategory(Integer customerCategory) {
		this.customerCategory = customerCategory;
	}

	public Integer getCustomerType() {
		return customerType;
	}

	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}

	public Integer getCustomerSource() {
		return customerSource;
	}

	public void setCustomerSource(Integer customerSource) {
		this.customerSource = customerSource;
	}

	/**
	 * Getter only; an Integer here, while TransactionSearchCriteria holds its source of business
	 * as a String.
	 */
	public Integer getSourceOfBusiness() {
		return sourceOfBusiness;
	}

	public Integer getDeclarationType() {
		return declarationType;
	}

	public void setDeclarationType(Integer declarationType) {
		this.declarationType = declarationType;
	}

	public Integer getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(Integer reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Paging values are stored as given; null is allowed and no lower bound is enforced.
	 */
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

	/**
	 * Returns the stored list itself, or null if setCustDetails was never called.
	 */
	public List getCustDetails() {
		return custDetails;
	}

	public void setCustDetails(List custDetails) {
		this.custDetails = custDetails;
	}

	public List getCoinsurances() {
		return coinsurances;
	}

	public void setCoinsurances(List coinsurances) {
		this.coinsurances = coinsurances;
	}

	public Set getVehicles() {
		return vehicles;
	}

	public void setVehicles(Set vehicles) {
		this.vehicles = vehicles;
	}

	/**
	 * The driver, premium, condition, warranty and exclusion sets have setters only, so a set
	 * passed in here cannot be fetched back through this class.
	 */
	public void setDrivers(Set drivers) {
		this.drivers = drivers;
	}

	public void setPremiums(Set premiums) {
		this.premiums = premiums;
	}

	public void setConditions(Set conditions) {
		this.conditions = conditions;
	}

	public void setWarranties(Set warranties) {
		this.warranties = warranties;
	}

	public void setExclusions(Set exclusions) {
		this.exclusions = exclusions;
	}

	public Set getPolicyTexts() {
		return policyTexts;
	}

	public void setPolicyTexts(Set policyTexts) {
		this.policyTexts = policyTexts;
	}

	public Set getNonStdTexts() {
		return nonStdTexts;
	}

	public void setNonStdTexts(Set nonStdTexts) {
		this.nonStdTexts = nonStdTexts;
	}

	public Set getPolicyComments() {
		return policyComments;
	}

	public void setPolicyComments(Set policyComments) {
		this.policyComments = policyComments;
	}

	public Set getPolicyImages() {
		return policyImages;
	}

	public void setPolicyImages(Set policyImages) {
		this.policyImages = policyImages;
	}

	public Set getEndorsementDetails() {
		return endorsementDetails;
	}

	public void setEndorsementDetails(Set endorsementDetails) {
		this.endorsementDetails = endorsementDetails;
	}

	/**
	 * Setter only, as is the personal effect set below.
	 */
	public void setMotorPersonalDetailsForAcc(Set motorPersonalDetailsForAcc) {
		this.motorPersonalDetailsForAcc = motorPersonalDetailsForAcc;
	}

	public void setMotorPersonalEffectDetailsForAcc(Set motorPersonalEffectDetailsForAcc) {
		this.motorPersonalEffectDetailsForAcc = motorPersonalEffectDetailsForAcc;
	}
}
