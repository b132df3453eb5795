package com.zalvelor.uos.service.scheduler.dto;

import java.io.Serializable;

public class JobDetailDto implements Serializable {
	/**
	 * Keep this value fixed, because changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 2661333705614749683L;
	private String jobName;
	private String jobGroup;
	private String description;
	/**
	 * Held separately from jobClass, so setting one does not update the other.
	 */
	private String executeClassName;
	/**
	 * Carries the class, method and arguments that SchedulerExecuter resolves by reflection.
	 */
	private JobClassDto jobClass;

	/**
	 * @param jobClass The jobClass to set.
	 */
	public void setJobClass(JobClassDto jobClass) {
		this.jobClass = jobClass;
	}
	/**
	 * @param jobName The jobName to set.
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	/**
	 * @return Returns the jobName.
	 */
	public String getJobName() {
		return jobName;
	}
	/**
	 * @return Returns the jobGroup.
	 */
	public String getJobGroup() {
		return jobGroup;
	}
	/**
	 * @return Returns the jobClass.
	 */
	public JobClassDto getJobClass() {
		return jobClass;
	}
	/**
	 * @return Returns the executeClassName.
	 */
	public String getExecuteClassName() {
		return executeClassName;
	}
	/**
	 * @param executeClassName The executeClassName to set.
	 */
	public void setExecuteClassName(String executeClassName) {
		this.executeClassName = executeClassName;
	}
	/**
	 * @param jobGroup The jobGroup to set.
	 */
	public void setJobGroup(String jobGroup) {
		this.jobGroup = jobGroup;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
