/*
 * Carries one rule-instance row with ids for the record, area, group and rule, plus a type code, a
 * state code and two dates. Dates go in as java.util.Date and come out as new java.sql.Timestamp
 * copies.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class SynRuleInstanceDto implements Serializable {
	
	/**
	 * SYN_TYPE, DEP_TYPE, VALID_STATE and INVALID_STATE are code strings for callers; neither
	 * setSynType nor setState checks values against them.
	 */
	public static final String SYN_TYPE = "001";
	
	public static final String DEP_TYPE = "002";
	
	public static final String VALID_STATE = "10A";
	
	public static final String INVALID_STATE = "10P";

	private Long id;
	private Long areaId;
	private Long groupId;
	private Long synRuleId;
	private String synType;
	private Date createDate;
	private String state;
	private Date stateDate;
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public void setSynRuleId(Long synRuleId) {
		this.synRuleId = synRuleId;
	}

	public void setSynType(String synType) {
		this.synType = synType;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
	}

	public Long getId() {
		return id;
	}

	public Long getAreaId() {
		return areaId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public Long getSynRuleId() {
		return synRuleId;
	}

	public String getSynType() {
		return synType;
	}

	/**
	 * Returns a new Timestamp with the same millisecond value each time, or null when no date was
	 * set.
	 */
	public Timestamp getCreateDate() {
		if(createDate != null){
			return new Timestamp(createDate.getTime());
		}
		return null;
	}

	public String getState() {
		return state;
	}

	public Timestamp getStateDate() {
		if(stateDate != null){
			return new Timestamp(stateDate.getTime());
		}
		return null;
	}
	
}
