package com.zalvelor.uos.oaas.service.postmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;

import java.sql.SQLException;

/**
 * DAO接口 - 岗位管理
 * 
 */
public interface PositionDAO {

	/**
	 * 创建岗位
	 * 
	 * @param position
	 * @return
	 * @throws SQLException
	 * @throws OAASException
	 */
	public Position create(Position position) throws SQLException,
			OAASException;

	/**
	 * 更新岗位
	 * 
	 * @param position
	 * @throws SQLException
	 */
	public void update(Position position) throws SQLException;

	/**
	 * 删除岗位
	 * 
	 * @param postId
	 * @throws SQLException
	 */
	public void delete(int postId) throws SQLException;

	/**
	 * 按岗位ID查询岗位信息
	 * 
	 * @param postId
	 * @return
	 * @throws SQLException
	 */
	public Position findByKey(int postId) throws SQLException;

	/**
	 * 查询岗位列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	public Position[] findPosts() throws SQLException;

	/**
	 * 按机构模板查询岗位列表
	 * 
	 * @param orgTmpId
	 * @return
	 * @throws SQLException
	 */
	public Position[] findByOrgTmp(int orgTmpId) throws SQLException;

	/**
	 * 授权
	 * 
	 * @param posId
	 * @param privCodes
	 * @throws SQLException
	 * @throws OAASException
	 */
	public void assignPrivs(int posId, String[] privCodes) throws SQLException,
			OAASException;

	/**
	 * 回收权限
	 * 
	 * @param posId
	 * @param privCodes
	 * @throws SQLException
	 */
	public void removePrivs(int posId, String[] privCodes) throws SQLException;

	/**
	 * 授予角色
	 * 
	 * @param posId
	 * @param roleIds
	 * @throws SQLException
	 * @throws OAASException
	 */
	public void assignRoles(int posId, int[] roleIds) throws SQLException,
			OAASException;

	/**
	 * 回收角色
	 * 
	 * @param posId
	 * @param roleIds
	 * @throws SQLException
	 */
	public void removeRoles(int posId, int[] roleIds) throws SQLException;

	/**
	 * 检查指定的岗位是否有任职人
	 * 
	 * @param posId
	 * @return
	 * @throws SQLException
	 */
	public boolean hasJobs(int posId) throws SQLException;

}
