/*
 * Singleton whose getLogger wraps, in a new AMELogger on each call, the java.util.logging logger
 * named after the class.
 */
package com.bralevex.kaizen.framework.logger;

/**
 * Hands out one AMELogger per class.
 */
public class AMELoggerFactory {

	private static final AMELoggerFactory INSTANCE = new AMELoggerFactory();

	public static AMELoggerFactory getInstance() {
		return INSTANCE;
	}

	public AMELogger getLogger(Class clazz) {
		return new AMELogger(clazz);
	}
}
