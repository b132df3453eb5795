/*
 * Reports an object that already exists under code common-0011. getMessage appends the type and
 * name, so ("User", "a") gives "<error>, [User] OBJECT='a'", and a null prints as "null".
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

public class ObjectAlreadyExistsException extends UOSException {
	
	private String objectType 	= null;
	private String objectName 	= null;
	
	/**
	 * 构造函数
	 * @param objectType 类型名称
	 * @param objectName 名称
	 */		
	public ObjectAlreadyExistsException(String objectType, String objectName) {
		super(new CommonError(CommonError.OBJECT_ALREADY_EXISTS));
		this.objectType 	= objectType;
		this.objectName 	= objectName;
	}
	
	public String getMessage() {
		StringBuffer sb = new StringBuffer(getError().toString());
		sb.append(", [");
		sb.append(objectType);
		sb.append("] OBJECT='");
		sb.append(objectName);		
		sb.append("'");
		
		return sb.toString();		
	}	

}
