package com.bralevex.kaizen.pas.logicoverride;

/**
 * Installation-specific changes to the project's logic. This installation changes nothing.
 */
public class KaizenLogicOverride {

	/**
	 * The transaction search query for a user and profile; the caller adds the user condition.
	 */
	public static String quoteListForSrcTranOverride(String query, Integer userId, String profile) {
		return query;
	}
}
