/*
 * Declares the persistence operations for UOS_ERROR records carried as ErrorDto: insert, update,
 * delete by dispatch error id, and lookup by that id or by queue id.
 */
package com.zalvelor.uos.workflow.service.error.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

public interface ErrorDAO
{
	public ErrorDto createError(ErrorDto error) throws WMWorkflowException,UOSException;
	public void updateError(ErrorDto error) throws WMWorkflowException,UOSException;
	
	public void deleteError(long dispatchErrorId) throws WMWorkflowException,UOSException;
	public ErrorDto findErrorById(long dispatchErrorId) throws WMWorkflowException,UOSException;
	/**
	 * Returns a single ErrorDto, not a list, even for a queue id.
	 */
	public ErrorDto findErrorByQueueId(long queueId) throws WMWorkflowException,UOSException;

}
