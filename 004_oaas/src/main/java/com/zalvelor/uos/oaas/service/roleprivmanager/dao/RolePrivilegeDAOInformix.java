/*
 * Informix role privilege DAO that adds nothing to RolePrivilegeDAOImpl.
 */
package com.zalvelor.uos.oaas.service.roleprivmanager.dao;

/** 
 * Informix数据库的角色权限管理器DAO
 */
public class RolePrivilegeDAOInformix extends RolePrivilegeDAOImpl {

    public RolePrivilegeDAOInformix() {
    }
}
