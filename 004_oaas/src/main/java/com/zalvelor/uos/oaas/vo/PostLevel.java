/*
 * Serializable value object for a post level: an id, a display name, an int value and comments.
 * Its identity is the id alone, because equals and hashCode read only postLevelId. toString
 * returns the name, so concatenating or printing the object yields that name.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class PostLevel implements Serializable
{

    private int postLevelId;

    private String postLevelName;

    private int postLevelValue;

    private String comments;

    public PostLevel()
    {
    }

    /**
     * Leaves comments null; they must be set afterwards through setComments.
     */
    public PostLevel(int postLevelId, String postLevelName, int postLevelValue)
    {
        this.postLevelId = postLevelId;
        this.postLevelName = postLevelName;
        this.postLevelValue = postLevelValue;
    }

    /**
     * @return Returns the postLevelId.
     */
    public int getPostLevelId()
    {
        return postLevelId;
    }

    /**
     * @param postLevelId
     *            The postLevelId to set.
     */
    public void setPostLevelId(int postLevelId)
    {
        this.postLevelId = postLevelId;
    }

    /**
     * @return Returns the postLevelName.
     */
    public String getPostLevelName()
    {
        return postLevelName;
    }

    /**
     * @param postLevelName
     *            The postLevelName to set.
     */
    public void setPostLevelName(String postLevelName)
    {
        this.postLevelName = postLevelName;
    }

    /**
     * @return Returns the postLevelValue.
     */
    public int getPostLevelValue()
    {
        return postLevelValue;
    }

    /**
     * @param postLevelValue
     *            The postLevelValue to set.
     */
    public void setPostLevelValue(int postLevelValue)
    {
        this.postLevelValue = postLevelValue;
    }

    /**
     * @return Returns the Comments.
     */
    public String getComments()
    {
        return comments;
    }

    /**
     * @param comments
     *            The comments to set.
     */
    public void setComments(String comments)
    {
        this.comments = comments;
    }

    

    /**
     * Returns null when no name has been set, since the field is returned as is.
     */
    public String toString()
    {
        return this.postLevelName;
    }

    /**
     * The name and postLevelValue are ignored, so two levels with id 3 but values 10 and 20
     * compare equal.
     */
    public boolean equals(Object o)
    {
        if (o instanceof PostLevel)
        {
            PostLevel item = (PostLevel) o;
            return this.postLevelId == item.getPostLevelId();
        }
        return false;
    }

    /**
     * The result is the id itself, so postLevelId 12 hashes to 12, which matches equals.
     */
    public int hashCode()
    {
        Integer tmpInteger = new Integer(this.postLevelId);
        return tmpInteger.hashCode();
    }

}
