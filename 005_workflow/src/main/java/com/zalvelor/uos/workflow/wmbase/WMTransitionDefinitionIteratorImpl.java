/*
 * Iterates transition definitions built from an array, from an array with WMMetaData, or from a
 * DataListChunk, each passed straight to ArrayChunkIterator. tsNext returns the next element typed
 * and signals the end as WMNoMoreDataException rather than NoSuchElementException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMMetaData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionDefinitionIterator;

import java.util.NoSuchElementException;

public class WMTransitionDefinitionIteratorImpl extends ArrayChunkIterator implements WMTransitionDefinitionIterator {

    static final long serialVersionUID = -1479153669201182056L;

    public WMTransitionDefinitionIteratorImpl(WMTransitionDefinition[] arr) {
        super(arr);
    }

    public WMTransitionDefinitionIteratorImpl(WMTransitionDefinition[] arr, WMMetaData wmMetadata) {
        super(arr, wmMetadata);
    }

    public WMTransitionDefinitionIteratorImpl(DataListChunk chunk) {
        super(chunk);
    }

    /**
     * The cast assumes every element of the array or chunk is a WMTransitionDefinition.
     */
    public WMTransitionDefinition tsNext() throws WMNoMoreDataException {
        try {
            return (WMTransitionDefinition) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
