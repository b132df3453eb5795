/*
 * Supplies the role DAO: always a new RoleDAOImpl on each call.
 */
package com.zalvelor.uos.oaas.service.rolemanager.dao;

public class RoleDAOFactory {

	public static RoleDAO getDAO() {
		return new RoleDAOImpl();
	}
}
