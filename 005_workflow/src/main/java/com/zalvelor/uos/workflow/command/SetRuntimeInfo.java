/*
 * Updates the runtime information of one process instance, using the instance id held by the
 * command base and a RuntimeInfoDto set beforehand through setInfo. execute hands both to the
 * engine. executeSF instead reads the instance's ProcessData through FlowHelper, replaces its
 * runtime info and writes it back. Both paths return null, so callers get no result object.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.helpers.FlowHelper;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import org.apache.log4j.Logger;

/**
 * <p>Description: 该命令表示更新RunTimeInfo</p>
 *
 */
public final class SetRuntimeInfo extends AbstractCommand
{
    static final long serialVersionUID  = -3921381751905127169L;
    private static Logger _logger=Logger.getLogger(SetRuntimeInfo.class);
    /**
     * The payload written by both execute paths; if setInfo was never called, the field's default
     * of null is what gets passed on.
     */
    private RuntimeInfoDto info;

    public SetRuntimeInfo( WMSessionHandle handle ) throws WMWorkflowException
    {
        super( handle );
        super.setCode("SetRuntimeInfo");
        super.setName("SetRuntimeInfo");
    }

    /**
     * <p>Description: 通过引擎更新流程实例的RuntimeInfo</p>
     *
     * @return null
     * @throws WMWorkflowException
     * @throws UOSException
     */
    public WMObject execute() throws WMWorkflowException, UOSException
    {
        WMObject            retVal = null;
        try
        {
            // Workflow and UOS exceptions propagate unchanged; any other exception is wrapped
            // below in a WMWorkflowException with error code workflowerr-0003.
            engine.setRuntimeInfo( handle, processInstanceId, info );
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
            WMError err = new WMError( "workflowerr-0003" );
            throw new WMWorkflowException( err, e );
        }
        return retVal;
    }

    /**
     * @return the info
     */
    public RuntimeInfoDto getInfo()
    {
        return info;
    }

    /**
     * @param info the info to set
     */
    public void setInfo( RuntimeInfoDto info )
    {
        this.info = info;
    }

    /**
     * 读取流程数据，写入RuntimeInfo后保存
     */
    public WMObject executeSF() throws WMWorkflowException, UOSException
    {
        try
        {
            FlowHelper fh  = new FlowHelper();
            ProcessData pd = fh.getProcessData(this.processInstanceId);
            // This is a read-modify-write: the whole ProcessData is fetched, only its runtime info
            // is replaced, and it is saved under the same instance id, so the other process data
            // is kept. Any exception is wrapped with the same code as in execute.
            pd.setRuntimeInfo(this.info);
            fh.setProcessData(pd,this.processInstanceId);
        }
        catch( Exception e )
        {
            WMError err = new WMError( "workflowerr-0003" );
            throw new WMWorkflowException( err, e );
        }
        return null;
    }
}
