/*
 * Error codes for the MLet service. initialize turns a code into a message and a suggested
 * resolution by looking it up in two resource bundles keyed by that code.
 */
package com.zalvelor.uos.service.mletservice;

import com.zalvelor.uos.UOSError;

import java.util.ResourceBundle;

/**
 * MLetService Error define
 */
public class MLetServiceError extends UOSError {
    public static final String GENERAL_ERROR = "mlet-000";

    public static final String REFLECTION_FAILED = "mlet-0001";

    public static final String INSTANCE_EXISTED = "mlet-0002";

    public static final String OBJECT_REGISTED = "mlet-003";

    public static final String NOTCOMPLIANT = "mlet-004";

    public static final String INSTANCE_NOTFOUND = "mlet-005";

    public static final String REGISTRATION_FAILED = "mlet-006";

    /**
     * Both bundles load once, when the class initializes; if either one is missing, getBundle
     * throws and the class cannot be used.
     */
    private final static transient ResourceBundle messageRes = ResourceBundle.getBundle("com.zalvelor.uos.service.mletservice.MessageResources");
    private final static transient ResourceBundle resolveRes = ResourceBundle.getBundle("com.zalvelor.uos.service.mletservice.ResolveResources");

    public MLetServiceError(final String errorCode) {
        super(errorCode);
    }

    /**
     * getString throws MissingResourceException when the code has no entry, so each code needs a
     * key in both bundles.
     */
    public void initialize(final String errorCode) {
        setErrorMessage(messageRes.getString(errorCode));
        setErrorResolve(resolveRes.getString(errorCode));
    }
}
