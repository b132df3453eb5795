/*
 * Collects the filter values for a log search as a mutable bean: string codes, id arrays, a date
 * range, counts and a backup flag, each set and read independently with no cross-checks. The two
 * id arrays become query text on demand through StringUtils.getQryCondtion in getModuleIdQueryStr
 * and getActionIdQueryStr, so that text always reflects the arrays as they are at call time. The
 * LOG_OPER_DELETE and LOG_OPER_BACKUP constants are fixed strings beside the operation type, but
 * setOperType accepts any string.
 */
package com.zalvelor.uos.service.logger.dto;

import com.zalvelor.uos.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * \u67E5\u8BE2\u6761\u4EF6
 * <p/>
 */


public class QueryCondition implements Serializable {
    /**
     * \u65E5\u5FD7\u7C7B\u578B
     */
    private String logType;

    /**
     * ModuleID\u6570\u7EC4
     */
    private String[] moduleIdArr;

    /**
     * ActionID\u6570\u7EC4
     */
    private String[] actionIdArr;

    /**
     * \u65F6\u95F4\u7684\u4E0B\u9650
     */
    private Date operBeginDate;

    /**
     * \u65F6\u95F4\u7684\u4E0A\u9650
     */
    private Date operEndDate;

    /**
     * \u65E5\u5FD7\u72B6\u6001
     */
    private String state;

    /**
     * \u64CD\u4F5C\u7C7B\u578B
     */
    private String operType;

    /**
     * \u662F\u5426\u5305\u542B\u5907\u4EFD\u65E5\u5FD7
     */
    private boolean isIncludeBackUp;

    /**
     * \u65E5\u5FD7\u8BB0\u5F55\u5220\u9664\u6B21\u6570
     */
    private Long deleteCountOnce;

    /**
     * \u5907\u4EFD\u6B21\u6570
     */
    private Long backupCountOnce;

    /**
     * \u64CD\u4F5C\u5458\u5DE5\u540D\u5B57
     */
    private String operUserName;

    /**
     * \u65E5\u5FD7\u8BB0\u5F55\u7684\u65B9\u5F0F\uFF1A\u5220\u9664
     */
    public static final String LOG_OPER_DELETE = "DELETE";

    /**
     * \u65E5\u5FD7\u8BB0\u5F55\u7684\u65B9\u5F0F\uFF1A\u5907\u4EFD\u5220\u9664
     */
    public static final String LOG_OPER_BACKUP = "BACKUP";


    /**
     * All reference fields start null and the backup flag false; nothing is required at
     * construction.
     */
    public QueryCondition() {
    }

    /**
     * \u82B1\u9500\u65E5\u5FD7\u5220\u9664\u6B21\u6570
     * @return Long
     */
    public Long getDeleteCountOnce() {
        return deleteCountOnce;
    }

    /**
     * \u5199\u82B1\u9500\u65E5\u5FD7\u5220\u9664\u6B21\u6570
     *
     * @param deleteCountOnce Long
     */
    public void setDeleteCountOnce(Long deleteCountOnce) {
        // Boxed Long, so null means unset; there is no range check, and zero or negative values
        // are stored too.
        this.deleteCountOnce = deleteCountOnce;
    }

    /**
     * \u82B1\u9500\u65E5\u5FD7\u5907\u4EFD\u6B21\u6570
     * @return Long
     */
    public Long getBackupCountOnce() {
        return backupCountOnce;
    }

    /**
     * \u5199\u82B1\u9500\u65E5\u5FD7\u5907\u4EFD\u6B21\u6570
     *
     * @param backupCountOnce Long
     */
    public void setBackupCountOnce(Long backupCountOnce) {
        // Same rules as the delete count: null allowed, no range check.
        this.backupCountOnce = backupCountOnce;
    }


    /**
     * get\u64CD\u4F5C\u7C7B\u578B
     * @return String
     */
    public String getOperType() {
        return operType;
    }

    /**
     * set\u64CD\u4F5C\u7C7B\u578B
     *
     * @param operType String
     */
    public void setOperType(String operType) {
        // Any string is accepted, not only LOG_OPER_DELETE or LOG_OPER_BACKUP.
        this.operType = operType;
    }

    /**
     * iSIncludeBackUp
     *
     * @return boolean
     */
    public boolean getIsIncludeBackUp() {
        // Because it is named getIsIncludeBackUp, JavaBeans introspection sees the property as
        // isIncludeBackUp rather than includeBackUp.
        return isIncludeBackUp;
    }

    /**
     * iSIncludeBackUpSet
     *
     * @param isIncludeBackUp boolean
     */
    public void setIsIncludeBackUp(boolean isIncludeBackUp) {
        this.isIncludeBackUp = isIncludeBackUp;
    }
    /**
     * \u83B7\u53D6\u65E5\u5FD7\u7C7B\u578B
     * @return \u65E5\u5FD7\u7C7B\u578B
     */
    public String getLogType() {
        return logType;
    }

    /**
     * \u8BBE\u7F6E\u65E5\u5FD7\u7C7B\u578B
     *
     * @param logType \u65E5\u5FD7\u7C7B\u578B
     */
    public void setLogType(String logType) {
        this.logType = logType;
    }

    /**
     * \u83B7\u53D6ModuleId\u6570\u7EC4
     *
     * @return String[]
     */
    public String[] getModuleIdArr() {
        return moduleIdArr;
    }

    public void setModuleIdArr(String[] moduleIdArr) {
        // Stores the caller's array itself, not a copy, so later edits to that array change the
        // text getModuleIdQueryStr produces.
        this.moduleIdArr = moduleIdArr;
    }

    /**
     * \u83B7\u53D6ActionId\u6570\u7EC4
     *
     * @return String[]
     */

    public String[] getActionIdArr() {
        return actionIdArr;
    }

    /**
     * \u8BBE\u7F6EActionId\u6570\u7EC4
     *
     * @param actionIdArr String[]
     */
    public void setActionIdArr(String[] actionIdArr) {
        // Also stored by reference, which affects getActionIdQueryStr the same way.
        this.actionIdArr = actionIdArr;
    }

    /**
     * \u83B7\u5F97\u65F6\u95F4\u7684\u4E0B\u9650
     *
     * @return java.util.Date
     */
    public Date getOperBeginDate() {
        return operBeginDate;
    }

    /**
     * operBeginDate
     *
     * @param operBeginDate java.util.Date
     */
    public void setOperBeginDate(Date operBeginDate) {
        // The Date object is kept by reference; changing it afterwards moves the lower bound.
        this.operBeginDate = operBeginDate;
    }

    /**
     * \u67E5\u8BE2\u65F6\u95F4\u7684\u4E0A\u9650
     *
     * @return java.util.Date
     */
    public Date getOperEndDate() {
        return operEndDate;
    }

    /**
     * operEndDate
     *
     * @param operEndDate java.util.Date
     */
    public void setOperEndDate(Date operEndDate) {
        // No check that the upper bound lies after operBeginDate; an inverted range is stored as
        // given.
        this.operEndDate = operEndDate;
    }

    /**
     * \u83B7\u5F97\u65E5\u5FD7\u72B6\u6001
     *
     * @return String
     */
    public String getState() {
        return state;
    }

    /**
     * \u8BBE\u5B9A\u65E5\u5FD7\u72B6\u6001
     *
     * @param state String
     */
    public void setState(String state) {
        // The state string is stored unchecked.
        this.state = state;
    }

    /**
     * \u8BBE\u7F6E\u64CD\u4F5C\u8005
     *
     * @param operUserName String
     */
    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    /**
     * \u83B7\u5F97\u64CD\u4F5C\u8005
     *
     * @return String
     */
    public String getOperUserName() {
        return operUserName;
    }

    /**
     * \u83B7\u5F97ModuleID\u67E5\u8BE2\u6761\u4EF6
     *
     * @return String
     */
    public String getModuleIdQueryStr() {
        // Recomputed on every call from the current array with the flag false; a null or empty
        // array goes straight to StringUtils.getQryCondtion, whose output decides the result.
        return StringUtils.getQryCondtion(this.moduleIdArr, false);
    }

    /**
     * \u83B7\u5F97ActionID\u67E5\u8BE2\u6761\u4EF6
     *
     * @return String
     */
    public String getActionIdQueryStr() {
        // Same conversion for the action ids, with the same false flag.
        return StringUtils.getQryCondtion(this.actionIdArr, false);
    }
}
