package com.bralevex.kaizen.framework.model;

import com.mindtree.ruc.cmn.utils.Utils;

/**
 * The country, region and branch this installation serves, from the application's settings.
 */
public class ApplicationContext {

	public static Integer getCountryCode() {
		return getCode("COUNTRY_CODE");
	}

	public static Integer getRegionCode() {
		return getCode("REGION_CODE");
	}

	public static Integer getBranchCode() {
		return getCode("BRANCH_CODE");
	}

	private static Integer getCode(String key) {
		String value = Utils.getSingleValueAppConfig(key);
		return Utils.isEmpty(value) ? null : Integer.valueOf(value.trim());
	}
}
