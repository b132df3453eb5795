/*
 * Walks an array of application definitions. Position and next() come from ArrayChunkIterator, and
 * tsNext casts each element it returns to WMApplicationDefinition.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMApplicationDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMApplicationDefinitionIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;

import java.util.NoSuchElementException;

/**
 * Typed iterator over application definitions.
 */
public class WMApplicationDefinitionIteratorImpl extends ArrayChunkIterator implements WMApplicationDefinitionIterator {

    public WMApplicationDefinitionIteratorImpl(WMApplicationDefinition[] arr) {
        super(arr);
    }

    /**
     * Turns NoSuchElementException into WMNoMoreDataException when the definitions run out.
     */
    public WMApplicationDefinition tsNext() throws WMNoMoreDataException {
        try {
            return (WMApplicationDefinition) this.next();
        } catch (NoSuchElementException nsex) {
            // The caught exception is not passed on as a cause, so a caller sees only
            // WMNoMoreDataException.
            throw new WMNoMoreDataException();
        }
    }
}
