package com.bralevex.kaizen.framework.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs a context label (a method name, or a message with a {} placeholder) with one detail value.
 */
public class AMELogger {

	private final Logger logger;

	AMELogger(Class clazz) {
		logger = Logger.getLogger(clazz.getName());
	}

	public void debug(String context, Object detail) {
		log(Level.FINE, context, detail);
	}

	public void info(String context, Object detail) {
		log(Level.INFO, context, detail);
	}

	public void error(String context, Object detail) {
		log(Level.SEVERE, context, detail);
	}

	private void log(Level level, String context, Object detail) {
		if (logger.isLoggable(level)) {
			logger.log(level, context.contains("{}") ? context.replace("{}", String.valueOf(detail)) : context + " : " + detail);
		}
	}
}
