/*
 * Stand-in for the maker's Quartz fork
 * (com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsConditionDto), not the original:
 * selects the firings of one trigger; a null name or group matches any.
 */
package com.zalvelor.org.quartz.impl.jdbcjobstore;

import java.io.Serializable;

public class FiredTriggerRecordsConditionDto implements Serializable {

	private String triggerName;
	private String triggerGroup;

	public String getTriggerName() {
		return triggerName;
	}

	public void setTriggerName(String triggerName) {
		this.triggerName = triggerName;
	}

	public String getTriggerGroup() {
		return triggerGroup;
	}

	public void setTriggerGroup(String triggerGroup) {
		this.triggerGroup = triggerGroup;
	}
}
