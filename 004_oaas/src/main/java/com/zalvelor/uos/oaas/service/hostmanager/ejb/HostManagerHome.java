/*
 * Remote home interface: clients call create() to obtain a HostManagerRemote reference.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface HostManagerHome extends EJBHome {
    public HostManagerRemote create() throws RemoteException, CreateException;
}
