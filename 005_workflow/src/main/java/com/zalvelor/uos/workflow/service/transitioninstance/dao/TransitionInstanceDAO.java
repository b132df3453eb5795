package com.zalvelor.uos.workflow.service.transitioninstance.dao;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.model.TracerInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implementations are chosen per database. The factory appends the database type to this
 * interface's fully qualified name, so each implementation must live in this package and be named
 * TransitionInstanceDAO plus that suffix. Methods that declare no throws clause can still fail
 * with unchecked exceptions such as DAOSysException, as the Oracle and Sybase overrides show.
 */
public abstract interface TransitionInstanceDAO {

	/**
	 * Shared table name for SQL built in implementations, as in the Sybase canFindPath query. The
	 * Oracle getAllTranInsToActInsId query spells the name out instead, so renaming the table
	 * means changing both.
	 */
	public static final String TABLE_NAME = "UOS_TRANSITIONINSTANCE";
	
	/**
	 * 增加迁移实例
	 * @param t 迁移实例
	 * @return 迁移实例
	 * @throws WMWorkflowException
	 */
	public TransitionInstanceDto createTransitionInstance(TransitionInstanceDto t) throws WMWorkflowException;

	/**
	 * 按主键查找迁移实例
	 * @param possibleKey 主键
	 * @return 迁移实例
	 * @throws WMWorkflowException
	 */
	public TransitionInstanceDto findTransitionInstance(String possibleKey) throws WMWorkflowException;

	/**
	 * 更新迁移实例
	 * @param t 迁移实例
	 * @throws WMWorkflowException
	 */
	public void updateTransitionInstance(TransitionInstanceDto t) throws WMWorkflowException;

	/**
	 * 取得迁移实例集合
	 * @param piid 流程实例id
	 * @param tdid 迁移定义id
	 * @return 迁移实例集合
	 * @throws WMWorkflowException
	 */
	public Collection findTransitionInstances(String piid, String tdid) throws WMWorkflowException;

	/**
	 * 以源节点查找迁移实例
	 * @param fromActivityInstanceId 源节点id
	 * @param processInstanceId 流程实例id
	 * @return 迁移实例集合
	 */
	public Collection findTransitionInstancesByFromActivity(String fromActivityInstanceId, String processInstanceId);

	/**
	 * 以流程实例id查找迁移实例
	 * @param processInstanceId 流程实例id
	 * @return 迁移实例
	 */
	public TracerInstanceDto findTransitionInstancesByProcessInstance(String processInstanceId);

	/**
	 * 以流程实例id查找历史迁移实例
	 * @param processInstanceId 流程实例id
	 * @return 迁移实例
	 */
	public TracerInstanceDto findTransitionInstancesByProcessInstance4History(String processInstanceId);

	/**
	 * 以流程实例id查找迁移实例
	 * @param processInstanceId 流程实例id
	 * @param piid 流程实例id
	 * @return 迁移实例
	 */
	public TracerInstanceDto findTransitionInstancesByProcessInstance4SF(String processInstanceId, String piid);

	/**
	 * 以目标节点查找迁移实例
	 * @param toActivityInstanceId 目标节点id
	 * @param processInstanceId 流程实例id
	 * @return 迁移实例集合
	 */
	public Collection findTransitionInstancesByToActivity(String toActivityInstanceId, String processInstanceId);

	/**
	 * 按查询列表查找迁移实例
	 * @param startIndex 开始记录数
	 * @param count 请求记录数
	 * @param conditions 查询条件集合
	 * @return 迁移实例
	 */
	public DataListChunk findTransitionInstances(int startIndex, int count, WMFilter conditions);

	/**
	 * (回退过程)删除迁移实例
	 * @param processInstanceId 流程实例id
	 */
	public void deleteTransitionInstanceByPackage(String processInstanceId);

	/**
	 * 两个节点是否有迁移关系
	 * @param fromActivityInstanceId 源节点id 
	 * @param toActivityInstanceId 目标节点id
	 * @return true－存在, false－不存在
	 */
	public boolean canFindPath(String fromActivityInstanceId, String toActivityInstanceId);

	/**
	 * 取得同一流程下相同路由数目
	 * @param processInstanceId 流程实例id
	 * @param fromActivityInstanceId 源节点id
	 * @param toActivityInstanceId 目标节点id
	 * @param transitionDefinitionId 迁移定义id
	 * @return 路由数目
	 */
	public int countTransitionInstance(String processInstanceId, String fromActivityInstanceId,
			String toActivityInstanceId, String transitionDefinitionId);

	/**
	 * 取得流程的所有可以到某节点当前正在执行的迁移路径
	 * @param activityInstanceId 源节点id
	 * @param isLatest 是否为最新版本
	 * @return 迁移列表
	 */
	public Collection findTransitionNodes(String activityInstanceId, boolean isLatest);

	/**
	 * 取得流程某节点所有迁移路径的集合
	 * @param activityInstanceId 源节点id
	 * @param isLatest 是否为最新版本
	 * @return 迁移列表
	 */
	public Collection findAllTransitionNodes(String activityInstanceId, boolean isLatest);

	/**
	 * 更新迁移实例
	 * @param activityInstanceId 节点实例id
	 * @param transitionList 迁移实例集合
	 * @param state 状态
	 */
	public void updateTransitionInstance(String activityInstanceId, Collection transitionList,
			String state);
	/** getAllTranInsToActInsId: <br/>
     * 取得从开始节点到当前节点所有迁移实例集合,按从大到小排序
     * (回退)
     * 
     * @param toActivityInstanceId
     * @return
     */
    public ArrayList getAllTranInsToActInsId(String toActivityInstanceId);
}
