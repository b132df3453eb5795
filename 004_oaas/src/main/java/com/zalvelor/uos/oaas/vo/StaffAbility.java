/*
 * Serializable holder of one staff member's abilities, kept both as an Ability array and as a raw
 * List. Its identity and its string form are taken from staffId.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;
import java.util.List;

public class StaffAbility implements Serializable
{
	private int staffId;
	private Ability ablitys[];
	/**
	 * This list is separate from the array, so setting one does not update the other. The List is
	 * raw, so the type of its elements is not checked.
	 */
	private List ablitylists;
	public int getStaffId()
	{
		return staffId;
	}

	public void setStaffId(int staffId)
	{
		this.staffId = staffId;
	}
	
	public List getAblityLists()
	{
		return ablitylists;
	}

	public void setAblityLists(List ablitylists)
	{
		this.ablitylists = ablitylists;
	}
		
	public Ability[] getAblitys()
	{
		return ablitys;
	}

	public void setAblitys(Ability[] ablitys)
	{
		this.ablitys = ablitys;
	}

	public String toString() 
	{
		return String.valueOf(this.staffId);
	}
  
	/**
	 * Only staffId is compared; the abilities held play no part.
	 */
	public boolean equals(Object o) 
	{
		if (o instanceof StaffAbility) 
		{
			StaffAbility item = (StaffAbility) o;
			return this.staffId == item.getStaffId();
		}
		return false;
	}
  
	public int hashCode() 
	{
		Integer tmpInteger = new Integer(this.staffId);
		return tmpInteger.hashCode();
	}  
}
