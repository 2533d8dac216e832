/*
 * Reads a classpath properties file into a new Properties, failing with IllegalStateException when
 * it is absent or unreadable.
 */
package com.bralevex.kaizen.framework.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads properties from a classpath resource, named with or without a leading slash.
 */
public class PropertiesUtil {

	public static Properties loadProperties(String resource) {
		Properties properties = new Properties();
		// ClassLoader resource names take no leading slash, so "/a/b.properties" is looked up as
		// "a/b.properties".
		InputStream in = PropertiesUtil.class.getClassLoader().getResourceAsStream(resource.replaceFirst("^/", ""));
		if (in == null) {
			throw new IllegalStateException("Resource not found: " + resource);
		}
		try {
			properties.load(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("Resource not readable: " + resource, e);
		}
		return properties;
	}
}
