package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The states of a work item, as stored in UOS_WORKITEM.STATE: 0 suspended, 1 running,
 * 2 aborted, 3 terminated, 4 completed, 5 reassigned, 6 disabled. Open states may change to any
 * other state, except that only a running one may be completed; a closed or disabled one to none.
 */
public final class WMWorkItemState extends WMObjectState {

  public static final int OPEN_SUSPENDED_INT = 0;
  public static final int OPEN_RUNNING_INT = 1;
  public static final int CLOSED_ABORTED_INT = 2;
  public static final int CLOSED_TERMINATED_INT = 3;
  public static final int CLOSED_COMPLETED_INT = 4;
  public static final int CLOSED_REASSIGNED_INT = 5;
  public static final int DISABLED_INT = 6;

  public static final String OPEN_SUSPENDED_TAG = "OPEN.SUSPENDED";
  public static final String OPEN_RUNNING_TAG = "OPEN.RUNNING";
  public static final String CLOSED_ABORTED_TAG = "CLOSED.ABORTED";
  public static final String CLOSED_TERMINATED_TAG = "CLOSED.TERMINATED";
  public static final String CLOSED_COMPLETED_TAG = "CLOSED.COMPLETED";
  public static final String CLOSED_REASSIGNED_TAG = "CLOSED.REASSIGNED";
  public static final String DISABLED_TAG = "DISABLED";

  /**
   * Tag, value and table rows share one index (the position in VALUES, not the int value).
   */
  private static final String[] TAGS = {
    OPEN_SUSPENDED_TAG, OPEN_RUNNING_TAG, CLOSED_ABORTED_TAG, CLOSED_TERMINATED_TAG, CLOSED_COMPLETED_TAG, CLOSED_REASSIGNED_TAG, DISABLED_TAG
  };

  public static final WMWorkItemState OPEN_SUSPENDED = new WMWorkItemState(OPEN_SUSPENDED_INT);
  public static final WMWorkItemState OPEN_RUNNING = new WMWorkItemState(OPEN_RUNNING_INT);
  public static final WMWorkItemState CLOSED_ABORTED = new WMWorkItemState(CLOSED_ABORTED_INT);
  public static final WMWorkItemState CLOSED_TERMINATED = new WMWorkItemState(CLOSED_TERMINATED_INT);
  public static final WMWorkItemState CLOSED_COMPLETED = new WMWorkItemState(CLOSED_COMPLETED_INT);
  public static final WMWorkItemState CLOSED_REASSIGNED = new WMWorkItemState(CLOSED_REASSIGNED_INT);
  public static final WMWorkItemState DISABLED = new WMWorkItemState(DISABLED_INT);

  private static final WMWorkItemState[] VALUES = {
    OPEN_SUSPENDED, OPEN_RUNNING, CLOSED_ABORTED, CLOSED_TERMINATED, CLOSED_COMPLETED, CLOSED_REASSIGNED, DISABLED
  };

  /**
   * Action codes; the values of WMWorkItemAction.
   */
  public static final int ABORT_ACTION = 0;
  public static final int ASSIGN_ACTION = 1;
  public static final int COMPLETE_ACTION = 2;
  public static final int CREATE_ACTION = 3;
  public static final int RESUME_ACTION = 4;
  public static final int SUSPEND_ACTION = 5;
  public static final int TERMINATE_ACTION = 6;
  public static final int ARCHIVE_ACTION = 7;
  public static final int DISABLE_ACTION = 8;

  /**
   * Next state for each current state (row) and action (column); -2 marks an
   * action that is not allowed.
   */
  private static final int[][] STATES = {
    /* ABORT_ACTION, ASSIGN_ACTION, COMPLETE_ACTION, CREATE_ACTION, RESUME_ACTION, SUSPEND_ACTION, TERMINATE_ACTION, ARCHIVE_ACTION, DISABLE_ACTION */
    /* OPEN_SUSPENDED */ {CLOSED_ABORTED_INT, CLOSED_REASSIGNED_INT, -2, -2, OPEN_RUNNING_INT, -2, CLOSED_TERMINATED_INT, -2, DISABLED_INT},
    /* OPEN_RUNNING */ {CLOSED_ABORTED_INT, CLOSED_REASSIGNED_INT, CLOSED_COMPLETED_INT, -2, -2, OPEN_SUSPENDED_INT, CLOSED_TERMINATED_INT, -2, DISABLED_INT},
    /* CLOSED_ABORTED */ {-2, -2, -2, -2, -2, -2, -2, -2, -2},
    /* CLOSED_TERMINATED */ {-2, -2, -2, -2, -2, -2, -2, -2, -2},
    /* CLOSED_COMPLETED */ {-2, -2, -2, -2, -2, -2, -2, -2, -2},
    /* CLOSED_REASSIGNED */ {-2, -2, -2, -2, -2, -2, -2, -2, -2},
    /* DISABLED */ {-2, -2, -2, -2, -2, -2, -2, -2, -2},
  };

  /**
   * Action leading from each current state (row) to each target state (column);
   * -1 means no action is needed, -2 marks a transition that is not allowed.
   */
  private static final int[][] ACTIONS = {
    /* OPEN_SUSPENDED, OPEN_RUNNING, CLOSED_ABORTED, CLOSED_TERMINATED, CLOSED_COMPLETED, CLOSED_REASSIGNED, DISABLED */
    /* OPEN_SUSPENDED */ {-1, RESUME_ACTION, ABORT_ACTION, TERMINATE_ACTION, -2, ASSIGN_ACTION, DISABLE_ACTION},
    /* OPEN_RUNNING */ {SUSPEND_ACTION, -1, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, ASSIGN_ACTION, DISABLE_ACTION},
    /* CLOSED_ABORTED */ {-2, -2, -1, -2, -2, -2, -2},
    /* CLOSED_TERMINATED */ {-2, -2, -2, -1, -2, -2, -2},
    /* CLOSED_COMPLETED */ {-2, -2, -2, -2, -2, -2, -2},
    /* CLOSED_REASSIGNED */ {-2, -2, -2, -2, -2, -1, -2},
    /* DISABLED */ {-2, -2, -2, -2, -2, -2, -1},
  };

  private WMWorkItemState(final int state) { super(state); }

  protected String[] getStateTags() { return TAGS; }

  protected WMObjectState[] getValues() { return VALUES; }

  protected int[] getStatesByAction() { return STATES[index(_state)]; }

  protected int[] getActionsByState() { return ACTIONS[index(_state)]; }

  private static int index(final int value) {
    for (int i = 0; i < VALUES.length; i++) {
      if (VALUES[i]._state == value) {
        return i;
      }
    }
    throw new IllegalArgumentException(String.valueOf(value));
  }

  /** Get the state constant from the enumerated integer value. */
  public static WMWorkItemState fromInt(final int value) {
    return VALUES[index(value)];
  }

  /** Convert a string representation to the object */
  public static WMWorkItemState fromTag(final String tag) {
    return (WMWorkItemState) fromTag(TAGS, VALUES, tag);
  }

  public boolean isOpen() {
    return _state == OPEN_SUSPENDED_INT || _state == OPEN_RUNNING_INT;
  }

  public boolean isClosed() {
    return _state == CLOSED_ABORTED_INT || _state == CLOSED_TERMINATED_INT || _state == CLOSED_COMPLETED_INT || _state == CLOSED_REASSIGNED_INT;
  }

  public boolean isDisabled() {
    return _state == DISABLED_INT;
  }

  /**
   * Returns the action code for the change to newState, -1 when the state stays the same (but
   * -2 for completed again) and -2 when the change is not allowed; with raise, -2 throws instead.
   */
  public int checkTransition(final WMWorkItemState newState, final boolean raise)
    throws WMTransitionNotAllowedException {
    int action = ACTIONS[index(_state)][index(newState._state)];
    if (action == -2 && raise) {
      throw new WMTransitionNotAllowedException(this, newState);
    }
    return action;
  }
}
