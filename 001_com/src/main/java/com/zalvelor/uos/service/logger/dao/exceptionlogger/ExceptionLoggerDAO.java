/*
 * Exception-log storage contract: insert a row, write or read its stack bytes by log id, and fetch
 * one row as labelled display columns. The base implementation fails a stack write when the row
 * does not exist yet.
 */
package com.zalvelor.uos.service.logger.dao.exceptionlogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.service.logger.dto.ExceptionLogDto;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;

import java.sql.SQLException;

public interface ExceptionLoggerDAO {
	public ExceptionLogDto addExceptionLog(ExceptionLogDto exceptionLogDto)
			throws SQLException, RequiredException;

	public void setExceptionStack(long logId, byte[] stack);

	public byte[] getExceptionStack(long logId);

	public QueryResultArr findByKey(Long logId) throws SQLException;
}
