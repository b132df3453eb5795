/*
 * A data chunk whose tsNext returns WMExtActivityInstance or throws WMNoMoreDataException.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMExtActivityInstanceIterator extends WMDataChunk {
		
	public WMExtActivityInstance tsNext() throws WMNoMoreDataException;
}
