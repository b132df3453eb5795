/*
 * Builds a SynRuleInstanceDAO by reflection. It appends the database type from FlowDAOUtils to the
 * interface's fully qualified name and calls that class's no-argument constructor.
 */
package com.zalvelor.uos.workflow.service.synrule.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;

public class SynRuleInstanceDAOFactory {

	public static final String COMMANDQUEUE_DAO_CLASS = "com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAO";

	// The implementation class name is the interface name suffixed with the database type
	public static SynRuleInstanceDAO getDAO() throws DAOSysException {
		Object objDAO = null;

		try {
			objDAO = Class.forName(COMMANDQUEUE_DAO_CLASS + FlowDAOUtils.getDbType()).newInstance();
		} catch (Exception e) {
			// Any failure, such as an unknown type, a missing class or an instance that cannot be
			// created, is rethrown as DAOSysException with only the original message text.
			throw new DAOSysException("CommandQueueDAOFactory.getDAO: Exception while getting DAO type : \n" + e.getMessage());
		}

		return (SynRuleInstanceDAO) objDAO;
	}
}
