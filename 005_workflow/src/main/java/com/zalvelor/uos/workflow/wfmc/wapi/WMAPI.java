/*
 * Declares the client-side workflow engine API: connecting and disconnecting, and starting,
 * suspending, resuming and inspecting process instances. It also covers fetching activity and work
 * items and accepting, reassigning, completing and disabling work items. Each call throws
 * WMWorkflowException on failure, and several return a WMWorkItemIterator over the work items a
 * step produced, which callers walk with tsNext.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;

import java.util.Collection;

public abstract interface WMAPI
{
    public abstract void connect(WMConnectInfo paramWMConnectInfo)
        throws WMWorkflowException;

    public abstract void disconnect()
        throws WMWorkflowException;

    /**
     * Returns the work items created by the start, not the process instance itself.
     */
    public abstract WMWorkItemIterator startProcessInstance(String paramString)
        throws WMWorkflowException;

    public abstract WMProcessInstance getProcessInstance(String paramString)
        throws WMWorkflowException;

    public abstract WMActivityInstance getActivityInstance(String paramString)
        throws WMWorkflowException;

    public abstract WMWorkItem getWorkItem(String paramString)
        throws WMWorkflowException;

    public abstract WMWorkItem acceptWorkItem(String paramString)
        throws WMWorkflowException;

    /**
     * The bulk form below takes a collection of ids plus a field name and value, in place of a
     * participant.
     */
    public abstract void reassignWorkItem(WMParticipant paramWMParticipant, String paramString1, String paramString2)
        throws WMWorkflowException;
    
    public abstract void reassignWorkItems(Collection workitemIds, String field, String value)
            throws WMWorkflowException;

    public abstract WMProcessDefinition getProcessDefinition(String paramString)
        throws WMWorkflowException;

    public abstract WMActivityDefinition getActivityDefinition(String paramString1, String paramString2)
        throws WMWorkflowException;

    public abstract void suspendProcessInstance(String paramString)
        throws WMWorkflowException;

    public abstract void resumeProcessInstance(String paramString, Boolean paramBoolean)
        throws WMWorkflowException;

    /**
     * Creating an instance returns it, while startProcessInstance returns work items, so creating
     * and starting are separate calls.
     */
    public abstract WMProcessInstance createProcessInstance(String paramString1, String paramString2, int paramInt, FormData paramFormData)
        throws WMWorkflowException;

    /**
     * Completing returns the work items that follow, so callers can hand on the next step at once.
     */
    public abstract WMWorkItemIterator completeWorkItem(String paramString1, FormData paramFormData, String paramString2)
        throws WMWorkflowException;

    /**
     * setRuntimeInfo and getRuntimeInfo use the same String key; getActivityRuntimeInfo narrows it
     * with a second id.
     */
    public abstract void setRuntimeInfo(String paramString, RuntimeInfoDto paramRuntimeInfoDto)
        throws WMWorkflowException;

    public abstract RuntimeInfoDto getRuntimeInfo(String paramString)
        throws WMWorkflowException;

    public abstract ActivityRuntimeInfo getActivityRuntimeInfo(String paramString1, String paramString2)
        throws WMWorkflowException;
    
    /**
     * Like completeWorkItem it returns a work-item iterator; it takes a start activity id and both
     * the current user and the performer.
     */
    public abstract WMWorkItemIterator disableWorkItem(String processInstanceId, String processStartActivityId, String currentUserId, String performer) throws WMWorkflowException;
    
    public void deleteError(ErrorDto ed) throws WMWorkflowException;
}
