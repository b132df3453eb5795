/*
 * Base for numbered actions. Each instance keeps an int, and subclasses supply the code table that
 * codeValue and toString index with it. Equality and hashing use the int alone, so instances of
 * different subclasses with the same number compare equal.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;

public abstract class WMObjectAction implements Serializable
{
    private int _action_int;

    protected WMObjectAction(int action)
    {
        _action_int = action;
    }

    public int intValue()
    {
        return _action_int;
    }

    /**
     * A number outside the subclass table's range throws ArrayIndexOutOfBoundsException.
     */
    public String codeValue()
    {
        return getActionCodes()[_action_int];
    }

    protected abstract String[] getActionCodes();

    public boolean equals(Object obj)
    {
        if (obj instanceof WMObjectAction)
            return ((WMObjectAction) obj).intValue() == _action_int;
        else
            return super.equals(obj);
    }

    public int hashCode()
    {
        return _action_int;
    }

    public String toString()
    {
        return codeValue();
    }
}
