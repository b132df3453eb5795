/*
 * Informix role privilege extended-attribute DAO, inheriting everything from
 * RolePrivExtAttrDAOImpl.
 */
package com.zalvelor.uos.oaas.service.roleprivextattrmanager.dao;

/** 
 * Informix数据库的角色权限扩展属性管理器DAO
 */
public class RolePrivExtAttrDAOInformix extends RolePrivExtAttrDAOImpl {

    public RolePrivExtAttrDAOInformix() {
    }
}
