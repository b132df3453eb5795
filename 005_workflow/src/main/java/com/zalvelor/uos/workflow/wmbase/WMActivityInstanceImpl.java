/*
 * Carries an activity instance's fields as a mutable bean: each setter stores its value as given
 * and each getter returns it unchanged, with no checks and no derived values. The boxed ids (id,
 * processInstanceId, synMessage, tacheId) stay null until set. The int fields priority, itemSum
 * and itemCompleted start at 0, so a 0 cannot be told apart from a value never set. No method
 * links the fields, so itemCompleted is not kept within itemSum and the three dates are not put in
 * order.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;

import java.io.Serializable;
import java.sql.Blob;
import java.util.Date;

/**
 * Client-side copy of an activity instance. The data blob is never set here, so getData gives null.
 */
public class WMActivityInstanceImpl implements WMActivityInstance, Serializable {

    private String name;

    private Long id;

    private Long processInstanceId;

    private WMActivityInstanceState state;

    private int priority;

    private Date startedDate;

    private Date completedDate;

    private Date dueDate;

    private int itemSum;

    private int itemCompleted;

    private Blob data;

    private Long synMessage;

    private Long tacheId;

    private String activityDefinitionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public WMActivityInstanceState getState() {
        return state;
    }

    /**
     * Stores the given state object as it is. No transition check is made here, unlike
     * WMProcessInstanceState.checkTransition for process instances, so any state can be set in any
     * order, and null is accepted.
     */
    public void setState(WMActivityInstanceState state) {
        this.state = state;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Date getStartedDate() {
        return startedDate;
    }

    /**
     * The Date object itself is kept and later returned, not a copy. A caller that changes it
     * after setStartedDate or getStartedDate therefore changes this instance's started date too;
     * the same holds for the completed and due dates.
     */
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

    public int getItemSum() {
        return itemSum;
    }

    public void setItemSum(int itemSum) {
        this.itemSum = itemSum;
    }

    public int getItemCompleted() {
        return itemCompleted;
    }

    public void setItemCompleted(int itemCompleted) {
        this.itemCompleted = itemCompleted;
    }

    public Blob getData() {
        return data;
    }

    public Long getSynMessage() {
        return synMessage;
    }

    public void setSynMessage(Long synMessage) {
        this.synMessage = synMessage;
    }

    public Long getTacheId() {
        return tacheId;
    }

    public void setTacheId(Long tacheId) {
        this.tacheId = tacheId;
    }

    public String getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public void setActivityDefinitionId(String activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

}
