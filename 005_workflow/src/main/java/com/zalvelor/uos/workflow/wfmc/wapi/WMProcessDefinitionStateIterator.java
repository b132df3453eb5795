package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMProcessDefinitionStateIterator class defines the means of incrementally
 * returning the set of process definition states that satisfy an associated 
 * selection filter.
 */
public interface WMProcessDefinitionStateIterator extends WMDataChunk {

  /** Returns the next process definition state from the iterator's set of objects. */
  WMProcessDefinitionState tsNext() throws WMNoMoreDataException;

}
