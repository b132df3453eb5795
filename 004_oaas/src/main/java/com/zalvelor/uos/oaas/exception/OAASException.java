/*
 * Wraps an OAASError in the shared UOSException type, built from a bare code, or from an error
 * plus detail text, a cause, or both.
 */
package com.zalvelor.uos.oaas.exception;

import com.zalvelor.uos.UOSException;

public class OAASException extends UOSException {
    
    public OAASException(String errorCode) {
        super(new OAASError(errorCode));
    }
    
    public OAASException(OAASError error, String detail) {
        super(error, detail);
    }
    
    public OAASException(OAASError error) {
        super(error);
    }
    
    public OAASException(OAASError error, Throwable cause) {
		super(error, cause);
	}
    
	/**
	 * Java picks this over the Throwable constructor when the cause's static type is Exception. It
	 * keeps only cause.getMessage() as detail, not the cause itself, and a null cause throws
	 * NullPointerException.
	 */
	public OAASException(OAASError error, Exception cause) {
		super(error,cause.getMessage());
	}
	
	public OAASException(OAASError error, String detailMessage,
			Throwable throwable) {
		super(error, detailMessage, throwable);
	}


}
