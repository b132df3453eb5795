package com.zalvelor.uos.workflow.core.transition;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * One TransitionRestriction of an activity: its Split (null when absent). The Join is read by
 * the activity itself.
 */
public class TransitionRestriction implements Serializable {

    private Split split;

    public TransitionRestriction(Element element) {
        Element splitElement = XPDLUtils.child(element, "Split");
        if (splitElement != null) {
            this.split = new Split(SplitType.fromString(splitElement.attributeValue("Type")));
        }
    }

    public Split getSplit() {
        return split;
    }
}
