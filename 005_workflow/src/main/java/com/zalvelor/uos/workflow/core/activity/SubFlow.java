/*
 * Reads a SubFlow element once in the constructor into the id of the process to run and its
 * execution type.
 */
package com.zalvelor.uos.workflow.core.activity;

import org.dom4j.Element;

/**
 * &lt;Implementation&gt;&lt;SubFlow Id="..." Execution="SYNCHR|ASYNCHR"/&gt;&lt;/Implementation&gt;: the
 * activity runs another process.
 */
public class SubFlow extends Implementation {

    private String id;
    private ExecutionType execution;

    public SubFlow(Element element) {
        this.id = element.attributeValue("Id");
        // The Execution text goes through ExecutionType.fromString, so the field holds that
        // method's result rather than the raw string.
        this.execution = ExecutionType.fromString(element.attributeValue("Execution"));
    }

    public String getId() {
        return id;
    }

    public ExecutionType getExecution() {
        return execution;
    }
}
