package com.zalvelor.uos.runtime.ejb;

import javax.ejb.CreateException;

/**
 * Home for ExecutionFactoryBean; its create() returns the ExecutionFactoryRemote view.
 */
public interface ExecutionFactoryHome extends javax.ejb.EJBHome {

	/**
	 * Create method for a stateless session bean.
	 */
	ExecutionFactoryRemote create() throws CreateException, java.rmi.RemoteException;
}
