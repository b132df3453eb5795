/*
 * Iterates tool definitions given as an array, as an array with WMMetaData, or as a DataListChunk,
 * all handed to ArrayChunkIterator. tsNext casts each element and reports exhaustion as
 * WMNoMoreDataException instead of the inherited NoSuchElementException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMMetaData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMToolDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMToolDefinitionIterator;

import java.util.NoSuchElementException;

public class WMToolDefinitionIteratorImpl extends ArrayChunkIterator implements WMToolDefinitionIterator {

    static final long serialVersionUID = 2474354989774496525L;

    public WMToolDefinitionIteratorImpl(WMToolDefinition[] arr) {
        super(arr);
    }

    public WMToolDefinitionIteratorImpl(WMToolDefinition[] arr, WMMetaData wmMetadata) {
        super(arr, wmMetadata);
    }

    public WMToolDefinitionIteratorImpl(DataListChunk chunk) {
        super(chunk);
    }

    /**
     * A non-WMToolDefinition element in the data makes the cast throw ClassCastException.
     */
    public WMToolDefinition tsNext() throws WMNoMoreDataException {
        try {
            return (WMToolDefinition) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
