/*
 * Resumes a process instance through the engine, passing the session handle, the inherited process
 * instance id, the run flag and the sync flag, and returns null on success. executeSF makes no
 * engine call and returns null.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

public final class ResumeProcessInstance extends AbstractCommand {

    static final long serialVersionUID = -5375797273262811672L;

    /**
     * Holds three states: null, the default, is passed to the engine unchanged, so unset, true and
     * false reach it as three distinct values.
     */
    private Boolean run = null;

    public ResumeProcessInstance(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("ResumeProcessInstance");
        super.setName("ResumeProcessInstance");

    }

    public WMObject execute() throws WMWorkflowException, UOSException {
        try {
            engine.resumeProcessInstance(handle, processInstanceId, run, this.getIsSync());
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            // workflowerr-0089 covers only exceptions that are neither engine nor UOS ones.
            WMError error = new WMError("workflowerr-0089");
            throw new WMWorkflowException(error, e);
        }

        return null;
    }

    public Boolean getRun() {
        return run;
    }

    public void setRun(Boolean run) {
        this.run = run;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        return null;
    }
}
