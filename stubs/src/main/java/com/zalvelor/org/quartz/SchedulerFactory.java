/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.SchedulerFactory), not the
 * original: only the member the project calls.
 */
package com.zalvelor.org.quartz;

public interface SchedulerFactory {

	Scheduler getScheduler() throws SchedulerException;
}
