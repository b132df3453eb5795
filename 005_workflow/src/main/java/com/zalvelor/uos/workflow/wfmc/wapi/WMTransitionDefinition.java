/*
 * Definition contract naming, as strings, the two activities a transition links.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMTransitionDefinition extends WMDefinition {

	String getFromActivity();
	
	String getToActivity();
	
}
