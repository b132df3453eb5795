package com.zalvelor.uos.workflow.engine;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.activity.Implementation;
import com.zalvelor.uos.workflow.core.activity.NoImplementation;
import com.zalvelor.uos.workflow.core.activity.SubFlow;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.intf.WorkOrderCreater;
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
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Runs activities of a process instance in either direction, "1" forward and "0" reverse. The DAOs
 * and external clients are static, so they are shared by every runner.
 */
public final class WorkflowRunner {
    private final WMParticipant nowParticipant;
	private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
	private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();
	private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();
	private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();
	private Boolean isSynCommand;
	private static IOMOrderEngineClient orderEngine;
    private static WorkOrderCreater workOrderCreater;

	private Collection completeRoute(Activity act, ProcessInstanceDto proDto, ActivityInstanceDto aActInstDto)
			throws WMWorkflowException, UOSException {
		Collection<WorkItemDto> workItemDtos = new ArrayList<WorkItemDto>();
		try {

			Date date = new Date();
			aActInstDto.setItemCompleted(1);
			aActInstDto.setItemSum(1);
			aActInstDto.setStartedDate(date);
			aActInstDto.setCompletedDate(date);
			aActInstDto.setState(WMActivityInstanceState.CLOSED_COMPLETED);
			activityInstanceDao.updateActivityInstance(aActInstDto);
			// Direction "1" means forward and "0" means reverse. Reaching the exit activity
			// forward closes the process as completed. Reaching the start activity in reverse
			// closes it as zeroed. Direction must be non-null, otherwise trim() throws.
			boolean _isExit = act.isExitActivity() && aActInstDto.getDirection().trim().equalsIgnoreCase("1");
			// 逆推回到开始活动
			boolean _isBackToStart = act.isStartActivity() && aActInstDto.getDirection().trim().equalsIgnoreCase("0");
			if (_isExit || _isBackToStart) {

					if (_isBackToStart) {
						proDto.setState(WMProcessInstanceState.CLOSED_ZEROED);
					} else {
						proDto.setState(WMProcessInstanceState.CLOSED_COMPLETED);
					}
					proDto.setCompletedDate(date);
					processInstanceDao.updateProcessInstance(proDto);
					// Only a subprocess has a non-null, non-zero parent activity instance. In that
					// case its normal process is archived and the parent work item is completed,
					// so the parent flow can continue.
					if (proDto.getParentActivityInstanceId() != null && proDto.getParentActivityInstanceId() != 0) {
						String _pid = ProcessDataExp.getNormalPid(null, proDto.getProcessInstanceId());
						if (_pid != null) {
							getProcessInstance(_pid).setState(WMProcessInstanceState.ARCHIVED);
						}
						String _aWorkItemId = ProcessDataExp.getParentWid(null, proDto.getProcessInstanceId());
						workItemDtos.addAll(completeWorkItem(_aWorkItemId, null, null));
					}
					// A null isSynCommand counts as asynchronous. The order engine is told 5 for a
					// reversal to start, with "1" when an external target activity exists and "0"
					// otherwise, and 2 for a normal completion.
					if (isSynCommand == null || !isSynCommand) {
						if (_isBackToStart) {
							String _exTargetActivityId = getExTargetActivityId(proDto);
							orderEngine.reportProcessState(proDto.getOldProcessInstanceId(),
									(_exTargetActivityId == null || _exTargetActivityId.trim().length() == 0) ? "0"
											: "1", 5);
						} else {
							orderEngine.reportProcessState(proDto.getOldProcessInstanceId(), "", 2);
						}
					}

			} else {
				// Any direction other than "0" is treated as forward.
				if (!aActInstDto.getDirection().trim().equalsIgnoreCase("0")) {
					workItemDtos.addAll(executeEfferentTransitions(act, aActInstDto, proDto));
				} else {
					workItemDtos.addAll(executeReverseTransitions(act, aActInstDto, proDto));
				}
			}
			return workItemDtos;
		} catch (WMWorkflowException ex) {
			this.saveExceptionLog((Exception) ex, proDto.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw ex;
		} catch (UOSException ex) {
			this.saveExceptionLog((Exception) ex, proDto.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw ex;
		} catch (Exception ex) {
			this.saveExceptionLog(ex, proDto.getProcessInstanceId().toString(), aActInstDto.getId(), null);
			WMError error = new WMError("workflowerr-0015");
			throw new WMWorkflowException(error, (Throwable) ex);
		}
	}

	/**
	 * Creates the start activity instance already closed, with 1 of 1 items done. Only the
	 * completed date is set, not the started date.
	 */
	private ActivityInstanceDto createStartActivityInstance(Activity activity, ProcessInstanceDto ProcessInstance,
			String direction) throws WMWorkflowException, UOSException {
		ActivityInstanceDto ase = new ActivityInstanceDto();
		try {
			Date date = new Date();
			ase.setProcessInstanceId(ProcessInstance.getProcessInstanceId());
			ase.setActivityDefinitionId(activity.getId());
			ase.setName(activity.getName());
			ase.setState(WMActivityInstanceState.CLOSED_COMPLETED);
			ase.setCompletedDate(date);
			ase.setItemSum(1);
			ase.setItemCompleted(1);
			String _activityPriority = activity.getPriority();
			// A blank priority counts as 0, and a non-numeric one fails in parseInt and is wrapped
			// as workflowerr-0011. The higher of the activity and process priorities is kept, e.g.
			// activity "3" with process 5 gives 5.
			if (_activityPriority == null || _activityPriority.trim().length() == 0) {
				_activityPriority = "0";
			}
			int _activityiIntPriority = Integer.parseInt(_activityPriority);
			int _processIntPriority = ProcessInstance.getPriority();
			ase.setPriority(_activityiIntPriority > _processIntPriority ? _activityiIntPriority
					: _processIntPriority);
			ase.setDirection(direction);
			ase = activityInstanceDao.createActivityInstance(ase);
		} catch (WMWorkflowException WMWorkflowException) {
			this.saveExceptionLog((Exception) WMWorkflowException, ProcessInstance.getProcessInstanceId().toString(),
					null, null);
			throw WMWorkflowException;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, ProcessInstance.getProcessInstanceId().toString(), null, null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, ProcessInstance.getProcessInstanceId().toString(), null, null);
			WMError error = new WMError("workflowerr-0011");
			throw new WMWorkflowException(error, (Throwable) e);
		}
		return ase;
	}

	/**
	 * Creates an open, initiated instance with 0 of 1 items done. Completion later raises the done
	 * count.
	 */
	private ActivityInstanceDto createActivityInstance(Activity activity, ProcessInstanceDto ProcessInstance,
			String direction) throws WMWorkflowException, UOSException {
		ActivityInstanceDto ase = new ActivityInstanceDto();
		try {
			ase.setProcessInstanceId(ProcessInstance.getProcessInstanceId());
			ase.setActivityDefinitionId(activity.getId());
			ase.setName(activity.getName());
			ase.setState(WMActivityInstanceState.OPEN_INITIATED);
			ase.setItemSum(1);
			ase.setItemCompleted(0);
			String _activityPriority = activity.getPriority();
			if (_activityPriority == null || _activityPriority.trim().length() == 0) {
				_activityPriority = "0";
			}
			int _activityiIntPriority = Integer.parseInt(_activityPriority);
			int _processIntPriority = ProcessInstance.getPriority();
			ase.setPriority(_activityiIntPriority > _processIntPriority ? _activityiIntPriority
					: _processIntPriority);
			// The tache id stays null when the activity has none. A non-numeric value fails and is
			// wrapped as workflowerr-0011.
			ase.setTacheId(activity.getExTacheId() == null ? null : new Long(activity.getExTacheId()));
			ase.setDirection(direction);
			ase = activityInstanceDao.createActivityInstance(ase);
		} catch (WMWorkflowException WMWorkflowException) {
			this.saveExceptionLog((Exception) WMWorkflowException, ProcessInstance.getProcessInstanceId().toString(),
					null, null);
			throw WMWorkflowException;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, ProcessInstance.getProcessInstanceId().toString(), null, null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, ProcessInstance.getProcessInstanceId().toString(), null, null);
			WMError error = new WMError("workflowerr-0011");
			throw new WMWorkflowException(error, (Throwable) e);
		}
		return ase;
	}

	/**
	 * 创建一个所要执行活动路径 ，如：从A到B或从B退回到A
	 * 
	 * @param aPro
	 *            流程实例
	 * @param toActivityInstace 执行的目标活动实例 , 如：B
	 * @param fromActivityInstance 执行出发活动实例，如：A
	 * @param aTransition 启动的路段定义，如AB或BA的路段定义
	 * @param direction :1:顺推,0:逆推
	 * @return 所创建的路段实例
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private TransitionInstanceDto createTransition(ProcessInstanceDto aPro, ActivityInstanceDto toActivityInstace,
			ActivityInstanceDto fromActivityInstance, Transition aTransition, String direction)
			throws WMWorkflowException, UOSException {
		try {
			TransitionInstanceDto transitionInstance = new TransitionInstanceDto();
			transitionInstance.setAction(WMTransitionInstanceAction.ACTION_COMPLETE);
			transitionInstance.setFromActivityInstanceId(fromActivityInstance.getId());
			transitionInstance.setLastDate(new Date());
			transitionInstance.setProcessInstanceId(aPro.getProcessInstanceId());
			transitionInstance.setState(WMTransitionInstanceState.ENABLED);
			transitionInstance.setToActivityInstanceId(toActivityInstace.getId());
			// A transition without a definition is stored with no definition id and the fixed name
			// "跳转".
			transitionInstance.setTransitionDefinitionId(aTransition == null ? null : aTransition.getId());
			transitionInstance.setTransitionDefinitionName(aTransition == null ? "跳转" : aTransition.getName());
			transitionInstance.setDirection(direction);
			transitionInstance = transitionInstanceDao.createTransitionInstance(transitionInstance);
			return transitionInstance;
		} catch (WMWorkflowException e) {
			saveExceptionLog((Exception) e, aPro.getProcessInstanceId().toString(), fromActivityInstance.getId(),
					null);
			throw e;
		} catch (Exception _e) {
			saveExceptionLog(_e, aPro.getProcessInstanceId().toString(), fromActivityInstance.getId(), null);
			WMError error = new WMError("workflowerr-0078");
			throw new WMWorkflowException(error, _e);
		}
	}

	/**
	 * 由方法名看出该方法的功能是：通过优化规则，查找或创建一个接下来可执行活动的逆向流，即如果从A->B则可能有B->A，返回
	 * 该可能存在的逆向活动实例；如果存在则返回，否则创建后再返回
	 * 
	 * @param aActivity
	 *            目标可执行活动
	 * @param aPro
	 *            流程实例
	 * @param aActInstDto
	 *            目标可执行活动的前一个活动实例，即如A->B, aActInstDto为A的活动实例，aActivity则为B的活动定义
	 * @return 已存在或创建后的逆向活动
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private ActivityInstanceDto findCreateReverseActivityInstance(Activity aActivity, ProcessInstanceDto aPro,
			ActivityInstanceDto aActInstDto) throws WMWorkflowException, UOSException {
		try {
			// An existing reverse instance is reused, so reversing the same step twice never
			// creates a second one.
			String _reversedActInstId = this.getReverseActivityInstance(aActInstDto);
			ActivityInstanceDto _reversedActInstDto = null;
			if (_reversedActInstId == null) {
				_reversedActInstDto = this.createActivityInstance(aActivity, aPro, "0");
				String aTemplateCode = this.getTemplateCodeFromActivityInstance(aActInstDto);
				WMParticipant orgParticipant = null;
                // For template code "11" the reverse task goes to the system participant (-1, 1).
                // Otherwise it goes back to the previous participant, falling back to the current
                // one.
                if (aTemplateCode != null && aTemplateCode.trim().equals("11")){//模板编码为11的流程，其流程回退为系统任务
                    WMParticipantImpl _sysParId = new WMParticipantImpl();
                    _sysParId.setId(-1, 1);
                    orgParticipant = _sysParId;
                }else{
                    orgParticipant = this.getParticipantFromActivityInstance(aActInstDto);
                    if (orgParticipant == null) {
                        orgParticipant = nowParticipant;
                    }
                }
				this.setParticipantToActivityInstance(_reversedActInstDto, orgParticipant);
				this.setReverseActivityInstance(aActInstDto, _reversedActInstDto);
				// The instance was already persisted by createActivityInstance, so the copied atom
				// fields need a second update.
				if (this.isInAtomActivity(aActInstDto)) {
					_reversedActInstDto.setAtomActivityInstanceId(aActInstDto.getAtomActivityInstanceId());
					_reversedActInstDto.setAtomActivityDefinitionId(aActInstDto.getAtomActivityDefinitionId());
					activityInstanceDao.updateActivityInstance(_reversedActInstDto);
				}
			} else {
				_reversedActInstDto = this.getActivityInstance(_reversedActInstId);
			}
			return _reversedActInstDto;

		} catch (WMWorkflowException _ex) {
			this.saveExceptionLog((Exception) _ex, aPro.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw _ex;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, aPro.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, aPro.getProcessInstanceId().toString(), aActInstDto.getId(), null);
			WMError error = new WMError("workflowerr-0011");
			throw new WMWorkflowException(error, (Throwable) e);
		}

	}

	/**
	 * Moves an activity instance to running and dispatches by implementation: subflow, work item
	 * with work order, or immediate completion when there is no implementation. Returns the work
	 * items produced along the way.
	 */
	private Collection enableActivityInstance(Activity atAct, ProcessInstanceDto pro, ActivityInstanceDto act_inst)
			throws WMWorkflowException, UOSException {
		Collection<WorkItemDto> workItemDtos = new ArrayList<WorkItemDto>();
		WorkItemDto workItemDto = null;
		WMParticipant orgParticipant;
		try {
			orgParticipant = ProcessDataExp.getActParticipant(null, act_inst.getId());

			// The state change is checked before any field of act_inst is modified.
			act_inst.getState().checkTransition(WMActivityInstanceState.OPEN_RUNNING, true);
			act_inst.setItemCompleted(0);
			act_inst.setState(WMActivityInstanceState.OPEN_RUNNING);
			Date date = new Date();
			act_inst.setStartedDate(date);

			Implementation impl = atAct.getImplementation();
			if (impl != null && !(impl instanceof NoImplementation)) {
				if (impl instanceof SubFlow) {
					if (!act_inst.getDirection().trim().equalsIgnoreCase("0")) {
						// The work item is created first, because its id is passed on as the
						// subflow's process name.
						workItemDto = createWorkItem(orgParticipant, atAct, pro, act_inst);
						String _processDeferenName = String.valueOf(workItemDto.getWorkItemId());
						workItemDtos.addAll(executeSubFlow(atAct, act_inst, pro,
								_processDeferenName, (SubFlow) impl));
					} else {
						String reverseActInstID = ProcessDataExp.getActReverse(null, act_inst.getId());
						ActivityInstanceDto reverseAct = this.getActivityInstance(reverseActInstID);
						Collection<ProcessInstanceDto> _processInst = processInstanceDao
								.findProcessInstancesByParentActivity(String.valueOf(reverseAct.getId()));
						// Takes the first process instance started under the paired reverse
						// activity instance. If there is none, next() throws
						// NoSuchElementException, which is wrapped as workflowerr-0014.
						ProcessInstanceDto reverseProc = _processInst.iterator().next();
						String _pid = String.valueOf(reverseProc.getProcessInstanceId());
						WorkItemDto _wi = (WorkItemDto) getWorkItem(
								ProcessDataExp.getParentWid(null, LongUtils.valueOf(_pid))).clone();
						// The cloned parent work item is rebound to this activity instance and
						// this process, and it gets a new id.
						_wi.setActivityInstanceId(act_inst.getId());// 这个很重要，否则找不到作业项

						_wi.setAssignedDate(date);
						_wi.setProcessInstanceId(pro.getProcessInstanceId());
						_wi.setStartedDate(date);
						_wi.setState(WMWorkItemState.OPEN_RUNNING);
						_wi.setWorkItemId(null);
						_wi = workItemDao.createWorkItem(_wi);

						// 创建新的流程，即接受逆流实例时生成的ParentPro，相当于接受逆向流之前的流程实例，
						// 流程是普通流程的实例，但ProInst的ParentActInstId与普通流程实例不一样；ParentActInstId关联也是其逆向
						// 流程同时为ParentActInstId的普通流程实例的ID
						ProcessInstanceDto _aTargetProc = (ProcessInstanceDto) reverseProc.clone();// 旧流程
						_aTargetProc.setCompletedDate(null);
						_aTargetProc.setCreatedDate(date);
						_aTargetProc.setStartedDate(date);
						_aTargetProc.setParentActivityInstanceId(act_inst.getId());
						_aTargetProc.setState(WMProcessInstanceState.OPEN_RUNNING);
						_aTargetProc.setProcessInstanceId(null);
						_aTargetProc = processInstanceDao.createProcessInstance(_aTargetProc);
						String _newPid = String.valueOf(_aTargetProc.getProcessInstanceId());

						WorkflowProcess processDef = ProcessDefinitionRepository.singleton()
								.findProcessDefinitionById(_aTargetProc.getProcessDefineId());
						ProcessDataExp.initGlobalVariables(_aTargetProc.getProcessInstanceId(), processDef);
						// The normal pid points back to the old subprocess, and the parent wid
						// points to the work item just created. completeRoute later reads both of
						// these when this process ends.
						ProcessDataExp.setNormalPid(null, LongUtils.valueOf(_newPid), _pid);
						ProcessDataExp.setParentWid(null, LongUtils.valueOf(_newPid), String.valueOf(_wi.getWorkItemId()));

						ActivityInstanceDto reverseActDto = this.activityInstanceDao
								.findLastActivityInstanceByProcess(reverseProc.getProcessInstanceId());
						// The last activity instance of the old subprocess is replayed as an
						// already-closed reverse ("0") instance in the new process. It becomes the
						// starting point for executeReverseTransitions below.
						ActivityInstanceDto new_act_inst = (ActivityInstanceDto) reverseActDto.clone();
						new_act_inst.setId(null);
						new_act_inst.setDirection("0");
						new_act_inst.setStartedDate(date);
						new_act_inst.setCompletedDate(date);
						new_act_inst.setProcessInstanceId(_aTargetProc.getProcessInstanceId());
						new_act_inst.setState(WMActivityInstanceState.CLOSED_COMPLETED);
						new_act_inst = activityInstanceDao.createActivityInstance(new_act_inst);

						Collection<WorkItemDto> _wicl = workItemDao.findWorkItemByActivity(_pid, String
								.valueOf(reverseActDto.getId()), 4);
						WorkItemDto _workItem = (WorkItemDto) ((WorkItemDto) _wicl.iterator().next()).clone();
						_workItem.setCompletedDate(new Date());
						_workItem.setActivityInstanceId(new_act_inst.getId());
						_workItem.setAssignedDate(new Date());
						_workItem.setProcessInstanceId(_aTargetProc.getProcessInstanceId());
						_workItem.setStartedDate(new Date());
						_workItem.setState(WMWorkItemState.CLOSED_COMPLETED);
						_workItem.setWorkItemId(null);
						_workItem = workItemDao.createWorkItem(_workItem);
						new_act_inst.setItemSum(_wicl.size());
						activityInstanceDao.updateActivityInstance(new_act_inst);

						workItemDtos
								.addAll(executeReverseTransitions(
										processDef.getActivityByID(new_act_inst.getActivityDefinitionId()), new_act_inst, _aTargetProc));
					}
				} else {
					// Persisting the running state comes before creating the work item, and the
					// work item id is then linked back to the instance.
					activityInstanceDao.updateActivityInstance(act_inst);
					workItemDto = createWorkItem(orgParticipant, atAct, pro, act_inst);
					setWorkItemIdToActivityInstance(act_inst, workItemDto.getWorkItemId().toString());
					workItemDtos.add(workItemDto);

					// The sign is reset to normal before the work item is disabled, so the flow
					// stops here only once. A later activation with the same process proceeds
					// normally.
					if (pro.getSign() != null && "1".equals(pro.getSign())) {
						// sign==1时, 结束act_inst创建的作业项
						setProcessSign(pro.getProcessInstanceId().toString(), ProcessInstanceDto.SIGN_NORMAL);
						disableWorkItem(workItemDto.getWorkItemId().toString(), null, null, null, null);
					} else {
						if (pro.getSign() != null && pro.getSign().indexOf("RET|") != -1) {
							// sign==RET|XXXXX时表示这个流程是为了退单而激活的流程，不向下流转 ，
							// XXXXXX为退单原因ID
							_logger.info("这个是为了退单而激活的流程，不向下流转，调用作废工作项方法");
							// Everything after the first four characters is taken as the reason
							// id, e.g. "RET|123" gives "123". This assumes "RET|" starts the sign.
							String _reasonId = pro.getSign()
									.substring(4, pro.getSign().length());
							_logger.debug(new StringBuffer().append("退单原因ID：").append(_reasonId).toString());
							setProcessSign(pro.getProcessInstanceId().toString(), ProcessInstanceDto.SIGN_NORMAL);

							disableWorkItem(workItemDto.getWorkItemId().toString(), "10R", _reasonId, null, "");
						} else {

							String _workOrderType = atAct.getExOperType();
							Long workOrderType = (_workOrderType == null || _workOrderType.trim().length() == 0) ? null
									: new Long(_workOrderType);
							if (isSynCommand == null || !isSynCommand) {
								// The work order creator is looked up lazily once and kept in the
								// static field for all runners.
								if (workOrderCreater == null)
									workOrderCreater = (WorkOrderCreater) getInstance("java:comp/env/ejb/WorkOrderCreater");
								String _participantId=null;String _participantType=null;
								// When several are set, the organization wins over the position,
								// and the position wins over the staff. The values -1 and 0 both
								// mean unset. If all three are unset, the id and type stay null.
								if (workItemDto.getParticipantId() != -1 && workItemDto.getParticipantId()!=0){
                                    _participantId = String.valueOf(workItemDto.getParticipantId());
                                    _participantType="STA";
                                }
                                if (workItemDto.getParticipantPositionId() != -1 && workItemDto.getParticipantPositionId()!=0){ 
                                    _participantId = String.valueOf(workItemDto.getParticipantPositionId());
                                    _participantType="JOB";
                                }
                                if (workItemDto.getOrganizationId() != -1 && workItemDto.getOrganizationId()!=0){ 
                                    _participantId = String.valueOf(workItemDto.getOrganizationId());
                                    _participantType="ORG";
                                }

								// Only reverse instances carry a reference to the work item of the
								// instance they reverse.
								String _aPidFoReverseRef = null; // 目标活动被驳回时指向发起目标活动作业项
								if (act_inst.getDirection().trim().equals("0")) {
									_aPidFoReverseRef = ProcessDataExp.getActWrokItemId(null, Long
											.valueOf(getReverseActivityInstance(act_inst)));
								}
								WorkflowProcess _procDefine;
								try {
									_procDefine = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
											pro.getProcessDefineId());
								} catch (UOSException e) {
									throw e;
								}
								if (_procDefine == null) {
									WMError error = new WMError("workflowerr-0043");
									throw new WMWorkflowException(error);
								}
								String _aTargetActivityId = getTargetActivityId(pro, _procDefine);
								String _aAutoFlag = null;
								// A target equal to the start activity marks the order "1" unless
								// an override below applies.
								if (_procDefine.getStartActivity().getId().equals(_aTargetActivityId)) {
									_aAutoFlag = "1";
								}
								// 确定目标活动的自动处理标志：自动转人工或已到达目标
								String _exBeginEvent = _procDefine.getExExceptionOfWF();

								// A process definition without an exception event cannot resolve
								// start mode, so this fails as workflowerr-0075.
								if (_exBeginEvent == null) {
									throw new WMWorkflowException(new WMError("workflowerr-0075"));
								}
								String _oldOperation = ProcessDataExp.getStartMode(null, pro
										.getProcessInstanceId(), _exBeginEvent);
								if ("".equalsIgnoreCase(_oldOperation))
									_oldOperation = null;
								String _oldIsTarget = ProcessDataExp.getAutoToManual(null, pro
										.getProcessInstanceId(), _exBeginEvent);
								boolean isAtuoToManual = "true".equalsIgnoreCase(_oldIsTarget) ? true : false;
								// Direction is compared untrimmed here, unlike elsewhere. The flag
								// is cleared to "" when it is consumed, so "AutoToManual" is sent
								// at most once per start mode. It overrides the "1" set for a
								// start-activity target.
								if (act_inst.getDirection().equals("1") && (_oldOperation == null||_oldOperation.equals(""))&& isAtuoToManual) {
									ProcessDataExp.setAutoToManual(null,pro.getProcessInstanceId(),
											_exBeginEvent, "", true);
									_aAutoFlag = "AutoToManual";
								}else if(act_inst.isIsReachedTarget()){
									_aAutoFlag = "ReachedTarget";
								}

								Long _workOrderId = null;
								_workOrderId = workOrderCreater
										.createWorkOrder(pro.getOldProcessInstanceId(), 
														new Long(atAct.getExTacheId()),
														workOrderType, 
														null, 
														workItemDto.getWorkItemId(),
														_participantId,
														_participantType, 
														LongUtils
																.valueOf(_aPidFoReverseRef),
														act_inst
																.getDirection(),
														atAct.getExCollaborate(),
														_aAutoFlag);
								// Reached-target processing needs a created work order, meaning
								// one that is neither null nor -1. The tache id is set only when
								// non-empty.
								if (_workOrderId != null && _workOrderId!=-1 && act_inst.isIsReachedTarget()){
									WorkItemDto _aTargetWi = new WorkItemDto();
									_aTargetWi.setProcessInstanceId(pro.getOldProcessInstanceId());
									_aTargetWi.setActivityInstanceId(act_inst.getId());
									_aTargetWi.setWorkItemId(workItemDto.getWorkItemId());
									if (!"".equalsIgnoreCase(atAct.getExTacheId())) {
										_aTargetWi.setTacheId(new Long(atAct.getExTacheId()));
									}
									workOrderCreater.processReachedTarget(_aTargetWi);
								}
							}
						}
					}
				}
			} else {
				// An activity with no implementation completes at once, unless a block activity is
				// defined. In that case nothing happens and an empty collection is returned.
				if (atAct.getBlockActivity() == null) {
					workItemDtos.addAll(this.completeRoute(atAct, pro, act_inst));
				}
			}
			return workItemDtos;
		} catch (WMWorkflowException _ex) {
			this.saveExceptionLog((Exception) _ex, pro.getProcessInstanceId().toString(), act_inst.getId(), null);
			throw _ex;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, pro.getProcessInstanceId().toString(), act_inst.getId(), null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, pro.getProcessInstanceId().toString(), act_inst.getId(), null);
			WMError error = new WMError("workflowerr-0014");
			throw new WMWorkflowException(error, (Throwable) e);
		}
	}
}
