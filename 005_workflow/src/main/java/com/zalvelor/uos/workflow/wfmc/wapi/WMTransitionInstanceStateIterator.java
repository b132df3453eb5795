package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMTransitionInstanceStateIterator interface defines the means of incrementally
 * returning the set of transition instance states that satisfy an associated 
 * selection filter.
 *
 */
public interface WMTransitionInstanceStateIterator extends WMDataChunk {

  /**
   * Returns the next transition instance state object from the iterator's set of objects.
   */
  WMTransitionInstanceState tsNext() throws WMNoMoreDataException;
  
}
