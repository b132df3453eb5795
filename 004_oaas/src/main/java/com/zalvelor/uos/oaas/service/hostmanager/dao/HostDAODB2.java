/*
 * Inherits all of HostDAOImpl; HostDAOFactory picks it when the database type is "DB2".
 */
package com.zalvelor.uos.oaas.service.hostmanager.dao;

public class HostDAODB2 extends HostDAOImpl {

	public HostDAODB2() {
		super();
	}
}
