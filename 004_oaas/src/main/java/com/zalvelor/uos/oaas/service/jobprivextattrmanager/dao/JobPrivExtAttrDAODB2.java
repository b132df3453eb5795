/*
 * DB2 variant that inherits all behaviour from JobPrivExtAttrDAOImpl.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.dao;

public class JobPrivExtAttrDAODB2 extends JobPrivExtAttrDAOImpl {}
