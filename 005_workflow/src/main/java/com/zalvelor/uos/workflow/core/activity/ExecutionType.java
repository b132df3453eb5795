package com.zalvelor.uos.workflow.core.activity;

import java.io.Serializable;

/**
 * How a sub-flow runs (SubFlow Execution attribute): "ASYNCHR" is ASYNCHRONOUS, anything else
 * (SYNCHR, or no attribute) SYNCHRONOUS.
 */
public final class ExecutionType implements Serializable {

    public static final ExecutionType ASYNCHRONOUS = new ExecutionType("ASYNCHR");
    public static final ExecutionType SYNCHRONOUS = new ExecutionType("SYNCHR");

    private final String name;

    private ExecutionType(String name) {
        this.name = name;
    }

    static ExecutionType fromString(String name) {
        return ASYNCHRONOUS.name.equalsIgnoreCase(name) ? ASYNCHRONOUS : SYNCHRONOUS;
    }

    public String toString() {
        return name;
    }

    private Object readResolve() {
        return fromString(name);
    }
}
