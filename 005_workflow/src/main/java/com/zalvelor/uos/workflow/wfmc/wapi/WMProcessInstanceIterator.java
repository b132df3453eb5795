package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMProcessInstanceIterator class defines the means of incrementally
 * returning the set of process instances that satisfy an associated selection
 * filter.
 *
 */
public interface WMProcessInstanceIterator extends WMDataChunk {

  /**
   * Returns the next process instance object from the iterator's set of objects.
   */
  WMProcessInstance tsNext() throws WMNoMoreDataException;

}
