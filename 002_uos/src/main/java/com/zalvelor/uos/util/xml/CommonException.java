/*
 * Unchecked exception whose constructors print a console line with the message and, when one is
 * given, the cause's class and message, besides passing them to RuntimeException.
 */
package com.zalvelor.uos.util.xml;

/**
 * <p>
 * 
 * @ClassName: CommonException
 * @Description: 通用异常类，将发生的错误信息输出到控制台，供分析问题使用
 */
public class CommonException extends RuntimeException {

    /**
     * 构造方法
     */
    public CommonException() {
        System.out.println("触发了CommonException！");
    }

    /**
     * 构造方法
     * 
     * @param message
     *            错误提示信息
     */
    public CommonException(String message) {
        super(message);
        System.out.println("触发了CommonException，错误提示为：" + message);
    }

    /**
     * 构造方法
     * 
     * @param message
     *            错误提示信息
     * @param cause
     *            源错误的详细信息
     */
    public CommonException(String message, Throwable cause) {
        super(message, cause);
        System.out.println("触发了CommonException，错误提示为：" + message);
        // cause must not be null here, since getClass on null throws NullPointerException while
        // the exception is still being built.
        System.out.println("源错误类为：" + cause.getClass() + "，错误信息为：" + cause.getMessage());
    }

    /**
     * 构造方法
     * 
     * @param cause
     *            源错误的详细信息
     */
    public CommonException(Throwable cause) {
        super(cause);
        System.out.println("源错误类为：" + cause.getClass() + "，错误信息为：" + cause.getMessage());
    }

}
