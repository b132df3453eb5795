package com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend;

import com.zalvelor.uos.helpers.DAOSysException;

public class ProcessdefineAppendDAOFactory {

    /**
     * Always the one implementation, with no database-type lookup. A new instance is built per
     * call.
     */
    public static ProcessdefineAppendDAO getDAO() throws DAOSysException {
        ProcessdefineAppendDAO dao = null;
        try {
            dao = new ProcessdefineAppendDAOImpl();
        } catch (Exception e) {
            throw new DAOSysException("ProcessdefineAppendDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
        }
        return dao;
    }
}
