/*
 * Contract for writing and reading interface log records: addInterfaceLog stores one entry, and
 * findByKey returns one entry by id as a grid of headers and values.
 */
package com.zalvelor.uos.service.logger.dao.interfacelogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.service.logger.dto.InterfaceLogDto;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;

import java.sql.SQLException;

public interface InterfaceLoggerDAO {
	
	public InterfaceLogDto addInterfaceLog(final InterfaceLogDto input) 
	            throws SQLException, RequiredException;

	public QueryResultArr findByKey(final Long logId) throws SQLException;
}
