/*
 * Workflow exception for a failed assignment to a named attribute. It carries fixed error code
 * workflowerr-0053 plus the attribute name.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMAttributeAssignmentException extends WMWorkflowException
{
    private String attributeName;

    public WMAttributeAssignmentException(String name)
    {
        super(new WMError("workflowerr-0053"));
        attributeName = name;
    }

    public String toString()
    {
        // Uses the class name and identity hash rather than the message, so two exceptions for the
        // same attribute print differently.
        return getClass().getName() + '@' + System.identityHashCode(this) + "[" + WMError.ATTRIBUTENAME_STR + "='" + attributeName + "'" + "]";
    }

    public String getMessage()
    {
        // For attribute "amount" this gives the WMError text, then ": ", ATTRIBUTENAME_STR and
        // "='amount'"; a null name prints as 'null'.
        StringBuffer msg = new StringBuffer(getError().toString());
        msg.append(": ");
        msg.append(WMError.ATTRIBUTENAME_STR);
        msg.append("='");
        msg.append(attributeName);
        msg.append("'");
        return msg.toString();
    }
}
