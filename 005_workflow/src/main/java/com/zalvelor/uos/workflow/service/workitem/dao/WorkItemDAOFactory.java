/*
 * Chooses the work-item DAO for the configured database by building a class name at runtime and
 * creating it by reflection.
 */
package com.zalvelor.uos.workflow.service.workitem.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class WorkItemDAOFactory
{
    public static final String WORKITEM_DAO_CLASS = "com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAO";

    public static WorkItemDAO getDAO() throws DAOSysException {
		try {
			// The suffix from FlowDAOUtils.getDbType is appended to the interface name, so
			// "Oracle" yields WorkItemDAOOracle; the chosen class must have a public no-arg
			// constructor.
			return (WorkItemDAO)Class.forName(WORKITEM_DAO_CLASS + FlowDAOUtils.getDbType()).newInstance();
		}
		catch (Exception exception) {
			// Only the message text of the failure is passed on.
			throw new DAOSysException("WorkItemDAOFactory.getDAO: Exception while getting DAO type : \n" +exception.getMessage());
		}
	}
}
