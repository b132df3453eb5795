/*
 * Home interface whose single create method gives clients a PositionManagerRemote reference.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PositionManagerHome extends EJBHome {
	public PositionManagerRemote create() throws
			CreateException, RemoteException;
}
