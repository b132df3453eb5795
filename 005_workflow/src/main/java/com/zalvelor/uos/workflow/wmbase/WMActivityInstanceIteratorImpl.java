/*
 * Typed iterator over activity instances, built from an array, an array with metadata, or a
 * DataListChunk page. Paging and cursor state live in ArrayChunkIterator.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMMetaData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;

import java.util.NoSuchElementException;

public class WMActivityInstanceIteratorImpl extends ArrayChunkIterator
        implements WMActivityInstanceIterator {

  static final long serialVersionUID = 849317102230375579L;

  public WMActivityInstanceIteratorImpl(
          WMActivityInstance[] activityInstances) {
    super(activityInstances);
  }

  public WMActivityInstanceIteratorImpl(
          WMActivityInstance[] activityInstances, WMMetaData metaData) {
    super(activityInstances, metaData);
  }

  public WMActivityInstanceIteratorImpl(DataListChunk chunk) {
    super(chunk);
  }

  /**
   * Casts each element to WMActivityInstance and maps the end of the array from
   * NoSuchElementException to WMNoMoreDataException.
   */
  public WMActivityInstance tsNext() throws WMNoMoreDataException {
    try {
      return (WMActivityInstance) next();
    } catch (NoSuchElementException e) {
      throw new WMNoMoreDataException();
    }
  }
}
