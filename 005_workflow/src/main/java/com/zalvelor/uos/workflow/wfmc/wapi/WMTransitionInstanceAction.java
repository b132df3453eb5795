package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;

/**
 * The action a transition instance records, as stored in UOS_TRANSITIONINSTANCE.ACTION: 0 the
 * transition was taken when its source completed, 1 it was added to make up for a rollback.
 */
public final class WMTransitionInstanceAction implements Serializable {

  public static final int ACTION_COMPLETE_INT   = 0;
  public static final int ACTION_COMPENSATE_INT = 1;

  public static final WMTransitionInstanceAction ACTION_COMPLETE =
    new WMTransitionInstanceAction(ACTION_COMPLETE_INT);

  public static final WMTransitionInstanceAction ACTION_COMPENSATE =
    new WMTransitionInstanceAction(ACTION_COMPENSATE_INT);

  /**
   * Entry order must match the int values, because fromInt indexes by value.
   */
  private static final WMTransitionInstanceAction[] VALUES = { ACTION_COMPLETE, ACTION_COMPENSATE };

  private final int _action;

  private WMTransitionInstanceAction(final int action) { _action = action; }

  /** Get the action constant from the enumerated integer value. */
  public static WMTransitionInstanceAction fromInt(final int value) {
    return VALUES[value];
  }

  public int intValue() { return _action; }

  public boolean equals(Object obj) {
    return obj instanceof WMTransitionInstanceAction
      && ((WMTransitionInstanceAction) obj)._action == _action;
  }

  public int hashCode() { return _action; }
}
