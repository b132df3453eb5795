/*
 * Creates the exception-log DAO for the configured database. It appends the type string read from
 * properties to the interface's full name and instantiates that class through its no-argument
 * constructor, so a type of Oracle loads ExceptionLoggerDAOOracle. Any failure, such as a suffix
 * with no matching class, becomes a DAOSysException carrying only the cause's message.
 */
package com.zalvelor.uos.service.logger.dao.exceptionlogger;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

public class ExceptionLoggerDAOFactory {
	private ExceptionLoggerDAOFactory() {
	}

	private static final String className = "com.zalvelor.uos.service.logger.dao.exceptionlogger.ExceptionLoggerDAO";

    public static ExceptionLoggerDAO getDAO() throws DAOSysException {

        ExceptionLoggerDAO dao = null;
        try {
            String dbType = DAOUtils.getDbTypeByProperties();
            dao = (ExceptionLoggerDAO) Class.forName(className + dbType).newInstance();
        } catch (Exception ex) {
            throw new DAOSysException(
                    "ExceptionLoggerDAOImpl.getDAO: Exception while getting DAO type : \n"
                            + ex.getMessage());
        }
        return dao;
    }
}
