package com.bralevex.kaizen.admin.model;

/**
 * A customer category.
 */
public class CustomerCategory {

	private Integer code;
	private String engDesc;
}
