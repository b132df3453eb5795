/*
 * A database-specific variant that inherits every SQL statement unchanged.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.dao;

public class SystemInfoDAOOracle extends SystemInfoDAOImpl {
	
}
