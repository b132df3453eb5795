/*
 * Holds a grade id, name and number. The id alone drives equals, hashCode and toString.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 岗位能力等级(UOS_ABILITY_GRADE)的值对象类。
 *
 */
public class ConstructAbilityGrade implements Serializable
{
    //字段域
    private int conAbilityGradeId;
    private String conAbilityGradeName;		
    private int conabilityGradeNum;
	
    //属性的方法	
	public int getConAbilityGradeId() {
		return conAbilityGradeId;
	}
	public void setConAbilityGradeId(int conAbilityGradeId) {
		this.conAbilityGradeId = conAbilityGradeId;
	}
	public String getConAbilityGradeName() {
		return conAbilityGradeName;
	}
	public void setConAbilityGradeName(String conAbilityGradeName) {
		this.conAbilityGradeName = conAbilityGradeName;
	}
	public int getConAbilityGradeNum() {
		return conabilityGradeNum;
	}
	public void setConAbilityGradeNum(int conabilityGradeNum) {
		this.conabilityGradeNum = conabilityGradeNum;
	}
	
	public String toString() 
    {
        // Shows the id, not the name; id 7 prints as "7", and an unset id as "0".
        return String.valueOf(conAbilityGradeId);
    }
    
	public boolean equals(Object obj) {
		if (obj instanceof ConstructAbilityGrade) {
			ConstructAbilityGrade constructAbilityGrade = (ConstructAbilityGrade) obj;
			// Name and number play no part, so grades with equal ids are equal even when their
			// names differ.
			return (conAbilityGradeId == constructAbilityGrade.getConAbilityGradeId());
		}
		return false;
	}
	
	public int hashCode() {
		// Integer.hashCode returns the value itself, so id 7 hashes to 7.
		return (new Integer(conAbilityGradeId)).hashCode();
	}
	
}
