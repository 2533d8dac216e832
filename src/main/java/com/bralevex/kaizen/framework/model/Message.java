package com.bralevex.kaizen.framework.model;

/**
 * A message for the caller: a key and its text.
 */
public class Message {

	private String key;
	private String text;

	public Message(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public String getKey() {
		return key;
	}

	public String getText() {
		return text;
	}
}
