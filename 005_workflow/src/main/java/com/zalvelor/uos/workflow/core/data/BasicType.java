package com.zalvelor.uos.workflow.core.data;

import java.io.Serializable;

/**
 * XPDL basic data type. The numbers follow the XPDL order (STRING 0, FLOAT 1, INTEGER 2,
 * REFERENCE 3, DATETIME 4, BOOLEAN 5, PERFORMER 6) with ARRAY as 7; toString gives the name.
 */
public final class BasicType implements Serializable {

    public static final BasicType STRING = new BasicType(0, "STRING");
    public static final BasicType FLOAT = new BasicType(1, "FLOAT");
    public static final BasicType INTEGER = new BasicType(2, "INTEGER");
    public static final BasicType DATETIME = new BasicType(4, "DATETIME");
    public static final BasicType BOOLEAN = new BasicType(5, "BOOLEAN");
    public static final BasicType ARRAY = new BasicType(7, "ARRAY");

    private static final BasicType[] VALUES = {STRING, FLOAT, INTEGER, DATETIME, BOOLEAN, ARRAY};

    private final int value;
    private final String name;

    private BasicType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /** The constant of that name, ignoring case, or null for any other name. */
    public static BasicType fromString(String name) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].name.equalsIgnoreCase(name)) {
                return VALUES[i];
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String toString() {
        return name;
    }

    /** Keeps the constants unique after deserialization, since callers compare with ==. */
    private Object readResolve() {
        return fromString(name);
    }
}
