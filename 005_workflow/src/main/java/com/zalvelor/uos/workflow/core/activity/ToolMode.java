package com.zalvelor.uos.workflow.core.activity;

import java.io.Serializable;

/**
 * Mode of a tool (its ToolMode extended attribute): BACK, BATCH, or NORMAL for any other value
 * or none.
 */
public final class ToolMode implements Serializable {

    public static final ToolMode NORMAL = new ToolMode("NORMAL");
    public static final ToolMode BACK = new ToolMode("BACK");
    public static final ToolMode BATCH = new ToolMode("BATCH");

    private final String name;

    private ToolMode(String name) {
        this.name = name;
    }

    static ToolMode fromString(String name) {
        if (BACK.name.equalsIgnoreCase(name)) {
            return BACK;
        }
        if (BATCH.name.equalsIgnoreCase(name)) {
            return BATCH;
        }
        return NORMAL;
    }

    public String toString() {
        return name;
    }

    private Object readResolve() {
        return fromString(name);
    }
}
