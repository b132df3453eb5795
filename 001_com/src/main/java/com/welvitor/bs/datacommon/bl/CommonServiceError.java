/*
 * Error that carries an error code whose message and resolution texts come from two resource
 * bundles keyed by that code; the constants name the codes used by the data-common service areas.
 */
package com.welvitor.bs.datacommon.bl;

import com.zalvelor.uos.UOSError;

import java.util.ResourceBundle;

public class CommonServiceError extends UOSError {

    public CommonServiceError(String errorCode) {
		super(errorCode);
	}


    final static public String DATAVALUE_EXCEPTION_CODE = "DATAVALUE-0001";

    final static public String FUNCLIB_EXCEPTION_CODE = "FUNCLIB-0001";

    final static public String RULECOND_EXCEPTION_CODE = "RULECOND-001";

    final static public String UPDATEFIELD_EXCEPTION_CODE = "UPDATEFIELD-001";

    final static public String SERVICEINFO_EXCEPTION_CODE = "SERVICEINFO-001";

    /**
     * Both bundles load once when the class initializes, so a missing bundle makes every use of
     * the class fail.
     */
    final static public transient ResourceBundle messageRes = ResourceBundle
        .getBundle("com.welvitor.bs.datacommon.bl.MessageResources");

    final static public transient ResourceBundle resolveRes = ResourceBundle
        .getBundle("com.welvitor.bs.datacommon.bl.ResolveResources");


	/**
	 * Each getString throws MissingResourceException if its bundle has no entry for the code.
	 */
	public void initialize(String errorCode) {
		setErrorMessage(messageRes.getString(errorCode));
		setErrorResolve(resolveRes.getString(errorCode));
	}
}
