/*
 * Carries the rejected filter text, which WMFilter's constructor takes from the failing
 * predicate's expression.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidFilterException extends WMInvalidObjectException {

	public WMInvalidFilterException(String filter) {
		super(WMError.WM_INVALID_FILTER, filter);
	}
}
