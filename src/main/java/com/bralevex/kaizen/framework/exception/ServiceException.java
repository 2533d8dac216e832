package com.bralevex.kaizen.framework.exception;

/**
 * Raised by business functions when a service call fails.
 */
public class ServiceException extends Exception {

	public ServiceException(Throwable cause) {
		super(cause);
	}
}
