package com.zalvelor.uos.workflow.processdefinition.dto;

import java.io.Serializable;

/**
 * One version of a process definition (a UOS_PROCESSDEFINE row): its PACKAGEDEFINEID and the
 * PACKAGEID of the process it is a version of.
 */
public class ProcessDefinitionDto implements Serializable {

    private String packageDefineId;
    private String packageId;

    public String getPackageDefineId() {
        return packageDefineId;
    }

    public void setPackageDefineId(String packageDefineId) {
        this.packageDefineId = packageDefineId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
