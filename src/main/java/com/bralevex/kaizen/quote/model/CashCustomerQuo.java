/*
 * Holds one customer record on the quote side. Names, addresses, contact numbers and identity
 * documents are kept as paired Arabic and English text fields, next to linked Location, City,
 * Occupation and DistributionChannel objects, numeric reference codes, and prepared/modified audit
 * fields. Almost every accessor reads or writes its field directly. A few accessors add behaviour.
 * The setters for the first three English names ignore null. The two audit getters fall back to
 * the base class's getLoggedInUserId. setBrCode also passes the value to the base class.
 * getEngFullName rebuilds and stores the full name on each read. Equality and hashing rest only on
 * comp_id.
 */
package com.bralevex.kaizen.quote.model;

import com.bralevex.kaizen.admin.model.City;
import com.bralevex.kaizen.admin.model.Location;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.customer.model.Occupation;
import com.bralevex.kaizen.framework.model.BaseAMEBO;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Record that extends BaseAMEBO, so it also carries the broker code and logged-in user lookup that
 * setBrCode and the audit getters use. Identity is the comp_id key alone: instances that differ in
 * every other field but share a key are equal and hash alike.
 */
public class CashCustomerQuo extends BaseAMEBO {
	/**
	 * Composite key object and the only field read by equals, hashCode and toString. If it changes
	 * while the instance sits in a HashSet or is a HashMap key, that instance can no longer be
	 * found there.
	 */
	private CashCustomerPKQuo comp_id;
	private Long customerId;
	private Integer nameTitle;

	private String arabicSurnameTribe;
	private String engSurnameTribe;

	private String arabicName1;
	private String engName1;

	private String arabicName2;
	/**
	 * Derived value. The constructor never sets it. getEngFullName overwrites it from engName1 to
	 * engName3 each time it is read, so a value stored through setEngFullName only lasts until the
	 * next read.
	 */
	private String engFullName;
	private String engName2;

	private String arabicName3;
	private String engName3;

	private String arabicName4;
	private String engName4;

	private String arabicName5;
	private String engName5;

	private String arabicAddress1;
	private String engAddress1;

	private String arabicAddress2;
	private String engAddress2;

	private String arabicAddress3;
	private String engAddress3;

	private String arabicAddress4;
	private String engAddress4;

	private String arabicAddress5;
	private String engAddress5;

	private String arabicZipCode;
	private String engZipCode;

	private String arabicEmailId;
	private String engEmailId;

	/**
	 * Unlike the other contact numbers, this one is stored as a Long rather than a String. A fax
	 * number written with leading zeros therefore loses them once it is parsed into this field.
	 */
	private Long faxNo;
	private String arabicTelexNo;
	private String engTelexNo;

	private String arabicPhoneNo;
	private String engPhoneNo;

	private String arabicGsmNo;
	private String engGsmNo;

	private Integer nationality;
	private Integer ccgCode;

	private String arabicCoRegnNo;
	private String engCoRegnNo;

	private String arabicPassportNo;
	private String engPassportNo;

	private String arabicIdCardNo;
	private String engIdCardNo;

	private String arabicVisaNo;
	private String engVisaNo;

	private Integer userId;
	private Date validityExpiryDate;
	/**
	 * Plain code kept next to the city object. setCity and setCtyCode do not update each other, so
	 * callers must keep the two consistent.
	 */
	private Integer ctyCode;
	private Integer regCode;
	/**
	 * Linked Location object, stored separately from locCode and regCode. No setter here derives
	 * either code from it or the reverse.
	 */
	private Location location;
	private City city;
	/**
	 * Object form of the distribution channel. The Integer field distributionChnl is held
	 * separately, and neither setter touches the other field.
	 */
	private DistributionChannel distributionChannel;
	private String sex;
	private BigDecimal totAccCode;
	private Long insuredId;
	private Long endtId;
	private Integer cutCode;

	private String insuredType;
	private Integer preparedBy;
	private Date preparedDt;
	private Integer modifiedBy;
	private Date modifiedDt;
	private String business;
	private Date dob;
	private String pob;

	private String affinityRefNo;
	private Integer ecmCode;
	private Integer idTypCode;
	private String idNo;
	private String companyName;
	private String companyAddr1;

	private Integer intAccExecCode;
	private Integer extAccExecCode;
	private String legalForm;
	private Date dtEstablishment;
	private String placeEstablishment;
	private Integer regulatoryBody;
	private Integer externalAuditor;
	private Integer sourceOfCust;
	private Integer distributionChnl;
	/**
	 * Local copy of the broker code. setBrCode also writes the same value into the base class, but
	 * the constructor assigns this field directly and does not.
	 */
	private Integer brCode;
	private Long marketingFee;
	private Occupation occupation;
	private Integer country;
	private String poBox;

	/**
	 * Location code. It is not a constructor parameter, so it stays null unless setLocCode is
	 * called.
	 */
	private Integer locCode;

	

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public City getCity() {
		return city;
	}

	public void setCity(City city) {
		this.city = city;
	}

	public Integer getCtyCode() {
		return ctyCode;
		
	}

	public void setCtyCode(Integer ctyCode) {
		this.ctyCode = ctyCode;
	}

	public Integer getLocCode() {
		return locCode;
	}

	public void setLocCode(Integer locCode) {
		this.locCode = locCode;
	}

	public Integer getRegCode() {
		return regCode;
	}

	public void setRegCode(Integer regCode) {
		this.regCode = regCode;
	}

	/**
	 * Copies each argument straight into its field without going through the setters. So the null
	 * guards in setEngName1 to setEngName3 do not apply, a null name here is stored as null, and
	 * setBrCode's base-class broker-code call is not made. sex, ctyCode, regCode, city, locCode,
	 * insuredType, country, poBox and engFullName are not parameters and start as null.
	 */
	public CashCustomerQuo(CashCustomerPKQuo comp_id, Long customerId, Integer nameTitle, String arabicSurnameTribe,
			String engSurnameTribe, String arabicName1, String engName1, String arabicName2, String engName2,
			String arabicName3, String engName3, String arabicName4, String engName4, String arabicName5,
			String engName5, String arabicAddress1, String engAddress1, String arabicAddress2, String engAddress2,
			String arabicAddress3, String engAddress3, String arabicAddress4, String engAddress4, String arabicAddress5,
			String engAddress5, String arabicZipCode, String engZipCode, String arabicEmailId, String engEmailId,
			Long faxNo, String arabicTelexNo, String engTelexNo, String arabicPhoneNo, String engPhoneNo,
			String arabicGsmNo, String engGsmNo, Integer nationality, Integer ccgCode, String arabicCoRegnNo,
			String engCoRegnNo, String arabicPassportNo, String engPassportNo, String arabicIdCardNo,
			String engIdCardNo, String arabicVisaNo, String engVisaNo, Integer userId, Date validityExpiryDate,
			Location location, BigDecimal totAccCode, Long insuredId, Long endtId, Integer cutCode, Integer preparedBy,
			Date preparedDt, Integer modifiedBy, Date modifiedDt, String business, Date dob, String pob,
			String affinityRefNo, Integer ecmCode, Integer idTypCode, String idNo, String companyName,
			String companyAddr1, String companyAddr2, String companyAddr3, Integer intAccExecCode,
			Integer extAccExecCode, String legalForm, Date dtEstablishment, String placeEstablishment,
			Integer regulatoryBody, Integer externalAuditor, Integer sourceOfCust, Integer distributionChnl, Integer brCode,
			Long agentCode, Long marketingFee, Occupation occupation, DistributionChannel distributionChannel) {
		super();
		this.comp_id = comp_id;
		this.customerId = customerId;
		this.nameTitle = nameTitle;
		this.arabicSurnameTribe = arabicSurnameTribe;
		this.engSurnameTribe = engSurnameTribe;
		this.arabicName1 = arabicName1;
		this.engName1 = engName1;
		this.arabicName2 = arabicName2;
		this.engName2 = engName2;
		this.arabicName3 = arabicName3;
		this.engName3 = engName3;
		this.arabicName4 = arabicName4;
		this.engName4 = engName4;
		this.arabicName5 = arabicName5;
		this.engName5 = engName5;
		this.arabicAddress1 = arabicAddress1;
		this.engAddress1 = engAddress1;
		this.arabicAddress2 = arabicAddress2;
		this.engAddress2 = engAddress2;
		this.arabicAddress3 = arabicAddress3;
		this.engAddress3 = engAddress3;
		this.arabicAddress4 = arabicAddress4;
		this.engAddress4 = engAddress4;
		this.arabicAddress5 = arabicAddress5;
		this.engAddress5 = engAddress5;
		this.arabicZipCode = arabicZipCode;
		this.engZipCode = engZipCode;
		this.arabicEmailId = arabicEmailId;
		this.engEmailId = engEmailId;
		this.faxNo = faxNo;
		this.arabicTelexNo = arabicTelexNo;
		this.engTelexNo = engTelexNo;
		this.arabicPhoneNo = arabicPhoneNo;
		this.engPhoneNo = engPhoneNo;
		this.arabicGsmNo = arabicGsmNo;
		this.engGsmNo = engGsmNo;
		this.nationality = nationality;
		this.ccgCode = ccgCode;
		this.arabicCoRegnNo = arabicCoRegnNo;
		this.engCoRegnNo = engCoRegnNo;
		this.arabicPassportNo = arabicPassportNo;
		this.engPassportNo = engPassportNo;
		this.arabicIdCardNo = arabicIdCardNo;
		this.engIdCardNo = engIdCardNo;
		this.arabicVisaNo = arabicVisaNo;
		this.engVisaNo = engVisaNo;
		this.userId = userId;
		this.validityExpiryDate = validityExpiryDate;
		this.location = location;
		this.totAccCode = totAccCode;
		this.insuredId = insuredId;
		this.endtId = endtId;
		this.cutCode = cutCode;
		this.preparedBy = preparedBy;
		this.preparedDt = preparedDt;
		this.modifiedBy = modifiedBy;
		this.modifiedDt = modifiedDt;
		this.business = business;
		this.dob = dob;
		this.pob = pob;
		this.affinityRefNo = affinityRefNo;
		this.ecmCode = ecmCode;
		this.idTypCode = idTypCode;
		this.idNo = idNo;
		this.companyName = companyName;
		this.companyAddr1 = companyAddr1;
		this.intAccExecCode = intAccExecCode;
		this.extAccExecCode = extAccExecCode;
		this.legalForm = legalForm;
		this.dtEstablishment = dtEstablishment;
		this.placeEstablishment = placeEstablishment;
		this.regulatoryBody = regulatoryBody;
		this.externalAuditor = externalAuditor;
		this.sourceOfCust = sourceOfCust;
		this.distributionChnl = distributionChnl;
		this.brCode = brCode;
		this.marketingFee = marketingFee;
		this.occupation = occupation;
		this.distributionChannel = distributionChannel;
	}

	/**
	 * Leaves every field null. Until they are set, getPreparedBy and getModifiedBy return the
	 * logged-in user id, getEngFullName returns an empty string, and equals treats two such
	 * instances as equal because both keys are null.
	 */
	public CashCustomerQuo() {
		 }

	public String getAffinityRefNo() {
		return affinityRefNo;
	}

	public void setAffinityRefNo(String affinityRefNo) {
		this.affinityRefNo = affinityRefNo;
	}

	public String getArabicAddress1() {
		return arabicAddress1;
	}

	public void setArabicAddress1(String arabicAddress1) {
		this.arabicAddress1 = arabicAddress1;
	}

	public String getArabicAddress2() {
		return arabicAddress2;
	}

	public void setArabicAddress2(String arabicAddress2) {
		this.arabicAddress2 = arabicAddress2;
	}

	public String getArabicAddress3() {
		return arabicAddress3;
	}

	public void setArabicAddress3(String arabicAddress3) {
		this.arabicAddress3 = arabicAddress3;
	}

	public String getArabicAddress4() {
		return arabicAddress4;
	}

	public void setArabicAddress4(String arabicAddress4) {
		this.arabicAddress4 = arabicAddress4;
	}

	public String getArabicAddress5() {
		return arabicAddress5;
	}

	public void setArabicAddress5(String arabicAddress5) {
		this.arabicAddress5 = arabicAddress5;
	}

	public String getArabicCoRegnNo() {
		return arabicCoRegnNo;
	}

	public void setArabicCoRegnNo(String arabicCoRegnNo) {
		this.arabicCoRegnNo = arabicCoRegnNo;
	}

	public String getArabicEmailId() {
		return arabicEmailId;
	}

	public void setArabicEmailId(String arabicEmailId) {
		this.arabicEmailId = arabicEmailId;
	}

	public String getArabicGsmNo() {
		return arabicGsmNo;
	}

	public void setArabicGsmNo(String arabicGsmNo) {
		this.arabicGsmNo = arabicGsmNo;
	}

	public String getArabicIdCardNo() {
		return arabicIdCardNo;
	}

	public void setArabicIdCardNo(String arabicIdCardNo) {
		this.arabicIdCardNo = arabicIdCardNo;
	}

	public String getArabicName1() {
		return arabicName1;
	}

	public void setArabicName1(String arabicName1) {
		this.arabicName1 = arabicName1;
	}

	public String getArabicName2() {
		return arabicName2;
	}

	public void setArabicName2(String arabicName2) {
		this.arabicName2 = arabicName2;
	}

	public String getArabicName3() {
		return arabicName3;
	}

	public void setArabicName3(String arabicName3) {
		this.arabicName3 = arabicName3;
	}

	public String getArabicName4() {
		return arabicName4;
	}

	public void setArabicName4(String arabicName4) {
		this.arabicName4 = arabicName4;
	}

	public String getArabicName5() {
		return arabicName5;
	}

	public void setArabicName5(String arabicName5) {
		this.arabicName5 = arabicName5;
	}

	public String getArabicPassportNo() {
		return arabicPassportNo;
	}

	public void setArabicPassportNo(String arabicPassportNo) {
		this.arabicPassportNo = arabicPassportNo;
	}

	public String getArabicPhoneNo() {
		return arabicPhoneNo;
	}

	public void setArabicPhoneNo(String arabicPhoneNo) {
		this.arabicPhoneNo = arabicPhoneNo;
	}

	public String getArabicSurnameTribe() {
		return arabicSurnameTribe;
	}

	public void setArabicSurnameTribe(String arabicSurnameTribe) {
		this.arabicSurnameTribe = arabicSurnameTribe;
	}

	public String getArabicTelexNo() {
		return arabicTelexNo;
	}

	public void setArabicTelexNo(String arabicTelexNo) {
		this.arabicTelexNo = arabicTelexNo;
	}

	public String getArabicVisaNo() {
		return arabicVisaNo;
	}

	public void setArabicVisaNo(String arabicVisaNo) {
		this.arabicVisaNo = arabicVisaNo;
	}

	public String getArabicZipCode() {
		return arabicZipCode;
	}

	public void setArabicZipCode(String arabicZipCode) {
		this.arabicZipCode = arabicZipCode;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public Integer getCcgCode() {
		return ccgCode;
	}

	public void setCcgCode(Integer ccgCode) {
		this.ccgCode = ccgCode;
	}

	public CashCustomerPKQuo getComp_id() {
		return comp_id;
	}

	public void setComp_id(CashCustomerPKQuo comp_id) {
		this.comp_id = comp_id;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Integer getCutCode() {
		return cutCode;
	}

	public void setCutCode(Integer cutCode) {
		this.cutCode = cutCode;
	}

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public Integer getEcmCode() {
		return ecmCode;
	}

	public void setEcmCode(Integer ecmCode) {
		this.ecmCode = ecmCode;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public String getEngAddress1() {
		return engAddress1;
	}

	public void setEngAddress1(String engAddress1) {
		this.engAddress1 = engAddress1;
	}

	public String getEngAddress2() {
		return engAddress2;
	}

	public void setEngAddress2(String engAddress2) {
		this.engAddress2 = engAddress2;
	}

	public String getEngAddress3() {
		return engAddress3;
	}

	public void setEngAddress3(String engAddress3) {
		this.engAddress3 = engAddress3;
	}

	public String getEngAddress4() {
		return engAddress4;
	}

	public void setEngAddress4(String engAddress4) {
		this.engAddress4 = engAddress4;
	}

	public String getEngAddress5() {
		return engAddress5;
	}

	public void setEngAddress5(String engAddress5) {
		this.engAddress5 = engAddress5;
	}

	public String getEngCoRegnNo() {
		return engCoRegnNo;
	}

	public void setEngCoRegnNo(String engCoRegnNo) {
		this.engCoRegnNo = engCoRegnNo;
	}

	public String getEngEmailId() {
		return engEmailId;
	}

	public void setEngEmailId(String engEmailId) {
		this.engEmailId = engEmailId;
	}

	public String getEngGsmNo() {
		return engGsmNo;
	}

	public void setEngGsmNo(String engGsmNo) {
		this.engGsmNo = engGsmNo;
	}

	public String getEngIdCardNo() {
		return engIdCardNo;
	}

	public void setEngIdCardNo(String engIdCardNo) {
		this.engIdCardNo = engIdCardNo;
	}

	public String getEngName1() {
		return engName1;
	}

	// null values leave the current name untouched
	public void setEngName1(String engName1) {
		if(engName1!=null)
		this.engName1 = engName1;
	}

	public String getEngName2() {
		return engName2;
	}

	/**
	 * Same null guard as setEngName1. Passing null keeps the old engName2, so the field cannot be
	 * cleared back to null through this setter; an empty string can be stored instead.
	 */
	public void setEngName2(String engName2) {
		if(engName2!=null)
		this.engName2 = engName2;
	}

	public String getEngName3() {
		return engName3;
	}

	/**
	 * Null is ignored here too. Since getEngFullName reads engName1 to engName3, a null passed to
	 * any of these three setters leaves the previous name in the derived full name.
	 */
	public void setEngName3(String engName3) {
		if(engName3!=null)
		this.engName3 = engName3;
	}

	public String getEngName4() {
		return engName4;
	}

	/**
	 * No null guard from here on. Passing null clears engName4, unlike the first three name
	 * setters.
	 */
	public void setEngName4(String engName4) {
		this.engName4 = engName4;
	}

	public String getEngName5() {
		return engName5;
	}

	public void setEngName5(String engName5) {
		this.engName5 = engName5;
	}

	public String getEngPassportNo() {
		return engPassportNo;
	}

	public void setEngPassportNo(String engPassportNo) {
		this.engPassportNo = engPassportNo;
	}

	public String getEngPhoneNo() {
		return engPhoneNo;
	}

	public void setEngPhoneNo(String engPhoneNo) {
		this.engPhoneNo = engPhoneNo;
	}

	public String getEngSurnameTribe() {
		return engSurnameTribe;
	}

	public void setEngSurnameTribe(String engSurnameTribe) {
		this.engSurnameTribe = engSurnameTribe;
	}

	public String getEngTelexNo() {
		return engTelexNo;
	}

	public void setEngTelexNo(String engTelexNo) {
		this.engTelexNo = engTelexNo;
	}

	public String getEngVisaNo() {
		return engVisaNo;
	}

	public void setEngVisaNo(String engVisaNo) {
		this.engVisaNo = engVisaNo;
	}

	public String getEngZipCode() {
		return engZipCode;
	}

	public void setEngZipCode(String engZipCode) {
		this.engZipCode = engZipCode;
	}

	public Long getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(Long faxNo) {
		this.faxNo = faxNo;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public Integer getIdTypCode() {
		return idTypCode;
	}

	public void setIdTypCode(Integer idTypCode) {
		this.idTypCode = idTypCode;
	}

	public Long getInsuredId() {
		return insuredId;
	}

	public void setInsuredId(Long insuredId) {
		this.insuredId = insuredId;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	// falls back to the logged-in user when not set
	public Integer getModifiedBy() {
		// The field itself stays null. The fallback is worked out from getLoggedInUserId on every
		// read and never stored, so repeated reads of an unset record can return different users.
		if (modifiedBy == null)
			return getLoggedInUserId();
		else
			return modifiedBy;
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public Date getModifiedDt() {
		return modifiedDt;
	}

	public void setModifiedDt(Date modifiedDt) {
		this.modifiedDt = modifiedDt;
	}

	public Integer getNameTitle() {
		return nameTitle;
	}

	public void setNameTitle(Integer nameTitle) {
		this.nameTitle = nameTitle;
	}

	public Integer getNationality() {
		return nationality;
	}

	public void setNationality(Integer nationality) {
		this.nationality = nationality;
	}

	public String getPob() {
		return pob;
	}

	public void setPob(String pob) {
		this.pob = pob;
	}

	/**
	 * Same fallback as getModifiedBy. A record whose preparedBy was never set reports the
	 * logged-in user at read time, while the field stays null.
	 */
	public Integer getPreparedBy() {
		if (preparedBy == null)
			return getLoggedInUserId();
		else
			return preparedBy;
	}

	public void setPreparedBy(Integer preparedBy) {
		this.preparedBy = preparedBy;
	}

	public Date getPreparedDt() {
		return preparedDt;
	}

	public void setPreparedDt(Date preparedDt) {
		this.preparedDt = preparedDt;
	}

	public BigDecimal getTotAccCode() {
		return totAccCode;
	}

	public void setTotAccCode(BigDecimal totAccCode) {
		this.totAccCode = totAccCode;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Date getValidityExpiryDate() {
		return validityExpiryDate;
	}

	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.validityExpiryDate = validityExpiryDate;
	}

	public Integer getBrCode() {
		return brCode;
	}

	public void setBrCode(Integer brCode) {
		// The base-class broker code is updated before the local copy, so the two hold the same
		// value after any call to this setter, including a null one.
		super.setBrokerCode(brCode);
		this.brCode = brCode;
	}

	public String getCompanyAddr1() {
		return companyAddr1;
	}

	public void setCompanyAddr1(String companyAddr1) {
		this.companyAddr1 = companyAddr1;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Integer getDistributionChnl() {
		return distributionChnl;
	}

	public void setDistributionChnl(Integer distributionChnl) {
		this.distributionChnl = distributionChnl;
	}

	public Date getDtEstablishment() {
		return dtEstablishment;
	}

	public void setDtEstablishment(Date dtEstablishment) {
		this.dtEstablishment = dtEstablishment;
	}

	public Integer getExtAccExecCode() {
		return extAccExecCode;
	}

	public void setExtAccExecCode(Integer extAccExecCode) {
		this.extAccExecCode = extAccExecCode;
	}

	public Integer getIntAccExecCode() {
		return intAccExecCode;
	}

	public void setIntAccExecCode(Integer intAccExecCode) {
		this.intAccExecCode = intAccExecCode;
	}

	public String getLegalForm() {
		return legalForm;
	}

	public void setLegalForm(String legalForm) {
		this.legalForm = legalForm;
	}

	public Long getMarketingFee() {
		return marketingFee;
	}

	public void setMarketingFee(Long marketingFee) {
		this.marketingFee = marketingFee;
	}

	public String getPlaceEstablishment() {
		return placeEstablishment;
	}

	public void setPlaceEstablishment(String placeEstablishment) {
		this.placeEstablishment = placeEstablishment;
	}

	public Integer getExternalAuditor() {
		return externalAuditor;
	}

	public void setExternalAuditor(Integer externalAuditor) {
		this.externalAuditor = externalAuditor;
	}

	public Integer getRegulatoryBody() {
		return regulatoryBody;
	}

	public void setRegulatoryBody(Integer regulatoryBody) {
		this.regulatoryBody = regulatoryBody;
	}

	public Integer getSourceOfCust() {
		return sourceOfCust;
	}

	public void setSourceOfCust(Integer sourceOfCust) {
		this.sourceOfCust = sourceOfCust;
	}

	@Override
	public String toString() {
		// Output contains only the key, in the form " this.comp_id " followed by the key's own
		// toString or "null". Other fields, including the personal ones, never appear in it.
		StringBuffer str = new StringBuffer();
		str.append(" this.comp_id " + comp_id);
		return str.toString();
	}

	@Override
	public boolean equals(final Object other) {
		// A reference to the same object is equal without touching comp_id, so a self-comparison
		// returns true even when the key is null.
		if (this == other)
			return true;
		// A null argument fails this instanceof test and returns false. Subclass instances pass it
		// and are then compared by key alone.
		if (!(other instanceof CashCustomerQuo))
			return false;
		CashCustomerQuo castOther = (CashCustomerQuo) other;
		// EqualsBuilder compares the two keys with the key's own equals and treats two null keys
		// as equal. Any records that were never given a comp_id therefore all equal one another.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, so equal records get equal hash
		// codes; every record with a null key shares one hash value.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	public Occupation getOccupation() {
		return occupation;
	}

	public void setOccupation(Occupation occupation) {
		this.occupation = occupation;
	}

	public String getEngFullName() {
		// Joins names 1 to 3, putting a space before names 2 and 3 and skipping any that are null.
		// Example: "A", null, "C" gives "A C". Example: null, "B", null gives " B" with a leading
		// space, because the space belongs to name 2, not to the gap. When all three are null the
		// result is the empty string.
		engFullName = (getEngName1() != null ? getEngName1() : "") + (getEngName2() != null ? (" " + getEngName2()) :"") + (getEngName3() != null ? (" " + getEngName3()):"") ;
		return engFullName;
	}

	public void setEngFullName(String engFullName) {
		// The stored value is replaced the next time getEngFullName is called, so this setter has
		// no lasting effect on what the getter returns.
		this.engFullName = engFullName;
	}

	public DistributionChannel getDistributionChannel() {
		return distributionChannel;
	}

	public void setDistributionChannel(DistributionChannel distributionChannel) {
		this.distributionChannel = distributionChannel;
	}

	public String getInsuredType() {
		return insuredType;
	}

	public void setInsuredType(String insuredType) {
		this.insuredType = insuredType;
	}

	public String getPoBox() {
		return poBox;
	}

	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}

	/**
	 * Integer code kept apart from ctyCode, city and nationality. No accessor here links them, and
	 * it is not a constructor parameter, so it stays null until set.
	 */
	public Integer getCountry() {
		return country;
	}

	public void setCountry(Integer country) {
		this.country = country;
	}
	

}
