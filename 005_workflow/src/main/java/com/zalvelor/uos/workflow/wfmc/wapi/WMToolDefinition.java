/*
 * Extends the definition contract with integer type and mode codes.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMToolDefinition extends WMDefinition {
	
  int APPLICATION_INT = 0;
	int PROCEDURE_INT = 1;
	int NORMAL_MODE_INT = 0;
	int ROLLBACK_MODE_INT = 1;
	int BATCH_MODE_INT = 2;
	
	int getType();
	int getMode();
	
}
