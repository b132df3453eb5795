/*
 * getDAO is static and returns a new RolePrivilegeDAOImpl on each call.
 */
package com.zalvelor.uos.oaas.service.roleprivmanager.dao;

public class RolePrivilegeDAOFactory
{
    public static RolePrivilegeDAO getDAO()
    {
        return new RolePrivilegeDAOImpl();
    }
}
