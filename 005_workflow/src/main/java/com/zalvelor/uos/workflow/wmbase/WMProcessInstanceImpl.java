/*
 * Keeps one process instance's values as plain mutable fields behind WMProcessInstance. Each
 * setter stores its argument unchanged and each getter hands back the stored reference, with no
 * validation, no copying and no link between fields. A caller that fills the object must set every
 * field it needs, because unset object fields read as null and the int priority reads as 0. No
 * call order is required.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;

import java.sql.Blob;
import java.util.Date;

/**
 * Client-side copy of a process instance. The data blob and the direction are never set here, so
 * their getters give null.
 */
public class WMProcessInstanceImpl implements WMProcessInstance {

    private String name;

    /**
     * Boxed Long, so an id that was never set reads as null rather than 0, unlike priority below.
     */
    private Long processInstanceId;

    private String processDefinitionName;

    private WMProcessInstanceState state;

    /**
     * Primitive int: a fresh object reports 0, which cannot be told apart from an explicit
     * priority of 0.
     */
    private int priority;

    /**
     * Null when not set; the object holds only the id, so finding the parent activity is up to the
     * caller.
     */
    private Long parentActivityInstanceId;

    private Long participantId;

    private Long participantPositionId;

    /**
     * The four date fields keep the caller's Date object itself. Because Date is mutable, changing
     * that object after calling the setter also changes what the getter returns.
     */
    private Date createdDate;

    private Date startedDate;

    private Date completedDate;

    private Date dueDate;

    private Blob data;

    private String direction;

    /**
     * String id kept apart from the readable processDefinitionName; the two are set separately and
     * nothing checks that they agree.
     */
    private String processDefineId;

    /**
     * Set only through its own setter; nothing here derives it from processInstanceId.
     */
    private Long oldProcessInstanceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessDefinitionName() {
        return processDefinitionName;
    }

    public void setProcessDefinitionName(String processDefinitionName) {
        this.processDefinitionName = processDefinitionName;
    }

    public WMProcessInstanceState getState() {
        return state;
    }

    public void setState(WMProcessInstanceState state) {
        this.state = state;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Long getParentActivityInstanceId() {
        return parentActivityInstanceId;
    }

    public void setParentActivityInstanceId(Long parentActivityInstanceId) {
        this.parentActivityInstanceId = parentActivityInstanceId;
    }

    public Long getParticipantId() {
        return participantId;
    }

    public void setParticipantId(Long participantId) {
        this.participantId = participantId;
    }

    public Long getParticipantPositionId() {
        return participantPositionId;
    }

    public void setParticipantPositionId(Long participantPositionId) {
        this.participantPositionId = participantPositionId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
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

    public Blob getData() {
        return data;
    }

    public String getDirection() {
        return direction;
    }

    public String getProcessDefineId() {
        return processDefineId;
    }

    public void setProcessDefineId(String processDefineId) {
        this.processDefineId = processDefineId;
    }

    public Long getOldProcessInstanceId() {
        return oldProcessInstanceId;
    }

    public void setOldProcessInstanceId(Long oldProcessInstanceId) {
        this.oldProcessInstanceId = oldProcessInstanceId;
    }

}
