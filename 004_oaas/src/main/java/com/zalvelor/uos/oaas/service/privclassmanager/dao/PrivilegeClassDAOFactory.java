/*
 * Always hands out the generic PrivilegeClassDAOImpl, never a database-specific subclass.
 */
package com.zalvelor.uos.oaas.service.privclassmanager.dao;

public class PrivilegeClassDAOFactory {

    public static PrivilegeClassDAO getDAO() {
        return new PrivilegeClassDAOImpl();
    }
}
