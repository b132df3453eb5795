/*
 * Wraps an IOException as a workflow exception tagged with the WM_IOERROR id.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.IOException;

public class WMIOException extends WMWorkflowException {

	public WMIOException(IOException e) {
		super(new WMError(WMError.WM_IOERROR), e);
	}
}
