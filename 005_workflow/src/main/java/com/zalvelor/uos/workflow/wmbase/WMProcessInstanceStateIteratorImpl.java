/*
 * Iterates an array of process instance states through ArrayChunkIterator. tsNext gives each
 * element typed and turns the end of data into WMNoMoreDataException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceStateIterator;

import java.util.NoSuchElementException;

public class WMProcessInstanceStateIteratorImpl extends ArrayChunkIterator implements WMProcessInstanceStateIterator {

    static final long serialVersionUID = -7441737130689968126L;

    public WMProcessInstanceStateIteratorImpl(WMProcessInstanceState[] piArr) {
        super(piArr);
    }

    /**
     * The cast assumes the array passed to the constructor held only WMProcessInstanceState
     * objects.
     */
    public WMProcessInstanceState tsNext() throws WMNoMoreDataException {
        try {
            return (WMProcessInstanceState) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
