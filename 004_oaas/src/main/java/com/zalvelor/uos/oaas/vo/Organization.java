/*
 * Holds one organisation record as plain properties with direct getters and setters; no field is
 * derived from another and nothing is validated.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object for an organisation (UOS_ORG).
 */
public class Organization implements Serializable
{

    private String acronym;
    private String alias;
    /**
     * areaId, orgId, orgTmpId and parentId are ints, so each reports 0 when never set.
     */
    private int areaId;
    /**
     * areaName and orgTmpName sit beside their ids but are set on their own; changing areaId does
     * not change areaName.
     */
    private String areaName;
    private String comments;
    /**
     * A String, although it names an index, and stored exactly as given.
     */
    private String displayIndex;
    /**
     * effectDate and expireDate are independent; nothing checks that one comes before the other.
     */
    private Date effectDate;
    private Date expireDate;
    private String fax;
    private String ldapId;
    private String orgCode;
    private int orgId;
    private String orgName;
    /**
     * orgPathCode and orgPathName are stored as given and are not built from parentId here.
     */
    private String orgPathCode;
    private String orgPathName;
    private int orgTmpId;
    private String orgTmpName;
    /**
     * Unlike the other ids this one is a String.
     */
    private String orgTypeId;
    private int parentId;
    private String tel;
    private Date updateDate;

    public Organization()
    {
    }

    public String getAcronym()
    {
        return acronym;
    }

    public void setAcronym(String acronym)
    {
        this.acronym = acronym;
    }

    public String getAlias()
    {
        return alias;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public int getAreaId()
    {
        return areaId;
    }

    public void setAreaId(int areaId)
    {
        this.areaId = areaId;
    }

    public String getAreaName()
    {
        return areaName;
    }

    public void setAreaName(String areaName)
    {
        this.areaName = areaName;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public String getDisplayIndex()
    {
        return displayIndex;
    }

    public void setDisplayIndex(String displayIndex)
    {
        this.displayIndex = displayIndex;
    }

    public Date getEffectDate()
    {
        return effectDate;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to that Date show
     * through this getter; the same holds for expireDate and updateDate.
     */
    public void setEffectDate(Date effectDate)
    {
        this.effectDate = effectDate;
    }

    public Date getExpireDate()
    {
        return expireDate;
    }

    public void setExpireDate(Date expireDate)
    {
        this.expireDate = expireDate;
    }

    public String getFax()
    {
        return fax;
    }

    public void setFax(String fax)
    {
        this.fax = fax;
    }

    public String getLdapId()
    {
        return ldapId;
    }

    public void setLdapId(String ldapId)
    {
        this.ldapId = ldapId;
    }

    public String getOrgCode()
    {
        return orgCode;
    }

    public void setOrgCode(String orgCode)
    {
        this.orgCode = orgCode;
    }

    public int getOrgId()
    {
        return orgId;
    }

    /**
     * With orgId and parentId both ints, a root organisation and an unset parent both read as 0
     * here.
     */
    public void setOrgId(int orgId)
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

    public int getOrgTmpId()
    {
        return orgTmpId;
    }

    public void setOrgTmpId(int orgTmpId)
    {
        this.orgTmpId = orgTmpId;
    }

    public String getOrgTmpName()
    {
        return orgTmpName;
    }

    public void setOrgTmpName(String orgTmpName)
    {
        this.orgTmpName = orgTmpName;
    }

    public String getOrgTypeId()
    {
        return orgTypeId;
    }

    public void setOrgTypeId(String orgTypeId)
    {
        this.orgTypeId = orgTypeId;
    }

    public int getParentId()
    {
        return parentId;
    }

    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public String getTel()
    {
        return tel;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }

}
