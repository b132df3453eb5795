package com.zalvelor.uos.workflow.core.extendedattr;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.dom4j.Element;

/**
 * The exception routes of a process, carried by its exception activity in the
 * ExExceptionConfigs extended attribute (one ExExceptionConfig child per route, in order).
 */
public class ExExceptionConfigs implements Serializable {

    private ArrayList exExceptionConfigs = new ArrayList();

    public ExExceptionConfigs(Element exAttr) {
        for (Iterator it = XPDLUtils.children(exAttr, "ExExceptionConfig").iterator(); it.hasNext();) {
            exExceptionConfigs.add(new ExExceptionConfig((Element) it.next()));
        }
    }

    public ArrayList getExExceptionConfigs() {
        return exExceptionConfigs;
    }
}
