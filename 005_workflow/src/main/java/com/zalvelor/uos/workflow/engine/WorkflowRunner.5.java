package com.zalvelor.uos.workflow.engine;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.service.jobmanager.JobManager;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.StringUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.participant.Participant;
import com.zalvelor.uos.workflow.core.transition.JoinType;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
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
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Drives process instances at run time. It resolves participants, creates or reuses activity
 * instances and work items, and aborts instances. Failures are logged or reported against the
 * process instance. WMWorkflowException and UOSException are rethrown as they are, and any other
 * exception is wrapped in a WMWorkflowException with a workflowerr code. The DAO fields are
 * static, so every runner shares the same DAO instances.
 */
public final class WorkflowRunner {

  /**
   * The single instance of the ActivityInstanceDAO.
   */
  private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();

  /**
   * The single instance of the WorkItemDAO.
   */
  private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();

  /**
   * The single instance of the ProcessInstanceDAO.
   */
  private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();

  /**
   * The single instance of the TransitionInstanceDAO.
   */
  private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();

  /**
   * Fallback participant used by createWorkItem when the caller passes none.
   */
  private final WMParticipant nowParticipant;

  /**
   * Returns the activity instance to run for the activity. Join AND/OR and exit activities reuse
   * the first instance found in state "0", so several incoming branches meet in one instance. Any
   * other activity always gets a new instance.
   */
  private ActivityInstanceDto findCreateActivityInstance(final Activity activity, final ProcessInstanceDto processInstance,
      final String params) throws WMWorkflowException, UOSException {
    ActivityInstanceDto activityInstance = null;
    String processInstanceId = null;
    processInstanceId = processInstance.getProcessInstanceId().toString();
    try {
      Collection list = null;
      if (WorkflowRunner.isJoinAndOr(activity)) {
        list = findActivityInstancesByState(processInstanceId,
            activity.getId(), String.valueOf(0), "1");
        // An empty lookup falls through to creation below.
        if (list.size() != 0) {
          activityInstance = (ActivityInstanceDto) list.iterator().next();
        }
      }
      if (activityInstance == null) {
        activityInstance = createActivityInstance(activity, processInstance, "1");
      }
    } catch (final WMWorkflowException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), null, null);
      throw e;
    } catch (final UOSException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), null, null);
      throw e;
    } catch (final Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), null, null);
      final WMError wmError = new WMError("workflowerr-0011");
      throw new WMWorkflowException(wmError, e);
    }
    return activityInstance;
  }

  /**
   * Builds and stores a running work item for one participant. Exactly one of participant id,
   * position id and organization id is set from the participant type, and the other two are set to
   * 0. A type outside 1..3 sets none of the three.
   */
  private WorkItemDto createWorkItem(WMParticipant p, final Activity activity, final ProcessInstanceDto processInstance,
      final ActivityInstanceDto activityInstance) throws WMWorkflowException {
    final WorkItemDto workItem = new WorkItemDto();
    try {
      // A null participant means the runner's own participant.
      if (p == null) {
        p = nowParticipant;
      }
      // One timestamp, so the assigned and started dates are always equal.
      final Date now = new Date();
      workItem.setActivityDefinitionId(activityInstance.getActivityDefinitionId());
      workItem.setActivityInstanceId(activityInstance.getId());
      workItem.setAssignedDate(now);
      workItem.setStartedDate(now);
      workItem.setName(activity.getName());
      // participant type: 1 user, 2 position, 3 organization
      if (p.getParticipantType() == 1) {
        workItem.setParticipantId(p.getId());
        workItem.setParticipantPositionId(0);
        workItem.setOrganizationId(0);
      }
      if (p.getParticipantType() == 2) {
        workItem.setParticipantId(0);
        workItem.setParticipantPositionId(p.getId());
        workItem.setOrganizationId(0);
      }
      if (p.getParticipantType() == 3) {
        workItem.setParticipantId(0);
        workItem.setParticipantPositionId(0);
        workItem.setOrganizationId(p.getId());
      }
      workItem.setPriority(activityInstance.getPriority());
      workItem.setState(WMWorkItemState.OPEN_RUNNING);
      workItem.setDueDate(null);
      workItem.setProcessInstanceId(processInstance.getProcessInstanceId());
      workItem.setProcessInstanceName(processInstance.getName());
      workItem.setProcessDefineId(processInstance.getProcessDefineId());
      workItem.setTacheId(Long.valueOf(activity.getExTacheId()));
      return workItemDao.createWorkItem(workItem);
    } catch (final Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      final WMError error = new WMError("workflowerr-0079");
      throw new WMWorkflowException(error, e);
    }
  }

  /**
   * Returns one activity instance per resolved participant. For join and exit activities, an
   * existing instance whose stored participant matches both id and type is reused. Otherwise a new
   * instance is created and tagged with the participant's template code. Null participants are
   * skipped, so the result can be shorter than the participant list.
   */
  private Collection findCreateActivityInstances(final ActivityInstanceDto activityInstance, final Activity activity,
      final ProcessInstanceDto processInstance, final String params) throws WMWorkflowException, UOSException {
    Collection list = new ArrayList();
    try {
      final Collection participants = getParticipants(activityInstance,
          processInstance, activity);
      final String processInstanceId = String.valueOf(processInstance.getProcessInstanceId());
      final Iterator pit = participants.iterator();
      while (pit.hasNext()) {
        final WMParticipantImpl p = (WMParticipantImpl) pit.next();
        if (p == null) {
          continue;
        }
        boolean merged = false;
        if (WorkflowRunner.isJoinAndOr(activity)) {
          final Collection list_inner = findActivityInstancesByState(processInstanceId,
              activity.getId(), String.valueOf(0), null);
          if (list_inner.size() > 0) {
            for (final Iterator iit = list_inner.iterator(); iit.hasNext();) {
              final ActivityInstanceDto activityInstance2 = (ActivityInstanceDto) iit.next();
              final WMParticipant pp = getParticipantFromActivityInstance(activityInstance2);
              // Id and type must both match, because a user, a position and an organization can
              // share the same numeric id.
              if ((pp == null) || (pp.getId() != p.getId()) || (pp.getParticipantType() != p.getParticipantType())) {
                continue;
              }
              merged = true;
              list.add(activityInstance2);
              break;
            }
          }
        }
        if (!merged) {
          final ActivityInstanceDto newActivityInstance = createActivityInstance(activity,
              processInstance, "1");
          setTemplateCodeToActivityInstance(newActivityInstance, p);
          list.add(newActivityInstance);
        }
      }
    } catch (final WMWorkflowException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      throw e;
    } catch (final UOSException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      throw e;
    } catch (final Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      final WMError error = new WMError("workflowerr-0011");
      throw new WMWorkflowException(error, e);
    }
    return list;
  }

  /**
   * 运行时获取当前activity的参与者
   * @param activityInstance ActivityInstanceDto
   * @param processInstance ProcessInstanceDto
   * @param activity Activity
   * @return Collection
   * @throws WMWorkflowException
   * @throws UOSException
   */
  private Collection getParticipants(final ActivityInstanceDto activityInstance,
      final ProcessInstanceDto processInstance, final Activity activity) throws WMWorkflowException,
      UOSException {

    final String processInstanceId = processInstance.getProcessInstanceId().toString();
    final String activityId = activity.getId();
    Collection participants = new ArrayList();
    try {
      // 尝试获取流程变量中存放的参与者信息
      participants = ProcessDataExp.getParticipants(null, LongUtils.valueOf(processInstanceId), activityId);

      // Participants stored in process data take priority. The template configuration below is
      // read only when that result is null or empty.
      if (participants == null || participants.size() == 0) {
        if (participants == null) {
          participants = new ArrayList();
        }
        // 执行模版化配置的参与者的初始化
        List al = activity.getParticipantListByActivityID(activityId);
        // With no configured participant, a single placeholder user with id -1 and position -1 is
        // returned.
        if (al.size() == 0) {
          // 没有配置参与者
          WMParticipantImpl p = new WMParticipantImpl();
          p.setId(-1, 1);
          p.setPositionId(-1);
          participants.add(p);
        }

        // Results of several configured participants accumulate in one collection; only code 10
        // can replace what was gathered before.
        for (int n = 0; n < al.size(); n++) {
          Participant p = (Participant) al.get(n);
          String code = p.getExTempletCode();
          String[] params = StringUtils.split(p.getExTempletParams(), ",");
          Collection list_inner = null;
          // The template code must be an integer text. A non-numeric code, or a missing params[0]
          // for codes 4 to 9, fails and ends up as workflowerr-0016. Codes outside 1..11 add
          // nothing.
          switch (Integer.parseInt(code)) {
            case 1:
              // 执行者
              final WMParticipantImpl p1 = new WMParticipantImpl();
              p1.setId(
                  processInstance.getParticipantId().intValue(),
                  1);
              p1.setTemplateCode(code);
              participants.add(p1);

              break;

            case 2:
              // 执行岗位所在组织
              JobManager jobManager = new JobManager();
              final WMParticipantImpl p2 = new WMParticipantImpl();
              p2.setId(
                  jobManager.findByKey(processInstance.getParticipantPositionId().intValue()).
                  getOrgId(),
                  3);
              p2.setTemplateCode(code);
              participants.add(p2);
              break;

            case 3:
              // 执行岗位
              final WMParticipantImpl p3 = new WMParticipantImpl();
              p3.setId(
                  processInstance.getParticipantPositionId().intValue(),
                  2);
              p3.setTemplateCode(code);
              participants.add(p3);
              break;

            case 4:
              // 前一环节的执行者
              list_inner =
                  findCloseActivityInstances(processInstanceId, params[0], "1");
              // Only closed instances of the activity named in params[0] that can reach this
              // activity instance contribute. Each work item returned for them adds its user, and
              // duplicate users are not removed.
              for (final Iterator it_inner = list_inner.iterator(); it_inner.hasNext();) {
                final ActivityInstanceDto closeActivityInstance =
                    (ActivityInstanceDto) it_inner.next();
                if (isCanReached(closeActivityInstance, activityInstance,
                                 processInstance)) {
                  final Collection workItemList =
                      workItemDao.findWorkItemByActivity(
                      processInstance.getProcessInstanceId().
                      toString(),
                      closeActivityInstance.getId().toString(),
                      4);
                  for (final Iterator it_ = workItemList.iterator(); it_.hasNext();) {
                    final WorkItemDto workitem = (WorkItemDto) it_.next();
                    final WMParticipantImpl p1_ = new WMParticipantImpl();
                    p1_.setId(workitem.getParticipantId(),
                              1);
                    participants.add(p1_);
                  }
                }
              }
              // Raised only when the named activity has no closed instance at all. Instances that
              // were found but cannot reach this one give no participant and no error.
              if (list_inner.size() == 0) {
                final WMError error = new WMError("workflowerr-0016");
                throw new WMWorkflowException(error);
              }
              break;

            case 5:
              // 前一环节的执行组织
              list_inner =
                  findCloseActivityInstances(processInstanceId, params[0], "1");
              final Iterator it_inner_3 = list_inner.iterator();
              // Keyed by organization id so each organization is added once. Hashtable enumeration
              // order is unspecified, so the order of these participants is too.
              final Hashtable hashtable_inner5 = new Hashtable();
              while (it_inner_3.hasNext()) {
                final ActivityInstanceDto closeActivityInstance =
                    (ActivityInstanceDto) it_inner_3.next();
                if (isCanReached(closeActivityInstance, activityInstance,
                                 processInstance)) {
                  final Collection workItemList =
                      workItemDao.findWorkItemByActivity(
                      processInstance.getProcessInstanceId().
                      toString(),
                      closeActivityInstance.getId().toString(),
                      4);
                  for (final Iterator it_ = workItemList.iterator(); it_.hasNext();) {
                    final WorkItemDto workitem = (WorkItemDto) it_.next();
                    hashtable_inner5.put(String.valueOf(workitem.
                        getOrganizationId()), workitem);
                  }
                }
              }
              if (hashtable_inner5.size() > 0) {
                final Enumeration en_inner5 = hashtable_inner5.elements();
                while (en_inner5.hasMoreElements()) {
                  final WorkItemDto workitem = (WorkItemDto) en_inner5.nextElement();
                  final WMParticipantImpl p1_ = new WMParticipantImpl();
                  p1_.setId(workitem.getOrganizationId(),
                            3);
                  participants.add(p1_);
                }
              }
              if (list_inner.size() == 0) {
                final WMError error = new WMError("workflowerr-0016");
                throw new WMWorkflowException(error);
              }
              break;

            case 6:
              // 前一环节的执行岗位
              list_inner =
                  findCloseActivityInstances(processInstanceId, params[0], "1");
              final Iterator it_inner_6 = list_inner.iterator();
              // Keyed by position id so each position is added once, in unspecified order.
              final Hashtable hashtable_inner = new Hashtable();
              while (it_inner_6.hasNext()) {
                final ActivityInstanceDto closeActivityInstance =
                    (ActivityInstanceDto) it_inner_6.next();
                if (isCanReached(closeActivityInstance, activityInstance,
                                 processInstance)) {
                  final Collection workItemList =
                      workItemDao.findWorkItemByActivity(
                      processInstance.getProcessInstanceId().
                      toString(),
                      closeActivityInstance.getId().toString(),
                      4);
                  for (final Iterator it_ = workItemList.iterator(); it_.hasNext();) {
                    final WorkItemDto workitem = (WorkItemDto) it_.next();
                    hashtable_inner.put(String.valueOf(workitem.
                        getParticipantPositionId()), workitem);
                  }
                }
              }
              if (hashtable_inner.size() > 0) {
                final Enumeration en_inner6 = hashtable_inner.elements();
                while (en_inner6.hasMoreElements()) {
                  final WorkItemDto workitem = (WorkItemDto) en_inner6.nextElement();
                  final WMParticipantImpl p1_ = new WMParticipantImpl();
                  p1_.setId(workitem.getParticipantPositionId(),
                            2);
                  participants.add(p1_);
                }
              }
              if (list_inner.size() == 0) {
                final WMError error = new WMError("workflowerr-0016");
                throw new WMWorkflowException(error);
              }
              break;

            case 7:
              // 指定组织
              final WMParticipantImpl p3_ = new WMParticipantImpl();
              // params[0] must be a numeric id here, as for codes 8 and 9.
              p3_.setId(Integer.parseInt(params[0]), 3);
              p3_.setTemplateCode(code);
              participants.add(p3_);
              break;

            case 8:
              // 指定岗位
              final WMParticipantImpl p3__ = new WMParticipantImpl();
              p3__.setId(Integer.parseInt(params[0]), 2);
              p3__.setTemplateCode(code);
              participants.add(p3__);
              break;

            case 9:
              // 指定执行者
              final WMParticipantImpl p1_ = new WMParticipantImpl();
              p1_.setId(Integer.parseInt(params[0]), 1);
              p1_.setTemplateCode(code);
              participants.add(p1_);
              break;

            case 10:
              // 获取流程变量 uos_next_activity 中传递的参与者信息
              Collection al11 = ProcessDataExp.
                  getParticipants(null, LongUtils.valueOf(processInstanceId), "uos_next_activity");

              if (al11 != null && al11.size() > 0) {
                // 使用传递的参与者并清空该属性
                participants = al11;
                ProcessDataExp.modProInsAttr(null, LongUtils.valueOf(processInstanceId), "uos_next_activity",
                                             "Participant", "");
              }

              // Also false when earlier templates already added participants; in that case no
              // placeholder is added.
              if (participants.size() == 0) {
                // 没有参与者时使用默认参与者
                WMParticipantImpl p1_1 = new WMParticipantImpl();
                p1_1.setId(-1, 1);
                p1_1.setTemplateCode(code);
                participants.add(p1_1);
              }
              break;
            case 11:
              // Code 11 always yields the placeholder user -1.
              WMParticipantImpl p111 = new WMParticipantImpl();
              p111.setId(-1, 1);
              p111.setTemplateCode(code);
              participants.add(p111);
              break;
          }
        }
      }
    } catch (WMWorkflowException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
      throw e;
    } catch (UOSException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
      throw e;
    } catch (Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
      WMError error = new WMError("workflowerr-0016");
      throw new WMWorkflowException(error, e);
    }
    return participants;
  }

  /**
   * Exit activities count as joins too, so every branch that ends there shares one instance.
   */
  private static boolean isJoinAndOr(final Activity activity) {
    boolean result = false;
    if ((activity.getJoinType() == JoinType.AND) ||
        (activity.getJoinType() == JoinType.OR)) {
      result = true;
    }
    if (activity.isExitActivity()) {
      result = true;
    }
    return result;
  }

  /**
   * Returns false if any other open activity instance can still reach the given activity.
   */
  private boolean isCanEnable(final Collection activityInstancesOpen,
                              final Activity activity, final WorkflowProcess process) {
    // A null or empty open set means nothing blocks the activity.
    if ((activityInstancesOpen != null) && (activityInstancesOpen.size() > 0)) {
      final String activityId = activity.getId();
      for (final Iterator it = activityInstancesOpen.iterator(); it.hasNext();) {
        final ActivityInstanceDto ai = (ActivityInstanceDto) it.next();
        final String openactivityId = ai.getActivityDefinitionId();
        // The activity's own open instance does not block itself; ids are compared
        // case-insensitively.
        if (openactivityId.equalsIgnoreCase(activityId)) {
          continue;
        }
        // Any other open activity that can still reach this one means the join must wait.
        if (process.getMatrix().isCanReached(openactivityId, activityId)) {
          return false;
        }
      }
    }
    return true;
  }

  /* return true if none of the OPEN activity instances can reach the proposed activity;
   * open instances inside the same atom sub-process are checked against the atom process definition
   */
  private boolean isAtomCanEnable(final Collection activityInstancesOpen, final ActivityInstanceDto activityInstance,
      final ProcessInstanceDto processInstance) throws ProcessDefinitionException, WMWorkflowException, UOSException {
    if ((activityInstancesOpen != null) && (activityInstancesOpen.size() > 0)) {
      final WorkflowProcess process_ = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
      String activityId;
      String atomsubprocessId = null;
      Activity activity;
      if (activityInstance.getAtomActivityDefinitionId() == null) {
        // --- the instance is a root activity instance, no need to find atom sub-activity
        activity = process_.getActivityByID(activityInstance.getActivityDefinitionId());
      } else {
        // ---  the instance is a atom sub-activity instance, get root atom activity -> get atom process define
        activity = process_.getActivityByID(activityInstance.getAtomActivityDefinitionId());
        final Activity activity2 = getAtomActivityByActivityInstance(activityInstance);
        atomsubprocessId = activity2.getId();
      }
      activityId = activity.getId();

      for (final Iterator it = activityInstancesOpen.iterator(); it.hasNext();) {
        final ActivityInstanceDto openActivityInstance = (ActivityInstanceDto) it.next();
        String openActivityId;
        boolean isUseAtomProcess = false;
        String openactivityId = null;
        if (openActivityInstance.getAtomActivityDefinitionId() == null) {
          openActivityId = openActivityInstance.getActivityDefinitionId();
        } else {
          // Only open instances nested in the same atom activity as the proposed instance are
          // compared inside the atom sub-process. Any other nested instance is compared through
          // its root atom activity in the main process.
          if ((atomsubprocessId != null) && openActivityInstance.getAtomActivityDefinitionId().equals(activityId)) {
            isUseAtomProcess = true;
            openactivityId = openActivityInstance.getActivityDefinitionId();
          }
          openActivityId = openActivityInstance.getAtomActivityDefinitionId();
        }
        if (isUseAtomProcess) {
          // use atom process
          final WorkflowProcess process2 = findAtomProcessDefinition(activity, processInstance.getProcessInstanceId().toString(), null);
          // The sub-activity's own open instance does not block itself.
          if (openactivityId.equalsIgnoreCase(atomsubprocessId)) {
            continue;
          }
          if (process2.getMatrix().isCanReached(openactivityId, atomsubprocessId)) {
            return false;
          }
        } else {
          // Also skips nested instances of the same root atom activity when the proposed instance
          // is itself a root instance.
          if (openActivityId.equalsIgnoreCase(activityId)) {
            continue;
          }
          if (process_.getMatrix().isCanReached(openActivityId, activityId)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  public void abortActivityInstance(final String activityInstanceId)
  throws WMWorkflowException, UOSException {
    ActivityInstanceDto activityInstance;
    Long processInstanceId = null;
    try {
      activityInstance = activityInstanceDao.findActivityInstance(activityInstanceId);
      if (activityInstance == null) {
        throw new WMWorkflowException(new WMError("workflowerr-0069"));
      }
      processInstanceId = activityInstance.getProcessInstanceId();
      // checkTransition runs before setState, so an illegal state change throws before anything is
      // persisted.
      activityInstance.getState().checkTransition(WMActivityInstanceState.CLOSED_ABORTED, true);
      activityInstance.setState(WMActivityInstanceState.CLOSED_ABORTED);
      activityInstanceDao.updateActivityInstance(activityInstance);
    } catch (final WMWorkflowException e) {
      // Still null when the instance was not found, so that failure is not reported to the
      // process.
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      throw e;
    } catch (final Exception e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      final WMError error = new WMError("workflowerr-0081");
      throw new WMWorkflowException(error, e);
    }
  }

  public void abortProcessInstance(final String processInstanceId)
  throws WMWorkflowException, UOSException {
    ProcessInstanceDto processInstance;
    try {
      // find and update state of process instance to closed aborted
      processInstance = processInstanceDao.findProcessInstance(processInstanceId);
      if (processInstance == null) {
        throw new WMWorkflowException(new WMError("workflowerr-0069"));
      }
      processInstance.getState().checkTransition(WMProcessInstanceState.CLOSED_ABORTED, true);
      processInstance.setState(WMProcessInstanceState.CLOSED_ABORTED);
      processInstanceDao.updateProcessInstance(processInstance);
    } catch (final WMWorkflowException e) {
      // Reported even when the process instance does not exist, since the id comes from the
      // caller.
      reportProcessError(processInstanceId, e);
      throw e;
    } catch (final Exception e) {
      reportProcessError(processInstanceId, e);
      final WMError error = new WMError("workflowerr-0082");
      throw new WMWorkflowException(error, e);
    }
  }

  /**
   * For each given participant, adds and enables a new activity instance of the work item's
   * activity. It also copies the transitions that lead into the work item's activity instance so
   * that they lead into the new one. Returns everything enableActivityInstance returns.
   * Participants must be WMParticipantImpl, and anything else fails as workflowerr-0083.
   */
  public Collection addEnabledWorkItem(final String workItemId, final Collection participants)
  throws WMWorkflowException, UOSException {
    final Collection result = new ArrayList();
    Long processInstanceId = null;
    try {
      final WorkItemDto workItem = getWorkItem(workItemId);
      final ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
      processInstanceId = activityInstance.getProcessInstanceId();
      // find process instance
      final ProcessInstanceDto processInstance = getProcessInstance(processInstanceId.toString());
      final ProcessDefinitionRepository repository = ProcessDefinitionRepository.singleton();
      final WorkflowProcess process = repository.findProcessDefinitionById(processInstance.getProcessDefineId());
      // The definition is resolved by the process instance's define id; a missing one stops before
      // any instance is created.
      if (process == null) {
        throw new WMWorkflowException(new WMError("workflowerr-0029"));
      }

      final String activityDefinitionId = workItem.getActivityDefinitionId();
      final Activity activity = process.getActivityByID(activityDefinitionId);
      final Iterator it = participants.iterator();
      while (it.hasNext()) {
        final WMParticipantImpl p = (WMParticipantImpl) it.next();
        boolean isExisted = false;

        // if the activity is join type and/or, find exists activity instances
        if (WorkflowRunner.isJoinAndOr(activity)) {
          final Collection list = findActivityInstancesByState(processInstanceId.toString(),
              activity.getId(),
              String.valueOf(0), "1");
          // For join and exit activities, a participant that already owns an open instance is
          // skipped and adds nothing to the result.
          if (list.size() > 0) {
            final Iterator iit = list.iterator();
            while (iit.hasNext()) {
              final ActivityInstanceDto targetActivityInstance = (ActivityInstanceDto) iit.next();
              final WMParticipant pp = getParticipantFromActivityInstance(targetActivityInstance);
              if (pp != null) {
                // an existing instance already belongs to this participant
                if ((pp.getId() == p.getId()) && (pp.getParticipantType() == p.getParticipantType())) {
                  isExisted = true;
                  break;
                }
              }
            }
          }
        }
        if (!isExisted) {
          // activity instance is not exists, create a new activity instance
          final ActivityInstanceDto newActivityInstance = createActivityInstance(activity,
              processInstance, "1");
          setParticipantToActivityInstance(newActivityInstance, p);
          // enable activity instance
          result.addAll(enableActivityInstance(activity, processInstance, newActivityInstance));
          // Transitions are re-read for every new instance. Each copy points at the new instance,
          // has its id cleared and starts ENABLED, whatever the state of the original was.
          final Collection transitionInstanceList = transitionInstanceDao.
              findTransitionInstancesByToActivity(processInstanceId.toString(), String.valueOf(activityInstance.getId()));
          final Iterator it_t = transitionInstanceList.iterator();
          while (it_t.hasNext()) {
            final TransitionInstanceDto transitionInstance = (TransitionInstanceDto) it_t.next();
            // create a new transition instance, just reference to the new activity instance
            final TransitionInstanceDto newTransitionInstance = (TransitionInstanceDto) transitionInstance.clone();
            newTransitionInstance.setToActivityInstanceId(newActivityInstance.getId());
            newTransitionInstance.setId(null);
            newTransitionInstance.setState(WMTransitionInstanceState.ENABLED);
            transitionInstanceDao.createTransitionInstance(newTransitionInstance);
          }
        }
      }
    } catch (final WMWorkflowException e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      throw e;
    } catch (final UOSException e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      throw e;
    } catch (final Exception e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      final WMError error = new WMError("workflowerr-0083");
      throw new WMWorkflowException(error, e);
    }
    return result;
  }

}
