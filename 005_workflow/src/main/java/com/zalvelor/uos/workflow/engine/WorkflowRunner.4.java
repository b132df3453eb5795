package com.zalvelor.uos.workflow.engine;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.activity.ExecutionType;
import com.zalvelor.uos.workflow.core.activity.Implementation;
import com.zalvelor.uos.workflow.core.activity.SubFlow;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WaitReportInOneLoop;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionException;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class WorkflowRunner {
	private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
	private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();
	private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();
	/**
	 * Null counts as false. While true, order engine reports from the rollback loop are skipped.
	 */
	private Boolean isSynCommand;
	private static IOMOrderEngineClient orderEngine = null;

	/**
	 * Rolls back one step from each given from-instance toward the activity of activityInstance.
	 * It links each new instance with a direction "0" transition and returns the work items that
	 * were enabled. reverseSubflow switches the normal-direction lookups to the normal process id.
	 */
	private Collection executeFromActivityInstances(Collection activityInstances, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance, String targetActivityDefinitionId, boolean reverseSubflow)
			throws WMWorkflowException, UOSException {
		Collection workItems = new ArrayList();
		String processInstanceId = processInstance.getProcessInstanceId().toString();
		String normalProcessInstanceId = null;
		if (reverseSubflow) {
			normalProcessInstanceId = ProcessDataExp.getNormalPid(null, processInstance.getProcessInstanceId());
		}
		WorkflowProcess workflow = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(processInstance.getProcessDefineId());
		if (workflow == null) {
			WMError e = new WMError("workflowerr-0043");
			throw new WMWorkflowException(e);
		}
		// One flag object is passed to every enableSyn call in the loop and read once after it.
		WaitReportInOneLoop isWaitReportInOneLoop = new WaitReportInOneLoop(false);

		Iterator iter = activityInstances.iterator();
		while (iter.hasNext()) {
			ActivityInstanceDto fromActivityInstance = (ActivityInstanceDto) iter.next();

			String fromActivityInstanceId = String.valueOf(fromActivityInstance.getId());
			Activity currentFromActivity = null;
			if (isInAtomActivity(fromActivityInstance)) {
				currentFromActivity = getAtomActivityByActivityInstance(fromActivityInstance);
			} else {
				currentFromActivity = workflow.getActivityByID(fromActivityInstance.getActivityDefinitionId());
			}

			boolean isStart = false;
			// When reverseSubflow is false, targetActivityDefinitionId must be non-null. The
			// short-circuit skips it only in the subflow case. Reaching the workflow's start
			// activity never counts as reaching the target.
			if (!reverseSubflow && targetActivityDefinitionId.equalsIgnoreCase(currentFromActivity.getId())
					&& !targetActivityDefinitionId.equalsIgnoreCase(workflow.getStartActivity().getId())) {
				isStart = true;
			}
			String nodeTypes = workflow.getExExceptionOfWF();
			if (nodeTypes == null) {
				WMError we = new WMError("workflowerr-0075");
				throw new WMWorkflowException(we);
			}
			// The start mode is read on every pass, so setStartMode calls from earlier
			// from-instances in this loop affect later ones.
			String startMode = ProcessDataExp.getStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes);
			if ("".equalsIgnoreCase(startMode)) {
				startMode = null;
			}
			Activity nextActivity = null;
			Implementation impl = null;
			if (isStart) {
				nextActivity = workflow.getActivityByID(targetActivityDefinitionId);
				if (nextActivity == null) {
					nextActivity = getTargetActivityInAtomProcess(targetActivityDefinitionId, processInstanceId);
				}
				impl = nextActivity.getImplementation();
			}

			boolean isModeWait = startMode == null ? false : startMode.equalsIgnoreCase("Wait");
			boolean isModeWaitToAuto = startMode == null ? false : startMode.equalsIgnoreCase("WaitToAuto");
			boolean isModePause = startMode == null ? false : startMode.equalsIgnoreCase("Pause");
			boolean isModePauseToAuto = startMode == null ? false : startMode.equalsIgnoreCase("PauseToAuto");
			boolean isModeReturnback = startMode == null ? false : startMode.equalsIgnoreCase("Returnback");
			boolean isModeManual = startMode == null ? false : startMode.equalsIgnoreCase("Manual");
			boolean isModeChangeReturnback = startMode == null ? false : startMode.equalsIgnoreCase("ChangeReturnback");
			// A null or empty start mode counts as Automatic.
			boolean isModeAuto = startMode == null ? true
					: (startMode.equalsIgnoreCase("Automatic") ? true : false);/*
																				 * 增强的回退措施，改变一般性回退策略，执行用户确认的回退策略，并初始化为断点处的调度模式
																				 */

			ActivityInstanceDto toActivityInstance = null;
			// The target is reached and the mode lets the flow run on, or the target has no
			// implementation. A forward instance is created. Otherwise a reverse instance is
			// built.
			if (isStart && (isModeAuto || isModeManual || isModeWaitToAuto || isModePauseToAuto || impl == null)) {
				toActivityInstance = findCreateActivityInstance(currentFromActivity, processInstance, null);

				if (isInAtomActivity(fromActivityInstance)) {
					toActivityInstance.setAtomActivityInstanceId(fromActivityInstance.getAtomActivityInstanceId());
					toActivityInstance
							.setAtomActivityDefinitionId(fromActivityInstance.getAtomActivityDefinitionId());
					activityInstanceDao.updateActivityInstance(toActivityInstance);
				}

				WMParticipant user = getParticipantFromActivityInstance(fromActivityInstance);
				if (user == null) {
					// A from-instance without a participant gets a fixed default, so the new
					// instance always has one.
					user = new WMParticipantImpl(-1, 1);
				}
				setParticipantToActivityInstance(toActivityInstance, user);
			} else // findCreateActivityInstance能创建进入的活动，这里直接创建反向的DTO就行了（各种活动类型都）
			{
				toActivityInstance = findCreateReverseActivityInstance(currentFromActivity, processInstance,
						fromActivityInstance);
			}

			Collection transitions = null;
			if (isInAtomActivity(activityInstance)) {
				AtomActivityInstanceDto atomActivityInstance = getAtomActivityInstance(
						activityInstance.getAtomActivityInstanceId());
				Collection ads = ProcessDefinitionRepository.singleton()
						.findProcessDefinitionById(atomActivityInstance.getProcessDefineId())
						.getTransitionsByToActivityID(activityInstance.getActivityDefinitionId());

				transitions = ads;
			} else {
				transitions = workflow.getTransitionsByToActivityID(activityInstance.getActivityDefinitionId());
			}
			Iterator ite = transitions.iterator();
			Transition ad = null;
			while (ite.hasNext()) {
				ad = (Transition) ite.next();
				// If no transition matches, ad keeps the last one in the collection. The
				// collection must not be empty, or ad stays null.
				if (ad.getFromActivity().getId().equalsIgnoreCase(currentFromActivity.getId()) || (ad.getFromActivity()
						.getNodeType().equals("AtomFlow")
						|| ad.getFromActivity().getNodeType().equals("DataDriver")) && getLastActivityInAtomProcess(
						processInstanceId, ad.getFromActivity()).getId().equalsIgnoreCase(currentFromActivity.getId()))
					break;
			}
			String tempAdId = "";
			String tempAdName = "";
			if (!fromActivityInstance.getActivityDefinitionId()
					.equalsIgnoreCase(activityInstance.getActivityDefinitionId())) {
				// Finds the definition id of the transition recorded from the from-instance to
				// activityInstance. If activityInstance is a reverse instance, the lookup goes
				// through its reverse column.
				String[] strs = DAOUtils.executeQueryToStringArray(null,
						"select nvl(transitiondefinitionid,'') trandefid from uos_transitioninstance a "
								+ "                  where a.processinstanceid = ? "
								+ "                        and a.fromactivityinstanceid = ? "
								+ "               and a.toactivityinstanceid = "
								+ "                       (select a.activityinstanceid "
								+ "                    from uos_activityinstance a "
								+ "                    where a.activityinstanceid = ? "
								+ "                       and a.direction = '1' "
								+ "                    union all " + "                                      "
								+ "               select a.reverse "
								+ "                               from uos_activityinstance a "
								+ "                    where a.activityinstanceid = ? "
								+ "                       and a.direction = '0') ",
						new Object[] { processInstance.getProcessInstanceId(), fromActivityInstance.getId(),
								activityInstance.getId(), activityInstance.getId() });

				// A blank definition id here marks the forward step as a jump. So the matched
				// definition's id and name are blanked while the reverse transition is written,
				// and the new instance is recorded as the reverse of a jump line. Because ad
				// belongs to the workflow definition, the values are put back right after
				// createTransition.
				if (strs.length == 1 && (strs[0] == null || "".equalsIgnoreCase(strs[0]))) {
					tempAdId = ad.getId();
					tempAdName = ad.getName();
					ad.setId("");
					ad.setName("跳转线的反向线条");
				}

			}
			createTransition(processInstance, toActivityInstance, activityInstance, ad, "0");
			// Only a blanked id is restored. A definition whose id was already "" stays "".
			if ("".equalsIgnoreCase(ad.getId())) {
				ad.setId(tempAdId);
				ad.setName(tempAdName);
			}

			boolean bContinue = false;
			String reason = "";
			// A forward ("1") instance continues at once. A reverse instance continues only when
			// every normal transition out of the from-instance has a reverse transition into it.
			// For example, normal=2 and reverse=1 means another branch has not rolled back yet, so
			// this pass stops here.
			if ("1".equalsIgnoreCase(toActivityInstance.getDirection())) {
				bContinue = true;
				reason = new StringBuffer(reason).append(" direction = 1").toString();
			} else {
				// The normal count uses the normal process id in a subflow. The reverse count
				// always uses this instance's id.
				int normalCount = transitionInstanceDao.countTransitionInstance(
						reverseSubflow ? normalProcessInstanceId : processInstanceId, fromActivityInstanceId, null,
						"1");
				reason = new StringBuffer(reason).append(" normal=").append(normalCount).toString();
				int reverseCount = transitionInstanceDao.countTransitionInstance(processInstanceId, null,
						toActivityInstance.getId().toString(), "0");
				reason = new StringBuffer(reason).append(" reverse=").append(reverseCount).toString();

				if (normalCount == reverseCount) {
					bContinue = true;
					reason = new StringBuffer(reason).append(" normal==reverse").toString();
				} else if (normalCount > reverseCount) {
					// For Control nodes, each Control-type outgoing transition that matches the
					// query's state filters and has no reverse transition yet gets one created.
					// Then the reverse count is taken again.
					if (currentFromActivity.getNodeType().equals("Control")) {
						boolean bExist = false;
						for (Transition ts : (List<Transition>) (List) currentFromActivity.getEfferentTransitions()) {
							if (ts.getExTranstionControl().equalsIgnoreCase("Control")) {
								String reverseId = DAOUtils.executeQueryToString(null,
										new StringBuffer("SELECT A1.REVERSE ")
												.append("FROM UOS_TRANSITIONINSTANCE T JOIN UOS_ACTIVITYINSTANCE A1 ")
												.append("			ON T.TOACTIVITYINSTANCEID=A1.ACTIVITYINSTANCEID ")
												.append("  	  JOIN UOS_ACTIVITYINSTANCE A2 ON A1.REVERSE=A2.ACTIVITYINSTANCEID ")
												.append("WHERE A1.STATE=7 AND A2.STATE=5 AND T.DIRECTION='1' AND T.FROMACTIVITYINSTANCEID=? ")
												.append("	   AND T.PROCESSINSTANCEID=? AND T.TRANSITIONDEFINITIONID=? ")
												.toString(),
										new Object[] { fromActivityInstanceId, processInstanceId, ts.getId() });
								// Only a non-empty reverse id is followed up.
								if (!"".equals(reverseId)) {
									String reverseTransitionCount = DAOUtils.executeQueryToString(null,
											new StringBuffer("SELECT COUNT(*) ")
													.append("FROM UOS_TRANSITIONINSTANCE T ")
													.append("WHERE T.PROCESSINSTANCEID=? AND T.DIRECTION='0' AND T.FROMACTIVITYINSTANCEID=? ")
													.append("	   AND T.TOACTIVITYINSTANCEID=? AND T.TRANSITIONDEFINITIONID=? ")
													.toString(),
											new Object[] { processInstanceId, reverseId,
													toActivityInstance.getId(), ts.getId() });
									// A count of "0" means no reverse transition exists for this
									// definition yet, so creating one cannot duplicate it.
									if ("0".equals(reverseTransitionCount)) {
										ActivityInstanceDto adInstanceFrom = activityInstanceDao
												.findActivityInstance(reverseId);

										createTransition(processInstance, toActivityInstance, adInstanceFrom, ts,
												"0");
										bExist = true;
									}
								}
							}
						}

						if (bExist) {
							if (normalCount == transitionInstanceDao.countTransitionInstance(processInstanceId, null,
									toActivityInstance.getId().toString(), "0")) {
								bContinue = true;
								reason = new StringBuffer(reason).append(" 重新计算后，normal==reverse").toString();
							} else {
								reason = new StringBuffer(reason).append(" 重新计算后，normal > reverse ").toString();
							}
						} else {
							reason = new StringBuffer(reason).append(" normal > reverse ").toString();
						}
					} else {
						reason = new StringBuffer(reason).append(" normal > reverse ").toString();
					}
				} else {
					reason = new StringBuffer(reason).append(" normal<reverse").toString();
				}

			}

			// For example, " fromActInsId:12  newActInsId:34// normal=2 reverse=2 normal==reverse
			// bContinue=true".
			String content = new StringBuffer(50).append(" fromActInsId:").append(fromActivityInstanceId)
					.append("  newActInsId:").append(toActivityInstance.getId().toString()).append("//").append(reason)
					.append("  bContinue=").append(bContinue).toString();
			insertRunLog(processInstanceId, toActivityInstance.getId().toString(), "-1", content, "-1", "-1", "LOG");

			if (bContinue) {
				if (isStart) {
					// Wait, Pause, Returnback and ChangeReturnback only rewrite the stored mode to
					// its follow-up. Wait becomes WaitToAuto, Pause becomes PauseToAuto,
					// Returnback becomes Automatic and ChangeReturnback becomes Manual. The
					// from-instance is left unarchived.
					if (isModeReturnback || isModeChangeReturnback || isModeWait || isModePause) {
						if (isModeWait) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"WaitToAuto", true);
						} else if (isModePause) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"PauseToAuto", true);
						} else if (isModeReturnback) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"Automatic", true);
						} else if (isModeChangeReturnback) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"Manual", true);
						}
					}

					else {
						// Forward transitions into the from-instance are archived. A clone of each
						// is pointed at the new instance. Clearing the id makes
						// createTransitionInstance store it as a new row.
						Collection youtransitions = transitionInstanceDao.findTransitionInstancesByToActivity(
								reverseSubflow ? normalProcessInstanceId : processInstanceId,
								String.valueOf(fromActivityInstance.getId()));

						ite = youtransitions.iterator();
						while (ite.hasNext()) {
							TransitionInstanceDto testTa = (TransitionInstanceDto) ite.next();
							if (testTa.getDirection().trim().equals("1")) {
								testTa.setState(WMTransitionInstanceState.ARCHIVED);
								transitionInstanceDao.updateTransitionInstance(testTa);

								TransitionInstanceDto newTestTa = (TransitionInstanceDto) testTa.clone();
								newTestTa.setToActivityInstanceId(toActivityInstance.getId());
								newTestTa.setId(null);
								newTestTa.setState(WMTransitionInstanceState.ENABLED);
								newTestTa.setAction(WMTransitionInstanceAction.ACTION_COMPENSATE);
								transitionInstanceDao.createTransitionInstance(newTestTa);
							}
						}

						fromActivityInstance.setState(WMActivityInstanceState.ARCHIVED);
						activityInstanceDao.updateActivityInstance(fromActivityInstance);

						processInstance.setState(WMProcessInstanceState.OPEN_RUNNING);
						processInstanceDao.updateProcessInstance(processInstance);

						// PauseToAuto skips report 11.
						if (!isModePauseToAuto) {
							// A null isSynCommand counts as false, so the order engine is
							// notified.
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId), "", 11);
							}
						}

					}
				}
				// Outgoing transitions of the from-instance are archived whenever the flow runs on
				// past it.
				if (!isStart || isModeAuto || isModeManual || isModeWaitToAuto || isModePauseToAuto) {
					Collection yfTransitions = transitionInstanceDao.findTransitionInstancesByFromActivity(
							reverseSubflow ? normalProcessInstanceId : processInstanceId,
							String.valueOf(fromActivityInstance.getId()));
					ite = yfTransitions.iterator();
					while (ite.hasNext()) {
						TransitionInstanceDto TestTt = (TransitionInstanceDto) ite.next();
						TestTt.setState(WMTransitionInstanceState.ARCHIVED);
						transitionInstanceDao.updateTransitionInstance(TestTt);
					}
				}

				if (isStart) {
					// The target and the start mode are cleared so that later runs do not treat
					// this instance as a rollback.
					if (!(isModeReturnback || isModeChangeReturnback || isModeWait || isModePause)) {
						ProcessDataExp.setTargetActivityId(null, LongUtils.valueOf(processInstanceId), nodeTypes, "",
								true);
						ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes, "", true);

						if (startMode != null && startMode.equalsIgnoreCase("WaitToAuto")) {
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId),
										targetActivityDefinitionId, 12);
							}
							// Returning here skips any remaining from-instances and the report
							// after the loop.
							suspendProcessInstance(processInstanceId);
							return workItems;
						} else if (startMode != null && startMode.equalsIgnoreCase("PauseToAuto")) {
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId),
										targetActivityDefinitionId, 6);
							}
							suspendProcessInstance(processInstanceId);
							return workItems;
						} else if (startMode != null && startMode.equalsIgnoreCase("Manual")) {
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId),
										targetActivityDefinitionId, 8);
							}

							// In Manual mode the rollback ends by aborting the whole process
							// instance.
							processInstance.setState(WMProcessInstanceState.CLOSED_ABORTED);
							processInstance.setCompletedDate(new Date());
							processInstanceDao.updateProcessInstance(processInstance);

							return workItems;
						}
					}
				}
				// Forward instances go through enableSyn so joins can wait. Reverse instances are
				// enabled directly.
				if (toActivityInstance.getDirection().equals("1")) {
					toActivityInstance.setIsReachedTarget(isStart);
					ObjForEnableSyn obj = enableSyn(currentFromActivity, processInstance, toActivityInstance,
							isWaitReportInOneLoop, false, false);
					workItems.addAll(obj.workItems);
				} else {
					workItems.addAll(enableActivityInstance(currentFromActivity, processInstance, toActivityInstance));
				}

				// The from-instance stays open only when the target is reached in one of the four
				// holding modes.
				if (!isStart || ((!(isModeReturnback || isModeChangeReturnback || isModeWait || isModePause)))) {
					fromActivityInstance.setState(WMActivityInstanceState.ARCHIVED);
					activityInstanceDao.updateActivityInstance(fromActivityInstance);
				}
			}
		}

		// Report 9 is sent only when there is more than one from-instance and the flag shared with
		// enableSyn is set.
		if (activityInstances.size() > 1) {
			if (isSynCommand == null || isSynCommand == false) {
				if (isWaitReportInOneLoop.getIsWaitReportInOneLoop()) {
					orderEngine.reportProcessState(processInstance.getProcessInstanceId(), "", 9);
				}
			}
		}

		return workItems;
	}

	/**
	 * Reverse step inside a subflow. It has no target activity, so the target-reached branch never
	 * applies.
	 */
	private Collection executeReverseTransitionsInSubflow(Activity activity, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance) throws WMWorkflowException, UOSException {
		Collection activityInstances = getFromActivityInstances(activity, activityInstance, null, processInstance,
				true);
		return executeFromActivityInstances(activityInstances, activityInstance, processInstance, null, true);
	}

	private Collection executeReverseTransitions(Activity activity, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance) throws WMWorkflowException, ProcessDefinitionException, UOSException {
		Collection workItems = new ArrayList();
		try {
			String processInstanceId = processInstance.getProcessInstanceId().toString();
			// A non-null normal pid marks this instance as a reverse subflow.
			if (ProcessDataExp.getNormalPid(null, processInstance.getProcessInstanceId()) != null) {
				workItems = executeReverseTransitionsInSubflow(activity, activityInstance, processInstance);
			} else {
				// Unless the state is already 9, the sync flag is zeroed and the instance is
				// marked as rolling back.
				if (processInstance.getState().intValue() != 9) {
					processInstanceDao.zeroProcessInstanceIsSyn(processInstanceId);

					processInstance.setState(WMProcessInstanceState.OPEN_RUNNING_ROLLBACK);
					processInstanceDao.updateProcessInstance(processInstance);
				}

				ActivityInstanceDto targetActivityInstance = getTargetActivityInstance(processInstance);
				String targetActivityDefinitionId = targetActivityInstance == null ? null
						: targetActivityInstance.getActivityDefinitionId();
				// With no target to roll back to, the process is reported and aborted. This report
				// is not gated by isSynCommand.
				if (targetActivityInstance == null) {
					orderEngine.reportProcessState(Long.valueOf(processInstanceId), activity.getId(), 8);

					processInstance.setState(WMProcessInstanceState.CLOSED_ABORTED);
					processInstance.setCompletedDate(new Date());
					processInstanceDao.updateProcessInstance(processInstance);
				} else {
					Collection activityInstances = getFromActivityInstances(activity, activityInstance,
							targetActivityInstance, processInstance, false);
					workItems = executeFromActivityInstances(activityInstances, activityInstance, processInstance,
							targetActivityDefinitionId, false);
				}
			}
		} catch (WMWorkflowException e) {
			// Each failure is logged against the activity instance before it propagates.
			// Unexpected exceptions are wrapped as workflowerr-0099.
			saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw e;
		} catch (UOSException e) {
			saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw e;
		} catch (Exception e) {
			saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
			WMError error = new WMError("workflowerr-0099");
			throw new WMWorkflowException(error, e);
		}

		return workItems;
	}

	/**
	 * 创建并启动子流程实例
	 * 
	 * @param activity
	 * @param activityInstance
	 * @param processInstance
	 * @param parentItemID
	 * @param subFlow
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private Collection executeSubFlow(Activity activity, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance, String parentItemID, SubFlow subFlow)
			throws WMWorkflowException, UOSException {
		String sfid = subFlow.getId();
		Collection workItems = new ArrayList();
		try {
			// 获取流程定义信息
			WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(sfid);

			// 获取当前有效的流程定义
			ProcessDefinitionClient pdc = new ProcessDefinitionClient();

			// 创建子流程实例
			ProcessInstanceDto subProcInst = createProcessInstance(
					pdc.selectActiveProcessDefinitionById(sfid, new Date()).getPackageDefineId(),
					activityInstance.getId().toString(), process.getName(), activityInstance.getPriority(), null);

			// 复制运行时信息到子实例
			RuntimeInfoDto runtimeInfo = getRuntimeInfo(processInstance.getProcessInstanceId().toString());
			// Runtime info is copied before the subprocess starts, so it can read it from its
			// first step.
			setRuntimeInfo(String.valueOf(subProcInst.getProcessInstanceId()), runtimeInfo);

			// parentItemID is required. A null value throws after the subprocess instance has
			// already been created.
			if (parentItemID != null) {
				ProcessDataExp.setParentWid(null, subProcInst.getProcessInstanceId(), parentItemID);
			} else {
				WMError wmerror = new WMError("workflowerr-0114");
				throw new WMWorkflowException(wmerror);
			}

			// 启动子流程
			if (subFlow.getExecution() != ExecutionType.ASYNCHRONOUS) {
				// 同步
				workItems.addAll(startProcessInstance(
						String.valueOf(subProcInst.getProcessInstanceId().toString())));
			} else {
				// 异步
				startProcessInstance(String.valueOf(subProcInst.getProcessInstanceId().toString()));
			}
		} catch (WMWorkflowException e) {
			// Workflow and UOS exceptions pass through unchanged. Anything else is wrapped as
			// workflowerr-0017.
			throw e;
		} catch (UOSException e) {
			throw e;
		} catch (Exception e) {
			WMError wmerror = new WMError("workflowerr-0017");
			throw new WMWorkflowException(wmerror, e);
		}

		return workItems;
	}
}
