/*
 * Holds a settable name and offers job lifecycle callbacks (before execution, after execution with
 * any exception, and on veto), but every callback body is empty, so calling them has no effect.
 */
package com.zalvelor.uos.service.scheduler.listener;

import com.zalvelor.org.quartz.JobExecutionContext;
import com.zalvelor.org.quartz.JobExecutionException;

public class UOSJobListener  {

	private String name;



	public void jobToBeExecuted(JobExecutionContext context){
		
	}
	public void jobWasExecuted(
			JobExecutionContext context,
			JobExecutionException jobException){
		
	}
	public void jobExecutionVetoed(JobExecutionContext context){
		
	}

	public String getName(){
		return this.name;
	}
	
	public void setName(String name){
		this.name= name;
	}


}
