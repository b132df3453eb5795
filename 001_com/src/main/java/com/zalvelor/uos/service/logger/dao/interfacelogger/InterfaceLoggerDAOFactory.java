/*
 * Creates InterfaceLoggerDAO instances by loading the implementation class by its fully qualified
 * name and calling its no-argument constructor, so callers depend only on the interface.
 */
package com.zalvelor.uos.service.logger.dao.interfacelogger;

import com.zalvelor.uos.helpers.DAOSysException;

public class InterfaceLoggerDAOFactory {
	
	private static final String className = "com.zalvelor.uos.service.logger.dao.interfacelogger.InterfaceLoggerDAOImpl";
	
	private InterfaceLoggerDAOFactory() {
		super();
	}
	
    public static InterfaceLoggerDAO getDAO() throws DAOSysException 
    {
    	InterfaceLoggerDAO daoImpl = null;
        try 
        {
            Class daoType = Class.forName(className);
            daoImpl = (InterfaceLoggerDAO) daoType.newInstance();
        } 
        catch (Exception exp) 
        {
            // Only the exception message is kept, so any class-loading, access or instantiation
            // failure surfaces as a DAOSysException.
            throw new DAOSysException("InterfaceLoggerDAOImpl.getDAO:"
            		+ " Exception while getting DAO type : \n"	+ exp.getMessage());
        }
        return daoImpl;
    }
}
