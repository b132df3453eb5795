/*
 * Serializable value object for one extended attribute of a role privilege: a code and value pair
 * tied to rolePrivId, with its own id and comments. Unlike the id-based objects beside it, its
 * equality and hashing use the code and value, so both ids and the comments are ignored.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class RolePrivExtAttr  implements Serializable
{
	private int   rolePrivExtAttrId;
	private int   rolePrivId;
	private String extAttrCode;
	private String extAttrValue;
	private String comments;
	
	public int getRolePrivExtAttrId()
	{
		return rolePrivExtAttrId;
	}
	public void setRolePrivExtAttrId(int rolePrivExtAttrId)
	{
		this.rolePrivExtAttrId = rolePrivExtAttrId;
	}
	public int getRolePrivId()
	{
		return rolePrivId;
	}
	public void setRolePrivId(int rolePrivId)
	{
		this.rolePrivId = rolePrivId;
	}
	public String getExtAttrCode()
	{
		return extAttrCode;
	}
	public void setExtAttrCode(String extAttrCode)
	{
		this.extAttrCode = extAttrCode;
	}
	public String getExtAttrValue()
	{
		return extAttrValue;
	}
	public void setExtAttrValue(String extAttrValue)
	{
		this.extAttrValue = extAttrValue;
	}
	public String getComments()
	{
		return comments;
	}
	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String toString()
	{
		return this.extAttrCode;
	}

 
  /**
   * extAttrCode must be non-null here because equals is called on it directly. A null extAttrValue
   * matches only another null value.
   */
  public boolean equals(Object o) {
      if (o instanceof RolePrivExtAttr)
      {
      	RolePrivExtAttr tmp = (RolePrivExtAttr)o;
      	if (this.extAttrCode.equals(tmp.getExtAttrCode())&&
      			(this.extAttrValue == null ? tmp.getExtAttrValue() == null
      					: this.extAttrValue.equals(tmp.getExtAttrValue())))
              return true;
          else
        	    return false;
      }
      return false;
    }

    /**
     * Adds the two string hashes, with a null value counting as 0, so equal code and value pairs
     * give equal sums. Like equals, this needs extAttrCode to be set.
     */
    public int hashCode() 
    {
  	    int val = 0;
  	    
  	    if( this.extAttrValue == null )
  	    	val = 0;
  	    else
          val = this.extAttrValue.hashCode();
  	    
  	    val += this.extAttrCode.hashCode();
    	return val;
    }

 	
}
