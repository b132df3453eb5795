/*
 * Serializable value object for one transition of a process definition. Id and name are fixed at
 * construction, and the description and the two end activity ids are filled in by setters.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionDefinition;

import java.io.Serializable;

/**
 * Transition of a process definition, from one activity id to another.
 */
public class WMTransitionDefinitionImpl implements WMTransitionDefinition, Serializable {

    private String id;

    private String name;

    private String description;

    /**
     * Plain activity id strings that stay null until set; nothing checks that they differ or name
     * a real activity.
     */
    private String fromActivity;

    private String toActivity;

    public WMTransitionDefinitionImpl(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public String getToActivity() {
        return toActivity;
    }

    public void setToActivity(String toActivity) {
        this.toActivity = toActivity;
    }

}
