/*
 * Checks the quote DAO's number generators against a database loaded once from quotes.sql. The
 * named sequences must hand out consecutive values. The per-branch series must start a fresh count
 * for each new key combination. The quotation-number lookup must return a number for a stored
 * policy and null for an unknown one.
 */
package com.bralevex.kaizen.quote.dao.impl;

import static org.junit.Assert.assertEquals;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.dao.QuoteDAO;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Quote numbers from the sequences and from Pro_Get_Next_Seq.
 */
public class QuoteNumberTest {

	private static QuoteDAO quoteDAO;

	@BeforeClass
	public static void loadQuotes() throws Exception {
		TestDatabase.load(1, "quotes.sql");
		quoteDAO = (QuoteDAO) BeanFactory.getInstance().getBean("quoteDAO");
	}

	@Test
	public void sequencesGiveConsecutiveNumbers() throws Exception {
		BigDecimal quoteNumber = quoteDAO.getNextMotorQuoteNumber();
		// Each pair of calls reads the same sequence twice, so the second value must be exactly
		// one more than the first. This assumes nothing else draws from that sequence between the
		// two calls.
		assertEquals(quoteNumber.add(BigDecimal.ONE), quoteDAO.getNextSequenceNumber("SEQ_MOTOR_QUO_NO"));
		BigDecimal quoteId = quoteDAO.getNextQuoteId();
		assertEquals(quoteId.add(BigDecimal.ONE), quoteDAO.getNextSequenceNumberForID("SEQ_QUOTATION_ID"));
		BigDecimal insuredId = quoteDAO.getNextInsuredID("SEQ_INSURED_ID");
		assertEquals(insuredId.add(BigDecimal.ONE), quoteDAO.getNextInsuredID("SEQ_INSURED_ID"));
	}

	@Test
	public void eachBranchHasItsOwnSeries() throws Exception {
		// The first value is taken inside TestDatabase.closingSessions; the next call with
		// identical arguments must return it plus one.
		BigDecimal first = TestDatabase.closingSessions(() -> quoteDAO.getNextSequenceNumber(1, 1, 1, 1, "Q", 1));
		assertEquals(first.add(BigDecimal.ONE), quoteDAO.getNextSequenceNumberForID(1, 1, 1, 1, "Q", 1));
		// Changing only the third argument, or only the letter from Q to P, gives a separate
		// series whose first value is one.
		assertEquals(BigDecimal.ONE, quoteDAO.getNextSequenceNumberForID(1, 1, 2, 1, "Q", 1));
		assertEquals(BigDecimal.ONE, quoteDAO.getNextSequenceNumber(1, 1, 1, 1, "P", 1));
	}

	@Test
	public void theQuotationNumberIsThatOfTheLatestEndorsement() throws Exception {
		assertEquals(Long.valueOf(500001), quoteDAO.retriveQuoteNo(QuoteFetchTest.key(1001L, null)));
		// A policy id absent from the loaded data yields null, not an exception.
		assertEquals(null, quoteDAO.retriveQuoteNo(QuoteFetchTest.key(4711L, null)));
	}
}
