/*
 * Serializable record linking an internal uosId to an sfId string under a type, with optional
 * parent id, direction, name and participant. Identity is the triple of uosId, sfId and type.
 * equals, hashCode and toString read only those, so two records that differ only in parent, name,
 * direction or participant compare equal and hash alike.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

public class WbisfIdDto implements Serializable
{
    /**
     * Public codes for three kinds of object. setType accepts any String, so nothing here limits
     * type to these values.
     */
    public static final String PROCESSINSTANCE = "1";
    public static final String ACTIVITYINSTANCE = "2";
    public static final String PROCESSDEFINE = "3";
    // The identifier of this Wbisf object.
    private Long uosId;
    private String sfId;
    private String type;
    private Long parentId;
    private String direction;
    private String name;
    private String participant;

    public WbisfIdDto()
    {
    }

   public Long getUosId()
    {
        return this.uosId;
    }
    public void setParentId(Long parentId)
    {
    	this.parentId=parentId;	
    }
    public Long getParentId()
    {
    	return parentId;
    }
    
    public void setUosId(Long uosId)
    {
        this.uosId = uosId;
    }

    public String getSfId()
    {
        return this.sfId;
    }

    public void setSfId(String sfId)
    {
        this.sfId = sfId;
    }

    public String getType()
    {
        return this.type;
    }
    public String getDirection()
	{
		return direction;
	}
    
    public String getName()
	{
		return name;
	}
    
    public String getParticipant()
	{
		return participant;
	}

    public void setType(String type)
    {
        this.type = type;
    }
    public void setDirection(String direction)
	{
		this.direction = direction;
	}
    public void setName(String name)
	{
		this.name = name;
	}
    public void setParticipant(String participant)
	{
		this.participant = participant;
	}
    
    /** 
     * Two <code>WbisfIdDto</code>s are equal if their uosId, sfId and type
     * are equal.
     */ 
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (!(o instanceof WbisfIdDto))
            return false;
        
        WbisfIdDto that = (WbisfIdDto) o;

        // Each of the three field checks has this shape. If both are null, the check passes and
        // falls through. If exactly one is null, it returns false. Otherwise Long or String equals
        // decides.
        if (that.uosId == null && this.uosId == null) {
        }
        else
        {
            if (that.uosId == null && this.uosId != null)
                return false;
            if (that.uosId != null && this.uosId == null)
                return false;
            // Reached only when both sides are non-null, so this dereference cannot throw.
            if (!that.uosId.equals(this.uosId))
                return false;
        }
        if (that.sfId == null && this.sfId == null) {
        }
        else
        {
            if (that.sfId == null && this.sfId != null)
                return false;
            if (that.sfId != null && this.sfId == null)
                return false;
            if (!that.sfId.equals(this.sfId))
                return false;
        }
        if (that.type == null && this.type == null) {
        }
        else
        {
            if (that.type == null && this.type != null)
                return false;
            if (that.type != null && this.type == null)
                return false;
            if (!that.type.equals(this.type))
                return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Folds the same three fields with 17 and 37, hashing null as 0, which keeps it consistent
        // with equals. When all three are null the result is 17*37*37*37 = 861101.
        int hashCode = 17;
        hashCode = (37 * hashCode) + (uosId == null ? 0 : uosId.hashCode());
        hashCode = (37 * hashCode) + (sfId == null ? 0 : sfId.hashCode());
        hashCode = (37 * hashCode) + (type == null ? 0 : type.hashCode());
        return hashCode;
    }

    public String toString()
    {
        // Null fields print as the word null, so uosId 5, sfId null and type "1" render as "5,
        // null, 1".
        String out = "";

        out += uosId;
        out += ", ";
        out += sfId;
        out += ", ";
        out += type;

        return out;
    }
}
