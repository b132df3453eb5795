/*
 * Holds the participant a workflow session belongs to and exposes it through WMSessionHandle.
 * toString gives that participant's staff name.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;

import java.io.Serializable;

public class WMSessionHandleImpl implements WMSessionHandle, Serializable {

    static final long serialVersionUID = 5427196527097158323L;

    private WMParticipant user = null;

    public WMSessionHandleImpl() {
    }

    public WMSessionHandleImpl(WMParticipant user) {
        this.user = user;
    }

    public WMParticipant getUser() {
        return user;
    }

    /**
     * Requires a non-null user. A handle made with the no-arg constructor throws
     * NullPointerException here.
     */
    public String toString() {
        return user.getStaffName();
    }
}
