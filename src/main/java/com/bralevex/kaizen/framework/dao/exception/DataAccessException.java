package com.bralevex.kaizen.framework.dao.exception;

import com.bralevex.kaizen.framework.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Raised by the DAOs. Keeps the underlying cause and any messages added for the caller.
 */
public class DataAccessException extends Exception {

	private final List messages = new ArrayList();

	public DataAccessException(Throwable cause) {
		super(cause);
	}

	public DataAccessException(String message) {
		super(message);
	}

	public void addMessage(Message message) {
		messages.add(message);
	}

	public List getMessages() {
		return messages;
	}
}
