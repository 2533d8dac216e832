/*
 * Runs the web application in one embedded Jetty per JVM and drives it over HTTP. start must come
 * before any request because it sets the static server, webapp and base URL. Each TestServer
 * instance acts as a separate browser with its own cookie store, so two instances hold two
 * sessions. send attaches stored cookies, posts the form if given and saves the response's
 * cookies; session maps the browser's JSESSIONID to the server's HttpSession.
 */
package com.bralevex.kaizen;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Collections;

import javax.servlet.http.HttpSession;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Test helper: the web application (src/main/webapp) in an embedded Jetty, and a browser that
 * keeps its cookies and does not follow redirects.
 */
public class TestServer {

	private static Server server;
	private static WebAppContext webapp;
	private static String base;

	private final CookieManager cookies = new CookieManager();

	public static synchronized void start() throws Exception {
		if (server == null) {
			// Port 0 lets the system choose a free port; the real one is read back after start to
			// build base.
			server = new Server(0);
			webapp = new WebAppContext("src/main/webapp", "/kaizen");
			webapp.setParentLoaderPriority(true);
			// Registers the Jasper initializer so that JSPs such as the login page can be compiled
			// and served.
			webapp.setAttribute("org.eclipse.jetty.containerInitializers",
					Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
			webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
			server.setHandler(webapp);
			server.start();
			base = "http://localhost:" + server.getURI().getPort() + "/kaizen";
		}
	}

	/**
	 * Sends a request; with a body it is a form post. Returns the connection, answered.
	 */
	public HttpURLConnection send(String path, String form, String... headers) throws Exception {
		URL url = new URL(base + path);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// Redirects come back to the caller unfollowed, so tests can read the Location header.
		connection.setInstanceFollowRedirects(false);
		for (HttpCookie cookie : cookies.getCookieStore().get(url.toURI())) {
			connection.addRequestProperty("Cookie", cookie.toString());
		}
		// headers holds name and value pairs: index i is a name and i + 1 its value, so an odd
		// count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < headers.length; i += 2) {
			connection.setRequestProperty(headers[i], headers[i + 1]);
		}
		if (form != null) {
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		// Completes the exchange so the response headers, including Set-Cookie, exist before they
		// are stored.
		connection.getResponseCode();
		cookies.put(url.toURI(), connection.getHeaderFields());
		return connection;
	}

	public String page(String path) throws Exception {
		HttpURLConnection connection = send(path, null);
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		return body.toString("UTF-8");
	}

	public String sessionId() throws Exception {
		for (HttpCookie cookie : cookies.getCookieStore().get(new URI(base))) {
			if ("JSESSIONID".equals(cookie.getName())) {
				// Drops Jetty's trailing node suffix so the id matches what the session handler
				// looks up.
				return cookie.getValue().replaceFirst("\\.node0$", "");
			}
		}
		return null;
	}

	/**
	 * The server's session of this browser.
	 */
	public HttpSession session() throws Exception {
		return webapp.getSessionHandler().getSession(sessionId());
	}

	/**
	 * Opens the login page and signs in; returns the answer to the login post.
	 */
	public HttpURLConnection logIn(String user, String password, String more) throws Exception {
		// Fetching the login page first gives the browser a session cookie, so the login post
		// belongs to that session.
		send("/jsp/login/login.jsp", null);
		return send("/j_acegi_security_check", "j_username=" + user + "&j_password=" + password + more);
	}
}
