/*
 * Holds one condition row from RULE_COND for FuncLib: the field it tests, a comparison code, the
 * group it belongs to and the DataValue it is compared against. fieldInfo stays empty until
 * FuncLib.applyUpdateFiles resolves fieldId; FuncLib.isExecuteFlag then reads the parameter name
 * from it.
 */
package com.welvitor.bs.datacommon.common;

import com.welvitor.bs.common.CommonHelper;

import java.util.ArrayList;

public class RuleCond {
	
	private long ruldId;
	private FieldInfo fieldInfo;
	/**
	 * In FuncLib.isExecuteFlag, A01, A02 and A03 pass on equal, greater and smaller parameter
	 * values; any other code never passes.
	 */
	private String compType;
	private long groupId;
	private DataValue dataValue;
	private long fieldId;
	
	public long getRuldId() {
		return ruldId;
	}
	public void setRuldId(long ruldId) {
		this.ruldId = ruldId;
	}
	public FieldInfo getFieldInfo() {
		return fieldInfo;
	}
	public void setFieldInfo(FieldInfo fieldInfo) {
		this.fieldInfo = fieldInfo;
	}
	public String getCompType() {
		return compType;
	}
	public void setCompType(String compType) {
		this.compType = compType;
	}
	public long getGroupId() {
		return groupId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public DataValue getDataValue() {
		return dataValue;
	}
	public void setDataValue(DataValue dataValue) {
		this.dataValue = dataValue;
	}
	public long getFieldId() {
		return fieldId;
	}
	public void setFieldId(long fieldId) {
		this.fieldId = fieldId;
	}
	/**
	 * Returns null rather than an empty array when the list has no entries, and FuncLib checks for
	 * that null.
	 */
	public static RuleCond[] toArray(ArrayList list) {
		RuleCond[] rules=null;
		if(!CommonHelper.isEmpty(list)) {
			rules = new RuleCond[list.size()];
			for(int i=0;i<list.size();i++) 
				rules[i]=(RuleCond)list.get(i);
		}
	    return rules;
	}
	
	

}
