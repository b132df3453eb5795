package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

/**
 * One form data entry, a name and its value, that TestUOSFlowClient.createProcess passes to the
 * new process instance.
 */
public class FormDataDto implements Serializable{
	private String name;

	private String value;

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

}
