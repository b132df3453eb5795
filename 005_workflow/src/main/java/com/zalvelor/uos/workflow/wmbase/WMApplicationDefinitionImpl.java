/*
 * Describes an application bound to an activity. Id and name are fixed by the constructor and have
 * no setters, while description, reference, type and sub-type are filled in afterwards through
 * setters. Type and sub-type are bare ints with no range check and read 0 until set; description
 * and reference read null until set.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMApplicationDefinition;

import java.io.Serializable;

/**
 * Application of an activity definition: type (APP_INT, CLIENT_INT, SERVER_INT), sub-type and the
 * reference the application is called by.
 */
public class WMApplicationDefinitionImpl implements WMApplicationDefinition, Serializable {

    private String id;

    private String name;

    private String description;

    private String reference;

    private int type;

    private int subType;

    /**
     * Neither argument is checked, so a null id or name is kept as given.
     */
    public WMApplicationDefinitionImpl(String id, String name) {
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

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

}
