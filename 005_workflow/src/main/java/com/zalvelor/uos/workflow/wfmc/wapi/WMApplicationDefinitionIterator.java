package com.zalvelor.uos.workflow.wfmc.wapi;

public abstract interface WMApplicationDefinitionIterator extends WMDataChunk
{
    /**
     * Callers must handle the checked WMNoMoreDataException declared by tsNext.
     */
    public abstract WMApplicationDefinition tsNext()
        throws WMNoMoreDataException;
}
