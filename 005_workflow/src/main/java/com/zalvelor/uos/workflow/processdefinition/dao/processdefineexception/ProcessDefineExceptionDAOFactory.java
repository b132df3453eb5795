package com.zalvelor.uos.workflow.processdefinition.dao.processdefineexception;

import com.zalvelor.uos.helpers.DAOSysException;

public class ProcessDefineExceptionDAOFactory {

    /**
     * Always the one implementation, with no database-type lookup. A new instance is built per
     * call.
     */
    public static ProcessDefineExceptionDAO getDAO() throws DAOSysException {
        ProcessDefineExceptionDAO dao = null;
        try {
            dao = new ProcessDefineExceptionDAOImpl();
        } catch (Exception e) {
            throw new DAOSysException("ProcessDefineExceptionDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
        }
        return dao;
    }
}
