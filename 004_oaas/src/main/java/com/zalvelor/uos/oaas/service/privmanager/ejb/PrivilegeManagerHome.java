/*
 * Declares the home interface clients use to obtain a PrivilegeManagerRemote through its single
 * no-argument create method.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * RMI外部接口类，用于创建PrivilegeManagerEJB对象
 */

public interface PrivilegeManagerHome extends EJBHome {
	public PrivilegeManagerRemote create() throws CreateException, RemoteException;
}
