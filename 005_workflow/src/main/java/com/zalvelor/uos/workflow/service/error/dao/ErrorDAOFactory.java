/*
 * Picks the ErrorDAO implementation for the configured database by appending the database type
 * from FlowDAOUtils to the interface name, then instantiating that class by reflection.
 */
package com.zalvelor.uos.workflow.service.error.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class ErrorDAOFactory
{
	public static final String ERROR_DAO_CLASS = "com.zalvelor.uos.workflow.service.error.dao.ErrorDAO";
	
	public static ErrorDAO getDAO() throws DAOSysException
	{
		ErrorDAO errorDAO = null;
		String errorDAOImplClass = null;
		try
		{
			String dbType = FlowDAOUtils.getDbType();
			errorDAOImplClass = ERROR_DAO_CLASS + dbType;
			// If getDbType returned Oracle, the name would be ErrorDAOOracle in this package;
			// newInstance needs its no-arg constructor.
			errorDAO = (ErrorDAO)Class.forName(errorDAOImplClass).newInstance();
			return errorDAO;
		}
		catch(Exception e)
		{
			// Any failure, an unknown type included, becomes a DAOSysException carrying only the
			// cause's message.
			throw new DAOSysException("ErrorDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
		}
	}
}
