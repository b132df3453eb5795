package com.zalvelor.uos.util.dao;

/**
 * Unchecked, so callers are not forced to catch it even where methods declare it.
 */
public class DAOUtilsException extends RuntimeException {

	public DAOUtilsException() {
		super();
	}
	
    /**
     * 创建一个新的<code>DAOUtilsException</code>实例.
     * @param msg 异常的详细消息
     */
    public DAOUtilsException(String msg) {
       super(msg);
    }
    
    /**
     * 创建一个新的<code>DAOUtilsException</code>实例.
     * @param msg 异常的详细消息
     * @param cause 异常的来源
     */
    public DAOUtilsException(String msg, Throwable cause) {
    	super(msg, cause);
    }
    
    public DAOUtilsException(Throwable cause) {
    	super(cause);
    }
}
