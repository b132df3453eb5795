/*
 * Holds one employee's directory attributes, with each value kept as a plain String and the
 * multi-valued ones (postDN, unitDN, limitedIP, objectclass) as String arrays. Values go in only
 * through the setters and come out through the getters, with no parsing or checking of dates,
 * flags or numbers. toString flattens the whole record into one comma-separated line of name=value
 * pairs, repeating a name once per element for the array attributes. The class is Serializable, so
 * the fields make up its serialized form.
 */
package com.zalvelor.uos.oaas.ldap;

import java.io.Serializable;

/**
 * All fields start as null and may stay null; no constructor or method here requires any attribute
 * to be set before another.
 */
public class Employee implements Serializable {

    /**
     * The unique user name in the LDAP.
     */
    private String uid;
    
    /**
     * The post distinguished name of the user.
     */
    private String[] postDN;
    
    /**
     * The organization unit distinguished name of the user.
     */
    private String[] unitDN;
    
    /**
     * The employee type of the user.
     */
    private String employeeType;
    
    /**
     * The common name of the user.
     */
    private String cn;
    
    /**
     * The surname of the user.
     */
    private String sn;
    
    /**
     * The gender of the user.
     */
    private String gender;
    
    /**
     * The date of employing.
     */
    private String employDate;
    
    /**
     * The email address of the user.
     */
    private String email;
    
    /**
     * The telephone number of the user.
     */
    private String telephoneNumber;
    
    /**
     * The home telephone number of the user.
     */
    private String homePhone;
    
    /**
     * The mobile telephone number of the user.
     */
    private String mobile;
    
    /**
     * The phs telephone number of the user.
     */
    private String phsNumber;
    
    /**
     * The pager number of the user.
     */
    private String pager;
    
    /**
     * The telex number of the user.
     */
    private String telexNumber;
    
    /**
     * The state of validition of the user.
     */
    private String isValid;
    
    /**
     * The remark of the user.
     */
    private String remark;
    
    /**
     * The limited ip addresses for the user.
     */
    private String[] limitedIP;
    
    /**
     * The date of creating.
     */
    private String createDate;
    
    /**
     * The date of expiry.
     */
    private String expiredDate;
    
    /**
     * The creator of the user.
     */
    private String creatorDN;
    
    /**
     * The state of virtual.
     */
    private String isVirtual;
    
    /**
     * The last modified date. 
     */
    private String lastModified;
    
    /**
     * The admin for the organization.
     */
    private String organizationAdmin;

    /**
     * The order for user display.
     */
    private String sortOrder;
    
    /**
     * The object class of employee.
     */
    private String[] objectclass;

    public String getUid() {
        return uid;
    }

    /**
     * Returns the stored array itself, so writing into it changes this Employee and what toString
     * prints later.
     */
    public String[] getPostDN() {
        return postDN;
    }

    public String getEmployDate() {
        return employDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIsVirtual() {
        return isVirtual;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    /**
     * Same reference rule as the other array getters: the caller gets the live array, or null when
     * it was never set.
     */
    public String[] getLimitedIP() {
        return limitedIP;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getCn() {
        return cn;
    }

    public String getPager() {
        return pager;
    }

    public String getCreatorDN() {
        return creatorDN;
    }

    /**
     * The live unitDN array is returned; it is independent of postDN, and the two may differ in
     * length.
     */
    public String[] getUnitDN() {
        return unitDN;
    }

    public String getGender() {
        return gender;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getEmail() {
        return email;
    }

    public String getTelexNumber() {
        return telexNumber;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getSn() {
        return sn;
    }

    public String getOrganizationAdmin() {
        return organizationAdmin;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getPhsNumber() {
        return phsNumber;
    }

    public String getCreateDate() {
        return createDate;
    }
    
    public String[] getObjectclass() {
        return objectclass;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Stores the caller's array reference, so later changes the caller makes to that array show up
     * here; passing null or an empty array makes toString print no postDN entry.
     */
    public void setPostDN(String[] postDN) {
        this.postDN = postDN;
    }

    public void setEmployDate(String employDate) {
        this.employDate = employDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    /**
     * Keeps the given array as is, with no check that its elements are IP addresses.
     */
    public void setLimitedIP(String[] limitedIP) {
        this.limitedIP = limitedIP;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setPager(String pager) {
        this.pager = pager;
    }

    public void setCreatorDN(String creatorDN) {
        this.creatorDN = creatorDN;
    }

    public void setUnitDN(String[] unitDN) {
        this.unitDN = unitDN;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelexNumber(String telexNumber) {
        this.telexNumber = telexNumber;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setOrganizationAdmin(String organizationAdmin) {
        this.organizationAdmin = organizationAdmin;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setPhsNumber(String phsNumber) {
        this.phsNumber = phsNumber;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    
    public void setObjectclass(String[] objectclass) {
        this.objectclass = objectclass;
    }

    /**
     * Builds the text in a fixed order that differs from the getter order. Each scalar is written
     * even when null, and each array is expanded element by element. Each pair is first built in
     * its own small StringBuffer and then appended, which gives the same text as appending the
     * parts directly.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        // uid comes first and has no leading comma, so the result always starts with "uid="; if
        // uid is null, StringBuffer writes "uid=null".
        sb.append(new StringBuffer().append("uid=").append(this.uid).toString());
        
        // The null test is part of the loop condition, so a null array skips the loop without
        // error. For example, postDN {"p1","p2"} adds ",postDN=p1,postDN=p2", while null or {}
        // adds nothing.
        for (int i = 0; this.postDN != null && i < this.postDN.length; i++) {
            sb.append(new StringBuffer().append(",postDN=").append(this.postDN[i]).toString());
        }
        
        // unitDN is expanded the same way, right after every postDN entry.
        for (int i = 0; this.unitDN != null && i < this.unitDN.length; i++) {
            sb.append(new StringBuffer().append(",unitDN=").append(this.unitDN[i]).toString());
        }
        
        // Scalars are appended without quoting or escaping, so a value that contains a comma or
        // '=' appears in the text as is, and a null one appears as "null".
        sb.append(new StringBuffer().append(",employeeType=").append(this.employeeType).toString());
        sb.append(new StringBuffer().append(",cn=").append(this.cn).toString());
        sb.append(new StringBuffer().append(",sn=").append(this.sn).toString());
        sb.append(new StringBuffer().append(",gender=").append(this.gender).toString());
        sb.append(new StringBuffer().append(",employDate=").append(this.employDate).toString());
        sb.append(new StringBuffer().append(",email=").append(this.email).toString());
        sb.append(new StringBuffer().append(",telephoneNumber=").append(this.telephoneNumber).toString());
        sb.append(new StringBuffer().append(",homePhone=").append(this.homePhone).toString());
        sb.append(new StringBuffer().append(",mobile=").append(this.mobile).toString());
        sb.append(new StringBuffer().append(",phsNumber=").append(this.phsNumber).toString());
        sb.append(new StringBuffer().append(",pager=").append(this.pager).toString());
        sb.append(new StringBuffer().append(",telexNumber=").append(this.telexNumber).toString());
        sb.append(new StringBuffer().append(",isValid=").append(this.isValid).toString());
        sb.append(new StringBuffer().append(",remark=").append(this.remark).toString());
        
        // limitedIP entries come between remark and createDate, one ",limitedIP=" pair per
        // element.
        for (int i = 0; this.limitedIP != null && i < this.limitedIP.length; i++) {
            sb.append(new StringBuffer().append(",limitedIP=").append(this.limitedIP[i]).toString());
        }
        
        sb.append(new StringBuffer().append(",createDate=").append(this.createDate).toString());
        sb.append(new StringBuffer().append(",expiredDate=").append(this.expiredDate).toString());
        sb.append(new StringBuffer().append(",creatorDN=").append(this.creatorDN).toString());
        // The label written here is the lowercase "isvirtual", not the field's mixed-case name.
        sb.append(new StringBuffer().append(",isvirtual=").append(this.isVirtual).toString());
        sb.append(new StringBuffer().append(",lastModified=").append(this.lastModified).toString());
        sb.append(new StringBuffer().append(",organizationAdmin=").append(this.organizationAdmin).toString());
        sb.append(new StringBuffer().append(",sortOrder=").append(this.sortOrder).toString());
        
        // objectclass values close the string, so a record with no object classes ends with the
        // sortOrder pair.
        for (int i = 0; this.objectclass != null && i < this.objectclass.length; i++) {
            sb.append(new StringBuffer().append(",objectclass=").append(this.objectclass[i]).toString());
        }
        
        // Returns a fresh String each call, so the caller owns it and the bean keeps no reference
        // to it.
        return sb.toString();
    }
}
