/*
 * Iterates process instances supplied as an array, as an array with WMMetaData, or as a
 * DataListChunk, each passed unchanged to ArrayChunkIterator. tsNext casts the inherited next()
 * result and reports exhaustion as WMNoMoreDataException rather than NoSuchElementException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMMetaData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceIterator;

import java.util.NoSuchElementException;

public class WMProcessInstanceIteratorImpl extends ArrayChunkIterator implements WMProcessInstanceIterator {

    static final long serialVersionUID = 2870730315577313470L;

    public WMProcessInstanceIteratorImpl(WMProcessInstance[] piArr) {
        super(piArr);
    }

    public WMProcessInstanceIteratorImpl(WMProcessInstance[] piArr, WMMetaData metadata) {
        super(piArr, metadata);
    }

    public WMProcessInstanceIteratorImpl(DataListChunk chunk) {
        super(chunk);
    }

    /**
     * If the data holds anything other than a WMProcessInstance, this throws ClassCastException,
     * not WMNoMoreDataException.
     */
    public WMProcessInstance tsNext() throws WMNoMoreDataException {
        try {
            return (WMProcessInstance) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }
}
