package com.zalvelor.uos.service.execprocedure.dao;

import java.sql.SQLException;

/**
 * Per-database DAO; ExecProcedureDAOFactory picks the implementation by appending the configured
 * database type to this interface's name.
 */
public interface ExecProcedureDAO {

	/**
	 * 根据服务标识查询关联数据库的存储过程名称<br>
	 * 
	 * @param objId
	 *            String 服务标识
	 * @return String 存储过程名称
	 * @throws SQLException
	 */
	public String getProcedureName(String objId) throws SQLException;

	/**
	 * 执行存储过程<br>
	 * 
	 * @param param
	 *            String
	 * @param procedure
	 *            String
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean execProcedureResult(String param, String procedure)
			throws SQLException;
}
