/*
 * Holds an id, a name and a number. Equality and hashing use the id only, and toString returns the
 * name, which is null until set.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 岗位能力(UOS_JOB_ABILITY)的值对象类。
 *
 */
public class ConstructAbility implements Serializable
{
    //字段域
    private int constructAbilityId;
    private String constructAbilityName;		
    private int constructAbilityNum;
    
    //属性的方法
    public int getConstructAbilityId() 
    {
        return this.constructAbilityId;
    }
    public void setConstructAbilityId(int constructAbilityId) 
    {
        this.constructAbilityId = constructAbilityId;
    }
    
    public String getConstructAbilityName() 
    {
        return this.constructAbilityName;
    }
    public void setConstructAbilityName(String constructAbilityName) 
    {
        this.constructAbilityName = constructAbilityName;
    }
   	
	public int getConstructAbilityNum() {
		return constructAbilityNum;
	}

	public void setConstructAbilityNum(int constructAbilityNum) {
		this.constructAbilityNum = constructAbilityNum;
	}

    public String toString() 
    {
        return constructAbilityName;
    }
    
	public boolean equals(Object obj) {
		if (obj instanceof ConstructAbility) {
			ConstructAbility constructAbility = (ConstructAbility) obj;
			// Name and number are ignored, so two objects with id 3 match whatever their names;
			// null or another type gives false.
			return (constructAbilityId == constructAbility.getConstructAbilityId());
		}
		return false;
	}
	
	public int hashCode() {
		// An Integer hashes to its own value, so id 3 hashes to 3.
		return (new Integer(constructAbilityId)).hashCode();
	}
	
}
