/*
 * Signals an attempt to change an attribute that may not be changed, using code common-0009 and
 * keeping the object type, the object name and the attribute. getMessage appends them to the error
 * text: ("WorkItem", "AAA", "BBB") gives "<error>, [WorkItem] OBJECT='AAA', ATTRIBUTE='BBB'". A
 * null argument prints as "null".
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

public class AttributeReadOnlyException extends UOSException {
	
	private String objectType 	= null;
	private String objectName 	= null;
	private String attributeName= null;
	
	/**
	 * 构造函数
	 * @param objectType 类型名称
	 * @param objectName 名称
	 * @param attributeName 属性
	 */		
	public AttributeReadOnlyException(String objectType, String objectName, String attributeName) {
		super(new CommonError(CommonError.ATTRIBUTE_READONLY));
		this.objectType 	= objectType;
		this.objectName 	= objectName;
		this.attributeName = attributeName;
	}
	
	public String getMessage() {
		StringBuffer sb = new StringBuffer(getError().toString());
		sb.append(", [");
		sb.append(objectType);
		sb.append("] OBJECT='");
		sb.append(objectName);		
		sb.append("', ATTRIBUTE='");
		sb.append(attributeName);
		sb.append("'");
		
		return sb.toString();		
	}	
	
	public static void main(String args[]) {
		AttributeReadOnlyException ex = new AttributeReadOnlyException("WorkItem", "AAA", "BBB");
		System.out.println(ex.toString());
		ex.printStackTrace();
	}

}
