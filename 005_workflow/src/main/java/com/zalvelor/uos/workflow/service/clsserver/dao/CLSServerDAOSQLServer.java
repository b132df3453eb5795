/*
 * SQL Server variant adding nothing to the base implementation; its constructors only forward the
 * transaction name and debug flag.
 */
package com.zalvelor.uos.workflow.service.clsserver.dao;

public class CLSServerDAOSQLServer extends CLSServerDAOImpl {
    public CLSServerDAOSQLServer() {
    }

    public CLSServerDAOSQLServer(String jndiTransactionName) {
        super(jndiTransactionName);
    }

    public CLSServerDAOSQLServer(String jndiTransactionName, boolean isDebug) {
        super(jndiTransactionName, isDebug);
    }

}
