/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.CronTrigger), not the original:
 * the org.quartz 1.8.6 CronTrigger under the fork's name.
 */
package com.zalvelor.org.quartz;

public class CronTrigger extends org.quartz.CronTrigger implements Trigger {

	public CronTrigger(String name, String group) {
		super(name, group);
	}
}
