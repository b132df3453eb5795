/*
 * Suspends a process instance through the engine, passing the command's instance id and sync flag.
 * Workflow and UOS exceptions propagate, and any other exception becomes a WMWorkflowException
 * with code workflowerr-0090. executeSF does nothing and returns null, so that path performs no
 * suspension.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

/**
 * 暂停工作流
 */
public final class SuspendProcessInstance extends AbstractCommand
{
    static final long serialVersionUID  = -8437639743997859270L;

    public SuspendProcessInstance( WMSessionHandle handle ) throws WMWorkflowException
    {
        super( handle );
        super.setCode("SuspendProcessInstance");
        super.setName("SuspendProcessInstance");
    }

    public WMObject execute() throws WMWorkflowException, UOSException
    {
        try
        {
            // The sync flag from the command base is passed through unchanged, and the engine's
            // result is discarded because the command always returns null.
            engine.suspendProcessInstance( handle, processInstanceId, this.getIsSync() );
        }
        catch( WMWorkflowException e )
        {
            throw e;
        }
        catch( UOSException e )
        {
            throw e;
        }
        catch( Exception e )
        {
            WMError err = new WMError( "workflowerr-0090" );
            throw new WMWorkflowException( err, e );
        }
        return null;
    }

    public WMObject executeSF() throws WMWorkflowException, UOSException
    {
        return null;
    }
}
