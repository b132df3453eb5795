/*
 * Builds a HostDAO by reflection, picking the class from the database type given by DAOUtils.
 */
package com.zalvelor.uos.oaas.service.hostmanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

public class HostDAOFactory {
    private final static String className =
            "com.zalvelor.uos.oaas.service.hostmanager.dao.HostDAO";
    public static HostDAO getDAO() throws DAOSysException {
        HostDAO dao = null;
        try {
            // Appends the type to the interface name; for the type "DB2" this loads HostDAODB2.
            // The class must have a public no-argument constructor.
            dao = (HostDAO)Class.forName(className +
                DAOUtils.getDbTypeByProperties()).newInstance();
        } catch( Exception e ) {
            throw new DAOSysException(
                "HostDAOImpl.getDAO: Exception while getting DAO type : \n" +
                    e.getMessage());
        }

        return dao;
    }
}
