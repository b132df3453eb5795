/*
 * Wraps any Exception as a workflow exception carrying a WMError with the WM_EXECUTE_FAILED id.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMExecuteException extends WMWorkflowException {

	public WMExecuteException(Exception e) {
		super(new WMError(WMError.WM_EXECUTE_FAILED), e);
	}

}
