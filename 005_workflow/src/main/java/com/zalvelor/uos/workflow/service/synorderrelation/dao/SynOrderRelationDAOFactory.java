/*
 * Creates the relation-table DAO for the configured database by loading a class whose name is the
 * DAO interface name plus the database type. For example, a type string of Oracle loads
 * SynOrderRelationDAOOracle.
 */
package com.zalvelor.uos.workflow.service.synorderrelation.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class SynOrderRelationDAOFactory {
    // Constants -----------------------------------------------------------------------------------

    public static final String COMMANDQUEUE_DAO_CLASS
        = "com.zalvelor.uos.workflow.service.synorderrelation.dao.SynOrderRelationDAO";


    public static SynOrderRelationDAO getDAO() throws DAOSysException {

        SynOrderRelationDAO dao = null;
        try
        {
            // The implementation class name is the interface name suffixed with the database type.
            String className = COMMANDQUEUE_DAO_CLASS + FlowDAOUtils.getDbType();
            // Loading by name with newInstance needs a public no-argument constructor, which each
            // database subclass has.
            Class clazz = Class.forName(className);
            dao = (SynOrderRelationDAO)clazz.newInstance();
        }
        catch(Exception e)
        {
            // Any failure becomes a DAOSysException that carries only the original message text,
            // for example an unknown type suffix or a class that is not a SynOrderRelationDAO.
            throw new DAOSysException("CommandQueueDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
        }

        return dao;

    }
}
