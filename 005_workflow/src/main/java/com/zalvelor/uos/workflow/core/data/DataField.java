package com.zalvelor.uos.workflow.core.data;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * A process variable (XPDL DataField). Its name is the Name attribute, or the Id when there is
 * no Name.
 */
public class DataField implements Serializable {

    private String name;
    private DataType dataType;
    private String initialValue;

    public DataField(Element element) {
        String fieldName = element.attributeValue("Name");
        this.name = fieldName != null ? fieldName : element.attributeValue("Id");
        this.dataType = DataType.fromOwner(element);
        this.initialValue = XPDLUtils.text(element, "InitialValue");
    }

    public String getName() {
        return name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getInitialValue() {
        return initialValue;
    }
}
