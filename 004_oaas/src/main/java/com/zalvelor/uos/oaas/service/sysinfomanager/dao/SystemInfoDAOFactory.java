/*
 * Always returns a new generic SystemInfoDAOImpl, never a vendor subclass.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.dao;

public class SystemInfoDAOFactory {
	public static SystemInfoDAO getDAO() {
		return new SystemInfoDAOImpl();
	}
}
