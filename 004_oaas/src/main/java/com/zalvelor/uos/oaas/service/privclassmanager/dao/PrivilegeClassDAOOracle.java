/*
 * Inherits everything from PrivilegeClassDAOImpl; no Oracle-specific SQL is defined here.
 */
package com.zalvelor.uos.oaas.service.privclassmanager.dao;

public class PrivilegeClassDAOOracle extends PrivilegeClassDAOImpl {

    public PrivilegeClassDAOOracle() {
        super();
    }
}
