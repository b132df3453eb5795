/*
 * Holds one system log record as a flat bean, with the ids of module, action and staff stored
 * beside their names rather than looked up by this class. ExceptionLogDto extends it, and
 * SystemLogPageDto carries an array of it for one page. Every field is a wrapper or reference
 * type, so each starts as null, and no setter checks its value.
 */
package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * System log entry (row of PB_LOG with the names of its module, action, log type and staff); base of the typed log DTOs.
 */
public class SystemLogDto implements Serializable
{
    /**
     * log id (PB_LOG.ID)
     */
    private Long id;

    /**
     * module id
     */
    private Long moduleId;

    /**
     * module name (PB_MODULE.NAME)
     */
    private String moduleName;

    /**
     * action id
     */
    private Long actionId;

    /**
     * action name (PB_ACTION.NAME)
     */
    private String actionName;

    /**
     * log type code (PB_LOG_TYPE.LOG_TYPE)
     */
    private String logType;

    /**
     * log type name
     */
    private String logTypeName;

    /**
     * staff id
     */
    private Long staffId;

    /**
     * staff name (UOS_STAFF.STAFF_NAME)
     */
    private String staffName;

    /**
     * staff user name (UOS_STAFF.USERNAME)
     */
    private String userName;

    /**
     * log detail
     */
    private String logDetail;

    /**
     * state
     */
    private String state;

    /**
     * state date
     */
    private Date stateDate;

    /**
     * create date
     */
    private Date createDate;

    /**
     * log date
     */
    private Date logDate;

    /**
     * Returns null until setId is called; the Long wrapper keeps an unset id apart from an id of
     * 0.
     */
    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    /**
     * moduleId and moduleName are set on their own; nothing in this class keeps them consistent.
     * The same holds for actionId and actionName and for staffId, staffName and userName.
     */
    public Long getModuleId()
    {
        return moduleId;
    }

    public void setModuleId(Long moduleId)
    {
        this.moduleId = moduleId;
    }

    public String getModuleName()
    {
        return moduleName;
    }

    public void setModuleName(String moduleName)
    {
        this.moduleName = moduleName;
    }

    public Long getActionId()
    {
        return actionId;
    }

    public void setActionId(Long actionId)
    {
        this.actionId = actionId;
    }

    public String getActionName()
    {
        return actionName;
    }

    public void setActionName(String actionName)
    {
        this.actionName = actionName;
    }

    /**
     * The type code; logTypeName is its display text and is set separately.
     */
    public String getLogType()
    {
        return logType;
    }

    public void setLogType(String logType)
    {
        this.logType = logType;
    }

    public String getLogTypeName()
    {
        return logTypeName;
    }

    public void setLogTypeName(String logTypeName)
    {
        this.logTypeName = logTypeName;
    }

    public Long getStaffId()
    {
        return staffId;
    }

    public void setStaffId(Long staffId)
    {
        this.staffId = staffId;
    }

    public String getStaffName()
    {
        return staffName;
    }

    public void setStaffName(String staffName)
    {
        this.staffName = staffName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getLogDetail()
    {
        return logDetail;
    }

    public void setLogDetail(String logDetail)
    {
        this.logDetail = logDetail;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public Date getStateDate()
    {
        return stateDate;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to that object show
     * through this entry; createDate and logDate behave the same.
     */
    public void setStateDate(Date stateDate)
    {
        this.stateDate = stateDate;
    }

    public Date getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }

    /**
     * logDate, createDate and stateDate are three independent fields; none is derived from
     * another.
     */
    public Date getLogDate()
    {
        return logDate;
    }

    public void setLogDate(Date logDate)
    {
        this.logDate = logDate;
    }
}
