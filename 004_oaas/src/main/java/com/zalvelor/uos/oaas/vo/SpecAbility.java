/*
 * Serializable record linking a speciality id to an ability id and an ability grade id, all ints.
 * Its equality, hash and string form all come from specialityId alone.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class SpecAbility implements Serializable
{
	private int specialityId;
	private int abilityId;
	private int abllityGradeId;
	
	public int getAbilityGradeId()
	{
		return abllityGradeId;
	}

	public void setAbilityGradeId(int abllityGradeId)
	{
		this.abllityGradeId = abllityGradeId;
	}

	public int getAbilityId()
	{
		return abilityId;
	}

	public void setAbilityId(int abilityId)
	{
		this.abilityId = abilityId;
	}

	public int getSpecialityId()
	{
		return specialityId;
	}

	public void setSpecialityId(int specialityId)
	{
		this.specialityId = specialityId;
	}

	public String toString() 
	{
		return String.valueOf(this.specialityId);
	}

	/**
	 * abilityId and the grade are ignored, so links from speciality 3 to abilities 1 and 2 are
	 * equal, and a HashSet keeps only the first one added.
	 */
	public boolean equals(Object o) 
	{
		if (o instanceof SpecAbility) 
		{
			SpecAbility item = (SpecAbility) o;
			return this.specialityId == item.getSpecialityId();
		}
		return false;
	}
  
	public int hashCode() 
	{
		Integer tmpInteger = new Integer(this.specialityId);
		return tmpInteger.hashCode();
	}
}
