/*
 * Walks attributes one at a time through tsNext, which throws WMNoMoreDataException once
 * exhausted.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public abstract interface WMAttributeIterator extends WMDataChunk
{
    public abstract WMAttribute tsNext()
        throws WMNoMoreDataException;
}
