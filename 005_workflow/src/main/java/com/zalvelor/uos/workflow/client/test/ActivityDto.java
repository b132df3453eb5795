package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

/**
 * Id and name of one activity of a process definition, as TestUOSFlowClient lists them.
 */
public class ActivityDto implements Serializable{
	private String id;

	private String name;

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
