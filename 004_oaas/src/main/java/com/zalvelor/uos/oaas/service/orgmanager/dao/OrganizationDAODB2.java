/*
 * Inherits all OrganizationDAOImpl behaviour; the factory loads it for suffix DB2.
 */
package com.zalvelor.uos.oaas.service.orgmanager.dao;

public class OrganizationDAODB2 extends OrganizationDAOImpl {

}
