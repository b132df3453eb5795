/*
 * Adds nothing to OrganizationDAOImpl; the factory loads it for suffix Oracle.
 */
package com.zalvelor.uos.oaas.service.orgmanager.dao;

public class OrganizationDAOOracle extends OrganizationDAOImpl {
}
