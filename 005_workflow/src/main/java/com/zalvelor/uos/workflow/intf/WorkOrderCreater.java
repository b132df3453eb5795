package com.zalvelor.uos.workflow.intf;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.WorkItemDto;

/**
 * 运维工单创建相关接口
 */
public interface WorkOrderCreater
{

    /**
     * 建立工单
     * 
     * @param importLevel 工单优先级
     * @param parentWorkItemId 父任务ID
     * @param orderId 订单ID
     * @param objCode 受理单名称
     * @param objId 受理单ID
     * @param content 内容
     * @param mood 发起时心情
     * @param objTypeId 受理单类型ID
     * @param processDefIdStr 流程定义ID
     * @param isEmerg 是否紧急工单
     * @param processName 流程名称
     * @return 新工单工单ID
     */
    Long createWorkOrder(Long importLevel, Long parentWorkItemId, Long orderId, String objCode,
            Long objId, String content, String mood, Long objTypeId, String processDefIdStr,
            boolean isEmerg, String processName) throws UOSException;

    /**
     * 任务已经就绪
     * 
     * @param workItem 任务
     */
    void processReachedTarget(WorkItemDto workItem) throws UOSException;

}
