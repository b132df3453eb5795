/*
 * Oracle variant with no behaviour of its own; its constructors pass the connection name and debug
 * flag to the base implementation.
 */
package com.zalvelor.uos.workflow.service.clsserver.dao;

public class CLSServerDAOOracle extends CLSServerDAOImpl {

	public CLSServerDAOOracle() {
	}

	public CLSServerDAOOracle(String dbConnectionName) {
		super(dbConnectionName);
	}

	public CLSServerDAOOracle(String dbConnectionName, boolean isDebug) {
		super(dbConnectionName, isDebug);
	}
}
