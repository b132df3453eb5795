/*
 * Wraps the caller's string in WMInvalidObjectException with one fixed error code, nothing more.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidTransitionInstanceException extends WMInvalidObjectException
{
    public WMInvalidTransitionInstanceException(String s)
    {
        super("workflowerr-0068", s);
    }
}
