package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 岗位能力(UOS_JOB_ABILITY_GRADE)的值对象类。
 *
 */
public class AbilityGrade implements Serializable
{
    //字段域
    private int Id;
    private int abilityId;
    private String abilityName;		
    private String abilityGradeName;	
    private int abilityGradeNum;
    
	/**
	 * @return the id
	 */
	public int getId() {
		return Id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		Id = id;
	}
	/**
	 * @return the abilityId
	 */
	public int getAbilityId() {
		return abilityId;
	}
	/**
	 * @param abilityId the abilityId to set
	 */
	public void setAbilityId(int abilityId) {
		this.abilityId = abilityId;
	}
	/**
	 * @return the abilityName
	 */
	public String getAbilityName() {
		return abilityName;
	}
	/**
	 * @param abilityName the abilityName to set
	 */
	public void setAbilityName(String abilityName) {
		this.abilityName = abilityName;
	}
	/**
	 * @return the abilityGradeName
	 */
	public String getAbilityGradeName() {
		return abilityGradeName;
	}
	/**
	 * @param abilityGradeName the abilityGradeName to set
	 */
	public void setAbilityGradeName(String abilityGradeName) {
		this.abilityGradeName = abilityGradeName;
	}
	/**
	 * @return the abilityGradeNum
	 */
	public int getAbilityGradeNum() {
		return abilityGradeNum;
	}
	/**
	 * @param abilityGradeNum the abilityGradeNum to set
	 */
	public void setAbilityGradeNum(int abilityGradeNum) {
		this.abilityGradeNum = abilityGradeNum;
	}
	public String toString() 
	{
	    return abilityName;
	}
	    
		/**
		 * Equality uses abilityId, not Id. Several grades of one ability therefore compare equal
		 * and collapse to one entry in a set or map key.
		 */
		public boolean equals(Object obj) {
			if (obj instanceof AbilityGrade) {
				AbilityGrade abilityGrade= (AbilityGrade) obj;
				return (abilityId == abilityGrade.getAbilityId());
			}
			return false;
		}
		
		/**
		 * Hashes abilityId, not Id, to match equals.
		 */
		public int hashCode() {
			return (new Integer(abilityId)).hashCode();
		}
		
}
