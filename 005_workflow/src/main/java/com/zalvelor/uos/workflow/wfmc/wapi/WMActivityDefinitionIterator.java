/*
 * Walks activity definitions one at a time through tsNext, which throws WMNoMoreDataException once
 * none remain.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public abstract interface WMActivityDefinitionIterator extends WMDataChunk
{
    public abstract WMActivityDefinition tsNext()
        throws WMNoMoreDataException;
}
