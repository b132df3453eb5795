package com.zalvelor.uos.service.scheduler.dto;

import java.io.Serializable;

/**
 * The class, method and arguments a timing job runs; kept in the job's JobDataMap, so Serializable.
 */
public class JobClassDto implements Serializable {
	/**
	 * class name, resolved by ExecutionSerializer.findDestClass
	 */
	private String className;
	/**
	 * method name
	 */
	private String methodName;
	/**
	 * method arguments in order
	 */
	private ArgumentDto[] argumentDtos;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public ArgumentDto[] getArgumentDtos() {
		return argumentDtos;
	}

	public void setArgumentDtos(ArgumentDto[] argumentDtos) {
		this.argumentDtos = argumentDtos;
	}
}
