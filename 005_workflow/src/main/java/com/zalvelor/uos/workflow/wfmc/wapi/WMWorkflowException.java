/*
 * Workflow-layer exception built from a WMError, or from another exception whose message it
 * carries along.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import com.zalvelor.uos.UOSException;

public class WMWorkflowException extends UOSException {

  public WMWorkflowException(Exception ex) {
    // A fixed error code is used here, and only the cause's message is passed on, not the cause
    // itself.
    super(new WMError("workflowerr-0066"), ex.getMessage());
    
  }

  public WMWorkflowException(WMError err) {
    super(err);
  }

  public WMWorkflowException(WMError err, Exception ex) {
    super(err, ex.getMessage());
  }

  public static void main(String[] args) {
  }
}
