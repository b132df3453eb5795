package com.zalvelor.uos.workflow.wfmc.wapi;

public abstract interface WMActivityInstanceIterator extends WMDataChunk
{
    /**
     * Callers must handle the checked WMNoMoreDataException declared by tsNext.
     */
    public abstract WMActivityInstance tsNext()
        throws WMNoMoreDataException;
}
