package com.zalvelor.uos.workflow.core.transition;

import java.io.Serializable;

/**
 * Split type of an activity (&lt;Split Type="AND|OR"/&gt;). Any other type (XOR) reads as null,
 * and the activity then follows only its first transition whose condition holds.
 */
public final class SplitType implements Serializable {

    public static final SplitType AND = new SplitType("AND");
    public static final SplitType OR = new SplitType("OR");

    private final String name;

    private SplitType(String name) {
        this.name = name;
    }

    /** AND or OR by name, ignoring case; null for anything else. */
    public static SplitType fromString(String name) {
        if (AND.name.equalsIgnoreCase(name)) {
            return AND;
        }
        if (OR.name.equalsIgnoreCase(name)) {
            return OR;
        }
        return null;
    }

    public String toString() {
        return name;
    }

    private Object readResolve() {
        return fromString(name);
    }
}
