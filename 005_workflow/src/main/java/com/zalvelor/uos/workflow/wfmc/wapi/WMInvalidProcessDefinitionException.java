/*
 * Reports a definition id under WM_INVALID_PROCESS_DEFINITION (0029), keeping the id for
 * getMessage and toString.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidProcessDefinitionException extends WMInvalidObjectException {

	public WMInvalidProcessDefinitionException(String definitionId) {
		super(WMError.WM_INVALID_PROCESS_DEFINITION, definitionId);
	}
}
