/*
 * Tests login end to end. The server starts once for the class, and each login uses a fresh
 * browser that posts to the Acegi check with location 1; the redirect it gets back shows the
 * outcome. Attempt counts and status ids are read directly from T_MAS_USER in location 1's
 * database. Users 101 to 105 are expected to exist already, 106 and 107 are inserted by the tests,
 * and the last test calls LoginListener directly to check that state stays per session.
 */
package com.bralevex.kaizen.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bralevex.kaizen.TestDatabase;
import com.bralevex.kaizen.TestServer;
import com.bralevex.kaizen.framework.util.BeanFactory;

import java.net.HttpURLConnection;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.acegisecurity.BadCredentialsException;
import org.acegisecurity.event.authentication.AuthenticationFailureBadCredentialsEvent;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Logins through the running web application's Acegi chain and LoginListener.
 */
public class LoginListenerTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	private static int attempts(int userId) {
		return TestDatabase.jdbc(1).queryForInt("SELECT LOGIN_ATTEMPTS FROM T_MAS_USER WHERE USER_ID = ?", userId);
	}

	private static int status(int userId) {
		return TestDatabase.jdbc(1).queryForInt("SELECT STATUS_ID FROM T_MAS_USER WHERE USER_ID = ?", userId);
	}

	/**
	 * Signs in and returns where the login sends the browser, with the login page's message when
	 * it is sent back there.
	 */
	private static String logIn(String user, String password) throws Exception {
		TestServer browser = new TestServer();
		HttpURLConnection answer = browser.logIn(user, password, "&LOCATION=1");
		String target = answer.getHeaderField("Location");
		// A redirect to the login page means refusal; the page is then fetched with the same
		// browser so that session's message is shown.
		if (target.endsWith("/jsp/login/login.jsp")) {
			String page = browser.page("/jsp/login/login.jsp");
			// Keeps the text of the last error paragraph: a page with <p class="error">Invalid
			// Credentials</p> yields login: Invalid Credentials. With no such paragraph, the whole
			// page follows the prefix.
			return "login: " + page.replaceAll("(?s).*<p class=\"error\">(.*?)</p>.*", "$1");
		}
		// Otherwise returns the path after /kaizen: a Location ending in /kaizen/jsp/home.jsp
		// gives /jsp/home.jsp.
		return target.replaceFirst(".*/kaizen", "");
	}

	@Test
	public void aGoodLoginLandsOnTheHomePageWithAttemptsReset() throws Exception {
		// Starting at 2 failed attempts makes the reset to 0 visible.
		TestDatabase.jdbc(1).update("UPDATE T_MAS_USER SET LOGIN_ATTEMPTS = 2 WHERE USER_ID = 101");
		assertEquals("/jsp/home.jsp", logIn("101", "salma101"));
		assertEquals(0, attempts(101));
		// A browser kept in hand is needed to inspect the session; PASSWORD_EXPIRED is expected
		// false for 101 and true for 105.
		TestServer browser = new TestServer();
		browser.logIn("101", "salma101", "&LOCATION=1");
		assertEquals(Boolean.FALSE, browser.session().getAttribute("PASSWORD_EXPIRED"));
		assertEquals("/jsp/home.jsp", logIn("105", "zaid105"));
		browser.logIn("105", "zaid105", "&LOCATION=1");
		assertEquals(Boolean.TRUE, browser.session().getAttribute("PASSWORD_EXPIRED"));
	}

	@Test
	public void wrongPasswordsAreCountedUntilTheAccountLocks() throws Exception {
		TestDatabase.jdbc(1).update("INSERT INTO T_MAS_USER (USER_ID, USER_E_NAME, USER_PASSWORD, LOGIN_ATTEMPTS, STATUS_ID)"
				+ " VALUES (106, 'Huda Attempts', 'huda106', 0, 1)");
		TestDatabase.jdbc(1).update("INSERT INTO T_MAS_CODE_MASTER VALUES ('PAS_LOB', '1', NULL, '106')");
		// Each wrong password adds one attempt while status stays 1; the fourth is refused as
		// locked with status 3, and then even the right password is refused.
		for (int attempt = 1; attempt <= 3; attempt++) {
			assertEquals("login: Invalid Credentials", logIn("106", "wrong"));
			assertEquals(attempt, attempts(106));
			assertEquals(1, status(106));
		}
		assertEquals("login: Account has been locked . Contact the Administrator", logIn("106", "wrong"));
		assertEquals(3, status(106));
		assertEquals("login: Account has been locked . Contact the Administrator", logIn("106", "huda106"));
	}

	@Test
	public void theLimitIsCheckedOnAGoodPasswordToo() throws Exception {
		TestDatabase.jdbc(1).update("INSERT INTO T_MAS_USER (USER_ID, USER_E_NAME, USER_PASSWORD, LOGIN_ATTEMPTS, STATUS_ID)"
				+ " VALUES (107, 'Ali Limit', 'ali107', 3, 1)");
		TestDatabase.jdbc(1).update("INSERT INTO T_MAS_CODE_MASTER VALUES ('PAS_LOB', '1', NULL, '107')");
		// With 3 attempts already recorded, a correct password still locks the account, setting
		// status 3.
		assertEquals("login: Account has been locked . Contact the Administrator", logIn("107", "ali107"));
		assertEquals(3, status(107));
	}

	@Test
	public void refusedUsersGetTheirMessages() throws Exception {
		assertEquals("login: Account has been locked . Contact the Administrator", logIn("102", "khalfan102"));
		assertEquals("login: Account is inactive . Contact the Administrator", logIn("103", "rahma103"));
		assertEquals("login: You do not have required privilege(s) to access this application", logIn("104", "nabil104"));
		assertEquals("login: Invalid Credentials", logIn("999", "any"));
		assertEquals("login: Invalid Credentials", logIn("nobody", "any"));
	}

	@Test
	public void anUnknownUserIsNotCountedAgainstTheUserOfAnEarlierLogin() throws Exception {
		// User 104 logs in first, so any unknown-user failure counted against the previous user
		// would change 104's count or status.
		logIn("104", "nabil104");
		int before = attempts(104);
		for (int attempt = 1; attempt <= 4; attempt++) {
			assertEquals("login: Invalid Credentials", logIn("998x", "any"));
		}
		assertEquals(before, attempts(104));
		assertEquals(1, status(104));
	}

	@Test
	public void eachLoginKeepsItsOwnUserAndSession() throws Exception {
		TestServer browser = new TestServer();
		browser.send("/jsp/login/login.jsp", null);
		HttpSession session = browser.session();
		// Drives the listener bean by hand: session created, user 103 loaded, then a bad
		// credentials event after another user's login has run on a server thread.
		LoginListener listener = (LoginListener) BeanFactory.getInstance().getBean("loginListener");
		listener.sessionCreated(new HttpSessionEvent(session));
		listener.loadUserByUsername("103");
		int before = attempts(103);
		// Meanwhile another user signs in, on a thread of the server.
		new TestServer().logIn("101", "salma101", "&LOCATION=1");
		listener.onApplicationEvent(new AuthenticationFailureBadCredentialsEvent(
				new UsernamePasswordAuthenticationToken("103", "wrong"), new BadCredentialsException("wrong")));
		// The error and the extra attempt must land on this session and user 103, not on user 101,
		// who logged in between.
		assertEquals("Invalid Credentials", session.getAttribute("LOGINERROR"));
		assertEquals(before + 1, attempts(103));
		listener.sessionDestroyed(new HttpSessionEvent(session));
		assertNull(LoginListener.getSession());
	}
}
