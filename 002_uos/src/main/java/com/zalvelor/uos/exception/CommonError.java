/*
 * Defines the shared error codes "common-0000" to "common-0025" and looks up each code's message
 * and resolution text in two resource bundles. Each exception class in this package builds a
 * CommonError from one of these constants and passes it to its UOSException base. initialize uses
 * the code as the key in both bundles, so every code in use must be present in each bundle.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSError;

import java.util.ResourceBundle;

/**
 * Description:   通用错误类
 */
public class CommonError extends UOSError {
	
	/**
	 * 未分类错误
	 */
	public static final String COMMON_ERROR	 			= "common-0000";
	
	/**
	 * 系统未知错误
	 */
	public static final String SYSTEM_ERROR	 			= "common-0001";
	
	/**
	 * 超出长度错误
	 */
	public static final String FIELD_TOO_LONG	 			= "common-0002";
	
	/**
	 * 数据必填错误
	 */
	public static final String DATA_REQUIRED	 			= "common-0003";
	
	/**
	 * 数据非法错误
	 */
	public static final String DATA_INVALID	 			= "common-0004";
	
	/**
	 * 密钥定义错误
	 */
	public static final String SECRETKEY_ERROR	 		= "common-0005";
	
	/**
	 * 无执照错误
	 */
	public static final String LICENSE_ERROR	 			= "common-0006";
	
	/**
	 * 日期格式错误
	 */
	public static final String DATEFORMAT_ERROR	 		= "common-0007";
	
	/**
	 * XML转换错误
	 */
	public static final String XML_ERROR	 				= "common-0008";
	
	/**
	 * 属性只读错误,即不可做变更
	 */	
	public static final String ATTRIBUTE_READONLY		= "common-0009";
	
	/**
	 * 时间片非法
	 */
	public static final String INVALID_TIMESLICE		= "common-0010";
	
	/**
	 * 对象已存在
	 */
	public static final String OBJECT_ALREADY_EXISTS			= "common-0011";
	/**
	 * 对象可疑
	 */
	public static final String OBJECT_DOUBTFUL			= "common-0012";
	
	/**
	 * 对象不存在
	 */
	public static final String OBJECT_NOTFOUND			= "common-0013";
	
	/**
	 * 远程访问配置错误,没有找到指定JNDI
	 */
	public static final String JNDICONFIG_NOTFOUND			= "common-0014";
	
	/**
	 * 类没有找到错误
	 */
	public static final String CLASS_NOTFOUND			= "common-0015";
	
	/**
	 * 方法没有找到错误
	 */
	public static final String METHOD_NOTFOUND			= "common-0016";
	
	/**
	 * 远程访问错误
	 */
	public static final String REMOTE_ERROR	 			= "common-0017";
	
	/**
	 * ejbCreate错误
	 */
	public static final String EJBCREATE_ERROR	 		= "common-0018";	
	
	/**
	 * I/O错误
	 */
	public static final String IO_ERROR	 				= "common-0019";	
	
	/**
	 * 命名服务错误
	 */
	public static final String NAMING_ERROR	 			= "common-0020";	
	
	/**
	 * JMS错误
	 */
	public static final String JMS_ERROR	 				= "common-0021";
	
	/**
	 * 实例化错误
	 */
	public static final String CLASS_NOTINITED		 		= "common-0022";	
	
	/**
	 * 方法访问非法错误
	 */
	public static final String ACCESS_INVALID		 		= "common-0023";
	
	/**
	 * 引用目标实例化错误
	 */
	public static final String REF_TARGET_INVOCATION		= "common-0024";	
	
	/**
	 * 数据库访问错误
	 */
	public static final String SQL_ERROR		 			= "common-0025";	
				
	/**
	 * 消息资源
	 */
	private static final transient ResourceBundle messageRes = ResourceBundle.getBundle("com.zalvelor.uos.exception.MessageResources");
	
	/**
	 * 解决资源
	 */
	private static final transient ResourceBundle resolveRes = ResourceBundle.getBundle("com.zalvelor.uos.exception.ResolveResources");
	
	/**
	 * 构造函数
	 */		
    public CommonError(String errorCode) {
    	// The code is passed unchanged to UOSError.
    	super(errorCode);
    }
				        
    /**
     * Both bundles are static fields loaded once when the class initializes, so a missing bundle
     * makes the first use of the class fail; a missing key makes ResourceBundle.getString throw
     * MissingResourceException.
     */
    public void initialize(String errorCode) {
    	
    	// The message is looked up first, so if its key is missing the resolution is never set.
    	setErrorMessage(messageRes.getString(errorCode));
    	setErrorResolve(resolveRes.getString(errorCode));
    }

}
