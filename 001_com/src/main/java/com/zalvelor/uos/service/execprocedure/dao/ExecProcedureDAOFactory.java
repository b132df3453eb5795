/*
 * Creates the ExecProcedureDAO for the configured database type by reflection, appending the
 * suffix from DAOUtils.getDbTypeByProperties() to the interface name; a suffix of Oracle would
 * load ExecProcedureDAOOracle.
 */
package com.zalvelor.uos.service.execprocedure.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

public class ExecProcedureDAOFactory {

	private static final String className = "com.zalvelor.uos.service.execprocedure.dao.ExecProcedureDAO";

	private ExecProcedureDAOFactory() {
	}

	public static ExecProcedureDAO getDAO()throws DAOSysException {
		ExecProcedureDAO dao = null;
		try {
			dao = (ExecProcedureDAO) ((Class) Class.forName(className + DAOUtils.getDbTypeByProperties())).newInstance();
		} catch (Exception e) {
			throw new DAOSysException("ExecProcedureDAOImol.getDAO: Exception while getting DAO type : \n" + e.getMessage());
		}
		return dao;
	}
}
