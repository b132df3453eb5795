/*
 * Inherits everything from StaffDAOImpl, and StaffDAOFactory loads it for the SQLServer type
 * suffix.
 */
package com.zalvelor.uos.oaas.service.staffmanager.dao;

public class StaffDAOSQLServer extends StaffDAOImpl {
	
}
