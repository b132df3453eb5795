/*
 * Exception for MLet service failures. Every constructor requires an MLetServiceError and passes
 * it to UOSException, with an optional detail message and cause.
 */
package com.zalvelor.uos.service.mletservice;

import com.zalvelor.uos.UOSException;

/**
 * MLetService Exception define
 */
public class MLetServiceException extends UOSException
{
    public MLetServiceException(final MLetServiceError error)
    {
        super(error);

    }

    public MLetServiceException(final MLetServiceError error, final String s)
    {
        super(error, s);

    }

    public MLetServiceException(final MLetServiceError error, final Throwable cause)
    {
        super(error, cause);

    }

    public MLetServiceException(final MLetServiceError error, final String s, Throwable cause)
    {
        super(error, s, cause);

    }

}
