/*
 * Serializable value object for one tool of an activity definition. The constructor fixes id and
 * name, which have no setters, while description, type and mode are set afterwards.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMToolDefinition;

import java.io.Serializable;

/**
 * Tool of an activity definition: type (APPLICATION_INT, PROCEDURE_INT) and mode (NORMAL_MODE_INT,
 * ROLLBACK_MODE_INT, BATCH_MODE_INT).
 */
public class WMToolDefinitionImpl implements WMToolDefinition, Serializable {

    private String id;

    private String name;

    private String description;

    /**
     * Stays 0 until setType is called, and the setter accepts any int, not only the codes listed
     * above.
     */
    private int type;

    private int mode;

    public WMToolDefinitionImpl(String id, String name) {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
