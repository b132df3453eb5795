package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The states of a transition instance, as stored in UOS_TRANSITIONINSTANCE.STATE: 0 enabled,
 * 1 disabled, 2 archived. An enabled one may change to any other state; a disabled one only to
 * ARCHIVED.
 */
public final class WMTransitionInstanceState extends WMObjectState {

  public static final int ENABLED_INT = 0;
  public static final int DISABLED_INT = 1;
  public static final int ARCHIVED_INT = 2;

  public static final String ENABLED_TAG = "ENABLED";
  public static final String DISABLED_TAG = "DISABLED";
  public static final String ARCHIVED_TAG = "ARCHIVED";

  /**
   * Tag, value and table rows share one index (the position in VALUES, not the int value).
   */
  private static final String[] TAGS = {
    ENABLED_TAG, DISABLED_TAG, ARCHIVED_TAG
  };

  public static final WMTransitionInstanceState ENABLED = new WMTransitionInstanceState(ENABLED_INT);
  public static final WMTransitionInstanceState DISABLED = new WMTransitionInstanceState(DISABLED_INT);
  public static final WMTransitionInstanceState ARCHIVED = new WMTransitionInstanceState(ARCHIVED_INT);

  private static final WMTransitionInstanceState[] VALUES = {
    ENABLED, DISABLED, ARCHIVED
  };

  /**
   * Action codes; the values of this class.
   */
  public static final int ENABLE_ACTION = 0;
  public static final int DISABLE_ACTION = 1;
  public static final int ARCHIVE_ACTION = 2;

  /**
   * Next state for each current state (row) and action (column); -2 marks an
   * action that is not allowed.
   */
  private static final int[][] STATES = {
    /* ENABLE_ACTION, DISABLE_ACTION, ARCHIVE_ACTION */
    /* ENABLED */ {-2, DISABLED_INT, ARCHIVED_INT},
    /* DISABLED */ {-2, -2, ARCHIVED_INT},
    /* ARCHIVED */ {-2, -2, -2},
  };

  /**
   * Action leading from each current state (row) to each target state (column);
   * -1 means no action is needed, -2 marks a transition that is not allowed.
   */
  private static final int[][] ACTIONS = {
    /* ENABLED, DISABLED, ARCHIVED */
    /* ENABLED */ {-1, DISABLE_ACTION, ARCHIVE_ACTION},
    /* DISABLED */ {-2, -1, ARCHIVE_ACTION},
    /* ARCHIVED */ {-2, -2, -1},
  };

  private WMTransitionInstanceState(final int state) { super(state); }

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
  public static WMTransitionInstanceState fromInt(final int value) {
    return VALUES[index(value)];
  }

  /** Convert a string representation to the object */
  public static WMTransitionInstanceState fromTag(final String tag) {
    return (WMTransitionInstanceState) fromTag(TAGS, VALUES, tag);
  }

  public boolean isOpen() {
    return _state == ENABLED_INT;
  }

  public boolean isClosed() {
    return _state == DISABLED_INT || _state == ARCHIVED_INT;
  }

  /**
   * Returns the action code for the change to newState, -1 when the state stays the same and
   * -2 when the change is not allowed; with raise, -2 throws instead.
   */
  public int checkTransition(final WMTransitionInstanceState newState, final boolean raise)
    throws WMTransitionNotAllowedException {
    int action = ACTIONS[index(_state)][index(newState._state)];
    if (action == -2 && raise) {
      throw new WMTransitionNotAllowedException(this, newState);
    }
    return action;
  }
}
