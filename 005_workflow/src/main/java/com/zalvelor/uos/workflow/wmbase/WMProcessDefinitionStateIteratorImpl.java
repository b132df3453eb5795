/*
 * Iterates an array of process definition states through ArrayChunkIterator. tsNext is a typed
 * next() that reports the end of data as WMNoMoreDataException instead of NoSuchElementException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinitionState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinitionStateIterator;

import java.util.NoSuchElementException;

public class WMProcessDefinitionStateIteratorImpl extends ArrayChunkIterator implements WMProcessDefinitionStateIterator {

    static final long serialVersionUID = 4685889526911376900L;

    public WMProcessDefinitionStateIteratorImpl(WMProcessDefinitionState[] pdArr) {
        super(pdArr);
    }

    /**
     * The cast relies on the constructor having received only WMProcessDefinitionState elements.
     */
    public WMProcessDefinitionState tsNext() throws WMNoMoreDataException {
        try {
            return (WMProcessDefinitionState) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
