package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMWorkItemIterator class defines the means of incrementally
 * returning the set of work items that satisfy an associated selection
 * filter.
 *
 */
public interface WMWorkItemIterator extends WMDataChunk {

	/**
	 * Returns the next work item object from the iterator's set of objects.
	 */
	WMWorkItem tsNext() throws WMNoMoreDataException;

}
