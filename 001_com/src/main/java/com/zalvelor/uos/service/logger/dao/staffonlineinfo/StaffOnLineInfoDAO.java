/*
 * Contract for the staff online-session table. It covers recording a logon and closing sessions by
 * log id or by staff id plus addition value. It also covers marking still-logged-on sessions as
 * abnormally ended, for all sessions, one IP or several IPs, and reading sessions either as DTOs
 * or as a grid of headers and values.
 */
package com.zalvelor.uos.service.logger.dao.staffonlineinfo;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;

import java.sql.SQLException;
import java.util.Date;

public interface StaffOnLineInfoDAO 
{
	public StaffOnLineInfoDto addStaffOnLineInfo(final StaffOnLineInfoDto input) 
	            throws SQLException, RequiredException;
	
	public QueryResultArr findByKey(final Long logInfoId)
	            throws SQLException;

	public void updateStaffOnLineInfo(final Long logInfoId,final Date logOutDate)
	            throws SQLException;

	public void setAbnormalLog()
	           throws SQLException;
	
	/**
	 * Returns an array of session DTOs rather than a number.
	 */
	public StaffOnLineInfoDto[] queryLogonStaffCount(Long staffId)
	           throws SQLException;
	
	public void setAbnormalByIp(String ip)
	           throws SQLException; 
	
	public void setAbnormalByIps(final String[] ipArr)
	           throws SQLException; 
	
	public StaffOnLineInfoDto findLogInfoByKey(final Long logInfoId) 
	           throws SQLException;		

	public void updateStaffOnLineInfoCRM(Long staffId, String addition, Date logOutDate)
        throws SQLException ;
	
	public StaffOnLineInfoDto findByLogonKey(final Long staffId,final String addition) 
    throws SQLException ;
}
