package com.zalvelor.uos.workflow.engine;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.condition.Condition;
import com.zalvelor.uos.workflow.core.extendedattr.ExEndOfWF;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionException;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefinitionDto;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 工作流引擎实现主类.<P>
 *
 */
public final class WorkflowRunner
{
                                                                            
	/**
	 * The DAO is fetched once when the class loads and is shared by every runner.
	 */
	private static ActivityInstanceDAO activityInstanceDao = com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory.getDAO();
	

	

	private AtomActivityContext executeAtomStart (Activity atomStartActivity,
		                                          ActivityInstanceDto tmpAtomStartInstance,
		                                          Activity atomDefinition, 
		                                          ProcessInstanceDto processInstance) 
		                     throws WMWorkflowException, ProcessDefinitionException, UOSException
	{
		String processInstanceId = processInstance.getProcessInstanceId().toString();
		ProcessDefinitionDto procDefDto = null;
		if(atomDefinition.getNodeType().equalsIgnoreCase("DataDriver"))
		{
			com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient procDefClient = 
				new com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient();
			
			// When there is no id this throws. When there is more than one, procDefDto stays null
			// and is passed on as null.
			String procDefId[] = procDefClient.findProcessDefinitionIdNEW(null, processInstance.getProcessInstanceId(), Long.valueOf(atomDefinition.getExTacheId()), null);
			
			if(procDefId.length == 1)
			{                                      	
				procDefDto = procDefClient.selectProcessDefinitionById(procDefId[0]);
			}
			else if(procDefId.length <= 1)
			{
				String msg = new StringBuffer().append("Can not found atom activity in process ").
		        append(processInstance.getName()).
		        append(" and current activity is ").append(atomStartActivity.getName()).toString();
				throw new WMWorkflowException(new WMError("workflowerr-0098"), new Exception(msg));
            }
														
		}
		
		/** 找某一原子流程定义 */
		WorkflowProcess atomProcess = findAtomProcessDefinition(atomDefinition, processInstanceId, procDefDto);
		// Only the first transition out of the atom's start activity is followed.
		Transition tmpTransition = (Transition)atomProcess.getStartActivity().getEfferentTransitions().get(0);
		                             
		Condition condition = tmpTransition.getCondition();            
       
		Activity targetActivity = tmpTransition.getToActivity();
		/** 如果原子流程开始后直接到Finish */
		if(targetActivity.getNodeType().equalsIgnoreCase("Finish"))
		{
			// An atom whose start leads straight to Finish is skipped over: routing goes on from
			// the atom's own outgoing transition.
			return executeAtomEnd(atomStartActivity, tmpAtomStartInstance, atomDefinition, processInstance); /** 继续走下一个活动 */
		}
		/** 正常路由 */
		else if(this.calculateCondition(processInstanceId, condition, atomProcess) == true)
		{
			/** 创建待审批实例 */
			Collection tmpCollection = 
				this.findCreateActivityInstances (tmpAtomStartInstance, targetActivity, processInstance, null);
			
			/** 将新建的实例关联到原子活动实例 */
			AtomActivityInstanceDto atomActivityInstanceDto = 
				activityInstanceDao.findAtomActivityInstance(processInstanceId, atomDefinition.getId(), null);
			if(atomActivityInstanceDto == null)
			{
				String msg = new StringBuffer().append(processInstance.getName()).
				append("中没有找到").append(atomDefinition.getName()).append("的实例数据").toString();
				throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
			}
			
			// Each new instance is linked to the enclosing atom activity instance and written back
			// before it is returned.
			Iterator tmpIter = tmpCollection.iterator();
			Collection foundActivityInstances = new ArrayList(1);
			
			while(tmpIter.hasNext())
			{
				ActivityInstanceDto tmpInstance = (ActivityInstanceDto)tmpIter.next();
				tmpInstance.setAtomActivityInstanceId(atomActivityInstanceDto.getId()); 
				tmpInstance.setAtomActivityDefinitionId(atomActivityInstanceDto.getActivityDefinitionId());
				activityInstanceDao.updateActivityInstance(tmpInstance);
				foundActivityInstances.add(tmpInstance);
			}
			return new AtomActivityContext(targetActivity, foundActivityInstances, null);
		}  
	
		String msg = new StringBuffer().append("Can not found next activity in process ").
        append(processInstance.getName()).
        append(" and current activity is ").append(atomStartActivity.getName()).toString();
		throw new WMWorkflowException(new WMError("workflowerr-0098"), new Exception(msg));
	}

	private AtomActivityContext executeAtomEnd (Activity atomStartActivity, 
		                                        ActivityInstanceDto tmpAtomStartInstance,
		                                        Activity atomDefinition, 
		                                        ProcessInstanceDto processInstance)
	       throws WMWorkflowException, ProcessDefinitionException, UOSException
	{
		String processInstanceId = processInstance.getProcessInstanceId().toString();
		WorkflowProcess processDefinition = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
		// Only the first transition out of the atom activity is followed, and its condition is
		// checked against the outer process definition.
		Transition tmpTransition = (Transition)atomDefinition.getEfferentTransitions().get(0);
      
		Condition condition = tmpTransition.getCondition();

		Activity targetActivity = tmpTransition.getToActivity();

		if(this.calculateCondition(processInstanceId, condition, processDefinition) == true)
		{
			AtomActivityContext  atomContext = null;
			/** 如果是Atom，则找到下一个Atom开头的活动 */
			if(targetActivity.getNodeType().equalsIgnoreCase("AtomFlow") || targetActivity.getNodeType().equalsIgnoreCase("DataDriver"))
			{
				// executeAtomStart and executeAtomEnd call each other, so a run of atoms that go
				// straight to Finish is passed through in one call. The context then carries the
				// outer transition into the last atom, not the atom's inner one.
				atomContext = executeAtomStart(atomStartActivity, tmpAtomStartInstance, targetActivity, processInstance);
				atomContext.transition = tmpTransition;
			}
			else
			{
				/** 创建待审批实例 */
				Collection tmpCollection = 
					this.findCreateActivityInstances (tmpAtomStartInstance, targetActivity, processInstance, null);
				atomContext = new AtomActivityContext(targetActivity, tmpCollection, tmpTransition);
			}
			return atomContext;
		}

		String msg = new StringBuffer().append("Can not found next activity in process ").
        append(processInstance.getName()).
        append(" and current activity is ").append(atomStartActivity.getName()).toString();
		throw new WMWorkflowException(new WMError("workflowerr-0098"), new Exception(msg));
	}

	private AtomActivityContext getAtomFromActivity(ActivityInstanceDto activityInstanceDto, ProcessInstanceDto processInstance, 
		                              Activity targetActivity)
				throws WMWorkflowException, UOSException
	{
        Transition transition = null;
        /** 取目标活动本身 */
		if(targetActivity == null)
		{
			WorkflowProcess srcProcessDef = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());

			// When no target is given, the atom definition is taken from the instance's atom link.
			// The code then steps back along that atom's first incoming transition, and the
			// returned transition is that one.
			targetActivity = srcProcessDef.getActivityByID(activityInstanceDto.getAtomActivityDefinitionId());
			
			if(targetActivity == null)
			{
				String msg = new StringBuffer().append("在").
		        append(processInstance.getName()).
		        append("中没有找到").append(activityInstanceDto.getAtomActivityDefinitionId()).append("的原子活动定义").toString();
				
				throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
				
			}
			transition = (Transition)targetActivity.getAfferentTransitions().get(0);
			
			targetActivity = transition.getFromActivity();
		}
		
		//获取原子真实后面执行的活动
		if((targetActivity.getNodeType().equals("AtomFlow")) ||
			(targetActivity.getNodeType().equals("DataDriver")))
		{
			// An atom is replaced by the activity just before its end inside the atom process, so
			// callers get a real activity.
			targetActivity =  getLastActivityInAtomProcess(processInstance.getProcessInstanceId().toString(), targetActivity);
		}
		
		return new AtomActivityContext(targetActivity, null, transition);	
	}

	private Activity getTargetActivityInAtomProcess(String targetActivityId, String processInstanceId) throws WMWorkflowException, UOSException
    {
		Collection coll = 
			this.findActivityInstancesByState(processInstanceId, targetActivityId, String.valueOf(5),
				  "1");
       
		// Only the first instance with state 5 and flag "1" is looked at.
		ActivityInstanceDto tmpActivityInstance = (ActivityInstanceDto)coll.iterator().next();          
       
		if(tmpActivityInstance.getAtomActivityInstanceId() == null)
        {
            throw new WMWorkflowException(new WMError("workflowerr-0076")); /** 获取目标活动定义失败 */
        }
        /** 取目标原子活动本身 */
        Activity atomActivity = getAtomActivityByActivityInstance (tmpActivityInstance);
        /** 原子活动没有找到 */
        if(atomActivity == null)
        {
        	String msg = new StringBuffer().append("在").
    		append("processInstanceId=").append(processInstanceId).
    	    append("中没有找到目标节点").append(targetActivityId).append("的实例数据").toString();
    	   throw new WMWorkflowException(new WMError("workflowerr-0095"), new Exception(msg));
        }       

        return atomActivity;
    }

    private Activity getLastActivityInAtomProcess(String processInstanceId, Activity currentActivity) throws WMWorkflowException, UOSException
    {
        /** 先取出原子运行上下文 */
        AtomActivityInstanceDto atomActivityInstance = 
        	activityInstanceDao.findAtomActivityInstance(processInstanceId, currentActivity.getId(), null);
        
        /** 根本就没有执行过 */
        if(atomActivityInstance == null)
        {
        	String msg = new StringBuffer().append("在").
    		append("processInstanceId=").append(processInstanceId).
    	    append("中没有找到").append(currentActivity.getName()).append("的实例数据").toString();
    	   throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
        }
        WorkflowProcess processDefinitionDto = ProcessDefinitionRepository.singleton().findProcessDefinitionById(atomActivityInstance.getProcessDefineId());

        // Only the first end-of-workflow entry of the atom process is used, and the activity
        // before it is found through the end activity's first incoming transition.
        Activity tmpEndActivity = processDefinitionDto.getActivityByID
        	( ((ExEndOfWF)processDefinitionDto.getExEndOfWFs().getExEndOfWFs().get(0)).getValue());

		return (Activity)((Transition)tmpEndActivity.getAfferentTransitions().get(0)).getFromActivity();
    }

	/**
	 * 根据原子活动实例找到原子活动.
	 * 
	 * @param activityInstance 输入的原子活动实例
	 * @return Activity 返回相应的原子活动
	 */
	private Activity getAtomActivityByActivityInstance(ActivityInstanceDto activityInstance) throws WMWorkflowException, UOSException
    {
		boolean ret = this.isInAtomActivity(activityInstance);       
        if(ret == false) return null;

        AtomActivityInstanceDto atomActivityInstance = 
        	this.getAtomActivityInstance(activityInstance.getAtomActivityInstanceId());
        
        if(atomActivityInstance == null)
        {
        	String msg = new StringBuffer().append("在").
    		append("processInstanceId=").append(activityInstance.getProcessInstanceId()).
    	    append("中没有找到ID为").append(activityInstance.getAtomActivityInstanceId()).append("的实例数据").toString();
    	   throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
        }
        
        WorkflowProcess atomProcessDefinition = ProcessDefinitionRepository.singleton().findProcessDefinitionById(atomActivityInstance.getProcessDefineId());  

        // The activity is looked up in the atom's own process definition, not in the outer
        // process.
        return atomProcessDefinition.getActivityByID(activityInstance.getActivityDefinitionId());
    }

	/**
	 * 判断此待审批实例是否属于一个原子活动.
	 * 
	 * @param activityInstance 传入的待审批实例
	 * @return boolean 如果属于返回true，否则返回false
	 */
	private boolean isInAtomActivity(ActivityInstanceDto activityInstance)
	{
 		try
		{
			// A null or 0 atom instance id both mean the instance is not inside an atom. Any
			// exception also counts as not inside.
			if((activityInstance.getAtomActivityInstanceId() == null)||
			(activityInstance.getAtomActivityInstanceId().longValue() == 0))
			{
				return false;
			}
				return true;
				
		}
		catch(Exception ex)
		{
			return false;
		}
	}
    /**
     * 根据一组待审批部件列表取一个最早的待审批部件
     * @param processInstanceId
     * @param activityInstanceIds
     * @return
     * @throws WMWorkflowException
     * @throws UOSException
     */
       
    public String getFirstActivityByIds(String processInstanceId, String[] activityInstanceIds) throws WMWorkflowException,UOSException
    {
        //如果没有下一待审批活动，返回null
    	if(null == activityInstanceIds || activityInstanceIds.length == 0) 
        {
        	return null;
        }
            
        // A single id is returned as is, without loading the process instance or walking the
        // definition.
        if( activityInstanceIds.length== 1 )
            return activityInstanceIds[0];
        
        String firstActivityId = null; //最早的待审批节点
    
        /** 存储目标节点和用于判断节点距离的标志 */ 
        Map targetActivityIds = new java.util.HashMap();
        /** 校验后的结果存储 */ 
        Map foo = new java.util.HashMap();
        
        for(int i=0 ; i< activityInstanceIds.length; i++)
        {
            // The ids are matched against activity definition ids during the walk, and the map is
            // emptied as they are found.
            targetActivityIds.put(activityInstanceIds[i], activityInstanceIds[i]);
        }

        try
        {
        	ProcessInstanceDto processInstance = this.getProcessInstance(processInstanceId);
            if (processInstance == null)
            {
            	throw new WMWorkflowException(new WMError("workflowerr-0069"));
            }
            
			WorkflowProcess wfprocess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            if (wfprocess == null)
            {
            	throw new WMWorkflowException(new WMError("workflowerr-0029"));
            }
            
            /** 从开始活动找到目标活动的节点 */
            this.getActivityIndexFromCurrentActivity(wfprocess, processInstanceId, 
            		wfprocess.getStartActivity(), targetActivityIds, foo, 0);
         
            // 10000 is the "not found" start value, so a distance of 10000 or more is never
            // chosen. The comparison is strict, so on a tie the id earlier in the array wins. Ids
            // that got no distance are skipped, and if none got one, null is returned.
            int firstActivityFlag = 10000;
            for(int i=0 ; i< activityInstanceIds.length; i++){
                String activityIdIndex = (String)foo.get(activityInstanceIds[i]);
                if(activityIdIndex != null){ 
                    int index = Integer.parseInt(activityIdIndex);
                    if(index < firstActivityFlag) { 
                        firstActivityFlag = index;
                        firstActivityId = activityInstanceIds[i]; 
                    }
                }
            }
            return firstActivityId; 
           
        }
        
        catch(WMWorkflowException wmwe)
        {
        	
           // Both exception types are logged against the process instance and then rethrown
           // unchanged.
           saveExceptionLog(wmwe, processInstanceId, null, null);
           throw wmwe;            
        }
        catch(UOSException e)
        {
          
            saveExceptionLog(e, processInstanceId, null, null);
            throw e;
            
        }
    }
    
    
	/**
	 * 根据输入的目标节点返回其在流程实例中的次序.
	 * 
	 * @param wfProcess 输入的流程定义
	 * @param procInstId 输入的流程实例ID
	 * @param currentActivity 输入的当前节点
	 * @param targetActivityIds 输入的目标节点，找到的节点会被移除
	 * @param resultList 输出的表示目标节点在流程中次序的结果
	 * @param distance 内部次序表示
	 */
	private void getActivityIndexFromCurrentActivity(WorkflowProcess wfProcess,
		String procInstId, Activity currentActivity, 
		Map targetActivityIds, 
		Map resultList,
		int distance) throws WMWorkflowException, UOSException
	{	   
	        // A Parallel node puts its paired relation id into resultList as a marker. The marker
	        // is removed just before the last outgoing branch is walked, so every earlier branch
	        // stops at the paired Relation and only the last branch walks on past it.
	        String model = null;            
            if(currentActivity.getNodeType().equals("Parallel"))
            {            	
            	model = wfProcess.getActivityPairs().getRelationAID(currentActivity.getId());
            	resultList.put(model, model);
            }
            int baseDistance = distance;
            distance++;
            
            
            List efferentTrs = currentActivity.getEfferentTransitions();
	        Iterator efferentTrsIt = efferentTrs.iterator();
	        
	        int eftTransitonCount = 0;
	        
	        while(efferentTrsIt.hasNext())
	        {
	        	// This runs at the top of the loop, so the marker is gone while the last branch is
	        	// walked. With 3 branches it is removed when eftTransitonCount is 2.
	        	if((model != null) && eftTransitonCount == (currentActivity.getEfferentTransitions().size() - 1))
	        		resultList.remove(model);
	        	
				Transition efferentTransition =(Transition)efferentTrsIt.next();	 
				Activity tmpActivity =  efferentTransition.getToActivity();
				   
		//开始情况下回遍历整个流程							
			if(tmpActivity.getNodeType().equals("Finish"))     
			{ 			
				break; //break过后循环体已经执行完毕，等同于return，不再continue了
			} 
            else if(tmpActivity.getNodeType().equals("Relation"))
			{	
            	/** 带下标的是先遍历到上半场,表示离开始可能更远 */ 
            	String tmpValue = 
            		(String)resultList.get(tmpActivity.getId()+"_index");
                /** 表示遍历两次了 */  
            	if(resultList.containsKey(tmpActivity.getId()))
                {  
                	if(tmpValue == null || distance > Integer.parseInt(tmpValue))
                	{
                        /** 存放的是下半场的结果的大值，因为所有分支上下半场是
                         * 对应的,所以可以保证是从大的上半场才执行后续操作 */ 
                		resultList.put(tmpActivity.getId()+"_index", String.valueOf(distance)); 
                	}
                    break;  
                }  
				/** 取已记录的较大距离继续遍历 */ 
				else  
				{  
					// The last branch goes on with the larger of its own distance and the stored
					// one. The entry is then dropped so a later pass starts with no stored value.
					if((tmpValue != null)&&(distance < Integer.parseInt(tmpValue))) distance = Integer.parseInt(tmpValue);  
					resultList.remove(tmpActivity.getId()+"_index");  
				}  
			}
			else if (tmpActivity.getNodeType().equals("AtomFlow") || tmpActivity.getNodeType().equals("DataDriver"))
			{
				WorkflowProcess atomProcess = this.findAtomProcessDefinition(tmpActivity, procInstId, null);
                
				// The atom sub-walk removes the ids it finds from the map it is given, so it gets
				// a copy. The ids it found are then removed from the outer map by the loop below.
				Map tmpTargetActivityIds = new HashMap();
				tmpTargetActivityIds.putAll(targetActivityIds);
				int tmpIndex = 10000;
				String activityId = null;
				
				Map foo = getActivityIndexFromAtom(atomProcess, 
						procInstId, tmpTargetActivityIds);
				
				Iterator iter = targetActivityIds.keySet().iterator();
				while(iter.hasNext())
				{
					String tmpActivityId = (String)iter.next();
					String tmpValue = (String)foo.get(tmpActivityId);
					if(tmpValue != null)
					{
						if(Integer.parseInt(tmpValue) < tmpIndex)
						{
							activityId = tmpActivityId;
							tmpIndex = Integer.parseInt(tmpValue);
						}
						iter.remove();
					}
				}
				
				// 10000 means no target was found inside the atom, and distance then stays
				// baseDistance + 1. Example: an atom reached at baseDistance 3 with its nearest
				// target at index 2 inside gives 5. Only that nearest id gets a result, although
				// every id found in the atom is removed.
				if(tmpIndex != 10000)
				{
					distance = baseDistance + tmpIndex;
					resultList.put(activityId, String.valueOf(distance));
				}
			}

			if(targetActivityIds.containsKey(tmpActivity.getId()))
			{
				resultList.put(tmpActivity.getId(), String.valueOf(distance));
				targetActivityIds.remove(tmpActivity.getId());
			}
			/** 当前目标数组中已经没有元素，不必再找了 */ 
			if(targetActivityIds.isEmpty()) return;
						
			// The recursion has no visited set. It stops only at Finish, at a Relation still
			// marked for an earlier branch, or when no targets are left.
			getActivityIndexFromCurrentActivity(wfProcess, procInstId, tmpActivity,
			targetActivityIds, resultList, distance);				

			eftTransitonCount++;        
		}    
	}
		
	private Map getActivityIndexFromAtom(WorkflowProcess atomProcess, String processInstanceId, 
			Map targetActivityIds) throws WMWorkflowException, UOSException
	{
		int distance = 0;
		Map foo = new HashMap();
		this.getActivityIndexFromCurrentActivity(atomProcess, processInstanceId, atomProcess.getStartActivity(), 
				targetActivityIds, foo, distance);
		
		return foo;
	}	
	
    /**
     * 判断返回的待审部件中的满足条件的部件不在不可回撤节点位置的节点
     * 
     * @param instanceId 输入的流程实例ID
     * @param activitydefineid 输入的当前活动定义ID
     * @param activityIds 输入的待审部件的活动定义ID
     * @return Collection 不能回撤到的活动定义ID，全部可以时返回null
     * @exception WMWorkflowException 如果出现错误则抛该异常
     * @exception UOSException 如果出现错误则抛该异常
     */
    public Collection getCanNotReachActivityId(String instanceId, String activitydefineid, 
            String[] activityIds)
    throws WMWorkflowException,UOSException
    {   
    	// Null is returned both when every target can be reached and when there is nothing to
    	// check.
    	if(activityIds == null || activityIds.length == 0)
    	{
    		return null;
    	}
    
        Collection fooss = 
            findActivityInstancesByState(instanceId, activitydefineid, String.valueOf(5),
            "1");   
        
        Collection targetActivityInstances = new LinkedList();
        for(int i=0; i<activityIds.length; i++)
        {
        	 targetActivityInstances.addAll(
            		 findActivityInstancesByState(instanceId, activityIds[i], String.valueOf(5), 		    
            			"1"));
        }
        
     
        // When the current activity has no instance with state 5 and flag "1", no target is
        // checked and null is returned.
        if(fooss.size() > 0) 
        {	
        	Iterator fossIter = fooss.iterator();
        	Collection idsCollection = new java.util.HashSet();
      
        	while(fossIter.hasNext()) 
       		{
        		ActivityInstanceDto tmpInstance = (ActivityInstanceDto)fossIter.next();	
        		Collection bfrIds = findCanRollbackActivityInstanceIds(tmpInstance.getId().toString(),
        			instanceId);	
        		Iterator coor = targetActivityInstances.iterator();
        		while(coor.hasNext())
        		{ 
        			ActivityInstanceDto tmpInstance1 = (ActivityInstanceDto)coor.next();
        			if(bfrIds.contains(tmpInstance1.getId().toString())) 
        			{
        				idsCollection.add(tmpInstance1.getActivityDefinitionId()); 
        				// A matched target instance is removed so it is counted only once across
        				// all current instances.
        				coor.remove();  
        			}
        		} 
        	
        	}
        	Collection errorIds = new java.util.HashSet();
        	for(int i=0; i<activityIds.length; i++)
            {
            	// A target id ends up in the result when none of its instances is in any rollback
            	// set.
            	if(!idsCollection.contains(activityIds[i])) 
            		errorIds.add(activityIds[i]);
            }
            //如果没有错误的待审部件，返回null
            if(errorIds.isEmpty())
            	return null;
            return errorIds; 
        }
        return null;
    }

	private static final class AtomActivityContext
	{
		final Activity activity;
		final Collection activityInstances;
		/**
		 * Not final because executeAtomEnd replaces it after executeAtomStart returns.
		 */
		Transition transition;
		AtomActivityContext(Activity activity, Collection activityInstances, Transition transition)
		{
			this.activity = activity;
			this.activityInstances = activityInstances;
			this.transition = transition;
		}
	}
	
	private static final class ActivityContext
	{
		final Activity activity;
		final ActivityInstanceDto instance;
		ActivityContext(Activity activity, ActivityInstanceDto instance)
		{
			this.activity = activity;
			this.instance = instance;
		}
	}
   
    private class ActivityTracer{

        public ActivityTracer(){
        }

        public ActivityTracer(boolean z){
        }
    	  
        private void printCol(java.util.Collection c){
         
        }
        /**
        * 跟踪一个节点，判断其是否可执行。<P>
        *
        * @param enabledActivities 输出的仍处于Open状态的前置活动ID。
        * @param traces Strings表示已遍历过的活动ID。
        * @param procInstId 流程实例ID。
        * @param activity Activity表示要跟踪的活动。
        * @exception Exception 查询活动实例出错时抛出。
        * 
        */
       private void traceActivityForEnable(java.util.Collection enabledActivities,
        java.util.Collection traces, String procInstId,
         Activity activity) throws Exception{  
           
            /*先检查自己*/ 
           if(traces.contains(activity.getId()))
           {     
               return;
           }  
                
           // marked trace
           traces.add(activity.getId());  
          
          List activities = activity.getAfferentTransitions();
          Iterator iter = activities.iterator();
           while(iter.hasNext())
            {
               Transition fromTransition = (Transition)iter.next();
               
               Activity fromActivity = fromTransition.getFromActivity();
               
               // Predecessors already traced are skipped before their instances are queried.
               if(traces.contains(fromActivity.getId())) continue;  
               
               Collection foo = 
            	   findActivityInstances(procInstId,
                   fromActivity.getId());
               
               /** 如果前置对应的部件实例存在，则检查前置是不是处于Open状态*/
               if(foo.size() > 0) 
               {	
            	   Iterator tmpIt = foo.iterator();
                   while(tmpIt.hasNext())
                   {	
                       ActivityInstanceDto tmpInstance = (ActivityInstanceDto)tmpIt.next();  
                       if(tmpInstance.getState().isOpen())
                       {	
                           /** 前置活动的实例处于Open状态，则当前活动不可激活 */
                           enabledActivities.add(fromActivity.getId());
                           // The first open predecessor found ends this call, and its remaining
                           // incoming transitions are not traced.
                           return;
                       }
                       /** 前置节点不是andjoinOr或orjoin时，继续向前跟踪 */    
                       if (isJoinAndOr(fromActivity) != true)
                       {
                           traceActivityForEnable(enabledActivities, traces, procInstId,
                                   fromActivity);
                       }  
                   }
               }  
               else {
            	   // A predecessor with no instances is traced further back.
            	   traceActivityForEnable(enabledActivities, traces, procInstId,
                           fromActivity);
               	}
           }       
        }

		
       /**
        * 判断一个Activity是否可激活。<P>
        *
        * @param procInstId processInstance表示要跟踪的流程实例。
        * @param activity Activity表示要跟踪的Activity。
        * @exception WMWorkflowException 如果activity为null或跟踪出错。
        * 
        */
        public boolean canEnableActivity(String procInstId, Activity activity) 
            throws WMWorkflowException{
            boolean result = true;
            if(activity == null)
                throw new WMWorkflowException(new WMError("workflowerr-0041"));
               
            List traces = new LinkedList();
            List enabledActivities = new LinkedList();
                                      
            try
            {
                traceActivityForEnable(enabledActivities, traces, 
                    procInstId, activity);
            }
            catch(Exception ex)
            {
            	// Any failure while tracing is wrapped as workflowerr-0042.
            	throw new WMWorkflowException(new WMError("workflowerr-0042"), ex);
            }
 
            printCol(enabledActivities);  
                  
            // The activity can be enabled only when no open predecessor was found.
            if(enabledActivities.size() != 0) result = false;
           
            return result;
       }       
    }
	
	class ObjForEnableSyn
	{
		/** 红绿灯 */
		private boolean bCanEnabled = true;
		private Collection workItems = null;
		public ObjForEnableSyn(){bCanEnabled = true;}
		
	}
}
