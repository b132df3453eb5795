/*
 * Client facade over two logging managers that it builds once in its constructor.
 * systemLoggerManager handles direct log writes, queries, deletes and staff-online state.
 * sendLogManager puts logs and delete or backup requests onto a queue. Every method passes its
 * arguments straight through and returns the manager's result unchanged. On a UOSServiceException
 * most methods write it to the class log4j logger and rethrow the same instance, so callers still
 * see the original error; the last two methods print the stack trace instead.
 */
package com.zalvelor.uos.client;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.UOSServiceException;
import com.zalvelor.uos.service.logger.SystemLoggerManager;
import com.zalvelor.uos.service.logger.dto.QueryCondition;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.service.logger.dto.SystemLogPageDto;
import com.zalvelor.uos.service.logger.sendLogManager;

import java.util.Date;

import org.apache.log4j.Logger;

public class SystemLoggerClient {
    private SystemLoggerManager systemLoggerManager = null;
    /**
     * The field has the same name as its type. Inside the methods, Java resolves the simple name
     * sendLogManager to this field and not to the class, so the queue calls below are instance
     * calls on the object made in the constructor.
     */
    private sendLogManager sendLogManager = null;
    private static Logger log = Logger.getLogger(SystemLoggerClient.class);

    /**
     * Failures while building either manager are not logged here, unlike failures in the methods
     * below. If the first construction throws, the second manager is never created.
     */
    public SystemLoggerClient() throws UOSServiceException {
		systemLoggerManager = new SystemLoggerManager();
        sendLogManager = new sendLogManager();
	}

	public String findLogTypeXml() throws UOSServiceException {
		try {
			return systemLoggerManager.findLogTypeXml();
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Declared to throw the wider UOSException, but only a UOSServiceException is logged before
	 * rethrowing; any other UOSException from the manager would pass through unlogged.
	 */
	public String getModuleCatalogXML() throws UOSException {
		try {
			return systemLoggerManager.getModuleCatalogXML();
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	public SystemLogDto addSystemLog(SystemLogDto logDto) throws UOSServiceException {
		try {
			return systemLoggerManager.addSystemLog(logDto);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	public void updateStaffOnLineInfo(Long key,Date operatorDate) throws UOSServiceException {
		try {
			systemLoggerManager.updateStaffOnLineInfo(key,operatorDate);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * startIndex and limit go to the manager unchanged; no range checking happens here.
	 */
	public SystemLogPageDto findSystemLogByPage(QueryCondition logQuery,int startIndex , int limit)throws UOSServiceException {
		try {
			return systemLoggerManager.findSystemLogByPage(logQuery,startIndex,limit);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		} 
	}	
	
	public QueryResultArr findLogDetail(Long id,String logType) throws UOSServiceException {
		try {        	
			return systemLoggerManager.findLogDetail(id,logType);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Takes the same QueryCondition type as deleteSystemLog below; the int comes directly from the
	 * manager.
	 */
	public int getDeleteSystemLogCount(QueryCondition logQuery) throws UOSServiceException {
		try {        	
			return systemLoggerManager.getDeleteSystemLogCount(logQuery);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	public void deleteSystemLog(QueryCondition logQuery) throws UOSServiceException {
		try {        	
			systemLoggerManager.deleteSystemLog(logQuery);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
    public SystemLogDto sendSystemLogToQueue( SystemLogDto logDto )throws UOSServiceException { 
		try {
			return sendLogManager.sendSystemLogToQueue(logDto);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	} 
	
	public QueryCondition sendDeleteInfoToQueue( QueryCondition logQuery ) throws UOSServiceException {
		try {        	
			return sendLogManager.sendDeleteInfoToQueue(logQuery);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	public QueryCondition sendBackupInfoToQueue( QueryCondition logQuery ) throws UOSServiceException {
		try {        	
			return sendLogManager.sendBackupInfoToQueue(logQuery);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
    public void setAbnormalLog() throws UOSServiceException {
		try {        	
			systemLoggerManager.setAbnormalLog();
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}
	}
	
	public StaffOnLineInfoDto[] queryLogonStaffCount(Long startDate) throws UOSServiceException {
		try {        	
			return systemLoggerManager.queryLogonStaffCount(startDate);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		} 
	}
	
	public void setAbnormalByIp(String ip) throws UOSServiceException{
		try {			
			systemLoggerManager.setAbnormalByIp(ip);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}		
	}
	
	public void setAbnormalByIps(String[] ips) throws UOSServiceException{
		try {			
			systemLoggerManager.setAbnormalByIps(ips);
		} catch (UOSServiceException e) {
			log.error(e);
			throw e;
		}		
	}
    
    /**
     * Returns null only when the manager returns null; the local variable adds no other handling.
     */
    public StaffOnLineInfoDto findStaffOnlineInfoByKey(Long id) throws UOSServiceException {
    	StaffOnLineInfoDto staffonlinedto = null;
    	try{
    		staffonlinedto = systemLoggerManager.findStaffOnlineInfoByKey(id);
    	}
    	catch(UOSServiceException e){
    		log.error(e);
			throw e;
    	}
    	return staffonlinedto;
    }
    
    /**
     * This method and findByLogonKey report the failure with printStackTrace before rethrowing,
     * which writes to standard error rather than the log4j logger.
     */
    public void updateStaffOnLineInfoCRM(Long staffId,String state,Date setLogoutStaffDate) throws UOSServiceException{
    	try{
    		systemLoggerManager.updateStaffOnLineInfoCRM(staffId,state,setLogoutStaffDate);
    	}
    	catch(UOSServiceException e){
    		e.printStackTrace();
    		throw e;
    	}
    }
    
    public StaffOnLineInfoDto findByLogonKey(Long itemid, String val) throws UOSServiceException {
		StaffOnLineInfoDto infodto = null;
    	try{
			infodto = systemLoggerManager.findByLogonKey(itemid,val);
		}
		catch(UOSServiceException e){
			e.printStackTrace();
			throw e;
		}
		return infodto;
	}
	
}
