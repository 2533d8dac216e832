/*
 * Drives viewQuote once per page number with the same stored quote, policy 1001 endorsement 1.
 * Each test checks which part of the ViewQuoteBO that page fills: the customer on page 1, the
 * vehicle and drivers on page 2. Page 3 fills the quotation number, policy conditions and covers
 * with their premiums. Page 4 returns the given object with no customer filled in.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;
import com.bralevex.kaizen.quote.model.MotorPolicyRating;
import com.bralevex.kaizen.quote.model.ViewQuoteBO;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The three pages of a viewed quote.
 */
public class QuoteViewTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadQuotes() throws Exception {
		TestDatabase.load(1, "quotes.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	/**
	 * All risk keys are set to 1 to match the loaded quote; the tests change only the page number
	 * or the policy type.
	 */
	private static ViewQuoteBO page(int pageNo) {
		ViewQuoteBO bo = new ViewQuoteBO();
		bo.setPolicyId(1001L);
		bo.setEndtId(1L);
		bo.setPageNo(pageNo);
		bo.setClassCode(1);
		bo.setPolicytypeCode(1);
		bo.setRiskCode(1);
		bo.setRiskTypeCode(1);
		bo.setRiskCategoryCode(1);
		bo.setRiskSubCategoryCode(1);
		return bo;
	}

	@Test
	public void pageOneShowsTheCustomer() throws Exception {
		assertEquals("Salim Ali Harthy", quoteDAO.viewQuote(page(1)).getCustomerInformation().getEngFullName());
	}

	@Test
	public void pageTwoShowsTheVehicleAndDrivers() throws Exception {
		ViewQuoteBO bo = quoteDAO.viewQuote(page(2));
		assertEquals("COR", bo.getVehicledetails().getVehicleModel().getComp_id().getCode());
		assertEquals(2, bo.getDriverDetails().size());
	}

	@Test
	public void pageThreeChecksTheCoversWithPremiums() throws Exception {
		ViewQuoteBO bo = quoteDAO.viewQuote(page(3));
		assertEquals(Long.valueOf(500001), bo.getPolicyQuo().getQuotationNo());
		assertEquals(2, bo.getPolicyCondition().size());
		List<MotorPolicyRating> covers = bo.getMotorPolicyRating();
		// Three covers are listed, checked or not, so an unchecked cover still appears in the
		// list.
		assertEquals(3, covers.size());
		MotorPolicyRating ownDamage = cover(covers, "Own Damage");
		assertEquals(Boolean.TRUE, ownDamage.getIsChecked());
		assertEquals(new BigDecimal("5000"), ownDamage.getPremiumQuo().getSumInsured());
		assertEquals(new BigDecimal("120.500"), ownDamage.getPremiumQuo().getPremium());
		MotorPolicyRating liability = cover(covers, "Third Party Liability");
		assertEquals(Boolean.TRUE, liability.getIsChecked());
		// A checked cover can report a sum insured of zero.
		assertEquals(BigDecimal.ZERO, liability.getPremiumQuo().getSumInsured());
		assertEquals(Boolean.FALSE, cover(covers, "Personal Accident").getIsChecked());
	}

	@Test
	public void pageThreeOfAQuoteWithoutPolicyTypeHasNoConditionsOrCovers() throws Exception {
		ViewQuoteBO page = page(3);
		// With no policy type, page 3 still returns both lists, each empty.
		page.setPolicytypeCode(null);
		ViewQuoteBO bo = quoteDAO.viewQuote(page);
		assertEquals(0, bo.getPolicyCondition().size());
		assertEquals(0, bo.getMotorPolicyRating().size());
	}

	@Test
	public void anotherPageReturnsTheSameObject() throws Exception {
		ViewQuoteBO bo = page(4);
		// viewQuote returns the very object it was given, and for page 4 fills nothing in.
		assertSame(bo, quoteDAO.viewQuote(bo));
		assertNull(bo.getCustomerInformation());
	}

	/**
	 * Finds a cover by name, failing the test with the missing name instead of returning null.
	 */
	private static MotorPolicyRating cover(List<MotorPolicyRating> covers, String name) {
		for (MotorPolicyRating cover : covers) {
			if (name.equals(cover.getCover())) {
				return cover;
			}
		}
		throw new AssertionError("No cover " + name);
	}
}
