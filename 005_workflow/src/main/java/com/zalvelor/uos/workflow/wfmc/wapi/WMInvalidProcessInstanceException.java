/*
 * Reports a process instance id under WM_INVALID_PROCESS_INSTANCE, keeping the id for getMessage
 * and toString.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidProcessInstanceException extends WMInvalidObjectException {

	public WMInvalidProcessInstanceException(String processInstanceId) {
		super(WMError.WM_INVALID_PROCESS_INSTANCE, processInstanceId);
	}
}
