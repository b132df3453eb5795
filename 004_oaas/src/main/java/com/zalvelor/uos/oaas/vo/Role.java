/*
 * Holds one role record as plain properties and defines equality and hashing by roleId alone.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for a role (UOS_ROLE).
 */
public class Role implements Serializable
{

    /**
     * An int defaulting to 0, while areaId below is a Long defaulting to null.
     */
    private int roleId;
    private String roleName;
    private Long areaId;
    private String areaName;
    private String comments;
    private String pathCode;

    public Role()
    {
    }

    public int getRoleId()
    {
        return roleId;
    }

    public void setRoleId(int roleId)
    {
        this.roleId = roleId;
    }

    public String getRoleName()
    {
        return roleName;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public Long getAreaId()
    {
        return areaId;
    }

    public void setAreaId(Long areaId)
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

    public String getPathCode()
    {
        return pathCode;
    }

    public void setPathCode(String pathCode)
    {
        this.pathCode = pathCode;
    }

    /**
     * Equality uses roleId only, so a HashSet keeps one entry per roleId.
     */
    public boolean equals(Object o)
    {
        if (o instanceof Role)
        {
            Role item = (Role) o;
            // Every Role never given an id has roleId 0, so all such roles are equal to one
            // another and collapse to one entry in a set.
            return this.roleId == item.getRoleId();
        }
        return false;
    }

    /**
     * The hash comes from roleId only, consistent with equals.
     */
    public int hashCode()
    {
        // Integer.hashCode is the int value itself, so a role with id 42 hashes to 42.
        return new Integer(this.roleId).hashCode();
    }
}
