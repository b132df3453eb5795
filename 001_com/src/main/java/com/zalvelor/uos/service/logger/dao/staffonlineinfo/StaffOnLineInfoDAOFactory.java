/*
 * Creates StaffOnLineInfoDAO instances by reflectively loading the named implementation class and
 * invoking its no-argument constructor, so callers see only the interface.
 */
package com.zalvelor.uos.service.logger.dao.staffonlineinfo;

import com.zalvelor.uos.helpers.DAOSysException;

public class StaffOnLineInfoDAOFactory 
{   
    private static final String className = "com.zalvelor.uos.service.logger.dao.staffonlineinfo.StaffOnLineInfoDAOImpl";
    
	private StaffOnLineInfoDAOFactory() {
		super();
	}

	public static StaffOnLineInfoDAO getDAO() throws DAOSysException
    {
		StaffOnLineInfoDAO daoImpl = null;
        try 
        {
            Class daoType = Class.forName(className);
            daoImpl = (StaffOnLineInfoDAO) daoType.newInstance();
        } catch (Exception exp) 
        {
            // Any reflective failure is rewrapped as a DAOSysException that carries only the
            // original message.
            throw new DAOSysException("StaffOnLineInfoDAOFactory.getDAO:"
            		+ " Exception while getting DAO type : \n" + exp.getMessage());
        }
        return daoImpl;
    }
}
