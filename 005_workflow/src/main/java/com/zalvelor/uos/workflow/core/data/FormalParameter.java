/*
 * Holds one formal parameter, built either from explicit values or from a FormalParameter element.
 * The element constructor first delegates to the value constructor for id, name, description, mode
 * and data type, then sets the index and IsDisplay. The value constructor alone leaves these at 0
 * and null.
 */
package com.zalvelor.uos.workflow.core.data;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * A formal parameter of a process or an application (XPDL FormalParameter).
 */
public class FormalParameter implements Serializable {

    private String id;
    private String name;
    private String description;
    private ParameterMode mode;
    private DataType dataType;
    private int index;
    private String isDisplay;

    public FormalParameter(String id, String name, String description, String mode, DataType dataType) {
        this.id = id;
        this.name = name;
        this.description = description;
        // ParameterMode.fromString turns null or any text other than OUT or INOUT into IN, so mode
        // is never null.
        this.mode = ParameterMode.fromString(mode);
        this.dataType = dataType;
    }

    /**
     * Reads Id, Name (the Id when absent), Mode, Index (position in the list when absent),
     * IsDisplay, Description and DataType.
     */
    public FormalParameter(Element element, int position) {
        this(element.attributeValue("Id"),
            element.attributeValue("Name") != null ? element.attributeValue("Name") : element.attributeValue("Id"),
            XPDLUtils.text(element, "Description"), element.attributeValue("Mode"), DataType.fromOwner(element));
        // The caller's list position is the fallback handed to XPDLUtils.toInt; for example the
        // second parameter without an Index gets 1.
        this.index = XPDLUtils.toInt(element.attributeValue("Index"), position);
        this.isDisplay = element.attributeValue("IsDisplay");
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

    public ParameterMode getMode() {
        return mode;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getIndex() {
        return index;
    }

    public String getIsDisplay() {
        return isDisplay;
    }
}
