package com.bralevex.kaizen.framework.model;

import com.bralevex.kaizen.authorization.model.User;

/**
 * Base of the business objects: the broker code and the id of the logged-in user.
 */
public class BaseAMEBO {

	private Integer brokerCode;

	public void setBrokerCode(Integer brokerCode) {
		this.brokerCode = brokerCode;
	}

	public Integer getLoggedInUserId() {
		User user = ServiceContext.getUser();
		return user != null ? user.getUserId() : null;
	}
}
