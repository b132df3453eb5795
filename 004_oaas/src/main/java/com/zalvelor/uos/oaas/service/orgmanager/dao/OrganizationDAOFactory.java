/*
 * Holds no state and exposes one static method that loads an OrganizationDAO implementation by
 * reflection.
 */
package com.zalvelor.uos.oaas.service.orgmanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

/*
 * Instantiates the DAO class named after the interface plus the configured database type suffix.
 */
public class OrganizationDAOFactory {

    private static final String className = "com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAO";

    /**
     * Private so the class cannot be instantiated.
     */
    private OrganizationDAOFactory() {
    }

    public static OrganizationDAO getDAO() throws DAOSysException {
        OrganizationDAO dao = null;
        try {
            // Appends the configured database type to the interface name, for example a suffix of
            // Oracle loads OrganizationDAOOracle; the loaded class needs a public no-argument
            // constructor.
            dao = (OrganizationDAO) Class.forName(className
                    + DAOUtils.getDbTypeByProperties()).newInstance();
        } catch (Exception e) {
            throw new DAOSysException("OrganizationDAOImpl.getDAO: "
                    + "Exception while getting DAO type : \n" + e.getMessage());
        }
        return dao;
    }
}
