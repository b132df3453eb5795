package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;

/**
 * Base of the state classes. A state is an int value with a tag; the subclasses hold the tags, the
 * canonical constants and the two transition tables.
 */
public abstract class WMObjectState implements Serializable {

  protected int _state;

  protected WMObjectState(final int state) { _state = state; }

  protected abstract String[] getStateTags();

  protected abstract WMObjectState[] getValues();

  /**
   * Next state for this state, indexed by action.
   */
  protected abstract int[] getStatesByAction();

  /**
   * Action from this state, indexed by target state; -1 means no action, -2 not allowed.
   */
  protected abstract int[] getActionsByState();

  /**
   * Finds the value whose tag matches, ignoring case; tags and values are read at the same index.
   */
  protected static WMObjectState fromTag(final String[] tags, final WMObjectState[] values,
    final String tag) {
    for (int i = 0; i < tags.length; i++) {
      if (tags[i].equalsIgnoreCase(tag)) {
        return values[i];
      }
    }
    throw new IllegalArgumentException(tag);
  }

  public String stringValue() {
    WMObjectState[] values = getValues();
    for (int i = 0; i < values.length; i++) {
      if (values[i]._state == _state) {
        return getStateTags()[i];
      }
    }
    return String.valueOf(_state);
  }

  public int intValue() { return _state; }

  /**
   * States of one class with the same int value are equal, so a state read back from a stream
   * equals its constant.
   */
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == getClass() && ((WMObjectState) obj)._state == _state;
  }

  public int hashCode() { return _state; }

  public String toString() { return stringValue(); }
}
