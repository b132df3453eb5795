package com.zalvelor.uos.oaas.service.postlevelmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.PostLevel;

import java.sql.SQLException;

/**
 * DAO接口 - 岗位级别管理 (UOS_POST_LEVEL)
 * 
 */
public interface PostLevelDAO {

	/**
	 * 创建岗位级别
	 * 
	 * @param postLevel
	 * @return
	 * @throws SQLException
	 * @throws OAASException
	 */
	public PostLevel create(PostLevel postLevel) throws SQLException,
			OAASException;

	/**
	 * 更新岗位级别
	 * 
	 * @param postLevel
	 * @throws SQLException
	 */
	public void update(PostLevel postLevel) throws SQLException;

	/**
	 * 删除岗位级别
	 * 
	 * @param postLevelId
	 * @throws SQLException
	 */
	public void delete(int postLevelId) throws SQLException;

	/**
	 * 按岗位级别ID查询岗位级别
	 * 
	 * @param postLevelId
	 * @return
	 * @throws SQLException
	 */
	public PostLevel findByKey(int postLevelId) throws SQLException;

	/**
	 * 查询岗位级别列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	public PostLevel[] findPostLevels() throws SQLException;

}
