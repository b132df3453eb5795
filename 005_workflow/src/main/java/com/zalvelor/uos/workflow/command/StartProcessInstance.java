/*
 * Starts a process instance whose id is held by the command base. execute asks the engine to start
 * it, passing the sync flag, and wraps any resulting work items in an iterator. executeSF instead
 * instantiates a ProcessStateChanger implementation by class name through ExecutionSerializer and
 * reports a start event for the instance.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.workflow.helpers.DTOUtilities;
import com.zalvelor.uos.workflow.intf.ProcessStateChanger;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemIteratorImpl;

import java.util.Collection;

/**
 * Implementation of WAPI method "StartProcess"
 */
public final class StartProcessInstance extends AbstractCommand
{
    static final long serialVersionUID  = -188385841728884546L;

    public StartProcessInstance( WMSessionHandle handle ) throws WMWorkflowException
    {
        super( handle );
        super.setCode("StartProcessInstance");
        super.setName("StartProcessInstance");

    }

    public WMObject execute() throws WMWorkflowException, UOSException
    {
        WMWorkItemIteratorImpl retVal = null;
        try
        {
            Collection	coll = engine.startProcessInstance( handle, processInstanceId, this.getIsSync());

            // When the engine returns no work items, the method returns null rather than an empty
            // iterator, so callers must check for null.
            if( coll.size() > 0 )
            {
                // Each element must be a WorkItemDto or the array copy fails; for example, 3 DTOs
                // become a three-element iterator of WAPI work items.
                WorkItemDto[]	dtoArray	= (WorkItemDto[])( coll.toArray( new WorkItemDto[coll.size()] ) );
                retVal = new WMWorkItemIteratorImpl( DTOUtilities.fromDTO(dtoArray));
            }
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
            // Unexpected exceptions become a WMWorkflowException with code workflowerr-0002; WAPI
            // and UOS exceptions pass through untouched.
            WMError err = new WMError( "workflowerr-0002" );
            throw new WMWorkflowException( err, e );
        }
        return retVal;
    }

    private ProcessStateChanger getProcessStateChanger()
            throws UOSException
    {
        ProcessStateChanger changer = null;
        try
        {

            // The class is resolved by a fixed name and created through its no-argument
            // constructor on every call, so it must have one and implement ProcessStateChanger.
            // Any failure, the cast included, is rethrown as SystemException with the cause's
            // message.
            Class changerclass = ExecutionSerializer.singleton().findDestClass( "com.welvitor.iom.order.bl.OrderEngine" );
            Object obj = changerclass.newInstance();
            changer = (ProcessStateChanger) obj;
        }
        catch( Exception ce )
        {
            ce.printStackTrace();
            throw new SystemException( ce.getMessage() );
        }
        return changer;
    }
    public WMObject executeSF() throws WMWorkflowException, UOSException
    {
        ProcessStateChanger changer = getProcessStateChanger();
        // processInstanceId must parse as a long, otherwise Long.valueOf throws
        // NumberFormatException, which is not wrapped here.
        changer.reportProcessState(Long.valueOf(processInstanceId),"",ProcessStateChanger.WM_START_REPORT);
        return null;
    }
}
