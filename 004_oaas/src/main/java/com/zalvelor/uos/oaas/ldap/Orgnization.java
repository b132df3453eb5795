/*
 * Holds one organization unit's directory attributes as plain Strings, plus a String array of
 * object classes. Callers fill it through the setters and read it through the getters; nothing is
 * derived, validated or converted along the way. toString writes every field as a comma-separated
 * name=value line in a fixed order, expanding objectclass into one pair per element. The class is
 * Serializable, so all fourteen fields are part of its serialized form.
 */
package com.zalvelor.uos.oaas.ldap;

import java.io.Serializable;

/**
 * Every field defaults to null, and no method depends on another having been called first.
 */
public class Orgnization implements Serializable {

    /**
     * The oid of the orgnization.
     */
    private String oid;
    
    /**
     * The parent organization unit distinguished name of the unit.
     */
    private String parentDN;
    
    /**
     * The type of organization.
     */
    private String organizationType;
    
    /**
     * The organization unit name.
     */
    private String ou;
   
    /**
     * The description of the organization.
     */
    private String description;
    
    /**
     * The telephone number of the organization.
     */
    private String telephoneNumber;
    
    /**
     * The telex number of the organization.
     */
    private String telexNumber;
    
    /**
     * The email address of the organization.
     */
    private String email;
    
    /**
     * The state of validition of the organization.
     */
    private String isValid;
    
    /**
     * The remark to the organization.
     */
    private String remark;
    
    /**
     * The order to display for organization.
     */
    private String sortOrder;
    
    /**
     * The last modified date.
     */
    private String lastModified;
    
    /**
     * The abbreviation of city for the organization.
     */
    private String cityShortName;
    
    /**
     * The object class of the organization.
     */
    private String[] objectclass;

    public String getOid() {
        return oid;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * parentDN is a single String here, so each instance records at most one parent.
     */
    public String getParentDN() {
        return parentDN;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public String getTelexNumber() {
        return telexNumber;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getEmail() {
        return email;
    }

    public String getCityShortName() {
        return cityShortName;
    }

    public String getDescription() {
        return description;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getOu() {
        return ou;
    }
    
    /**
     * Returns the stored array, not a copy; changes made through it show up in this object and in
     * toString.
     */
    public String[] getObjectclass() {
        return objectclass;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setParentDN(String parentDN) {
        this.parentDN = parentDN;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public void setTelexNumber(String telexNumber) {
        this.telexNumber = telexNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCityShortName(String cityShortName) {
        this.cityShortName = cityShortName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setOu(String ou) {
        this.ou = ou;
    }
    
    /**
     * Keeps the caller's array reference; null or an empty array makes toString add no objectclass
     * pair.
     */
    public void setObjectclass(String[] objectclass) {
        this.objectclass = objectclass;
    }
   
    /**
     * Produces text such as "oid=o1,parentDN=null,organizationType=null,..." with every scalar
     * present even when unset.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        // The first pair has no leading comma, which keeps the output from starting with a
        // separator.
        sb.append(new StringBuffer().append("oid=").append(this.oid).toString());
        sb.append(new StringBuffer().append(",parentDN=").append(this.parentDN).toString());
        sb.append(new StringBuffer().append(",organizationType=").append(this.organizationType).toString());
        sb.append(new StringBuffer().append(",ou=").append(this.ou).toString());
        sb.append(new StringBuffer().append(",description=").append(this.description).toString());
        sb.append(new StringBuffer().append(",telephoneNumber=").append(this.telephoneNumber).toString());
        sb.append(new StringBuffer().append(",telexNumber=").append(this.telexNumber).toString());
        sb.append(new StringBuffer().append(",email=").append(this.email).toString());
        // isValid is printed exactly as stored; no meaning is attached to its value in this class.
        sb.append(new StringBuffer().append(",isValid=").append(this.isValid).toString());
        sb.append(new StringBuffer().append(",remark=").append(this.remark).toString());
        sb.append(new StringBuffer().append(",sortOrder=").append(this.sortOrder).toString());
        sb.append(new StringBuffer().append(",lastModified=").append(this.lastModified).toString());
        // cityShortName is the last scalar, so anything after it comes only from objectclass.
        sb.append(new StringBuffer().append(",cityShortName=").append(this.cityShortName).toString());
        
        // The null check sits in the loop condition, so a null array is treated like an empty one;
        // {"top","x"} adds ",objectclass=top,objectclass=x".
        for (int i = 0; this.objectclass != null && i < this.objectclass.length; i++) {
            sb.append(new StringBuffer().append(",objectclass=").append(this.objectclass[i]).toString());
        }
        
        // Each call builds a new String from the current field values.
        return sb.toString();
    }
}
