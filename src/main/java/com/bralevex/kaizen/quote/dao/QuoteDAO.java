/*
 * Declares the data operations the quote layer relies on: reading and searching quotes, saving,
 * copying, moving and updating them, issuing sequence numbers and ids, looking up ledger accounts,
 * commissions and distribution channels, and handling renewals, endorsements and print batches.
 * Only the contract is fixed here, so behaviour comes from the implementing class. Quotes are
 * addressed mostly by a PolicyQuo or by a pair of Long ids for policy and endorsement, matching
 * PolicyPKQuo, and failures surface as DataAccessException.
 */
package com.bralevex.kaizen.quote.dao;

import com.bralevex.kaizen.admin.model.CommisionType;
import com.bralevex.kaizen.admin.model.GlAccInterface;
import com.bralevex.kaizen.admin.model.GlAccMaster;
import com.bralevex.kaizen.admin.model.VehicleModel;
import com.bralevex.kaizen.authorization.model.User;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.kaizen.policy.model.Policy;
import com.bralevex.kaizen.policy.model.PolicyType;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;
import com.bralevex.kaizen.quote.model.TTrnReferralStatus;
import com.bralevex.kaizen.quote.model.VehicleQuo;
import com.bralevex.kaizen.quote.model.ViewQuoteBO;
import com.bralevex.kaizen.renewal.model.RenewalPolicy;
import com.bralevex.kaizen.renewal.model.TransactionSearchCriteria;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Data access for quotes: viewing, searching, fetching, saving and updating them, their numbers,
 * ledger look-ups, endorsements, premiums, renewals and print batches.
 */
public interface QuoteDAO {

	ViewQuoteBO viewQuote(ViewQuoteBO viewQuoteBO) throws DataAccessException;

	/**
	 * The Transaction argument carries the search criteria, and results arrive as a
	 * PaginatedResult rather than a plain list.
	 */
	PaginatedResult getQuoteListForSearchTransaction(Transaction transactionObject) throws DataAccessException;

	/**
	 * Three overloads share this name: with only the code, with a PolicyQuo, or with a Policy, so
	 * the same look-up can be driven from a quote or a Policy.
	 */
	GlAccInterface getglAccountInfo(Integer gatCode) throws DataAccessException;

	GlAccInterface getglAccountInfo(Integer gatCode, PolicyQuo policyQuo) throws DataAccessException;

	GlAccInterface getglAccountInfo(Integer gatCode, Policy policy) throws DataAccessException;

	/**
	 * getGlDescription and isGlCodePresent take the same six keys in the same order, so presence
	 * can be tested before asking for the description; the boolean result cannot be null.
	 */
	String getGlDescription(Integer countryCode, Integer regionCode, Integer locationCode, Integer ccCode, BigDecimal tolAccCode, Long glCode) throws DataAccessException;

	boolean isGlCodePresent(Integer countryCode, Integer regionCode, Integer locationCode, Integer ccCode, BigDecimal tolAccCode, Long glCode) throws DataAccessException;

	/**
	 * Save, edit-save, copy-save, move-save and insert each take and return a PolicyQuo; callers
	 * should use the returned object, since the interface does not promise the argument itself is
	 * updated.
	 */
	PolicyQuo saveQuotationDetails(PolicyQuo quote) throws DataAccessException;

	PolicyQuo saveEditQuotationDetails(PolicyQuo quote) throws DataAccessException;

	PolicyQuo saveQuotationDetailsForCopyQuote(PolicyQuo quote) throws DataAccessException;

	/**
	 * Sequence and id generators return BigDecimal while quote keys in PolicyPKQuo are Long, so
	 * callers convert, for instance with longValue, which drops any fractional part.
	 */
	BigDecimal getNextSequenceNumber(String seq) throws DataAccessException;

	BigDecimal getNextSequenceNumber(Integer CountryCode, Integer regionCode, Integer branchCode, Integer classCode, String transactionType, Integer policyTypeCode) throws DataAccessException;

	BigDecimal getNextMotorQuoteNumber() throws DataAccessException;

	BigDecimal getNextQuoteId() throws DataAccessException;

	BigDecimal getNextSequenceNumberForID(String seq) throws DataAccessException;

	BigDecimal getNextSequenceNumberForID(Integer CountryCode, Integer regionCOde, Integer branchCode, Integer classCode, String transactionType, Integer policyTypeCode) throws DataAccessException;

	PolicyQuo getCion() throws DataAccessException;

	PolicyQuo getPolicyQuoByPK(PolicyQuo policyQuo) throws DataAccessException;

	BigDecimal getOutstandingPremiumForPolicyId(PolicyQuo policyQuo) throws DataAccessException;

	/**
	 * Several methods here return a boxed Boolean; unboxing a null result in an if statement
	 * throws NullPointerException.
	 */
	Boolean updateQuotationDetails(PolicyQuo quote) throws DataAccessException;

	/**
	 * getCustomerStatus, getPolicyComments, getQuotationsToBePrinted and getTotalPremiumQuo return
	 * a raw List, so element types are unchecked and callers must cast each element.
	 */
	List getCustomerStatus() throws DataAccessException;

	Long getClaimDetailsByPk(Long policyId, Long endtId) throws DataAccessException;

	PolicyQuo getPermiumDetailsByPk(PolicyQuo policyQuo) throws DataAccessException;

	void saveRenewalTermsForQuote(PolicyQuo policyQuo) throws DataAccessException;

	Long getCountOfRefPolicyIdInQuote(Policy policy) throws DataAccessException;

	PolicyQuo fetchQuoteByQuoteId(Long quoteId, Long endtId) throws DataAccessException;

	PolicyQuo fetchAdditionalInfoForQuote(PolicyQuo policyQuo) throws DataAccessException;

	void updateQuotationStatusByPK(PolicyQuo policyQuo) throws DataAccessException;

	Integer getDepreciationPrecent(Integer vehicleAge, Integer riskCode, Integer riskType, Integer schemeCode, Integer riskCategory) throws DataAccessException;

	VehicleModel getRiskCat(VehicleQuo vehicleQuo) throws DataAccessException;

	TTrnReferralStatus getReferral(PolicyQuo policyQuo) throws DataAccessException;

	void deleteRenewalQuote(RenewalPolicy renewalPolicy) throws DataAccessException;

	PolicyType getTypeForQuote(PolicyQuo policy) throws DataAccessException;

	List getPolicyComments(PolicyQuo policyQuo) throws DataAccessException;

	Boolean approveAuthorizationRefferal(PolicyQuo policyQuo) throws DataAccessException;

	void updateQuotePremium(PolicyQuo quote) throws DataAccessException;

	Boolean updatePremiumDetailsForQuote(PolicyQuo policyQuo) throws DataAccessException;

	List getQuotationsToBePrinted(TransactionSearchCriteria criteria) throws DataAccessException;

	/**
	 * Two overloads: one takes only the selected quotations, the other adds a reportType string.
	 */
	Boolean saveRenewalQuotationsForReports(List selectedQuotations) throws DataAccessException;

	PaginatedResult getRenewalQuotations(TransactionSearchCriteria criteria) throws DataAccessException;

	PaginatedResult getRenewalQuotationsRN(TransactionSearchCriteria searchCriteria) throws DataAccessException;

	PaginatedResult getQuotationDetailsByStatus(TransactionSearchCriteria searchCriteria) throws DataAccessException;

	BigDecimal getNextInsuredID(String seq) throws DataAccessException;

	Boolean saveRenewalQuotationsForReports(List selectedQuotations, String reportType) throws DataAccessException;

	PolicyQuo fetchPolicyQuoDetailsByQuoteId(Long quoteNo) throws DataAccessException;

	/**
	 * Unlike the other methods it has no throws clause.
	 */
	Date getNewValidityStartDate();

	/**
	 * Comes in PolicyQuo and Policy forms, as do getglAccountInfo and getStateTariff.
	 */
	CommisionType getCommisionTypes(PolicyQuo policyQuo) throws DataAccessException;

	CommisionType getCommisionTypes(Policy policy) throws DataAccessException;

	BigDecimal getCommisionPercentage(Long policyId, Long endtId) throws DataAccessException;

	void updateQuoteDetails(PolicyQuo policyQuo) throws DataAccessException;

	void updateQuoteStatusByPK(PolicyQuo policyQuo) throws DataAccessException;

	PolicyQuo getQuoteByPolicyId(Long policyId, Long endtId) throws DataAccessException;

	void updateSuspendTransaction(PolicyQuo policyQuo) throws DataAccessException;

	void deletePolicyTextForQuo(RenewalPolicy renewalPolicy) throws DataAccessException;

	void lapseRenewalQuote(Long policyId) throws DataAccessException;

	/**
	 * Takes the reference policy id as Integer while other ids here are Long, so a Long id must
	 * fit in int range before it is passed.
	 */
	Long getQuoteIdForReferencePolicyId(Integer referencePolicyId) throws DataAccessException;

	/**
	 * getGlAccInterface returns a GlAccMaster, while getglAccountInfo returns a GlAccInterface;
	 * choose by return type, not by name.
	 */
	BigDecimal getGlMaster(Integer ctyCode, Integer regCode, Integer locCode, Integer ccCode) throws DataAccessException;

	GlAccMaster getGlAccInterface(Integer ctyCode, Integer regCode, Integer locCode, Integer ccCode, BigDecimal totAccCode) throws DataAccessException;

	DistributionChannel getDistributionChannel(Integer distChannelCode) throws DataAccessException;

	PaginatedResult getTransactionHistory(PolicyQuo policyQuo) throws DataAccessException;

	PolicyQuo fetchQuoteByPK(Long policyId, Long endtId) throws DataAccessException;

	PolicyQuo getQuote(Long quoteNo) throws DataAccessException;

	String getCustomerCategoryDescription(Integer custCategory) throws DataAccessException;

	String getPolicyTypeDescription(Integer policyTypeCode, Integer classCode) throws DataAccessException;

	/**
	 * These take only the policy id and return a Long endorsement id, which with it forms a pair
	 * usable by methods taking policyId and endtId.
	 */
	Long getMaxEndtId(Long policyId) throws DataAccessException;

	Long getMinEndtId(Long policyId) throws DataAccessException;

	Long getMaxEndtIdQuo(Long policyId) throws DataAccessException;

	List getTotalPremiumQuo(Long policyId, Long endtId) throws DataAccessException;

	/**
	 * Its five BigDecimal parameters match the five key fields of TTrnGlUnmatchedAic, whose
	 * remaining field is sumAmount.
	 */
	BigDecimal fetchOutStandingAmount(BigDecimal ctyCode, BigDecimal regCode, BigDecimal locCode, BigDecimal totAccCode, BigDecimal glCode) throws DataAccessException;

	Long getMarketingFeeForCopyQuote(Integer extAccCd) throws DataAccessException;

	Integer getStateTariff(Integer tarCode) throws DataAccessException;

	Integer getStateTariff(Policy policy) throws DataAccessException;

	Integer getConfigInd(Integer tarCode) throws DataAccessException;

	Long retriveQuoteNo(PolicyQuo policyQuo) throws DataAccessException;

	/**
	 * Returns a primitive float, not BigDecimal, so the premium carries float rounding; 0.1f, for
	 * example, is not exactly 0.1.
	 */
	float getExpPolFinalPremium(Long policyId, Long endtId) throws DataAccessException;

	/**
	 * capCollarGradient is a boxed Float, so a null can be passed through to the implementation.
	 */
	void callUpdateProcedure(Long refPolicyId, Long refEndId, Long quotationId, Float capCollarGradient) throws DataAccessException;

	PolicyQuo saveMovedQuotationDetails(PolicyQuo quote) throws DataAccessException;

	PolicyQuo getApprovedVersionOfQuote(PolicyQuo policyQuo) throws DataAccessException;

	void updateApprovedIndicator(PolicyQuo policyQuo) throws DataAccessException;

	Integer getMaxEndorsementNoForQuo(Long policyId) throws DataAccessException;

	PolicyQuo getLastActiveQuote(PolicyQuo policyQuo) throws DataAccessException;

	PolicyQuo getQuoteDetails(PolicyQuo quo) throws DataAccessException;

	CashCustomerQuo fetchCashCustomerForQuo(CashCustomerQuo cashCustomerQuo) throws DataAccessException;

	PolicyQuo insertQuotationDetails(PolicyQuo quote) throws DataAccessException;

	void callUpdateProcedureVersion(Long policyId, Long endtId, Long srcNumber) throws DataAccessException;

	PolicyQuo removePolicyQuo(PolicyQuo quote) throws DataAccessException;

	void updateExpiryDtForQuote(PolicyQuo policyQuo) throws DataAccessException;

	void updatePolicyClaimCount(PolicyQuo policyQuo) throws DataAccessException;

	/**
	 * Broker and agent checks take code and location as strings and return primitive booleans.
	 */
	boolean checkIfBrokerExists(String brokerCode, String location) throws DataAccessException;

	boolean checkIfAgentExists(String agentCode, String location) throws DataAccessException;

	void CallInsertVehicleCardToPolicyProc(Long quotationPolicyId, Long policyId, Date polvalStrtDate) throws DataAccessException;

	/**
	 * Unlike the other lookups keyed by policy and endorsement, this one takes both ids as String.
	 */
	String getPolLocation(String policyId, String endtId) throws DataAccessException;

	void updateQuotePrmDetails(PolicyQuo policyQuo) throws DataAccessException;

	User retriveMinAndMaxCurr(Integer UserId) throws DataAccessException;
}
