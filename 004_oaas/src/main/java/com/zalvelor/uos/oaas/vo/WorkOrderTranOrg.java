/*
 * Carries one organisation entry as a mutable serializable bean: five fields, each read and
 * written only through its own getter and setter, with no checks or derived values.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for an organisation a staff member may pass work orders to (UOS_WORKORDER_TRAN_ORG).
 */
public class WorkOrderTranOrg implements Serializable
{

    private Long orgId;
    private String orgName;
    /**
     * Stored as given: this class never resolves parentId or checks it against orgId, and the two
     * path strings are kept independently of each other.
     */
    private Long parentId;
    private String orgPathCode;
    private String orgPathName;

    public WorkOrderTranOrg()
    {
    }

    public Long getOrgId()
    {
        return orgId;
    }

    public void setOrgId(Long orgId)
    {
        this.orgId = orgId;
    }

    public String getOrgName()
    {
        return orgName;
    }

    public void setOrgName(String orgName)
    {
        this.orgName = orgName;
    }

    public Long getParentId()
    {
        return parentId;
    }

    public void setParentId(Long parentId)
    {
        this.parentId = parentId;
    }

    public String getOrgPathCode()
    {
        return orgPathCode;
    }

    public void setOrgPathCode(String orgPathCode)
    {
        this.orgPathCode = orgPathCode;
    }

    public String getOrgPathName()
    {
        return orgPathName;
    }

    public void setOrgPathName(String orgPathName)
    {
        this.orgPathName = orgPathName;
    }

}
