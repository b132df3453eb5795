/*
 * Hands out TimingLoggerDAO instances by loading TimingLoggerDAOImpl reflectively through its
 * fixed class name. Each getDAO call builds a fresh object through the public no-argument
 * constructor.
 */
package com.zalvelor.uos.service.logger.dao.timinglogger;

import com.zalvelor.uos.helpers.DAOSysException;

public class TimingLoggerDAOFactory {

    private static final String className =
    "com.zalvelor.uos.service.logger.dao.timinglogger.TimingLoggerDAOImpl";
    /**
     * Factory pattern: can not make a TimingLoggerDAO object directly
     */
    private TimingLoggerDAOFactory() {
    }

    public static TimingLoggerDAO getDAO() throws DAOSysException {

		 TimingLoggerDAO dao = null;

		 try {
		  dao = (TimingLoggerDAO) Class.forName(
		    className).newInstance();
		 } catch (Exception e) {
		  // Every failure, including a failed cast to TimingLoggerDAO, becomes a DAOSysException
		  // that carries only the message text.
		  throw new DAOSysException(
		    "TimingLoggerDAOImpl.getDAO: Exception while getting DAO type : \n"
		      + e.getMessage());
		 }

		 return dao;
    }
}
