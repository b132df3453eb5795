package com.zalvelor.uos.service.logger.dao.systemlogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.service.logger.dto.LogTypeDto;
import com.zalvelor.uos.service.logger.dto.QueryCondition;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.service.logger.dto.SystemLogPageDto;

import java.sql.SQLException;

/**
 * 对应系统数据库表：PB_LOG
 * 
 */
public interface SystemLoggerDAO {
	/**
	* 查找 日志类型
	*/
	public LogTypeDto[] findLogTypes() throws SQLException;
	
	/**
	 * 记录日志
	 * 
	 * @param baseLogDto
	 * @return
	 * @throws SQLException
	 */
	public SystemLogDto addSystemBaseLog(SystemLogDto baseLogDto) throws SQLException , com.zalvelor.uos.exception.RequiredException;
	
	/**
	 * 查询符合条件的操作记录
	 * 
	 * @param queryCondition
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public SystemLogPageDto findSystemLogs(QueryCondition queryCondition,int currentPage,int pageSize) throws SQLException;
	/**
	 *[返回结果]:返回符合条件数据的总 数量
	 *
	 *取得指定的SQL语句所匹配的记录的总数
	 *参数:
	 *	[sqlStr]:SQL语句
	 *	[queryCondition]:QueryCondition查询条件
	 *返回:
	 *	int:所匹配的记录的总数
	 */
	public int getOrderListCount(String sqlStr, QueryCondition queryCondition) throws SQLException;
	
	/**
	 * 删除日志 
	 * 参数:
	 *	[queryCondition]:QueryCondition查询条件
	 * 备注：
	 * 对于状态为10A(新)的日志不能进行删除
	 */
	public void deleteSystemLog(QueryCondition queryCondition) throws SQLException;
	
	/**
	 *[返回结果]:返回要删除的记录数
	 *
	 * 取得 删除日志时 将要删除记录行数 的总数量
	 * 
	 * 参数:
	 *	[queryCondition]:QueryCondition查询条件
	 * 备注：
	 * 对于状态为10A(新)的日志不能进行删除
	 */
	public int getDeleteSystemLogCount(QueryCondition queryCondition)  throws SQLException;
}
