/*
 * Wraps the caller's string in WMInvalidObjectException with one fixed error code.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidToolException extends WMInvalidObjectException
{
    public WMInvalidToolException(String s)
    {
        super("workflowerr-0064", s);
    }
}
