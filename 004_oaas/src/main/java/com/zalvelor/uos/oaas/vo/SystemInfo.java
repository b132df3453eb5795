/*
 * Serializable value object describing a system by code, name, class path and comments, with the
 * systemCode string as its identity. equals and hashCode both call methods on that string, so
 * systemCode must be set before either is used. toString joins code and name as "code,name".
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class SystemInfo  implements Serializable
{
	private String  systemCode;
	private String systemName;
	private String classPath;
	private String comments;

	
	public String getClassPath() {
		return classPath;
	}
	
	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}
	
	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public void setComments(String comments) {
			this.comments = comments;
	}

	public String getComments()	{
		return comments;
	}
	
	public String getSystemCode() {
		return systemCode;
	}

	public String getSystemName() {
		return systemName;
	}
	
	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	/**
	 * A null code or name is appended as the text "null", so code ABC with no name gives
	 * "ABC,null".
	 */
	public String toString()
	{
		return new StringBuffer().append(systemCode).append(",").append(systemName).toString();
	}

	public boolean equals(Object o) {
		if (o instanceof SystemInfo) {
			SystemInfo item = (SystemInfo)o;
			return this.systemCode.equals(item.getSystemCode());
		}
		return false;
	}
	
	public int hashCode() {
		return this.systemCode.hashCode();
	}

}
