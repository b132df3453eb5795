/*
 * Terminates a process instance by id and returns null on success. execute goes through the engine
 * with the sync flag, lets workflow and UOS exceptions through, and wraps all others with code
 * workflowerr-0091. executeSF calls sfEngine with only the instance id and wraps every exception
 * under the same code.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import org.apache.log4j.Logger;

/**
 * 根据process instance id终止流程实例，返回的WMObject为NULL。
 */
public final class TerminateProcessInstance extends AbstractCommand
{
    static final long serialVersionUID  = 6571589599931166259L;
    private static Logger _logger=Logger.getLogger(TerminateProcessInstance.class);
    /**
     * Obtained once, when the class is loaded, and shared by all instances of this command.
     */
    private static WbisfIdDAO wbisfIdDao = WbisfIdDAOFactory.getDAO();

    public TerminateProcessInstance( WMSessionHandle handle ) throws WMWorkflowException
    {
        super( handle );
        super.setCode("TerminateProcessInstance");
        super.setName("TerminateProcessInstance");
    }

    public WMObject execute() throws WMWorkflowException,UOSException
    {
        try
        {
            engine.terminateProcessInstance( handle, processInstanceId, this.getIsSync() );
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
            WMError err = new WMError( "workflowerr-0091" );
            throw new WMWorkflowException( err, e );
        }
        return null;
    }

    public WMObject executeSF() throws WMWorkflowException, UOSException
    {
        try
        {
            // Unlike execute, no sync flag is passed, and a UOSException is wrapped here instead
            // of being rethrown as is.
            sfEngine.terminateProcessInstance(processInstanceId);
        }
        catch( Exception e )
        {
            WMError err = new WMError( "workflowerr-0091" );
            throw new WMWorkflowException( err, e );
        }
        return null;
    }
}
