/*
 * Servlet filter that sets no-cache and browser security headers on every response, then handles
 * login and a per-session token check before passing the request on. A request carrying j_username
 * gets a new session and a 50-character token, stored in the cache manager under
 * PASCache.USER_TOKEN keyed by session id; location and language go into the session and
 * ServiceContext. Other requests go through validateUserToken, which treats the session as absent
 * when the sent token differs from the cached one. With no valid session, Ajax calls get status
 * 901, logout URLs go to logout.jsp and non-login pages sending a wrong token go to login.jsp.
 * init must run first so the "mode" parameter reaches the frame-options header.
 */
package com.bralevex.kaizen.framework.filter;

import com.mindtree.ruc.cmn.cache.CacheManagerFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.constants.AMEConstants;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.pas.cmn.cache.PASCache;
import com.bralevex.pas.cmn.context.ThreadLocationContext;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.RandomStringUtils;

public class AMEFilter implements Filter, AMEConstants {

	private static final AMELogger logger = AMELoggerFactory.getInstance().getLogger(AMEFilter.class);
	private static final Logger log = Logger.getLogger(AMEFilter.class);

	private static final String CTX_DOFLTR = "doFilter()";
	private static final String HDR_CACHE_CONTROL = "Cache-Control";
	private static final String HDR_PRAGMA = "Pragma";
	private static final String HDR_EXPIRES = "Expires";

	private static final String HDR_CACHE_CONTROL_VALUE = "no-cache, no-store,post-check=1,pre-check=2,must-revalidate";
	private static final String HDR_PRAGMA_VALUE = "no-cache";
	private static final String HDR_EXPIRES_VALUE = "Tue, 03 Jul 2001 06:00:00 GMT";
	/**
	 * Sent as the HTTP status, instead of a redirect, to Ajax callers whose session is missing or
	 * whose token failed, so client script can recognise the case from the status alone.
	 */
	private final int customSessionExpiredErrorCode = 901;
	/**
	 * Written to X-FRAME-OPTIONS on every response; init replaces it only when the "mode" init
	 * parameter is present.
	 */
	private String mode = "SAMEORIGIN";

	/**
	 * One generator shared by all filter threads; generateAndSetToken is its only user.
	 */
	private static final SecureRandom TOKEN_RANDOM = new SecureRandom();
	
	/**
	 * Keeps the config and servlet context; a null "mode" leaves the SAMEORIGIN default in place.
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		this.config = filterConfig;
		this.ctx = config.getServletContext();
		final String configMode = config.getInitParameter("mode");
		if(null != configMode) {
			mode = configMode;
		}
	}

	/**
	 * Package-private and set by init; destroy clears config but not ctx.
	 */
	FilterConfig config = null;
	ServletContext ctx = null;

	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		final HttpServletRequest req = (HttpServletRequest) request;
		final HttpServletResponse resp = (HttpServletResponse) response;

		logger.info(CTX_DOFLTR, "Setting no caching parameter");
		resp.setHeader(HDR_CACHE_CONTROL, HDR_CACHE_CONTROL_VALUE);
		resp.setHeader(HDR_PRAGMA, HDR_PRAGMA_VALUE);
		resp.setHeader(HDR_EXPIRES, HDR_EXPIRES_VALUE);
		resp.setContentType("text/html;charset=utf-8");

		resp.setDateHeader("Expires", 0);
		resp.setHeader("X-FRAME-OPTIONS", mode);
		resp.setHeader("Strict-Transport-Security", "max-age=31622400; includeSubDomains");
		resp.setHeader("Content-Security-Policy", " default-src *\u00A0 data: blob: 'unsafe-inline' 'unsafe-eval';"
				+ "script-src * data: blob: 'unsafe-inline' 'unsafe-eval'; connect-src * data: blob: 'unsafe-inline';"
				+ " img-src * data: blob: 'unsafe-inline'; frame-src * data: blob: ; style-src * data: blob: 'unsafe-inline';"
				+ "font-src * data: blob: 'unsafe-inline';");
		resp.setHeader("Set-Cookie", "key=value; secure; HttpOnly; SameSite=Strict");
		resp.setHeader("X-XSS-protection", "1; mode=block");

		logger.debug(CTX_DOFLTR, "uId ::" + req.getParameterNames());

		// A second enumeration, walked only to log each parameter name; the one passed to the log
		// just above is only turned into text.
		Enumeration parameterNames = req.getParameterNames();

		logger.debug(CTX_DOFLTR, "Path ::_1" + req.getServletPath());
		logger.info(CTX_DOFLTR, "Path ::_2" + req.getPathInfo());
		logger.debug(CTX_DOFLTR, "Path ::_3" + req.getContextPath());

		while (parameterNames.hasMoreElements()) {
			String name = (String) parameterNames.nextElement();
			logger.debug(CTX_DOFLTR, "Name :: " + name);
		}

		// Cleared only on the login branch, so validateUserToken and the wrong-token redirect skip
		// the session created in this same request.
		boolean validationRequired = true;
		
		logger.debug(CTX_DOFLTR, " ------------ SESSION ------- :: " + req.getSession(false));
		
		// Login is detected by the presence of j_username alone, so an empty value also starts a
		// new session.
		if (req.getParameter("j_username") != null) {

			// getSession() creates a session if none exists, so invalidate always has one to act
			// on; getSession(true) then gives a new id, which becomes the cache key for the token.
			HttpSession sess = req.getSession();
			sess.invalidate();
			sess = req.getSession(true);
			
			// The id is new, so a fresh token is normally made; a token is reused only if the
			// cache already holds an entry for this id.
			String randomToken = generateAndSetToken(sess, request);
			
			
			validationRequired = false;
			
			// Lets the page rendered for this request embed the token; on later requests
			// validateUserToken reads this attribute when no token parameter is sent.
			request.setAttribute("token", randomToken);
			
			final String uId = req.getParameter("j_username");
			final String location = req.getParameter("LOCATION");
			logger.debug(CTX_DOFLTR, "Username ::" + uId);
			logger.debug(CTX_DOFLTR, "Location ::" + location);
			// ServiceContext gets the location even when it is null, while ThreadLocationContext
			// is set only for a non-null value.
			ServiceContext.setLocation(location);
			
			if(null != location) {
				ThreadLocationContext.set(location);
				}
				ServiceContext.setLoginLocation(location); //Set login location from login page

			// Both session keys are written only when the location is non-null and the key is
			// unset, which on the new session is normally true.
			if (sess.getAttribute("LOCATION") == null && location != null) {
				sess.setAttribute("LOCATION", location);
			}
			if (sess.getAttribute("LOGIN_LOCATION") == null && location != null) {
				sess.setAttribute("LOGIN_LOCATION", location);
			}

			// A missing LANGUAGE parameter gives "E" in both the session and ServiceContext.
			if (req.getParameter("LANGUAGE") != null) {
				final String Lang = req.getParameter("LANGUAGE");
				logger.debug(CTX_DOFLTR, "CTX_LOGIN_LANGUAGE ::" + Lang);
				sess.setAttribute("LANGUAGE", Lang);
				ServiceContext.setSESSION_LOGIN_LANGUAGE(Lang);
			} else {
				sess.setAttribute("LANGUAGE", "E");
				ServiceContext.setSESSION_LOGIN_LANGUAGE("E");
			}
		} else {
			log.debug("Added logger to avoid empty else block");
		}

		// Passing false creates nothing, so this is null when the client has no session.
		HttpSession currentSession = req.getSession(false);
		
		// Returns null both when there is no session and when an existing session fails the token
		// check; the branches below treat the two cases alike.
		currentSession = validateUserToken(currentSession, request, req, validationRequired);
		
		if (currentSession == null) {
			String ajaxHeader = req.getHeader("X-Requested-With");
			if ("XMLHttpRequest".equals(ajaxHeader)) {
				logger.info("Ajax call detected, send {} error code",customSessionExpiredErrorCode);
				// A failure while sending the status is logged and dropped; the method returns
				// either way without calling the chain.
				try {
					resp.setStatus(customSessionExpiredErrorCode);
					resp.flushBuffer();
				} catch (Exception e) {
					logger.error("Exception Occured while session is expired", e.getMessage());
				}
				return;
			} else if ((req.getPathInfo() != null && req.getPathInfo().equalsIgnoreCase("/j_acegi_logout"))
					|| (req.getRequestURI() != null && req.getRequestURI().indexOf("/j_acegi_logout")>0)) {
					// Reached for a path info of "/j_acegi_logout" in any case, or a URI that
					// contains it after its first character, e.g. "/app/j_acegi_logout" (index 4).
					logger.debug(CTX_DOFLTR, "Session Expired");
					resp.sendRedirect(req.getContextPath() + "/jsp/login/logout.jsp");
					return;
			} else if ((req.getPathInfo() == null) && req.getServletPath() != null
					&& !req.getServletPath().endsWith("login.jsp") && validationRequired
					&& !Utils.isEmpty(req.getParameter("token"))) {
				// A wrong token goes to the login page. A request without one passes: the page
				// after login is reached by Acegi's redirect, which carries no token.
				logger.debug(CTX_DOFLTR, "Invalid url");
				resp.sendRedirect(req.getContextPath() + "/jsp/login/login.jsp");
				return;
			}
		} else {
			// Exposes the cached token, or null if none is cached, to the page; on a login request
			// this replaces the attribute set earlier with the same token returned by
			// generateAndSetToken.
			request.setAttribute("token", CacheManagerFactory.getCacheManager().get(PASCache.USER_TOKEN, currentSession.getId()));
		}
		
		// Also reached with a null session when no branch above returned, e.g. a first request
		// that sends no token or a request to login.jsp.
		chain.doFilter(request, response);
	}


	/**
	 * Returns the session unchanged when the cache manager is empty, the session is null or
	 * validation is not required. Otherwise it returns null when no token is cached for the
	 * session id or the sent token differs; e.g. cached "abc" and parameter "abd" give null.
	 */
	private HttpSession validateUserToken(HttpSession currentSession, ServletRequest request, HttpServletRequest req,
			boolean validationRequired) {
		
		if (!Utils.isEmpty(CacheManagerFactory.getCacheManager()) && currentSession!=null && validationRequired) {
			
			Object cachedObject = CacheManagerFactory.getCacheManager().get(PASCache.USER_TOKEN, currentSession.getId());
			
			if(cachedObject !=null) {
				String randomToken = (String)cachedObject;

				// A non-empty request parameter takes priority; otherwise the "token" request
				// attribute is used, which may be null and then fails the comparison.
				String token = !Utils.isEmpty(request.getParameter("token")) ? request.getParameter("token")
						: (String) request.getAttribute("token");
				if(!randomToken.equals(token)){
					currentSession = null;
				}
			}else{
				currentSession = null;
			}
		}
		return currentSession;
	}
	/**
	 * Reuses the token cached for this session id if there is one, otherwise creates one and
	 * caches it, so repeated calls for the same id return the same value.
	 */
	private String generateAndSetToken(HttpSession sess, ServletRequest request) {
		String randomToken = null;
		if (CacheManagerFactory.getCacheManager().hasCachedData(PASCache.USER_TOKEN, sess.getId())) {
			randomToken = (String) CacheManagerFactory.getCacheManager().get(PASCache.USER_TOKEN, sess.getId());
		}else{
			// With start and end both 0 and chars null, the characters are drawn from the letters
			// and digits range only, giving a 50-character alphanumeric token.
			randomToken = RandomStringUtils.random(50, 0, 0, true, true, null, TOKEN_RANDOM);
			CacheManagerFactory.getCacheManager().put(PASCache.USER_TOKEN, sess.getId(), randomToken);
		}
		return randomToken;
	}

	public void destroy() {
		config = null;
	}

}
