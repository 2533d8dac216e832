package com.bralevex.pas.cmn.cache;

/**
 * Names of the cache regions.
 */
public class PASCache {

	/**
	 * The token of each session, keyed by session id.
	 */
	public static final String USER_TOKEN = "USER_TOKEN";
}
