/*
 * Wraps the split type that TransitionRestriction reads; the type is null for XOR or any other
 * word.
 */
package com.zalvelor.uos.workflow.core.transition;

import java.io.Serializable;

/**
 * The Split of a transition restriction.
 */
public class Split implements Serializable {

    private SplitType type;

    public Split(SplitType type) {
        this.type = type;
    }

    public SplitType getType() {
        return type;
    }
}
