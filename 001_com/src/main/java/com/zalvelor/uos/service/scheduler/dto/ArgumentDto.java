package com.zalvelor.uos.service.scheduler.dto;

import java.io.Serializable;

/**
 * One argument of a job method: name, type (Long/long/Integer/int/String/Double/double/Float/float) and value as text.
 */
public class ArgumentDto implements Serializable {
	/**
	 * argument name
	 */
	private String argName;
	/**
	 * argument type, see SchedulerExecuter.getClassFromArgType
	 */
	private String argType;
	/**
	 * argument value as text
	 */
	private String argValue;

	public String getArgName() {
		return argName;
	}

	public void setArgName(String argName) {
		this.argName = argName;
	}

	public String getArgType() {
		return argType;
	}

	public void setArgType(String argType) {
		this.argType = argType;
	}

	public String getArgValue() {
		return argValue;
	}

	public void setArgValue(String argValue) {
		this.argValue = argValue;
	}
}
