/*
 * Iterates an array of transition instance states through ArrayChunkIterator. tsNext casts each
 * element and reports the end of data as WMNoMoreDataException instead of NoSuchElementException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceStateIterator;

import java.util.NoSuchElementException;

public class WMTransitionInstanceStateIteratorImpl extends ArrayChunkIterator implements WMTransitionInstanceStateIterator {

    static final long serialVersionUID = 6714219941596728027L;

    public WMTransitionInstanceStateIteratorImpl(WMTransitionInstanceState[] aiArr) {
        super(aiArr);
    }

    /**
     * A foreign element type in the array surfaces here as ClassCastException.
     */
    public WMTransitionInstanceState tsNext() throws WMNoMoreDataException {
        try {
            return (WMTransitionInstanceState) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
