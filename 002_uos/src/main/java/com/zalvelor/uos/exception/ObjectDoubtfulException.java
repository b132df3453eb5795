/*
 * Reports a doubtful object under code common-0012, together with the number of items requested
 * and the number returned. getMessage appends the type, the name and both counts; for type "T",
 * name "x", 3 and 2 it ends in "[T] OBJECT='x', RequestSum=3ResponseSum=2".
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

public class ObjectDoubtfulException extends UOSException {
	
	private String objectType 	= null;
	private String objectName 	= null;
	private int requestSum = 0;
	private int responseSum = 0;
	
	/**
	 * 构造函数
	 * @param objectType 类型名称
	 * @param objectName 名称
	 * @param requestSum 请求的数量
	 * @param responseSum 响应的数量
	 */		
	public ObjectDoubtfulException(String objectType, String objectName, int requestSum, int responseSum) {
		super(new CommonError(CommonError.OBJECT_DOUBTFUL));
		this.objectType 	= objectType;
		this.objectName 	= objectName;
		this.requestSum = requestSum;
		this.responseSum = responseSum;
	}
	
	public String getMessage() {
		StringBuffer sb = new StringBuffer(getError().toString());
		sb.append(", [");
		sb.append(objectType);
		sb.append("] OBJECT='");
		sb.append(objectName);		
		sb.append("', RequestSum=");
		sb.append(requestSum);		
		sb.append("ResponseSum=");
		sb.append(responseSum);		
		
		return sb.toString();		
	}	

}
