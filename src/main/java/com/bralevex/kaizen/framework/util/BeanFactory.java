package com.bralevex.kaizen.framework.util;

import com.bralevex.kaizen.framework.constants.AMEConstants;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Serves the beans of the Spring context at AMEConstants.AME_BEANS_CONFIG, built once.
 */
public class BeanFactory {

	private static BeanFactory instance;

	private final org.springframework.beans.factory.BeanFactory context;

	private BeanFactory(org.springframework.beans.factory.BeanFactory context) {
		this.context = context;
	}

	public static synchronized BeanFactory getInstance() {
		if (instance == null) {
			instance = new BeanFactory(new ClassPathXmlApplicationContext(AMEConstants.AME_BEANS_CONFIG));
		}
		return instance;
	}

	public Object getBean(String name) {
		return context.getBean(name);
	}
}
