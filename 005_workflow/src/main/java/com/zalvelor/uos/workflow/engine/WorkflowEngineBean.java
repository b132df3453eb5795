/*
 * Exposes the workflow engine's operations to remote clients by passing each one to a
 * WorkflowRunner, with little logic of its own. Operations that change process or work item state
 * run through call(), so a UOSException marks the container transaction for rollback. Queries call
 * the runner directly and leave the transaction as it is when they fail. Void operations are
 * fitted to Call by returning null, and the other results come back as Object and are cast to the
 * declared return type. A few methods convert DTOs on the way out, through DTOUtilities.fromDTO,
 * into the WAPI types they return.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.helpers.DTOUtilities;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemIteratorImpl;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean of the workflow engine (remote interface WorkflowEngine). Each call
 * builds a WorkflowRunner for the session's user (none without a session) and the command's Boolean
 * flag (null where the method has none) and hands the call on to the runner method of that purpose,
 * arguments in the same order. The group id, the group matrix and the trace do not need a runner.
 */
public class WorkflowEngineBean implements SessionBean {

	/**
	 * Set by the container through setSessionContext before business methods run; call() needs it
	 * to mark the transaction for rollback.
	 */
	SessionContext sessionContext;

	/**
	 * The bean keeps no state besides the session context, so creation has nothing to prepare.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * No resources are held between calls, so removal, activation and passivation have nothing to
	 * release or restore.
	 */
	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext context) {
		sessionContext = context;
	}

	/**
	 * The work of one call.
	 */
	private interface Call {
		/**
		 * Returns the runner's result, or null for operations whose runner method is void; the
		 * caller casts it to its own return type.
		 */
		Object run() throws UOSException;
	}

	/**
	 * Runs the work of a call that changes instances; when it fails the transaction is marked for
	 * rollback before the error is rethrown, so that the container commits nothing the call wrote.
	 */
	private Object call(Call call) throws UOSException {
		// Only UOSException is caught here; unchecked exceptions from the runner pass through
		// call() unchanged and are not marked by it.
		try {
			return call.run();
		} catch (UOSException e) {
			sessionContext.setRollbackOnly();
			// The same exception object is rethrown, so the remote caller sees the runner's own
			// error after the rollback mark is set.
			throw e;
		}
	}

	private static WorkflowRunner runner(WMSessionHandle sessionHandle, Boolean flag) throws UOSException {
		// A null handle gives a runner with a null user; the flag is passed exactly as the caller
		// gave it, null included.
		return new WorkflowRunner(sessionHandle == null ? null : sessionHandle.getUser(), flag);
	}

	public WMProcessInstance createProcessInstance(WMSessionHandle sessionHandle, String processDefinitionId, String processInstanceName, int priority, FormData fd)
		throws WMWorkflowException, UOSException {
		// The runner's second argument is always null from this entry point, and no flag is given,
		// so creation never runs with a force flag.
		return (WMProcessInstance) call(() -> runner(sessionHandle, null).createProcessInstance(processDefinitionId, null, processInstanceName, priority, fd));
	}

	public Collection completeWorkItem(WMSessionHandle sessionHandle, String workItemId, FormData fd, String status, Boolean isForce)
		throws WMWorkflowException, UOSException {
		// isForce becomes the runner flag while status is handed to completeWorkItem itself, after
		// the form data.
		return (Collection) call(() -> runner(sessionHandle, isForce).completeWorkItem(workItemId, fd, status));
	}

	public void setRuntimeInfo(WMSessionHandle sessionHandle, String processInstanceId, RuntimeInfoDto infoDto)
		throws WMWorkflowException, UOSException {
		// Wrapped in a block returning null so a void runner method still fits Call and gets the
		// rollback mark on failure.
		call(() -> { runner(sessionHandle, null).setRuntimeInfo(processInstanceId, infoDto); return null; });
	}

	public WMWorkItem reassignWorkItem(WMSessionHandle sessionHandle, WMParticipant fromParticipantArg,
		String toParticipantId, String workItemId) throws WMWorkflowException, UOSException {
		return (WMWorkItem) call(() -> runner(sessionHandle, null).reassignWorkItem(fromParticipantArg, toParticipantId, workItemId));
	}

	public Collection startProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean force)
		throws WMWorkflowException, UOSException {
		return (Collection) call(() -> runner(sessionHandle, force).startProcessInstance(processInstanceId));
	}

	public void suspendProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean force)
		throws WMWorkflowException, UOSException {
		call(() -> { runner(sessionHandle, force).suspendProcessInstance(processInstanceId); return null; });
	}

	public void resumeProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean isRestartSuspendedAct, Boolean force)
		throws WMWorkflowException, UOSException {
		// isRestartSuspendedAct is an argument of the runner method, while force goes into the
		// runner; swapping them would change behaviour silently since both are Boolean.
		call(() -> { runner(sessionHandle, force).resumeProcessInstance(processInstanceId, isRestartSuspendedAct); return null; });
	}

	public void terminateProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean isForce)
		throws WMWorkflowException, UOSException {
		call(() -> { runner(sessionHandle, isForce).terminateProcessInstance(processInstanceId); return null; });
	}

	public Collection restartProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean isForce)
		throws WMWorkflowException, UOSException {
		return (Collection) call(() -> runner(sessionHandle, isForce).restartProcessInstance(processInstanceId));
	}

	public WMProcessInstance getProcessInstance(WMSessionHandle sessionHandle, String processInstanceId)
		throws WMWorkflowException, UOSException {
		// Read-only calls skip call(), so a failure here does not mark the transaction for
		// rollback.
		return runner(sessionHandle, null).getProcessInstance(processInstanceId);
	}

	public WMActivityInstance getActivityInstance(WMSessionHandle sessionHandle, String activityInstanceId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).getActivityInstance(activityInstanceId);
	}

	public WMWorkItem getWorkItem(WMSessionHandle sessionHandle, String workItemId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).getWorkItem(workItemId);
	}

	/**
	 * The runner gives a Collection of WorkItemDto; it is handed back as an iterator.
	 */
	public WMWorkItemIterator findWorkItemsByProcess(WMSessionHandle sessionHandle, String participantId,
		int nSameRuntimeApp, String processInstanceId) throws WMWorkflowException, UOSException {
		Collection workItems = runner(sessionHandle, null).findWorkItemsByProcess(participantId, nSameRuntimeApp, processInstanceId);
		// Every element must be a WorkItemDto, or toArray throws ArrayStoreException; the array is
		// sized to the collection so toArray fills it in place.
		return new WMWorkItemIteratorImpl(DTOUtilities.fromDTO((WorkItemDto[]) workItems.toArray(new WorkItemDto[workItems.size()])));
	}

	public Collection addEnabledWorkItem(WMSessionHandle sessionHandle, String processInstanceId,
		Collection activityInstanceIds, Boolean force) throws WMWorkflowException, UOSException {
		return (Collection) call(() -> runner(sessionHandle, force).addEnabledWorkItem(processInstanceId, activityInstanceIds));
	}

	public Collection reassignWorkItems(WMSessionHandle sessionHandle, Collection workItemIds, String participantId, String assType, Boolean force)
		throws WMWorkflowException, UOSException {
		return (Collection) call(() -> runner(sessionHandle, force).reassignWorkItems(workItemIds, participantId, assType));
	}

	public void abortActivityInstance(WMSessionHandle sessionHandle, String activityInstanceId, Boolean force)
		throws WMWorkflowException, UOSException {
		call(() -> { runner(sessionHandle, force).abortActivityInstance(activityInstanceId); return null; });
	}

	public void abortProcessInstance(WMSessionHandle sessionHandle, String processInstanceId, Boolean force)
		throws WMWorkflowException, UOSException {
		call(() -> { runner(sessionHandle, force).abortProcessInstance(processInstanceId); return null; });
	}

	public Collection disableWorkItem(WMSessionHandle sessionHandle, String activityInstanceId, String workItemId,
		String processInstanceId, String participantId, String disableDesc, Boolean isForced)
		throws WMWorkflowException, UOSException {
		return (Collection) call(() -> runner(sessionHandle, isForced).disableWorkItem(activityInstanceId, workItemId, processInstanceId, participantId, disableDesc));
	}

	public void processInstanceJump(WMSessionHandle sessionHandle,
		String sourceActivityInstanceId, String targetActivityDefinitionId, String targetPartyId, Boolean waited)
		throws WMWorkflowException, UOSException {
		// Here the waited flag is the one passed as the runner flag.
		call(() -> { runner(sessionHandle, waited).processInstanceJump(sourceActivityInstanceId, targetActivityDefinitionId, targetPartyId); return null; });
	}

	public void processInstanceJump(WMSessionHandle sessionHandle,
		String sourceActivityInstanceId, String nextProcessInstanceId, String nextActivityDefinitionId, String targetPartyId, Boolean waited)
		throws WMWorkflowException, UOSException {
		// This overload also names the next process instance; it uses the same waited flag and
		// rollback handling as the three-id form.
		call(() -> { runner(sessionHandle, waited).processInstanceJump(sourceActivityInstanceId, nextProcessInstanceId, nextActivityDefinitionId, targetPartyId); return null; });
	}

	public WMTransitionInstance getTransitionInstance(WMSessionHandle sessionHandle, String workItemId)
		throws WMWorkflowException, UOSException {
		// The runner gives a DTO, which fromDTO turns into the WMTransitionInstance handed back.
		return DTOUtilities.fromDTO(runner(sessionHandle, null).getTransitionInstance(workItemId));
	}

	public ActivityRuntimeInfo getActivityRuntimeInfo(WMSessionHandle sessionHandle, String workItemId,
		String participantId) throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).getActivityRuntimeInfo(workItemId, participantId);
	}

	public RuntimeInfoDto getRuntimeInfo(WMSessionHandle sessionHandle, String processInstanceId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).getRuntimeInfo(processInstanceId);
	}

	public boolean isWithdrawable(WMSessionHandle sessionHandle, String workItemId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).isWithdrawable(workItemId);
	}

	public void suspendWorkItem(WMSessionHandle sessionHandle, String workItemId, Boolean isForced)
		throws WMWorkflowException, UOSException {
		call(() -> { runner(sessionHandle, isForced).suspendWorkItem(workItemId); return null; });
	}

	public void rollbackProcessInstance(WMSessionHandle sessionHandle, String sourceActivityInstanceId, String targetActivityDefinitionId, String assType, Boolean isForce)
		throws WMWorkflowException, UOSException {
		// assType is passed to the runner method unchanged; isForce is the runner flag.
		call(() -> { runner(sessionHandle, isForce).rollbackProcessInstance(sourceActivityInstanceId, targetActivityDefinitionId, assType); return null; });
	}

	public void rollbackProcessInstance4ChangeOrder(WMSessionHandle sessionHandle, String sourceActivityInstanceId, String targetActivityDefinitionId, String targetParty, String roleId, String partyId, Boolean isForce)
		throws WMWorkflowException, UOSException {
		call(() -> { runner(sessionHandle, isForce).rollbackProcessInstance4ChangeOrder(sourceActivityInstanceId, targetActivityDefinitionId, targetParty, roleId, partyId); return null; });
	}

	public Collection findCanRollbackWorkItems(WMSessionHandle sessionHandle, String workItemId, String srcPartyId, String destPartyId, String partyId)
		throws WMWorkflowException, UOSException {
		// Read-only, so no rollback mark; the four-id overload goes to runner method
		// findCanRollbackWorkItems.
		return runner(sessionHandle, null).findCanRollbackWorkItems(workItemId, srcPartyId, destPartyId, partyId);
	}

	public WMWorkItem discardWorkItem(WMSessionHandle sessionHandle, String workItemId, String handParty, Boolean ifForce)
		throws WMWorkflowException, UOSException {
		return (WMWorkItem) call(() -> runner(sessionHandle, ifForce).discardWorkItem(workItemId, handParty));
	}

	public String qryProcessTrace(String processInstanceId, int groupRuleId) throws UOSException {
		// Needs no session or runner: a new WorkflowTracer is built for each call.
		return new WorkflowTracer().qryProcessTrace(processInstanceId, groupRuleId);
	}

	public Collection findCanRollbackWorkItems(WMSessionHandle sessionHandle, String processInstanceId)
		throws WMWorkflowException, UOSException {
		// Goes to findCanRollBackWorkItems, spelled with a capital B, a different runner method
		// from the four-id overload.
		return runner(sessionHandle, null).findCanRollBackWorkItems(processInstanceId);
	}

	public Collection getPrevWorkItems(WMSessionHandle sessionHandle, String workItemId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).getPrevWorkItems(workItemId);
	}

	public void reportProcessFromErrToNormal(WMSessionHandle sessionHandle, Long wayId)
		throws WMWorkflowException, UOSException {
		// The way id is passed as a Long with no flag, but still inside call() so a failure rolls
		// back.
		call(() -> { runner(sessionHandle, null).reportProcessFromErrToNormal(wayId); return null; });
	}

	public Collection getCanReachedTaches(WMSessionHandle sessionHandle, String processInstanceId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).getCanReachedTaches(processInstanceId);
	}

	public boolean isChangable(WMSessionHandle sessionHandle, String processInstanceId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).isChangable(processInstanceId);
	}

	public boolean isCanDisableWorkItem(WMSessionHandle sessionHandle, String activityId, String workItemId, String participantId, String processInstanceId)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).isCanDisableWorkItem(activityId, workItemId, participantId, processInstanceId);
	}

	public String getGroupId(String processInstanceId) throws WMWorkflowException, UOSException {
		// Long.valueOf throws NumberFormatException for a null or non-numeric id; it is unchecked,
		// so it leaves this method as is.
		return GroupRuleInstanceRepository.getGroupId(Long.valueOf(processInstanceId));
	}

	public GroupRuleMatrix setMatrix(String groupId) throws WMWorkflowException, UOSException {
		// Builds a new GroupRuleMatrix from the relation instances the DAO finds for the group id
		// on each call; nothing is kept in the bean.
		return new GroupRuleMatrix(SynRuleInstanceDAOFactory.getDAO().findRuleRelationInstancesByPIDs(groupId));
	}

	public boolean actInsFromExceptiveTran(WMSessionHandle sessionHandle, String WorkItemID)
		throws WMWorkflowException, UOSException {
		return runner(sessionHandle, null).actInsFromExceptiveTran(WorkItemID);
	}

	public void repairProcessData(WMSessionHandle sessionHandle, String orderId) throws WMWorkflowException, UOSException {
		// Repair writes data, so it runs inside call() with no flag, and a UOSException rolls back
		// all it wrote.
		call(() -> { runner(sessionHandle, null).repairProcessData(orderId); return null; });
	}

	public void repairProcessData4CompleteWorkItem_0054(WMSessionHandle sessionHandle, String orderId, String workItemId)
		throws WMWorkflowException, UOSException {
		call(() -> { runner(sessionHandle, null).repairProcessData4CompleteWorkItem_0054(orderId, workItemId); return null; });
	}

	public void setProcessSign(WMSessionHandle sessionHandle, String processId, String sign) throws UOSException {
		// Declares only UOSException, unlike the other runner methods, which also declare
		// WMWorkflowException.
		call(() -> { runner(sessionHandle, null).setProcessSign(processId, sign); return null; });
	}

	public String getFirstActivityByIds(WMSessionHandle sessionHandle, String processInstanceId, String[] activityIds)
		throws WMWorkflowException, UOSException {
		// The id array is passed on as given; the result is the runner's answer, with no
		// conversion here.
		return runner(sessionHandle, null).getFirstActivityByIds(processInstanceId, activityIds);
	}

	public Collection getCanNotReachActivityId(WMSessionHandle sessionHandle, String processId, String comparedActivity, String[] activityIds)
		throws WMWorkflowException, UOSException {
		// Read-only query, so no rollback mark; comparedActivity and the id array are handed to
		// the runner in the same order.
		return runner(sessionHandle, null).getCanNotReachActivityId(processId, comparedActivity, activityIds);
	}
}
