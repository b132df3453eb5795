package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

/**
 * One formal parameter of a process or activity definition, with its value in the relevant data
 * of a process instance, as TestUOSFlowClient lists them. type and mode are the text forms of the
 * definition's data type and parameter mode.
 */
public class Parameter implements Serializable{
	private String id;

	private String name;

	private String description;

	private int index;

	private String type;

	private String mode;

	private boolean isDisplay;

	private String value;

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setIsDisplay(boolean isDisplay) {
		this.isDisplay = isDisplay;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
