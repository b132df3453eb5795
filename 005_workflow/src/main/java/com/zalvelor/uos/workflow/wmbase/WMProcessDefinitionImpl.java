/*
 * Carries a process definition as a bean whose setters store values as given and whose getters
 * return them unchanged, with no validation. startOfWF, exEndOfWF and cancelOfWF each hold one
 * string, while endOfWFs holds an array, so a definition may list several values there.
 * accessLevel reads 0 until it is set.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMPermission;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinitionState;

import java.io.Serializable;
import java.util.Date;

/**
 * Client-side view of a process definition. Catalog, author, version, last date, counter and state
 * are not filled from the definition, so their getters give the defaults.
 */
public class WMProcessDefinitionImpl implements WMProcessDefinition, Serializable {

    /**
     * Nothing checks id, name or packageId for null or duplicates. equals is not overridden, so
     * two instances with the same id are still unequal objects.
     */
    private String id;

    private String name;

    private String description;

    private String packageId;

    private String packageName;

    private String catalogId;

    private String author;

    private String version;

    private Date lastDate;

    private int counter;

    private WMProcessDefinitionState state;

    private String startOfWF;

    private String[] endOfWFs;

    private String exEndOfWF;

    private String cancelOfWF;

    private int accessLevel;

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

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getAuthor() {
        return author;
    }

    public String getVersion() {
        return version;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public int getCounter() {
        return counter;
    }

    public WMProcessDefinitionState getState() {
        return state;
    }

    public String getStartOfWF() {
        return startOfWF;
    }

    public void setStartOfWF(String startOfWF) {
        this.startOfWF = startOfWF;
    }

    public String[] getEndOfWFs() {
        return endOfWFs;
    }

    /**
     * The array is stored and returned by reference. Changing an element through the caller's
     * array or through the returned one changes this definition's list, and a null array stays
     * null.
     */
    public void setEndOfWFs(String[] endOfWFs) {
        this.endOfWFs = endOfWFs;
    }

    public String getExEndOfWF() {
        return exEndOfWF;
    }

    public void setExEndOfWF(String exEndOfWF) {
        this.exEndOfWF = exEndOfWF;
    }

    public String getCancelOfWF() {
        return cancelOfWF;
    }

    public void setCancelOfWF(String cancelOfWF) {
        this.cancelOfWF = cancelOfWF;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
    }

    /**
     * No permissions are kept with a definition, so none is granted.
     */
    public boolean hasPermission(WMPermission p) {
        // accessLevel is not consulted, so the answer is false for every permission, null
        // included, whatever level has been set.
        return false;
    }

}
