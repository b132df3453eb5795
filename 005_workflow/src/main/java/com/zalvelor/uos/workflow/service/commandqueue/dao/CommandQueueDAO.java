package com.zalvelor.uos.workflow.service.commandqueue.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.Collection;

/**
 * 功能描述：CommandQueue的DAO接口。
 */
public interface CommandQueueDAO {

    /**
     * 功能描述：执行Command Queue相关表的INSERT操作。
     * 
     * @param commandQueue
     *            Command Queue数据对象CommandQueueDto。
     * @return Command Queue数据对象CommandQueueDto。
     * @throws WMWorkflowException
     *            工作流异常
     * @throws UOSException
     *            OPF异常
     */
    CommandQueueDto createCommandQueue(CommandQueueDto commandQueue)
            throws WMWorkflowException, UOSException;

    /**
     * 功能描述：执行Command Queue相关表的UPDATE操作。
     * 
     * @param commandQueue
     *            Command Queue数据对象CommandQueueDto。
     * @throws WMWorkflowException
     *            工作流异常
     * @throws UOSException
     *            OPF异常
     */
    void updateCommandQueue(CommandQueueDto commandQueue)
            throws WMWorkflowException, UOSException;

    /**
     * 功能描述：执行Command Queue相关表的DELETE操作。
     * 
     * @param queueId
     *            Command Queue的队列主键。
     * @throws WMWorkflowException
     *            工作流异常
     * @throws UOSException
     *            OPF异常
     */
    void deleteCommandQueue(long queueId) throws WMWorkflowException,
            UOSException;

    /**
     * 功能描述：执行Command Queue相关表的DELETE操作,按流程实例id来删除
     * 
     * @param processInstanceId
     *            流程实例ID
     * @throws WMWorkflowException
     *            工作流异常
     * @throws UOSException
     *            OPF异常
     */
    void deleteCommandQueueByProcessInstanceId(String processInstanceId)
            throws WMWorkflowException, UOSException;

    /**
     * 功能描述：执行Command Queue相关表的SELECT操作。
     * 
     * @param queueId
     *            Command Queue的队列主键。
     * @return Command Queue数据对象CommandQueueDto。
     * @throws WMWorkflowException
     *            工作流异常
     * @throws UOSException
     *            OPF异常
     */
    CommandQueueDto findCommandQueueById(long queueId)
            throws WMWorkflowException, UOSException;

    /**
     * 功能描述：执行Command Queue相关表的SELECT操作,按状态查询。
     * 
     * @param processInstanceId
     *            流程实例ID
     * @param queueState
     *            队列状态
     * @return Command Queue数据对象CommandQueueDto。
     */
    Collection findCommandQueueByState(String processInstanceId,
            String queueState);

    /**
     * 功能描述：执行Command Queue相关表的SELECT操作,查询没有执行过的任务。
     * 
     * @return Command Queue数据对象CommandQueueDto。
     */
    Collection findCommandQueueByNotExec();

    /**
     * 功能描述：把序列化后的命令写入数据库。
     * 
     * @param queueId
     *            队列主键
     * @param command
     *            序列化后的命令
     * @throws WMWorkflowException
     *            工作流异常
     */
    void setCommand(String queueId, byte[] command) throws WMWorkflowException;

    /**
     * 功能描述：取出指定ID队列的序列化的命令。
     * 
     * @param queueId
     *            队列ID
     * @return 序列化的命令byte数组
     * @throws WMWorkflowException
     *            异常
     */
    byte[] getCommand(Long queueId) throws WMWorkflowException;

    /**
     * 功能描述：通过流程ID[相当于Order
     * ID]查找主单的组合单的表，并返回组合单的组合单ID。
     * 
     * @param processInstanceId
     *            流程实例ID
     * @return 组合单ID
     * @throws WMWorkflowException
     *            异常
     * @throws UOSException
     *            异常
     */
    String getGroupIDByProcessInstance(String processInstanceId)
            throws WMWorkflowException, UOSException;

    /**
     * 功能描述：通过主流程ID查找主流程的所有子流程ID。
     * 
     * @param orderId
     *            组合单ID
     * @return 子流程实例ID集合
     */
    Collection getProcessInstanceIdsByGroupID(String orderId);

    /**
     * 
     * 功能描述：修改队列 的orderid
     * 
     * @param queueId
     * @param orderId
     * @throws WMWorkflowException
     * @throws UOSException
     */
    void modOrderId(String queueId, String orderId)
            throws WMWorkflowException, UOSException;

}
