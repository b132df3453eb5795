/*
 * Creates the process-instance DAO for the configured database by reflection. It appends the type
 * reported by FlowDAOUtils.getDbType to the interface's fully qualified name and instantiates that
 * class.
 */
package com.zalvelor.uos.workflow.service.processinstance.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class ProcessInstanceDAOFactory
{

	public ProcessInstanceDAOFactory()
	{
	}

	public static ProcessInstanceDAO getDAO()
		throws DAOSysException
	{
		ProcessInstanceDAO intf = null;
		try
		{
			String dbType = FlowDAOUtils.getDbType();
			// If getDbType returns Oracle, the class loaded is ProcessInstanceDAOOracle in this
			// package. newInstance needs a public no-argument constructor.
			intf = (ProcessInstanceDAO)Class.forName(
				(new StringBuffer()).append(PROCESSINSTANCE_DAO_CLASS).
				append(dbType).toString()).newInstance();
		}
		catch(Exception ex)
		{
			// Any failure is rethrown as DAOSysException carrying only the original message,
			// including an unknown type or a class that does not implement ProcessInstanceDAO.
			throw new DAOSysException((new StringBuffer()).append(
				"ProcessInstanceDAOFactory.getDAO: Exception while getting DAO type : \n").
				append(ex.getMessage()).toString());
		}
		return intf;
	}

	public static final String PROCESSINSTANCE_DAO_CLASS = "com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO";

}
