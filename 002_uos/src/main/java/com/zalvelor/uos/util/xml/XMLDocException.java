/*
 * Exception for XML document errors. Each constructor tags it with a new CommonError built from
 * the XML_ERROR code and forwards the message, the cause or both to UOSException.
 */
package com.zalvelor.uos.util.xml;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;

/**
 * 
 * @ClassName: XMLDocException
 * @Description: XML文档对象异常
 */
public class XMLDocException extends UOSException {

	public XMLDocException(String message, Exception exception) {
		super(new CommonError(CommonError.XML_ERROR), message, exception);
	}

	public XMLDocException(String message) {
		super(new CommonError(CommonError.XML_ERROR), message);
	}

	public XMLDocException(Exception exception) {
		super(new CommonError(CommonError.XML_ERROR), exception);
	}
	
	
}
