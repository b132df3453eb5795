/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.JobExecutionContext), not the
 * original: a view on the org.quartz 1.8.6 context with the members the project calls.
 */
package com.zalvelor.org.quartz;

public class JobExecutionContext {

	private final org.quartz.JobExecutionContext context;

	JobExecutionContext(org.quartz.JobExecutionContext context) {
		this.context = context;
	}

	public JobDetail getJobDetail() {
		return (JobDetail) context.getJobDetail();
	}
}
