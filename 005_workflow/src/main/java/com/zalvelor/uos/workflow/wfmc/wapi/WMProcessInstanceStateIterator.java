package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMProcessInstanceStateIterator class defines the means of incrementally
 * returning the set of process instance states that satisfy an associated 
 * selection filter.
 *
 */
public interface WMProcessInstanceStateIterator extends WMDataChunk {

  /**
   * Returns the next process instance state object from the iterator's set of objects.
   */
  WMProcessInstanceState tsNext() throws WMNoMoreDataException;

}
