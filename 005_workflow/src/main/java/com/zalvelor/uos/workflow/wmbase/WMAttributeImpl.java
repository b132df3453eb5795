/*
 * Holds one attribute's name, type code and value, set once by the constructor and never changed
 * here; the value object is returned as given, not copied.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;

/**
 * A named value with its WfMC type code.
 */
public class WMAttributeImpl implements WMAttribute {

    private String name;

    private int type;

    private Object value;

    public WMAttributeImpl(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

}
