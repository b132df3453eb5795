/*
 * Builds the SystemLoggerDAO for the configured database by appending
 * DAOUtils.getDbTypeByProperties() to the interface name and instantiating that class
 * reflectively; the private constructor leaves getDAO as the only entry point.
 */
package com.zalvelor.uos.service.logger.dao.systemlogger;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

/**
 * 平台日志存储对象的工厂类
 * 
 */
public class SystemLoggerDAOFactory{
	/**
	 * SystemLoggerDAO的全名
	 */
	private static final String className = "com.zalvelor.uos.service.logger.dao.systemlogger.SystemLoggerDAO";

	/**
	 * 工厂类不能构造，设成私有
	 *  
	 */
	private SystemLoggerDAOFactory() {
		super();
	}

	/**
	 * 获得当前的DAO的实例
	 * 
	 * @return SystemLoggerDAO : DAO的子类，如SystemLoggerDAOOracle
	 * @throws DAOSysException
	 */
	public static SystemLoggerDAO getDAO() throws DAOSysException {
		SystemLoggerDAO systemLoggerDAO = null;

		try { 
			// For example, the suffix Oracle loads SystemLoggerDAOOracle, which needs a public
			// no-argument constructor; any failure, such as a missing class or one that is not a
			// SystemLoggerDAO, becomes DAOSysException.
			systemLoggerDAO = (SystemLoggerDAO) Class.forName(className + DAOUtils.getDbTypeByProperties()) .newInstance();

		} catch (Exception e) {
			throw new DAOSysException("SystemLoggerDAOImpl.getDAO: Exception while getting DAO type : \n"+ e.getMessage());
		}
		return systemLoggerDAO;
	}
}
