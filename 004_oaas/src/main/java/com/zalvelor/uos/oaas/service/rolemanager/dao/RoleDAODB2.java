package com.zalvelor.uos.oaas.service.rolemanager.dao;

/**
 * 角色管理 DAO DB2实现类
 * 
 * 
 * 
 */
public class RoleDAODB2 extends RoleDAOImpl

{

}
