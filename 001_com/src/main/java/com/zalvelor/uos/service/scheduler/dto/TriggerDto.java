/*
 * Holds one scheduler trigger and the job it fires as a plain bean. triggerType chooses which
 * fields apply, the cron expression for a cron trigger and repeatCount with repeatInterval for a
 * simple one, but the class stores all of them and checks none. The Date setters keep the caller's
 * objects, not copies.
 */
package com.zalvelor.uos.service.scheduler.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A trigger of the scheduler: "simple" (repeat count and interval) or "cron" (cron expression).
 */
public class TriggerDto implements Serializable {
	/**
	 * trigger name
	 */
	private String name;
	/**
	 * trigger group
	 */
	private String group;
	/**
	 * description
	 */
	private String description;
	/**
	 * start time
	 */
	private Date startTime;
	/**
	 * end time
	 */
	private Date endTime;
	/**
	 * cron expression
	 */
	private String cronTriggerExpress;
	/**
	 * repeat count
	 */
	private int repeatCount;
	/**
	 * repeat interval in milliseconds
	 */
	private long repeatInterval;
	/**
	 * "simple" or "cron"
	 */
	private String triggerType;
	/**
	 * job name
	 */
	private String jobName;
	/**
	 * job group
	 */
	private String jobGroup;
	/**
	 * previous fire time
	 */
	private Date previousFireTime;
	/**
	 * next fire time
	 */
	private Date nextFireTime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getCronTriggerExpress() {
		return cronTriggerExpress;
	}

	public void setCronTriggerExpress(String cronTriggerExpress) {
		this.cronTriggerExpress = cronTriggerExpress;
	}

	/**
	 * Primitive int, so an unset repeat count reads 0 and cannot be told apart from one set to 0.
	 */
	public int getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}

	/**
	 * Milliseconds; like repeatCount it reads 0 when never set.
	 */
	public long getRepeatInterval() {
		return repeatInterval;
	}

	public void setRepeatInterval(long repeatInterval) {
		this.repeatInterval = repeatInterval;
	}

	public String getTriggerType() {
		return triggerType;
	}

	/**
	 * Any string, null included, is stored; nothing here limits it to "simple" or "cron".
	 */
	public void setTriggerType(String triggerType) {
		this.triggerType = triggerType;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobGroup() {
		return jobGroup;
	}

	public void setJobGroup(String jobGroup) {
		this.jobGroup = jobGroup;
	}

	/**
	 * Both fire times are only stored; nothing in this class computes them from startTime or the
	 * repeat settings.
	 */
	public Date getPreviousFireTime() {
		return previousFireTime;
	}

	public void setPreviousFireTime(Date previousFireTime) {
		this.previousFireTime = previousFireTime;
	}

	public Date getNextFireTime() {
		return nextFireTime;
	}

	public void setNextFireTime(Date nextFireTime) {
		this.nextFireTime = nextFireTime;
	}
}
