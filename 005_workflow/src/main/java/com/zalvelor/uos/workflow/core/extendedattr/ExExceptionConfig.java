/*
 * Reads one exception route from an ExExceptionConfig element, copying each attribute into a
 * String field once in the constructor, and returns the fields through getters.
 */
package com.zalvelor.uos.workflow.core.extendedattr;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * One exception (return) route: &lt;ExExceptionConfig ExStartActivityId="" ExReturnReasonId=""
 * ExReasonCatalogId="" ExEndActivityId="" ExStartMode="" ExAutoToManual=""/&gt;. An absent
 * attribute reads as "".
 */
public class ExExceptionConfig implements Serializable {

    private String exStartActivityId;
    private String exReturnReasonId;
    private String exReasonCatalogId;
    private String exEndActivityId;
    private String exStartMode;
    private String exAutoToManual;

    public ExExceptionConfig(Element element) {
        // With a default given, dom4j's attributeValue returns "" for a missing attribute, so none
        // of these fields is null and equals can be called on them directly. An attribute that is
        // present but empty also reads as "", so the two cases look the same.
        this.exStartActivityId = element.attributeValue("ExStartActivityId", "");
        this.exReturnReasonId = element.attributeValue("ExReturnReasonId", "");
        this.exReasonCatalogId = element.attributeValue("ExReasonCatalogId", "");
        this.exEndActivityId = element.attributeValue("ExEndActivityId", "");
        this.exStartMode = element.attributeValue("ExStartMode", "");
        this.exAutoToManual = element.attributeValue("ExAutoToManual", "");
    }

    public String getExStartActivityId() {
        return exStartActivityId;
    }

    public String getExReturnReasonId() {
        return exReturnReasonId;
    }

    public String getExReasonCatalogId() {
        return exReasonCatalogId;
    }

    public String getExEndActivityId() {
        return exEndActivityId;
    }

    public String getExStartMode() {
        return exStartMode;
    }

    public String getExAutoToManual() {
        return exAutoToManual;
    }
}
