/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecord),
 * not the original: one firing in the fork's fired-trigger history, with the members the project
 * calls. Filled in by FiredTriggerHistory.
 */
package com.zalvelor.org.quartz.impl.jdbcjobstore;

import java.io.Serializable;

public class FiredTriggerRecord implements Serializable {

	private String triggerName;
	private String triggerGroup;
	private long fireStartTimestamp;
	private long fireEndTimestamp;
	private String fireInstanceState;

	FiredTriggerRecord(String triggerName, String triggerGroup, long fireStartTimestamp, String fireInstanceState) {
		this.triggerName = triggerName;
		this.triggerGroup = triggerGroup;
		this.fireStartTimestamp = fireStartTimestamp;
		this.fireInstanceState = fireInstanceState;
	}

	String getTriggerName() {
		return triggerName;
	}

	String getTriggerGroup() {
		return triggerGroup;
	}

	public long getFireStartTimestamp() {
		return fireStartTimestamp;
	}

	public long getFireEndTimestamp() {
		return fireEndTimestamp;
	}

	public String getFireInstanceState() {
		return fireInstanceState;
	}

	void end(long fireEndTimestamp, String fireInstanceState) {
		this.fireEndTimestamp = fireEndTimestamp;
		this.fireInstanceState = fireInstanceState;
	}
}
