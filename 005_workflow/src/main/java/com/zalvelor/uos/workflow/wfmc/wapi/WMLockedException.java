/*
 * Workflow error carrying one fixed error code and no other detail.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMLockedException extends WMWorkflowException
{
    public WMLockedException()
    {
        super(new WMError("workflowerr-0060"));
    }
}
