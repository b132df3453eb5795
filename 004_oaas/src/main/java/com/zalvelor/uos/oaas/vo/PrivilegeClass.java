/*
 * Serializable value object for a privilege class. It holds an id, a name, a path code, comments,
 * a parent id, a source string and an array of JobPrivilege entries. equals and hashCode use only
 * privClassId, and toString gives the name.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class PrivilegeClass implements Serializable
{
	private int privClassId;
	private String privClassName;
	private String pathCode;
	private String comments;
	private int parentId;
	private String source;
	/**
	 * The setter stores the caller's array reference and the getter returns that same reference,
	 * so any element change made through either is seen by both.
	 */
	private JobPrivilege[] jobPrivileges;

	public JobPrivilege[] getJobPrivileges() {
		return jobPrivileges;
	}
  
	public void setJobPrivileges(JobPrivilege[] jobPrivileges) {
		this.jobPrivileges = jobPrivileges;
	}
  
	public int getPrivClassId()
	{
		return privClassId;
	}
	public void setPrivClassId(int privClassId)
	{
		this.privClassId = privClassId;
	}
	public String getPrivClassName()
	{
		return privClassName;
	}
	public void setPrivClassName(String privClassName)
	{
		this.privClassName = privClassName;
	}
	public String getComments()
	{
		return comments;
	}
	public void setComments(String comments)
	{
		this.comments = comments;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String toString()
	{
		return this.privClassName;
	}
	/**
	 * The path code, parent, source and privilege array play no part, so two instances with the
	 * same id compare equal even if they hold different JobPrivilege arrays.
	 */
	public boolean equals(Object o) {
		if (o instanceof PrivilegeClass) {
			PrivilegeClass pc = (PrivilegeClass)o;
			return this.privClassId==pc.getPrivClassId();
		}
			return false;
	}
	public int hashCode() {
		Integer tmpInteger = new Integer(this.privClassId);
		return tmpInteger.hashCode();
	}
	public String getPathCode() {
		return pathCode;
	}
	public void setPathCode(String pathCode) {
		this.pathCode = pathCode;
	}
	public int getParentId() {
		return parentId;
	}
	
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	
}
