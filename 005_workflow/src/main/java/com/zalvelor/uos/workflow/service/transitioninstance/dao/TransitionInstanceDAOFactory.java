/*
 * Builds the transition-instance DAO for the configured database by appending
 * FlowDAOUtils.getDbType() to the interface's full name and instantiating that class reflectively.
 */
package com.zalvelor.uos.workflow.service.transitioninstance.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class TransitionInstanceDAOFactory {
	public static final String TRANSITIONINSTANCE_DAO_CLASS = "com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO";
	/**
	 * 取得迁移DAO的实例
	 * @return TransitionInstanceDAO
	 * @throws DAOSysException
	 */
	public static TransitionInstanceDAO getDAO() throws DAOSysException {
		TransitionInstanceDAO dao = null;
		try {
			// A suffix such as Oracle yields TransitionInstanceDAOOracle, which needs a public
			// no-arg constructor; any failure is rethrown carrying only its message.
			dao = (TransitionInstanceDAO) Class.forName(
					TRANSITIONINSTANCE_DAO_CLASS + FlowDAOUtils.getDbType())
					.newInstance();
		} catch (Exception e) {
			throw new DAOSysException(
					"TransitionInstanceDAOFactory.getDAO: Exception while getting DAO type : \n"
							+ e.getMessage());
		}
		return dao;
	}
}
