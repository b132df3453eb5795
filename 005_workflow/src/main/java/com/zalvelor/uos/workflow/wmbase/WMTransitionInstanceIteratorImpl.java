/*
 * Iterates transition instances from an array or a DataListChunk by way of ArrayChunkIterator.
 * tsNext returns each element typed and turns the inherited NoSuchElementException into
 * WMNoMoreDataException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceIterator;

import java.util.NoSuchElementException;

public class WMTransitionInstanceIteratorImpl extends ArrayChunkIterator implements WMTransitionInstanceIterator {

    static final long serialVersionUID = -4531073917940531375L;

    public WMTransitionInstanceIteratorImpl(WMTransitionInstance[] aiArr) {
        super(aiArr);
    }

    public WMTransitionInstanceIteratorImpl(DataListChunk chunk) {
        super(chunk);
    }

    /**
     * The cast assumes only WMTransitionInstance elements were supplied.
     */
    public WMTransitionInstance tsNext() throws WMNoMoreDataException {
        try {
            return (WMTransitionInstance) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
