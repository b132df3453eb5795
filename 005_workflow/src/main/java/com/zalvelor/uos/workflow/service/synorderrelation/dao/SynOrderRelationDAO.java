package com.zalvelor.uos.workflow.service.synorderrelation.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.SynOrderRelationDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

/**
 * <pre>
 * 1. 概述: 接口类，定义写SYN_ORDER_RELATION表的基本方法集合：增/删/改/查
 *          实现类：SynOrderRelationDAOImpl
 * </pre>
 */
public interface SynOrderRelationDAO {

	/**
	 * 新增SynOrderRelationDto记录
	 * @param synOrderRelationDto
	 * @return
	 */
	public SynOrderRelationDto createSynOrderRelation(SynOrderRelationDto synOrderRelationDto) throws WMWorkflowException,UOSException;

	/**
	 * 更新SYN_ORDER_RELATION表中的记录
	 * @param synOrderRelationDto
	 */
	public void updateSynOrderRelation(SynOrderRelationDto synOrderRelationDto) throws WMWorkflowException,UOSException;

	/**
	 * 删除SynOrderRelation表的一条记录，根据id
	 * @param id
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public void deleteSynOrderRelation(long id) throws WMWorkflowException,UOSException;

	/**
	 * 根据id查询SynOrderRelation记录
	 * @param id
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public com.zalvelor.uos.workflow.model.SynOrderRelationDto findSynOrderRelationById(long id) throws WMWorkflowException,UOSException;


	/**
	 * 修改状态
	 * @param processInstanceId 订单PID
	 * @param activityId 环节子ID
	 * @param status 需要修改的状态
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public void updateState(String processInstanceId, String activityId, String status)
			throws WMWorkflowException, UOSException;
}
