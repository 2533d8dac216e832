package com.bralevex.kaizen.framework.util;

import com.bralevex.kaizen.framework.constants.AMEConstants;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Serves the beans of the Spring context at AMEConstants.AME_BEANS_CONFIG. The context declares
 * this class as a bean, so the instance is that of the context already started (the web
 * application's); outside one, the first call starts the context.
 */
public class BeanFactory implements ApplicationContextAware {

	private static BeanFactory instance;

	private ApplicationContext context;

	public static synchronized BeanFactory getInstance() {
		if (instance == null) {
			new ClassPathXmlApplicationContext(AMEConstants.AME_BEANS_CONFIG);
		}
		return instance;
	}

	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
		instance = this;
	}

	public Object getBean(String name) {
		return context.getBean(name);
	}
}
