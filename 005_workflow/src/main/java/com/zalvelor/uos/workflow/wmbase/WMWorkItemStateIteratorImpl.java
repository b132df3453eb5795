/*
 * Iterates an array of work item states through ArrayChunkIterator. tsNext returns each element
 * typed and turns the end of data into WMNoMoreDataException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemStateIterator;

import java.util.NoSuchElementException;

public class WMWorkItemStateIteratorImpl extends ArrayChunkIterator implements WMWorkItemStateIterator {

    static final long serialVersionUID = -3730692284047200451L;

    public WMWorkItemStateIteratorImpl(WMWorkItemState[] piArr) {
        super(piArr);
    }

    /**
     * The cast assumes the constructor's array held only WMWorkItemState objects.
     */
    public WMWorkItemState tsNext() throws WMNoMoreDataException {
        try {
            return (WMWorkItemState) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
