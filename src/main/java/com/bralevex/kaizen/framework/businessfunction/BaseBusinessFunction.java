package com.bralevex.kaizen.framework.businessfunction;

import com.bralevex.kaizen.framework.util.BeanFactory;

/**
 * Base of the business functions: gives them the beans of the application context.
 */
public class BaseBusinessFunction {

	protected Object getBean(String name) {
		return BeanFactory.getInstance().getBean(name);
	}
}
