package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.SystemInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote business interface. Storage failures reach callers as OAASException with the SQLException
 * as its cause. Unchecked failures inside the bean reach callers as RemoteException. Each call may
 * run on a different pooled instance, so callers should not rely on state between calls.
 */
public interface SystemInfoManagerRemote extends EJBObject {
	/**
	 * Create a new system info
	 * @param si SystemInfo to be created
   * @return SystemInfo that was created
	 * @see com.zalvelor.uos.oaas.vo.SystemInfo
	 */
	public SystemInfo create(SystemInfo si) 
			throws OAASException, RemoteException;

	/**
	 * Updates an existing system info
	 * @param si SystemInfo containing update values
	 * @see com.zalvelor.uos.oaas.vo.SystemInfo
   */
	public void update(SystemInfo si) 
			throws OAASException, RemoteException;

	/**
	 * Deletes a SystemInfo from the List of Maintained SystemInfos
	 * @param key system info to delete
	 */
	public void delete(String key) 
			throws OAASException, RemoteException;

	/**
	 * Returns the SystemInfo based upon the system info key
	 * @param key SystemInfo to load
	 * @see com.zalvelor.uos.oaas.vo.SystemInfo
	 */
	public SystemInfo findByKey(String key) 
          throws OAASException, RemoteException;

	/**
	 * Returns all maintained SystemInfos
	 * @see com.zalvelor.uos.oaas.vo.SystemInfo
	 */
	public SystemInfo[] findSystemInfos() 
          throws OAASException, RemoteException;

	/**
	 * Returns all maintained SystemInfos in XML
	 * @see com.zalvelor.uos.oaas.vo.SystemInfo
	 */
	public String findSystemInfosXml() 
          throws OAASException, RemoteException;

}
