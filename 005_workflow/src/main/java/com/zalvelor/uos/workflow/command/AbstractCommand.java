/*
 * Serializable base for workflow commands. It carries the session handle, ids, the sync and
 * lost-queue flags, and one engine reference. initializeUOS and initializeSF each set one engine
 * and clear the other. executeCommand then picks execute or executeSF from workflowType.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.engine.BPELService;
import com.zalvelor.uos.workflow.engine.WorkflowEngine;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.Serializable;


public abstract class AbstractCommand implements Serializable {
	static final long serialVersionUID = 1063861214114938281L;

	protected WorkflowEngine engine;

	protected BPELService sfEngine;

	protected WMSessionHandle handle;

	private Long queueId;

	private String code = "AbstractCommand";

	/**
	 * Copied from code when the object is built, so a later setCode leaves name unchanged;
	 * subclasses call setName(getCode()) for that reason.
	 */
	private String name = code;

	/**
	 * No default, so it stays null until setIsSync is called.
	 */
	private Boolean isSync;

	protected String processInstanceId;

	protected String processDefinitionId;

	protected String workItemId;

	protected String workflowType;

	protected String groupId;
	
	private String orderId;

	protected Boolean isLostQ;

	public AbstractCommand(WMSessionHandle handle) throws WMWorkflowException {
		this.handle = handle;
		// Commands start as not lost; RunLostQ flips this before resending.
		this.isLostQ = new Boolean(false);
	}

	public void initializeUOS(WorkflowEngine engine) throws WMWorkflowException {
		this.engine = engine;
		// Clearing the other engine leaves exactly one engine reference set.
		this.sfEngine = null;
	}

	public void initializeSF(BPELService sfEngine) throws WMWorkflowException {
		this.sfEngine = sfEngine;
		this.engine = null;
	}

	public WMObject executeCommand() throws WMWorkflowException, UOSException {
		WMObject complete = null;
		// Interning lets == match the interned literals below; a null workflowType throws here.
		this.workflowType = this.workflowType.intern();
		if(this.workflowType=="UOS"){
			complete = this.execute();
		}else if(this.workflowType=="WSADSF"){
			complete = this.executeSF();
		}
		return complete;
	}

	public abstract WMObject execute() throws WMWorkflowException, UOSException;

	public abstract WMObject executeSF() throws WMWorkflowException,
	UOSException;

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(String workItemId) {
		this.workItemId = workItemId;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public WMSessionHandle getHandle() {
		return handle;
	}

	public Boolean getIsSync() {
		return isSync;
	}

	public String getWorkflowType() {
		return workflowType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setIsSync(Boolean isSync) {
		this.isSync = isSync;
	}

	public void setWorkflowType(String workflowType) {
		this.workflowType = workflowType;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public Boolean getIsLostQ() {
		return isLostQ;
	}

	public void setIsLostQ(Boolean isLostQ) {
		this.isLostQ = isLostQ;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
