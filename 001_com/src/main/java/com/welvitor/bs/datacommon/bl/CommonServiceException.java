/*
 * Exception raised by the data-common services: each constructor turns the error code into a
 * CommonServiceError and passes it to UOSException, along with an optional call-specific
 * resolution text and an optional nested cause.
 */
package com.welvitor.bs.datacommon.bl;

import com.zalvelor.uos.UOSException;

/**
 * 自定义异常处理类
 */
public class CommonServiceException extends UOSException {

	public CommonServiceException(String errorCode,Throwable nestedException) {
		super(new CommonServiceError(errorCode),nestedException);
	}

	public CommonServiceException(String errorCode , String specificResolve , Throwable nestedException) {
		super(new CommonServiceError(errorCode) , specificResolve , nestedException);
	}

	public CommonServiceException(String errorCode, String specificResolve) {
        super(new CommonServiceError(errorCode), specificResolve);
    }

    public CommonServiceException(String errorCode) {
        super(new CommonServiceError(errorCode));
    }
}
