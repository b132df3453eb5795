package com.zalvelor.uos.workflow.wfmc.wapi;

public abstract interface WMActivityInstanceStateIterator extends WMDataChunk
{
    /**
     * Callers must handle the checked WMNoMoreDataException declared by tsNext.
     */
    public abstract WMActivityInstanceState tsNext()
        throws WMNoMoreDataException;
}
