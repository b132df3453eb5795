/*
 * Carries one UOS_PROCESSDEFINE_APPEND row as ProcessdefineAppendDAOImpl fills it: a nullable
 * tache id and name, three flag strings, an operation type, and a participant id and type. Each
 * field is set from its column and read back unchanged.
 */
package com.zalvelor.uos.workflow.processdefinition.dto;

import java.io.Serializable;

/**
 * What a process definition adds to one of its activities (a UOS_PROCESSDEFINE_APPEND row):
 * tache, flags ("1" = yes), operation type and participant.
 */
public class ProcessdefineAppendDto implements Serializable {

    /**
     * Kept as Long so a NULL TACHEID stays null instead of turning into 0. Callers that unbox it
     * must check for null first.
     */
    private Long tacheid;
    private String tacheName;
    /**
     * The flags hold the raw column strings, not booleans, so a NULL column stays null and callers
     * compare the text themselves.
     */
    private String iswithdraw;
    private String ischange;
    private String iscollaborate;
    private String opertype;
    private String participantid;
    private String participanttype;

    public Long getTacheid() {
        return tacheid;
    }

    public void setTacheid(Long tacheid) {
        this.tacheid = tacheid;
    }

    public String getTacheName() {
        return tacheName;
    }

    public void setTacheName(String tacheName) {
        this.tacheName = tacheName;
    }

    public String getIswithdraw() {
        return iswithdraw;
    }

    public void setIswithdraw(String iswithdraw) {
        this.iswithdraw = iswithdraw;
    }

    public String getIschange() {
        return ischange;
    }

    public void setIschange(String ischange) {
        this.ischange = ischange;
    }

    public String getIscollaborate() {
        return iscollaborate;
    }

    public void setIscollaborate(String iscollaborate) {
        this.iscollaborate = iscollaborate;
    }

    public String getOpertype() {
        return opertype;
    }

    public void setOpertype(String opertype) {
        this.opertype = opertype;
    }

    public String getParticipantid() {
        return participantid;
    }

    public void setParticipantid(String participantid) {
        this.participantid = participantid;
    }

    public String getParticipanttype() {
        return participanttype;
    }

    public void setParticipanttype(String participanttype) {
        this.participanttype = participanttype;
    }
}
