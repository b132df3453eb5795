/*
 * Builds a ParameterDAO by reflection from the class named in PARAMETER_DAO_CLASS, creating a new
 * instance on every call.
 */
package com.zalvelor.uos.service.parameter.dao;

import com.zalvelor.uos.helpers.DAOSysException;

import org.apache.log4j.Logger;

public class ParameterDAOFactory{
    public static final String PARAMETER_DAO_CLASS = "com.zalvelor.uos.service.parameter.dao.ParameterDAOImpl";
    
	private static final Logger log = Logger.getLogger(ParameterDAOFactory.class);
	
	public static ParameterDAO getDAO() throws DAOSysException{
		ParameterDAO parameterDAO = null;
		try {
			//获取服务实例
			parameterDAO = (ParameterDAO) Class.forName(PARAMETER_DAO_CLASS).newInstance();
		} catch (Exception e) {
			// Any failure, such as a missing class or constructor, becomes DAOSysException
			// carrying only the cause's message.
			throw new DAOSysException ("ParameterDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
		}
		
		return parameterDAO;
	}
}
