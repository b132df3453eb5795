package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * Represents an invalid attribute. This exception will be reported by the
 * WAPI workflow client interface when an invalid attribute id is used.
 */
public class WMInvalidAttributeException extends WMInvalidObjectException {

	/**
	 * The rejected attribute id is kept as the exception's object.
	 */
	public WMInvalidAttributeException(String attribute) {
		super(WMError.WM_INVALID_ATTRIBUTE, attribute);
	}
}
