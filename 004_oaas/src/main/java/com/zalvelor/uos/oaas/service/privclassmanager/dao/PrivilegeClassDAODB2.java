/*
 * Adds nothing to PrivilegeClassDAOImpl; every call runs the generic JDBC code.
 */
package com.zalvelor.uos.oaas.service.privclassmanager.dao;

public class PrivilegeClassDAODB2 extends PrivilegeClassDAOImpl {

    public PrivilegeClassDAODB2() {
        super();
    }
}
