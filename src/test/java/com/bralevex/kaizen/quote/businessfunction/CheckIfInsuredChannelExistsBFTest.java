/*
 * Runs the business function that looks for an existing insured with the same English names and
 * date of birth as a quote's cash customer, filtered by the quote's distribution channel and
 * broker code. Insured rows are loaded once into location 1's database. Each test builds a quote
 * that varies only the first name, channel and broker, then reads the matched insured ids from the
 * customer details. The function writes its result back into the quote it was given, and leaves
 * the match flag and details null when nothing matches. The last test shows a DAO failure wrapped
 * in ServiceException.
 */
package com.bralevex.kaizen.quote.businessfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.customer.model.CustomerInsured;
import com.bralevex.kaizen.customer.model.DistributionChannel;
import com.bralevex.kaizen.framework.dao.exception.DataAccessException;
import com.bralevex.kaizen.framework.exception.ServiceException;
import com.bralevex.kaizen.framework.util.BeanFactory;
import com.bralevex.kaizen.quote.model.CashCustomerQuo;
import com.bralevex.kaizen.quote.model.PolicyQuo;

import java.sql.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The existing-insured check under the channel rules, and the customer checks.
 */
public class CheckIfInsuredChannelExistsBFTest {

	/**
	 * Shared by all tests and set once, after the insured rows are loaded.
	 */
	private static CheckIfInsuredChannelExistsBF bf;

	@BeforeClass
	public static void loadInsureds() throws Exception {
		TestDatabase.load(1, "insureds.sql");
		bf = (CheckIfInsuredChannelExistsBF) BeanFactory.getInstance().getBean("checkIfInsuredChannelExistsBF");
	}

	/**
	 * Middle name, last name and birth date are fixed, so the first name decides which loaded
	 * insureds can match. brCode may be null to mean no broker.
	 */
	private static PolicyQuo quote(String firstName, int channel, Integer brCode) {
		CashCustomerQuo customer = new CashCustomerQuo();
		customer.setEngName1(firstName);
		customer.setEngName2("Hamed");
		customer.setEngName3("Busaidi");
		customer.setDob(Date.valueOf("1980-05-01"));
		PolicyQuo quote = new PolicyQuo();
		quote.setCashCustomerQuo(customer);
		DistributionChannel distributionChannel = new DistributionChannel();
		distributionChannel.setCode(channel);
		quote.setDistributionChannel(distributionChannel);
		quote.setBrCode(brCode);
		return quote;
	}

	/**
	 * Joins the matched ids with commas in list order, for example 7002 then 7003 gives
	 * "7002,7003". A null detail list cannot be iterated, so no-match cases call the function
	 * directly instead.
	 */
	private static String matches(PolicyQuo quote) throws Exception {
		List details = bf.checkIfInsuredChannelExists(quote).getCustDetails();
		StringBuilder ids = new StringBuilder();
		for (Object insured : details) {
			ids.append(ids.length() == 0 ? "" : ",").append(((CustomerInsured) insured).getInsuredId());
		}
		return ids.toString();
	}

	@Test
	public void keepsTheInsuredOnTheSameSourceOfBusinessWithItsDescriptions() throws Exception {
		PolicyQuo quote = quote("Said", 1, null);
		// Channel 1 keeps only insured 7001, and its city, status, title and executive
		// descriptions are filled in from look-ups.
		assertEquals("7001", matches(quote));
		assertEquals("Y", quote.getMatchExists());
		CustomerInsured kept = (CustomerInsured) quote.getCustDetails().get(0);
		assertEquals("Muscat", kept.getCityDesc());
		assertEquals("Regular", kept.getStatusdesc());
		assertEquals("Mr", kept.getNametitleDesc());
		assertEquals("Saif Marketing", kept.getExternalexecdesc());
		assertEquals("Hamed Said", kept.getInternalexecdesc());
	}

	@Test
	public void onSource12OnlyChannel4MustMatchChannel4() throws Exception {
		// Channels 5 and 6 match both 7002 and 7003, while channel 4 with the same names matches
		// none.
		assertEquals("7002,7003", matches(quote("Said", 5, null)));
		assertEquals("7002,7003", matches(quote("Said", 6, null)));
		PolicyQuo broker = quote("Said", 4, null);
		// Called directly because with no match the details stay null.
		bf.checkIfInsuredChannelExists(broker);
		assertNull(broker.getCustDetails());
	}

	@Test
	public void onChannel4TheBrokerMustMatch() throws Exception {
		// With no broker on the quote, channel 4 matches 7005. With broker 11 it matches 7004 and
		// carries that broker's name.
		assertEquals("7005", matches(quote("Salim", 4, null)));
		PolicyQuo quote = quote("Said", 4, 11);
		assertEquals("7004", matches(quote));
		assertEquals("Gulf Brokers", ((CustomerInsured) quote.getCustDetails().get(0)).getBrkname());
	}

	@Test
	public void onChannel4AnInsuredWithoutABrokerIsComparedWithNoBroker() throws Exception {
		// Adds two insureds that differ only in broker, 11 or none. A channel-4 quote without a
		// broker must pick the one with a null broker code, 7007, and not 7006.
		TestDatabase.jdbc(1).update("INSERT INTO T_TRN_CUSTOMER_INSURED (INS_INSURED_ID, INS_E_FIRST_NAME, INS_E_MIDDLE_NAME,"
				+ " INS_E_LAST_NAME, INS_DOB, INS_DISTRIBUTION_CHNL, INS_BR_CODE) VALUES (7006, 'Rashid', 'Hamed', 'Busaidi',"
				+ " DATE '1980-05-01', 4, 11), (7007, 'Rashid', 'Hamed', 'Busaidi', DATE '1980-05-01', 4, NULL)");
		assertEquals("7007", matches(quote("Rashid", 4, null)));
	}

	@Test
	public void noMatchLeavesTheQuoteAsItWas() throws Exception {
		PolicyQuo quote = quote("Sultan", 1, null);
		bf.checkIfInsuredChannelExists(quote);
		// Neither the flag nor the details are set when no insured has these names and birth date.
		assertNull(quote.getMatchExists());
		assertNull(quote.getCustDetails());
	}

	@Test
	public void theCustomerChecksRunAsWritten() throws Exception {
		// An empty customer passes the null check without an exception and is judged not to need a
		// company name.
		CashCustomerQuo customer = new CashCustomerQuo();
		((NullCheckingForCustomerBF) BeanFactory.getInstance().getBean("nullCheckingForCustomerBF")).nullCheckingForCustomer(customer);
		assertFalse(((DoesCustomerCategoryRequireCompanyNameBF) BeanFactory.getInstance()
				.getBean("doesCustomerCategoryRequireCompanyNameBF")).doesCustomerCategoryRequireCompanyName(customer));
	}

	@Test
	public void aDataAccessFailureSurfacesAsServiceException() throws Exception {
		// Renames the table so that the query fails. The finally block renames it back whatever
		// happens, because test order is not fixed and later tests need the table.
		TestDatabase.jdbc(1).update("ALTER TABLE T_TRN_CUSTOMER_INSURED RENAME TO T_TRN_CUSTOMER_INSURED_GONE");
		try {
			bf.checkIfInsuredChannelExists(quote("Said", 1, null));
			fail();
		} catch (ServiceException expected) {
			// The direct cause is the DAO's DataAccessException, with no further wrapper in
			// between.
			assertEquals(DataAccessException.class, expected.getCause().getClass());
		} finally {
			TestDatabase.jdbc(1).update("ALTER TABLE T_TRN_CUSTOMER_INSURED_GONE RENAME TO T_TRN_CUSTOMER_INSURED");
		}
	}
}
