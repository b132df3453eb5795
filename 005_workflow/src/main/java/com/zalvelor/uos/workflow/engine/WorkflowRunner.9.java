package com.zalvelor.uos.workflow.engine;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.core.workflow.matrix.MatrixGraphic;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WaitReportInOneLoop;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.statemanager.StateManager;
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
import java.util.Iterator;
import java.util.List;

/**
 * Each public operation reports a failure through reportProcessError. WMWorkflowException and
 * UOSException are then rethrown unchanged, and any other exception is wrapped in a
 * WMWorkflowException with an operation-specific error code.
 */
public final class WorkflowRunner {

    private final WMParticipant nowParticipant;

    /**
     * The DAOs are static, so every runner shares the same instances.
     */
    private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory
            .getDAO();

    private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();

    private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();

    private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();

    private StateManager stateManager;

    private Boolean isSynCommand;

    /**
     * Static and shared by every runner. It receives process state reports only when isSynCommand
     * is not true.
     */
    private static IOMOrderEngineClient orderEngine;

    /**
     * Carries the outcome of enableSyn. bCanEnabled starts true, so the extra report is sent only
     * after a call that sets it false.
     */
    class ObjForEnableSyn{
        private boolean bCanEnabled = true;
        private Collection workItems = null;

        public ObjForEnableSyn(){
            bCanEnabled = true;
        }
    }

    /**
     * 重分配某个工作项
     */
    public WorkItemDto reassignWorkItem(WMParticipant participant,
            String workItemId, String message) throws WMWorkflowException,
            UOSException {
        WorkItemDto newWorkItem = null;
        WorkItemDto oldWorkItem = null;
        String processInstanceId = null;
        try {

            // 完成老工作项
            oldWorkItem = getWorkItem(workItemId);
            // The id is captured first so the catch blocks can report against it. If getWorkItem
            // fails it is still null and null is what gets reported.
            processInstanceId = String.valueOf(oldWorkItem.getProcessInstanceId());

            // The check runs before any field changes or the update, so if it throws, nothing
            // about the old item is written.
            oldWorkItem.getState().checkTransition(WMWorkItemState.CLOSED_REASSIGNED, true);
            oldWorkItem.setState(WMWorkItemState.CLOSED_REASSIGNED);

            oldWorkItem.setCompletedDate(new Date());
            oldWorkItem.setMemo(message);
            workItemDao.updateWorkItem(oldWorkItem);

            // 新建工作项

            newWorkItem = (WorkItemDto) oldWorkItem.clone();
            // The new item starts as a clone of the already-closed old item. Only the fields set
            // below are changed from what clone() returns.
            newWorkItem.setAssignedDate(new Date());
            newWorkItem.setStartedDate(new Date());
            // Participant and position default to the runner's participant, or -1 for both when
            // there is none. Type 1 then overrides the participant id, type 2 the position id, and
            // type 3 only the organization id. Other types change nothing.
            if (this.nowParticipant != null){
                newWorkItem.setParticipantId(this.nowParticipant.getId());
                newWorkItem.setParticipantPositionId(this.nowParticipant.getPositionId());
            }
            else{
                newWorkItem.setParticipantId(-1);
                newWorkItem.setParticipantPositionId(-1);
            }

            if(participant.getParticipantType() == 1){
                newWorkItem.setParticipantId(participant.getId());
            }
            if(participant.getParticipantType() == 2){
                newWorkItem.setParticipantPositionId(participant.getId());
            }
            if(participant.getParticipantType() == 3){
                newWorkItem.setOrganizationId(participant.getId());
            }
            newWorkItem.setState(WMWorkItemState.OPEN_RUNNING);

            // Unlike reassignWorkItems, this path does not touch the activity instance's item
            // counters.
            return workItemDao.createWorkItem(newWorkItem);

        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError wmError = new WMError("workflowerr-0088"); //重分配工作项发生异常
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 重分配某个工作项给多个参与者
     */
    public Collection reassignWorkItems(Collection participants,
            String workItemId, String message) throws WMWorkflowException,
            UOSException {

        Collection newWorkItems = new ArrayList();
        WorkItemDto oldWorkItem = null;
        String processInstanceId = null;
        try {

            // 完成老工作项
            oldWorkItem = getWorkItem(workItemId);
            processInstanceId = String.valueOf(oldWorkItem.getProcessInstanceId());

            oldWorkItem.getState().checkTransition(WMWorkItemState.CLOSED_REASSIGNED, true);
            oldWorkItem.setState(WMWorkItemState.CLOSED_REASSIGNED);

            oldWorkItem.setCompletedDate(new Date());
            oldWorkItem.setMemo(message);
            workItemDao.updateWorkItem(oldWorkItem);

            // 循环新建工作项
            Iterator iter = participants.iterator();
            // Every new item is cloned from the same closed original, one per participant, in
            // iteration order.
            while (iter.hasNext()){
                WMParticipant participant = (WMParticipant)iter.next();
                // 新建工作项
                WorkItemDto newWorkItem = (WorkItemDto) oldWorkItem.clone();
                newWorkItem.setAssignedDate(new Date());
                newWorkItem.setStartedDate(new Date());
                if (this.nowParticipant != null){
                    newWorkItem.setParticipantId(this.nowParticipant.getId());
                    newWorkItem.setParticipantPositionId(this.nowParticipant.getPositionId());
                }
                else{
                    newWorkItem.setParticipantId(-1);
                    newWorkItem.setParticipantPositionId(-1);
                }

                if(participant.getParticipantType() == 1){
                    newWorkItem.setParticipantId(participant.getId());
                }
                if(participant.getParticipantType() == 2){
                    newWorkItem.setParticipantPositionId(participant.getId());
                }
                if(participant.getParticipantType() == 3){
                    newWorkItem.setOrganizationId(participant.getId());
                }
                newWorkItem.setState(WMWorkItemState.OPEN_RUNNING);

                newWorkItems.add(workItemDao.createWorkItem(newWorkItem));
            }

            // 更新活动实例信息
            ActivityInstanceDto aiDTO = this.getActivityInstance(oldWorkItem.getActivityInstanceId().toString());
            // The item sum grows by one per new item, and one more item counts as completed for
            // the closed original. For example, sum 3 and completed 1 with two participants
            // becomes 5 and 2. An empty participant list still closes the original and adds 1 to
            // completed.
            aiDTO.setItemSum(aiDTO.getItemSum() + newWorkItems.size());
            aiDTO.setItemCompleted(aiDTO.getItemCompleted() + 1);
            activityInstanceDao.updateActivityInstance(aiDTO);

            return newWorkItems;

        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError wmError = new WMError("workflowerr-0088"); //重分配工作项发生异常
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 重新引发流程
     */
    public Collection restartProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        try {
            //把所有的活动实例都废除
            Collection readyActInses = findActivityInstancesByState(procInstId,
                    null, String.valueOf(0),
                    null);

            Collection finishedActInses = findActivityInstancesByState(
                    procInstId, null,
                    String.valueOf(2), null);

            Collection runningActInses = findActivityInstancesByState(procInstId,
                    null, String.valueOf(1), null);

            // The merged list is the state-0 result itself, extended in place, in the order state
            // 0, then 2, then 1.
            Collection actInses = readyActInses;
            actInses.addAll(finishedActInses);
            actInses.addAll(runningActInses);

            Iterator it = actInses.iterator();
            while (it.hasNext()) {
                ActivityInstanceDto oldActivityInstance = (ActivityInstanceDto) it
                        .next();
                // Every ready, finished and running activity instance is disabled before the jump
                // target is reset and the process is started again. startProcessInstance still
                // checks the process transition to OPEN_RUNNING.
                this.stateManager.cascadeActivityInstanceState(
                        oldActivityInstance, WMActivityInstanceState.DISABLED,
                        true, WMTransitionInstanceState.DISABLED, false,
                        WMWorkItemState.DISABLED, false,false);
            }

            //把异常跳转的起始活动置空
            ProcessInstanceDto processInstance = this
                    .getProcessInstance(procInstId);
            WorkflowProcess procDef = (WorkflowProcess) ProcessDefinitionRepository.singleton()
                    .findProcessDefinitionById(processInstance.getProcessDefineId());
            if(procDef == null){
                throw new WMWorkflowException(new WMError("workflowerr-0029"));
            }

            // Restart requires the definition to name an exception-entry activity. Without it the
            // call fails with 0075 after all activity instances are already disabled.
            String firstActHisId = procDef.getExExceptionOfWF();
            if (firstActHisId == null) {
                throw new WMWorkflowException(
                        new WMError("workflowerr-0075"));
            }

            ProcessDataExp.setTargetActivityId(null, processInstance
                    .getProcessInstanceId(), firstActHisId, "", true);

            //重新引发流程
            return startProcessInstance(procInstId);
        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0002"
                    );
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 恢复启动流程（从涂改挂起恢复）
     */
    public void resumeProcessInstance(String procInstId,Boolean isSyn)
            throws WMWorkflowException, UOSException {
        try {
            ActivityTracer actTracer = new ActivityTracer();
            ProcessInstanceDto processInstance = this.getProcessInstance(procInstId);
            WorkflowProcess procDef = (WorkflowProcess) ProcessDefinitionRepository.singleton()
                    .findProcessDefinitionById(processInstance.getProcessDefineId());
            WMProcessInstanceState procState = (WMProcessInstanceState) processInstance.getState();
            Collection processActivityInstances = null;
            ObjForEnableSyn objReportSyn = new ObjForEnableSyn();
            WaitReportInOneLoop oneLoopObj = new WaitReportInOneLoop(false);
            // Only process states 1 and 2 re-enable anything. Any other state goes straight to the
            // order-engine report.
            if (procState.intValue() == 1
                 || procState.intValue() == 2){
                // Ids are stored with a comma on both sides, so a lookup of ",id," matches whole
                // ids only. For example ",12,345," contains ",12," but does not contain ",2,".
                String enabledActInsId = ",";
                // Only state 1 sets the process to running and re-enables its state-1 activity
                // instances before the state-0 ones.
                if (procState.intValue() == 1){
                    //更改流程状态
                    processInstance.setState(WMProcessInstanceState.OPEN_RUNNING);
                    processInstanceDao.updateProcessInstance(processInstance);
                    //再激活当前活动
                    processActivityInstances = findActivityInstancesByState(procInstId,
                            null, String.valueOf(1),null);
                    Iterator it = processActivityInstances.iterator();
                    while (it.hasNext()){
                        ActivityInstanceDto oldActivityInstance = (ActivityInstanceDto) it.next();

                        //由活动实例获得活动对象
                        Activity activity = null;
                        if (this.isInAtomActivity(oldActivityInstance)){
                            activity = this.getAtomActivityByActivityInstance(oldActivityInstance);
                        }
                        else{
                            activity = procDef
                                    .getActivityByID(oldActivityInstance.getActivityDefinitionId());
                        }
                        // Join activities are enabled only when the tracer allows it. A skipped
                        // instance is not recorded in enabledActInsId.
                        if(isJoinAndOr(activity))
                        {
                        	if(!actTracer.canEnableActivity(procInstId,activity))
                        		continue;
                        }

                        enabledActInsId = enabledActInsId + oldActivityInstance.getId() + ",";
                        // objReportSyn is replaced on every enableSyn call, so only the last
                        // call's bCanEnabled decides the extra report below. If nothing is enabled
                        // it keeps its initial value of true.
                        objReportSyn = this.enableSyn(activity,processInstance,oldActivityInstance,oneLoopObj,false,true);
                    }
                }
                //再激活未执行活动
                processActivityInstances = findActivityInstancesByState(procInstId,
                        null, String.valueOf(0),null);
                Iterator it = processActivityInstances.iterator();
                while (it.hasNext())
                {
                    ActivityInstanceDto oldActivityInstance = (ActivityInstanceDto) it.next();
                    // Skips instances already enabled by the state-1 pass above, so none is
                    // enabled twice.
                    if (enabledActInsId.indexOf(","+String.valueOf(oldActivityInstance.getId())+",")<0)
                    {
                        //由活动实例获得活动对象
                        Activity activity = null;
                        if (this.isInAtomActivity(oldActivityInstance)){
                            activity = this.getAtomActivityByActivityInstance(oldActivityInstance);
                        }
                        else{
                            activity = procDef
                                    .getActivityByID(oldActivityInstance.getActivityDefinitionId());
                        }
                        if(isJoinAndOr(activity))
                        {
                        	if(!actTracer.canEnableActivity(procInstId,activity))
                        		continue;
                        }
                        
                        // In state 1 every instance goes through enableSyn. Otherwise each enabled
                        // instance lowers the process sync count by one, and the sync flag is
                        // cleared once the DAO reports that the process can return to normal.
                        if (procState.intValue() == 1){
                            objReportSyn = this.enableSyn(activity,processInstance,oldActivityInstance,oneLoopObj,false,true);
                        }
                        else{
                            this.enableActivityInstance(activity, processInstance, oldActivityInstance);

                            this.processInstanceDao.minusProcessInstanceSynCount(procInstId);
                            if (this.processInstanceDao.isCanReportToNomal(procInstId)){
                                //可以恢复正常状态时，清除流程同步标志
                                this.processInstanceDao.zeroProcessInstanceIsSyn(procInstId);
                            }

                        }
                    }
                }
            }
            // Order-engine reports are sent only when isSynCommand is null or false. Report 7 is
            // always sent in that case. Report 9 is added only when the last enableSyn result
            // could not enable.
            if (isSynCommand == null || isSynCommand == false){
                orderEngine.reportProcessState(Long.valueOf(procInstId), "", 7);
                if (objReportSyn.bCanEnabled == false){
                    orderEngine.reportProcessState(Long.valueOf(procInstId), "", 9);
                }
            }
        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0089"
                    ); //恢复挂起流程（从涂改挂起）发生异常
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 设置运行信息
     */
    public void setRuntimeInfo(String procInstId, RuntimeInfoDto rIInfo)
            throws WMWorkflowException, UOSException {
        try {
            // The id is converted with LongUtils before the runtime info is saved. Any exception
            // is printed, reported and wrapped as workflowerr-0003.
            ProcessDataExp.saveRunTimeInfo(null, LongUtils.valueOf(procInstId), rIInfo);
        } catch (Exception e) {
            e.printStackTrace();
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0003"
                    );
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 引发工作流程
     */
    public Collection startProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        ActivityInstanceDto endActivityInstance = null;
        try {
            // 获得流程实例对象
            ProcessInstanceDto procInst = this.getProcessInstance(procInstId);
            if (procInst == null) {
                WMError wmError = new WMError("workflowerr-0069"
                        );
                throw new WMWorkflowException(wmError);
            }

            // 流程实例状态转换至运行状态
            procInst.getState()
                    .checkTransition(WMProcessInstanceState.OPEN_RUNNING, true);
            // The running state and start date are saved before the definition lookup, so a
            // missing definition (0029) is raised after the instance is already stored as running.
            procInst.setState(WMProcessInstanceState.OPEN_RUNNING);
            procInst.setStartedDate(new Date());
            processInstanceDao.updateProcessInstance(procInst);

            // 获得流程对象
            WorkflowProcess procDef = (WorkflowProcess) ProcessDefinitionRepository.singleton()
                    .findProcessDefinitionById(
                            procInst.getProcessDefineId());
            if (procDef == null) {
                WMError wmError = new WMError("workflowerr-0029"
                        );
                throw new WMWorkflowException(wmError);
            }

            // 获得和创建起始活动
            Activity startActivity = procDef.getStartActivity();
            // The created start instance is what gets the -1 type-1 participant below and is
            // passed on as the origin of the first transitions or jump.
            endActivityInstance = this.createStartActivityInstance(startActivity,
                    procInst, "1");

            //  报告引发流程到订单引擎
            if ((procInst.getParentActivityInstanceId() == null
                            || procInst.getParentActivityInstanceId().intValue()==0) &&
                    (this.isSynCommand == null || this.isSynCommand == false)){
                // Only a top-level process (parent activity instance null or 0) reports start code
                // 1, and only when this is not a sync command.
                orderEngine.reportProcessState(Long.valueOf(procInstId), "", 1);
            }

            // 设置起始活动实例的参与者
            this.setParticipantToActivityInstance(endActivityInstance,
                    new WMParticipantImpl(-1, 1));

            Collection returnResult = null;
            String firstActHisId = ProcessDataExp.getProInsParam(null, LongUtils.valueOf(procInstId),
                    "FirstActivityId");
            // With no FirstActivityId parameter the start activity follows its outgoing
            // transitions. Otherwise the process jumps straight to that activity.
            if(firstActHisId == null)
            {
                returnResult =  this.executeEfferentTransitions(startActivity,
                        endActivityInstance, procInst);
            }
            else
                returnResult = this.processInstanceJumpEx(procInst, endActivityInstance, firstActHisId,null,false);

            // procInst is written a second time after the transitions or the jump have run.
            processInstanceDao.updateProcessInstance(procInst);
            return returnResult;
        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0002"
                    );
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 挂起工作流程
     */
    public void suspendProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        try {
            ProcessInstanceDto procInst = this.getProcessInstance(procInstId);
            if (procInst == null) {
                throw new WMWorkflowException(
                        new WMError("workflowerr-0069"));
            }

            procInst.getState().checkTransition(
                    WMProcessInstanceState.OPEN_NOTRUNNING_SUSPENDED, true);
            // Suspension cascades from the process to its activity instances (OPEN_SUSPENDED),
            // transition instances (ENABLED) and work items (OPEN_SUSPENDED) after the process
            // transition is checked.
            this.stateManager.cascadeProcessInstanceState(procInst,
                    WMProcessInstanceState.OPEN_NOTRUNNING_SUSPENDED, true,
                    WMActivityInstanceState.OPEN_SUSPENDED, false,
                    WMTransitionInstanceState.ENABLED, false,
                    WMWorkItemState.OPEN_SUSPENDED, false,false);

        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0090" /* 挂起流程发生异常 */);
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 终止工作流程
     */
    public void terminateProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        try {
            ProcessInstanceDto procInst = this.getProcessInstance(procInstId);
            if (procInst == null) {
                throw new WMWorkflowException(
                        new WMError("workflowerr-0069" /* 流程实例对象为空 */));
            }

            procInst.getState().checkTransition(
                    WMProcessInstanceState.CLOSED_TERMINATED, true);
            // Termination cascades CLOSED_TERMINATED to activity instances and work items and
            // DISABLED to transition instances, after the process transition is checked.
            this.stateManager.cascadeProcessInstanceState(procInst,
                    WMProcessInstanceState.CLOSED_TERMINATED, true,
                    WMActivityInstanceState.CLOSED_TERMINATED, false,
                    WMTransitionInstanceState.DISABLED, false,
                    WMWorkItemState.CLOSED_TERMINATED, false,false);

        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0091");
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * Returns the activity for activityId1 first, then every other activity reachable from
     * activityId1 that can also reach activityId2. Id comparison with activityId1 ignores case.
     */
    private Collection getAllActivityBetweenTwoActivityId(WorkflowProcess procDef,String activityId1,String activityId2)
    {
        Collection activityList = new ArrayList();

        MatrixGraphic matrixU = procDef.getMatrix();
        Object actcol = null;

        Activity act = procDef.getActivityByID(activityId1);
        activityList.add(act);

        actcol = procDef.getActivities();
        for (Iterator it1 = ((List) actcol).iterator(); it1.hasNext();) {
            act = (Activity) it1.next();
            if (act.getId().equalsIgnoreCase(activityId1))
                continue;
            if (matrixU.isCanReached(activityId1,act.getId()))
            {
                if (matrixU.isCanReached(act.getId(),activityId2))
                {
                    activityList.add(act);
                }
            }
        }
        return activityList;
    }

    /**
     * Does nothing when the process has no group rule matrix. An AtomFlow node is expanded to the
     * Tache activities of its atom process. Validity is written only where it differs from
     * bValidity.
     */
    private void setActivityRela(Long processInstId,Collection activitys,boolean bValidity) throws WMWorkflowException, UOSException{
        GroupRuleMatrix groupRuleMx = GroupRuleInstanceRepository.getMatrixByPID(processInstId);
        if(groupRuleMx==null)
        {
            return;
        }

        Activity act = null;
        for (Iterator it1 = activitys.iterator(); it1.hasNext();) {
            act = (Activity) it1.next();
            if (act.getNodeType().equalsIgnoreCase("AtomFlow")){
                //如果是子流程的节点，则要对子流程的所有atom也进行认定
                WorkflowProcess atomProDef = this.findAtomProcessDefinition(act, processInstId.toString(), null) ;
                Object actcol1 = null;
                actcol1 = atomProDef.getActivities();
                for (Iterator it2 = ((List) actcol1).iterator(); it2.hasNext();) {
                    Activity actInAtomFlow = (Activity) it2.next();
                    if (actInAtomFlow.getNodeType().equalsIgnoreCase("Tache")){
                        if (bValidity!=groupRuleMx.isValidity(processInstId,actInAtomFlow.getId()))
                            groupRuleMx.setValidity(processInstId,actInAtomFlow.getId(),bValidity);
                    }
                }
            }
            else
            {
                if (bValidity!=groupRuleMx.isValidity(processInstId,act.getId()))
                    groupRuleMx.setValidity(processInstId,act.getId(),bValidity);
            }
        }
    }

    /**
     * Does nothing when the process has no group rule matrix. Activities with order -1 are
     * skipped. For each remaining one, every matrix row whose state in that activity's column is
     * "002" gets its validity set to bValidity.
     */
    private void setDependActivityRela(Long processInstId,Collection activitys,boolean bValidity) throws WMWorkflowException, UOSException{
        GroupRuleMatrix groupRuleMx = GroupRuleInstanceRepository.getMatrixByPID(processInstId);
        if(groupRuleMx==null)
        {
            return;
        }
        Activity act = null;
        for (Iterator it1 = activitys.iterator(); it1.hasNext();) {
            act = (Activity) it1.next();
            int dependNode = groupRuleMx.getOrder(processInstId,act.getId());
            if (dependNode==-1)
                continue;
            //已经运行过的节点才有可能成为依赖节点
            for (int i = 0;i<groupRuleMx.getSize();i++)
            {
                // A null state is skipped before equalsIgnoreCase would be called on it.
                if (groupRuleMx.getState(i,dependNode) == null)
                    continue;
                if (!groupRuleMx.getState(i,dependNode).equalsIgnoreCase("002"))
                    continue;
                if (bValidity!=groupRuleMx.isValidity(i))
                    groupRuleMx.setValidity(Long.valueOf(groupRuleMx.getProcessInstanceId(i).toString()),groupRuleMx.getActivityId(i),bValidity);
            }
        }
    }
    
	/**
	 *  判断工作项所在的活动实例是否经由方向为进入的转出路径到达
	 * @param workItemId 工作项号
	 */
	public boolean actInsFromExceptiveTran(String workItemId)
		throws WMWorkflowException, UOSException {
		//工作项号为空则返回false
		if ("".equalsIgnoreCase(workItemId))
			return false;
		// When must_create_workorder_tacheids is set, its value is placed inside IN (...), so it
		// must be a list valid there. A matching work item returns true at once. A UOSException is
		// printed and the direction check below still runs.
		try {
			ParameterManager paramManager = new ParameterManager();
			ParameterDTO parameter = paramManager.findParameter("must_create_workorder_tacheids");
		   	if(parameter!=null && parameter.getValue()!=null && !"".equalsIgnoreCase(parameter.getValue())){
		   					
			   	String strSql="select count(*) from uos_workitem a where a.workitemid=? and a.tache_id in ("+parameter.getValue()+")";

				Object obj = DAOUtils.executeQueryToString(null, strSql,new Object[] { workItemId });
		   		// The count comes back as a string, so any value other than "0" means the work
		   		// item's tache is listed.
		   		if(!"0".equalsIgnoreCase((String)obj))
		   			return true;
		   	}
		}catch (UOSException uosException) {
		    uosException.printStackTrace();
		}			

		boolean sign = false;
		ActivityInstanceDto actInsDto = new ActivityInstanceDto();
		// 根据工作项取活动实例DTO对象
		actInsDto = (ActivityInstanceDto) activityInstanceDao
				.findActInsByWorkItemId(workItemId);

		//根据进入或退出方向取转出路径
		String strDirection = actInsDto.getDirection();
		// Only activity instances with direction "1" go on to the transition check. Every other
		// direction returns false.
		if (!"1".equalsIgnoreCase(strDirection)) {
			return false;
		}
		Collection trans = null;
		//根据流程实例ID取得流程实例
		ProcessInstanceDto processInstance = new ProcessInstanceDto();
		processInstance = processInstanceDao
				.findProcessInstance(String.valueOf(actInsDto.getProcessInstanceId()));
		//取得进入的转出路径DTO集合
		trans = transitionInstanceDao.getAllTranInsToActInsId(String
				.valueOf(actInsDto.getId()));
		//根据流程定义ID取得流程对象
		WorkflowProcess procDef = (WorkflowProcess) ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(processInstance.getProcessDefineId());
		//取得所有的转出路径
		Iterator it = null;
		//取出的方向为进入的转出路径集合
		Collection transIn = new ArrayList();
		Object transIt = null;
		transIt = procDef.getTransitions();
		for (it = ((List) transIt).iterator(); it.hasNext();) {
			Transition tran = (Transition) it.next();
			// Collects the ids of transition definitions whose direction is 0. The result is true
			// when any transition instance entering this activity instance uses one of them.
			if (getDirectionFromTransition(tran) == 0) {
				transIn.add(tran.getId());
			}
		}
		// If the definition has no direction-0 transitions, the answer is false without looking at
		// the instances.
		if (transIn.size() > 0) {
			for (it = trans.iterator(); it.hasNext();) {
				TransitionInstanceDto tDto = (TransitionInstanceDto) it
						.next();
				if (transIn.contains(tDto.getTransitionDefinitionId())) {
					sign = true;
					break;
				}
			}
		} else {
			sign = false;
		}

		return sign;

	}
    
}
