/*
 * Remote EJB interface: execute_remoExp takes a service identifier and a value and returns a
 * string, while execute2 returns nothing.
 */
package com.zalvelor.uos.runtime.ejb;

import com.zalvelor.uos.UOSException;

import java.rmi.RemoteException;

public interface ExecutionFactory2 extends javax.ejb.EJBObject {
    public String execute_remoExp(String serviceId, String strVal) throws UOSException, java.rmi.RemoteException;

    public void execute2(String strVal) throws RemoteException;
}
