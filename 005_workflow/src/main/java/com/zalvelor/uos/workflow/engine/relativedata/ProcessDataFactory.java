/*
 * Creates the workflow's ProcessData by loading the class named in PROCESS_DATA_CLASS through
 * reflection and calling its no-argument constructor, so each call returns a new instance.
 */
package com.zalvelor.uos.workflow.engine.relativedata;

import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

/**
 *<p>Title:</p> 
 *<p>Description:RelativeData的相关工厂类</p> 
 */
public class ProcessDataFactory
{
	public static final String PROCESS_DATA_CLASS="com.zalvelor.uos.workflow.engine.relativedata.ProcessDataDOM4J";
	/**
	 * 生成默认的RelativeData实例(ProcessData实例)
	 * @return
	 * @throws WMWorkflowException
	 */
	public static  ProcessData getProcessData()throws  WMWorkflowException
	{
		ProcessData processData=null;
		String className=PROCESS_DATA_CLASS;
		try
		{
			// Any failure is wrapped in WMWorkflowException: the class cannot be loaded, it has no
			// accessible no-argument constructor, or it is not a ProcessData.
			Class clazz=Class.forName(className);
			processData=(ProcessData)clazz.newInstance();
		}
		catch(Exception ex)
		{
			throw new WMWorkflowException(ex);
		}
		return processData;
	}
	
}
