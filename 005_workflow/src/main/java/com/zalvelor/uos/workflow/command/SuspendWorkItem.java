/*
 * Suspends a single work item by delegating to the engine with the command's work item id and sync
 * flag. Error handling matches process suspension, including the workflowerr-0090 code for
 * unexpected exceptions. executeSF is a no-op that returns null.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

/**
 * 暂停生产任务
 */
public final class SuspendWorkItem extends AbstractCommand
{
    static final long serialVersionUID  = 5427224198319073412L;

    public SuspendWorkItem( WMSessionHandle handle ) throws WMWorkflowException
    {
        super( handle );
        super.setCode("SuspendWorkItem");
        super.setName("SuspendWorkItem");
    }

    public WMObject execute() throws WMWorkflowException, UOSException
    {
        try
        {
            // Uses workItemId rather than processInstanceId, so the caller must set the work item
            // id on the command before executing it.
            engine.suspendWorkItem(handle, workItemId, this.getIsSync());
        }
        catch (WMWorkflowException e)
        {
            throw e;
        }
        catch (UOSException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            WMError err = new WMError("workflowerr-0090");
            throw new WMWorkflowException(err, e);
        }
        return null;
    }

    public WMObject executeSF() throws WMWorkflowException, UOSException
    {
        return null;
    }
}
