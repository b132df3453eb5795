/*
 * Supplies the privilege DAO; getDAO returns a new PrivilegeDAOImpl on each call and never picks
 * the DB2 or Oracle subclass.
 */
package com.zalvelor.uos.oaas.service.privmanager.dao;

/**
 * 功能权限DAO工厂类
 * 
 */
public class PrivilegeDAOFactory
{

    public PrivilegeDAOFactory()
    {
    }

    /**
     * 返回PrivilegeDAO类
     * 
     * @return PrivilegeDAO类
     */
    public static PrivilegeDAO getDAO()
    {
        PrivilegeDAO privilegeDAO = new PrivilegeDAOImpl();
        return privilegeDAO;
    }
}
