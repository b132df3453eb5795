package com.zalvelor.uos.i18nproduct;

/**
 * One text of a resource file: its key and its value.
 */
public class Entry {
	private String key;
	private String value;

	public Entry(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
