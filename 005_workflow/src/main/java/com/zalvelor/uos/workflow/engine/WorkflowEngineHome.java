package com.zalvelor.uos.workflow.engine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>WorkflowEngineHome接口</p>
 *
 */
public interface WorkflowEngineHome extends EJBHome
{
    /**
     * Each call gives a new remote WorkflowEngine reference, or CreateException if creation fails.
     */
    public WorkflowEngine create() throws CreateException, RemoteException;
}
