/*
 * Rolls a process instance back to a target activity. execute passes the session handle, the
 * inherited process instance id, the target activity, the start mode and the sync flag to the
 * engine. executeSF sends only the process instance id and the target activity to sfEngine. Both
 * return null on success, so only an exception signals a failure.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

public final class RollbackProcessInstance extends AbstractCommand {

    static final long serialVersionUID = -4847280052695565766L;

    /**
     * Sent only on the execute path, and there it goes after targetActivityId even though it is
     * declared first here.
     */
    private String startMode;

    private String targetActivityId;

    public RollbackProcessInstance(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        this.setCode("RollbackProcessInstance");
        this.setName("RollbackProcessInstance");
    }

    /**
     * Engine and UOS exceptions propagate unchanged; any other exception is wrapped under
     * workflowerr-0085.
     */
    public WMObject execute() throws WMWorkflowException, UOSException {
        try {
            engine.rollbackProcessInstance(handle, processInstanceId, targetActivityId, startMode, this.getIsSync());
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0085");
            throw new WMWorkflowException(error, e);
        }
        return null;
    }

    public String getStartMode() {
        return startMode;
    }

    public void setStartMode(String startMode) {
        this.startMode = startMode;
    }

    public void setTargetActivityId(String targetActivityId) {
        this.targetActivityId = targetActivityId;
    }

    public String getTargetActivityId() {
        return targetActivityId;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        try {
            // Here every exception, a WMWorkflowException included, is rewrapped under the same
            // workflowerr-0085 code.
            sfEngine.rollbackProcessInstance(
                    processInstanceId,
                    targetActivityId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0085");
            throw new WMWorkflowException(error, e);
        }
        return null;
    }
}
