/*
 * Stand-in for the outside common library's Utils (com.mindtree.ruc.cmn), which no registry
 * serves: emptiness checks and the application's single-value settings, read from the classpath
 * resource config/app-config.properties.
 */
package com.mindtree.ruc.cmn.utils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public class Utils {

	private static final String APP_CONFIG = "config/app-config.properties";

	private static Properties appConfig;

	/**
	 * True for null, blank text, and an empty collection, map or array.
	 */
	public static boolean isEmpty(Object value) {
		if (value == null) {
			return true;
		}
		if (value instanceof String) {
			return ((String) value).trim().length() == 0;
		}
		if (value instanceof Collection) {
			return ((Collection) value).isEmpty();
		}
		if (value instanceof Map) {
			return ((Map) value).isEmpty();
		}
		return value.getClass().isArray() && Array.getLength(value) == 0;
	}

	/**
	 * The value of a setting, or null when it is not set.
	 */
	public static String getSingleValueAppConfig(String key) {
		return getAppConfig().getProperty(key);
	}

	private static synchronized Properties getAppConfig() {
		if (appConfig == null) {
			Properties properties = new Properties();
			InputStream in = Utils.class.getClassLoader().getResourceAsStream(APP_CONFIG);
			try {
				if (in != null) {
					properties.load(in);
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("Settings not readable: " + APP_CONFIG, e);
			}
			appConfig = properties;
		}
		return appConfig;
	}
}
