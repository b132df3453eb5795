/*
 * Reports a source user id under WM_INVALID_SOURCE_USER, keeping the id as the exception's object.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidSourceUserException extends WMInvalidObjectException {

	public WMInvalidSourceUserException(String userId) {
		super(WMError.WM_INVALID_SOURCE_USER, userId);
	}
}
