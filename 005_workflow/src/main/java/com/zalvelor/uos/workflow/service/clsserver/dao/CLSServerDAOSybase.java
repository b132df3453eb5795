/*
 * Sybase variant adding nothing to the base implementation; its constructors only forward the
 * transaction name and debug flag.
 */
package com.zalvelor.uos.workflow.service.clsserver.dao;

public class CLSServerDAOSybase extends CLSServerDAOImpl {
    public CLSServerDAOSybase() {
    }

    public CLSServerDAOSybase(String jndiTransactionName) {
        super(jndiTransactionName);
    }

    public CLSServerDAOSybase(String jndiTransactionName, boolean isDebug) {
        super(jndiTransactionName, isDebug);
    }
}
