package com.bralevex.kaizen.admin.model;

/**
 * The depreciation percentage of a vehicle age, risk, risk type, scheme and risk category.
 */
public class Depreciation {

	private Integer vehicleAge;
	private Integer riskCode;
	private Integer riskType;
	private Integer schemeCode;
	private Integer riskCategory;
	private Integer percent;
}
