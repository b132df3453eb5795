package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * A chunked iterator; tsNext signals the end by throwing WMNoMoreDataException.
 */
public interface WMTransitionDefinitionIterator extends WMDataChunk {

  /**
   * Returns the next transition definition object from the iterator's set of objects.
   */
  WMTransitionDefinition tsNext() throws WMNoMoreDataException;

}
