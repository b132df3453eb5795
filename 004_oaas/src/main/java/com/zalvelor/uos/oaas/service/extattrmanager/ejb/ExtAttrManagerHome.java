/*
 * EJB home interface; clients call create() on it to obtain an ExtAttrManagerRemote.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ExtAttrManagerHome extends EJBHome {
	ExtAttrManagerRemote create() throws CreateException,
			RemoteException;
}
