/*
 * Reads one Tool element in its constructor into an id, a description, its actual parameters, a
 * mode and a numeric type. Nothing changes afterwards, and the getters hand back the stored
 * values. getActualParameters returns the field list itself, so a caller that edits it edits the
 * tool.
 */
package com.zalvelor.uos.workflow.core.activity;

import com.zalvelor.uos.workflow.core.XPDLUtils;
import com.zalvelor.uos.workflow.core.data.ActualParameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * A tool of an activity: &lt;Tool Id="application id" Type="APPLICATION|PROCEDURE"&gt; with
 * ActualParameters, Description and the extended attribute ToolMode.
 */
public class Tool implements Serializable {

    private String id;
    private String description;
    private List actualParameters = new ArrayList();
    private ToolMode toolMode;
    private ToolType toolType;

    public Tool(Element element) {
        this.id = element.attributeValue("Id");
        this.description = XPDLUtils.text(element, "Description");
        // Each ActualParameter under ActualParameters becomes one entry, in the order
        // XPDLUtils.children yields them.
        for (Iterator it = XPDLUtils.children(element, "ActualParameters", "ActualParameter").iterator(); it.hasNext();) {
            actualParameters.add(new ActualParameter((Element) it.next()));
        }
        // ToolMode.fromString matches BACK and BATCH ignoring case and maps anything else, a
        // missing attribute included, to NORMAL.
        this.toolMode = ToolMode.fromString(XPDLUtils.exAttr(element, "ToolMode"));
        // Only PROCEDURE, in any case, gives 1; for example Type="procedure" gives 1, while
        // APPLICATION, another word or no Type at all gives 0, because equalsIgnoreCase(null) is
        // false.
        this.toolType = new ToolType("PROCEDURE".equalsIgnoreCase(element.attributeValue("Type")) ? 1 : 0);
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public List getActualParameters() {
        return actualParameters;
    }

    public ToolMode getToolMode() {
        return toolMode;
    }

    public ToolType getToolType() {
        return toolType;
    }

    /**
     * Tool type as a number: 0 APPLICATION (also when absent), 1 PROCEDURE.
     */
    public static class ToolType implements Serializable {

        /**
         * Set only by the Tool constructor; the package-private constructor keeps code outside
         * this package from making instances.
         */
        private int value;

        ToolType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
