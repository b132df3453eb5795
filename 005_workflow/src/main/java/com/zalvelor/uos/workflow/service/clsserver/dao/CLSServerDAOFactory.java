/*
 * Picks the CLS server DAO for the configured database at runtime by loading a class whose name is
 * the interface name plus a database-type suffix.
 */
package com.zalvelor.uos.workflow.service.clsserver.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class CLSServerDAOFactory {
    public final static String CLSSERVER_DAO_CLASS = "com.zalvelor.uos.workflow.service.clsserver.dao.CLSServerDAO";

    public CLSServerDAOFactory() {
    }

    public static CLSServerDAO getDAO() throws DAOSysException {
        CLSServerDAO dao = null;
        try {
            // For example, a type of "Oracle" gives CLSServerDAOOracle; the class needs a public
            // no-arg constructor, and any loading failure becomes DAOSysException.
            String daoClass = CLSSERVER_DAO_CLASS + FlowDAOUtils.getDbType();
            dao = (CLSServerDAO) (Class.forName(daoClass)).newInstance();
        } catch (Exception ex) {
            throw new DAOSysException("CLSServerDAOFactory.getDAO: "
                    + "Exception while getting DAO type : \n" + ex.getMessage());
        }
        return dao;
    }
}
