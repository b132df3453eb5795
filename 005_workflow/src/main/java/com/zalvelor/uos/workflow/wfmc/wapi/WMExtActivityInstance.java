/*
 * Groups an activity instance with its work items and its child process instances.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMExtActivityInstance {
	
    public WMActivityInstance getActivityInstance();
	
	public WMWorkItemIterator getWorkItems();
	
	public WMProcessInstanceIterator getChildProcessInstances();
}
