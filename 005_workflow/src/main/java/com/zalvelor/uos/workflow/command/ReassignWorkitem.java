/*
 * Hands a single work item to another participant. execute passes the session handle, target
 * participant, inherited work item id and memo to the engine, and returns its result cast to
 * WMObject; it sends no sync flag. executeSF sends only the participant and work item id to
 * sfEngine and returns null.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

public final class ReassignWorkitem extends AbstractCommand {

    static final long serialVersionUID = -4852046457016222500L;

    private WMParticipant targetParticipant;
    private String memo;

    public ReassignWorkitem(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("ReassignWorkitem");
        super.setName("ReassignWorkitem");
    }

    public WMObject execute() throws WMWorkflowException, UOSException {
        Object workItem = null;
        try {
            // Engine and UOS exceptions propagate as they are; anything else becomes a
            // WMWorkflowException under workflowerr-0088.
            workItem = engine.reassignWorkItem(handle, targetParticipant, workItemId, memo);
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0088");
            throw new WMWorkflowException(error, e);
        }

        return (WMObject) workItem;
    }

    public String getMemo() {
        return memo;
    }

    public WMParticipant getTargetParticipant() {
        return targetParticipant;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTargetParticipant(WMParticipant participant) {
        this.targetParticipant = participant;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        // Both paths share workflowerr-0088, but here even a WMWorkflowException is rewrapped,
        // with the original kept as the cause.
        try {
            sfEngine.reassignWorkItem(targetParticipant, workItemId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0088");
            throw new WMWorkflowException(error, e);
        }
        return null;
    }
}
