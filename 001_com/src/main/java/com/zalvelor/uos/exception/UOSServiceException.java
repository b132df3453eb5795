/*
 * Service exception carrying a UOSServiceError; the second constructor keeps only the cause's
 * message, not the cause itself.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

public class UOSServiceException extends UOSException {

    public UOSServiceException(UOSServiceError err) {
        super(err);
    }

    public UOSServiceException(UOSServiceError err, Exception e) {
        super(err, e.getMessage());
    }
}
