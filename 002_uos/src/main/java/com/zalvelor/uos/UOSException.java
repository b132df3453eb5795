/*
 * Checked exception whose message is built from an optional UOSError and detail text; every
 * constructor ends in the three-argument one.
 */
package com.zalvelor.uos;

/**
 * Description:   所有部件的基础受检异常, 带一个 UOSError(可为空)和补充说明
 */
public class UOSException extends Exception {

	private UOSError error = null;

	public UOSException(UOSError error) {
		this(error, null, null);
	}

	public UOSException(UOSError error, String detail) {
		this(error, detail, null);
	}

	public UOSException(UOSError error, Throwable cause) {
		// The cause's toString becomes the detail, so it also appears in getMessage.
		this(error, cause == null ? null : cause.toString(), cause);
	}

	public UOSException(UOSError error, String detail, Throwable cause) {
		super(message(error, detail), cause);
		this.error = error;
	}

	public UOSError getError() {
		return error;
	}

	private static String message(UOSError error, String detail) {
		if (error == null) {
			return detail;
		}
		// Example: error "[E1] Bad" with detail "x" gives "[E1] Bad, x"; with both null the
		// message is null.
		return detail == null ? error.toString() : error.toString() + ", " + detail;
	}
}
