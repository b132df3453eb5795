package com.zalvelor.uos.workflow.core.condition;

import java.io.Serializable;

/**
 * One expression of a transition condition (the text of an Xpression element).
 */
public class Xpression implements Serializable {

    private String value;

    public Xpression(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
