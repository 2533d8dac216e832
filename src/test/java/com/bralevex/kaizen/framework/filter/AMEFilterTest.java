/*
 * Drives the running web application over HTTP to check the response headers, the session change
 * and attributes set at login, and the token that later requests must carry. The test server is
 * started once for the class. Each TestServer instance acts as one browser whose session id
 * carries across its send calls, so a test can log in and then send requests in that same session.
 * The token is read from the shared cache under the user-token entry keyed by that browser's
 * session id, which ties it to the server-side session.
 */
package com.bralevex.kaizen.framework.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bralevex.kaizen.TestServer;
import com.mindtree.ruc.cmn.cache.CacheManagerFactory;
import com.bralevex.pas.cmn.cache.PASCache;

import java.net.HttpURLConnection;

import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Headers, the session token and its checks, through the running web application.
 */
public class AMEFilterTest {

	/**
	 * Runs once before any test, so every test sends to the same started server.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	/**
	 * Reads the token cached under this browser's current session id, so it is only meaningful
	 * after login has created that session.
	 */
	private static String token(TestServer browser) throws Exception {
		return (String) CacheManagerFactory.getCacheManager().get(PASCache.USER_TOKEN, browser.sessionId());
	}

	@Test
	public void everyResponseCarriesTheNoCacheAndSecurityHeaders() throws Exception {
		// A fresh browser with no session asks for a page that needs no login, so the headers are
		// checked on an anonymous response.
		HttpURLConnection loginPage = new TestServer().send("/jsp/login/login.jsp", null);
		assertEquals(200, loginPage.getResponseCode());
		assertEquals("no-cache, no-store,post-check=1,pre-check=2,must-revalidate", loginPage.getHeaderField("Cache-Control"));
		assertEquals("no-cache", loginPage.getHeaderField("Pragma"));
		assertEquals("SAMEORIGIN", loginPage.getHeaderField("X-FRAME-OPTIONS"));
		assertEquals("1; mode=block", loginPage.getHeaderField("X-XSS-protection"));
		assertNotNull(loginPage.getHeaderField("Strict-Transport-Security"));
		assertNotNull(loginPage.getHeaderField("Content-Security-Policy"));
		// A missing page still returns the no-cache header, so the headers are added to error
		// responses too.
		HttpURLConnection missing = new TestServer().send("/jsp/missing.jsp", null);
		assertEquals(404, missing.getResponseCode());
		assertEquals("no-cache", missing.getHeaderField("Pragma"));
	}

	@Test
	public void aLoginGetsANewSessionWithATokenLocationAndLanguage() throws Exception {
		TestServer browser = new TestServer();
		browser.send("/jsp/login/login.jsp", null);
		// The session id before login is kept to prove that the login post replaces the session.
		String before = browser.sessionId();
		// LOCATION=2 is posted with no LANGUAGE, so the session language falls back to E, while
		// both location attributes take the posted 2.
		browser.send("/j_acegi_security_check", "j_username=101&j_password=salma101&LOCATION=2");
		assertFalse(before.equals(browser.sessionId()));
		assertEquals(50, token(browser).length());
		HttpSession session = browser.session();
		assertEquals("2", session.getAttribute("LOCATION"));
		assertEquals("2", session.getAttribute("LOGIN_LOCATION"));
		assertEquals("E", session.getAttribute("LANGUAGE"));
		// A second login that posts LANGUAGE=A shows that a posted language replaces the default
		// E.
		browser.logIn("101", "salma101", "&LOCATION=1&LANGUAGE=A");
		assertEquals("A", browser.session().getAttribute("LANGUAGE"));
	}

	@Test
	public void theSessionsTokenIsCheckedOnEachRequest() throws Exception {
		TestServer browser = new TestServer();
		browser.logIn("101", "salma101", "&LOCATION=1");
		String token = token(browser);
		// The rendered home page embeds the token as a token= parameter, which is how pages send
		// it back.
		assertTrue(browser.page("/jsp/home.jsp").contains("token=" + token));
		// Header pair that marks a request as AJAX. With it, a bad token gives 901 rather than a
		// redirect.
		String[] ajax = { "X-Requested-With", "XMLHttpRequest" };
		assertEquals(200, browser.send("/jsp/home.jsp?token=" + token, null, ajax).getResponseCode());
		assertEquals(901, browser.send("/jsp/home.jsp?token=wrong", null, ajax).getResponseCode());
		// Without the AJAX header, a wrong token on logout redirects to the logout page, while on
		// an ordinary page it redirects to login.
		HttpURLConnection wrongLogout = browser.send("/j_acegi_logout?token=wrong", null);
		assertEquals(302, wrongLogout.getResponseCode());
		assertTrue(wrongLogout.getHeaderField("Location").endsWith("/kaizen/jsp/login/logout.jsp"));
		HttpURLConnection wrongPage = browser.send("/jsp/home.jsp?token=wrong", null);
		assertEquals(302, wrongPage.getResponseCode());
		assertTrue(wrongPage.getHeaderField("Location").endsWith("/kaizen/jsp/login/login.jsp"));
		// The wrong-token requests did not end the session: the right token still gets 200.
		assertEquals(200, browser.send("/jsp/home.jsp?token=" + token, null, ajax).getResponseCode());
		HttpURLConnection logout = browser.send("/j_acegi_logout?token=" + token, null);
		assertTrue(logout.getHeaderField("Location").endsWith("/kaizen/jsp/login/logout.jsp"));
		// After logout the old token is rejected with 901.
		assertEquals(901, browser.send("/jsp/home.jsp?token=" + token, null, ajax).getResponseCode());
	}
}
