/*
 * Reports a missing required value under code common-0003 and passes the caller's text to
 * UOSException.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

/**
 * Description:   业务错误：数据必填
 */
public class RequiredException extends UOSException {
	
	public RequiredException(String message) {
		super(new CommonError(CommonError.DATA_REQUIRED), message);
	}
	
}
