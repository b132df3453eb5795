package com.zalvelor.uos.workflow.wfmc.wapi;

import java.util.Date;

/**
 * The WMWorkItem interface defines a subtype of WMObject representing
 * the attribute values of a work item.
 *
 */
public interface WMWorkItem extends WMObject {

  /**
   * Gets the name of the work item.
   */
  String getName();
  
  /**
   * The id is a boxed Long, so callers must allow for null before unboxing it.
   */
  Long getWorkItemId();

  /**
   * Gets the id of the activity definition.
   */
  String getActivityDefinitionId();

  /**
   * Gets the id of the activity instance.
   */
  Long getActivityInstanceId();

  /**
   * Gets the id of referenced process instance.
   */
  Long getProcessInstanceId();

  /**
   * Gets the name of referenced process instance.
   */
  String getProcessInstanceName();
  
  Date getAssignedDate();

  Date getStartedDate();
  
  Date getCompletedDate();

	Date getDueDate();

  int getPriority();

  /**
   * The participant, position and organization ids are primitive ints here, unlike the Long ids
   * used in WMProcessInstance.
   */
  int getParticipantId();

	int getParticipantPositionId();

	int getOrganizationId();

	WMWorkItemState getState();

	String getMemo();
	
	Long getTacheId();

}
