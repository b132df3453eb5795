/*
 * Holds an extended attribute's code, system code, name, class path and comments. Equality and
 * hashing both rest on extAttrCode, and toString returns the name.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 扩展属性(UOS_CONFIG_EXTATTR)的值对象类。
 * 
 */
public class ExtAttr implements Serializable {
	// 字段域
	private String extAttrCode;
	private String systemCode;
	private String extAttrName;
	private String classPath;
	private String comments;
	
	public String getClassPath() {
		return classPath;
	}
	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getExtAttrCode() {
		return extAttrCode;
	}
	public void setExtAttrCode(String extAttrCode) {
		this.extAttrCode = extAttrCode;
	}
	public String getExtAttrName() {
		return extAttrName;
	}
	public void setExtAttrName(String extAttrName) {
		this.extAttrName = extAttrName;
	}
	public String getSystemCode() {
		return systemCode;
	}
	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}
	// 属性的方法
	public String toString() {
		return this.extAttrName;
	}

	public boolean equals(Object obj) {
		if (obj instanceof ExtAttr) {
			ExtAttr tmpObj = (ExtAttr) obj;
			// systemCode is not compared, so the same code under two systems counts as one
			// attribute; the comparison calls equals on this object's code.
			return (this.extAttrCode.equals(tmpObj.getExtAttrCode()));
		}
		return false;
	}

	public int hashCode() {
	    // Matches equals: equal codes give equal hashes.
	    return this.extAttrCode.hashCode();
	}
	
}
