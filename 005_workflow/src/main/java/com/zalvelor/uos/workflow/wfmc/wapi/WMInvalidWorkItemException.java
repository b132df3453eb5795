/*
 * Wraps the caller's string in WMInvalidObjectException with one fixed error code.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidWorkItemException extends WMInvalidObjectException
{
    public WMInvalidWorkItemException(String s)
    {
        super("workflowerr-0050", s);
    }
}
