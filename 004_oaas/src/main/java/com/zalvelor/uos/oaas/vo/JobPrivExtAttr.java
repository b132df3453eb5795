/*
 * Holds an id, a job privilege id, an extended attribute code with its value, and comments. It has
 * only getters and setters and no equals or hashCode, so instances compare by identity.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 岗位权限(UOS_JOB_PRIVILEGE_EXT_ATTR)的值对象类。
 *
 */
public class JobPrivExtAttr  implements Serializable
{
	/**
	 * The ids are int, so unset ids read as 0.
	 */
	private int jobPrivExtAttrId;
	private int jobPrivId;
	private String extAttrCode;
	private String extAttrValue;
	private String comments;
	
	public int getJobPrivExtAttrId() {
		return jobPrivExtAttrId;
	}
	public void setJobPrivExtAttrId(int jobPrivExtAttrId) {
		this.jobPrivExtAttrId = jobPrivExtAttrId;
	}
	public int getJobPrivId() {
		return jobPrivId;
	}
	public void setJobPrivId(int jobPrivId) {
		this.jobPrivId = jobPrivId;
	}
	public String getExtAttrCode() {
		return extAttrCode;
	}
	public void setExtAttrCode(String extAttrCode) {
		this.extAttrCode = extAttrCode;
	}
	public String getExtAttrValue() {
		return extAttrValue;
	}
	public void setExtAttrValue(String extAttrValue) {
		this.extAttrValue = extAttrValue;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}

	
}
