package com.zalvelor.uos.workflow.engine;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfig;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfigs;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAO;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

public final class WorkflowRunner {
	
	/**
	 * The DAOs are obtained once, when the class loads, and shared by all instances.
	 */
	private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
	private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();
	private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();
	private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();
	
	private static IOMOrderEngineClient orderEngine;
	
	/**
	 * 跳过一个ActiInstance，强制将其状态设为"关闭"
	 * 
	 * @param String workItemId
	 */
	public Collection disableWorkItem(String workItemId, String rollbackTarget, String rollbackReason, String rollbackMode, String memo) throws WMWorkflowException, UOSException {
		Collection transitions = new ArrayList();
		// Stays null until the activity instance is loaded. Failures before that point are logged
		// without a process instance id.
		String procInstId = null;
		try {
			WorkItemDto workItem = getWorkItem(workItemId);
			// Rejects an illegal state change before anything is written.
			workItem.getState().checkTransition(WMWorkItemState.DISABLED, true);
			workItem.setState(WMWorkItemState.DISABLED);
			workItem.setCompletedDate(new Date());
			workItem.setMemo(memo);
			workItemDao.updateWorkItem(workItem);
			
			ActivityInstanceDto actInst = getActivityInstance(workItem.getActivityInstanceId().toString());
			String actDefId = actInst.getActivityDefinitionId();
			String actInstId = String.valueOf(actInst.getId());
			procInstId = actInst.getProcessInstanceId().toString();
			ProcessInstanceDto procInst = getProcessInstance(procInstId);
			WorkflowProcess process = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(procInst.getProcessDefineId());
			if (process == null) {
				throw new WMWorkflowException((WMError)new WMError("workflowerr-0029"));
			}
			// The counter is raised on every disabled work item. The rollback below runs only on
			// the call that makes it equal to getItemSum(). Example: with a sum of 3 and 2 already
			// completed, this call raises it to 3 and the rollback runs.
			int count = actInst.getItemCompleted(); //流程到该节点workItem完成数
			actInst.setItemCompleted(++count);
			activityInstanceDao.updateActivityInstance(actInst);
			
			if (count == actInst.getItemSum()) { //流程流转条件
				//查询正在流转的子流程的节点数据
				int isRollback = (rollbackTarget == null && rollbackReason == null ? 0 : 1);
				Activity currActivity = null;
				if (isInAtomActivity(actInst)) {
					currActivity = getAtomActivityByActivityInstance(actInst); //计算子流程实际运行到的节点
				} else {
					currActivity = process.getActivityByID(actDefId);
				}
				
				if (isRollback != 0) {
					rollbackTarget = setRollbackInfo(procInst, rollbackTarget, rollbackReason, rollbackMode, actDefId, process);
				} else {
					String exStartNodeId = process.getExExceptionOfWF();
					if (exStartNodeId == null) {
						throw new WMWorkflowException((WMError)new WMError("workflowerr-0075"));
					}
					rollbackTarget = ProcessDataExp.getTargetActivityId(null, procInst.getProcessInstanceId(),
						exStartNodeId);
					// A null or empty stored target falls back to the start activity.
					if ((rollbackTarget == null) || ("".equalsIgnoreCase(rollbackTarget))) {
						rollbackTarget = process.getStartActivity().getId();
					}
				}
				
				Collection activityInsts = findActivityInstancesByState(procInstId, rollbackTarget, String.valueOf(5),
					"1");
				// At least one instance of the target activity in the queried state must exist, or
				// the rollback is refused.
				if (activityInsts.size() <= 0) {
					throw new WMWorkflowException((WMError)new WMError("workflowerr-0120"));
				}
				Iterator itor = activityInsts.iterator();
				// Union of the rollback closures of those scope instances whose closure contains
				// this work item's activity instance. Closures that do not reach it are left out.
				HashSet idSet = new HashSet();
				while (itor.hasNext()) {
					ActivityInstanceDto scopeActInst = (ActivityInstanceDto)itor.next();
					Collection ids = findCanRollbackActivityInstanceIds(scopeActInst.getId().toString(), procInstId);
					if (ids.contains(actInstId)) {
						idSet.addAll(ids);
					}
				}
				//查询该流程下所有在处理的节点
				Collection currentActInsts = findActivityInstancesByState(procInst
					.getProcessInstanceId().toString(), null, String.valueOf(0), "1");
				Iterator iterCurrActInsts = currentActInsts.iterator();
				while (iterCurrActInsts.hasNext()) {
					ActivityInstanceDto currActInst = (ActivityInstanceDto)iterCurrActInsts.next();
					Activity currActDef;
					if (isInAtomActivity(currActInst)) {
						currActDef = getAtomActivityByActivityInstance(currActInst);
					} else {
						currActDef = process.getActivityByID(currActInst.getActivityDefinitionId());
					}
					String activityInstId = currActInst.getId().toString();
					boolean contains = idSet.contains(activityInstId);
					if (contains) {//收到清越的影响范围, 需要关闭这些节点,跳出子流程
						currActInst.setStartedDate(new Date());
						currActInst.setCompletedDate(new Date());
						currActInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
						activityInstanceDao.updateActivityInstance(currActInst);
						transitions.addAll(executeReverseTransitions(currActDef, currActInst, procInst));
						// Ids of instances already closed here are removed. What remains in idSet
						// is the set of affected instances that were not among the current ones.
						idSet.remove(activityInstId);
					}
				}
				
				String[] actInstIds = new String[idSet.size()];
				int i = 0;
				Iterator iter = idSet.iterator();
				while (iter.hasNext()) {
					actInstIds[i++] = (String)iter.next();
				}
				
				Collection relations = activityInstanceDao.findActivityInstances(
					actInstIds, String.valueOf(7)); //当前的子流程所在的节点
				Iterator iterRevNotActFinishedActInsts = relations.iterator();
				while (iterRevNotActFinishedActInsts.hasNext()) {
					ActivityInstanceDto relationActInst = (ActivityInstanceDto)iterRevNotActFinishedActInsts.next();
					Activity relationActDef;
					if (isInAtomActivity(relationActInst)) {
						relationActDef = getAtomActivityByActivityInstance(relationActInst);
					} else {
						relationActDef = process.getActivityByID(relationActInst.getActivityDefinitionId());
					}
					if ("Relation".equals(relationActDef.getNodeType())) {
						transitions.addAll(executeReverseTransitions(relationActDef, relationActInst, procInst));
						// For a Relation node with a reverse instance, its transitions with
						// direction "0" are moved to start from that reverse instance.
						if (relationActInst.getReverse() != null) {
							Collection t = transitionInstanceDao.findTransitionInstancesByFromActivity(procInstId,
								relationActInst.getId().toString());
							Iterator itorT = t.iterator();
							while (itorT.hasNext()) {
								TransitionInstanceDto tI = (TransitionInstanceDto)itorT.next();
								if (tI.getDirection().equals("0")) {
									tI.setFromActivityInstanceId(relationActInst.getReverse());
									transitionInstanceDao.updateTransitionInstance(tI);
								}
							}
						}
					}
				}
				
				// The activity of the disabled work item is closed last, after every other
				// affected instance has been aborted and reversed.
				actInst.setCompletedDate(new Date());
				actInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
				activityInstanceDao.updateActivityInstance(actInst);
				transitions.addAll(executeReverseTransitions(currActivity, actInst, procInst));
			}
			return transitions;
		} catch (WMWorkflowException e) {
			// Workflow and UOS exceptions are logged and rethrown unchanged. Any other exception
			// is logged and wrapped in a generic workflow error.
			this.saveExceptionLog(e, procInstId, (Long)null, workItemId);
			throw e;
		} catch (UOSException ue) {
			this.saveExceptionLog(ue, procInstId, (Long)null, workItemId);
			throw ue;
		} catch (Exception e) {
			this.saveExceptionLog(e, procInstId, (Long)null, workItemId);
			throw new WMWorkflowException((WMError)new WMError("workflowerr-0085"), e);
		}
	}
	
	/**
	 * 回退工作流
	 * 
	 * @param String processInstId
	 * @param String rollbackTarget
	 * @param String targetNatureCode
	 */
	public void rollbackProcessInstance(String processInstId, String rollbackTarget, String targetNatureCode) throws WMWorkflowException, UOSException {
		try {
			ProcessInstanceDto instance = getProcessInstance(processInstId);
			WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(instance.getProcessDefineId());
			if (procDef == null) {
				throw new WMWorkflowException((WMError)new WMError("workflowerr-0043"));
			}
			// When no nature code is given, it defaults to "Automatic".
			if (targetNatureCode == null) {
				targetNatureCode = "Automatic";
			}
			String exStartNodeId = procDef.getExExceptionOfWF();
			if (exStartNodeId == null) {
				throw new WMWorkflowException((WMError)new WMError("workflowerr-0075"));
			}
			
			// A null, blank or "0" target means a rollback to the start activity.
			if ((rollbackTarget == null) || (rollbackTarget.trim().equals("0"))
				|| (rollbackTarget.trim().length() == 0)) {
				rollbackTarget = procDef.getStartActivity().getId();
				String isRelaRollbackStart = "relaRollbackToStar_";
				// The marker prefix is stripped from the nature code. Only when the marker is
				// present is the start activity stored as the target. Without it, only the start
				// mode is stored for a start-activity rollback.
				int index = targetNatureCode.indexOf(isRelaRollbackStart);
				if (index >= 0) {
					targetNatureCode = targetNatureCode.replaceAll(isRelaRollbackStart, "");
					ProcessDataExp.setTargetActivityId(null,
						LongUtils.valueOf(processInstId), exStartNodeId,
						rollbackTarget, true);
				}
			} else {
				ProcessDataExp.setTargetActivityId(null, LongUtils
					.valueOf(processInstId), exStartNodeId, rollbackTarget,
					true);
			}
			
			// The start mode is always stored, whichever branch chose the target.
			ProcessDataExp.setStartMode(null, LongUtils
				.valueOf(processInstId), exStartNodeId, targetNatureCode,
				true);
			
			Collection activityInsts = findActivityInstancesByState(processInstId, rollbackTarget, 
				String.valueOf(5), "1");
			
			shrinkActivityInstances(activityInsts);

			// Returns after shrinking if no instance of the target activity remains.
			if (activityInsts.size() <= 0) {
				return;
			}
			
			Iterator itor = activityInsts.iterator();
			// Only the first remaining instance is used as the root of the rollback closure.
			ActivityInstanceDto activityInst1 = (ActivityInstanceDto)itor.next();
			String rollbackStartActInstId = activityInst1.getId().toString();

			Collection unCompletedActInsts = findOpenActivityInstances(processInstId, null, "1");

			if (unCompletedActInsts.size() > 0) {
				instance.setState(WMProcessInstanceState.OPEN_RUNNING);
				processInstanceDao.updateProcessInstance(instance);
				
				Collection activityInstIds = findCanRollbackActivityInstanceIds(rollbackStartActInstId, processInstId);
				
				Iterator itorUncompletedActInsts = unCompletedActInsts.iterator();
				while (itorUncompletedActInsts.hasNext()) {
					ActivityInstanceDto unCompletedActInst = (ActivityInstanceDto)itorUncompletedActInsts.next();
					Activity actDef;
					if (isInAtomActivity(unCompletedActInst)) {
						actDef = getAtomActivityByActivityInstance(unCompletedActInst);
					} else {
						actDef = procDef.getActivityByID(unCompletedActInst.getActivityDefinitionId());
					}
					if (activityInstIds.contains(unCompletedActInst.getId().toString())) {
						unCompletedActInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
						unCompletedActInst.setCompletedDate(new Date());
						activityInstanceDao.updateActivityInstance(unCompletedActInst);
						
						// Unlike the change-order variant, the work item of each aborted instance
						// is disabled as well.
						if (unCompletedActInst.getWorkItemId() != null) {
							WorkItemDto wno = getWorkItem(unCompletedActInst.getWorkItemId().toString());
							wno.setState(WMWorkItemState.DISABLED);
							wno.setCompletedDate(new Date());
							workItemDao.updateWorkItem(wno);
						}
						
						executeReverseTransitions(actDef, unCompletedActInst, instance);
					}
				}
			}
		} catch (WMWorkflowException e) {
			// Failures are reported against the process instance before being rethrown or wrapped.
			this.reportProcessError(processInstId, e);
			throw e;
		} catch (UOSException ue) {
			this.reportProcessError(processInstId, ue);
			throw ue;
		} catch (Exception e) {
			this.reportProcessError(processInstId, e);
			throw new WMWorkflowException((WMError)new WMError("workflowerr-0085"), e);
		}
	}
	
	/**
	 * 回退工作流(要订购弹性回退使用)
	 * 
	 * @param String processInstId
	 * @param String reason2InterfaceDto
	 * @param String returnbackReason
	 */
	public void rollbackProcessInstance4ChangeOrder(String processInstId, String reason2InterfaceDto, String returnbackReasonCode, String returnbackReason, String startMode) throws WMWorkflowException, UOSException {
		try {
			ProcessInstanceDto instance = getProcessInstance(processInstId);
			WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(instance.getProcessDefineId());
			if (procDef == null) {
				throw new WMWorkflowException((WMError)new WMError("workflowerr-0043"));
			}
			String rollbackTarget = null;
			String targetNatureCode = null;
			String exStartNodeId = procDef.getExExceptionOfWF();
			if (exStartNodeId == null) {
				throw new WMWorkflowException((WMError)new WMError("workflowerr-0075"));
			}
			Activity exStartNode = procDef.getActivityByID(exStartNodeId);
			// With no reason given, a target already stored for the exception start node ends the
			// call with no changes at all.
			if (returnbackReason == null) {
				ExExceptionConfigs configs = exStartNode
					.getExExcetpionConfigs();
				if (configs == null) {
					throw new WMWorkflowException((WMError)new WMError("workflowerr-0116"));
				}
				rollbackTarget = ProcessDataExp.getTargetActivityId(
					null, LongUtils.valueOf(processInstId), exStartNodeId);
				if ((rollbackTarget != null) && (!"".equalsIgnoreCase(rollbackTarget))) {
					return;
				}
				// The config list must be an ArrayList, or the cast fails.
				ArrayList array = (ArrayList)configs.getExExceptionConfigs();
				int size = array.size();
				for (int i = 0; i < size; i++) {
					ExExceptionConfig config = (ExExceptionConfig)array.get(i);
					// A config is skipped if it names a start activity (non-empty and not "0"), if
					// it has a reason id other than returnbackReasonCode, or if its catalog id
					// differs from reason2InterfaceDto. The comparisons ignore case. The catalog
					// id must be non-null. The first config that is not skipped wins.
					if (((config.getExStartActivityId() != null)
						&& (config.getExStartActivityId().length() != 0) && (!config
						.getExStartActivityId().trim().equals("0")))
						|| ((config.getExReturnReasonId() != null) 
							&& (config.getExReturnReasonId().trim()
								.length() != 0)
							&& (!config.getExReturnReasonId()
								.equalsIgnoreCase(returnbackReasonCode))) || (!config
								.getExReasonCatalogId().equalsIgnoreCase(
									reason2InterfaceDto))) {
						continue;
					}
					rollbackTarget = config.getExEndActivityId();
					targetNatureCode = config.getExStartMode();
					ProcessDataExp.setTargetActivityId(null,
						LongUtils.valueOf(processInstId),
						exStartNodeId, rollbackTarget, true);

					ProcessDataExp.setStartMode(null,
						LongUtils.valueOf(processInstId),
						exStartNodeId, targetNatureCode, true);
					break;
				}
			} else {
				// returnbackReason must parse as a Long. When a result is found, mark[0] is the
				// target and mark[1] the nature code.
				String[] mark = activityInstanceDao
					.findTargetByReasonConfigId(
						instance.getProcessInstanceId(), Long
							.valueOf(returnbackReason));
				if (mark != null) {
					rollbackTarget = mark[0];
					targetNatureCode = mark[1];
				}
				// A missing target sends the flow to the start activity with the
				// "ChangeReturnback" nature.
				if ((rollbackTarget == null) || ("0".equals(rollbackTarget))
					|| (rollbackTarget.trim().length() == 0)) { 
					// 流程跳转根节点
					rollbackTarget = procDef.getStartActivity().getId();
					targetNatureCode = "ChangeReturnback";
				}
				ProcessDataExp.setTargetActivityId(null, LongUtils
					.valueOf(processInstId), exStartNodeId, rollbackTarget,
					true);

				ProcessDataExp.setStartMode(null, LongUtils
					.valueOf(processInstId), exStartNodeId,
					targetNatureCode, true);
			}

			// If no config matched, the target is still null here and falls back to the start
			// activity without being stored.
			if ((rollbackTarget == null) || (rollbackTarget.trim().equals("0"))
				|| (rollbackTarget.trim().length() == 0)) {
				rollbackTarget = procDef.getStartActivity().getId();
			}
	        
			Collection activityInsts = findActivityInstancesByState(processInstId, rollbackTarget, 
				String.valueOf(5), "1");

			int size = activityInsts.size();
			// Exactly one instance of the target activity must exist. With none, the state is
			// reported to the order engine and nothing is rolled back. With more than one, the
			// call fails.
			if (size == 1) {
				;
			} else if (size == 0) {
				orderEngine.reportProcessState(Long.valueOf(processInstId), rollbackTarget, 8);
				return;
			} else {
				throw new WMWorkflowException((WMError)new WMError("workflowerr-0094"));
			}
			Iterator itor = activityInsts.iterator();
			ActivityInstanceDto activityInst1 = (ActivityInstanceDto)itor.next();
			String rollbackStartActInstId = activityInst1.getId().toString();

			Collection unCompletedActInsts = findOpenActivityInstances(processInstId, null, "1");

			if (unCompletedActInsts.size() > 0) {
				instance.setState(WMProcessInstanceState.OPEN_RUNNING);
				processInstanceDao.updateProcessInstance(instance);
				
				Collection activityInstIds = findCanRollbackActivityInstanceIds(rollbackStartActInstId, processInstId);
				
				Iterator itorUncompletedActInsts = unCompletedActInsts.iterator();
				while (itorUncompletedActInsts.hasNext()) {
					ActivityInstanceDto unCompletedActInst = (ActivityInstanceDto)itorUncompletedActInsts.next();
					Activity actDef;
					if (isInAtomActivity(unCompletedActInst)) {
						actDef = getAtomActivityByActivityInstance(unCompletedActInst);
					} else {
						actDef = procDef.getActivityByID(unCompletedActInst.getActivityDefinitionId());
					}
					if (activityInstIds.contains(unCompletedActInst.getId().toString())) {
						unCompletedActInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
						unCompletedActInst.setCompletedDate(new Date());
						activityInstanceDao.updateActivityInstance(unCompletedActInst);
						
						// Work items of aborted instances are not touched in this variant.
						executeReverseTransitions(actDef, unCompletedActInst, instance);
					}
				}
			}
			
		} catch (WMWorkflowException e) {
			this.reportProcessError(processInstId, e);
			throw e;
		} catch (UOSException ue) {
			this.reportProcessError(processInstId, ue);
			throw ue;
		} catch (Exception e) {
			this.reportProcessError(processInstId, e);
			throw new WMWorkflowException((WMError)new WMError("workflowerr-0085"), e);
		}
	}
	
	/**
	 * 查找从某个Activity_id逆转得到活动序列
	 * 
	 * @param String activityInstId
	 * @param String processInstId
	 * @return Collection activityInstIds
	 */
	private Collection findCanRollbackActivityInstanceIds(String activityInstId, String processInstId) throws WMWorkflowException, UOSException {
		HashSet activityInstIds = new HashSet();
		try {
			// Direction "1" transitions are loaded fresh on every call, because the recursive
			// search consumes the collection it is given.
			Collection revActivityInstIds = transitionInstanceDao.findTransitionInstances(processInstId, "1");
			// The starting instance is always part of its own closure.
			activityInstIds.add(activityInstId);
			findCanRollbackActivityInstIdsNew(activityInstIds,
				revActivityInstIds);
		} catch (WMWorkflowException e) {
			this.saveExceptionLog(e, processInstId, LongUtils.valueOf(activityInstId),
				(String)null);
			throw e;
		} catch (UOSException ue) {
			this.saveExceptionLog(ue, processInstId, LongUtils.valueOf(activityInstId),
				(String)null);
			throw ue;
		} catch (Exception e) {
			this.saveExceptionLog(e, processInstId, LongUtils.valueOf(activityInstId),
				(String)null);
			throw new WMWorkflowException((WMError)new WMError("workflowerr-0085"), e);
		}
		return activityInstIds;
	}

	/**
	 * 查找从某个Activity_id逆转得到活动序列(Recursion)
	 * 
	 * @param HashSet activityInstIds
	 * @param Collection revActivityInstIds
	 * @return Collection activityInstIds
	 */
	private Collection findCanRollbackActivityInstIdsNew(HashSet activityInstIds, Collection revActivityInstIds) throws WMWorkflowException, UOSException {
		// Recursive closure over transitions. Any transition whose source id is already in
		// activityInstIds adds its target id, is removed from revActivityInstIds, and the scan
		// restarts from the start of the shortened collection. Both arguments are changed in
		// place. Example: starting from {A} with A->B, B->C and D->E, the result is {A, B, C} and
		// only D->E is left. Each level removes one transition, so the depth is at most the number
		// of transitions.
		try {
			Iterator itorRev = revActivityInstIds.iterator();
			while (itorRev.hasNext()) {
				TransitionInstanceDto tran = (TransitionInstanceDto)itorRev.next();
				// Ids are compared as strings, so both ends are converted with toString to match
				// the strings stored in the set.
				if (activityInstIds.contains(tran.getFromActivityInstanceId().toString())) {
					activityInstIds.add(tran.getToActivityInstanceId().toString());
					// The transition is removed through the collection, not the iterator, so this
					// iterator must not be advanced again. The return just after the recursive
					// call ensures that.
					revActivityInstIds.remove(tran);
					findCanRollbackActivityInstIdsNew(activityInstIds,
						revActivityInstIds);
					return activityInstIds;
				}
			}
		} catch (WMWorkflowException e) {
			throw e;
		} catch (UOSException ue) {
			throw ue;
		} catch (Exception e) {
			throw new WMWorkflowException((WMError)new WMError("workflowerr-0085"), e);
		}
		return activityInstIds;
	}

	/**
	 * 查找流程实例下可回退的工作项
	 * 
	 * @param String processInstId
	 */
	public Collection findCanRollBackWorkItems(String processInstId) throws WMWorkflowException {
		try {
			return workItemDao.findWorkItemsByProcess(processInstId, 1, null);
		} catch (Exception e) {
			// Any failure is logged without ids besides the process instance and is wrapped in a
			// single error code.
			this.saveExceptionLog(e, processInstId, (Long)null, (String)null);
			throw new WMWorkflowException((WMError)new WMError("workflowerr-0101"), e);
		}
	}
	
}
