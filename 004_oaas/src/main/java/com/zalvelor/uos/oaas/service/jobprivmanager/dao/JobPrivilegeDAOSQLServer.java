/*
 * Empty SQLServer-named subclass; all behaviour comes from JobPrivilegeDAOImpl unchanged.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.dao;

public class JobPrivilegeDAOSQLServer extends JobPrivilegeDAOImpl {
}
