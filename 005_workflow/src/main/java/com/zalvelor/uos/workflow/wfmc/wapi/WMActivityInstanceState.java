package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The states of an activity instance, as stored in UOS_ACTIVITYINSTANCE.STATE: 0 waiting,
 * 1 suspended, 2 running, 3 aborted, 4 terminated, 5 completed, 6 disabled, 7 archived.
 * Open states may change to any other state; a closed or disabled one only to ARCHIVED.
 */
public final class WMActivityInstanceState extends WMObjectState {

  public static final int OPEN_INITIATED_INT = 0;
  public static final int OPEN_SUSPENDED_INT = 1;
  public static final int OPEN_RUNNING_INT = 2;
  public static final int CLOSED_ABORTED_INT = 3;
  public static final int CLOSED_TERMINATED_INT = 4;
  public static final int CLOSED_COMPLETED_INT = 5;
  public static final int DISABLED_INT = 6;
  public static final int ARCHIVED_INT = 7;

  public static final String OPEN_INITIATED_TAG = "OPEN.INITIATED";
  public static final String OPEN_SUSPENDED_TAG = "OPEN.SUSPENDED";
  public static final String OPEN_RUNNING_TAG = "OPEN.RUNNING";
  public static final String CLOSED_ABORTED_TAG = "CLOSED.ABORTED";
  public static final String CLOSED_TERMINATED_TAG = "CLOSED.TERMINATED";
  public static final String CLOSED_COMPLETED_TAG = "CLOSED.COMPLETED";
  public static final String DISABLED_TAG = "DISABLED";
  public static final String ARCHIVED_TAG = "ARCHIVED";

  /**
   * Tag, value and table rows share one index (the position in VALUES, not the int value).
   */
  private static final String[] TAGS = {
    OPEN_INITIATED_TAG, OPEN_SUSPENDED_TAG, OPEN_RUNNING_TAG, CLOSED_ABORTED_TAG, CLOSED_TERMINATED_TAG, CLOSED_COMPLETED_TAG, DISABLED_TAG, ARCHIVED_TAG
  };

  public static final WMActivityInstanceState OPEN_INITIATED = new WMActivityInstanceState(OPEN_INITIATED_INT);
  public static final WMActivityInstanceState OPEN_SUSPENDED = new WMActivityInstanceState(OPEN_SUSPENDED_INT);
  public static final WMActivityInstanceState OPEN_RUNNING = new WMActivityInstanceState(OPEN_RUNNING_INT);
  public static final WMActivityInstanceState CLOSED_ABORTED = new WMActivityInstanceState(CLOSED_ABORTED_INT);
  public static final WMActivityInstanceState CLOSED_TERMINATED = new WMActivityInstanceState(CLOSED_TERMINATED_INT);
  public static final WMActivityInstanceState CLOSED_COMPLETED = new WMActivityInstanceState(CLOSED_COMPLETED_INT);
  public static final WMActivityInstanceState DISABLED = new WMActivityInstanceState(DISABLED_INT);
  public static final WMActivityInstanceState ARCHIVED = new WMActivityInstanceState(ARCHIVED_INT);

  private static final WMActivityInstanceState[] VALUES = {
    OPEN_INITIATED, OPEN_SUSPENDED, OPEN_RUNNING, CLOSED_ABORTED, CLOSED_TERMINATED, CLOSED_COMPLETED, DISABLED, ARCHIVED
  };

  /**
   * Action codes; the values of WMActivityInstanceAction.
   */
  public static final int ABORT_ACTION = 0;
  public static final int COMPLETE_ACTION = 1;
  public static final int CREATE_ACTION = 2;
  public static final int SUSPEND_ACTION = 3;
  public static final int TERMINATE_ACTION = 4;
  public static final int ARCHIVE_ACTION = 5;
  public static final int ENABLE_ACTION = 6;
  public static final int DISABLE_ACTION = 7;

  /**
   * Next state for each current state (row) and action (column); -2 marks an
   * action that is not allowed.
   */
  private static final int[][] STATES = {
    /* ABORT_ACTION, COMPLETE_ACTION, CREATE_ACTION, SUSPEND_ACTION, TERMINATE_ACTION, ARCHIVE_ACTION, ENABLE_ACTION, DISABLE_ACTION */
    /* OPEN_INITIATED */ {CLOSED_ABORTED_INT, CLOSED_COMPLETED_INT, -2, OPEN_SUSPENDED_INT, CLOSED_TERMINATED_INT, ARCHIVED_INT, OPEN_RUNNING_INT, DISABLED_INT},
    /* OPEN_SUSPENDED */ {CLOSED_ABORTED_INT, CLOSED_COMPLETED_INT, OPEN_INITIATED_INT, -2, CLOSED_TERMINATED_INT, ARCHIVED_INT, OPEN_RUNNING_INT, DISABLED_INT},
    /* OPEN_RUNNING */ {CLOSED_ABORTED_INT, CLOSED_COMPLETED_INT, OPEN_INITIATED_INT, OPEN_SUSPENDED_INT, CLOSED_TERMINATED_INT, ARCHIVED_INT, -2, DISABLED_INT},
    /* CLOSED_ABORTED */ {-2, -2, -2, -2, -2, ARCHIVED_INT, -2, -2},
    /* CLOSED_TERMINATED */ {-2, -2, -2, -2, -2, ARCHIVED_INT, -2, -2},
    /* CLOSED_COMPLETED */ {-2, -2, -2, -2, -2, ARCHIVED_INT, -2, -2},
    /* DISABLED */ {-2, -2, -2, -2, -2, ARCHIVED_INT, -2, -2},
    /* ARCHIVED */ {-2, -2, -2, -2, -2, -2, -2, -2},
  };

  /**
   * Action leading from each current state (row) to each target state (column);
   * -1 means no action is needed, -2 marks a transition that is not allowed.
   */
  private static final int[][] ACTIONS = {
    /* OPEN_INITIATED, OPEN_SUSPENDED, OPEN_RUNNING, CLOSED_ABORTED, CLOSED_TERMINATED, CLOSED_COMPLETED, DISABLED, ARCHIVED */
    /* OPEN_INITIATED */ {-1, SUSPEND_ACTION, ENABLE_ACTION, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, DISABLE_ACTION, ARCHIVE_ACTION},
    /* OPEN_SUSPENDED */ {CREATE_ACTION, -1, ENABLE_ACTION, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, DISABLE_ACTION, ARCHIVE_ACTION},
    /* OPEN_RUNNING */ {CREATE_ACTION, SUSPEND_ACTION, -1, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, DISABLE_ACTION, ARCHIVE_ACTION},
    /* CLOSED_ABORTED */ {-2, -2, -2, -1, -2, -2, -2, ARCHIVE_ACTION},
    /* CLOSED_TERMINATED */ {-2, -2, -2, -2, -1, -2, -2, ARCHIVE_ACTION},
    /* CLOSED_COMPLETED */ {-2, -2, -2, -2, -2, -1, -2, ARCHIVE_ACTION},
    /* DISABLED */ {-2, -2, -2, -2, -2, -2, -1, ARCHIVE_ACTION},
    /* ARCHIVED */ {-2, -2, -2, -2, -2, -2, -2, -1},
  };

  private WMActivityInstanceState(final int state) { super(state); }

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
  public static WMActivityInstanceState fromInt(final int value) {
    return VALUES[index(value)];
  }

  /** Convert a string representation to the object */
  public static WMActivityInstanceState fromTag(final String tag) {
    return (WMActivityInstanceState) fromTag(TAGS, VALUES, tag);
  }

  public boolean isOpen() {
    return _state == OPEN_INITIATED_INT || _state == OPEN_SUSPENDED_INT || _state == OPEN_RUNNING_INT;
  }

  public boolean isClosed() {
    return _state == CLOSED_ABORTED_INT || _state == CLOSED_TERMINATED_INT || _state == CLOSED_COMPLETED_INT;
  }

  public boolean isDisabled() {
    return _state == DISABLED_INT;
  }

  /**
   * Returns the action code for the change to newState, -1 when the state stays the same and
   * -2 when the change is not allowed; with raise, -2 throws instead.
   */
  public int checkTransition(final WMActivityInstanceState newState, final boolean raise)
    throws WMTransitionNotAllowedException {
    int action = ACTIONS[index(_state)][index(newState._state)];
    if (action == -2 && raise) {
      throw new WMTransitionNotAllowedException(this, newState);
    }
    return action;
  }

  /**
   * The state a sub-process takes when the activity instance that runs it takes this state.
   */
  public WMProcessInstanceState tranformProcessState() {
    switch (_state) {
      case OPEN_INITIATED_INT:
        return WMProcessInstanceState.OPEN_NOTRUNNING_NOTSTARTED;
      case OPEN_SUSPENDED_INT:
        return WMProcessInstanceState.OPEN_NOTRUNNING_SUSPENDED;
      case OPEN_RUNNING_INT:
        return WMProcessInstanceState.OPEN_RUNNING;
      case CLOSED_ABORTED_INT:
        return WMProcessInstanceState.CLOSED_ABORTED;
      case CLOSED_COMPLETED_INT:
        return WMProcessInstanceState.CLOSED_COMPLETED;
      case ARCHIVED_INT:
        return WMProcessInstanceState.ARCHIVED;
      default:
        return WMProcessInstanceState.CLOSED_TERMINATED;
    }
  }

  /**
   * The state the transition instances of an activity instance take with this state.
   */
  public WMTransitionInstanceState transformTransitionState() {
    switch (_state) {
      case OPEN_INITIATED_INT:
        return WMTransitionInstanceState.ENABLED;
      case OPEN_SUSPENDED_INT:
        return WMTransitionInstanceState.ENABLED;
      case OPEN_RUNNING_INT:
        return WMTransitionInstanceState.ENABLED;
      case ARCHIVED_INT:
        return WMTransitionInstanceState.ARCHIVED;
      default:
        return WMTransitionInstanceState.DISABLED;
    }
  }

  /**
   * The state the work items of an activity instance take with this state.
   */
  public WMWorkItemState transformWorkItemState() {
    switch (_state) {
      case OPEN_INITIATED_INT:
        return WMWorkItemState.OPEN_SUSPENDED;
      case OPEN_SUSPENDED_INT:
        return WMWorkItemState.OPEN_SUSPENDED;
      case OPEN_RUNNING_INT:
        return WMWorkItemState.OPEN_RUNNING;
      case CLOSED_ABORTED_INT:
        return WMWorkItemState.CLOSED_ABORTED;
      case CLOSED_TERMINATED_INT:
        return WMWorkItemState.CLOSED_TERMINATED;
      case CLOSED_COMPLETED_INT:
        return WMWorkItemState.CLOSED_COMPLETED;
      default:
        return WMWorkItemState.DISABLED;
    }
  }
}
