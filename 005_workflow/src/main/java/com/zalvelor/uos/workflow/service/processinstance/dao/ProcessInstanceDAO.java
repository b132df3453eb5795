/*
 * Declares the storage contract for workflow process instances kept in the UOS_PROCESSINSTANCE
 * table. It covers creating, finding and paging instance rows, reading and assigning instance
 * attributes, storing the relevant-data XML, and keeping the synchronization counters. Callers get
 * an implementation from ProcessInstanceDAOFactory, which picks the class by database type. The
 * Oracle class implements creation, relevant data and the add counter. The Informix class extends
 * it and overrides creation, setRelevantData and all three counter methods.
 */
package com.zalvelor.uos.workflow.service.processinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.WorkFlowDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidAttributeException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.Collection;

public abstract interface ProcessInstanceDAO
{

	public abstract ProcessInstanceDto createProcessInstance(
			ProcessInstanceDto processinstancedto) throws UOSException;

	/**
	 * Unlike findProcessInstance4History, this lookup declares no checked exception, so a caller
	 * learns of a missing instance only through what the implementation returns.
	 */
	public abstract ProcessInstanceDto findProcessInstance(
			String processInstanceOid);

	public abstract ProcessInstanceDto findProcessInstance4History(
			String processInstanceOid) throws WMWorkflowException;

	public abstract void updateProcessInstance(ProcessInstanceDto processInstanceDto)throws WMWorkflowException;

	public abstract Collection findProcessInstanceByPackage(String packageId);

	/**
	 * Returns one chunk of a filtered listing bounded by startIndex and endIndex, so a caller can
	 * page through large result sets instead of loading them all.
	 */
	public abstract DataListChunk findProcessInstances(int startIndex,
			int endIndex, WMFilter filter);

	public abstract void assignProcessInstanceAttribute(
			String processInstanceId, String name, Object value)
			throws WMInvalidAttributeException, WMWorkflowException;

	public abstract void assignProcessInstancesAttribute(
			String packageId, WMFilter filter, String name, Object value)
			throws WMInvalidAttributeException, WMWorkflowException;

	public abstract WMAttribute findProcessInstanceAttributeValue(
			String processInstanceId, String name)
			throws WMInvalidAttributeException, WMWorkflowException;

	public abstract Collection findProcessInstanceAttributes(
			String processInstanceId, WMFilter wmfilter)
			throws WMInvalidAttributeException;

	/**
	 * The shown implementations parse processInstanceId with Long.parseLong, so it must be a
	 * decimal number. They do nothing when the ProcessData reports no change; otherwise they store
	 * the bytes of its XML.
	 */
	public abstract void setRelevantData(String processInstanceId,
			ProcessData data)
			throws WMWorkflowException;

	/**
	 * Takes the id as a Long, unlike setRelevantData, and returns the raw bytes that
	 * setRelevantData stored in the DATA column.
	 */
	public abstract byte[] getRelevantData(Long processInstanceId)
			throws WMWorkflowException;

	public abstract void deleteProcessInstanceByPackage(String packageId);

	public abstract Collection findProcessInstancesByParentActivity(
			String activityInstanceId);

	public abstract ProcessInstanceDto findProcessInstanceByChildProcess(
			String subFlowProcessInsId) throws WMWorkflowException;

	public abstract boolean isCanReportToNomal(String processId)throws WMWorkflowException;

	/**
	 * The shown counter methods work as a set: add raises SYN_COUNT and sets ISSYN, minus lowers
	 * SYN_COUNT but never below zero, and zero resets both. Each of them throws workflowerr-0105
	 * unless exactly one row matches the id.
	 */
	public abstract void addProcessInstanceSynCount(
			String processInstanceId) throws WMWorkflowException;

	public abstract void minusProcessInstanceSynCount(String processInstanceId) throws WMWorkflowException;

	public abstract void zeroProcessInstanceIsSyn(String processInstanceId) throws WMWorkflowException;

	public abstract void setProcessSign(String procssId, String flag ) throws WMWorkflowException ;
	
	public abstract WorkFlowDto qryWorkFlowByProcessId(String procssId) throws WMWorkflowException ;
	
	/**
	 * Table name that the implementations use when they build SQL; the insert statements spell the
	 * same table in lowercase.
	 */
	public static final String TABLE_NAME = "UOS_PROCESSINSTANCE";
}
