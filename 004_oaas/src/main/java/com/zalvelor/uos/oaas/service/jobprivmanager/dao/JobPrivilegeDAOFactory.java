/*
 * Builds the JobPrivilegeDAO at runtime by appending the configured database type to the interface
 * name. A suffix such as Oracle would load JobPrivilegeDAOOracle. Any reflection or cast failure
 * becomes a DAOSysException that carries only the message.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

public class JobPrivilegeDAOFactory {

    private static final String className = "com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAO";

    private JobPrivilegeDAOFactory() {
        ;
    }

    public static JobPrivilegeDAO getDAO() throws DAOSysException {
        Object _this = null;
        try {
            String dbType = DAOUtils.getDbTypeByProperties();
            // newInstance needs a public no-argument constructor, which the empty subclasses have
            // by default.
            _this = Class.forName(className + dbType).newInstance();
            return (JobPrivilegeDAO) _this;
        } catch (Exception x) {
            throw new DAOSysException("JobPrivilegeDAOImpl.getDAO: Exception while getting DAO type : \n" + x.getMessage());
        }
    }
}
