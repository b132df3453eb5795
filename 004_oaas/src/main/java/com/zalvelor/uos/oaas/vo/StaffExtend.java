/*
 * Carries one staff member's value for one extended attribute as a mutable serializable bean: each
 * getter returns exactly what its setter last stored, with no validation, conversion or defaults.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for an extended attribute value of a staff member (UOS_STAFF_EXTEND).
 */
public class StaffExtend implements Serializable
{

    /**
     * All six fields are boxed or String references, so each one stays null until its setter is
     * called, and nothing here checks staffId or attrId against the other fields.
     */
    private Long id;
    private Long staffId;
    private Long attrId;
    private String attrName;
    private String attrInputType;
    private String attrValue;

    /**
     * Leaves every field null.
     */
    public StaffExtend()
    {
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getStaffId()
    {
        return staffId;
    }

    public void setStaffId(Long staffId)
    {
        this.staffId = staffId;
    }

    public Long getAttrId()
    {
        return attrId;
    }

    public void setAttrId(Long attrId)
    {
        this.attrId = attrId;
    }

    public String getAttrName()
    {
        return attrName;
    }

    public void setAttrName(String attrName)
    {
        this.attrName = attrName;
    }

    public String getAttrInputType()
    {
        return attrInputType;
    }

    public void setAttrInputType(String attrInputType)
    {
        this.attrInputType = attrInputType;
    }

    public String getAttrValue()
    {
        return attrValue;
    }

    public void setAttrValue(String attrValue)
    {
        this.attrValue = attrValue;
    }

}
