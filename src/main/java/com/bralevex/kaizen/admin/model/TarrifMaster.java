package com.bralevex.kaizen.admin.model;

/**
 * A tariff, with the location (state) it belongs to and its configuration indicator.
 */
public class TarrifMaster {

	private Integer tarrifCode;
	private Integer tarLocationCode;
	private Integer tarConfigInd;
}
