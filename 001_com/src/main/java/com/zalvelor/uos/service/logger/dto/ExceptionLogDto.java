/*
 * Holds one exception log entry: the system log fields inherited from SystemLogDto plus an error
 * code, message, resolve advice, class and method names and the stack text. It is a plain bean
 * with no checks, so any field may be null and each setter stores exactly what it is given.
 */
package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;

/**
 * Exception log entry (row of PB_EXCEPTION_LOG).
 */
public class ExceptionLogDto extends SystemLogDto implements Serializable
{
    /**
     * log id (PB_LOG.ID)
     */
    private Long logId;

    /**
     * error code
     */
    private String exceptionCode;

    /**
     * error message
     */
    private String exceptionReason;

    /**
     * advice to resolve the error
     */
    private String exceptionProject;

    /**
     * class name
     */
    private String className;

    /**
     * method name
     */
    private String methodName;

    /**
     * stack record (STACK)
     */
    private String stack;

    /**
     * Separate from the inherited id, though both are documented as PB_LOG.ID; setting one never
     * sets the other.
     */
    public Long getLogId()
    {
        return logId;
    }

    public void setLogId(Long logId)
    {
        this.logId = logId;
    }

    public String getExceptionCode()
    {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode)
    {
        this.exceptionCode = exceptionCode;
    }

    public String getExceptionReason()
    {
        return exceptionReason;
    }

    public void setExceptionReason(String exceptionReason)
    {
        this.exceptionReason = exceptionReason;
    }

    public String getExceptionProject()
    {
        return exceptionProject;
    }

    public void setExceptionProject(String exceptionProject)
    {
        this.exceptionProject = exceptionProject;
    }

    public String getClassName()
    {
        return className;
    }

    public void setClassName(String className)
    {
        this.className = className;
    }

    public String getMethodName()
    {
        return methodName;
    }

    public void setMethodName(String methodName)
    {
        this.methodName = methodName;
    }

    /**
     * The whole stack text is held as one String with no length limit in this class.
     */
    public String getStack()
    {
        return stack;
    }

    public void setStack(String stack)
    {
        this.stack = stack;
    }
}
