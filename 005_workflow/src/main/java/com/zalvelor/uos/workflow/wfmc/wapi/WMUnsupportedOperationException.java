/*
 * Exception with a fixed error code that names an operation the subject does not support; the
 * operation string is appended to both its message and its debug text.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMUnsupportedOperationException class represents the error which 
 * indicates a requested operation is not supported by the subject.
 *
 */
public class WMUnsupportedOperationException extends WMWorkflowException {
  
  private String operation;

  public WMUnsupportedOperationException(final String operation)
  {
    super(new WMError("workflowerr-0067"));
    this.operation = operation;
  }

  public String getOperation() { return operation; }
        
  /**
   * Wraps the same content as getMessage after the class name and identity hash; a null operation
   * is appended as the text null.
   */
  public String toString() { 
    return new StringBuffer(getClass().getName()
             ).append('@'
             ).append(System.identityHashCode(this)
             ).append("["
             ).append(getError().toString()
             ).append(": ").append(WMError.OPERATION_STR).append("='").append(operation
             ).append("'").append(']'
             ).toString();
  }

  public String getMessage() {
    StringBuffer buffer = new StringBuffer(getError().toString());
    buffer.append(": ");
    buffer.append(WMError.OPERATION_STR);
    buffer.append("='");
    buffer.append(operation);
    buffer.append("'");
    return buffer.toString();
  }

}
