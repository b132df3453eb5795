/*
 * Home interface through which EJB clients create a ProductManagerRemote session.
 */
package com.zalvelor.uos.oaas.service.productmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProductManagerHome extends EJBHome{
   ProductManagerRemote create() throws RemoteException, CreateException;
}
