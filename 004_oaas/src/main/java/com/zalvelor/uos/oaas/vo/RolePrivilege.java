/*
 * Serializable value object for a privilege held by a role. It carries the role privilege id, a
 * privilege code and name, and the name of its privilege class. equals and hashCode depend only on
 * rolePrivId, and toString returns privName.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class RolePrivilege  implements Serializable
{
	private int rolePrivId;
	private String privCode;
	private String privName;
  private String privClassName;
	
	public int getRolePrivId()
	{
		return rolePrivId;
	}
	public void setRolePrivId(int rolePrivId)
	{
		this.rolePrivId = rolePrivId;
	}
	public String getPrivCode()
	{
		return privCode;
	}
	public void setPrivCode(String privCode)
	{
		this.privCode = privCode;
	}
	public String getPrivName()
	{
		return privName;
	}
	public void setPrivName(String privName)
	{
		this.privName = privName;
	}
 
	public String toString()
	{
		return this.privName;
	}
	/**
	 * The code and names are ignored, so two entries with rolePrivId 5 count as one element in a
	 * HashSet.
	 */
	public boolean equals(Object o) {
		if (o instanceof RolePrivilege) {
			RolePrivilege pc = (RolePrivilege)o;
			return this.rolePrivId==pc.getRolePrivId();
		}
			return false;
	}
	public int hashCode() {
		Integer tmpInteger = new Integer(this.rolePrivId);
		return tmpInteger.hashCode();
	}
  public String getPrivClassName()
  {
    return privClassName;
  }
  public void setPrivClassName(String privClassName)
  {
    this.privClassName = privClassName;
  }
}
