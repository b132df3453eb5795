/*
 * Declares an empty subclass; every field and method comes unchanged from OrgTemplateDAOImpl.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.dao;

public class OrgTemplateDAOInformix extends OrgTemplateDAOImpl {

}
