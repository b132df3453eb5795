/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.impl.StdScheduler), not the
 * original: the fork's Scheduler over an org.quartz 1.8.6 scheduler. The fired-trigger history
 * is kept by a FiredTriggerHistory job listener, added once per org.quartz scheduler.
 */
package com.zalvelor.org.quartz.impl;

import com.zalvelor.org.quartz.JobDetail;
import com.zalvelor.org.quartz.Scheduler;
import com.zalvelor.org.quartz.SchedulerException;
import com.zalvelor.org.quartz.Trigger;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerHistory;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsConditionDto;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsPageDto;

import java.util.Date;

/**
 * Every method except the last three passes straight to the wrapped org.quartz scheduler,
 * rewrapping its SchedulerException and casting triggers and job details to this package's types,
 * so ones not built from these classes fail with ClassCastException. The last three read only the
 * FiredTriggerHistory listener, which every wrapper over the same org.quartz scheduler shares; it
 * starts empty in each process and holds only firings since it was added.
 */
public class StdScheduler implements Scheduler {

	private final org.quartz.Scheduler scheduler;
	private final FiredTriggerHistory history;

	StdScheduler(org.quartz.Scheduler scheduler) throws org.quartz.SchedulerException {
		this.scheduler = scheduler;
		synchronized (scheduler) {
			FiredTriggerHistory found = (FiredTriggerHistory) scheduler.getGlobalJobListener(FiredTriggerHistory.NAME);
			if (found == null) {
				found = new FiredTriggerHistory();
				scheduler.addGlobalJobListener(found);
			}
			this.history = found;
		}
	}

	public String getSchedulerName() throws SchedulerException {
		try {
			return scheduler.getSchedulerName();
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public Date scheduleJob(JobDetail jobDetail, Trigger trigger) throws SchedulerException {
		try {
			return scheduler.scheduleJob(jobDetail, (org.quartz.Trigger) trigger);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public boolean unscheduleJob(String triggerName, String groupName) throws SchedulerException {
		try {
			return scheduler.unscheduleJob(triggerName, groupName);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public boolean deleteJob(String jobName, String groupName) throws SchedulerException {
		try {
			return scheduler.deleteJob(jobName, groupName);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public Trigger getTrigger(String triggerName, String triggerGroup) throws SchedulerException {
		try {
			return (Trigger) scheduler.getTrigger(triggerName, triggerGroup);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public Date rescheduleJob(String triggerName, String groupName, Trigger newTrigger) throws SchedulerException {
		try {
			return scheduler.rescheduleJob(triggerName, groupName, (org.quartz.Trigger) newTrigger);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public void standby() throws SchedulerException {
		try {
			scheduler.standby();
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public void start() throws SchedulerException {
		try {
			scheduler.start();
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public void pauseJob(String jobName, String groupName) throws SchedulerException {
		try {
			scheduler.pauseJob(jobName, groupName);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public void resumeJob(String jobName, String groupName) throws SchedulerException {
		try {
			scheduler.resumeJob(jobName, groupName);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public void pauseTrigger(String triggerName, String groupName) throws SchedulerException {
		try {
			scheduler.pauseTrigger(triggerName, groupName);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public void resumeTrigger(String triggerName, String groupName) throws SchedulerException {
		try {
			scheduler.resumeTrigger(triggerName, groupName);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public JobDetail getJobDetail(String jobName, String jobGroup) throws SchedulerException {
		try {
			return (JobDetail) scheduler.getJobDetail(jobName, jobGroup);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public String[] getJobGroupNames() throws SchedulerException {
		try {
			return scheduler.getJobGroupNames();
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public String[] getJobNames(String groupName) throws SchedulerException {
		try {
			return scheduler.getJobNames(groupName);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public Trigger[] getTriggersOfJob(String jobName, String groupName) throws SchedulerException {
		try {
			org.quartz.Trigger[] triggers = scheduler.getTriggersOfJob(jobName, groupName);
			Trigger[] result = new Trigger[triggers.length];
			for (int i = 0; i < triggers.length; i++) {
				result[i] = (Trigger) triggers[i];
			}
			return result;
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public int getTriggerState(String triggerName, String triggerGroup) throws SchedulerException {
		try {
			return scheduler.getTriggerState(triggerName, triggerGroup);
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}

	public FiredTriggerRecordsPageDto getFiredTriggersByCond(FiredTriggerRecordsConditionDto condDto, int pageIndex, int pageSize) throws SchedulerException {
		return history.findByCond(condDto, pageIndex, pageSize);
	}

	public int getFiredTriggerNum(FiredTriggerRecordsConditionDto condDto) throws SchedulerException {
		return history.count(condDto, false);
	}

	public int getFiredTriggerErrorNum(FiredTriggerRecordsConditionDto condDto) throws SchedulerException {
		return history.count(condDto, true);
	}
}
