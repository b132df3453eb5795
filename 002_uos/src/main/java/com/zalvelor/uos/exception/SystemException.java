/*
 * Wraps low-level failures in a UOSException and picks the CommonError code by constructor
 * overload. A plain message gets common-0001, and each checked exception type has its own code.
 * Java chooses the overload from the argument's static type and takes the most specific match. A
 * RemoteException is also an IOException, so it maps to REMOTE_ERROR, not IO_ERROR.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.jms.JMSException;
import javax.naming.NamingException;

/**
 * Description:   系统性错误
 */
public class SystemException extends UOSException {
	
	//系统未知错误	
	public SystemException(String message) {
		super(new CommonError(CommonError.SYSTEM_ERROR), message);
	}	
		
	public SystemException(RemoteException ex) {
		super(new CommonError(CommonError.REMOTE_ERROR), ex);
	}
	
	public SystemException(CreateException ex) {
		super(new CommonError(CommonError.EJBCREATE_ERROR), ex);
	}
	
	public SystemException(IOException ex) {
		super(new CommonError(CommonError.IO_ERROR), ex);
	}		

	public SystemException(NamingException ex) {
		super(new CommonError(CommonError.NAMING_ERROR), ex);
	}
	
	public SystemException(JMSException ex) {
		super(new CommonError(CommonError.JMS_ERROR), ex);
	}
	
	public SystemException(NoSuchMethodException ex) {
		super(new CommonError(CommonError.METHOD_NOTFOUND), ex);
	}
	
	public SystemException(ClassNotFoundException ex) {
		super(new CommonError(CommonError.CLASS_NOTFOUND), ex);
	}
	
	public SystemException(InstantiationException ex) {
		super(new CommonError(CommonError.CLASS_NOTINITED), ex);
	}
	
	public SystemException(IllegalAccessException ex) {
		super(new CommonError(CommonError.ACCESS_INVALID), ex);
	}
	
	public SystemException(InvocationTargetException ex) {
		// The wrapper is unwrapped, so the exception thrown by the reflectively invoked method is
		// what reaches the base.
		super(new CommonError(CommonError.REF_TARGET_INVOCATION), ex.getTargetException());
	}
	
	public SystemException(SQLException ex) {
		super(new CommonError(CommonError.SQL_ERROR), ex);
	}
	
	/**
	 * Builds a UOSException with DATA_INVALID, prints its message, code, message text and
	 * resolution, then prints its stack trace.
	 */
	public static void main(String[] args) {
		UOSException e = new UOSException(new CommonError(CommonError.DATA_INVALID), "sampleuser");
		System.out.println(e instanceof UOSException);
		System.out.println(e.getMessage());
		System.out.println(e.getError().getErrorCode());
		System.out.println(e.getError().getErrorMessage());
		System.out.println(e.getError().getErrorResolve());
		System.out.println("----------------");
		e.printStackTrace();
	}
	
}
