/*
 * Shared string keys for the job class and business object id parameters.
 */
package com.zalvelor.uos.service.scheduler;

/**
 * 常量定义
 * 
 */
public class Constants {

	// 参数类型
	public static final String JOB_CLASS = "jobclass";

	public static final String BUSINESS_OBJECT_ID = "busiObjId";

}
