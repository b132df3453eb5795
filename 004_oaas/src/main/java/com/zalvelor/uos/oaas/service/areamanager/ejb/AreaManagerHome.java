package com.zalvelor.uos.oaas.service.areamanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * {@link AreaManagerRemote}
 * 接口。
 * 
 */
public interface AreaManagerHome extends EJBHome {
	/**
	 * {@inheritDoc}
	 * 
	 * @return {@inheritDoc}
	 * @throws CreateException
	 *             {@inheritDoc}
	 * @throws RemoteException
	 *             {@inheritDoc}
	 */
	AreaManagerRemote create() throws CreateException, RemoteException;
}
