package com.bralevex.kaizen.framework.exception;

/**
 * Raised by business functions when their input is not valid.
 */
public class ValidationException extends Exception {
}
