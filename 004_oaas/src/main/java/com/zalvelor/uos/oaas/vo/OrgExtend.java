/*
 * Holds one extended attribute value of an organisation as plain properties with direct getters
 * and setters.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for an extended attribute value of an organisation (UOS_ORG_EXTEND).
 */
public class OrgExtend implements Serializable
{

    /**
     * id, orgId and attrId are Long wrappers, so each is null until set.
     */
    private Long id;
    private Long orgId;
    private Long attrId;
    /**
     * attrName and attrInputType are carried next to attrId but set separately, so nothing here
     * keeps them matching the attribute that attrId names.
     */
    private String attrName;
    private String attrInputType;
    /**
     * Held as a String whatever the attribute's input type is.
     */
    private String attrValue;

    public OrgExtend()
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

    public Long getOrgId()
    {
        return orgId;
    }

    public void setOrgId(Long orgId)
    {
        this.orgId = orgId;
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
