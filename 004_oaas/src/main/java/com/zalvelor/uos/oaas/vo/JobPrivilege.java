/*
 * Holds one job privilege: its id and job id, system and privilege codes and name, privilege
 * class, role id, name, source and area, grant flags, effective, expiry and update dates, and a
 * source string. equals and hashCode use jobPrivId alone, and toString prefers the privilege name
 * and falls back to the role name.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 岗位权限(UOS_JOB_PRIVILEGE)的值对象类。
 *
 */
public class JobPrivilege implements Serializable
{
    //字段域
    private int jobPrivId;
    private int jobId;
    private String systemCode;
    private String privCode;
    private String privName;
    private int privClassId;
    /**
     * roleId is an int, so an unset role reads as 0 while roleName stays null.
     */
    private int roleId;
    private String roleName;
    /**
     * roleSource and source are distinct fields, each with its own accessors.
     */
    private String roleSource;
    private String roleCanGrant;
    /**
     * The three dates are java.util.Date references that the setters store and the getters return
     * without copying, so changing a returned Date changes this object.
     */
    private Date effectDate;
    private Date expireDate;
    private Date updateDate;
    /**
     * canGrant and roleCanGrant are separate strings; setting one leaves the other unchanged.
     */
    private String canGrant;
    private String roleAreaId;
    private String roleAreaName;
    private String source;
    //属性的方法
    public int getJobPrivId()
    {
        return this.jobPrivId;
    }
    public void setJobPrivId(int jobPrivId)
    {
        this.jobPrivId = jobPrivId;
    }
    public int getJobId()
    {
        return this.jobId;
    }
    public void setJobId(int jobId)
    {
        this.jobId = jobId;
    }
    public String getSystemCode()
    {
        return this.systemCode;
    }
    public void setSystemCode(String systemCode)
    {
        this.systemCode = systemCode;
    }
    public String getPrivCode()
    {
        return this.privCode;
    }
    public void setPrivCode(String privCode)
    {
        this.privCode = privCode;
    }
    
    public String getRoleSource() {
		return roleSource;
	}
	/**
	 * This setter's name starts with a capital S. Callers must use SetRoleSource, because there is
	 * no setRoleSource.
	 */
	public void SetRoleSource(String roleSource) {
		this.roleSource = roleSource;
	}
	
    public String getPrivName()
    {
        return this.privName;
    }
    public void setPrivName(String privName)
    {
        this.privName = privName;
    }
    public int getPrivClassId()
    {
        return this.privClassId;
    }
    public void setPrivClassId(int privClassId)
    {
        this.privClassId = privClassId;
    }
    public int getRoleId()
    {
        return this.roleId;
    }
    public void setRoleId(int roleId)
    {
        this.roleId = roleId;
    }
    public String getRoleName()
    {
        return this.roleName;
    }
    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }
    public Date getEffectDate()
    {
        return this.effectDate;
    }
    public void setEffectDate(Date effectDate)
    {
        this.effectDate = effectDate;
    }
    public Date getExpireDate()
    {
        return this.expireDate;
    }
    public void setExpireDate(Date expireDate)
    {
        this.expireDate = expireDate;
    }
    
    public Date getUpdateDate()
    {
        return this.updateDate;
    }
    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }
    public String getCanGrant()
    {
        return this.canGrant;
    }
	public void setCanGrant(String canGrant) {
        this.canGrant = canGrant;
    }

    public String getRoleCanGrant()
    {
        return this.roleCanGrant;
    }
	public void setRoleCanGrant(String roleCanGrant) {
	    this.roleCanGrant = roleCanGrant;
	}

    public String toString()
    {
        // For example, privName null and roleName "Admin" give "Admin"; if both are null, the
        // result is null.
        if(this.privName != null){
            return this.privName;
        }else{
            return this.roleName;
        }
        
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof JobPrivilege)
        {
            JobPrivilege tmpObj = (JobPrivilege)obj;
            // Only jobPrivId is compared, so two records with the same id but different roles or
            // dates are equal; null or another type gives false.
            return (this.jobPrivId == tmpObj.getJobPrivId());
        }
        return false;
    }

    /**
     * Hashes jobPrivId, the same field that equals compares. For example, jobPrivId 7 gives 7.
     */
    public int hashCode()
    {
        return this.jobPrivId;
    }
    public String getSource() {
        return source;
    }
    /**
     * 权限角色范围名称
     */
	public String getRoleAreaName() {
		return roleAreaName;
	}
	/**
     * 权限角色范围Id
     */
	public String getRoleAreaId() {
		return roleAreaId;
	}
    
    public void setSource(String source) {
        this.source = source;
    }
    
    /**
     * 权限角色范围名称
     */
    public void setRoleAreaName(String roleAreaName) {
		this.roleAreaName = roleAreaName;
	}
    /**
     * 权限角色范围Id
     */
	public void setRoleAreaId(String roleAreaId) {
		this.roleAreaId = roleAreaId;
	}
}
