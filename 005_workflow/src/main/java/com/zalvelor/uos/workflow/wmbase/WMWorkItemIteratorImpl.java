/*
 * Iterates work items supplied as an array, as an array with WMMetaData, or as a DataListChunk,
 * each passed unchanged to ArrayChunkIterator. tsNext casts the inherited next() result and
 * reports exhaustion as WMNoMoreDataException rather than NoSuchElementException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMMetaData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemIterator;

import java.util.NoSuchElementException;

public class WMWorkItemIteratorImpl extends ArrayChunkIterator implements WMWorkItemIterator {

    static final long serialVersionUID = -2171854095577303296L;

    public WMWorkItemIteratorImpl(WMWorkItem[] wiArr) {
        super(wiArr);
    }

    public WMWorkItemIteratorImpl(WMWorkItem[] wiArr, WMMetaData metadata) {
        super(wiArr, metadata);
    }

    public WMWorkItemIteratorImpl(DataListChunk chunk) {
        super(chunk);
    }

    /**
     * Any element that is not a WMWorkItem makes the cast throw ClassCastException.
     */
    public WMWorkItem tsNext() throws WMNoMoreDataException {
        try {
            return (WMWorkItem) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
