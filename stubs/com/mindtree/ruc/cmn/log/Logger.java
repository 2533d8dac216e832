/*
 * Stand-in for the outside common library's Logger (com.mindtree.ruc.cmn), which no registry
 * serves: a logger per class that writes through java.util.logging.
 */
package com.mindtree.ruc.cmn.log;

import java.util.logging.Level;

public class Logger {

	private final java.util.logging.Logger logger;

	private Logger(Class clazz) {
		logger = java.util.logging.Logger.getLogger(clazz.getName());
	}

	public static Logger getLogger(Class clazz) {
		return new Logger(clazz);
	}

	public void debug(Object message) {
		logger.log(Level.FINE, String.valueOf(message));
	}
}
