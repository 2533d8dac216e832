/*
 * Holds a user's id, login, name, profile, login-attempt count, status and two BigDecimal limits;
 * ServiceContext keeps one per thread and BaseAMEBO.getLoggedInUserId reads its userId.
 */
package com.bralevex.kaizen.authorization.model;

import java.math.BigDecimal;

/**
 * An application user: T_MAS_USER.
 */
public class User {

	private Integer userId;
	private String loginId;
	private String username;
	private String profile;
	/**
	 * Integer, so null when unset; unboxing it for a count would throw NullPointerException.
	 */
	private Integer loginAttempts;
	private Integer statusId;
	/**
	 * minCurr and maxCurr have getters only, so nothing in this class sets them.
	 */
	private BigDecimal minCurr;
	private BigDecimal maxCurr;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public Integer getLoginAttempts() {
		return loginAttempts;
	}

	public void setLoginAttempts(Integer loginAttempts) {
		this.loginAttempts = loginAttempts;
	}

	public Integer getStatusId() {
		return statusId;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	public BigDecimal getMinCurr() {
		return minCurr;
	}

	public BigDecimal getMaxCurr() {
		return maxCurr;
	}
}
