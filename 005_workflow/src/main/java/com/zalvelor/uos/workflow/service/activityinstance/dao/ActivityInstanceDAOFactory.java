/*
 * Creates an ActivityInstanceDAO by reflection, appending the database type from FlowDAOUtils to
 * the interface's full name. A suffix of "Oracle" loads ActivityInstanceDAOOracle. Every call
 * builds a new instance through the public no-arg constructor.
 */
package com.zalvelor.uos.workflow.service.activityinstance.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class ActivityInstanceDAOFactory
{
    public static final String ACTIVITYINSTANCE_DAO_CLASS = "com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO";

    public static ActivityInstanceDAO getDAO() throws DAOSysException
    {
        Object retValue = null;
        try
        {
            Class daoClass = Class.forName(ACTIVITYINSTANCE_DAO_CLASS + FlowDAOUtils.getDbType());
            retValue = daoClass.newInstance();
            return (ActivityInstanceDAO) retValue;
        } catch (Exception e)
        {
        	// Any failure ends here and is rethrown as DAOSysException, including a missing class
        	// or one that does not implement ActivityInstanceDAO.
        	e.printStackTrace();
            throw new DAOSysException(
                    "ActivityInstanceDAOFactory.getDAO: Exception while getting DAO type : \n"
                            + e.getMessage());
        }
	}
}
