/*
 * Moves a process instance from one activity to another through the workflow engine. execute sends
 * the inherited handle and process instance id, the source activity instance, the target activity,
 * the target atom activity and the sync flag. executeSF sends only the process instance id and the
 * target activity to sfEngine. Both paths return null on success, so callers learn of a failure
 * only through exceptions.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

public final class ProcessInstanceJump extends AbstractCommand {

    static final long serialVersionUID = -7371996863688513566L;

    /**
     * Identifies the activity instance being left; only execute sends it, and the same holds for
     * toAtomActivityId.
     */
    private String fromActivityInstanceId;
    private String toActivityId;
    private String toAtomActivityId;

    public ProcessInstanceJump(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("ProcessInstanceJump");
        super.setName("ProcessInstanceJump");
    }

    /**
     * Engine and UOS exceptions keep their own errors; any other exception is wrapped under
     * workflowerr-0100.
     */
    public WMObject execute() throws WMWorkflowException, UOSException {
        try {
            engine.processInstanceJump(
                    handle,
                    processInstanceId,
                    fromActivityInstanceId,
                    toActivityId,
                    toAtomActivityId,
                    this.getIsSync());
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0100");
            throw new WMWorkflowException(error, e);
        }

        return null;
    }

    public String getFromActivityInstanceId() {
        return fromActivityInstanceId;
    }

    public void setFromActivityInstanceId(String fromActivityInstanceId) {
        this.fromActivityInstanceId = fromActivityInstanceId;
    }

    public void setToActivityId(String toActivityId) {
        this.toActivityId = toActivityId;
    }

    public String getToActivityId() {
        return toActivityId;
    }

    public String getToAtomActivityId() {
        return toAtomActivityId;
    }

    public void setToAtomActivityId(String toAtomActivityId) {
        this.toAtomActivityId = toAtomActivityId;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        // Every exception here, a WMWorkflowException included, is wrapped under workflowerr-0100,
        // and the original survives only as the cause.
        try {
            sfEngine.processInstanceJump(
                    processInstanceId,
                    toActivityId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0100");
            throw new WMWorkflowException(error, e);
        }
        return null;
    }
}
