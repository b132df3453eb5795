/*
 * Reports invalid data under code common-0004, with or without a message from the caller.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

/**
 * Description:   数据校验错误
 */
public class ValidateException extends UOSException {
	
	public ValidateException() {
		super(new CommonError(CommonError.DATA_INVALID));
	}
	
	public ValidateException(String message) {
		super(new CommonError(CommonError.DATA_INVALID), message);
	}
	
}
