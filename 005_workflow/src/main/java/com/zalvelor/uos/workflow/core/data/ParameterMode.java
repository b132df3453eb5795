package com.zalvelor.uos.workflow.core.data;

import java.io.Serializable;

/**
 * Mode of a formal parameter (XPDL Mode attribute); toString gives the name.
 */
public final class ParameterMode implements Serializable {

    public static final ParameterMode IN = new ParameterMode("IN");
    public static final ParameterMode OUT = new ParameterMode("OUT");
    public static final ParameterMode INOUT = new ParameterMode("INOUT");

    private final String name;

    private ParameterMode(String name) {
        this.name = name;
    }

    /** OUT and INOUT by name, ignoring case; anything else, absent included, is IN. */
    static ParameterMode fromString(String name) {
        if (OUT.name.equalsIgnoreCase(name)) {
            return OUT;
        }
        if (INOUT.name.equalsIgnoreCase(name)) {
            return INOUT;
        }
        return IN;
    }

    public String toString() {
        return name;
    }

    private Object readResolve() {
        return fromString(name);
    }
}
