/*
 * Picks the command-queue DAO implementation at run time by adding the database type to a fixed
 * class-name prefix and creating it by reflection. Any failure becomes a DAOSysException.
 */
package com.zalvelor.uos.workflow.service.commandqueue.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

/**
 * 功能描述：创建DAO类实例的工厂类。
 * 
 */
public class CommandQueueDAOFactory
{
	public static final String COMMANDQUEUE_DAO_CLASS = "com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAO";

	/**
	 * 功能描述：按数据库类型创建DAO实例。
	 * 
	 * @return
	 * @throws DAOSysException
	 */
	public static CommandQueueDAO getDAO() throws DAOSysException
	{
		String sClassName = null;
		CommandQueueDAO oDAO = null;

		try
		{
			// The suffix from FlowDAOUtils.getDbType() is appended directly. A suffix of
			// "Informix" gives CommandQueueDAOInformix, so each database needs a matching class
			// with a public no-argument constructor.
			sClassName = COMMANDQUEUE_DAO_CLASS + FlowDAOUtils.getDbType();

			oDAO = (CommandQueueDAO)Class.forName(sClassName).newInstance();

		}
		catch (Exception e)
		{
			// Every reflection failure ends here, whether the class is missing, not a
			// CommandQueueDAO, or not instantiable. Only the exception message is kept.
			throw new DAOSysException(
					"CommandQueueDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
		}
		return oDAO;
	}
}
