/*
 * Adds one call to the manager that fetches every system info record as a single XML string from
 * the remote bean. The empty constructor still runs the parent constructor, so the home lookup and
 * its error mapping happen there. The method uses the inherited home and remote fields and the
 * same create, call and clear pattern as the parent.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class SystemInfoManagerWeb extends SystemInfoManager {
	
	/**
	 * A separate logger, so errors from this call are logged under the subclass name.
	 */
	private static Logger log = Logger.getLogger(SystemInfoManagerWeb.class);
	
	public SystemInfoManagerWeb() throws UOSException{
		
	}
	
	
	public String findSystemInfosXml() throws OAASException {
		String sysInfosXml = null;
		try {
			remote = home.create();

			sysInfosXml = remote.findSystemInfosXml();

			return sysInfosXml;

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
