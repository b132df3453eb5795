package com.zalvelor.uos.workflow.engine;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.condition.Condition;
import com.zalvelor.uos.workflow.core.transition.Split;
import com.zalvelor.uos.workflow.core.transition.SplitType;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.transition.TransitionRestriction;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.core.workflow.activitypairs.ActivityPairs;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WaitReportInOneLoop;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionException;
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
import java.util.Iterator;

/**
 * 流程运行器
 *
 */
public final class WorkflowRunner {

	private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();

	private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();

	private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();

	private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();

	private Boolean isSynCommand = null;

	private static IOMOrderEngineClient orderEngine;

	private static final class AtomActivityContext {
		final Activity activity;
		final Collection activityInstances;
		Transition transition;

		AtomActivityContext(Activity activity, Collection activityInstances, Transition transition) {
			this.activity = activity;
			this.activityInstances = activityInstances;
			this.transition = transition;
		}
	}

	class ObjForEnableSyn {
		private boolean bCanEnabled = true;
		private Collection workItems = null;

		public ObjForEnableSyn() {
			bCanEnabled = true;
		}
	}

	/**
	 * Logging errors are printed and swallowed so reporting never throws.
	 */
	private void reportProcessError(String pid, Exception e) {
		try {
			e.printStackTrace();
			saveExceptionLog(e, pid, null, null);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	/**
	 * 挂起工作项
	 * 
	 * @param workItemId
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public void suspendWorkItem(String workItemId) throws WMWorkflowException, UOSException {
		String pid = null;
		try {
			WorkItemDto workItem = getWorkItem(workItemId);
			workItem.getState().checkTransition(WMWorkItemState.CLOSED_ABORTED, true);
			workItem.setState(WMWorkItemState.CLOSED_ABORTED);
			workItem.setCompletedDate(new Date());
			workItemDao.updateWorkItem(workItem);

			pid = workItem.getProcessInstanceId().toString();
			ProcessInstanceDto pi = getProcessInstance(pid);
			String actInsId = workItem.getActivityInstanceId().toString();
			ActivityInstanceDto actIns = getActivityInstance(actInsId);
			Collection wios = workItemDao.findWorkItemByActivity(pid, actInsId);
			// An empty work item list leaves this true, so the activity is suspended as well.
			boolean suspendAll = true;
			for (Iterator tit = wios.iterator(); tit.hasNext();) {
				WorkItemDto wio = (WorkItemDto) tit.next();
				if (wio.getState().isClosed() == false) {
					suspendAll = false;
					break;
				}
			}
			if (suspendAll) {
				actIns.setState(WMActivityInstanceState.OPEN_SUSPENDED);
				activityInstanceDao.updateActivityInstance(actIns);
			}
			// The process is suspended only when no activity instance of it is in state 2.
			Collection aiids = findActivityInstancesByState(pid, null, String.valueOf(2), null);
			if (aiids.size() == 0) {
				pi.setState(WMProcessInstanceState.OPEN_NOTRUNNING_SUSPENDED);
				processInstanceDao.updateProcessInstance(pi);
				// A synchronous command returns after the suspended state is stored but before it
				// is reported to the order engine; null counts as not synchronous.
				if (this.isSynCommand != null && this.isSynCommand) {
					return;
				}
				orderEngine.reportProcessState(pi.getOldProcessInstanceId(), "", 6);
			}
		} catch (WMWorkflowException wfe) {
			saveExceptionLog(wfe, pid, null, workItemId);
			throw wfe;
		} catch (UOSException uose) {
			saveExceptionLog(uose, pid, null, workItemId);
			throw uose;
		} catch (Exception e) {
			// Any other failure is logged and wrapped as workflowerr-0090; pid is still null if
			// the failure happened before the work item's process id was read.
			saveExceptionLog(e, pid, null, workItemId);
			WMError error = new WMError("workflowerr-0090");
			throw new WMWorkflowException(error, e);
		}
	}

	
	/**
	 * 判断一个节点能否达到另外一个节点
	 * 
	 * @param fromActivityInstance
	 * @param toActivityInstance
	 * @param pi
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private boolean isCanReached(ActivityInstanceDto fromActivityInstance, ActivityInstanceDto toActivityInstance, ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		// Compares primitive long values, because == on two Long objects would compare references.
		if (fromActivityInstance.getId().longValue() == toActivityInstance.getId().longValue()) {
			return true;
		}
		// Matches the start node by its literal name; any target counts as reachable from it.
		if ("开始节点".equals(fromActivityInstance.getName())) {
			return true;
		}
		Collection actInsIds = findCanRollbackActivityInstanceIds(String.valueOf(fromActivityInstance.getId()), String.valueOf(pi.getProcessInstanceId()));
		if (actInsIds.contains(String.valueOf(toActivityInstance.getId()))) {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否能到达到另外一些节点，不能到达的节点实例从集合中移除
	 * 
	 * @param fromActivityInstance
	 * @param toActivityInstances
	 * @param pi
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private void canReached(ActivityInstanceDto fromActivityInstance, Collection toActivityInstances, ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		// Removes unreachable instances in place, so the caller's collection is changed; ids are
		// compared as strings.
		Collection actInsIds = findCanRollbackActivityInstanceIds(String.valueOf(fromActivityInstance.getId()), String.valueOf(pi.getProcessInstanceId()));
		for (Iterator it = toActivityInstances.iterator(); it.hasNext();) {
			ActivityInstanceDto ai = (ActivityInstanceDto) it.next();
			if (!actInsIds.contains(String.valueOf(ai.getId()))) {
				it.remove();
			}
		}
	}

	/**
	 * 执行后续迁移线
	 * 
	 * @param sourceActivity
	 * @param activityInstance
	 * @param pi
	 * @return
	 * @throws WMWorkflowException
	 * @throws ProcessDefinitionException
	 * @throws UOSException
	 */
	private Collection executeEfferentTransitions(Activity sourceActivity, ActivityInstanceDto activityInstance, ProcessInstanceDto pi) throws WMWorkflowException, ProcessDefinitionException, UOSException {
		ArrayList targetActivities = new ArrayList();
		Collection wis = new ArrayList();

		// 没有 AND/OR 分支时只处理第一条满足条件的迁移线
		boolean isSequential = true;
		Collection trs = sourceActivity.getTransitionRestrictions();
		for (Iterator tit = trs.iterator(); tit.hasNext();) {
			TransitionRestriction tr = (TransitionRestriction) tit.next();
			Split split = tr.getSplit();
			if (split != null && (split.getType() == SplitType.AND || split.getType() == SplitType.OR)) {
				isSequential = false;
				break;
			}
		}

		try {
			String pid = pi.getProcessInstanceId().toString();
			WorkflowProcess originProcess;
			// Inside an atom activity, transitions and activity pairs come from the atom process
			// definition, not from the main process definition.
			if (isInAtomActivity(activityInstance)) {
				AtomActivityInstanceDto atomActIns = getAtomActivityInstance(activityInstance.getAtomActivityInstanceId());
				originProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(atomActIns.getProcessDefineId());
			} else {
				originProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pi.getProcessDefineId());
			}
			ActivityPairs ap = originProcess.getActivityPairs();
			for (Iterator it = sourceActivity.getEfferentTransitions().iterator(); it.hasNext();) {
				Transition t = (Transition) it.next();
				Condition condition = t.getCondition();
				Activity activity = t.getToActivity();
				String activityA = sourceActivity.getId();
				String relaA = ap.getRelationAID(activityA);
				Collection fromSkipActivityColl = new ArrayList();
				// When the source has a paired activity, every activity between the target and
				// that pair is treated as skipped; otherwise only the target is.
				if (relaA != null) {
					String relaB = activity.getId();
					fromSkipActivityColl = getAllActivityBetweenTwoActivityId(originProcess, relaB, relaA);
				} else {
					fromSkipActivityColl.add(activity);
				}
				// A false condition creates no transition instance; the skipped activities are
				// synced (for AtomFlow/DataDriver, every Tache inside the atom process), recorded
				// with relation flag false, and the loop moves on.
				if (!calculateCondition(pid, condition, originProcess)) {
					Collection fromSkipActs = new ArrayList();
					fromSkipActs = findCondFalseSkipActivityColl(pi, originProcess, t);
					for (Iterator it2 = fromSkipActs.iterator(); it2.hasNext();) {
						Activity curCondFalseAct = (Activity) it2.next();
						if (curCondFalseAct.getNodeType().equalsIgnoreCase("AtomFlow") || curCondFalseAct.getNodeType().equalsIgnoreCase("DataDriver")) {
							WorkflowProcess atomProcess = findAtomProcessDefinition(curCondFalseAct, pid, null);
							Collection atomAatys = atomProcess.getActivities();
							Activity curAtomAct = null;
							for (Iterator eIt = atomAatys.iterator(); eIt.hasNext();) {
								curAtomAct = (Activity) eIt.next();
								if (curAtomAct.getNodeType().equalsIgnoreCase("Tache") == true) {
									wis.addAll(enableSynForConditionFalse(curAtomAct, pi));
								}
							}
						} else {

							wis.addAll(enableSynForConditionFalse(curCondFalseAct, pi));
						}
						// Keeps the skip collection free of duplicates when an activity is already
						// in it from the pair range above.
						if (!fromSkipActivityColl.contains(curCondFalseAct)) {
							fromSkipActivityColl.add(curCondFalseAct);
						}
					}

					setActivityRela(pi.getProcessInstanceId(), fromSkipActivityColl, false);

					continue;
				}
				Collection fis = null;

				boolean isNeedCreate = false;
				if (activity.getNodeType().equalsIgnoreCase("AtomFlow") || activity.getNodeType().equalsIgnoreCase("DataDriver")) {
					AtomActivityContext atCtx = executeAtomStart(sourceActivity, activityInstance, activity, pi);
					fis = atCtx.activityInstances;
					activity = atCtx.activity;
				} else if (isInAtomActivity(activityInstance) && activity.getNodeType().equalsIgnoreCase("Finish")) {
					WorkflowProcess atomPD = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pi.getProcessDefineId());
					// 获取原子活动在主流程中的节点定义
					Activity aFinish = atomPD.getActivityByID(activityInstance.getAtomActivityDefinitionId());
					AtomActivityContext atCtx = executeAtomEnd(sourceActivity, activityInstance, aFinish, pi);
					fis = atCtx.activityInstances;
					activity = atCtx.activity;
					t = atCtx.transition;
				} else {
					isNeedCreate = true;
					fis = findCreateActivityInstances(activityInstance, activity, pi, null);
				}

				for (Iterator ait = fis.iterator(); ait.hasNext();) {
					ActivityInstanceDto ai = (ActivityInstanceDto) ait.next();

					TransitionInstanceDto ti_up;
					ti_up = createTransition(pi, ai, activityInstance, t, "1");

					setRollBackTranInsToActIns(pid, t, activityInstance, ai, ti_up);

					ActivityContext actCtx = new ActivityContext(activity, ai);
					targetActivities.add(actCtx);

					// Only instances created here inherit the source's atom ids; atom start and
					// end paths supply their own instances, and an instance that already has an
					// atom id is left unchanged.
					if (isNeedCreate && ai.getAtomActivityInstanceId() == null) {
						if (isInAtomActivity(activityInstance)) {
							ai.setAtomActivityInstanceId(activityInstance.getAtomActivityInstanceId());
							ai.setAtomActivityDefinitionId(activityInstance.getAtomActivityDefinitionId());
							activityInstanceDao.updateActivityInstance(ai);
						}
					}

				}
				// The break sits after the first transition whose condition held has produced its
				// instances, so in a purely sequential split later transitions are never evaluated
				// and setActivityRela/setDependActivityRela below run only for AND/OR splits.
				if (isSequential)
					break;
				setActivityRela(pi.getProcessInstanceId(), fromSkipActivityColl, true);
				setDependActivityRela(pi.getProcessInstanceId(), fromSkipActivityColl, true);
			}
			// Reached also when every condition was false; only an activity marked as an end
			// activity may have no successor.
			if (targetActivities.size() == 0 && !(sourceActivity.isExEndActivity())) {
				String errMsg = new StringBuffer().append("Can not found next activity in process ").append(pi.getName()).append(" and current activity is ").append(sourceActivity.getName())
						.toString();
				Exception exp = new Exception(errMsg);
				WMError error = new WMError("workflowerr-0098");
				throw new WMWorkflowException(error, exp);
			}
			// 获取状态为 0、1、2 的节点实例。
			Collection ais = activityInstanceDao.findActivityInstances(pid, null, "0,1,2", null);
			// With zero or one open instance this stays true, so the plain isCanEnable check is
			// used.
			boolean isTheSame = true;
			String atomActDefId = "-1";
			// 检查当前的所有实例是否是属于同一个原子活动
			for (Iterator it = ais.iterator(); it.hasNext();) {
				ActivityInstanceDto ai = (ActivityInstanceDto) it.next();
				// "-1" is only a marker that no id has been read yet; the first instance's id,
				// which may be null, becomes the reference for the rest.
				if ("-1".equals(atomActDefId)) {
					atomActDefId = ai.getAtomActivityDefinitionId();
					continue;
				}
				String curAtomActDefId = ai.getAtomActivityDefinitionId();
				// Two null atom definition ids count as equal; a null against a non-null id, or
				// two different ids, marks the open instances as spanning more than one atom
				// activity.
				if ((atomActDefId != null && !atomActDefId.equals(curAtomActDefId)) || (curAtomActDefId != null && !curAtomActDefId.equals(atomActDefId))) {
					isTheSame = false;
					break;
				}
			}
			// 添加一个新的集合存放可以启动的节点实例。
			ArrayList canEnabledInstances = new ArrayList();
			WaitReportInOneLoop waitReportInOneLoop = new WaitReportInOneLoop(false);
			for (int i = 0; i < targetActivities.size(); i++) {
				Activity targetActivity = ((ActivityContext) (targetActivities.get(i))).activity;
				ActivityInstanceDto targetActivityInstance = ((ActivityContext) (targetActivities.get(i))).instance;
				// 修复拥有两条迁移线的问题。
				repairRouteTrans(targetActivity, targetActivityInstance, pid);
				// 判断目标节点是否满足跨子流程，fork，join and or
				boolean isCanEable = true;
				// When the open instances span different atom activities, enabling is decided per
				// instance against the process instance instead of against the definition.
				if (!isTheSame) {
					isCanEable = isAtomCanEnable(ais, targetActivityInstance, pi);
				} else {
					isCanEable = isCanEnable(ais, targetActivity, originProcess);
				}

				// 如果包含AND OR等待报结点
				if (isJoinAndOr(targetActivity) && !isCanEable) {
					continue;
				}

				// Reloads the instance from the DAO so the state-0 check below sees what the
				// preceding calls stored, not the copy built when the transition was executed.
				targetActivityInstance = getActivityInstance(targetActivityInstance.getId().toString());

				// 这里新增可以启动的节点实例到集合
				if (targetActivityInstance.getState().intValue() == 0) {
					ObjForEnableSyn objForSyn = enableSyn(targetActivity, pi, targetActivityInstance, waitReportInOneLoop, false, false);
					wis.addAll(objForSyn.workItems);
					if (objForSyn.bCanEnabled) {
						canEnabledInstances.add(targetActivityInstance);
					}
				}
			}
			// 根据节点定义ID筛选出需要关闭的节点实例
			for (Iterator ait = canEnabledInstances.iterator(); ait.hasNext();) {
				ActivityInstanceDto ai = (ActivityInstanceDto) ait.next();
				// Among state-0 instances of the same definition, only the one being enabled stays
				// open; every other one is closed as completed with itemCompleted set to 1.
				Collection allActivityInstances = activityInstanceDao.findActivityInstances(pid, ai.getActivityDefinitionId(), "0", null);
				for (Iterator it = allActivityInstances.iterator(); it.hasNext();) {
					ActivityInstanceDto curActivityInstance = (ActivityInstanceDto) it.next();
					if (curActivityInstance.getId().longValue() != ai.getId().longValue()) {
						curActivityInstance.setItemCompleted(1);
						curActivityInstance.setCompletedDate(new Date());
						curActivityInstance.setState(WMActivityInstanceState.CLOSED_COMPLETED);
						activityInstanceDao.updateActivityInstance(curActivityInstance);
					}
				}
			}

			// State 9 is reported once per call, only when more than one target was reached, the
			// call is not a synchronous command, and some enableSyn call set the wait flag.
			if (targetActivities.size() > 1) {
				if (this.isSynCommand == null || !this.isSynCommand) {
					if (waitReportInOneLoop.getIsWaitReportInOneLoop() == true) {
						orderEngine.reportProcessState(Long.valueOf(pid), "", 9);
					}
				}
			}

			return wis;
		} catch (WMWorkflowException wfe) {
			saveExceptionLog(wfe, pi.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw wfe;
		} catch (UOSException uose) {
			saveExceptionLog(uose, pi.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw uose;
		} catch (Exception e) {
			saveExceptionLog(e, pi.getProcessInstanceId().toString(), activityInstance.getId(), null);
			WMError error = new WMError("workflowerr-0019");
			throw new WMWorkflowException(error, e);
		}
	}

	/**
	 * Get the direction from a transition. The direction is 0 (backward) for a
	 * control transition whose from activity has a greater node index than its
	 * to activity, otherwise it is 1 (forward).
	 * 
	 * @param t
	 * @return direction
	 */
	private int getDirectionFromTransition(Transition t) {
		// Only a "Control" transition can be backward; for example, from node index 5 to index 3
		// gives 0, while 3 to 5 or equal indexes give 1.
		int direction = 1;
		if (t.getExTranstionControl().equalsIgnoreCase("Control") == true)
			if ((t.getFromActivity().getExNodeIndex() > t.getToActivity().getExNodeIndex()))
				direction = 0;

		return direction;
	}

	private String getTargetActivityId(ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		String targetActivityId = null;
		WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pi.getProcessDefineId());
		if (process == null) {
			WMError error = new WMError("workflowerr-0043");
			throw new WMWorkflowException(error);
		}
		String expInput = process.getExExceptionOfWF();
		if (expInput == null) {
			WMError error = new WMError("workflowerr-0075");
			throw new WMWorkflowException(error);
		} else {
			targetActivityId = ProcessDataExp.getTargetActivityId(null, pi.getProcessInstanceId(), expInput);
			// A null or empty expression result falls back to the start activity.
			if (targetActivityId == null || "".equalsIgnoreCase(targetActivityId)) {
				targetActivityId = process.getStartActivity().getId();
			}
		}
		return targetActivityId;
	}

	/**
	 * Same rules as the overload above, but with a definition the caller has already looked up.
	 */
	private String getTargetActivityId(ProcessInstanceDto pi, WorkflowProcess process) throws WMWorkflowException,
			UOSException {
		String targetActivityId = null;
		if (process == null) {
			WMError error = new WMError("workflowerr-0043");
			throw new WMWorkflowException(error);
		}
		String expInput = process.getExExceptionOfWF();
		if (expInput == null) {
			WMError error = new WMError("workflowerr-0075");
			throw new WMWorkflowException(error);
		} else {
			targetActivityId = ProcessDataExp.getTargetActivityId(null, pi.getProcessInstanceId(), expInput);
			if (targetActivityId == null || "".equalsIgnoreCase(targetActivityId)) {
				targetActivityId = process.getStartActivity().getId();
			}
		}
		return targetActivityId;
	}

	/**
	 * Returns the first activity instance of the target activity in state 5, or
	 * null if there is none.
	 * 
	 * @param pi
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private ActivityInstanceDto getTargetActivityInstance(ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		Collection ais = findActivityInstancesByState(pi.getProcessInstanceId().toString(), getTargetActivityId(pi), String.valueOf(5), "1");
		if (ais.size() == 0) {
			return null;
		}

		ActivityInstanceDto ai = (ActivityInstanceDto) ais.iterator().next();

		return ai;
	}

	private static final class ActivityContext {
		final Activity activity;
		final ActivityInstanceDto instance;

		ActivityContext(Activity activity, ActivityInstanceDto instance) {
			this.activity = activity;
			this.instance = instance;
		}
	}

	/**
	 * fromActivity from which activity. fromActivityInstance from which
	 * activityinstance.
	 */
	private Collection getFromActivityInstances(Activity fromActivity, ActivityInstanceDto fromActivityInstance,
			ActivityInstanceDto rollbackToActivityInstance, ProcessInstanceDto pi, boolean isAtomPi)
			throws WMWorkflowException, UOSException {
		Collection fromActivityInstances = new ArrayList();
		// When the rollback target is itself the from activity, it is the only result.
		if (rollbackToActivityInstance.getActivityDefinitionId().equalsIgnoreCase(fromActivity.getId())) {
			fromActivityInstances.add(rollbackToActivityInstance);
		} else {
			boolean isRelationPoint = fromActivity.getNodeType().equalsIgnoreCase("Relation");
			ActivityInstanceDto fromActivityIns = null;
			String fromActivityAil = null;
			boolean fromAtom = false;
			fromAtom = isInAtomActivity(fromActivityInstance);
			// For a backward instance ("0"), the matching reverse instance stands as the real from
			// instance.
			if (fromActivityInstance.getDirection().trim().equalsIgnoreCase("0")) {
				fromActivityAil = getReverseActivityInstance(fromActivityInstance);
				fromActivityIns = getActivityInstance(fromActivityAil);
			} else {
				fromActivityAil = String.valueOf(fromActivityInstance.getId());
				fromActivityIns = fromActivityInstance;
			}
			String pid = fromActivityInstance.getProcessInstanceId().toString();
			String atompid = null;
			if (isAtomPi) {
				// An atom process instance looks up its instances under the normal process id
				// returned here.
				atompid = ProcessDataExp.getNormalPid(null, fromActivityInstance.getProcessInstanceId());
			}
			for (Iterator it = fromActivity.getAfferentTransitions().iterator(); it.hasNext();) {
				Transition af = (Transition) it.next();
				// 过滤反向迁移线
				if (getDirectionFromTransition(af) == 0)
					continue;

				Activity fromAtomActivity = af.getFromActivity();
				// Inside an atom activity, a transition from the atom Start is replaced by the
				// transition into the atom activity in the enclosing process.
				if (fromAtom && fromAtomActivity.getNodeType().equals("Start")) {
					AtomActivityContext atCtx = getAtomFromActivity(fromActivityInstance, pi, null);
					fromAtomActivity = atCtx.activity;
					af = atCtx.transition;

				} else if (!fromAtom
						&& (fromAtomActivity.getNodeType().equals("AtomFlow") == true || fromAtomActivity.getNodeType()
								.equals("DataDriver") == true)) {
					fromAtomActivity = getAtomFromActivity(fromActivityInstance, pi, fromAtomActivity).activity;
				}

				Collection ais = findMustRollBackActIns(isAtomPi ? atompid : pid, fromAtomActivity.getId());
				canReached(rollbackToActivityInstance, ais, pi);
				if (ais.size() > 0) {
					for (Iterator ait = ais.iterator(); ait.hasNext();) {
						ActivityInstanceDto ai = (ActivityInstanceDto) ait.next();
						// Over a control transition, an instance counts only if a transition
						// instance of type "1" links it to the from instance.
						if (af.getExTranstionControl().equalsIgnoreCase("Control") == true) {
							// 在控制流并行状态获取上一个处理节点实例
							int count = transitionInstanceDao.countTransitionInstance(isAtomPi ? atompid : pid, String
									.valueOf(ai.getId()), String.valueOf(fromActivityIns.getId()), "1");
							if (count > 0)
								fromActivityInstances.add(ai);
							continue;
						} // if control transisition
						else {

							// 判断是否能够回滚到actIns
							boolean canReached = true;
							if (!isAtomPi) {
								canReached = isCanReached(ai, fromActivityIns, pi);
							} else {
								canReached = isCanReached(ai, fromActivityIns, getProcessInstance(atompid));
							}
							if (canReached) {
								// From a Parallel node into a Relation point, the instance also
								// needs a type "1" transition instance into the from instance.
								if (isRelationPoint && fromAtomActivity.getNodeType().equalsIgnoreCase("Parallel")) {
									int count = transitionInstanceDao.countTransitionInstance(pid, String.valueOf(ai
											.getId()), fromActivityAil, "1");
									if (count > 0)
										fromActivityInstances.add(ai);
								} else {
									fromActivityInstances.add(ai);
								}
							}

						} // else control transisition
					}
				}

			}

			// If no afferent transition yielded an instance, the recorded transition instances
			// into the from instance are used instead.
			if (fromActivityInstances.size() == 0) {
				Collection tis = transitionInstanceDao.findTransitionInstancesByToActivity(isAtomPi ? atompid : pid,
						fromActivityAil);
				for (Iterator it = tis.iterator(); it.hasNext();) {
					TransitionInstanceDto ti = (TransitionInstanceDto) it.next();
					String fromActivityInstanceId = ti.getFromActivityInstanceId().toString();

					// 判断是否能够回滚到actIns
					ActivityInstanceDto curActInstance = getActivityInstance(fromActivityInstanceId);
					boolean canReached = true;

					// For an atom process instance the fallback adds every source without a
					// reachability check.
					if (!isAtomPi) {
						canReached = isCanReached(rollbackToActivityInstance, curActInstance, pi);
					}

					if (canReached) {
						fromActivityInstances.add(getActivityInstance(fromActivityInstanceId));
					}
				}
			}
		}

		return fromActivityInstances;
	}

}
