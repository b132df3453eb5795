/*
 * Stand-in for IBM WebSphere Process Choreographer (com.ibm.bpe), which Maven Central does not
 * serve. It holds only the members the workflow part calls (BPELServiceBean, FlowHelper,
 * CommandUtilities); the start binds an in-memory engine behind it (LocalBusinessProcessHome).
 */
package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the process engine session, bound at "com/ibm/bpe/api/BusinessProcessHome".
 */
public interface BusinessProcessHome extends EJBHome {

    BusinessProcess create() throws CreateException, RemoteException;
}
