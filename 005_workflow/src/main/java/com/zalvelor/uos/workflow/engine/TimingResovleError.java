/*
 * Finds command-queue entries that the DAO reports as not executed and that have waited longer
 * than a timeout. For each one it stores an error record and passes that record to
 * UOSFlowClient.resovleError. resovleErrorForLose drives the run: findLoseCommandQueue filters by
 * age and insertUOSError creates the ErrorDto through ErrorDAO. Failures are counted per entry, so
 * one bad entry does not stop the rest. Both DAOs are static fields set when the class is
 * initialized and are shared by all instances.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAO;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAOFactory;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAO;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAOFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class TimingResovleError {
	private static final Logger _logger = Logger.getLogger(TimingResovleError.class);
	
	private static CommandQueueDAO commandQueueDao = CommandQueueDAOFactory.getDAO(); // CommandQueue DAO
	
	private static ErrorDAO errorDao =  ErrorDAOFactory.getDAO();
	
	public TimingResovleError(){}
    
	public void resovleErrorForLose(long timeout) throws Exception{
		long begin = System.currentTimeMillis();
		
		try {
			UOSFlowClient client = new UOSFlowClient();
			// Timeout is in milliseconds, the same unit as System.currentTimeMillis.
			Collection lost = findLoseCommandQueue(timeout);
			Iterator it = lost.iterator();
			int ok = 0;
    	    int bad = 0;
			while(it.hasNext()){
				CommandQueueDto commandQueue = (CommandQueueDto)it.next();
				// The error row is created before the client call, so a record already created
				// stays stored even if resovleError then fails and bad is incremented.
				try{
					ErrorDto error = insertUOSError(commandQueue);
			    	client.resovleError(error);
			    	ok++;
				}catch(Exception e){
					bad++;
					_logger.error("resolve error failed for queue " + commandQueue.getQueueId(), e);
				}
			}
			long end = System.currentTimeMillis();
			_logger.info("resolve lost command queue: ok=" + ok + ", bad=" + bad + ", elapsed=" + (end - begin) + "ms");
		} catch (Exception e) {
			long end = System.currentTimeMillis();
			throw e;
		}
	}
	
	private ErrorDto insertUOSError(CommandQueueDto que) throws Exception{
		ErrorDto error = new ErrorDto();
		try {
			Date date = new Date();
			error.setProcessInstanceId(que.getProcessInstanceId());
			error.setWorkItemId(que.getWorkItemId());
			error.setQueueId(que.getQueueId());
			error.setErrDate(date);
			// Every record gets the same fixed error id, message and hand flag; only the ids taken
			// from the queue entry and the date vary.
			error.setErrId("00000");
			error.setErrInfo("command not executed!");
			error.setHandFlag("0");
			// Keeps the object returned by the DAO, and that is what gets passed to the client.
			error = errorDao.createError(error);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return error;
	}
	
	private Collection findLoseCommandQueue(long timeout) throws Exception{
		Collection lose = new ArrayList();
		try {
			Collection all = commandQueueDao.findCommandQueueByNotExec();
			Iterator it = all.iterator();
			// Read once, so every entry is measured against the same instant.
			long currentTime = System.currentTimeMillis();
			while(it.hasNext()){
				CommandQueueDto elem = (CommandQueueDto)it.next();
				long inTime = elem.getInQueueDate().getTime();
				// Strictly greater, so an entry exactly at the timeout is not picked. With a
				// 300000 ms timeout, an entry queued 360000 ms ago is lost and one queued 240000
				// ms ago is not.
				if((currentTime - inTime) > timeout){
					lose.add(elem);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return lose;
	}
	
	public static void main(String[] args){
		StringBuffer sb = new StringBuffer("D:/DEVUSER/WORK/OSS_IOM/source/IOMPROJ/IOMProjWeb");
		sb.append("/WEB-INF/jndi.properties");
		// Points the jndipropertiesfile system property at a local properties file before running.
		System.setProperty("com.zalvelor.uos.jndipropertiesfile", sb.toString());
		try {
			TimingResovleError run = new TimingResovleError();
			// 5 * 60 * 1000 = 300000 ms, a five-minute threshold. Any exception from the run is
			// swallowed below.
			long timeout = 5 * 60 * 1000; //set time out value
			run.resovleErrorForLose(timeout);
		} catch (Exception e) {
		}
	}

	/**
	 * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with
	 * the same message.
	 */
	static Class class$(String className) {
        try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			  throw new NoClassDefFoundError(e.getMessage());
		}
    }
}
