/*
 * Home interface whose create() gives clients a JobManagerRemote, paired by the container with
 * ejbCreate.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface JobManagerHome
  extends EJBHome
{
  public abstract JobManagerRemote create()
    throws CreateException, RemoteException;
}
