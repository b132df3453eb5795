/*
 * Builds an application definition from an Application element, reading attributes and extended
 * attributes once in the constructor. Formal parameters are read in order, and the OUT and INOUT
 * ones are also added to a second list. Both lists hold the same FormalParameter objects, so a
 * parameter's index and mode are the same in either. The getters return the stored lists
 * themselves.
 */
package com.zalvelor.uos.workflow.core.application;

import com.zalvelor.uos.workflow.core.XPDLUtils;
import com.zalvelor.uos.workflow.core.data.FormalParameter;
import com.zalvelor.uos.workflow.core.data.ParameterMode;
import com.zalvelor.uos.workflow.core.extendedattr.ExSubApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * An application of a process: &lt;Application Id Name&gt; with Description, FormalParameters and
 * the extended attributes ExAppRef, ExAppType (number, 0 when absent) and ExSubAppType (number,
 * none when absent).
 */
public class Application implements Serializable {

    private String id;
    private String name;
    private String description;
    private String exAppRef;
    private ExAppType exAppType;
    private ExSubApplicationType exSubAppType;
    private List formalParameters = new ArrayList();
    private List outFormalParameters = new ArrayList();

    public Application(Element element) {
        this.id = element.attributeValue("Id");
        this.name = element.attributeValue("Name");
        this.description = XPDLUtils.text(element, "Description");
        this.exAppRef = XPDLUtils.exAttr(element, "ExAppRef");
        this.exAppType = new ExAppType(XPDLUtils.exAttrInt(element, "ExAppType", 0));
        String subType = XPDLUtils.exAttr(element, "ExSubAppType");
        // exSubAppType stays null unless the attribute has text; text that is not a whole number
        // makes Integer.parseInt throw NumberFormatException, and the constructor then fails for
        // this element.
        if (subType != null && subType.length() > 0) {
            this.exSubAppType = new ExSubApplicationType(Integer.parseInt(subType));
        }
        List list = XPDLUtils.children(element, "FormalParameters", "FormalParameter");
        // The loop index becomes the fallback Index, so a parameter without an Index attribute
        // gets its place in the list; the third one, for example, gets 2.
        for (int i = 0; i < list.size(); i++) {
            FormalParameter parameter = new FormalParameter((Element) list.get(i), i);
            formalParameters.add(parameter);
            // Comparing with == works because ParameterMode.fromString and readResolve only ever
            // yield the three shared constants; an IN parameter goes into formalParameters alone.
            if (parameter.getMode() == ParameterMode.OUT || parameter.getMode() == ParameterMode.INOUT) {
                outFormalParameters.add(parameter);
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getExAppRef() {
        return exAppRef;
    }

    public ExAppType getExAppType() {
        return exAppType;
    }

    public ExSubApplicationType getExSubAppType() {
        return exSubAppType;
    }

    public List getFormalParameters() {
        return formalParameters;
    }

    /** The OUT and INOUT formal parameters, in order. */
    public List getOutFormalParameters() {
        return outFormalParameters;
    }

    /**
     * Application type as a number (WMApplicationDefinition APP_INT, CLIENT_INT, SERVER_INT).
     */
    public static class ExAppType implements Serializable {

        /**
         * Set only from the Application constructor; the package-private constructor keeps code
         * outside this package from creating other values.
         */
        private int value;

        ExAppType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
