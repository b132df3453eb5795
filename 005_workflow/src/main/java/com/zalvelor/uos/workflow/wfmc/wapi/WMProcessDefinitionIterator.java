/*
 * Chunked iterator over process definitions that can also return an iterator filtered by catalog.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMProcessDefinitionIterator extends WMDataChunk
{
    WMProcessDefinition tsNext() throws WMNoMoreDataException;

    WMProcessDefinitionIterator getProcessDefinitionsByCatalog(String catalogId);
}
