/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.SchedulerException), not the
 * original: only the members the project calls. The scheduler work is handed on to
 * org.quartz-scheduler:quartz:1.8.6.
 */
package com.zalvelor.org.quartz;

public class SchedulerException extends Exception {

	public SchedulerException(String msg) {
		super(msg);
	}

	public SchedulerException(Exception cause) {
		super(cause);
	}
}
