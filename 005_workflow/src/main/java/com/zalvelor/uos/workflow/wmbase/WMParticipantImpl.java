package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;

import java.io.Serializable;

/**
 * A user (USERTYPE), position (POSITIONTYPE) or organization (ORGANIZATIONTYPE). The id is that of
 * the participant's type; positionId and organizationId are those of a user.
 */
public class WMParticipantImpl implements WMParticipant, Serializable {

    private int id;

    private int positionId;

    private int organizationId;

    private String userName;

    private String passWord;

    private String staffName;

    private int participantType;

    private String templateCode;

    public WMParticipantImpl() {
    }

    public WMParticipantImpl(int id, int type) {
        this.id = id;
        this.participantType = type;
    }

    public WMParticipantImpl(int id, int positionId, int type) {
        this.id = id;
        this.positionId = positionId;
        this.participantType = type;
    }

    /**
     * A user known by id and staff name.
     */
    public WMParticipantImpl(int id, String name) {
        this.id = id;
        this.staffName = name;
        this.participantType = USERTYPE;
    }

    /**
     * Sets the id together with the type it belongs to.
     */
    public void setId(int id, int type) {
        this.id = id;
        this.participantType = type;
    }

    public int getId() {
        return id;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getParticipantType() {
        return participantType;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

}
