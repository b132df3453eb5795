package com.zalvelor.uos.workflow.core.extendedattr;

import java.io.Serializable;

/**
 * One end of a process: the id of an end activity (&lt;ExEndOfWF Value="..."/&gt; inside the
 * process's ExEndOfWFs extended attribute).
 */
public class ExEndOfWF implements Serializable {

    private String value;

    public ExEndOfWF(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
