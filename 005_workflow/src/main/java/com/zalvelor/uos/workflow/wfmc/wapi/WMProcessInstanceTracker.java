/*
 * Bundles a process instance, its parent process instance and an iterator over its activity
 * instances into one serializable value whose identity comes from the process instance alone.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;

/**
 * This class is used to hold information that provides
 * tracking data on activity instances and provides the
 * relationship between a process instance and its parent process.
 */
public class WMProcessInstanceTracker implements Serializable {

  private WMProcessInstance processInstance;
  private WMProcessInstance parentProcessInstance;
  private WMExtActivityInstanceIterator activityInstances;

  public WMProcessInstanceTracker(
    WMProcessInstance processInstance, 
    WMProcessInstance parentProcessInstance,
    WMExtActivityInstanceIterator activityInstances){

    this.processInstance = processInstance;
    this.parentProcessInstance = parentProcessInstance;
    this.activityInstances = activityInstances;
  }

  public WMProcessInstance getProcessInstance() { return processInstance; }
  public WMProcessInstance getParentProcessInstance() { return parentProcessInstance; }
  public WMExtActivityInstanceIterator getActivityInstances() { return activityInstances; }

  public String toString(){ return processInstance.toString(); }
  /**
   * Hash and text both come from the process instance alone, matching equals, so trackers holding
   * equal process instances compare equal and share a hash; a null process instance makes
   * toString, hashCode and equals throw NullPointerException.
   */
  public int hashCode(){ return processInstance.hashCode(); }

  public boolean equals(Object object){
    if(object instanceof WMProcessInstanceTracker){
      return ((WMProcessInstanceTracker)object).getProcessInstance().equals(processInstance);
    }
    
    else{
      return super.equals(object);
    }
  }
}
