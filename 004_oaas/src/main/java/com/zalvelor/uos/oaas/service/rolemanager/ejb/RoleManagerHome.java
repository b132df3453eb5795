/*
 * The home interface; its create() returns a RoleManagerRemote for calling the role manager.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RoleManagerHome extends EJBHome {

	RoleManagerRemote create() throws CreateException, RemoteException;
}
