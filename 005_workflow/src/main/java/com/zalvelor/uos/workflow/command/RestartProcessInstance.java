/*
 * Restarts the process instance named by the inherited process instance id, calling the engine
 * with the session handle and sync flag, and wraps the work items the engine returns in an
 * iterator. The command holds no fields of its own, so the caller sets only inherited values
 * before calling execute. executeSF makes no engine call and returns null.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.helpers.DTOUtilities;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemIteratorImpl;

import java.util.Collection;

public final class RestartProcessInstance extends AbstractCommand {

    static final long serialVersionUID = -8455084896456154762L;

    public RestartProcessInstance(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("RestartProcessInstance");
        super.setName("RestartProcessInstance");
    }

    public WMObject execute() throws WMWorkflowException, UOSException {
        Object result = null;
        try {
            Collection workItemDtos = engine.restartProcessInstance(
                    handle,
                    processInstanceId,
                    this.getIsSync());

            int cnt = workItemDtos.size();
            // An empty result leaves result null, so execute returns null rather than an empty
            // iterator.
            if (cnt > 0) {
                WorkItemDto[] dtos = (WorkItemDto[]) workItemDtos.toArray(new WorkItemDto[workItemDtos.size()]);
                result = new WMWorkItemIteratorImpl(DTOUtilities.fromDTO(dtos));
            }
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            // Failures that are neither engine nor UOS exceptions are wrapped under
            // workflowerr-0002.
            WMError error = new WMError("workflowerr-0002");
            throw new WMWorkflowException(error, e);
        }

        return (WMObject) result;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        return null;
    }
}
