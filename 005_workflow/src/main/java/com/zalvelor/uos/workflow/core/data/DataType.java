package com.zalvelor.uos.workflow.core.data;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * Data type of a data field or formal parameter: the BasicType of
 * &lt;DataType&gt;&lt;BasicType Type="..."/&gt;&lt;/DataType&gt;.
 */
public class DataType implements Serializable {

    private Object type;

    public DataType(BasicType type) {
        this.type = type;
    }

    /** Reads the DataType child of owner. */
    static DataType fromOwner(Element owner) {
        Element basic = XPDLUtils.child(XPDLUtils.child(owner, "DataType"), "BasicType");
        return new DataType(basic == null ? null : BasicType.fromString(basic.attributeValue("Type")));
    }

    public Object getType() {
        return type;
    }
}
