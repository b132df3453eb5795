package com.zalvelor.uos.workflow.engine;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfig;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfigs;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.TacheDto;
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
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class WorkflowRunner {
    /**
     * The DAOs are static and obtained once when the class loads, so all runner instances share
     * them.
     */
    private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();

    private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();

    private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();
    private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();

    /**
     * Returns the IDs of work items that a rollback from the given work item would affect. First
     * the target activity definition is resolved, either from the exception config or from the
     * reason config table. Then the candidate work items of the process are filtered by
     * reachability from open instances of that target.
     */
    public Collection findCanRollbackWorkItems(String workItemId, String reasonCatalogId, String reasonId, String reasonConfId) throws WMWorkflowException, UOSException {
        Collection c2 = null;
        String processInsId = null;
        String exceptionStartActivityId = null;
        WorkflowProcess process = null;
        String exceptionEndActivityDefId = null;
        ArrayList al = new ArrayList();
        try {
            WorkItemDto workItem = getWorkItem(workItemId);
            ActivityInstanceDto currentActivityIns = getActivityInstance(String.valueOf(workItem.getActivityInstanceId()));
            exceptionStartActivityId = workItem.getActivityDefinitionId();
            processInsId = workItem.getProcessInstanceId().toString();
            ProcessInstanceDto processInstance = getProcessInstance(processInsId);
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            if (process == null) {
                throw new WMWorkflowException(new WMError("workflowerr-0029"));
            }
            // With no reasonConfId, the target comes from the exception configs of the activity
            // named by getExExceptionOfWF. The first config that matches the current activity
            // definition, the reason and the catalog wins, so config order decides ties. A blank
            // return reason matches any reasonId. All comparisons ignore case.
            if (reasonConfId == null) {
                String exceptionExAttr = process.getExExceptionOfWF();

                if (exceptionExAttr == null) throw new WMWorkflowException(new WMError("workflowerr-0075"));
                Activity atomActivity = process.getActivityByID(exceptionExAttr);
                ExExceptionConfigs exceptionConfigs = atomActivity.getExExcetpionConfigs();

                if (exceptionConfigs == null) throw new WMWorkflowException(new WMError("workflowerr-0116"));
                List allExceptions = exceptionConfigs.getExExceptionConfigs();

                for (Iterator iter = allExceptions.iterator(); iter.hasNext(); ) {
                    ExExceptionConfig config = (ExExceptionConfig) iter.next();
                    if (config.getExStartActivityId().equalsIgnoreCase(exceptionStartActivityId)) {
                        if (
                                (config.getExReturnReasonId().equalsIgnoreCase(reasonId)) ||
                                (
                                (config.getExReturnReasonId() == null) || (config.getExReturnReasonId().trim().length() == 0)
                                )
                        ) {

                            if (config.getExReasonCatalogId().equalsIgnoreCase(reasonCatalogId)) {
                                exceptionEndActivityDefId = config.getExEndActivityId();
                                break;
                            }
                        }
                    }
                }
            } else {
                //根据reasonConfId，直接取得目标环节，默认目标环节不存在时为开始环节
                String sql = new StringBuffer()
                        .append("SELECT NVL(W.ACTIVITYDEFINITIONID,R.TARGET_TACHE_ID) ")
                        .append("FROM UOS_REASON_CONFIG R LEFT JOIN UOS_WORKITEM W ON W.TACHE_ID=R.TARGET_TACHE_ID AND W.PROCESSINSTANCEID=? ")
                        .append("WHERE R.ID=? ")
                        .toString();
                // NVL gives the ACTIVITYDEFINITIONID of a work item of this process on the target
                // tache if the LEFT JOIN finds one; otherwise it gives the configured
                // TARGET_TACHE_ID itself.
                exceptionEndActivityDefId = (String) DAOUtils.executeQueryToString(
                        null,
                        sql,
                        new Object[]{processInstance.getProcessInstanceId().toString(), Long.valueOf(reasonConfId)});
                // As the comment above says, a result of "0" is replaced by the ID of the
                // process's start activity.
                if ("0".equals(exceptionEndActivityDefId)) exceptionEndActivityDefId = process.getStartActivity().getId();
            }
            c2 = workItemDao.findWorkItemsByProcess(processInsId, 1, workItemId);
            // When no target definition is found, every candidate work item is returned with no
            // reachability filter.
            if ((exceptionEndActivityDefId == null) || (exceptionEndActivityDefId.trim().length() == 0)) {
                for (Iterator iter = c2.iterator(); iter.hasNext(); ) {
                    WorkItemDto i1 = (WorkItemDto) iter.next();
                    al.add(i1.getWorkItemId());
                }
            } else {
                Collection exceptionEndActivityInstances = new ArrayList();
                Collection c3 = findActivityInstancesByState(processInsId, exceptionEndActivityDefId, String.valueOf(5), "1");

                if (c3.size() > 0) {
                    for (Iterator it = c3.iterator(); it.hasNext(); ) {
                        ActivityInstanceDto act = (ActivityInstanceDto) it.next();
                        // A target instance is kept only if isCanReached holds between it and the
                        // current activity instance.
                        if (isCanReached(act, currentActivityIns, processInstance)) {
                            exceptionEndActivityInstances.add(act);
                        }
                    }
                }
                // A work item ID is added once for every kept target instance that reaches its
                // activity instance, so the returned list can hold the same ID more than once.
                for (Iterator iter = c2.iterator(); iter.hasNext(); ) {
                    WorkItemDto i1 = (WorkItemDto) iter.next();
                    ActivityInstanceDto activityIns = getActivityInstance(String.valueOf(i1.getActivityInstanceId()));
                    for (Iterator is = exceptionEndActivityInstances.iterator(); is.hasNext(); ) {
                        ActivityInstanceDto endAct = (ActivityInstanceDto) is.next();
                        if (isCanReached(endAct, activityIns, processInstance))
                            al.add(i1.getWorkItemId());
                    }
                }
            }
            return al;
        } catch (WMWorkflowException e) {
            saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (UOSException e11) {
            saveExceptionLog(e11, null, null, workItemId);
            throw e11;
        } catch (Exception e2) {
            saveExceptionLog(e2, null, null, workItemId);
            WMError error = new WMError("workflowerr-0101");
            throw new WMWorkflowException(error, e2);
        } finally {
        }
    }

    /**
     * 根据工作项ID查询用户可用的后继环节列表
     *
     * @param workItemId 工作项ID
     * @return 后继环节定义列表(com.zalvelor.uos.workflow.model.TacheDto)
     */
    public Collection getCanReachedTaches(String workItemId) throws WMWorkflowException, UOSException {
        WorkItemDto workItem = null;
        WorkflowProcess process = null;
        ArrayList taches = new ArrayList();
        try {
            workItem = this.getWorkItem(workItemId);
            try {
                process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(workItem.getProcessDefineId());
            } catch (UOSException e1) {
                throw e1;
            } finally {
            }
            if (process == null) {
                WMError error = new WMError("workflowerr-0043");
                throw new WMWorkflowException(error);
            }
            ArrayList checkedActivity = new ArrayList();
            checkedActivity.add(workItem.getActivityDefinitionId());
            // Breadth-first walk in which checkedActivity is both the queue and the visited set.
            // size() is re-read on every pass, so targets appended inside the loop are visited
            // too. The contains check stops cycles from looping forever.
            for (int i = 0; i < checkedActivity.size(); i++) {
                Activity currentActivity = process.getActivityByID(checkedActivity.get(i).toString());
                List efferentTransitions = (List) currentActivity.getEfferentTransitions();
                for (Iterator iter = efferentTransitions.iterator(); iter.hasNext(); ) {
                    Transition tran = (Transition) iter.next();
                    String targetActivity = (String) tran.getTo();
                    if (!checkedActivity.contains(targetActivity))
                        checkedActivity.add(targetActivity);
                }
            }
            // Index 0 is always the starting activity, and the contains check above never adds it
            // again, so even when a cycle leads back to it the starting activity is not in the
            // result. For A->B->C with B->A, the list is [A,B,C] and the result covers B and C.
            checkedActivity.remove(0);
            for (int i = 0; i < checkedActivity.size(); i++) {
                Activity atomActivity = process.getActivityByID(checkedActivity.get(i).toString());
                TacheDto tache = new TacheDto();
                // Activities without an ExTacheId are left out of the result, but their successors
                // are still walked above.
                if (atomActivity.getExTacheId() != null) {
                    tache.setTacheId(atomActivity.getExTacheId());
                    tache.setTacheCode(atomActivity.getExTacheCode());
                    tache.setTacheName(atomActivity.getExTacheName());
                    taches.add(tache);
                }
            }
            return taches;
        } catch (WMWorkflowException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (UOSException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (Exception e) {
            this.saveExceptionLog(e, null, null, workItemId);
            WMError error = new WMError("workflowerr-0117");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    /**
     * Returns the IDs of the work items that belong to the activity instances
     * preceding the activity instance of the specified work item.
     *
     * @param workItemId Work item ID
     * @return Collection A collection of work item ID.
     * @throws WMWorkflowException
     */
    public Collection getPrevWorkItems(String workItemId) throws WMWorkflowException, UOSException {
        WorkItemDto workItem = null;
        String targetActivityId = null;
        String processInsId = null;
        ArrayList workItemIds = new ArrayList();
        try {
            workItem = this.getWorkItem(workItemId);
            processInsId = workItem.getProcessInstanceId().toString();
            // Each incoming transition instance gives the source activity instance. The work items
            // of that instance with state 4 are collected. targetActivityId holds that source
            // activity instance ID.
            Collection c1 = transitionInstanceDao.findTransitionInstancesByToActivity(processInsId,
                    String.valueOf(workItem.getActivityInstanceId()));
            for (Iterator iter = c1.iterator(); iter.hasNext(); ) {
                TransitionInstanceDto tranIns = (TransitionInstanceDto) iter.next();
                targetActivityId = String.valueOf(tranIns.getFromActivityInstanceId());
                Collection workItems = workItemDao.findWorkItemByActivity(processInsId, targetActivityId, 4);
                for (Iterator iterator = workItems.iterator(); iterator.hasNext(); ) {
                    WorkItemDto workItemDto = (WorkItemDto) iterator.next();
                    // IDs are returned as strings, and an ID appears once per transition from the
                    // same source instance.
                    workItemIds.add(String.valueOf(workItemDto.getWorkItemId()));
                }
            }
            return workItemIds;
        } catch (WMWorkflowException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (UOSException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (Exception e) {
            this.saveExceptionLog(e, null, null, workItemId);
            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    /**
     * Returns the activity instances of the specified activity definition
     * within the specified process instance.
     *
     * @param processInstanceId    Process instance ID
     * @param activityDefinitionId Activity definition ID
     * @return Collection A collection of activity instances.
     * @throws WMWorkflowException
     */
    private Collection findActivityInstances(String processInstanceId, String activityDefinitionId)
            throws WMWorkflowException, UOSException {
        try {
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, null, null);
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {
        }

    }

    /**
     * Unlike the sibling finders, this one does not report the error against the process; it only
     * rethrows or wraps.
     */
    private Collection findActivityInstancesByState(String processInstanceId, String activityDefinitionId, String activityInstacneState, String isOpen)
            throws WMWorkflowException, UOSException {
        try {
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, activityInstacneState, isOpen);
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    private Collection findCloseActivityInstances(String processInstanceId, String activityDefinitionId, String ifCrossActivity)
            throws WMWorkflowException, UOSException {
        try {
            // The state filter is passed as one comma-separated string.
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, "3,5,4", ifCrossActivity);
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {

        }
    }

    private Collection findOpenActivityInstances(String processInstanceId, String activityDefinitionId, String ifCrossActivity)
            throws WMWorkflowException, UOSException {
        try {
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, "0,2,1", ifCrossActivity);
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {

        }
    }

    public ActivityInstanceDto getActivityInstance(String activityInstanceId)
            throws WMWorkflowException, UOSException {
        ActivityInstanceDto activityInstance = null;

        try {
            activityInstance = activityInstanceDao.findActivityInstance(activityInstanceId);
            return activityInstance;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0044");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    private AtomActivityInstanceDto getAtomActivityInstance(Long atomActivityId)
            throws WMWorkflowException, UOSException {
        AtomActivityInstanceDto atomActivityInstance = null;

        try {
            atomActivityInstance = activityInstanceDao.findAtomActivityInstance(atomActivityId);
            return atomActivityInstance;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0076");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    public ActivityRuntimeInfo getActivityRuntimeInfo(String processInstanceId, String activityDefineId)
            throws WMWorkflowException, UOSException {
        return ProcessDataExp.getProInsAttrsByPid(null, LongUtils.valueOf(processInstanceId))
                .getActivityRuntimeInfo(activityDefineId);

    }

    public ProcessInstanceDto getProcessInstance(String processInstanceId)
            throws WMWorkflowException, UOSException {
        return processInstanceDao.findProcessInstance(processInstanceId);
    }

    public RuntimeInfoDto getRuntimeInfo(String processInstanceId)
            throws WMWorkflowException, UOSException {
        return ProcessDataExp.getProInsAttrsByPid(null, LongUtils.valueOf(processInstanceId));
    }

    public TransitionInstanceDto getTransitionInstance(String transitionInstanceId)
            throws WMWorkflowException, UOSException {
        TransitionInstanceDto transitionInsDto = null;

        try {
            transitionInsDto = (TransitionInstanceDto) transitionInstanceDao.findTransitionInstance(transitionInstanceId);
            return transitionInsDto;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0086");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    public WorkItemDto getWorkItem(String workItemId)
            throws WMWorkflowException, UOSException {
        WorkItemDto workItem = null;

        try {
            workItem = workItemDao.findWorkItem(workItemId);
            return workItem;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    public Collection findWorkItemsByProcess(String processInstanceId, int workItemState, String cancelWorkItem)
            throws WMWorkflowException, UOSException {
        Collection workItems = null;

        try {
            workItems = workItemDao.findWorkItemsByProcess(processInstanceId, workItemState, cancelWorkItem);
            return workItems;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    /**
     * False for a process instance that is not open. True when no activity instance is open.
     * Otherwise true only if the activity of every open instance allows withdrawal. Instances
     * inside an atom activity are checked against their atom activity rather than the top-level
     * definition.
     */
    public boolean isWithdrawable(String processInstanceId)
            throws WMWorkflowException, UOSException {
        boolean isWith = true;
        WorkflowProcess process = null;
        try {
            ProcessInstanceDto processInstance = processInstanceDao.findProcessInstance(processInstanceId);
            if (!processInstance.getState().isOpen())
                return false;
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            // The definition lookup comes before the empty check, so a missing definition throws
            // workflowerr-0043 even when no activity instance is open.
            if (process == null) {
                WMError error = new WMError("workflowerr-0043");
                throw new WMWorkflowException(error);
            }
            Collection c1 = findOpenActivityInstances(processInstanceId, null, null);
            if (c1.size() == 0)
                return true;
            for (Iterator iter = c1.iterator(); iter.hasNext(); ) {
                ActivityInstanceDto activityIns = (ActivityInstanceDto) iter.next();
                Activity activity = null;
                if (this.isInAtomActivity(activityIns)) {
                    activity = this.getAtomActivityByActivityInstance(activityIns);
                } else {
                    activity = process.getActivityByID(activityIns.getActivityDefinitionId());
                }
                if (!activity.getExWithdraw()) isWith = false;
            }

            return isWith;
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e2) {
            this.reportProcessError(processInstanceId, e2);
            throw e2;
        } catch (Exception e1) {
            this.reportProcessError(processInstanceId, e1);
            WMError error = new WMError("workflowerr-0087");
            throw new WMWorkflowException(error, e1);
        } finally {
        }
    }

    /**
     * Same rule as isWithdrawable, using getExChange in place of getExWithdraw.
     */
    public boolean isChangable(String processInstanceId)
            throws WMWorkflowException, UOSException {

        boolean isChange = true;
        WorkflowProcess process = null;
        try {
            ProcessInstanceDto processInstance = this.processInstanceDao.findProcessInstance(processInstanceId);
            if (!processInstance.getState().isOpen())
                return false;
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            if (process == null) {
                WMError error = new WMError("workflowerr-0043");
                throw new WMWorkflowException(error);
            }
            Collection c1 = findOpenActivityInstances(processInstanceId, null, null);
            if (c1.size() == 0)
                return true;
            for (Iterator iter = c1.iterator(); iter.hasNext(); ) {
                ActivityInstanceDto activityIns = (ActivityInstanceDto) iter.next();
                Activity activity = null;
                if (this.isInAtomActivity(activityIns)) {
                    activity = this.getAtomActivityByActivityInstance(activityIns);
                } else {
                    activity = process.getActivityByID(activityIns.getActivityDefinitionId());
                }
                if (!activity.getExChange()) isChange = false;
            }

            return isChange;
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e2) {
            this.reportProcessError(processInstanceId, e2);
            throw e2;
        } catch (Exception e1) {
            this.reportProcessError(processInstanceId, e1);
            WMError error = new WMError("workflowerr-0087");
            throw new WMWorkflowException(error, e1);
        } finally {
        }
    }

    /**
     * Moves a process instance back to sourceActivityId. The steps are: close the destination
     * activity instance and, on rollback, its first work item and the other rollback-able work
     * items. Then create a new instance of the target activity, assign a participant, rewire or
     * add the transitions, and enable the new instance. Returns the work items produced by
     * enableSyn.
     */
    private Collection processInstanceJumpEx(ProcessInstanceDto processInstance, ActivityInstanceDto destActivityIns, String sourceActivityId, String atomActivityDefineId, boolean isRollback)
            throws WMWorkflowException, UOSException {
        WorkflowProcess process = null, tmpProcess = null;
        ActivityInstanceDto newActivityInstance = null;
        String processInstanceId = null;
        try {
            processInstanceId = processInstance.getProcessInstanceId().toString();
            String activityInstanceId = destActivityIns.getId().toString();

            if (isRollback) {
                // only the first work item of the activity instance is disabled
                Collection workItems = workItemDao.findWorkItemByActivity(processInstanceId, activityInstanceId);
                for (Iterator itor = workItems.iterator(); itor.hasNext(); ) {
                    WorkItemDto workItem = (WorkItemDto) itor.next();
                    workItem.setState(WMWorkItemState.DISABLED);
                    workItem.setCompletedDate(new Date());
                    workItemDao.updateWorkItem(workItem);
                    break;
                }
                destActivityIns.setState(WMActivityInstanceState.DISABLED);
            }
            // The completion date and the item-completed flag are stamped on the destination
            // instance whether or not this is a rollback. Only a rollback also sets its state to
            // DISABLED.
            destActivityIns.setCompletedDate(new Date());
            destActivityIns.setItemCompleted(1);
            activityInstanceDao.updateActivityInstance(destActivityIns);

            // Runs after the destination instance has been saved, so the other rollback-able work
            // items of the process are disabled second.
            if (isRollback) {
                Collection workItems = findCanRollBackWorkItems(processInstanceId);
                for (Iterator itor = workItems.iterator(); itor.hasNext(); ) {
                    WorkItemDto workItem = (WorkItemDto) itor.next();
                    workItem.setState(WMWorkItemState.DISABLED);
                    workItem.setCompletedDate(new Date());
                    workItemDao.updateWorkItem(workItem);
                }
            }

            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            Activity targetActivity = null;
            // Without an atom activity, the target is looked up in the top-level process
            // definition. With one, it is looked up in the atom sub-process definition resolved
            // for that activity.
            if (atomActivityDefineId == null || "".equals(atomActivityDefineId)) {
                targetActivity = process.getActivityByID(sourceActivityId);
            } else {
                tmpProcess = this.findAtomProcessDefinition(((Activity) process.getActivityByID(atomActivityDefineId)), processInstanceId, null);
                targetActivity = tmpProcess.getActivityByID(sourceActivityId);
            }
            // Every transition created by this method uses advance type "1".
            String advType = "1";
            newActivityInstance = findCreateActivityInstance(targetActivity, processInstance, null);
            // The new instance is linked to the atom activity instance and saved a second time. If
            // no atom activity instance exists, workflowerr-0076 is thrown with a message naming
            // the process instance and the atom definition.
            if (atomActivityDefineId != null && !"".equals(atomActivityDefineId)) {
                AtomActivityInstanceDto atomActivityInstance = this.activityInstanceDao.findAtomActivityInstance(processInstanceId, atomActivityDefineId, null);
                if (atomActivityInstance == null) {
                    WMError error = new WMError("workflowerr-0076");
                    Exception e1 = new Exception("在" + processInstance.getName() + "中没有找到" + atomActivityDefineId + "的实例数据");
                    throw new WMWorkflowException(error, e1);
                }
                newActivityInstance.setAtomActivityInstanceId(atomActivityInstance.getId());
                newActivityInstance.setAtomActivityDefinitionId(atomActivityInstance.getActivityDefinitionId());
                activityInstanceDao.updateActivityInstance(newActivityInstance);
            }
            Collection participants = getParticipants(destActivityIns, processInstance, targetActivity);
            WMParticipant assignedOri = null;
            // If getParticipants returns nothing, a WMParticipantImpl(-1, 1) is assigned so that
            // the new instance always gets a participant.
            if (participants.size() == 0) {
                assignedOri = new WMParticipantImpl(-1, 1);
            } else {
                assignedOri = (WMParticipant) (participants.iterator().next());
            }
            setParticipantToActivityInstance(newActivityInstance, assignedOri);

            // On rollback, every transition instance that arrived at the destination instance is
            // disabled. A new transition is then created between the new instance and that
            // transition's source instance, and recorded against the destination and new
            // instances.
            if (isRollback) {
                Collection transitionInstances = transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId, activityInstanceId);
                for (Iterator i1 = transitionInstances.iterator(); i1.hasNext(); ) {
                    TransitionInstanceDto transitionInstances1 = (TransitionInstanceDto) i1.next();
                    transitionInstances1.setState(WMTransitionInstanceState.DISABLED);
                    this.transitionInstanceDao.updateTransitionInstance(transitionInstances1);
                    ActivityInstanceDto fromActivity = getActivityInstance(transitionInstances1.getFromActivityInstanceId().toString());
                    TransitionInstanceDto newTransitionInstance = createTransition(processInstance, newActivityInstance, fromActivity, null, advType);
                    setRollBackTranInsToActIns(processInstanceId, null, destActivityIns, newActivityInstance, newTransitionInstance);
                }
            } else createTransition(processInstance, newActivityInstance, destActivityIns, null, advType);

            ObjForEnableSyn enableResult = enableSyn(targetActivity, processInstance, newActivityInstance, null, false, false);

            return enableResult.workItems;
        } catch (WMWorkflowException e) {
            reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e2) {
            reportProcessError(processInstanceId, e2);
            throw e2;
        } catch (Exception e) {
            reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0100");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    /**
     * Always runs as a rollback with no atom activity.
     */
    public void processInstanceJump(String processInstanceId, String destinationActivityInstanceId, String sourceActivityId)
            throws WMWorkflowException, UOSException {
        ProcessInstanceDto processInstance = this.getProcessInstance(processInstanceId);
        ActivityInstanceDto destActivityIns = this.getActivityInstance(destinationActivityInstanceId);
        processInstanceJumpEx(processInstance, destActivityIns, sourceActivityId, null, true);
    }

    /**
     * Always runs as a rollback; a non-empty atomActivityDefineId makes sourceActivity be looked
     * up inside that atom activity's sub-process.
     */
    public void processInstanceJump(String process, String activityInstance, String sourceActivity, String atomActivityDefineId)
            throws WMWorkflowException, UOSException {
        ProcessInstanceDto processInstance = this.getProcessInstance(process);
        ActivityInstanceDto destActivityIns = this.getActivityInstance(activityInstance);
        processInstanceJumpEx(processInstance, destActivityIns, sourceActivity, atomActivityDefineId, true);
    }

}
