/*
 * Converts workflow definition objects (process, activity, tool, application, transition, next
 * performer) and instance DTOs (process, activity, work item and transition instances) into new
 * WM* implementation objects by copying their fields one by one. Every single-object fromDTO
 * returns null for null input. The collection variants return a new ArrayList, empty for null
 * input. The array variants return an array of equal length. Both convert element by element in
 * order and pass nulls through. The Activity converter builds a nested definition by calling the
 * next-performer, transition, process, tool and application converters. The DataListChunk variants
 * wrap the converted data list in a new chunk that keeps the original paging values. No state is
 * kept, so calls can run in any order.
 */
package com.zalvelor.uos.workflow.helpers;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.activity.Tool;
import com.zalvelor.uos.workflow.core.activity.ToolMode;
import com.zalvelor.uos.workflow.core.application.Application;
import com.zalvelor.uos.workflow.core.extendedattr.ExAssNextPerformer;
import com.zalvelor.uos.workflow.core.extendedattr.ExEndOfWF;
import com.zalvelor.uos.workflow.core.extendedattr.ExSubApplicationType;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMApplicationDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNextPerformer;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMToolDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wmbase.WMActivityDefinitionImpl;
import com.zalvelor.uos.workflow.wmbase.WMActivityInstanceImpl;
import com.zalvelor.uos.workflow.wmbase.WMApplicationDefinitionImpl;
import com.zalvelor.uos.workflow.wmbase.WMProcessDefinitionImpl;
import com.zalvelor.uos.workflow.wmbase.WMProcessInstanceImpl;
import com.zalvelor.uos.workflow.wmbase.WMToolDefinitionImpl;
import com.zalvelor.uos.workflow.wmbase.WMTransitionDefinitionImpl;
import com.zalvelor.uos.workflow.wmbase.WMTransitionInstanceImpl;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Utilities class used to translation on DTO object.
 */
public final class DTOUtilities {
  /**
   * Private so the class, which has only static members, is never instantiated.
   */
  private DTOUtilities() {
  }

  /**
   * Returns null for a null process; otherwise the access level, package and end-of-workflow
   * holder are dereferenced directly, so each must be non-null.
   */
  public static WMProcessDefinition fromDTO(WorkflowProcess workflowProcess) {
    WMProcessDefinition definition = null;
    if (workflowProcess != null) {
      WMProcessDefinitionImpl wmd = new WMProcessDefinitionImpl();
      // Stores the access level as its value rather than as the object.
      wmd.setAccessLevel(workflowProcess.getAccessLevel().getValue());
      wmd.setCancelOfWF(workflowProcess.getExCancelOfWF());
      wmd.setDescription(workflowProcess.getDescription());
      wmd.setExEndOfWF(workflowProcess.getExExEndOfWF());
      wmd.setId(workflowProcess.getId());
      wmd.setName(workflowProcess.getName());
      // Package id and name both come from the owning package, which is fetched once for each.
      wmd.setPackageId(workflowProcess.getPackage().getId());
      wmd.setPackageName(workflowProcess.getPackage().getName());
      wmd.setStartOfWF(workflowProcess.getExStartOfWF());
      // Flattens the end-of-workflow list into a String array of the same size, in list order.
      // Each element is cast to ExEndOfWF, so any other type throws ClassCastException. For a list
      // of two entries the array has length 2, holding their values at indexes 0 and 1.
      java.util.List workflowProcessEndOfWF = workflowProcess.getExEndOfWFs().getExEndOfWFs();
      String endOfWFs[] = new String[workflowProcessEndOfWF.size()];
      for (int i = 0; i < workflowProcessEndOfWF.size(); i++) {
        endOfWFs[i] = ((ExEndOfWF) workflowProcessEndOfWF.get(i)).getValue();
      }
      wmd.setEndOfWFs(endOfWFs);
      definition = wmd;
    }
    return definition;
  }

  /**
   * Returns null for a null activity; otherwise builds a full definition including its next
   * performers, both transition lists, sub-process and tools, each through the matching converter
   * in this class.
   */
  public static WMActivityDefinition fromDTO(Activity activity) {
    WMActivityDefinition definition = null;
    if (activity != null) {
      WMActivityDefinitionImpl wma = new WMActivityDefinitionImpl(activity.getId(),
          activity.getName());
      wma.setAutoTransmitFlag(activity.getExAutoConver());
      wma.setCancelFlag(activity.isExCancelActivity());
      wma.setDescription(activity.getDescription());
      wma.setEndFlag(activity.isExEndActivity());
      wma.setExceptionEndFlag(activity.isExExEndActivity());
      wma.setHeight(activity.getExHeight());
      wma.setMessageNotifyFlag(activity.getExMessage());
      wma.setMessageNotifyOtherFlag(activity.getExMessageOther());
      wma.setNoteFlag(activity.getExHaveNote());

      // The owning process supplies the package id and the process definition id, so an activity
      // with no process, or a process with no package, fails here.
      WorkflowProcess process = activity.getWorkflowProcess();
      wma.setPackageId(process.getPackage().getId());
      wma.setPerformer(activity.getPerformer());
      // Priority is held as a string; any parse failure, including a null string, leaves the
      // default of 1. For example "3" gives 3, while "high" or null gives 1.
      int priority = 1;
      try {
        priority = Integer.parseInt(activity.getPriority());
      } catch (Exception e) {
        priority = 1;
      }
      wma.setPriority(priority);
      wma.setProcessDefinitionId(process.getId());
      wma.setReassignFlag(activity.getExReAssign());
      wma.setReauthenticateFlag(activity.getExReAuthentic());
      wma.setRollbackFlag(activity.getExBack());
      wma.setSaveMidResultFlag(activity.getExSaveMidResult());
      wma.setStartFlag(activity.isExStartActivity());
      wma.setWidth(activity.getExWidth());
      wma.setXOffset(activity.getExXOffset());
      wma.setYOffset(activity.getExYOffset());

      // The holder returned by getExAssNextPerformers must be non-null, but its inner collection
      // may be null, which yields an empty collection.
      Collection nextPerformers = fromNextPerformers(activity.getExAssNextPerformers()
          .getExAssNextPerformers());
      wma.setNextPerformers(nextPerformers);

      // Both transition lists go through the same converter; a null list becomes an empty
      // collection rather than null.
      Collection afferents = fromTransitionDefinitions(activity.getAfferentTransitions());
      wma.setAfferentTransitions(afferents);
      Collection efferents = fromTransitionDefinitions(activity.getEfferentTransitions());
      wma.setEfferentTransitions(efferents);

      // A null sub-process gives a null sub-process definition, because the process converter
      // returns null for null input.
      WorkflowProcess subWorkflow = activity.getSubWorkflowProcess();
      wma.setSubProcessDefinition(fromDTO(subWorkflow));

      // A null tool list adds no tool definitions. Each tool is paired with the application the
      // activity returns for that tool's id; when there is none, the application definition passed
      // along is null.
      java.util.List tools = activity.getTools();
      if (tools != null) {
        Iterator iter = tools.iterator();
        Tool tool;
        Application application;
        while (iter.hasNext()) {
          tool = (Tool) iter.next();
          application = activity.getApplication(tool.getId());
          wma.addToolDefinitions(fromDTO(tool), fromDTO(application));
        }
      }
      definition = wma;
    }
    return definition;
  }

  /**
   * Converts a collection of Activity objects in iteration order; null input gives an empty list,
   * and null elements become null entries.
   */
  public static Collection fromActivityDefinitions(Collection definitions) {
    Collection coll = new ArrayList();
    if (definitions != null) {
      Iterator iter = definitions.iterator();
      while (iter.hasNext()) {
        Activity def = (Activity) iter.next();
        coll.add(fromDTO(def));
      }
    }
    return coll;
  }

  /**
   * Returns null for null input; perNumber maps to the participant number, perValue to the
   * participant value, and getValue to the valid flag.
   */
  public static WMNextPerformer fromDTO(ExAssNextPerformer nextPerformer) {
    WMNextPerformer wmNextPerformer = null;
    if (nextPerformer != null) {
      wmNextPerformer = new WMNextPerformer();
      wmNextPerformer.setName(nextPerformer.getName());
      wmNextPerformer.setNextActivityId(nextPerformer.getNextActivityID());
      wmNextPerformer.setNextActivityName(nextPerformer.getNextActivityName());
      wmNextPerformer.setParticipantNumber(nextPerformer.getPerNumber());
      wmNextPerformer.setParticipantValue(nextPerformer.getPerValue());
      wmNextPerformer.setValidFlag(nextPerformer.getValue());
    }
    return wmNextPerformer;
  }

  /**
   * Empty list for null input, otherwise one converted entry per element, in iteration order;
   * elements must be ExAssNextPerformer.
   */
  public static Collection fromNextPerformers(Collection nextPerformers) {
    Collection coll = new ArrayList();
    if (nextPerformers != null) {
      Iterator iter = nextPerformers.iterator();
      while (iter.hasNext()) {
        ExAssNextPerformer def = (ExAssNextPerformer) iter.next();
        coll.add(fromDTO(def));
      }
    }
    return coll;
  }

  /**
   * Returns null for a null tool; the tool id goes into the constructor and the description is set
   * afterwards.
   */
  public static WMToolDefinition fromDTO(Tool tool) {
    WMToolDefinition wMToolDefinition = null;
    if (tool != null) {
      WMToolDefinitionImpl wmToolDefinitionImpl = new WMToolDefinitionImpl(tool.getId(), "");
      wmToolDefinitionImpl.setDescription(tool.getDescription());
      // The mode's own equals is called, so a tool with no mode throws NullPointerException.
      ToolMode mode = tool.getToolMode();
      // 1 = back, 2 = batch, 0 = any other mode
      if (mode.equals(ToolMode.BACK)) {
        wmToolDefinitionImpl.setMode(1);
      } else if (mode.equals(ToolMode.BATCH)) {
        wmToolDefinitionImpl.setMode(2);
      } else {
        wmToolDefinitionImpl.setMode(0);
      }
      // The tool type must be non-null, since its value is read directly.
      wmToolDefinitionImpl.setType(tool.getToolType().getValue());
      wMToolDefinition = wmToolDefinitionImpl;
    }
    return wMToolDefinition;
  }

  /**
   * Converts Tool elements in order; null input gives an empty list, and any other element type
   * throws ClassCastException.
   */
  public static Collection fromToolDefinitions(Collection tools) {
    Collection coll = new ArrayList();
    if (tools != null) {
      Iterator iter = tools.iterator();
      while (iter.hasNext()) {
        Tool def = (Tool) iter.next();
        coll.add(fromDTO(def));
      }
    }
    return coll;
  }

  /**
   * Returns null for a null application; id and name go into the constructor, and the description
   * and reference are copied as they are.
   */
  public static WMApplicationDefinition fromDTO(Application application) {
    WMApplicationDefinition wMApplicationDefinition = null;
    if (application != null) {
      WMApplicationDefinitionImpl wMApplicationDefinitionImpl = new WMApplicationDefinitionImpl(application
          .getId(), application.getName());
      wMApplicationDefinitionImpl.setDescription(application.getDescription());
      wMApplicationDefinitionImpl.setReference(application.getExAppRef());
      // The sub-type is optional and is set only when present, while the application type below is
      // dereferenced unconditionally and must be non-null.
      ExSubApplicationType subType = application.getExSubAppType();
      if (subType != null) {
        wMApplicationDefinitionImpl.setSubType(subType.getValue());
      }
      wMApplicationDefinitionImpl.setType(application.getExAppType().getValue());
      wMApplicationDefinition = wMApplicationDefinitionImpl;
    }
    return wMApplicationDefinition;
  }

  /**
   * Converts Application elements in order; null input gives an empty list.
   */
  public static Collection fromApplicationDefinitions(Collection applications) {
    Collection coll = new ArrayList();
    if (applications != null) {
      Iterator iter = applications.iterator();
      while (iter.hasNext()) {
        Application def = (Application) iter.next();
        coll.add(fromDTO(def));
      }
    }
    return coll;
  }

  /**
   * Returns null for a null transition; the from and to activities are copied as returned, without
   * lookup or checks.
   */
  public static WMTransitionDefinition fromDTO(Transition transition) {
    WMTransitionDefinition wMTransitionDefinition = null;
    if (transition != null) {
      WMTransitionDefinitionImpl wMTransitionDefinitionImpl = new WMTransitionDefinitionImpl(
          transition.getId(), transition.getName());
      wMTransitionDefinitionImpl.setDescription(transition.getDescription());
      wMTransitionDefinitionImpl.setFromActivity(transition.getFrom());
      wMTransitionDefinitionImpl.setToActivity(transition.getTo());
      wMTransitionDefinition = wMTransitionDefinitionImpl;
    }
    return wMTransitionDefinition;
  }

  /**
   * Used by the Activity converter for both transition lists; null input gives an empty list.
   */
  public static Collection fromTransitionDefinitions(Collection transitions) {
    Collection coll = new ArrayList();
    if (transitions != null) {
      Iterator iter = transitions.iterator();
      while (iter.hasNext()) {
        Transition def = (Transition) iter.next();
        coll.add(fromDTO(def));
      }
    }
    return coll;
  }

  /**
   * Returns null for null input; otherwise a flat copy of each listed field, with no defaults
   * applied to null values.
   */
  public static WMProcessInstance fromDTO(ProcessInstanceDto dto) {
    WMProcessInstance wmProcessInstance = null;
    if (dto != null) {
      WMProcessInstanceImpl wMProcessInstanceImpl = new WMProcessInstanceImpl();
      wMProcessInstanceImpl.setProcessInstanceId(dto.getProcessInstanceId());
      wMProcessInstanceImpl.setName(dto.getName());
      wMProcessInstanceImpl.setPriority(dto.getPriority());
      wMProcessInstanceImpl.setProcessDefinitionName(dto.getProcessDefinitionName());
      wMProcessInstanceImpl.setState(dto.getState());
      wMProcessInstanceImpl.setCompletedDate(dto.getCompletedDate());
      wMProcessInstanceImpl.setCreatedDate(dto.getCreatedDate());
      wMProcessInstanceImpl.setDueDate(dto.getDueDate());
      wMProcessInstanceImpl.setProcessDefineId(dto.getProcessDefineId());
      wMProcessInstanceImpl.setParentActivityInstanceId(dto.getParentActivityInstanceId());
      wMProcessInstanceImpl.setParticipantId(dto.getParticipantId());
      wMProcessInstanceImpl.setParticipantPositionId(dto.getParticipantPositionId());
      wMProcessInstanceImpl.setStartedDate(dto.getStartedDate());
      wMProcessInstanceImpl.setOldProcessInstanceId(dto.getOldProcessInstanceId());
      wmProcessInstance = wMProcessInstanceImpl;
    }
    return wmProcessInstance;
  }

  /**
   * The array must be non-null, as its length sizes the result; null elements stay null at the
   * same index.
   */
  public static WMProcessInstance[] fromDTO(ProcessInstanceDto[] dtos) {
    WMProcessInstance[] wMProcessInstances = new WMProcessInstance[dtos.length];
    for (int i = 0; i < dtos.length; i++) {
      wMProcessInstances[i] = fromDTO(dtos[i]);
    }
    return wMProcessInstances;
  }

  /**
   * Returns null for null input; otherwise a flat field copy that includes the item counts and the
   * tache id.
   */
  public static WMActivityInstance fromDTO(ActivityInstanceDto dto) {
    WMActivityInstance wmActivityInstance = null;
    if (dto != null) {
      WMActivityInstanceImpl wMActivityInstanceImpl = new WMActivityInstanceImpl();
      wMActivityInstanceImpl.setActivityDefinitionId(dto.getActivityDefinitionId());
      wMActivityInstanceImpl.setId(dto.getId());
      wMActivityInstanceImpl.setName(dto.getName());
      wMActivityInstanceImpl.setPriority(dto.getPriority());
      wMActivityInstanceImpl.setProcessInstanceId(dto.getProcessInstanceId());
      wMActivityInstanceImpl.setCompletedDate(dto.getCompletedDate());
      wMActivityInstanceImpl.setDueDate(dto.getDueDate());
      wMActivityInstanceImpl.setItemCompleted(dto.getItemCompleted());
      wMActivityInstanceImpl.setItemSum(dto.getItemSum());
      wMActivityInstanceImpl.setState(dto.getState());
      wMActivityInstanceImpl.setStartedDate(dto.getStartedDate());
      wMActivityInstanceImpl.setSynMessage(dto.getSynMessage());
      wMActivityInstanceImpl.setTacheId(dto.getTacheId());
      wmActivityInstance = wMActivityInstanceImpl;
    }
    return wmActivityInstance;
  }

  /**
   * The array must be non-null; the result has the same length, and null elements stay null at the
   * same index.
   */
  public static WMActivityInstance[] fromDTO(ActivityInstanceDto[] dtos) {
    WMActivityInstance[] wMActivityInstances = new WMActivityInstance[dtos.length];
    for (int i = 0; i < dtos.length; i++) {
      wMActivityInstances[i] = fromDTO(dtos[i]);
    }
    return wMActivityInstances;
  }

  /**
   * Returns null for null input; otherwise a flat copy of the work item's fields, including the
   * old work item id and organization id.
   */
  public static WMWorkItem fromDTO(WorkItemDto dto) {
    WMWorkItem wmWorkItem = null;
    if (dto != null) {
      WMWorkItemImpl wmWorkItemImpl = new WMWorkItemImpl();
      wmWorkItemImpl.setActivityDefinitionId(dto.getActivityDefinitionId());
      wmWorkItemImpl.setActivityInstanceId(dto.getActivityInstanceId());
      wmWorkItemImpl.setAssignedDate(dto.getAssignedDate());
      wmWorkItemImpl.setCompletedDate(dto.getCompletedDate());
      wmWorkItemImpl.setDueDate(dto.getDueDate());
      wmWorkItemImpl.setWorkItemId(dto.getWorkItemId());
      wmWorkItemImpl.setMemo(dto.getMemo());
      wmWorkItemImpl.setName(dto.getName());
      wmWorkItemImpl.setOldWorkItemId(dto.getOldWorkItemId());
      wmWorkItemImpl.setOrganizationId(dto.getOrganizationId());
      wmWorkItemImpl.setProcessDefineId(dto.getProcessDefineId());
      wmWorkItemImpl.setParticipantId(dto.getParticipantId());
      wmWorkItemImpl.setParticipantPositionId(dto.getParticipantPositionId());
      wmWorkItemImpl.setProcessInstanceId(dto.getProcessInstanceId());
      wmWorkItemImpl.setProcessInstanceName(dto.getProcessInstanceName());
      wmWorkItemImpl.setPriority(dto.getPriority());
      wmWorkItemImpl.setState(dto.getState());
      wmWorkItemImpl.setStartedDate(dto.getStartedDate());
      wmWorkItemImpl.setTacheId(dto.getTacheId());
      wmWorkItem = wmWorkItemImpl;
    }
    return wmWorkItem;
  }

  /**
   * The array must be non-null; each index maps to the converted work item at the same index.
   */
  public static WMWorkItem[] fromDTO(WorkItemDto[] dtos) {
    WMWorkItem[] wmWorkItems = new WMWorkItem[dtos.length];
    for (int i = 0; i < dtos.length; i++) {
      wmWorkItems[i] = fromDTO(dtos[i]);
    }
    return wmWorkItems;
  }

  /**
   * Returns null for null input; otherwise a flat field copy linking the from and to activity
   * instances and the transition definition.
   */
  public static WMTransitionInstance fromDTO(TransitionInstanceDto dto) {
    WMTransitionInstance wMTransitionInstance = null;
    if (dto != null) {
      WMTransitionInstanceImpl wMTransitionInstanceImpl = new WMTransitionInstanceImpl();
      wMTransitionInstanceImpl.setAction(dto.getAction());
      wMTransitionInstanceImpl.setFromActivityInstanceId(dto.getFromActivityInstanceId());
      wMTransitionInstanceImpl.setId(dto.getId());
      wMTransitionInstanceImpl.setLastDate(dto.getLastDate());
      wMTransitionInstanceImpl.setMemo(dto.getMemo());
      wMTransitionInstanceImpl.setParticipant(dto.getParticipant());
      wMTransitionInstanceImpl.setProcessInstanceId(dto.getProcessInstanceId());
      wMTransitionInstanceImpl.setState(dto.getState());
      wMTransitionInstanceImpl.setToActivityInstanceId(dto.getToActivityInstanceId());
      wMTransitionInstanceImpl.setTransitionDefinitionId(dto.getTransitionDefinitionId());
      wMTransitionInstanceImpl.setTransitionDefinitionName(dto.getTransitionDefinitionName());
      wMTransitionInstance = wMTransitionInstanceImpl;
    }
    return wMTransitionInstance;
  }

  /**
   * The array must be non-null; each index maps to the converted transition instance at the same
   * index.
   */
  public static WMTransitionInstance[] fromDTO(TransitionInstanceDto[] dtos) {
    WMTransitionInstance[] wMTransitionInstances = new WMTransitionInstance[dtos.length];
    for (int i = 0; i < dtos.length; i++) {
      wMTransitionInstances[i] = fromDTO(dtos[i]);
    }
    return wMTransitionInstances;
  }

  /**
   * Elements must be ProcessInstanceDto, or the cast throws ClassCastException; null input gives
   * an empty list.
   */
  public static Collection fromProcessInstances(Collection processInstances) {
    Collection coll = new ArrayList();
    if (processInstances != null) {
      Iterator iter = processInstances.iterator();
      while (iter.hasNext()) {
        ProcessInstanceDto processInstanceDto = (ProcessInstanceDto) iter.next();
        coll.add(fromDTO(processInstanceDto));
      }
    }
    return coll;
  }

  /**
   * The chunk itself must be non-null. Only the data list is converted; total size, start index
   * and metadata pass through unchanged. For a chunk with total size 50, start index 20 and 10
   * DTOs, the result has total 50, start 20 and 10 WM process instances. A null data list becomes
   * an empty one.
   */
  public static DataListChunk fromProcessInstances(DataListChunk dataChunk) {
    DataListChunk dataListChunk = null;
    dataListChunk = new DataListChunk(dataChunk.getTotalSize(),
                                      fromProcessInstances(dataChunk.getDataList()),
                                      dataChunk.getStartIndex(), dataChunk.getMetaData());
    return dataListChunk;
  }

  /**
   * Elements must be ActivityInstanceDto, or the cast throws ClassCastException; null input gives
   * an empty list.
   */
  public static Collection fromActivityInstances(Collection processInstances) {
    Collection coll = new ArrayList();
    if (processInstances != null) {
      Iterator iter = processInstances.iterator();
      while (iter.hasNext()) {
        ActivityInstanceDto processInstanceDto = (ActivityInstanceDto) iter.next();
        coll.add(fromDTO(processInstanceDto));
      }
    }
    return coll;
  }

  /**
   * Rebuilds the chunk with its data list converted as activity instances; the chunk must be
   * non-null and its paging values are copied unchanged.
   */
  public static DataListChunk fromActivityInstances(DataListChunk dataChunk) {
    DataListChunk dataListChunk = null;
    dataListChunk = new DataListChunk(dataChunk.getTotalSize(),
                                      fromActivityInstances(dataChunk.getDataList()),
                                      dataChunk.getStartIndex(), dataChunk.getMetaData());
    return dataListChunk;
  }

  /**
   * Elements must be WorkItemDto, or the cast throws ClassCastException; null input gives an empty
   * list.
   */
  public static Collection fromWorkItems(Collection processInstances) {
    Collection coll = new ArrayList();
    if (processInstances != null) {
      Iterator iter = processInstances.iterator();
      while (iter.hasNext()) {
        WorkItemDto processInstanceDto = (WorkItemDto) iter.next();
        coll.add(fromDTO(processInstanceDto));
      }
    }
    return coll;
  }

  /**
   * Rebuilds the chunk with its data list converted as work items; total size, start index and
   * metadata are copied unchanged.
   */
  public static DataListChunk fromWorkItems(DataListChunk dataChunk) {
    DataListChunk dataListChunk = null;
    dataListChunk = new DataListChunk(dataChunk.getTotalSize(),
                                      fromWorkItems(dataChunk.getDataList()),
                                      dataChunk.getStartIndex(), dataChunk.getMetaData());
    return dataListChunk;
  }

  /**
   * Elements must be TransitionInstanceDto, or the cast throws ClassCastException; null input
   * gives an empty list.
   */
  public static Collection fromTransitionInstances(Collection processInstances) {
    Collection coll = new ArrayList();
    if (processInstances != null) {
      Iterator iter = processInstances.iterator();
      while (iter.hasNext()) {
        TransitionInstanceDto processInstanceDto = (TransitionInstanceDto) iter.next();
        coll.add(fromDTO(processInstanceDto));
      }
    }
    return coll;
  }

  /**
   * Rebuilds the chunk with its data list converted as transition instances; the chunk must be
   * non-null and its paging values are copied unchanged.
   */
  public static DataListChunk fromTransitionInstances(DataListChunk dataChunk) {
    DataListChunk dataListChunk = null;
    dataListChunk = new DataListChunk(dataChunk.getTotalSize(),
                                      fromTransitionInstances(dataChunk.getDataList()),
                                      dataChunk.getStartIndex(), dataChunk.getMetaData());
    return dataListChunk;
  }
}
