/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.SimpleTrigger), not the original:
 * the org.quartz 1.8.6 SimpleTrigger under the fork's name.
 */
package com.zalvelor.org.quartz;

public class SimpleTrigger extends org.quartz.SimpleTrigger implements Trigger {

	public SimpleTrigger(String name, String group) {
		super(name, group);
	}
}
