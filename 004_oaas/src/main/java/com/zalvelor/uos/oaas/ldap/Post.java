/*
 * Holds one post's directory attributes: eight plain Strings and a String array of object classes,
 * moved in and out only through setters and getters without checks. organizationDN is a single
 * String, so each Post records one organization unit. toString lists every field as
 * comma-separated name=value pairs in a fixed order, with one pair per objectclass element. The
 * class is Serializable, so all nine fields make up its serialized form.
 */
package com.zalvelor.uos.oaas.ldap;

import java.io.Serializable;

public class Post implements Serializable {

    /**
     * The unique post id in the LDAP.
     */
    private String pid;
    
    /**
     * The organization unit distinguished name of the post.
     */
    private String organizationDN;
    
    /**
     * The common name of the post.
     */
    private String cn;
    
    /**
     * The description of the post.
     */
    private String description;
    
    /**
     * The post level.
     */
    private String postLevel;
    
    /**
     * The state of validition of the post.
     */
    private String isValid;
    
    /**
     * The order to display for post.
     */
    private String sortOrder;
    
    /**
     * The last modified date.
     */
    private String lastModified;
    
    /**
     * The object class of the post.
     */
    private String[] objectclass;

    public String getPid() {
        return pid;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getPostLevel() {
        return postLevel;
    }

    public String getCn() {
        return cn;
    }

    public String getDescription() {
        return description;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getOrganizationDN() {
        return organizationDN;
    }
    
    /**
     * Returns the live array, so edits through it change this Post.
     */
    public String[] getObjectclass() {
        return objectclass;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setPostLevel(String postLevel) {
        this.postLevel = postLevel;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setOrganizationDN(String organizationDN) {
        this.organizationDN = organizationDN;
    }
    
    /**
     * Stores the reference as given; null is accepted, and toString then prints no objectclass
     * pair.
     */
    public void setObjectclass(String[] objectclass) {
        this.objectclass = objectclass;
    }

    /**
     * Builds text such as "pid=p1,organizationDN=null,cn=null,..." and writes "null" for any unset
     * scalar.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        // pid comes first without a leading comma.
        sb.append(new StringBuffer().append("pid=").append(this.pid).toString());
        sb.append(new StringBuffer().append(",organizationDN=").append(this.organizationDN).toString());
        sb.append(new StringBuffer().append(",cn=").append(this.cn).toString());
        sb.append(new StringBuffer().append(",description=").append(this.description).toString());
        sb.append(new StringBuffer().append(",postLevel=").append(this.postLevel).toString());
        sb.append(new StringBuffer().append(",isValid=").append(this.isValid).toString());
        sb.append(new StringBuffer().append(",sortOrder=").append(this.sortOrder).toString());
        sb.append(new StringBuffer().append(",lastModified=").append(this.lastModified).toString());
        
        // Testing for null inside the loop condition lets a missing array add nothing instead of
        // failing; {"a","b"} adds ",objectclass=a,objectclass=b".
        for (int i = 0; this.objectclass != null && i < this.objectclass.length; i++) {
            sb.append(new StringBuffer().append(",objectclass=").append(this.objectclass[i]).toString());
        }
        
        return sb.toString();        
    }
}
