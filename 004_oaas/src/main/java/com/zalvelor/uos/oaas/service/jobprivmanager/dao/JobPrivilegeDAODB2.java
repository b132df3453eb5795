/*
 * Empty DB2-named subclass; all behaviour comes from JobPrivilegeDAOImpl unchanged.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.dao;

public class JobPrivilegeDAODB2 extends JobPrivilegeDAOImpl {
}
