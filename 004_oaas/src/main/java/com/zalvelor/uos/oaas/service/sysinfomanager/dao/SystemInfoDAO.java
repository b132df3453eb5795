/*
 * Persistence contract for system info records keyed by system code: insert, update, delete,
 * single lookup and full listing, with database errors raised as SQLException.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.dao;

import com.zalvelor.uos.oaas.vo.SystemInfo;

import java.sql.SQLException;

public interface SystemInfoDAO {

	public SystemInfo create(SystemInfo sysInfo) throws SQLException;

	public void update(SystemInfo sysInfo) throws SQLException;

	public void delete(String systemCode) throws SQLException;

	public SystemInfo findByKey(String systemCode) throws SQLException;

	public SystemInfo[] findSystemInfos() throws SQLException;

}
