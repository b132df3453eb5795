/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.Scheduler), not the original:
 * the members the project calls. impl.StdSchedulerFactory hands out one over an org.quartz 1.8.6
 * scheduler; the fired-trigger history is the fork's own.
 */
package com.zalvelor.org.quartz;

import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsConditionDto;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsPageDto;

import java.util.Date;

/**
 * The last three methods, which read fired-trigger history, have no counterpart in the org.quartz
 * 1.8.6 Scheduler; this stub answers them from an in-memory history rather than a job store.
 */
public interface Scheduler {

	String getSchedulerName() throws SchedulerException;

	Date scheduleJob(JobDetail jobDetail, Trigger trigger) throws SchedulerException;

	boolean unscheduleJob(String triggerName, String groupName) throws SchedulerException;

	boolean deleteJob(String jobName, String groupName) throws SchedulerException;

	Trigger getTrigger(String triggerName, String triggerGroup) throws SchedulerException;

	Date rescheduleJob(String triggerName, String groupName, Trigger newTrigger) throws SchedulerException;

	void standby() throws SchedulerException;

	void start() throws SchedulerException;

	void pauseJob(String jobName, String groupName) throws SchedulerException;

	void resumeJob(String jobName, String groupName) throws SchedulerException;

	void pauseTrigger(String triggerName, String groupName) throws SchedulerException;

	void resumeTrigger(String triggerName, String groupName) throws SchedulerException;

	JobDetail getJobDetail(String jobName, String jobGroup) throws SchedulerException;

	String[] getJobGroupNames() throws SchedulerException;

	String[] getJobNames(String groupName) throws SchedulerException;

	Trigger[] getTriggersOfJob(String jobName, String groupName) throws SchedulerException;

	int getTriggerState(String triggerName, String triggerGroup) throws SchedulerException;

	FiredTriggerRecordsPageDto getFiredTriggersByCond(FiredTriggerRecordsConditionDto condDto, int pageIndex, int pageSize) throws SchedulerException;

	int getFiredTriggerNum(FiredTriggerRecordsConditionDto condDto) throws SchedulerException;

	int getFiredTriggerErrorNum(FiredTriggerRecordsConditionDto condDto) throws SchedulerException;
}
