package com.zalvelor.uos.workflow.intf;

import com.zalvelor.uos.UOSException;

/**
 * 运维工单状态变更相关接口
 */
public interface ProcessStateChanger
{

    /** 流程开始上报操作, 参数: 流程实例ID, WM_START_REPORT */
    public static final int WM_START_REPORT = 1;

    /** 流程结束操作. 参数: 流程实例ID, WM_END_REPORT */
    public static final int WM_END_REPORT = 2;

    /** 流程错误上报操作. 参数: 流程实例ID, WM_ERROR_REPORT */
    public static final int WM_ERROR_REPORT = 3;

    /** 流程正常上报. 参数: 流程实例ID, WM_NORMAL_REPORT */
    public static final int WM_NORMAL_REPORT = 4;

    /** 流程置0. 参数: 流程实例ID, WM_ZERO_REPORT */
    public static final int WM_ZERO_REPORT = 5;

    /** 回退工单上报. 参数: 流程实例ID, WM_ROLLBACK_REPORT */
    public static final int WM_ROLLBACK_REPORT = 6;

    /** 流程恢复上报. 参数: 流程实例ID, WM_RESUME_REPORT */
    public static final int WM_RESUME_REPORT = 7;

    /**
     * Codes 8 to 12 have no description. Every code must stay unique, because reportProcessState
     * receives only the int and implementations can tell states apart by number alone.
     */
    public static final int WM_CHANGE_REPORT = 8;

    public static final int WM_SYNWAIT_REPORT = 9;

    public static final int WM_WAITTONORMAL_REPORT = 10;

    public static final int WM_ROLLBACKTONOMAL_REPORT = 11;

    public static final int WM_WAITROLLBACK_REPORT = 12;

    /**
     * 流程状态上报函数
     * 
     * @param processInstId 流程实例ID
     * @param message 消息
     * @param state 状态
     */
    void reportProcessState(Long processInstId, String message, int state) throws UOSException;
}
