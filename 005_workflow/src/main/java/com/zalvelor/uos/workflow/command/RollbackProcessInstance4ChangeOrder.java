/*
 * Rolls a process instance back with a recorded reason. It sends the session handle, the inherited
 * process instance id, the reason catalog, reason, reason config, comment and sync flag to the
 * engine in that order. The class is not final, so subclasses may override execute or executeSF.
 * executeSF makes no engine call and returns null, and execute also returns null on success.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

public class RollbackProcessInstance4ChangeOrder extends AbstractCommand {

    static final long serialVersionUID = -4847280052695565776L;

    /**
     * The setters can be called in any order; all four fields are read only when execute runs, and
     * any left unset reach the engine as null.
     */
    private String reasonCatalogId;
    private String reasonId;
    private String reasonConfigId;
    private String comment;


    public RollbackProcessInstance4ChangeOrder(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        this.setCode("RollbackProcessInstance4ChangeOrder");
        this.setName("RollbackProcessInstance4ChangeOrder");
    }

    @Override
    public WMObject execute() throws WMWorkflowException, UOSException {
        try {
            engine.rollbackProcessInstance4ChangeOrder(
                    handle,
                    processInstanceId,
                    reasonCatalogId,
                    reasonId,
                    reasonConfigId,
                    comment,
                    this.getIsSync());
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            // Any exception that is neither a WMWorkflowException nor a UOSException is wrapped
            // under workflowerr-0085, the code RollbackProcessInstance also uses.
            WMError error = new WMError("workflowerr-0085");
            throw new WMWorkflowException(error, e);
        }
        return null;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        return null;
    }

    public String getReasonCatalogId() {
        return reasonCatalogId;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getComment() {
        return comment;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonCatalogId(String reasonCatalogId) {
        this.reasonCatalogId = reasonCatalogId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReasonConfigId() {
        return reasonConfigId;
    }

    public void setReasonConfigId(String reasonConfigId) {
        this.reasonConfigId = reasonConfigId;
    }
}
