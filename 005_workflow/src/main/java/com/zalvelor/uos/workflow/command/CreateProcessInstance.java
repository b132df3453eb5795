/*
 * Builds a command that asks a workflow engine to create a process instance from the inherited
 * process definition id, plus a name, priority and form data set through the setters. Callers
 * construct it with a session handle, fill the fields, then call execute or executeSF, which send
 * the request to the engine or sfEngine field inherited from AbstractCommand. execute also records
 * the new instance's id on the command through setProcessInstanceId, while executeSF passes only
 * the definition id and form data and records nothing.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import org.apache.log4j.Logger;

public final class CreateProcessInstance extends AbstractCommand {

    static final long serialVersionUID = 1642908913347486856L;

    private static Logger _logger = Logger.getLogger(CreateProcessInstance.class);

    private String processInstanceName;
    /**
     * Left at 0 when setProcessPriority is never called, and only the execute path passes it on.
     */
    private int processPriority;
    private FormData params;

    public CreateProcessInstance(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("CreateProcessInstance");
        super.setName("CreateProcessInstance");
    }

    /**
     * Engine and UOS exceptions pass through unchanged so their own errors survive; any other
     * exception is wrapped under workflowerr-0001, including a NullPointerException raised while
     * reading the id of a null instance.
     */
    public WMObject execute() throws WMWorkflowException, UOSException {
        WMProcessInstance processInstance = null;
        try {
            processInstance = engine.createProcessInstance(
                    handle,
                    processDefinitionId,
                    processInstanceName,
                    processPriority,
                    params);
            WMProcessInstance pi = processInstance;
            // Stores the id as a string on the command, so code holding the command can read it
            // after execute returns.
            this.setProcessInstanceId(pi.getProcessInstanceId().toString());
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0001");
            throw new WMWorkflowException(error, e);
        }

        return processInstance;
    }

    public String getProcessInstanceName() {
        return processInstanceName;
    }

    public void setProcessInstanceName(String processInstanceName) {
        this.processInstanceName = processInstanceName;
    }

    public int getProcessPriority() {
        return processPriority;
    }

    public void setProcessPriority(int processPriority) {
        this.processPriority = processPriority;
    }



    public FormData getParams() {
        return params;
    }

    public void setParams(FormData formData) {
        this.params = formData;
    }

    @Override
    public synchronized WMObject executeSF() throws WMWorkflowException, UOSException {
        WMObject processInstance = null;
        try {
            processInstance = sfEngine.createProcessInstance(
                    handle,
                    this.processDefinitionId,
                    this.params);
        } catch (Exception e) {
            _logger.error("创建并启动流程失败，异常信息："+e.getMessage());
            e.printStackTrace();
            WMError error = new WMError("workflowerr-0001");
            throw new WMWorkflowException(error, e);
        }
        return processInstance;
    }
}
