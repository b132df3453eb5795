/*
 * Builds the AreaDAO implementation for the configured database. It appends the database type from
 * DAOUtils to the interface's class name and loads that class reflectively, so a suffix of Sybase
 * would load AreaDAOSybase.
 */
package com.zalvelor.uos.oaas.service.areamanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

/**
 * 
 * 
 * {@link AreaDAO}
 * 相关类的工厂。
 * 
 */
public class AreaDAOFactory {

    /**
     * 用反射的方式来取得对象
     */
    private static final String className = "com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAO";

    /**
     * 私有化构造方法，确保其不能通过实例化的方式来取得对象。
     * 
     */
    private AreaDAOFactory() {
        //私有的空构造器
    }

    /**
     * 获取
     * {@link AreaDAO}
     * 的实例。
     * 
     * @return 实例
     * @throws DAOSysException 失败
     */
    public static AreaDAO getDAO() throws DAOSysException {
        Object dao = null;
        try {
            // Each call creates a new instance. Any failure to load or instantiate the class is
            // rethrown as DAOSysException, carrying only the original message.
            dao = Class.forName(className + DAOUtils.getDbTypeByProperties()).newInstance();
        } catch (Exception e) {
            throw new DAOSysException("AreaDAOImpl.getDAO: Exception while getting " + "DAO type : \n"
                    + e.getMessage());
        }
        return (AreaDAO) dao;
    }
}
