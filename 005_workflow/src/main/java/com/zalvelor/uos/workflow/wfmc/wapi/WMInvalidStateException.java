/*
 * Signals an operation on an object in the wrong state and keeps that WMObjectState for callers.
 * The WMError is always built from one fixed code, so the state's string value is the only detail
 * that varies between instances.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMInvalidStateException extends WMWorkflowException
{
    private WMObjectState state;

    public WMInvalidStateException(WMObjectState state)
    {
        super(new WMError("workflowerr-0052"));
        this.state = state;
    }

    public WMObjectState getState()
    {
        return state;
    }

    public String toString()
    {
        return new StringBuffer()
            .append(getClass().getName())
            .append('@')
            .append(System.identityHashCode(this))
            .append("[")
            .append(getError().toString())
            .append(":")
            .append(WMError.STATE_STR).append("='").append(state.stringValue())
            .append("'")
            .append(']')
            .toString();
    }

    /**
     * Builds the error text, then ": ", the STATE_STR label and the state's string value in single
     * quotes; toString wraps the same suffix as ClassName@identityHash[error:label='value'].
     */
    public String getMessage()
    {
        StringBuffer s = new StringBuffer(getError().toString());
        s.append(": ");
        s.append(WMError.STATE_STR);
        s.append("='");
        s.append(state.stringValue());
        s.append("'");
        return s.toString();
    }
}
