/*
 * Holds an error code plus the message and resolve text that each subclass fills in from
 * initialize, which the constructor calls right after storing the code.
 */
package com.zalvelor.uos;

import java.io.Serializable;

/**
 * Description:   错误的基类, 子类在 initialize 中从各自的资源包取出错误信息和解决办法
 */
public abstract class UOSError implements Serializable {

	private String errorCode = null;

	private String errorMessage = null;

	private String errorResolve = null;

	public UOSError(String errorCode) {
		this.errorCode = errorCode;
		// Runs before any subclass field initialiser or constructor body, so subclass fields still
		// hold default values inside initialize.
		initialize(errorCode);
	}

	protected abstract void initialize(String errorCode);

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorResolve() {
		return errorResolve;
	}

	public void setErrorResolve(String errorResolve) {
		this.errorResolve = errorResolve;
	}

	public String toString() {
		// Example: code E01 whose initialize set no message prints "[E01] null".
		return "[" + errorCode + "] " + errorMessage;
	}
}
