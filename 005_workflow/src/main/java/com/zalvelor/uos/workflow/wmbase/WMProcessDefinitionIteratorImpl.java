/*
 * Iterates process definitions given as an array or a DataListChunk, and groups them by catalog id
 * when the iterator is built. A caller can then ask for a new iterator over the definitions of one
 * catalog. Each constructor passes the data to ArrayChunkIterator and walks every element once
 * with hasNext and tsNext to fill catalogMap. It then calls first() on the inherited cursor.
 * tsNext turns the inherited NoSuchElementException into WMNoMoreDataException.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNoMoreDataException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinitionIterator;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.NoSuchElementException;

public class WMProcessDefinitionIteratorImpl extends ArrayChunkIterator implements WMProcessDefinitionIterator {

    /**
     * Maps each catalog id to a LinkedList of the definitions that carry it, in iteration order.
     * populateByCatalog fills it during construction, and getProcessDefinitionsByCatalog only
     * reads it.
     */
    private Map catalogMap = new HashMap();

    static final long serialVersionUID = 3877920412159422886L;

    public WMProcessDefinitionIteratorImpl(WMProcessDefinition[] pdArr) {
        super(pdArr);
        populateByCatalog();
    }

    public WMProcessDefinitionIteratorImpl(DataListChunk chunk) {
        super(chunk);
        populateByCatalog();
    }

    private void populateByCatalog() {

        while (hasNext()) {
            try {
                WMProcessDefinition wpd = tsNext();
                // Creates the bucket the first time an id is seen. HashMap accepts null as a key,
                // so definitions without a catalog id share one bucket.
                if (!catalogMap.containsKey(wpd.getCatalogId()))
                    catalogMap.put(wpd.getCatalogId(), new LinkedList());
                ((Collection) catalogMap.get(wpd.getCatalogId())).add(wpd);
            } catch (WMNoMoreDataException wmndex) {
            }
        }
        // The loop leaves the inherited cursor past the last element, so first() is called here
        // before the constructor returns.
        this.first();
    }

    public WMProcessDefinition tsNext() throws WMNoMoreDataException {
        try {
            return (WMProcessDefinition) this.next();
        } catch (NoSuchElementException nsex) {
            throw new WMNoMoreDataException();
        }
    }

    public WMProcessDefinitionIterator getProcessDefinitionsByCatalog(String catalogId) {

        // An unknown catalog id gives an empty list, so the result is an empty iterator rather
        // than null. The new iterator builds its own catalogMap from the array.
        Collection processes = (Collection) catalogMap.get(catalogId);
        if (processes == null)
            processes = new LinkedList();

        return new WMProcessDefinitionIteratorImpl((WMProcessDefinition[]) processes.toArray(new WMProcessDefinition[0]));
    }

}
