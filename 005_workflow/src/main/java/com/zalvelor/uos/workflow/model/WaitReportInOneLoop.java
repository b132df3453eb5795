/*
 * Serializable wrapper around one mutable boolean, set at construction and changeable through its
 * setter; it holds no other state.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

/*
 * 加签之后，获取加签情况下，一条流程线是否一次等待report后，在
 * 继续走下去
 */
public class WaitReportInOneLoop implements Serializable
{
	
	private boolean isWaitReportInOneLoop;

	public WaitReportInOneLoop(boolean isWaitReportInOneLoop)
	{
		this.isWaitReportInOneLoop = isWaitReportInOneLoop;
	}

	public boolean getIsWaitReportInOneLoop()
	{
		return isWaitReportInOneLoop;
	}

	public void setIsWaitReportInOneLoop(boolean isWaitReportInOneLoop)
	{
		this.isWaitReportInOneLoop = isWaitReportInOneLoop;
	}

}
