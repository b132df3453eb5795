/*
 * A client-side wrapper for system info records. It looks up a remote EJB home once, when the
 * object is built, and forwards create, update, delete, single lookup and full listing to a new
 * remote bean on every call. Each method follows the same path: call home.create(), forward the
 * call, log any failure, and clear the remote field in finally. An OAASException raised by the
 * bean passes through unchanged. RemoteException and CreateException are wrapped as oaas-0013. No
 * method works unless the constructor has first set the home.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerHome;
import com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote;
import com.zalvelor.uos.oaas.vo.SystemInfo;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class SystemInfoManager {
	/**
	 * JNDI name that is resolved against the initial context supplied by WebJNDINames.
	 */
	private static String JNDI_NAME = "ejb/oaas/SystemInfoManager";

	private static Logger log = Logger.getLogger(SystemInfoManager.class);

	/**
	 * Set only by the constructor. Every method, including those in SystemInfoManagerWeb, calls
	 * create() on it.
	 */
	protected SystemInfoManagerHome home = null;

	/**
	 * Holds the remote bean for the span of one call only. Every method here and in the subclass
	 * resets it to null in finally.
	 */
	protected SystemInfoManagerRemote remote = null;

	/**
	 * Looks up the home once per instance. A naming or other lookup failure becomes oaas-0013.
	 */
	public SystemInfoManager() throws UOSException {
		try {
			home = (SystemInfoManagerHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, SystemInfoManagerHome.class);
		} catch (UOSException e) {
			log.debug("Error:" + e.getMessage());
			throw e;
		} catch (NamingException ex) {
			log.debug("Error:" + ex.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), ex);
		} catch (Exception e) {
			log.debug("Error:" + e.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), e);
		}
	}
	
	
	
	/**
	 * Returns the object the remote bean sends back, which replaces the argument, rather than the
	 * caller's own instance.
	 */
	public SystemInfo create(SystemInfo sysInfo) throws OAASException {
		try {
			// A fresh remote bean is created on each call. A failure here arrives as
			// CreateException and becomes oaas-0013.
			remote = home.create();

			sysInfo = remote.create(sysInfo);

			return sysInfo;

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
	
	
	
	/**
	 * Returns nothing. Failures surface only as OAASException.
	 */
	public void update(SystemInfo sysInfo) throws OAASException {
		try {
			remote = home.create();

			 remote.update(sysInfo);

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
	
	
	
	/**
	 * Deletes the record with the given system code through the remote bean.
	 */
	public void delete(String systemCode) throws OAASException{
		try {
			remote = home.create();

			remote.delete(systemCode);

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
	
	
	
	/**
	 * Whatever the bean returns for this code is handed back to the caller as is.
	 */
	public SystemInfo  findByKey(String systemCode) throws OAASException{
		SystemInfo sysInfo = null;
		try {
			remote = home.create();

			sysInfo = remote.findByKey(systemCode);

			return sysInfo;

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
	
	
	
	/**
	 * Returns the bean's full listing of records.
	 */
	public SystemInfo[] findSystemInfos() throws OAASException {
		SystemInfo[] sysInfos = null;
		try {
			remote = home.create();

			sysInfos = remote.findSystemInfos();

			return sysInfos;

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
}
