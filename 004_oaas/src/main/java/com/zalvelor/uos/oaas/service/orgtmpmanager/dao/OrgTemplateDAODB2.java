/*
 * Database-specific variant that inherits all behaviour from `OrgTemplateDAOImpl` unchanged.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.dao;

public class OrgTemplateDAODB2 extends OrgTemplateDAOImpl {
}
