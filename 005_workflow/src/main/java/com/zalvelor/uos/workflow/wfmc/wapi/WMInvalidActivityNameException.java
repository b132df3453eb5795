/*
 * Reports an activity name under WM_INVALID_ACTIVITY_NAME; getMessage shows the name as
 * object='...'.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidActivityNameException extends WMInvalidObjectException {

	public WMInvalidActivityNameException(String activity) {
		super(WMError.WM_INVALID_ACTIVITY_NAME, activity);
	}
}
