/*
 * Home interface whose create method returns an ExecutionFactory2 remote reference.
 */
package com.zalvelor.uos.runtime.ejb;

import javax.ejb.CreateException;

public interface ExecutionFactory2Home extends javax.ejb.EJBHome {
    ExecutionFactory2 create() throws CreateException, java.rmi.RemoteException;
}
