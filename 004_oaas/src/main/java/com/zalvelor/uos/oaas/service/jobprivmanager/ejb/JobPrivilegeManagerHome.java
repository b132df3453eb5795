/*
 * Client-side home contract whose create hands out the remote job privilege manager.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface JobPrivilegeManagerHome extends javax.ejb.EJBHome {

    JobPrivilegeManagerRemote create() throws CreateException, RemoteException;

}
