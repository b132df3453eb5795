/*
 * Informix role DAO that adds nothing to what RoleDAOImpl provides.
 */
package com.zalvelor.uos.oaas.service.rolemanager.dao;

/**
 * Informix数据库的角色管理器DAO
 */
public class RoleDAOInformix extends RoleDAOImpl {

    public RoleDAOInformix() {
    }
}
