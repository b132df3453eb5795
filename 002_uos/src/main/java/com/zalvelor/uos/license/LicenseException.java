/*
 * Reports license failures such as a missing or malformed license file, a key load or signing
 * error, or a host or date mismatch; every constructor attaches error code common-0006.
 */
package com.zalvelor.uos.license;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;

/**
 * <p>Title: LicenseException</p>
 * <p>Description: 处理证书方面的异常，包括证书签名不匹配、检查路径不合法等</p>
 */

public class LicenseException extends UOSException {

	public LicenseException(String message){
		super(new CommonError("common-0006"),message);
	}
	
	public LicenseException(Throwable t){
		super(new CommonError("common-0006"),t);
	}
	
	public LicenseException(String message, Throwable t){
		super(new CommonError("common-0006"),message,t);
	}

}
