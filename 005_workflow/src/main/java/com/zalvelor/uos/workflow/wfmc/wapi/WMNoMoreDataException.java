/*
 * Fixed-code error that the iterators' tsNext methods declare they throw.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMNoMoreDataException extends WMWorkflowException
{
    public WMNoMoreDataException()
    {
        super(new WMError("workflowerr-0062"));
    }
}
