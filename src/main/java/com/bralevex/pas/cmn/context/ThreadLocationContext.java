package com.bralevex.pas.cmn.context;

/**
 * The login location of the request being served, kept per thread.
 */
public class ThreadLocationContext {

	private static final ThreadLocal<String> location = new ThreadLocal<String>();

	public static void set(String value) {
		location.set(value);
	}
}
