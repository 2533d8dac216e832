package com.bralevex.kaizen.policy.model;

import com.bralevex.kaizen.admin.model.PolicyClass;
import java.io.Serializable;

/**
 * Key of PolicyType: its code within a class.
 */
public class PolicyTypePK implements Serializable {

	private Integer code;
	private PolicyClass policyClass;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public PolicyClass getPolicyClass() {
		return policyClass;
	}

	public void setPolicyClass(PolicyClass policyClass) {
		this.policyClass = policyClass;
	}
}
