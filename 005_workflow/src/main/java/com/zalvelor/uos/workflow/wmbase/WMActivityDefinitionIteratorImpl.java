/*
 * Typed iterator over activity definitions, built from an array, optionally with metadata, or from
 * a fetched DataListChunk. All paging and cursor state is kept by ArrayChunkIterator.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityDefinitionIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMMetaData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;

import java.util.NoSuchElementException;

public class WMActivityDefinitionIteratorImpl extends ArrayChunkIterator
        implements WMActivityDefinitionIterator {

  static final long serialVersionUID = -3158039684838155442L;

  public WMActivityDefinitionIteratorImpl(
          WMActivityDefinition[] activityDefinitions) {
    super(activityDefinitions);
  }

  public WMActivityDefinitionIteratorImpl(
          WMActivityDefinition[] activityDefinitions, WMMetaData metaData) {
    super(activityDefinitions, metaData);
  }

  public WMActivityDefinitionIteratorImpl(DataListChunk chunk) {
    super(chunk);
  }

  /**
   * Casts each element to WMActivityDefinition and reports the end of the array as
   * WMNoMoreDataException instead of NoSuchElementException.
   */
  public WMActivityDefinition tsNext() throws WMNoMoreDataException {
    try {
      return (WMActivityDefinition) next();
    } catch (NoSuchElementException e) {
      throw new WMNoMoreDataException();
    }
  }
}
