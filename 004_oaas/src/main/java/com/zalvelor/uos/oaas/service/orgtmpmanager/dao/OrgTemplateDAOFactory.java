/*
 * Builds the DAO; each call returns a new `OrgTemplateDAOImpl`.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.dao;

public class OrgTemplateDAOFactory {

    public static OrgTemplateDAO getDAO() {

        return new OrgTemplateDAOImpl();
    }
}
