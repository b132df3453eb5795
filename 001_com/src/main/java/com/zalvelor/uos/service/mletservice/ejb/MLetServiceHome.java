/*
 * Home interface whose create returns the remote MLetServiceRemote handle for a new bean.
 */
package com.zalvelor.uos.service.mletservice.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MLetServiceHome extends EJBHome
{
    MLetServiceRemote create() throws CreateException, RemoteException;
}
