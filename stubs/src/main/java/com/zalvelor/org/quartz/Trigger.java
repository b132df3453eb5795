/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.Trigger), not the original: the
 * trigger getters the project calls. Its SimpleTrigger and CronTrigger are org.quartz 1.8.6
 * triggers, which supply these members.
 */
package com.zalvelor.org.quartz;

import java.util.Date;

public interface Trigger {

	String getName();

	String getGroup();

	String getDescription();

	String getJobName();

	String getJobGroup();

	Date getStartTime();

	Date getEndTime();

	Date getPreviousFireTime();

	Date getNextFireTime();
}
