/*
 * Holds an attribute id, an attribute value id, a value name and a value mark. The ids are Long
 * and may be null, and without equals or hashCode overrides instances compare by identity.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class AttrValue implements Serializable{
	
	private Long attrId ;
	private Long attrValueId ;
	private String valueName ;
	private String valueMark ;
	public Long getAttrId() {
		return attrId;
	}
	public Long getAttrValueId() {
		return attrValueId;
	}
	public String getValueMark() {
		return valueMark;
	}
	public String getValueName() {
		return valueName;
	}
	public void setValueName(String valueName) {
		this.valueName = valueName;
	}
	public void setValueMark(String valueMark) {
		this.valueMark = valueMark;
	}
	public void setAttrValueId(Long attrValueId) {
		this.attrValueId = attrValueId;
	}
	public void setAttrId(Long attrId) {
		this.attrId = attrId;
	}
}
