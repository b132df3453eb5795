/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.JobExecutionException), not the
 * original: only the members the project calls.
 */
package com.zalvelor.org.quartz;

public class JobExecutionException extends SchedulerException {

	public JobExecutionException(Exception cause) {
		super(cause);
	}
}
