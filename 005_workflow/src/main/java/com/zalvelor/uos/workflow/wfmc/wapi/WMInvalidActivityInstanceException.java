package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * EXCEPTION Represents an invalid activity instance. This exception will be
 * reported by the WAPI workflow client interface when an invalid activity id
 * is used for retrieval.
 */
public class WMInvalidActivityInstanceException extends WMInvalidObjectException {

	/**
	 * The activity instance id that failed becomes the exception's object and appears in its
	 * message.
	 */
	public WMInvalidActivityInstanceException(String activityInstance) {
		super(WMError.WM_INVALID_ACTIVITY_INSTANCE, activityInstance);
	}
}
