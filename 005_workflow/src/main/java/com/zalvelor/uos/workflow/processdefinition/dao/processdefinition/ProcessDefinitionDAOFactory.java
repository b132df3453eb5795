package com.zalvelor.uos.workflow.processdefinition.dao.processdefinition;

import com.zalvelor.uos.helpers.DAOSysException;

public class ProcessDefinitionDAOFactory {

    /**
     * Always the one implementation, with no database-type lookup. A new instance is built per
     * call.
     */
    public static ProcessDefinitionDAO getDAO() throws DAOSysException {
        ProcessDefinitionDAO dao = null;
        try {
            dao = new ProcessDefinitionDAOImpl();
        } catch (Exception e) {
            throw new DAOSysException("ProcessDefinitionDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
        }
        return dao;
    }
}
