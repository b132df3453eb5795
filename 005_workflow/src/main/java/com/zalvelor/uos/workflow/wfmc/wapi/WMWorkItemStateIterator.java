/*
 * Typed chunk iterator over work item states; tsNext reports the end of the data with
 * WMNoMoreDataException.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMWorkItemStateIterator extends WMDataChunk {

    WMWorkItemState tsNext() throws WMNoMoreDataException;
    
}
