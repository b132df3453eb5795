package com.zalvelor.uos.workflow.core.condition;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * The condition of a transition. Its expressions are the Xpression children; a Condition with
 * plain text and no Xpression child holds that text as its only expression.
 */
public class Condition implements Serializable {

    private List xpressions = new ArrayList();

    public Condition(Element element) {
        List list = XPDLUtils.children(element, "Xpression");
        if (list.isEmpty()) {
            xpressions.add(new Xpression(element.getTextTrim()));
        }
        for (Iterator it = list.iterator(); it.hasNext();) {
            xpressions.add(new Xpression(((Element) it.next()).getTextTrim()));
        }
    }

    public List getXpressions() {
        return xpressions;
    }
}
