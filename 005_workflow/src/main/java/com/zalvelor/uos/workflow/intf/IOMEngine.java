package com.zalvelor.uos.workflow.intf;

import com.zalvelor.uos.workflow.model.SyncInfoDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;

import java.io.Serializable;

/**
 * 代表IOM引擎的类
 */
public class IOMEngine implements OrderSynchronizer, ProcessStateChanger, WorkOrderCreater,
        Serializable
{

    /**
     * 判断工单是否需要IOM运维来执行消息。
     * 
     * @param orderId 工单流水号（orderCode)
     * @param systemId 系统来源ID
     * @return 同步信息
     */
    @Override
    public SyncInfoDto judgeSyncInfo(String orderId, String systemId)
    {
        // Reports that sync is needed for every order, whatever orderId and systemId are.
        SyncInfoDto syncInfo = new SyncInfoDto();
        syncInfo.setFlag(new Boolean(true));
        return syncInfo;
    }

    /**
     * Accepts any state code and does nothing.
     */
    @Override
    public void reportProcessState(Long processInstId, String message, int state)
    {}

    @Override
    public void processReachedTarget(WorkItemDto workItem)
    {
        // A null workItem throws NullPointerException here.
        System.out.println("执行了IOMEngine.processReachedTarget函数，workItemId=" + workItem.getWorkItemId());
    }

    /**
     * 创建工单
     * 
     * @param importLevel 工单优先级
     * @param parentWorkItemId 父任务ID
     * @param orderId 订单ID
     * @param objCode 对象名称
     * @param objId 对象ID
     * @param content 内容
     * @param mood 发起时心情
     * @param objTypeId 对象类型ID
     * @param processDefIdStr 流程定义ID
     * @param isEmerg 是否紧急工单
     * @param processName 流程名称
     * @return 始终返回null
     */
    @Override
    public Long createWorkOrder(Long importLevel, Long parentWorkItemId, Long orderId,
            String objCode, Long objId, String content, String mood, Long objTypeId,
            String processDefIdStr, boolean isEmerg, String processName)
    {
        // No work order is created; callers always get null, never an ID.
        return null;
    }

    /**
     * Not declared by the implemented interfaces; returns null for any input.
     */
    public String getGroupId(String processXml)
    {
        return null;
    }
}
