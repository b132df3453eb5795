package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The states of a process instance, as stored in UOS_PROCESSINSTANCE.STATE: 0 not started,
 * 1 suspended, 2 running, 3 aborted, 4 terminated, 5 completed, 6 zeroed, 7 archived, 9 running
 * in rollback. Open states may change to any other state; a closed one only to ARCHIVED.
 */
public final class WMProcessInstanceState extends WMObjectState {

  public static final int OPEN_NOTRUNNING_NOTSTARTED_INT = 0;
  public static final int OPEN_NOTRUNNING_SUSPENDED_INT = 1;
  public static final int OPEN_RUNNING_INT = 2;
  public static final int CLOSED_ABORTED_INT = 3;
  public static final int CLOSED_TERMINATED_INT = 4;
  public static final int CLOSED_COMPLETED_INT = 5;
  public static final int CLOSED_ZEROED_INT = 6;
  public static final int ARCHIVED_INT = 7;
  public static final int OPEN_RUNNING_ROLLBACK_INT = 9;

  public static final String OPEN_NOTRUNNING_NOTSTARTED_TAG = "OPEN.NOTRUNNING.NOTSTARTED";
  public static final String OPEN_NOTRUNNING_SUSPENDED_TAG = "OPEN.NOTRUNNING.SUSPENDED";
  public static final String OPEN_RUNNING_TAG = "OPEN.RUNNING";
  public static final String CLOSED_ABORTED_TAG = "CLOSED.ABORTED";
  public static final String CLOSED_TERMINATED_TAG = "CLOSED.TERMINATED";
  public static final String CLOSED_COMPLETED_TAG = "CLOSED.COMPLETED";
  public static final String CLOSED_ZEROED_TAG = "CLOSED.ZEROED";
  public static final String ARCHIVED_TAG = "ARCHIVED";
  public static final String OPEN_RUNNING_ROLLBACK_TAG = "OPEN.RUNNING.ROLLBACK";

  /**
   * Tag, value and table rows share one index (the position in VALUES, not the int value).
   */
  private static final String[] TAGS = {
    OPEN_NOTRUNNING_NOTSTARTED_TAG, OPEN_NOTRUNNING_SUSPENDED_TAG, OPEN_RUNNING_TAG, CLOSED_ABORTED_TAG, CLOSED_TERMINATED_TAG, CLOSED_COMPLETED_TAG, CLOSED_ZEROED_TAG, ARCHIVED_TAG, OPEN_RUNNING_ROLLBACK_TAG
  };

  public static final WMProcessInstanceState OPEN_NOTRUNNING_NOTSTARTED = new WMProcessInstanceState(OPEN_NOTRUNNING_NOTSTARTED_INT);
  public static final WMProcessInstanceState OPEN_NOTRUNNING_SUSPENDED = new WMProcessInstanceState(OPEN_NOTRUNNING_SUSPENDED_INT);
  public static final WMProcessInstanceState OPEN_RUNNING = new WMProcessInstanceState(OPEN_RUNNING_INT);
  public static final WMProcessInstanceState CLOSED_ABORTED = new WMProcessInstanceState(CLOSED_ABORTED_INT);
  public static final WMProcessInstanceState CLOSED_TERMINATED = new WMProcessInstanceState(CLOSED_TERMINATED_INT);
  public static final WMProcessInstanceState CLOSED_COMPLETED = new WMProcessInstanceState(CLOSED_COMPLETED_INT);
  public static final WMProcessInstanceState CLOSED_ZEROED = new WMProcessInstanceState(CLOSED_ZEROED_INT);
  public static final WMProcessInstanceState ARCHIVED = new WMProcessInstanceState(ARCHIVED_INT);
  public static final WMProcessInstanceState OPEN_RUNNING_ROLLBACK = new WMProcessInstanceState(OPEN_RUNNING_ROLLBACK_INT);

  private static final WMProcessInstanceState[] VALUES = {
    OPEN_NOTRUNNING_NOTSTARTED, OPEN_NOTRUNNING_SUSPENDED, OPEN_RUNNING, CLOSED_ABORTED, CLOSED_TERMINATED, CLOSED_COMPLETED, CLOSED_ZEROED, ARCHIVED, OPEN_RUNNING_ROLLBACK
  };

  /**
   * Action codes; the values of WMProcessInstanceAction.
   */
  public static final int ABORT_ACTION = 0;
  public static final int COMPLETE_ACTION = 1;
  public static final int CREATE_ACTION = 2;
  public static final int RESUME_ACTION = 3;
  public static final int START_ACTION = 4;
  public static final int SUSPEND_ACTION = 5;
  public static final int TERMINATE_ACTION = 6;
  public static final int ARCHIVE_ACTION = 7;
  public static final int RESTART_ACTION = 8;

  /**
   * Next state for each current state (row) and action (column); -2 marks an
   * action that is not allowed.
   */
  private static final int[][] STATES = {
    /* ABORT_ACTION, COMPLETE_ACTION, CREATE_ACTION, RESUME_ACTION, START_ACTION, SUSPEND_ACTION, TERMINATE_ACTION, ARCHIVE_ACTION, RESTART_ACTION */
    /* OPEN_NOTRUNNING_NOTSTARTED */ {CLOSED_ABORTED_INT, CLOSED_COMPLETED_INT, -2, -2, OPEN_RUNNING_INT, OPEN_NOTRUNNING_SUSPENDED_INT, CLOSED_TERMINATED_INT, ARCHIVED_INT, OPEN_RUNNING_ROLLBACK_INT},
    /* OPEN_NOTRUNNING_SUSPENDED */ {CLOSED_ABORTED_INT, CLOSED_COMPLETED_INT, OPEN_NOTRUNNING_NOTSTARTED_INT, OPEN_RUNNING_INT, -2, -2, CLOSED_TERMINATED_INT, ARCHIVED_INT, OPEN_RUNNING_ROLLBACK_INT},
    /* OPEN_RUNNING */ {CLOSED_ABORTED_INT, CLOSED_COMPLETED_INT, OPEN_NOTRUNNING_NOTSTARTED_INT, -2, -2, OPEN_NOTRUNNING_SUSPENDED_INT, CLOSED_TERMINATED_INT, ARCHIVED_INT, OPEN_RUNNING_ROLLBACK_INT},
    /* CLOSED_ABORTED */ {-2, -2, -2, -2, -2, -2, -2, ARCHIVED_INT, -2},
    /* CLOSED_TERMINATED */ {-2, -2, -2, -2, -2, -2, -2, ARCHIVED_INT, -2},
    /* CLOSED_COMPLETED */ {-2, -2, -2, -2, -2, -2, -2, ARCHIVED_INT, -2},
    /* CLOSED_ZEROED */ {-2, -2, -2, -2, -2, -2, -2, ARCHIVED_INT, -2},
    /* ARCHIVED */ {-2, -2, -2, -2, -2, -2, -2, -2, -2},
    /* OPEN_RUNNING_ROLLBACK */ {CLOSED_ABORTED_INT, CLOSED_COMPLETED_INT, OPEN_NOTRUNNING_NOTSTARTED_INT, -2, OPEN_RUNNING_INT, OPEN_NOTRUNNING_SUSPENDED_INT, CLOSED_TERMINATED_INT, ARCHIVED_INT, -2},
  };

  /**
   * Action leading from each current state (row) to each target state (column);
   * -1 means no action is needed, -2 marks a transition that is not allowed.
   */
  private static final int[][] ACTIONS = {
    /* OPEN_NOTRUNNING_NOTSTARTED, OPEN_NOTRUNNING_SUSPENDED, OPEN_RUNNING, CLOSED_ABORTED, CLOSED_TERMINATED, CLOSED_COMPLETED, CLOSED_ZEROED, ARCHIVED, OPEN_RUNNING_ROLLBACK */
    /* OPEN_NOTRUNNING_NOTSTARTED */ {-1, SUSPEND_ACTION, START_ACTION, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, COMPLETE_ACTION, ARCHIVE_ACTION, RESTART_ACTION},
    /* OPEN_NOTRUNNING_SUSPENDED */ {CREATE_ACTION, -1, RESUME_ACTION, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, COMPLETE_ACTION, ARCHIVE_ACTION, RESTART_ACTION},
    /* OPEN_RUNNING */ {CREATE_ACTION, SUSPEND_ACTION, -1, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, COMPLETE_ACTION, ARCHIVE_ACTION, RESTART_ACTION},
    /* CLOSED_ABORTED */ {-2, -2, -2, -1, -2, -2, -2, ARCHIVE_ACTION, -2},
    /* CLOSED_TERMINATED */ {-2, -2, -2, -2, -1, -2, -2, ARCHIVE_ACTION, -2},
    /* CLOSED_COMPLETED */ {-2, -2, -2, -2, -2, -1, -2, ARCHIVE_ACTION, -2},
    /* CLOSED_ZEROED */ {-2, -2, -2, -2, -2, -2, -1, ARCHIVE_ACTION, -2},
    /* ARCHIVED */ {-2, -2, -2, -2, -2, -2, -2, -1, -2},
    /* OPEN_RUNNING_ROLLBACK */ {CREATE_ACTION, SUSPEND_ACTION, START_ACTION, ABORT_ACTION, TERMINATE_ACTION, COMPLETE_ACTION, COMPLETE_ACTION, ARCHIVE_ACTION, -1},
  };

  private WMProcessInstanceState(final int state) { super(state); }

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
  public static WMProcessInstanceState fromInt(final int value) {
    return VALUES[index(value)];
  }

  /** Convert a string representation to the object */
  public static WMProcessInstanceState fromTag(final String tag) {
    return (WMProcessInstanceState) fromTag(TAGS, VALUES, tag);
  }

  public boolean isOpen() {
    return _state == OPEN_NOTRUNNING_NOTSTARTED_INT || _state == OPEN_NOTRUNNING_SUSPENDED_INT || _state == OPEN_RUNNING_INT || _state == OPEN_RUNNING_ROLLBACK_INT;
  }

  public boolean isClosed() {
    return _state == CLOSED_ABORTED_INT || _state == CLOSED_TERMINATED_INT || _state == CLOSED_COMPLETED_INT || _state == CLOSED_ZEROED_INT;
  }

  /**
   * Returns the action code for the change to newState, -1 when the state stays the same and
   * -2 when the change is not allowed; with raise, -2 throws instead.
   */
  public int checkTransition(final WMProcessInstanceState newState, final boolean raise)
    throws WMTransitionNotAllowedException {
    int action = ACTIONS[index(_state)][index(newState._state)];
    if (action == -2 && raise) {
      throw new WMTransitionNotAllowedException(this, newState);
    }
    return action;
  }

  /**
   * The state the activity instances of a process instance take with this state.
   */
  public WMActivityInstanceState transformActivityState() {
    switch (_state) {
      case OPEN_NOTRUNNING_NOTSTARTED_INT:
        return WMActivityInstanceState.OPEN_INITIATED;
      case OPEN_NOTRUNNING_SUSPENDED_INT:
        return WMActivityInstanceState.OPEN_SUSPENDED;
      case OPEN_RUNNING_INT:
        return WMActivityInstanceState.OPEN_RUNNING;
      case OPEN_RUNNING_ROLLBACK_INT:
        return WMActivityInstanceState.OPEN_RUNNING;
      case CLOSED_ABORTED_INT:
        return WMActivityInstanceState.CLOSED_ABORTED;
      case CLOSED_COMPLETED_INT:
        return WMActivityInstanceState.CLOSED_COMPLETED;
      case ARCHIVED_INT:
        return WMActivityInstanceState.ARCHIVED;
      default:
        return WMActivityInstanceState.CLOSED_TERMINATED;
    }
  }
}
