package com.zalvelor.uos.workflow.core.transition;

import java.io.Serializable;

/**
 * Join type of an activity (&lt;Join Type="AND|OR"/&gt;). Any other type (XOR) reads as no join.
 */
public final class JoinType implements Serializable {

    public static final JoinType AND = new JoinType("AND");
    public static final JoinType OR = new JoinType("OR");

    private final String name;

    private JoinType(String name) {
        this.name = name;
    }

    /** AND or OR by name, ignoring case; null for anything else. */
    public static JoinType fromString(String name) {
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
