/*
 * Plain serializable holder for one configuration row: name, value and comments each start as null
 * and are set either through the three-argument constructor or through the setters.
 */
package com.zalvelor.uos.model;

import java.io.Serializable;

/**
 * A system parameter: one row of UOS_CONFIG (NAME, VALUE, COMMENTS).
 */
public class ParameterDTO implements Serializable {

	private String name = null;

	private String value = null;

	private String comments = null;

	public ParameterDTO() {
	}

	/**
	 * Arguments follow the column order NAME, VALUE, COMMENTS, and each one is stored as given,
	 * including null.
	 */
	public ParameterDTO(String name, String value, String comments) {
		this.name = name;
		this.value = value;
		this.comments = comments;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
