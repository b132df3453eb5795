/*
 * Removes entries from FlowLockFactory's mutex-lock map once the process instances behind them are
 * closed. A key is either "P" followed by one process id, or "G" followed by comma-separated
 * process ids. clsUselessData runs the sweep only at a fixed weekly hour and only when more than
 * 100 locks exist. run takes a snapshot of the keys, checks each id's state through the process
 * instance DAO, and drops closed locks; for G keys it also drops the GroupRuleInstanceRepository
 * entry.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.workflow.helpers.FlowLockFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class RemoveLocksTimerTask {
    private static Logger _logger = Logger.getLogger(RemoveLocksTimerTask.class);
    private ProcessInstanceDAO processInstanceDao; // Process instance DAO
    /**
     * Read once in the constructor, so clsUselessData tests the time at which this object was
     * built, not the time of each call.
     */
    private Calendar calendar; // To determine day of week and hour
    
    public RemoveLocksTimerTask() {
         processInstanceDao = ProcessInstanceDAOFactory.getDAO();
         calendar = Calendar.getInstance();
    }
    
    public void clsUselessData(){
    	int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    	int am_pm = calendar.get(Calendar.AM_PM);
    	int hour = calendar.get(Calendar.HOUR);
    	// DAY_OF_WEEK 2 is Calendar.MONDAY, AM_PM 0 is AM, and HOUR is on the 12-hour clock, so
    	// this matches Monday from 9 to 10 AM. It also needs more than 100 locks: 101 runs the
    	// sweep, 100 does not.
    	if(dayOfWeek == 2 && am_pm == 0 && hour == 9 && FlowLockFactory.getMutexLocks().size()>100)
			try {
				this.run();
			} catch (Exception e) {
				_logger.error("Removing mutex locks failed", e);
			}
    }
    /**
     * Removes the mutex locks of closed process instances and group rules
     */
    public void run() {
       synchronized (this) {
    	   // A snapshot of the keys, so entries can be removed from the map while looping.
    	   String[] keys = (String[])FlowLockFactory.getMutexLocks().keySet().toArray(new String[0]);
    	   for(int i=0; i< keys.length; i++){
    		   try {
    		   // Keys with any other prefix are left alone. An exception while checking one key is
    		   // logged below and the loop goes on to the next key.
    		   if((keys[i].startsWith("G") || keys[i].startsWith("P")) && isClosed(keys[i])){
    			   FlowLockFactory.getMutexLocks().remove(keys[i]);
    			   if(keys[i].startsWith("G")){
    				   // For key "G12,34" the group rule entry is removed under Long 12, the first
    				   // listed id.
    				   GroupRuleInstanceRepository.remove(Long.valueOf(keys[i].substring(1).split(",")[0]));
    			   }
    		   }
    		   } catch (Exception e) {
    			   _logger.error("Could not check or remove lock " + keys[i], e);
    		   }
    	   }
       }
    }
    
    private boolean isClosed(String key){
    	if(key.startsWith("P")){
    		if(isProcessClosed(key.substring(1)))
    			return true;
    		else
    			return false;
    	}else if(key.startsWith("G")){
    		// A group lock counts as closed only when every listed process is closed. For example,
    		// "G12,34" is kept while process 34 is still open.
    		String[] ids = key.substring(1).split(",");
    		for(int i=0; i<ids.length; i++){
        		if(!isProcessClosed(ids[i])){
        			return false;
        		}
        	}
    		return true;
    	}else{
    		return false;
    	}
    }
    
    private boolean isProcessClosed(String id){
    	// Reads the current state from the DAO on each call; results are not cached between keys.
    	if(processInstanceDao.findProcessInstance(id).getState().isClosed())
        	return true;
        else 
        	return false;
    }

     /**
      * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError
      * with the same message.
      */
     static Class class$(String className) {
        try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			  throw new NoClassDefFoundError(e.getMessage());
		}
    }

}
