package com.zalvelor.uos.service.sequence.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for a Sequence Bean.  A
 * sequence contains details of sequence name and
 * the maximum allocated value.
 *
 */


public interface SequenceRemote extends EJBObject
{

   /**
    * Remote view of the same bean; unlike SequenceLocal, every call may throw RemoteException.
    */
   public String getName() throws RemoteException;
   public long getMaxValue() throws RemoteException;
   public void setMaxValue(long newValue) throws RemoteException;

}
