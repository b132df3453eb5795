/*
 * Groups one process instance with its activity instances, transition instances and work items,
 * with no logic beyond getters and setters. The getters return the stored Hashtable and
 * collections themselves, so changes made through them show up in this object. Every field stays
 * null until its setter is called.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Collection;
import java.util.Hashtable;

public class processInstanceDetail {
	ProcessInstanceDto processInstance;

	Hashtable activityInstances;

	Collection transitonInstances;

	Collection workItems;

	public ProcessInstanceDto getProcessInstance() {
		return processInstance;
	}

	public Collection getWorkItems() {
		return workItems;
	}

	public Collection getTransitonInstances() {
		return transitonInstances;
	}

	public Hashtable getActivityInstances() {
		return activityInstances;
	}

	public void setProcessInstance(ProcessInstanceDto processInstance) {
		this.processInstance = processInstance;
	}

	public void setTransitonInstances(Collection transitonInstances) {
		this.transitonInstances = transitonInstances;
	}

	public void setWorkItems(Collection workItems) {
		this.workItems = workItems;
	}

	public void setActivityInstances(Hashtable activityInstances) {
		this.activityInstances = activityInstances;
	}

}
