/*
 * Home interface whose single create method gives clients a SystemInfoManagerRemote reference.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SystemInfoManagerHome extends EJBHome {
	public SystemInfoManagerRemote create() throws CreateException, RemoteException;
}
