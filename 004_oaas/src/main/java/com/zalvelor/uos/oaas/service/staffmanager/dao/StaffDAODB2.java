/*
 * Inherits everything from StaffDAOImpl, and StaffDAOFactory loads it for the DB2 type suffix.
 */
package com.zalvelor.uos.oaas.service.staffmanager.dao;

public class StaffDAODB2 extends StaffDAOImpl {
	
}
