/*
 * Single-method contract that evaluates a condition given as a string to true or false, and may
 * throw UOSException.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import com.zalvelor.uos.UOSException;

public abstract interface WMCondition
{
    public abstract boolean calculateCondition(String paramString)
        throws UOSException;
}
