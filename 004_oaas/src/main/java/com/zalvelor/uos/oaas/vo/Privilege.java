/*
 * Holds one privilege record as plain properties and defines equality and hashing by privCode
 * alone, so collections treat two Privilege objects with the same code as one.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for a privilege (UOS_PRIV).
 */
public class Privilege implements Serializable
{

    private String privCode;
    private String privName;
    /**
     * An int, so it reads 0 when not set.
     */
    private int privClassId;
    private String comments;
    private String source;
    private String state;

    public Privilege()
    {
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

    public int getPrivClassId()
    {
        return privClassId;
    }

    public void setPrivClassId(int privClassId)
    {
        this.privClassId = privClassId;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    /**
     * Equality uses privCode only, so a HashSet keeps one entry per privCode.
     */
    public boolean equals(Object o)
    {
        // A null argument or an object of another type fails this test and yields false.
        if (o instanceof Privilege)
        {
            Privilege item = (Privilege) o;
            // Two objects with null privCode are equal; for example codes "A" and "A" with
            // different privName are equal, so adding both to a HashSet keeps only the first.
            return (this.privCode == null) ? item.getPrivCode() == null : this.privCode.equals(item.getPrivCode());
        }
        return false;
    }

    /**
     * The hash comes from privCode only, consistent with equals.
     */
    public int hashCode()
    {
        // A null privCode hashes to 0, matching equals treating all null codes as equal.
        return (this.privCode == null) ? 0 : this.privCode.hashCode();
    }
}
