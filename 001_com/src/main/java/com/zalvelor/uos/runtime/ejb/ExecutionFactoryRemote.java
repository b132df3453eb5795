/*
 * Its methods mirror those of ExecutionFactoryBean: execution by service identifier returning
 * either a string or an object, plus getters and setters for the business class path and the
 * hot-deploy flag, each declaring RemoteException.
 */
package com.zalvelor.uos.runtime.ejb;

import com.zalvelor.uos.UOSException;

public interface ExecutionFactoryRemote extends javax.ejb.EJBObject {

	public String execute(String serviceId, String strVal) throws UOSException, java.rmi.RemoteException;

	public void setBuizClass_Path(String path) throws java.rmi.RemoteException;

	public String getBuizClass_Path() throws java.rmi.RemoteException;

	public void setHotDeploy_Flag(boolean bool) throws java.rmi.RemoteException;

	public boolean getHotDeploy_Flag() throws java.rmi.RemoteException;
	
	public Object executeObject(String serviceId, String strVal)
			throws java.rmi.RemoteException, UOSException;

	
}
