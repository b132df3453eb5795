/*
 * Holds a job with its id and its calendar, organization, post and area fields, plus organization
 * details such as path code, path name, type, alias and phone. Identity rests on jobId alone:
 * equals and hashCode use it, and toString returns jobName. TestOrg fills only jobId, orgId and
 * jobName, leaving the others at their defaults.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 岗位表(UOS_JOB)的值对象类。
 * 
 */
public class Job implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized Job objects readable while the class changes
	 * compatibly.
	 */
	static final long serialVersionUID = -3472795938365213569L;
	// 字段域
	private int jobId;
	private int calendarId;
	private int orgId;
	/**
	 * Setting orgId does not change orgName; each setter touches only its own field.
	 */
	private String orgName;
	private int postId;
	private String postName;
	private String jobName;
	private String comments;
	/**
	 * Starts as "0" rather than null, so getIsBasic returns "0" until setIsBasic is called.
	 */
	private String isBasic = "0";
	private String orgPathName;
	private String type;
	/**
	 * areaId is a Long and may be null, while the other ids are int and default to 0.
	 */
	private Long areaId;
	private String areaName;
	private String ldapId;
	/**
	 * orgTypeId is kept as a String, unlike the int organization and post ids.
	 */
	private String orgTypeId;
	private int orgTmpId;
	private String alias;
	private String acronym;
	private int parentId;
	private String orgPathCode;
	private String tel;
	private String orgCode;

	// 属性的方法
	public int getJobId() {
		return this.jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public int getCalendarId() {
		return this.calendarId;
	}

	public void setCalendarId(int calendarId) {
		this.calendarId = calendarId;
	}

	public String getJobName() {
		return this.jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getComments() {
		return this.comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String toString() {
		// Returns null when jobName has not been set.
		return this.jobName;
	}

	public boolean equals(Object obj) {
		if (obj instanceof Job) {
			Job tmpObj = (Job) obj;
			// Only jobId is compared, so two jobs with the same id but different names or
			// organizations are equal; null or another type gives false.
			return (this.jobId == tmpObj.getJobId());
		}
		return false;
	}

	public int hashCode() {
		// Matches equals. An Integer hashes to its value, so jobId 42 hashes to 42.
		return (new Integer(this.jobId)).hashCode();
	}

	public int getOrgId() {
		return orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public int getPostId() {
		return postId;
	}

	public String getPostName() {
		return postName;
	}

	public void setOrgId(int orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	/**
	 * @return the orgPathName
	 */
	public String getOrgPathName() {
		return orgPathName;
	}

	/**
	 * @param orgPathName
	 *            the orgPathName to set
	 */
	public void setOrgPathName(String orgPathName) {
		this.orgPathName = orgPathName;
	}

	/**
	 * @return the isBasic
	 */
	public String getIsBasic() {
		return isBasic;
	}
	
	public String getType() {
		return type;
	}

	public String getAreaName() {
		return areaName;
	}

	public Long getAreaId() {
		return areaId;
	}

	public String getLdapId() {
		return ldapId;
	}

	public String getOrgTypeId() {
		return orgTypeId;
	}

	public int getOrgTmpId() {
		return orgTmpId;
	}

	public String getAlias() {
		return alias;
	}

	public String getAcronym() {
		return acronym;
	}

	public int getParentId() {
		return parentId;
	}

	public String getOrgPathCode() {
		return orgPathCode;
	}
	
	public String getTel() {
		return tel;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setIsBasic(String isBasic) {
		this.isBasic = isBasic;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
	
	public void setLdapId(String ldapId) {
		this.ldapId = ldapId;
	}
	
	public void setOrgTypeId(String orgTypeId) {
		this.orgTypeId = orgTypeId;
	}	

	public void setOrgTmpId(int orgTmpId) {
		this.orgTmpId = orgTmpId;
	}
	
	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	public void setAcronym(String acronym) {
		this.acronym = acronym;
	}
	
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	
	public void setOrgPathCode(String orgPathCode) {
		this.orgPathCode = orgPathCode;
	}
	
	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}	
}
