/*
 * Serializable bean describing one activity of a process instance: its ids, its name, an order
 * number and a validity flag.
 */
package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

public class ProcessSynInfo implements Serializable{
	
	private String processInstanceId;
	private String activityName;
	private String activityId;
	private int order;
	/**
	 * Boxed Boolean, so it may be null as well as true or false.
	 */
	private Boolean isValidity;
	
	public String getActivityId() {
		return activityId;
	}
	public String getProcessInstanceId() {
		return processInstanceId;
	}
	public String getActivityName() {
		return activityName;
	}
	public int getOrder() {
		return order;
	}
	public Boolean getIsValidity() {
		return isValidity;
	}
	/**
	 * Returns the same field as getIsValidity, so both accessor styles work.
	 */
	public Boolean isIsValidity() {
		return isValidity;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	public void setIsValidity(Boolean isValidity) {
		this.isValidity = isValidity;
	}
	
	
	

}
