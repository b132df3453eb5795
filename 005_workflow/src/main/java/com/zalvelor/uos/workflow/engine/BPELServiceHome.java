/*
 * EJB home interface whose create method gives the remote BPELService that clients call.
 */
package com.zalvelor.uos.workflow.engine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>BPELServiceHome接口</p>
 *
 */
public interface BPELServiceHome extends EJBHome
{
    public BPELService create() throws CreateException, RemoteException;
}
