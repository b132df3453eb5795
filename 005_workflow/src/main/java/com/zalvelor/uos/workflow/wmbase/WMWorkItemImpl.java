/*
 * Holds one work item as plain mutable fields behind WMWorkItem, tying it by id to its activity
 * definition, activity instance and process instance. Setters store values unchanged and getters
 * return them; there is no validation, no copying and no required call order. Object fields read
 * as null until set, while the int fields read as 0.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;

import java.util.Date;

/**
 * Client-side copy of a work item. The old work item id and the process definition id are kept
 * but have no getter in WMWorkItem.
 */
public class WMWorkItemImpl implements WMWorkItem {

    private String name;

    private Long workItemId;

    private String activityDefinitionId;

    /**
     * Long instance ids sit beside the String activityDefinitionId, so a work item can carry both
     * the definition and the instance of its activity.
     */
    private Long activityInstanceId;

    private Long processInstanceId;

    /**
     * The name is set separately from processInstanceId; nothing keeps it in step with the process
     * instance's own name.
     */
    private String processInstanceName;

    /**
     * The four dates keep the caller's Date objects, so mutating one after setting it changes what
     * its getter returns.
     */
    private Date assignedDate;

    private Date startedDate;

    private Date completedDate;

    private Date dueDate;

    private int priority;

    /**
     * Primitive int here, while WMProcessInstanceImpl keeps participantId and
     * participantPositionId as Long. An unset value therefore reads 0, not null, and values beyond
     * the int range cannot be stored.
     */
    private int participantId;

    private int participantPositionId;

    /**
     * Also an int that stays 0 until set, so 0 cannot mark an organization as missing.
     */
    private int organizationId;

    private WMWorkItemState state;

    private String memo;

    /**
     * Null until set; only its getter and setter touch it.
     */
    private Long tacheId;

    private Long oldWorkItemId;

    private String processDefineId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getWorkItemId() {
        return workItemId;
    }

    public void setWorkItemId(Long workItemId) {
        this.workItemId = workItemId;
    }

    public String getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public void setActivityDefinitionId(String activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

    public Long getActivityInstanceId() {
        return activityInstanceId;
    }

    public void setActivityInstanceId(Long activityInstanceId) {
        this.activityInstanceId = activityInstanceId;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceName() {
        return processInstanceName;
    }

    public void setProcessInstanceName(String processInstanceName) {
        this.processInstanceName = processInstanceName;
    }

    public Date getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(Date assignedDate) {
        this.assignedDate = assignedDate;
    }

    public Date getStartedDate() {
        return startedDate;
    }

    public void setStartedDate(Date startedDate) {
        this.startedDate = startedDate;
    }

    public Date getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(Date completedDate) {
        this.completedDate = completedDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getParticipantId() {
        return participantId;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public int getParticipantPositionId() {
        return participantPositionId;
    }

    public void setParticipantPositionId(int participantPositionId) {
        this.participantPositionId = participantPositionId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public WMWorkItemState getState() {
        return state;
    }

    public void setState(WMWorkItemState state) {
        this.state = state;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getTacheId() {
        return tacheId;
    }

    public void setTacheId(Long tacheId) {
        this.tacheId = tacheId;
    }

    public void setOldWorkItemId(Long oldWorkItemId) {
        this.oldWorkItemId = oldWorkItemId;
    }

    public void setProcessDefineId(String processDefineId) {
        this.processDefineId = processDefineId;
    }

}
