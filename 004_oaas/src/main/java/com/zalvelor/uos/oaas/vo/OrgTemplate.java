package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class OrgTemplate implements Serializable 
{

    private int orgTmpId;
    private String orgTmpName;
    private int parentId;
    private String comments;
    private String state;

    public OrgTemplate() {}
    
    /**
     * This constructor leaves state null, so it must be set separately when needed.
     */
    public OrgTemplate(int orgTmpId, String orgTmpName, int parentId,
			String comments) {
		super();
		this.orgTmpId = orgTmpId;
		this.orgTmpName = orgTmpName;
		this.parentId = parentId;
		this.comments = comments;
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
    * @return Returns the orgTmpId.
    */
    public int getOrgTmpId() {
        return orgTmpId;
    }
    /**
    * @param orgTmpId The orgTmpId to set.
    */
    public void setOrgTmpId(int orgTmpId) {
        this.orgTmpId = orgTmpId;
    }
    /**
    * @return Returns the orgTmpName.
    */
    public String getOrgTmpName() {
        return orgTmpName;
    }
    /**
    * @param orgTmpName The orgTmpName to set.
    */
    public void setOrgTmpName(String orgTmpName) {
        this.orgTmpName = orgTmpName;
    }
    /**
	 * @param parentId The parentId to set.
	 */
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
    /**
   * @param state The state to set.
   */
  public void setState(String state) {
      this.state = state;
  }
    /**
     * @return Returns the parentId.
    */
    public int getParentId() {
        return parentId;
    }
    /**
     * @return Returns the state.
    */
    public String getState() {
        return state;
    }

    /**
     * Output is "id,name". For example, id 12 with name "Sales" gives "12,Sales", and a null name
     * prints as "null".
     */
    public String toString()
    {
        return new StringBuffer().append(orgTmpId).append(",").append(orgTmpName).toString();
    }

    /**
     * Only orgTmpId counts here. Name, parentId, comments and state are ignored, so two copies of
     * one template with edited fields still compare equal.
     */
    public boolean equals(Object o) {
      if (o instanceof OrgTemplate) {
        OrgTemplate obj = (OrgTemplate)o;
        if (this.orgTmpId == obj.getOrgTmpId())
          return true;
        else
        	return false;
      }
      return false;
    }

    /**
     * Integer.hashCode returns the int itself, so the hash is orgTmpId, matching equals.
     */
    public int hashCode() {
    	Integer tmpInteger = new Integer(this.orgTmpId);
    	return tmpInteger.hashCode();
    }
}
