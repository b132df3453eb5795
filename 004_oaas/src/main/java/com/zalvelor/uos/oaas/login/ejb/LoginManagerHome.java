/*
 * Remote home whose create returns a new LoginManagerRemote session.
 */
package com.zalvelor.uos.oaas.login.ejb;

public interface LoginManagerHome extends javax.ejb.EJBHome {

    LoginManagerRemote create()
            throws javax.ejb.CreateException,
            java.rmi.RemoteException;
}
