/*
 * Holds one transition instance as plain mutable fields behind WMTransitionInstance, linking a
 * process instance to the activity instances the transition leaves and enters. Setters store their
 * argument unchanged and getters return it, so there is no validation and no required call order.
 * Unset fields read as null.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;

import java.util.Date;

/**
 * Client-side copy of a transition instance.
 */
public class WMTransitionInstanceImpl implements WMTransitionInstance {

    private Long id;

    /**
     * A String, like the id of WMTransitionDefinitionImpl, while the instance ids in this class
     * are Long.
     */
    private String transitionDefinitionId;

    private String transitionDefinitionName;

    private Long processInstanceId;

    /**
     * Activity instance ids, unlike the activity definition ids held by
     * WMTransitionDefinitionImpl; nothing checks that both belong to processInstanceId.
     */
    private Long fromActivityInstanceId;

    private Long toActivityInstanceId;

    /**
     * The caller's Date object is kept, not copied, so later changes to it show through
     * getLastDate.
     */
    private Date lastDate;

    private WMTransitionInstanceState state;

    private WMTransitionInstanceAction action;

    /**
     * The participant object itself is kept, so the getter returns the very instance passed to the
     * setter.
     */
    private WMParticipant participant;

    /**
     * Free text, stored as given with no length limit applied here.
     */
    private String memo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTransitionDefinitionId() {
        return transitionDefinitionId;
    }

    public void setTransitionDefinitionId(String transitionDefinitionId) {
        this.transitionDefinitionId = transitionDefinitionId;
    }

    public String getTransitionDefinitionName() {
        return transitionDefinitionName;
    }

    public void setTransitionDefinitionName(String transitionDefinitionName) {
        this.transitionDefinitionName = transitionDefinitionName;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public Long getFromActivityInstanceId() {
        return fromActivityInstanceId;
    }

    public void setFromActivityInstanceId(Long fromActivityInstanceId) {
        this.fromActivityInstanceId = fromActivityInstanceId;
    }

    public Long getToActivityInstanceId() {
        return toActivityInstanceId;
    }

    public void setToActivityInstanceId(Long toActivityInstanceId) {
        this.toActivityInstanceId = toActivityInstanceId;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public WMTransitionInstanceState getState() {
        return state;
    }

    public void setState(WMTransitionInstanceState state) {
        this.state = state;
    }

    public WMTransitionInstanceAction getAction() {
        return action;
    }

    public void setAction(WMTransitionInstanceAction action) {
        this.action = action;
    }

    public WMParticipant getParticipant() {
        return participant;
    }

    public void setParticipant(WMParticipant participant) {
        this.participant = participant;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
