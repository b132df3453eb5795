package com.zalvelor.uos.workflow.core.extendedattr;

import java.io.Serializable;

/**
 * Sub-type of an application (its ExSubAppType extended attribute).
 */
public class ExSubApplicationType implements Serializable {

    private int value;

    public ExSubApplicationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
