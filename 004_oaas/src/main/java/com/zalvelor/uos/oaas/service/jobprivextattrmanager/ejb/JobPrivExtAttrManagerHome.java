package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: JobPrivExtAttrManager
 */
public interface JobPrivExtAttrManagerHome extends EJBHome
{
    /**
     * Creates an instance of Session Bean: JobPrivExtAttrManager
     */
    public JobPrivExtAttrManagerRemote create() throws CreateException, RemoteException;
}
