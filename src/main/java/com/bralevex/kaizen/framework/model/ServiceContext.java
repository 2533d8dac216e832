package com.bralevex.kaizen.framework.model;

import com.bralevex.kaizen.authorization.model.User;

/**
 * Values of the request being served, kept per thread: the location whose database is used, the
 * login location and language, and the logged-in user.
 */
public class ServiceContext {

	private static final ThreadLocal<String> location = new ThreadLocal<String>();
	private static final ThreadLocal<String> loginLocation = new ThreadLocal<String>();
	private static final ThreadLocal<String> loginLanguage = new ThreadLocal<String>();
	private static final ThreadLocal<User> user = new ThreadLocal<User>();

	public static String getLocation() {
		return location.get();
	}

	public static void setLocation(String value) {
		location.set(value);
	}

	public static void setLoginLocation(String value) {
		loginLocation.set(value);
	}

	public static void setSESSION_LOGIN_LANGUAGE(String value) {
		loginLanguage.set(value);
	}

	public static User getUser() {
		return user.get();
	}

	public static void setUser(User value) {
		user.set(value);
	}
}
