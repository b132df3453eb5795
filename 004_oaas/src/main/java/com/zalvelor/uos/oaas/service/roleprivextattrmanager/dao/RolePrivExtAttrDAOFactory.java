/*
 * Each getDAO call returns a new RolePrivExtAttrDAOImpl, typed as the interface.
 */
package com.zalvelor.uos.oaas.service.roleprivextattrmanager.dao;

public class RolePrivExtAttrDAOFactory
{
    public RolePrivExtAttrDAO getDAO()
    {
        return new RolePrivExtAttrDAOImpl();
    }
}
