/*
 * Chunked iterator over package definitions that can also return an iterator filtered by catalog.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMPackageDefinitionIterator extends WMDataChunk
{
    WMPackageDefinition tsNext() throws WMNoMoreDataException;

    WMPackageDefinitionIterator getPackageDefinitionsByCatalog(String catalogId);
}
