package com.zalvelor.uos.workflow.wfmc.wapi;

import java.util.Date;

/**
 * The WMTransitionInstance interface defines a subtype of WMObject 
 * representing the attribute values of a transition instance.
 *
 */
public interface WMTransitionInstance extends WMObject {

  /**
   * Gets the id of the transition instance.
   */
  Long getId();

	/**
	 * The definition id is a String, unlike the Long instance ids in this interface.
	 */
	String getTransitionDefinitionId();

  /**
   * Gets the name of the transition definition.
   */
  String getTransitionDefinitionName();

	Long getProcessInstanceId();

  /**
   * Gets the id of the from activity instance.
   */
  Long getFromActivityInstanceId();

  /**
   * Gets the id of the to activity instance.
   */
  Long getToActivityInstanceId();
  
  Date getLastDate();

  WMTransitionInstanceState getState();
  
  WMTransitionInstanceAction getAction();
  
  /**
   * The participant is returned as an object, whereas WMWorkItem exposes only int ids.
   */
  WMParticipant getParticipant();

	String getMemo();

}
