package com.zalvelor.uos.workflow.intf;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.SyncInfoDto;

/**
 * 运维工单同步相关接口
 */
public interface OrderSynchronizer
{

    /**
     * 判断工单是否需要IOM运维来执行消息。
     * 
     * @param orderId 工单流水号（orderCode)
     * @param systemId 系统来源ID
     * @return 同步信息
     */
    SyncInfoDto judgeSyncInfo(String orderId, String systemId) throws UOSException;

}
