package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.activity.Tool;
import com.zalvelor.uos.workflow.core.application.Application;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfig;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfigs;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAO;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class WorkflowRunner {
   private final WMParticipant nowParticipant;

   private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
   private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();
   private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();

   public Collection completeWorkItem(String workItemId, FormData data, String configId) throws WMWorkflowException, UOSException {
      Collection workItemIds = new ArrayList();
      String processInstanceId = null;
      try {
         WorkItemDto workItem = this.workItemDao.findWorkItem(workItemId);
         processInstanceId = workItem.getProcessInstanceId().toString();

         // The transition is checked before any field changes, so a rejected transition leaves the
         // work item untouched and unsaved.
         workItem.getState().checkTransition(WMWorkItemState.CLOSED_COMPLETED, true);
         workItem.setState(WMWorkItemState.CLOSED_COMPLETED);
         workItem.setCompletedDate(new Date());
         workItem.setMemo(configId);
         workItemDao.updateWorkItem(
               workItem,
               this.nowParticipant.getId(),
               this.nowParticipant.getPositionId(),
               this.nowParticipant.getOrganizationId()
         );

         ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
         activityInstance.getState().checkTransition(WMActivityInstanceState.CLOSED_COMPLETED, true);
         // Completing one work item closes the activity instance outright, unlike discarding,
         // which counts items against the item sum.
         activityInstance.setItemCompleted(1);
         activityInstance.setCompletedDate(new Date());
         activityInstance.setState(WMActivityInstanceState.CLOSED_COMPLETED);
         this.activityInstanceDao.updateActivityInstance(activityInstance);

         String processDefineId = workItem.getProcessDefineId().toString();
         String activityDefinitionId = workItem.getActivityDefinitionId().toString();
         WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processDefineId);
         Activity activity;
         // Atom activities are resolved from the activity instance; all others from the process
         // definition by the work item's activity definition id.
         if (this.isInAtomActivity(activityInstance))
            activity = getAtomActivityByActivityInstance(activityInstance);
         else
            activity = process.getActivityByID(activityDefinitionId);

         // Dependent items are enabled before the process state check below, so they are enabled
         // even when no transition runs.
         ProcessInstanceDto processInstance = getProcessInstance(processInstanceId);
         // Enable dependent work items
         workItemIds.addAll(this.enableDepend(activity, processInstance));

         int processState = processInstance.getState().intValue();
         // Parameters are popped and transitions run only while the process instance state's int
         // value is 2 or 9; in any other state the call ends after enabling dependent items and
         // returns just those ids.
         if ((processState == 2) || (processState == 9)) {
            // Pop parameter to workflow variable
            if (data != null) {
               List currentActivityFormalParameter = new ArrayList();
               List currentActivityActualParameter = new ArrayList();
               Iterator tools = activity.getTools().iterator();
               // Actual parameters are collected from every tool, but formal ones only when an
               // application id matches the tool id case-insensitively, so the two lists can
               // differ in length.
               while (tools.hasNext()) {
                  Tool tool = (Tool) tools.next();
                  currentActivityActualParameter.addAll(tool.getActualParameters());
                  Iterator itApps = process.getApplications().iterator();
                  while (itApps.hasNext()) {
                     Application app = (Application) itApps.next();
                     if (app.getId().equalsIgnoreCase(tool.getId())) {
                        currentActivityFormalParameter.addAll(app.getOutFormalParameters());
                        // Only the first application with a matching id contributes its out
                        // parameters.
                        break;
                     }
                  }
               }
               ProcessDataExp.setGlobalVariables(LongUtils.valueOf(processInstanceId), currentActivityFormalParameter,
                     currentActivityActualParameter, data);
            }

            // A direction of "0" (trimmed, case-insensitive) selects reverse transitions; any
            // other value goes forward.
            if (!activityInstance.getDirection().trim().equalsIgnoreCase("0"))
               // Transition efferent activity instance
               workItemIds.addAll(executeEfferentTransitions(activity, activityInstance, processInstance));
            else
               // Transition origin activity instance
               workItemIds.addAll(executeReverseTransitions(activity, activityInstance, processInstance));
         }

         return workItemIds;
      }
      catch (WMWorkflowException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      } catch (UOSException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      }
      catch (Exception ex) {
         // Any other exception is logged and wrapped as workflowerr-0005.
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         WMError error = new WMError("workflowerr-0005");
         throw new WMWorkflowException(error, ex);
      }

   }

   public ProcessInstanceDto createProcessInstance(String processId, String pfInstanceId, String name, int appType,
         FormData data) throws WMWorkflowException, UOSException {
      ProcessInstanceDto processInstance = null;
      try {
         if ((processId == null) || (processId.trim().length() == 0)) {
            WMError error = new WMError("workflowerr-0070");
            throw new WMWorkflowException(error);
         }

         Activity startActivity = null;

         WorkflowProcess process;
         try {
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processId);
         } catch (UOSException ex) {
            throw ex;
         }
         if (process == null) {
            WMError error = new WMError("workflowerr-0043");
            throw new WMWorkflowException(error);
         }

         // Only definitions whose extended state is "10A" can be instantiated; others fail with
         // workflowerr-0084.
         if (!process.getExStateOfWF().equalsIgnoreCase("10A")) {
            WMError error = new WMError("workflowerr-0084");
            throw new WMWorkflowException(error);
         }

         if ((name == null) || (name.trim().length() == 0))
            name = process.getName();

         processInstance = new ProcessInstanceDto();
         processInstance.setCreatedDate(new Date());
         processInstance.setName(name);
         processInstance.setProcessDefineId(processId);
         processInstance.setParentActivityInstanceId(LongUtils.valueOf(pfInstanceId));
         // Without a current participant, participant and position ids are stored as -1.
         processInstance.setParticipantId(new Long(this.nowParticipant != null ? this.nowParticipant.getId() : -1L));
         processInstance.setParticipantPositionId(new Long(this.nowParticipant != null ? this.nowParticipant
               .getPositionId() : -1L));
         processInstance.setProcessDefinitionName(process.getName());
         processInstance.setState(WMProcessInstanceState.OPEN_NOTRUNNING_NOTSTARTED);
         processInstance.setPriority(appType);

         // A sub-process copies the old process instance id from the process instance owning the
         // parent activity instance.
         if (pfInstanceId != null) {
            ActivityInstanceDto parentActivityInstance = getActivityInstance(pfInstanceId);
            processInstance.setOldProcessInstanceId(getProcessInstance(
                  String.valueOf(parentActivityInstance.getProcessInstanceId())).getOldProcessInstanceId());
         }

         // The DAO returns the persisted instance, and its id is used for the variables below.
         processInstance = processInstanceDao.createProcessInstance(processInstance);
         // Global variables are initialised before the form data is written to the formal
         // parameters.
         ProcessDataExp.initGlobalVariables(processInstance.getProcessInstanceId(), process);
         if (data != null)
            ProcessDataExp.setParamters(processInstance.getProcessInstanceId(), process.getFormalParameters(), data);

         // Cleanup runs on every instance creation, after the new instance is fully set up.
         new RemoveLocksTimerTask().clsUselessData();

         return processInstance;
      }
      catch (WMWorkflowException ex) {
         if (processInstance != null)
            saveExceptionLog(ex, processInstance.getProcessInstanceId().toString(), null, null);
         else
            saveExceptionLog(ex, null, null, null);
         throw ex;
      } catch (UOSException ex) {
         if (processInstance != null)
            saveExceptionLog(ex, processInstance.getProcessInstanceId().toString(), null, null);
         else
            saveExceptionLog(ex, null, null, null);
         throw ex;
      }
      catch (Exception ex) {
         if (processInstance != null)
            saveExceptionLog(ex, processInstance.getProcessInstanceId().toString(), null, null);
         else
            saveExceptionLog(ex, null, null, null);

         WMError error = new WMError("workflowerr-0001");
         throw new WMWorkflowException(error, ex);
      }
   }

   public WorkItemDto discardWorkItem(String workItemId, String ConfigId) throws WMWorkflowException, UOSException {
      String processInstanceId = null;
      // One timestamp is shared so the work item and the activity instance record the same
      // completion time.
      Date date = new Date();
      try {
         WorkItemDto workItem = getWorkItem(workItemId);

         workItem.getState().checkTransition(WMWorkItemState.DISABLED, true);
         workItem.setState(WMWorkItemState.DISABLED);
         workItem.setCompletedDate(date);
         workItem.setMemo(ConfigId);
         workItemDao.updateWorkItem(workItem);

         ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
         processInstanceId = String.valueOf(activityInstance.getProcessInstanceId());
         int inc = activityInstance.getItemCompleted();
         inc++;
         activityInstance.setItemCompleted(inc);
         // The activity instance is aborted only when the incremented count equals the item sum
         // exactly, e.g. item sum 3 and 2 already counted gives 3 and closes it.
         if (inc == activityInstance.getItemSum()) {
            activityInstance.setCompletedDate(date);
            activityInstance.setState(WMActivityInstanceState.CLOSED_ABORTED);
         }
         this.activityInstanceDao.updateActivityInstance(activityInstance);

         return workItem;
      } catch (WMWorkflowException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      } catch (UOSException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      } catch (Exception ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         WMError error = new WMError("workflowerr-0085");
         throw new WMWorkflowException(error, ex);
      }
   }

   /**
    * These accessors pass null as the first argument to ProcessDataExp and log any failure against
    * the activity instance id. Participant and template failures become workflowerr-0016.
    */
   private WMParticipant getParticipantFromActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      WMParticipant part = null;
      try {
         part = ProcessDataExp.getActParticipant(null, actDto.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
      return part;
   }

   private String getTemplateCodeFromActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      String templateCode = null;
      try {
         templateCode = ProcessDataExp.getActTemplateCode(null, actDto.getId());
      } catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
      return templateCode;
   }

   private void setTemplateCodeToActivityInstance(ActivityInstanceDto actDto, WMParticipant part)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActTemplateCode(null, actDto.getId(), part);
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
   }

   private void setParticipantToActivityInstance(ActivityInstanceDto actDto, WMParticipant part)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActParticipant(null, actDto.getId(), part);
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
   }

   private void setWorkItemIdToActivityInstance(ActivityInstanceDto actDto, String WorkItemId)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActWrokItemId(null, actDto.getId(), LongUtils.valueOf(WorkItemId));
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), WorkItemId);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
   }

   /**
    * Reverse-link and work item id failures become workflowerr-0011.
    */
   private void setReverseActivityInstance(ActivityInstanceDto actDto, ActivityInstanceDto aInstance)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActReverseDouble(null, actDto.getId(), aInstance.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0011");
         throw new WMWorkflowException(error, exp);
      }
   }

   private String getReverseActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      String actId = null;
      try {
         actId = ProcessDataExp.getActReverse(null, actDto.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0011");
         throw new WMWorkflowException(error, exp);
      }
      return actId;
   }

   private String getWorkItemIdFromActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      String workItemId = null;
      try {
         workItemId = ProcessDataExp.getActWrokItemId(null, actDto.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0011");
         throw new WMWorkflowException(error, exp);
      }
      return workItemId;
   }

   private String setRollbackInfo(ProcessInstanceDto instance, String reasonCatId, String reasonId,
                                  String reasonConfigId, String startActId, WorkflowProcess pDef)
                                  throws WMWorkflowException{
      String targetActId = null;
      try {
         if (pDef == null)
            throw new WMWorkflowException(new WMError("workflowerr-0029"));

         String exProcess = pDef.getExExceptionOfWF();
         if (exProcess == null)
            throw new WMWorkflowException(new WMError("workflowerr-0075"));

         String startMode = null;
         String autoToManual = null;
         Activity exActivity = pDef.getActivityByID(exProcess);
         targetActId = ProcessDataExp.getTargetActivityId(null, instance.getProcessInstanceId(), exActivity.getId());
         if ((targetActId != null) && (!"".equalsIgnoreCase(targetActId)))
            return targetActId;

         // Resolution order: a target already stored for the exception activity wins and nothing
         // is rewritten; then the reason config row; then the exception configs of the exception
         // activity. The result is stored only when one of the last two produced it.
         if (reasonConfigId != null) {
            // The row is read as target activity, start mode and auto-to-manual flag at indexes 0,
            // 1 and 2.
            String[] arr = activityInstanceDao.findTargetByReasonConfigId(instance.getProcessInstanceId(), Long.valueOf(reasonConfigId));
            if (arr != null) {
               targetActId = arr[0];
               startMode = arr[1];
               autoToManual = arr[2];
            }
            // For reason catalog "10W" the start mode becomes "Wait" unless the config already
            // gave "Wait" or "WaitToAuto".
            if (("10W".equals(reasonCatId))
                  && (!("Wait".equals(startMode))) && (!("WaitToAuto".equals(startMode)))) {
               startMode = "Wait";
            }
            // A target of "0" stands for the process definition's start activity.
            if ("0".equals(targetActId))
               targetActId = pDef.getStartActivity().getId();
         }

         if ((targetActId == null) || (targetActId.trim().length() == 0)) {
            ExExceptionConfigs configs = exActivity.getExExcetpionConfigs();
            if (configs == null) {
               throw new WMWorkflowException(new WMError("workflowerr-0116"));
            }
            // For reason catalog "10P" the start activity passed in is replaced by "0", so only
            // configs keyed on "0" can match.
            if ("10P".equals(reasonCatId))
               startActId = "0";
            for (Iterator it = configs.getExExceptionConfigs().iterator(); it.hasNext(); ) {
               ExExceptionConfig config = (ExExceptionConfig) it.next();
               // The first matching config wins. A config with a blank return reason matches any
               // reasonId.
               if ((config.getExStartActivityId().equalsIgnoreCase(startActId)) &&
                     ((config.getExReturnReasonId().equalsIgnoreCase(reasonId)) ||
                     ((config.getExReturnReasonId() == null) || (config.getExReturnReasonId().trim().length() == 0)))
                     && (config.getExReasonCatalogId().equalsIgnoreCase(reasonCatId))) {
                  targetActId = config.getExEndActivityId();
                  startMode = config.getExStartMode();
                  autoToManual = config.getExAutoToManual();
                  break;
               }
            }

         }

         if ((targetActId == null) || (targetActId.trim().length() == 0))
            throw new WMWorkflowException(new WMError("workflowerr-0095"));

         ProcessDataExp.setTargetActivityId(null, instance.getProcessInstanceId(), exActivity.getId(), targetActId, true);
         ProcessDataExp.setStartMode(null, instance.getProcessInstanceId(), exActivity.getId(), startMode, true);
         // When no config supplied the auto-to-manual flag, "false" is stored.
         ProcessDataExp.setAutoToManual(null, instance.getProcessInstanceId(), exActivity.getId(), (autoToManual != null) ? autoToManual : "false", true);

         return targetActId;
      } catch (Exception ex) {
         saveExceptionLog(ex, instance.getProcessInstanceId().toString(), null, null);
         throw new WMWorkflowException(new WMError("workflowerr-0095"), ex);
      }
   }

   /**
    * Uses the same target resolution as setRollbackInfo but stores nothing, and it has no "10P"
    * start override.
    */
   public boolean isCanDisableWorkItem(String workItemId, String reasonCatId, String reasonId, String reasonConfigId) throws WMWorkflowException, UOSException {
      WorkItemDto workItem = getWorkItem(workItemId);
      String processInstanceId = workItem.getProcessInstanceId().toString();

      ProcessInstanceDto instance = getProcessInstance(processInstanceId);
      WorkflowProcess pDef = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
            instance.getProcessDefineId());
      if (pDef == null)
         throw new WMWorkflowException(new WMError("workflowerr-0029"));

      ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
      String startActivityId = activityInstance.getActivityDefinitionId();

       String exProcess = pDef.getExExceptionOfWF();
      if (exProcess == null)
         throw new WMWorkflowException(new WMError("workflowerr-0075"));

      String endActId = null;
      if (reasonConfigId != null) {
         // NVL prefers the definition id of a work item in this process instance on the config's
         // target tache. The LEFT JOIN still returns the config's own target when no such work
         // item exists.
         endActId = DAOUtils.executeQueryToString(null,
               new StringBuffer("SELECT NVL(W.ACTIVITYDEFINITIONID,R.TARGET_TACHE_ID) ").
                     append("FROM UOS_REASON_CONFIG R LEFT JOIN UOS_WORKITEM W ON W.TACHE_ID=R.TARGET_TACHE_ID AND W.PROCESSINSTANCEID=? ").
                     append("WHERE R.ID=? ").toString(),
               new Object[] {instance.getProcessInstanceId().toString(), Long.valueOf(reasonConfigId)});
         // "0" again stands for the definition's start activity.
         if ("0".equals(endActId))
            endActId = pDef.getStartActivity().getId();
      }
      if ((endActId == null) || (endActId.trim().length() == 0)) {
         ExExceptionConfigs exConfigs = pDef.getActivityByID(exProcess).getExExcetpionConfigs();
         if (exConfigs == null) {
            throw new WMWorkflowException(new WMError("workflowerr-0116"));
         }
         for (Iterator it = exConfigs.getExExceptionConfigs().iterator(); it.hasNext(); ) {
            ExExceptionConfig exConfig = (ExExceptionConfig) it.next();
            // A null start activity id on the instance matches configs for any start activity.
            if (((exConfig.getExStartActivityId().equalsIgnoreCase(startActivityId)) || (startActivityId == null)) &&
                  ((exConfig.getExReturnReasonId().equalsIgnoreCase(reasonId)) ||
                  ((exConfig.getExReturnReasonId() == null) || (exConfig.getExReturnReasonId().trim().length() == 0)))
                  && (exConfig.getExReasonCatalogId().equalsIgnoreCase(reasonCatId))) {
               endActId = exConfig.getExEndActivityId();
               break;
            }
         }
      }

      if ((endActId == null) || (endActId.trim().length() == 0)) {
         throw new WMWorkflowException(new WMError("workflowerr-0095"));
      }

      Collection activitys = findActivityInstancesByState(processInstanceId, endActId, String.valueOf(5), "1");// find the activity instances of the target activity in the given state
      if (activitys.size() < 0) {
         WMError error = new WMError("workflowerr-0120");
         throw new WMWorkflowException(error);
      }

      return true;
   }

}
