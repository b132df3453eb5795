/*
 * Exception with a fixed error code that carries the old and new object states of a refused
 * transition; both states feed its message and its debug string.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMTransitionNotAllowedException class represents the error
 * raised when an object state transition requested in an action 
 * on an object of a given type is not allowed.
 *
 */
public class WMTransitionNotAllowedException extends WMWorkflowException {
  
  private WMObjectState _oldState;
  private WMObjectState _newState;

  /**
   * Both states must be non-null, since toString and getMessage call stringValue on each.
   */
  public WMTransitionNotAllowedException(
    final WMObjectState oldState,
    final WMObjectState newState)
  {
    super(new WMError("workflowerr-0054"));
    _oldState = oldState;
    _newState = newState;
  }

  public String toString() { 
    // Gives the class name, '@' and the identity hash, then in brackets the same error text and
    // from/to pair that getMessage builds.
    return new StringBuffer(getClass().getName()
             ).append('@'
             ).append(System.identityHashCode(this)
             ).append("["
             ).append(getError().toString()
             ).append(": ").append(WMError.FROM_STR).append("='").append(_oldState.stringValue()
             ).append("', ").append(WMError.TO_STR).append("='").append(_newState.stringValue()
             ).append("']"
             ).toString();
  }

  public String getMessage() {
    // Starts from the error's own text, then appends each state's string value in quotes after its
    // label.
    StringBuffer buffer = new StringBuffer(getError().toString());
    buffer.append(": ");
    buffer.append(WMError.FROM_STR);
    buffer.append("='");
    buffer.append(_oldState.stringValue());
    buffer.append("', ");
    buffer.append(WMError.TO_STR);
    buffer.append("='");
    buffer.append(_newState.stringValue());
    buffer.append("'");
    return buffer.toString();
  }
}
