/*
 * Chunked iteration over package catalogs, one per tsNext call.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMPackageCatalogIterator extends WMDataChunk
{
    WMPackageCatalog tsNext() throws WMNoMoreDataException;
}
