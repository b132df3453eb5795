/*
 * Holds four string fields for a tache, namely id, code, name and operation type, each with a
 * plain getter and setter. Nothing is validated, so each field is null until set and accepts any
 * value.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

public class TacheDto implements Serializable {
	private String tacheId;
	private String tacheCode;
	private String tacheName;
	private String operType;
	public String getTacheCode() {
		return tacheCode;
	}
	public String getTacheId() {
		return tacheId;
	}
	public String getTacheName() {
		return tacheName;
	}
	public String getOperType() {
		return operType;
	}
	public void setTacheCode(String tacheCode) {
		this.tacheCode = tacheCode;
	}
	public void setTacheId(String tacheId) {
		this.tacheId = tacheId;
	}
	public void setTacheName(String tacheName) {
		this.tacheName = tacheName;
	}
	public void setOperType(String operType) {
		this.operType = operType;
	}
}
