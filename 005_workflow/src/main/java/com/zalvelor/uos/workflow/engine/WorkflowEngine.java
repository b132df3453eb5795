/*
 * Declares the remote EJB interface through which clients drive the workflow engine. Through it
 * they create, start, suspend, resume, terminate, abort, restart, jump and roll back process
 * instances; complete, reassign, disable, suspend and discard work items; and query instances,
 * work items and runtime info. Because it extends EJBObject, every method also declares
 * RemoteException, which a client receives when the remote call itself fails. Most methods take a
 * WMSessionHandle first, but qryProcessTrace, getGroupId and setMatrix take none. The force-style
 * flags are Boolean wrappers, so a caller can pass null for them.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * <p>
 * Description: This interface describes the EJB of the workflow engine.
 * </p>
 */
public interface WorkflowEngine extends EJBObject {

	/**
	 * Returns the new instance as a WMProcessInstance. The lifecycle methods below address
	 * instances by their id string instead.
	 */
	public WMProcessInstance createProcessInstance(WMSessionHandle sessionHandle, String processDefinitionId, String processInstanceName, int priority, FormData fd)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Takes the work item id with FormData and a status string. Like startProcessInstance and
     * restartProcessInstance it returns a raw Collection, so its element type is not fixed by the
     * signature.
     */
    public Collection completeWorkItem(WMSessionHandle sessionHandle, String workItemId, FormData fd, String status, Boolean isForce)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Writes the same RuntimeInfoDto type that getRuntimeInfo reads for a process instance id.
     */
    public void setRuntimeInfo(WMSessionHandle sessionHandle, String processInstanceId, RuntimeInfoDto infoDto)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Single-item reassignment takes the source participant as an object and the target as an id,
     * and returns the updated WMWorkItem. reassignWorkItems is the bulk form.
     */
    public WMWorkItem reassignWorkItem(WMSessionHandle sessionHandle, WMParticipant fromParticipantArg,
        String toParticipantId, String workItemId) throws WMWorkflowException, UOSException, RemoteException;

    public Collection startProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean force)
        throws WMWorkflowException, UOSException, RemoteException;
 
    public void suspendProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean force)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Takes two Boolean flags in a row, restart-suspended-activities and then force. Swapping them
     * still compiles, so their order must be kept at call sites.
     */
    public void resumeProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean isRestartSuspendedAct, Boolean force)
        throws WMWorkflowException, UOSException, RemoteException;

    public void terminateProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean isForce)
        throws WMWorkflowException, UOSException, RemoteException;

    public Collection restartProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean isForce)
        throws WMWorkflowException, UOSException, RemoteException;

    public WMProcessInstance getProcessInstance(WMSessionHandle sessionHandle, String processInstanceId)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Looks up the activity instance by its own id alone, with no process instance id.
     */
    public WMActivityInstance getActivityInstance(WMSessionHandle sessionHandle, String activityInstanceId)
        throws WMWorkflowException, UOSException, RemoteException;

    public WMWorkItem getWorkItem(WMSessionHandle sessionHandle, String workItemId)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Returns a WAPI iterator rather than a Collection, narrowed by participant id, an int
     * nSameRuntimeApp and the process instance id.
     */
    public WMWorkItemIterator findWorkItemsByProcess(WMSessionHandle sessionHandle, String participantId,
        int nSameRuntimeApp, String processInstanceId) throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Takes the activity instance ids as a raw Collection together with the owning process
     * instance id.
     */
    public Collection addEnabledWorkItem(WMSessionHandle sessionHandle, String processInstanceId,
        Collection activityInstanceIds, Boolean force) throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Bulk reassignment takes work item ids, one target participant, an assignment type string and
     * force, and returns a Collection.
     */
    public Collection reassignWorkItems(WMSessionHandle sessionHandle, Collection workItemIds, String participantId, String assType, Boolean force)
        throws WMWorkflowException, UOSException, RemoteException;

    public void abortActivityInstance(WMSessionHandle sessionHandle, String activityInstanceId, Boolean force)
        throws WMWorkflowException, UOSException, RemoteException;

    public void abortProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean force)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Needs activity instance, work item, process instance and participant ids plus a description.
     * isCanDisableWorkItem takes the same four ids with the last two swapped, so arguments copied
     * between the two must be reordered.
     */
    public Collection disableWorkItem(WMSessionHandle sessionHandle, String activityInstanceId, String workItemId,
        String processInstanceId, String participantId, String disableDesc, Boolean isForced)
        throws WMWorkflowException, UOSException, RemoteException;
    /**
     * The jump target here is an activity definition id plus a party id inside the same call.
     */
    public void processInstanceJump(WMSessionHandle sessionHandle,
			String sourceActivityInstanceId, String targetActivityDefinitionId, String targetPartyId, Boolean waited)  
			throws WMWorkflowException, UOSException, RemoteException;
    
    /**
     * This overload adds nextProcessInstanceId after the source activity instance id. Since all
     * the leading arguments are Strings, the argument count alone selects the overload.
     */
    public void processInstanceJump(WMSessionHandle sessionHandle,
                    String sourceActivityInstanceId, String nextProcessInstanceId, String nextActivityDefinitionId, String targetPartyId, Boolean waited)  
                    throws WMWorkflowException, UOSException, RemoteException;
    /**
     * Looks up the transition instance by work item id.
     */
    public WMTransitionInstance getTransitionInstance(WMSessionHandle sessionHandle, String workItemId)
        throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Returns runtime info for a work item as seen by the given participant id.
     */
    public ActivityRuntimeInfo getActivityRuntimeInfo(WMSessionHandle sessionHandle, String workItemId,
        String participantId) throws WMWorkflowException, UOSException, RemoteException;
    
    public RuntimeInfoDto getRuntimeInfo(WMSessionHandle sessionHandle, String processInstanceId)
        throws WMWorkflowException, UOSException, RemoteException;
    
    public boolean isWithdrawable(WMSessionHandle sessionHandle,String workItemId)
    throws WMWorkflowException, UOSException, RemoteException;
    
    public void suspendWorkItem(WMSessionHandle sessionHandle,String workItemId,Boolean isForced)
    throws WMWorkflowException, UOSException, RemoteException;
    
    /**
     * Rollback takes an assignment type string.
     */
    public void rollbackProcessInstance(WMSessionHandle sessionHandle, String sourceActivityInstanceId, String targetActivityDefinitionId, String assType, Boolean isForce)
    				throws WMWorkflowException, UOSException, RemoteException;
    /**
     * The change-order variant takes target party, role and party ids instead of an assignment
     * type.
     */
    public void rollbackProcessInstance4ChangeOrder(WMSessionHandle sessionHandle, String sourceActivityInstanceId, String targetActivityDefinitionId, String targetParty, String roleId, String partyId, Boolean isForce) throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Overload keyed by work item with three party ids. The overload below needs only a process
     * instance id.
     */
    public Collection findCanRollbackWorkItems(WMSessionHandle sessionHandle, String workItemId, String srcPartyId, String destPartyId, String partyId) throws WMWorkflowException, UOSException, RemoteException;    

    /**
     * Returns the discarded work item as a WMWorkItem.
     */
    public WMWorkItem discardWorkItem(WMSessionHandle sessionHandle, String workItemId, String handParty, Boolean ifForce) throws WMWorkflowException, UOSException, RemoteException;
    
    /**
     * Takes an int group rule id, returns a String, and declares no WMWorkflowException.
     */
    public String qryProcessTrace(String processInstanceId, int groupRuleId) throws UOSException, RemoteException;
	
	public Collection findCanRollbackWorkItems(WMSessionHandle sessionHandle, String processInstanceId) throws WMWorkflowException, UOSException, RemoteException;
	
	public Collection getPrevWorkItems(WMSessionHandle sessionHandle, String workItemId) throws WMWorkflowException, UOSException, RemoteException;
	
	/**
	 * wayId is a Long wrapper, so it can be passed as null.
	 */
	public void reportProcessFromErrToNormal(WMSessionHandle sessionHandle, Long wayId) throws WMWorkflowException, UOSException, RemoteException;
	
	/**
	 * Returns a raw Collection for the given process instance id.
	 */
	public Collection getCanReachedTaches(WMSessionHandle sessionHandle, String processInstanceId)
	throws WMWorkflowException,UOSException, RemoteException;
	
	public  boolean isChangable( WMSessionHandle sessionHandle,String processInstanceId )
    throws WMWorkflowException,UOSException, RemoteException; 
	
	public boolean isCanDisableWorkItem(WMSessionHandle sessionHandle, String activityId,String workItemId, String participantId, String processInstanceId)
	throws WMWorkflowException, UOSException, RemoteException;
	
	/**
	 * Returns the group id as a String, the same type that setMatrix takes.
	 */
	public String getGroupId(String processInstanceId) throws WMWorkflowException, UOSException, RemoteException;
	
	/**
	 * Returns a GroupRuleMatrix and declares its exceptions in a different order from the other
	 * methods, which has no effect for callers.
	 */
	public  GroupRuleMatrix setMatrix(String groupId) throws RemoteException, WMWorkflowException, UOSException;
	
    public boolean  actInsFromExceptiveTran(WMSessionHandle sessionHandle, String WorkItemID)
		throws RemoteException, WMWorkflowException, UOSException;
    
    /**
     * Repairs by order id only.
     */
    public void repairProcessData(WMSessionHandle sessionHandle, String orderId) throws WMWorkflowException, UOSException, RemoteException;

    /**
     * Variant that also takes a work item id.
     */
    public void repairProcessData4CompleteWorkItem_0054(WMSessionHandle sessionHandle, String orderId, String workItemId) throws WMWorkflowException, UOSException, RemoteException;
	
	/**
	 * Declares no WMWorkflowException, only UOSException and RemoteException.
	 */
	public void setProcessSign(WMSessionHandle sessionHandle, String processId ,String sign) throws UOSException, RemoteException;
	
	/**
	 * Returns a single activity id String, chosen from the given array for the process instance.
	 */
	public String getFirstActivityByIds(WMSessionHandle sessionHandle,String processInstanceId, String[] activityIds) throws WMWorkflowException, UOSException, RemoteException;
	
	/**
	 * Takes one compared activity id plus an array of ids and returns a raw Collection.
	 */
	public Collection getCanNotReachActivityId(WMSessionHandle sessionHandle, String processId, String comparedActivity, String[] activityIds) throws WMWorkflowException, UOSException, RemoteException;
}
