/*
 * Takes no argument, so getMessage and toString always end with object='null'.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidSessionException extends WMInvalidObjectException {

	public WMInvalidSessionException() {
		super(WMError.WM_INVALID_SESSION_HANDLE, null);
	}
}
