/*
 * Holds a job ability with an id, a job id, an ability name and comments. equals and hashCode use
 * id, abilityName and comments but not jobId, so two abilities that differ only in jobId are
 * equal. toString prints all four fields.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 岗位能力(UOS_JOB_ABILITY)的值对象类。
 *
 */
public class JobAbility implements Serializable
{
    //字段域
    private int jobId;
    private int id;
    private String abilityName;
    private String comments;

    //属性的方法
    public int getId() 
    {
        return this.id;
    }
    public void setId(int id) 
    {
        this.id = id;
    }
    public int getJobId() 
    {
        return this.jobId;
    }
    public void setJobId(int jobId) 
    {
        this.jobId = jobId;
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

    public boolean equals(Object object)
    {
        // The same reference is equal at once, which skips the field checks.
        if (this == object) 
        {
            return true;
        }
        if(!(object instanceof JobAbility)) 
        {
            return false;
        }

        
        JobAbility other = (JobAbility)object;
        // Each string field is compared null-safely: both null counts as a match, and one null as
        // a mismatch.
        if (!(other.abilityName==null?this.abilityName==null:other.abilityName.equals(this.abilityName)))
        {
            return false;
        }
        if (!(other.comments==null?this.comments==null:other.comments.equals(this.comments)))
        {
            return false;
        }
        // id is compared by value through boxing.
        if (!(new Integer(other.id)==null?new Integer(this.id)==null:(new Integer(other.id)).equals(new Integer(this.id))))
        {
            return false;
        }
        

        return true;
    }


    /**
     * Uses the same three fields as equals. A null abilityName or comments contributes 0 to the
     * hash.
     */
    public int hashCode()
    {
        int result = 17;

        // With 17 and 37, id 1 with both strings null gives 862470.
        result = 37 * result + (new Integer(this.id)).hashCode();
        result = 37 * result + (this.abilityName == null ? 0 : this.abilityName.hashCode());
        result = 37 * result + (this.comments == null ? 0 : this.comments.hashCode());

        return result;
    }


    public String toString() 
    {
        StringBuffer buffer = new StringBuffer();

        // id 4, jobId 9, name "Read" and null comments print as "4, 9, Read, null".
        buffer.append(this.id);
        buffer.append(", ").append(this.jobId);
        buffer.append(", ").append(this.abilityName);
        buffer.append(", ").append(this.comments);
        return buffer.toString();
    }

}
