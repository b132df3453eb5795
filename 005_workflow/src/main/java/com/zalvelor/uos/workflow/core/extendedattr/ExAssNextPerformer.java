/*
 * Reads one ExAssNextPerformer element into plain fields in its constructor. The class has getters
 * only, so the values never change afterwards.
 */
package com.zalvelor.uos.workflow.core.extendedattr;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * A next performer assigned at an activity: &lt;ExAssNextPerformer Name="" NextActivityID=""
 * NextActivityName="" PerNumber="" PerValue="" Value="true|false"/&gt;.
 */
public class ExAssNextPerformer implements Serializable {

    private String name;
    private String nextActivityID;
    private String nextActivityName;
    private int perNumber;
    private String perValue;
    private boolean value;

    public ExAssNextPerformer(Element element) {
        this.name = element.attributeValue("Name");
        this.nextActivityID = element.attributeValue("NextActivityID");
        this.nextActivityName = element.attributeValue("NextActivityName");
        // XPDLUtils.toInt gets 0 as its fallback for PerNumber.
        this.perNumber = XPDLUtils.toInt(element.attributeValue("PerNumber"), 0);
        this.perValue = element.attributeValue("PerValue");
        // Only the text "true", in any case, sets value; for example Value="TRUE" gives true,
        // while "false", any other word or a missing attribute gives false.
        this.value = "true".equalsIgnoreCase(element.attributeValue("Value"));
    }

    public String getName() {
        return name;
    }

    public String getNextActivityID() {
        return nextActivityID;
    }

    public String getNextActivityName() {
        return nextActivityName;
    }

    public int getPerNumber() {
        return perNumber;
    }

    public String getPerValue() {
        return perValue;
    }

    public boolean getValue() {
        return value;
    }
}
