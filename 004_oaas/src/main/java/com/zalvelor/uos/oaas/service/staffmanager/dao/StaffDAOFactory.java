/*
 * Creates a new StaffDAO on each call, chosen by the configured database type.
 */
package com.zalvelor.uos.oaas.service.staffmanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

public class StaffDAOFactory {

	private StaffDAOFactory() {

	}

	private final static String className = "com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAO";

	public static StaffDAO getDAO() throws DAOSysException {
		StaffDAO dao = null;
		try {
			// A type suffix of Oracle, for example, loads StaffDAOOracle.
			Class daoClass = Class.forName(className
					+ DAOUtils.getDbTypeByProperties());
			dao = (StaffDAO) daoClass.newInstance();
		} catch (Exception e) {
			// Any exception becomes a DAOSysException that carries only the original message.
			throw new DAOSysException(
					"StaffDAOImpl.getDAO: Exception while getting DAO type : \n"
							+ e.getMessage());
		}

		return dao;
	}
}
