/*
 * Supplies the WbisfIdDAO: each getDAO call constructs a new WbisfIdDAOImpl directly, with no
 * database-type lookup, and wraps any constructor exception in DAOSysException carrying its
 * message.
 */
package com.zalvelor.uos.workflow.service.wbisfid.dao;

import com.zalvelor.uos.helpers.DAOSysException;

import org.apache.log4j.Logger;

public class WbisfIdDAOFactory {
    static Class wbisfIdDAOFactoryClass;
    /**
     * The logger's Class is loaded once via loadClass and kept in wbisfIdDAOFactoryClass.
     */
    private static final Logger _logger =
        Logger.getLogger(wbisfIdDAOFactoryClass == null ? (wbisfIdDAOFactoryClass =
            loadClass("com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory")) : wbisfIdDAOFactoryClass);

    public static WbisfIdDAO getDAO() throws DAOSysException {
        WbisfIdDAO dao = null;
        try {
            dao = new WbisfIdDAOImpl();
        } catch (Exception e) {
            throw new DAOSysException("WbisfIdDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
        }
        return dao;
    }

    /**
     * A ClassNotFoundException becomes NoClassDefFoundError, failing class initialisation.
     */
    static Class loadClass(String s) {
           
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
