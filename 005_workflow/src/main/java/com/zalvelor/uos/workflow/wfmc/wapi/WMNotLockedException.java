/*
 * Workflow error carrying one fixed error code and no other detail.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMNotLockedException extends WMWorkflowException
{
    public WMNotLockedException()
    {
        super(new WMError("workflowerr-0061"));
    }
}
