/*
 * Carries one order-relation row: ids for the record, rule instance, process instance and tache,
 * plus names, a state code, a flag and two dates, through plain setters and getters. The dates are
 * stored as java.util.Date and read back as java.sql.Timestamp objects built fresh on each call.
 * CREATE_STATE and FINISH_STATE are fixed code strings, and setState accepts any value without
 * checking it against them.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class SynOrderRelationDto implements Serializable{
	
	public static final String CREATE_STATE = "10A";
	
	public static final String FINISH_STATE = "10F";

	private Long id;
	private Long ruleInstanceId;
	private Long processInstanceId;
	private String processName;
	private Long tacheId;
	private String state;
	private Date stateDate;
	private Date createDate;
	private String flag;
	private String activityId;
	private String activityName;
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setRuleInstanceId(Long ruleInstanceId) {
		this.ruleInstanceId = ruleInstanceId;
	}

	public void setProcessInstanceId(Long processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public void setTacheId(Long tacheId) {
		this.tacheId = tacheId;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Keeps the caller's Date reference, so changing that Date later changes what getStateDate
	 * returns.
	 */
	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public Long getId() {
		return id;
	}

	public Long getRuleInstanceId() {
		return ruleInstanceId;
	}

	public Long getProcessInstanceId() {
		return processInstanceId;
	}

	public Long getTacheId() {
		return tacheId;
	}

	public String getState() {
		return state;
	}

	/**
	 * Builds a new Timestamp from the stored millisecond value on every call, so changing the
	 * returned object does not affect this DTO. A null date stays null. For example, a stored Date
	 * of 1500 ms gives a Timestamp whose getTime() is 1500.
	 */
	public Timestamp getStateDate() {
		if(stateDate != null){
			return new Timestamp(stateDate.getTime());
		}
		return null;
	}

	public Timestamp getCreateDate() {
		if(createDate != null){
			return new Timestamp(createDate.getTime());
		}
		return null;
	}

	public String getFlag() {
		return flag;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getProcessName() {
		return processName;
	}
	
}
