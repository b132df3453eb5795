package com.zalvelor.uos.oaas.service.rolemanager.dao;

/**
 * 角色管理 DAO Oracle实现类
 * 
 *  
 */
public class RoleDAOOracle extends RoleDAOImpl {

	/**
	 * 构造方法
	 */
	public RoleDAOOracle() {
		// Adds nothing. All SQL is inherited from RoleDAOImpl.
		super();
	}

}
