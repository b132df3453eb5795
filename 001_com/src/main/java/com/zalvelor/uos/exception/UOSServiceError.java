/*
 * Error descriptor for the service layer. String constants name error codes, and initialize
 * resolves a code into a display message and a resolution hint from the shared resource bundle.
 * Codes are grouped by prefix for script evaluation, system logging and menu operations.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSError;

import java.util.ResourceBundle;

public class UOSServiceError extends UOSError {
    /**
     * Loaded once when the class is initialized. If the named bundle cannot be found, getBundle
     * throws MissingResourceException and the class fails to initialize.
     */
    private static final transient ResourceBundle messageRes = 
        ResourceBundle.getBundle( "com.zalvelor.uos.exception.Resources" );

    public UOSServiceError(String key) {
	    super(key);
    }

    /**
     * Every code needs two bundle entries: the code itself and the code prefixed with RESOLV_. For
     * LOG_DELETE_ERROR these are SYSTEMLOGGER_ERROR019 and RESOLV_SYSTEMLOGGER_ERROR019. getString
     * throws MissingResourceException if either one is missing.
     */
    public void initialize(String key) {
		this.setErrorMessage( messageRes.getString(key) );
		this.setErrorResolve( messageRes.getString( new StringBuffer().append("RESOLV_").append(key).toString() ) );		
	}	
	
/*****供BeanShellUtils 使用----------------------开始****************************************/
	//BeanShellUtils：脚本eval错误
	public static final String	BEANSHELL_EVAL_ERROR=	"BUSIOBJ_ERR001";
	//BeanShellUtils：对象方法调用错误
	public static final String	BUSIOBJ_EXE_ERROR=	"BUSIOBJ_ERR002";
/***************************************结束************************************************/
	
	/*****供SystemLogger类使用----------------------开始****************************************/
	//日志文件类型表记录不存在
	public static final String	LOG_TYPE_FIND_ERROR=	"SYSTEMLOGGER_ERROR001";
	//基本日志文件记录新增错误
	public static final String	LOG_BASE_ADD_ERROR=	"SYSTEMLOGGER_ERROR002";

	/**
	 * Constants without a note still need both bundle entries. Code values must stay unique, since
	 * two constants sharing a string would resolve to the same message.
	 */
	public static final String LOG_SEQUENCE_ERROR="SYSTEMLOGGER_ERROR003";
	//员工在线及操作表记录新增错误
	public static final String	LOG_STAFFONLINE_ADD_ERROR=	"SYSTEMLOGGER_ERROR004";
	//异常情况表记录新增错误
	public static final String	LOG_EXCEPTION_ADD_ERROR=	"SYSTEMLOGGER_ERROR005";
	//接口调用记录表记录新增错误
	public static final String	LOG_INTERFACE_ADD_ERROR=	"SYSTEMLOGGER_ERROR006";
	//定时任务信息表记录新增错误
	public static final String	LOG_TIMING_ADD_ERROR=	"SYSTEMLOGGER_ERROR007";
	//激活、监听JMS错误
	public static final String	LOG_JMS_OPERATION_ERROR=	"SYSTEMLOGGER_ERROR008";
	//基本日志文件记录查询错误
	public static final String	LOG_BASE_FIND_ERROR=	"SYSTEMLOGGER_ERROR009";
	//员工在线及操作表记录查询错误
	public static final String	LOG_STAFFONLINE_FIND_ERROR=	"SYSTEMLOGGER_ERROR010";
	//异常情况表记录查询错误
	public static final String	LOG_EXCEPTION_FIND_ERROR=	"SYSTEMLOGGER_ERROR011";
	//接口调用记录表记录查询错误
	public static final String	LOG_INTERFACE_FIND_ERROR=	"SYSTEMLOGGER_ERROR012";
	//定时任务信息表记录查询错误
	public static final String	LOG_TIMING_FIND_ERROR=	"SYSTEMLOGGER_ERROR013";
	//SystemLogger初始化错误，服务器连接错误
	public static final String	SYSTEMLOGGER_JNDI_ERROR=	"SYSTEMLOGGER_ERROR014";
	//其它系统EJB接口调用错误
	public static final String	INTERFACE_EJB_ERROR=	"SYSTEMLOGGER_ERROR015";
	//错误堆栈信息CLOB转化错误
	public static final String	SET_STACK_BLOB_ERROR=	"SYSTEMLOGGER_ERROR016";
	//日志类型名称匹配错误
	public static final String	LOG_TYPE_TRANSLATE_ERROR=	"SYSTEMLOGGER_ERROR017";
	
	public static final String	LOG_DTO_DATEREQUIRED_ERROR=	"SYSTEMLOGGER_ERROR018";
	
	/**
	 * Codes 019 to 023 continue the SYSTEMLOGGER_ERROR numbering after 018, so a new logger code
	 * takes the next free number.
	 */
	public static final String LOG_DELETE_ERROR ="SYSTEMLOGGER_ERROR019";
	
	public static final String LOG_BACKUP_ERROR ="SYSTEMLOGGER_ERROR020";
	
	public static final String LOG_DELETE_COUNT_ERROR ="SYSTEMLOGGER_ERROR021";
	
	public static final String LOG_STAFFONLINE_UPDATE_ERROR = "SYSTEMLOGGER_ERROR022";
    
	public static final String LOG_STAFFONLINE_SETLOGOUT_ERROR = "SYSTEMLOGGER_ERROR023";
	
	
/*****供SystemMyMenu类使用----------------------开始****************************************/
   //验证失败
    public static final String MY_MENU_VALIDATE = "SYSTEMMYMENU_ERROR001";
    //添加失败
    public static final String ADD_MY_MENU_ERROR = "SYSTEMMYMENU_ERROR002";
    //删除失败
    public static final String DEL_MY_MENU_ERROR = "SYSTEMMYMENU_ERROR003";
}
