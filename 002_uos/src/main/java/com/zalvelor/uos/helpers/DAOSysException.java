package com.zalvelor.uos.helpers;

/**
 * Title: DAO系统异常类
 *  
 */
public class DAOSysException extends RuntimeException {

    /**
     * DAO系统异常类
     * @param ex 异常信息
     */
    public DAOSysException(String ex) {
        super(ex);
    }

    /**
     * 无参构造函数
     */
    public DAOSysException() {
        super();
    }

}
