/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.Job), not the original: the job
 * interface the project implements. JobDetail runs it inside an org.quartz 1.8.6 job.
 */
package com.zalvelor.org.quartz;

public interface Job {

	void execute(JobExecutionContext context) throws JobExecutionException;
}
