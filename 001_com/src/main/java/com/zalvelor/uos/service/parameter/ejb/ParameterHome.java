/*
 * Remote EJB home whose create method hands out a ParameterRemote for system parameter access.
 */
package com.zalvelor.uos.service.parameter.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 系统参数访问对应的Home接口
 * 
 */
public interface ParameterHome extends EJBHome {
	public ParameterRemote create() throws CreateException, RemoteException;
}
