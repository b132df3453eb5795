/*
 * Combines a raw Iterator with WMObject and adds integer size, index and count queries plus a
 * metadata getter.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.util.Iterator;

public interface WMDataChunk  extends Iterator, WMObject {
		
	public int getTotalSize();
	
	public boolean hasMoreChunk();
	
	public int getIndexOfChunk();
	
	public int getCount();
	
	public WMMetaData getMetaData();
}
