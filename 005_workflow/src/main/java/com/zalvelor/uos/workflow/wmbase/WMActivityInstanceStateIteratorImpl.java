/*
 * Typed iterator over activity instance states, built only from an array. It is therefore always
 * one chunk starting at 0, with no metadata and no further chunks.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceStateIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;

import java.util.NoSuchElementException;

public class WMActivityInstanceStateIteratorImpl extends ArrayChunkIterator
        implements WMActivityInstanceStateIterator {

  static final long serialVersionUID = -3102615268608979750L;

  public WMActivityInstanceStateIteratorImpl(
          WMActivityInstanceState[] activityInstanceStates) {
    super(activityInstanceStates);
  }

  /**
   * Casts each element and maps the end of the array to WMNoMoreDataException.
   */
  public WMActivityInstanceState tsNext() throws WMNoMoreDataException {
    try {
      return (WMActivityInstanceState) next();
    } catch (NoSuchElementException e) {
      throw new WMNoMoreDataException();
    }
  }
}
