/*
 * Wraps the caller's string in WMInvalidObjectException with one fixed error code.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidTargetUserException extends WMInvalidObjectException
{
    public WMInvalidTargetUserException(String s)
    {
        super("workflowerr-0058", s);
    }
}
