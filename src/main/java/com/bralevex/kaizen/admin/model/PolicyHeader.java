package com.bralevex.kaizen.admin.model;

/**
 * A heading under which policy conditions are grouped.
 */
public class PolicyHeader {

	private Integer code;
}
