/*
 * Remote home contract whose single create call returns an OrganizationManagerRemote reference.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import javax.ejb.CreateException;

public interface OrganizationManagerHome extends javax.ejb.EJBHome
{
	OrganizationManagerRemote create() throws CreateException, java.rmi.RemoteException;
}
