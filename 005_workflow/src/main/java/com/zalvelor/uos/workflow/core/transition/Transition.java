package com.zalvelor.uos.workflow.core.transition;

import com.zalvelor.uos.workflow.core.XPDLUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.condition.Condition;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * A transition of a process: &lt;Transition Id From To Name&gt; with an optional Condition,
 * Description and the extended attribute ExTranstionControl ("Control" for a control line,
 * "" when absent).
 */
public class Transition implements Serializable {

    private String id;
    private String name;
    private String description;
    private Condition condition;
    private String from;
    private String to;
    private Activity fromActivity;
    private Activity toActivity;
    private String exTranstionControl;

    public Transition(Element element) {
        this.id = element.attributeValue("Id");
        this.name = element.attributeValue("Name");
        this.description = XPDLUtils.text(element, "Description");
        this.from = element.attributeValue("From");
        this.to = element.attributeValue("To");
        Element conditionElement = XPDLUtils.child(element, "Condition");
        if (conditionElement != null) {
            this.condition = new Condition(conditionElement);
        }
        String control = XPDLUtils.exAttr(element, "ExTranstionControl");
        this.exTranstionControl = control == null ? "" : control;
    }

    /** Links the transition to its end activities once the process has read them all. */
    public void link(Activity fromActivity, Activity toActivity) {
        this.fromActivity = fromActivity;
        this.toActivity = toActivity;
    }

    /** A control line that leads back to an activity of lower ExNodeIndex. */
    public boolean isBackward() {
        return "Control".equalsIgnoreCase(exTranstionControl) && fromActivity != null && toActivity != null
            && fromActivity.getExNodeIndex() > toActivity.getExNodeIndex();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public Condition getCondition() {
        return condition;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Activity getFromActivity() {
        return fromActivity;
    }

    public Activity getToActivity() {
        return toActivity;
    }

    public String getExTranstionControl() {
        return exTranstionControl;
    }
}
