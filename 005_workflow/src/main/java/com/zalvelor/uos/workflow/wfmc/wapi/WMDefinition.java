/*
 * Read-only view exposing a definition's id, name and description as strings.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMDefinition {
	
	public String getId();

	public String getName();
	
	public String getDescription();
	
}
