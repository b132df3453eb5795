package com.zalvelor.uos.service.scheduler.dto;

import java.io.Serializable;

/**
 * Serializable holder for one trigger firing's start and end timestamps and its state. The setters
 * store values unchecked, so nothing enforces that the end follows the start or that the state is
 * non-null.
 */
public class FiredTriggerDto implements java.io.Serializable 
{
	private long fireStartTimestamp;
	private long fireEndTimestamp;
	private String fireInstanceState;
	
	/**
	 * @return Returns the fireEndTimestamp.
	 */
	public long getFireEndTimestamp() {
		return fireEndTimestamp;
	}
	/**
	 * @return Returns the fireInstanceState.
	 */
	public String getFireInstanceState() {
		return fireInstanceState;
	}
	
	/**
	 * @return Returns the fireStartTimestamp.
	 */
	public long getFireStartTimestamp() {
		return fireStartTimestamp;
	}

	/**
	 * @param fireStartTimestamp The fireStartTimestamp to set.
	 */
	public void setFireStartTimestamp(long fireStartTimestamp) {
		this.fireStartTimestamp = fireStartTimestamp;
	}

	/**
	 * @param fireInstanceState The fireInstanceState to set.
	 */
	public void setFireInstanceState(String fireInstanceState) {
		this.fireInstanceState = fireInstanceState;
	}

	/**
	 * @param fireEndTimestamp The fireEndTimestamp to set.
	 */
	public void setFireEndTimestamp(long fireEndTimestamp) {
		this.fireEndTimestamp = fireEndTimestamp;
	}

}
