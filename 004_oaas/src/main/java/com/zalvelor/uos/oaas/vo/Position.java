package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class Position implements Serializable
{

    private int postId;
    private String postName;
    private int orgTmpId;
    private String orgTmpName;
    private int postLevelId;
    private String postLevelName;
    private int maxStaffs;
    private String comments;
    private String state;

    public Position()
    {
    }

    /**
     * Fields not passed here keep their Java defaults: ints are 0 and strings are null.
     */
    public Position(int postId, String postName, int orgTmpId)
    {
        this.postId = postId;
        this.postName = postName;
        this.orgTmpId = orgTmpId;
    }

    /**
     * @return Returns the Comments.
    */
    public String getComments() {
        return comments;
    }
    /**
    * @param comments The comments to set.
    */
    public void setComments(String comments) {
        this.comments = comments;
    }
    /**
    * @param maxStaffs The maxStaffs to set.
    */
    public void setMaxStaffs(int maxStaffs) {
        this.maxStaffs = maxStaffs;
    }
	/**
	 * @param orgTmpId The orgTmpId to set.
	 */
	public void setOrgTmpId(int orgTmpId) {
		this.orgTmpId = orgTmpId;
	}
	/**
	 * @param postId The postId to set.
	 */
	public void setPostId(int postId) {
		this.postId = postId;
	}
	/**
	 * @param postLevelId The postLevelId to set.
	 */
	public void setPostLevelId(int postLevelId) {
		this.postLevelId = postLevelId;
	}
	/**
	 * @param postName The postName to set.
	 */
	public void setPostName(String postName) {
		this.postName = postName;
	}
    
	/**
	 * @return Returns the postName.
	 */
	public String getPostName() {
	    return postName;
	}
    
    
	/**
	 * @return Returns the postLevelId.
	 */
	public int getPostLevelId() {
	    return postLevelId;
	}
	/**
	 * @return Returns the postId.
	 */
	public int getPostId() {
	    return postId;
	}
	/**
	 * @return Returns the orgTmpId.
	 */
	public int getOrgTmpId() {
	    return orgTmpId;
	}
	/**
	 * @return Returns the maxStaffs.
	 */
	public int getMaxStaffs() {
	    return maxStaffs;
	}    
 

  /**
   * Returns postName unchanged, so an instance built with the no-arg constructor gives null until
   * the name is set.
   */
  public String toString()
  {
		return this.postName;
  }

  /**
   * Identity is postId only. Name, template, level, maxStaffs and state have no effect on
   * equality.
   */
  public boolean equals(Object o) {
	if (o instanceof Position) {
	  Position item = (Position)o;
	  return this.postId==item.getPostId();
	}
	return false;
  }

  /**
   * The hash is the postId value, consistent with equals.
   */
  public int hashCode() {
  	Integer tmpInteger = new Integer(this.postId);
  	return tmpInteger.hashCode();
  }
	/**
	 * postLevelName and orgTmpName are stored beside their ids, and nothing here keeps the two in
	 * step.
	 */
	public String getPostLevelName() {
		return postLevelName;
	}
	public void setPostLevelName(String postLevelName) {
		this.postLevelName = postLevelName;
	}
    public String getOrgTmpName() {
        return orgTmpName;
    }
    public String getState() {
        return state;
    }
    public void setOrgTmpName(String orgTmpName) {
        this.orgTmpName = orgTmpName;
    }
    public void setState(String state) {
        this.state = state;
    }
}
