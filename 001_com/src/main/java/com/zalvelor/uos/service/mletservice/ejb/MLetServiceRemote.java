/*
 * Remote view of the bean's business methods. Each signature matches a MLetServiceBean method and
 * adds RemoteException for call failures. Only registerMBean also declares LicenseException, which
 * the bean rethrows unwrapped when an MBean fails over licensing during construction or
 * registration.
 */
package com.zalvelor.uos.service.mletservice.ejb;

import com.zalvelor.uos.license.LicenseException;
import com.zalvelor.uos.service.mletservice.MLetServiceException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

public interface MLetServiceRemote extends EJBObject
{
	public ObjectInstance registerMBean(String className,ObjectName name) throws MLetServiceException,LicenseException,RemoteException;
	public void unregisterMBean(ObjectName name) throws MLetServiceException,RemoteException;
	public ObjectInstance getObjectInstance(ObjectName name) 
     throws MLetServiceException,RemoteException;
  public boolean isRegistered(ObjectName name) 
     throws MLetServiceException,RemoteException;
  public Integer getMBeanCount() 
     throws MLetServiceException,RemoteException;
  public String getDefaultDomain()
     throws MLetServiceException,RemoteException;
  public boolean isInstanceOf(ObjectName name, String className)
     throws MLetServiceException,RemoteException;
}
