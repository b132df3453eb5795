/*
 * Offers scheduler event callbacks for triggers that are scheduled, unscheduled, finalized, paused
 * or resumed, for jobs that are paused or resumed, and for scheduler errors and shutdown; every
 * body is empty, so none of these calls does anything.
 */
package com.zalvelor.uos.service.scheduler.listener;

import com.zalvelor.org.quartz.SchedulerException;
import com.zalvelor.org.quartz.Trigger;

public class UOSSchedulerListener {

	public void jobScheduled(Trigger trigger){
		
	}
	
	public void jobUnscheduled(String triggerName, String triggerGroup){
		
	}
	public void triggerFinalized(Trigger trigger){
		
	}
	
	public void triggersPaused(String triggerName, String triggerGroup){
		
	}

	
	public void triggersResumed(String triggerName, String triggerGroup){
		
	}
	
	public void jobsPaused(String jobName, String jobGroup){
		
	}
	
	public void jobsResumed(String jobName, String jobGroup){
		
	}
	
	public void schedulerError(String msg, SchedulerException cause){
		
	}
	
	public void schedulerShutdown(){
		
	}
}
