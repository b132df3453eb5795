package com.zalvelor.uos.workflow.core.data;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * An actual parameter of a tool: its Id names the application's formal parameter, its text is
 * the process variable path, e.g. &lt;ActualParameter Id="result"&gt;/Process/amount&lt;/ActualParameter&gt;.
 */
public class ActualParameter implements Serializable {

    private String id;
    private String text;

    public ActualParameter(Element element) {
        this.id = element.attributeValue("Id");
        this.text = element.getTextTrim();
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
