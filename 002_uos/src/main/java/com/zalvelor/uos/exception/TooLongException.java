/*
 * Reports a value that exceeds its length limit under code common-0002 and passes the field name
 * as the text.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

/**
 * Description:   业务错误：超出长度
 */
public class TooLongException extends UOSException {
	
	public TooLongException(String fieldName) {
		super(new CommonError(CommonError.FIELD_TOO_LONG), fieldName);
	}
	
}
