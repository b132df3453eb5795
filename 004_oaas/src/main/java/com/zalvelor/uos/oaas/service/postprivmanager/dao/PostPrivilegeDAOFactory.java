/*
 * Supplies the post privilege DAO, always as a new PostPrivilegeDAOImpl instance.
 */
package com.zalvelor.uos.oaas.service.postprivmanager.dao;

public class PostPrivilegeDAOFactory {

    public static PostPrivilegeDAO getDAO() {
    	return new PostPrivilegeDAOImpl();
    }
}
