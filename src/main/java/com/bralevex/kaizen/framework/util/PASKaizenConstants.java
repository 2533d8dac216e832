/*
 * Holds a shared paging value, kept as a String.
 */
package com.bralevex.kaizen.framework.util;

public class PASKaizenConstants {

	public static final String RECORDS_PER_PAGE = "999";

}
