package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMToolDefinitionIterator class defines the means of incrementally
 * returning the set of tool definitions that satisfy an associated selection
 * filter.
 *
 */
public interface WMToolDefinitionIterator extends WMDataChunk {

  /**
   * Returns the next tool definition object from the iterator's set of objects.
   */
  WMToolDefinition tsNext() throws WMNoMoreDataException;
 
}
