package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;

/**
 * The WMSessionHandle interface is the base class for WAPI session account 
 * credential objects requiring both a proprietary session creation technique, 
 * and a consistent means of representing the essential properties of the 
 * associated account.
 *
 */
public interface WMSessionHandle extends Serializable {

    /**
     * Returns the participant of the account that this session handle represents.
     */
    WMParticipant getUser();

}
