/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.JobDetail), not the original:
 * an org.quartz 1.8.6 JobDetail that runs a fork Job. org.quartz sees the Runner class, which
 * creates the fork job and hands it the fork context.
 */
package com.zalvelor.org.quartz;

public class JobDetail extends org.quartz.JobDetail {

	private final Class forkJobClass;

	public JobDetail(String name, String group, Class jobClass) {
		super(name, group, Runner.class);
		this.forkJobClass = jobClass;
		setJobDataMap(new JobDataMap());
	}

	public JobDataMap getJobDataMap() {
		return (JobDataMap) super.getJobDataMap();
	}

	/** The org.quartz job behind every fork JobDetail. */
	public static class Runner implements org.quartz.Job {

		public void execute(org.quartz.JobExecutionContext context) throws org.quartz.JobExecutionException {
			JobDetail detail = (JobDetail) context.getJobDetail();
			try {
				Job job = (Job) detail.forkJobClass.newInstance();
				job.execute(new JobExecutionContext(context));
			} catch (JobExecutionException ex) {
				throw new org.quartz.JobExecutionException(ex);
			} catch (InstantiationException ex) {
				throw new org.quartz.JobExecutionException(ex);
			} catch (IllegalAccessException ex) {
				throw new org.quartz.JobExecutionException(ex);
			}
		}
	}
}
