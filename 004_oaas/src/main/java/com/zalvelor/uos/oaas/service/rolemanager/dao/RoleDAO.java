package com.zalvelor.uos.oaas.service.rolemanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Role;

import java.sql.SQLException;

/**
 * 角色管理DAO接口
 */
public interface RoleDAO
{

	/**
	 * 创建
	 * 
	 * @param role
	 *            角色数据
	 * @return 角色数据
	 * @throws OAASException 
	 * @throws SQLException
	 */
	public Role create(Role role) throws SQLException, OAASException;

	/**
	 * 更新
	 * 
	 * @param role
	 *            角色数据
	 * @throws SQLException
	 */
	public void update(Role role) throws SQLException;

	/**
	 * 删除
	 * 
	 * @param pRole_id
	 *            角色ID
	 * @throws SQLException
	 */
	public void delete(int pRole_id) throws SQLException;

	/**
	 * 根据主键查询
	 * 
	 * @param pRole_id
	 *            角色ID
	 * 
	 * @return 角色数据
	 * @throws SQLException
	 */
	public Role findByKey(int pRole_id) throws SQLException;

	/**
	 * 查询
	 * 
	 * @return 角色数据
	 * @throws SQLException
	 */
	public Role[] findRoles() throws SQLException;
	/**
	 * Unlike the other lookups, this one takes a boxed Long. RoleDAOImpl unboxes it, so a null id
	 * throws NullPointerException.
	 */
	public Role[] findByAreaId(Long area_id) throws SQLException ;

}
