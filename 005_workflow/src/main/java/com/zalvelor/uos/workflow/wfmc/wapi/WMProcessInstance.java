package com.zalvelor.uos.workflow.wfmc.wapi;

import java.sql.Blob;
import java.util.Date;

/**
 * The WMProcessInstance class defines a definition entity subtype 
 * together with access methods for use with a WAPI implementation.  
 * Instances of WMProcessInstance represent process attribute values for 
 * use when returning the process instances that satisfy an associated selection
 * filter. Note that unsuccessful completion of the requested operation is
 * indicated by the exceptions thrown.
 *
 */
public interface WMProcessInstance extends WMObject {
 
  /**
   * Gets the value of the name attribute.
   */
  String getName();

	/**
	 * The id is a boxed Long, so callers must allow for null before unboxing it.
	 */
	Long getProcessInstanceId();
	
  /**
   * Gets the name of the referenced process definition.
   */
  String getProcessDefinitionName();

  /**
   * Gets the state of the process instance.
   */
  WMProcessInstanceState getState();

  /**
   * Gets the priority of the process instance.
   */
  int getPriority();

  Long getParentActivityInstanceId();
  
  Long getParticipantId();
  
  Long getParticipantPositionId();
  
  /**
   * Gets the date and time when processInstance was created.
   */
  Date getCreatedDate();

  /**
   * Gets the date and time when processInstance started.
   */
  Date getStartedDate();

  /**
   * Gets the date and time when processInstance completed.
   */
  Date getCompletedDate();

  /**
   * Gets the due date and time of the processInstance.
   */
  Date getDueDate();

	/**
	 * A java.sql.Blob is normally readable only while the transaction that produced it is still
	 * open.
	 */
	Blob getData();

	String getDirection();
	
	/**
	 * The definition id is a String here, while the instance ids are Long values.
	 */
	String getProcessDefineId();
	
	Long getOldProcessInstanceId();
	

}
