/*
 * Holds one ability: its id, name, comments, an isDefault string, and a grade id and name.
 * Identity rests on abilityId alone, and toString shows the name.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 岗位能力(UOS_JOB_ABILITY)的值对象类。
 *
 */
public class Ability implements Serializable
{
    //字段域
    private int abilityId;
    private String abilityName;		
    private String comments;	
    private String isDefault;
	private String abilityGradeName;
    private int abilityGradeId;

    //属性的方法
    public int getAbilityId() 
    {
        return this.abilityId;
    }
    public void setAbilityId(int abilityId) 
    {
        this.abilityId = abilityId;
    }
    /**
	 * @return the abilityGradeId
	 */
	public int getAbilityGradeId() {
		return abilityGradeId;
	}
	/**
	 * @param abilityGradeId the abilityGradeId to set
	 */
	public void setAbilityGradeId(int abilityGradeId) {
		this.abilityGradeId = abilityGradeId;
	}
    public String getAbilityName() 
    {
        return this.abilityName;
    }
    public void setAbilityName(String abilityName) 
    {
        this.abilityName = abilityName;
    }
    public String getComments() 
    {
        return this.comments;
    }
    public void setComments(String comments) 
    {
        this.comments = comments;
    }
	public String getAbilityGradeName() {
		return abilityGradeName;
	}
	
	public void setAbilityGradeName(String abilityGradeName) {
		this.abilityGradeName = abilityGradeName;
	}
	
	public String getIsDefault() {		
		return isDefault;
	}
	
	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
			
    public String toString() 
    {
        // Returns null when no name has been set.
        return abilityName;
    }
    
	public boolean equals(Object obj) {
		// Only abilityId is compared, so two objects with the same id but different names or
		// grades are equal; any non-Ability, including null, gives false.
		if (obj instanceof Ability) {
			Ability ability = (Ability) obj;
			return (abilityId == ability.getAbilityId());
		}
		return false;
	}
	
	public int hashCode() {
		// An Integer's hash is its int value, so abilityId 12 hashes to 12, consistent with
		// equals.
		return (new Integer(abilityId)).hashCode();
	}
	
}
