package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMTransitionInstanceIterator class defines the means of incrementally
 * returning the set of transition instances that satisfy an associated selection
 * filter.
 *
 */
public interface WMTransitionInstanceIterator extends WMDataChunk {

  /**
   * Returns the next transition instance object from the iterator's set of objects.
   */
  WMTransitionInstance tsNext() throws WMNoMoreDataException;
  
}
