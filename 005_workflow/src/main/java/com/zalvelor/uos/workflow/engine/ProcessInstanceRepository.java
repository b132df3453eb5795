/*
 * Keeps a cache of process instances and their activity instances in one static Hashtable, keyed
 * by process instance id string and shared by every caller in the JVM. Each entry is a
 * processInstanceDetail that holds the process instance and a sub-table of activity instances
 * keyed by activity id string. Most lookups and updates check the entry first. When the entry is
 * missing or has no activity sub-table, they call loadProcessInstance, which rebuilds it from the
 * two DAOs, and then read the entry again. An entry stored by addProcessInstance has no sub-table,
 * so the first activity-level access after it loads from the database.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.processInstanceDetail;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class ProcessInstanceRepository {

	private final static Logger _logger = Logger.getLogger(ProcessInstanceRepository.class);
    /**
     * Maps process instance id string to processInstanceDetail. Hashtable synchronizes each single
     * get or put, but a lookup followed by a reload spans several separate calls.
     */
    private static Hashtable hash = new Hashtable();
	
	public static void addProcessInstance(ProcessInstanceDto processInstance) {
	
		processInstanceDetail processInstanceDetail = new processInstanceDetail();
		processInstanceDetail.setProcessInstance(processInstance);
		// Keyed by the id's toString so that later lookups by String id find it. The detail built
		// here has no activity sub-table yet.
		hash.put(processInstance.getProcessInstanceId().toString(), processInstanceDetail);

	}

	public static ProcessInstanceDto getProcessInstance(String processInstanceId)
			throws WMWorkflowException {

		ProcessInstanceDto instance = null;

		processInstanceDetail detail = (processInstanceDetail) hash.get(processInstanceId);
		
		// Reloads when the entry is absent and also when it was added without activities, so a
		// process added through addProcessInstance is read again from the DAOs here.
		if (detail == null || detail.getActivityInstances() == null) {
			loadProcessInstance(processInstanceId);
			detail = (processInstanceDetail) hash.get(processInstanceId);
		}
		
		instance = detail.getProcessInstance();
	

        _logger.error("[ProcessInstanceRepository] get processinstanceDto,processInstanceId:" + processInstanceId);

		return instance;

	}

	public static ActivityInstanceDto getActivityInstance(String processInstanceId,
			String activityInstanceId) throws WMWorkflowException {

		ActivityInstanceDto ins = null;

		
		processInstanceDetail detail = (processInstanceDetail) hash.get(processInstanceId);
		
		if (detail == null || detail.getActivityInstances() == null) {
			loadProcessInstance(processInstanceId);
			detail = (processInstanceDetail) hash.get(processInstanceId);
		}
		
		Hashtable table= detail.getActivityInstances();
		
		if(table!=null){
			// Looks in the cached sub-table first.
			ins = (ActivityInstanceDto) table.get(activityInstanceId);
			
			if(ins == null){
				// On a miss the whole process is reloaded, because the activity may exist in the
				// database but not in the cache. After the reload the result can still be null if
				// the DAO did not return that id.
				loadProcessInstance(processInstanceId);
				
				processInstanceDetail detail1 = (processInstanceDetail) hash.get(processInstanceId);
				
				if (detail1 != null) {
					Hashtable nhash = detail1.getActivityInstances();
					
					if(nhash !=null)
					{
						ins = (ActivityInstanceDto) nhash.get(activityInstanceId);
				   }	
				}
			}	
			_logger.error("get activityInstance From SubHash :" + ins);

			
		}	
		
		

        _logger.error("[ProcessInstanceRepository] get activityInstance,processInstanceId :" + processInstanceId + ",activityInstanceId:" + activityInstanceId);

		return ins;

	}

	public static Collection getOpenActivityInstances(String processInstanceId)
			throws WMWorkflowException {
		
		Collection instances = null;

		processInstanceDetail detail = (processInstanceDetail) hash.get(processInstanceId);
		
		if (detail == null || detail.getActivityInstances() == null) {
			loadProcessInstance(processInstanceId);
			detail = (processInstanceDetail) hash.get(processInstanceId);
		}
		
		Hashtable table= detail.getActivityInstances();
		
	
		if(table!=null){
			
			// Copies the values into a new list, so removing closed activities below leaves the
			// cached sub-table unchanged.
			instances = new ArrayList(table.values());
			
			if(instances != null)
			{
			  for(Iterator it = instances.iterator();it.hasNext();)
			  {
				ActivityInstanceDto aib =(ActivityInstanceDto) it.next();
				// Keeps only activities whose state reports open. For example, three cached
				// activities with one closed give a list of two.
				if(!aib.getState().isOpen()){
					it.remove();
					instances.remove(aib);
				}
					
			  }
			}
		}	

        _logger.error("[ProcessInstanceRepository]get open activityInstance,processInstanceId:" + processInstanceId);

		return instances;

	}

	public static void addActivityInstance(String processInstanceId,
			ActivityInstanceDto ins) throws WMWorkflowException {

		// Delegates to setActivityInstance, so adding an id that is already present replaces the
		// stored object.
		setActivityInstance(processInstanceId,ins);

        _logger.error("[ProcessInstanceRepository] add ActivityInstance to sub-hash,processInstanceId:" + processInstanceId + ",activityInstanceId:" + ins.getId());

	}

	public static void setActivityInstance(String processInstanceId,
			ActivityInstanceDto ins) throws WMWorkflowException {
		
		processInstanceDetail detail = (processInstanceDetail) hash.get(processInstanceId);

		if (detail == null || detail.getActivityInstances() == null) {
			loadProcessInstance(processInstanceId);
			detail = (processInstanceDetail) hash.get(processInstanceId);
		}

        Hashtable table = detail.getActivityInstances();

        if(table == null)
        	table = new Hashtable();

        // Keyed by the activity id's toString, the same form that getActivityInstance looks up.
        table.put(ins.getId().toString(), ins);


	}

	public static void removeActivityInstance(String processInstanceId,
			ActivityInstanceDto ins) throws WMWorkflowException {

		processInstanceDetail detail = (processInstanceDetail) hash.get(processInstanceId);
		
		if (detail == null || detail.getActivityInstances() == null) {
			loadProcessInstance(processInstanceId);
			detail = (processInstanceDetail) hash.get(processInstanceId);
		}
		
		// This local hash shadows the static cache and refers only to the activity sub-table, so
		// the remove below drops one activity and keeps the process entry.
		Hashtable hash = detail.getActivityInstances();
		
		if(hash != null)
            hash.remove(ins.getId().toString());	
        


        _logger.error("[ProcessInstanceRepository] remove activityInstance from sub-hash,processInstanceId:" + processInstanceId + ",activityInstanceId:" + ins.getId());
	}

	public static void removeProcessInstance(String processInstanceId) {

		// The next access for this id reloads the entry from the DAOs.
		hash.remove(processInstanceId);

        _logger.error("[ProcessInstanceRepository]removeProcessInstance,processInstanceId:" + processInstanceId);

	}

	public static void loadProcessInstance(String processInstanceId)
			throws WMWorkflowException {
		
		// Builds a fresh detail. It replaces the existing cache entry as a whole, so activities
		// held only in the cache are not carried over.
		processInstanceDetail detail = new processInstanceDetail();

		ProcessInstanceDto process = ProcessInstanceDAOFactory.getDAO()
				.findProcessInstance(processInstanceId);

		detail.setProcessInstance(process);

		
		// The query passes the fixed argument "2" with null for the other two filters. Which
		// activities come back is decided by the DAO.
		Collection activities = ActivityInstanceDAOFactory.getDAO()
				.findActivityInstances(processInstanceId, null, "2", null);
		
		Hashtable nhash = new Hashtable();
		
		for(Iterator it = activities.iterator();it.hasNext();)
		{
			ActivityInstanceDto aid =(ActivityInstanceDto) it.next();
			nhash.put(aid.getId().toString(), aid);
		}

        detail.setActivityInstances(nhash);

        // Stored only after the sub-table is fully built, so other readers see either the previous
        // entry or the complete new one.
        hash.put(processInstanceId, detail);

        _logger.error("[ProcessInstanceRepository]loadProcessInstance,processInstanceId:" + processInstanceId);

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
