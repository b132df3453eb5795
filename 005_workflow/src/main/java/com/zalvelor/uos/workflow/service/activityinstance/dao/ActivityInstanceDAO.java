/*
 * Declares the persistence contract for activity instances stored in the UOS_ACTIVITYINSTANCE
 * table. It covers creating, finding, updating, paging and deleting rows, storing and reading a
 * per-instance binary DATA value, reading and assigning attributes, and lookups for atom activity
 * instances and related definitions. Callers get an implementation from
 * ActivityInstanceDAOFactory, which picks a database-specific class by name. The Oracle, Informix
 * and SQL Server classes shown override only instance creation and the binary data methods of this
 * contract and inherit the rest.
 */
package com.zalvelor.uos.workflow.service.activityinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidAttributeException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.Collection;

public interface ActivityInstanceDAO {
	/**
	 * Besides naming the table, the shown implementations pass this name to SequenceGenerator as
	 * the key for new activity instance ids.
	 */
	public static final String TABLE_NAME = "UOS_ACTIVITYINSTANCE";

	/**
	 * In the shown implementations the argument is cloned and left untouched, and the returned
	 * clone carries the id, which is generated when the caller left it null.
	 */
	public ActivityInstanceDto createActivityInstance(
			ActivityInstanceDto actInstance) throws WMWorkflowException,
			UOSException;
	
	public ActivityInstanceDto findActivityInstance(String activityInstanceId)
			throws WMWorkflowException;

	public void updateActivityInstance(ActivityInstanceDto actInstance)
			throws WMWorkflowException;

	public Collection findActivityInstanceByProcess(Long processInstanceId)
			throws WMWorkflowException;

	public DataListChunk findActivityInstances(int beginIndex, int pageSize,
			WMFilter filter) throws WMWorkflowException;

	/**
	 * The ids arrive as strings and are parsed with Long.parseLong, so a non-numeric id fails with
	 * NumberFormatException before any row is written.
	 */
	public void setRelevantData(String processInstanceId,
			String activityInstanceId, byte[] data) throws WMWorkflowException;

	/**
	 * The shown implementations return null when no row matches both ids. Both Long ids are
	 * unboxed, so neither may be null.
	 */
	public byte[] getRelevantData(Long processInstanceId,
			Long activityInstanceId) throws WMWorkflowException;

	public void assignActivityInstanceAttribute(String procDefId,
			String actDefId, Object attributes) throws WMWorkflowException,
			WMInvalidAttributeException;

	public void assignActivityInstancesAttribute(String procInsId,
			String activityId, WMFilter filters, String procInsNum,
			Object attributes) throws WMWorkflowException,
			WMInvalidAttributeException;

	public WMAttribute findActivityInstanceAttributeValue(String procInsId,
			String id, String name) throws WMWorkflowException,
			WMInvalidAttributeException;

	public Collection findActivityInstanceAttributes(String procInsId,
			String id, WMFilter filter) throws WMWorkflowException,
			WMInvalidAttributeException;

	public void deleteActivityInstanceByPackage(String id)
			throws WMWorkflowException;

	/**
	 * @return Returns the last activity instance object associating with the
	 *         given process instance.
	 */
	public ActivityInstanceDto findLastActivityInstanceByProcess(
			Long processInstanceId) throws WMWorkflowException;

	/**
	 * 查询活动实例id等于其中的一个或多个并且状态在某个范围的活动信息
	 */
	public Collection findActivityInstances(String actInsIds, String actDefIds,
			String actInsWhere, String actStates) throws WMWorkflowException;

	/**
	 * 查询子流程的所有活动实例在某个状态值的信息。
	 * 
	 * @param procInsId
	 * @return
	 */
	public Collection findRunningSFActivityInstances(String procInsId)
			throws WMWorkflowException;

	public ActivityInstanceDto findActInsByWorkItemId(String workItemId)
			throws WMWorkflowException;

	/**
	 * Declaring clone here makes it public, so callers holding only the interface type can copy a
	 * DAO.
	 */
	public Object clone();

	public Collection findActivityInstances(String[] actDefIds,
			String procInsId);

	/**
	 * 方法功能说明： 根据流程实例得到原子的类型
	 * 
	 * @return String
	 */
	public String findPackageTypeByInstanceId(String procInsId, String actDefId);

	public String findProcessDefinitionId(Long procInsId, Long actDefId,
			String processDefShort);

	public String selectAtomProcessDefinitionId(long procInstId, String asyn,String pkgType);

	public AtomActivityInstanceDto createAtomActivityInstance(
			AtomActivityInstanceDto atomInst) throws WMWorkflowException,
		UOSException;
	
	/*
	 * 根据实例id 节点名称和状态来查询
	 */
	public AtomActivityInstanceDto findAtomActivityInstance(String _id,
			String act_name, String state) throws WMWorkflowException,
			UOSException;
	
	public AtomActivityInstanceDto findAtomActivityInstance(Long id)
	throws WMWorkflowException,
	UOSException;
	
	public String[] findTargetByReasonConfigId(Long reasonId, Long tacheId)
	throws UOSException;
	
	public String findAtomProcessDefineByWorkitemId(Long workItemId)
    throws UOSException;
}
