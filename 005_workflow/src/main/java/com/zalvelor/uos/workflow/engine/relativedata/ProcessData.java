package com.zalvelor.uos.workflow.engine.relativedata;

import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *<p>Title:</p> 
 *<p>Description:Process对应的RelativeData,存放有流程基本信息和Activities信息</p> 
 */
public interface ProcessData extends RelativeData
{
	/**
	   * 初始化必要的内部逻辑表达式系统
	   * @throws WMWorkflowException
	   */
	  public void initializeSF()throws WMWorkflowException;
	  /**
	   * 初始化
	   * @param process - 流程定义对象
	   * @throws WMWorkflowException
	   */
	  public void initialize(WorkflowProcess process)throws WMWorkflowException;
	  /**
	   * 判断分支逻辑表达式
	   * @param xpression 逻辑表达式
	   * @return 为true则继续执行
	   * @throws WMWorkflowException
	   */
	  public boolean evaluateXpression(String xpression)throws WMWorkflowException;
	  /**
	   * 设置流程全局变量,如：<br>
	   * &gt;GlobalVariables&lt;<br>
	   * &nbsp;&gt;Package Id="1" State="Created"&lt;<br>
	   * &nbsp;&gt;/Package&lt;<br>
	   * &gt;/GlobalVariables&lt;<br>
	   * @param _globalVariables 字段名的列表
	   * @param _participants vector of participant Name
	   * @param packageIdHash key为Package Id值,Value为Package名
	    * @throws WMWorkflowException
	   */
	  public void setGlobalVariables(List _globalVariables,List _participants,Map packageIdHash)throws WMWorkflowException;
	  /**
	   * 设置流程参数,如：<br>
	   * &gt;Parameter&lt;<br>
	   * ......
	   * &gt;/Parameter&lt;<br>
	   * @param _parameterNames 字段名列表,vector of Parameter Name
	   * @param dataList ,dataList的Key为Parameter Name值,Value为Parameter值,分别为输入参数与输出参数
	   * @throws WMWorkflowException
	   */
	  public void setParamters(List _parameterNames,Map dataList) throws WMWorkflowException;
	 
	  /**
	   * 读流程参数值
	   * @return 流程全部参数值,Key为参数名,Value为参数列表(WMAttribute列表)
	   * @throws WMWorkflowException
	   */
	  public Map getParamters()throws WMWorkflowException;
	  /**
	   * Stores one parameter as a WMAttribute, while getParamter returns a plain String and
	   * getParamters gives the whole map of attribute lists.
	   */
	  public void setParamter(String parameterName,WMAttribute attribute)throws WMWorkflowException;
	  public String getParamter(String parameterName)throws WMWorkflowException ;
	  
	  /**
	   * 读取流程实例的 value
	   * 1.先试当流程参数读取,如读不到,再试Activity参数读取<br>
	   * 2.若通过后面的/、[、"等特殊字符"可表达为多级路径
	   * @param attributeName 属性名,可为全局变量(非,Package元素)的属性或参数名
	   * @return String value为[value1,value2,value3]
	   * @throws WMWorkflowException
	   */
	  public String[] getValue(String attributeName) throws WMWorkflowException;
	  
	  /**
	   * 添加Activity输出参数
	   * @param activityInstanceId Activity实例号
	   * @param parameterNames 字段名列表,vector of Parameter Name
	   * @param dataList  dataList的Key为Parameter Name值,Value为Parameter值
	   * @throws WMWorkflowException
	   */
	  public void appendOutput(String activityInstanceId,List parameterNames,Map dataList)throws WMWorkflowException;
	  
	  /**
	   * 根据activityId获取对应此Activity的所有activityInstance列表
	   * @param activityId
	   * @return 不存在为NULL,存在为ActivityRuntimeInfo的容器
	   * @throws WMWorkflowException
	   */
	  public Collection getActivityInstances(String activityId) throws WMWorkflowException;
	  /**
	   * 向此对象添加活动实例的信息和状态
	   * @param info 活动运行信息,键为activityIntanceId
	   * @throws WMWorkflowException
	   */
	  public void setRuntimeInfo(RuntimeInfoDto info)throws WMWorkflowException;
	  
	  /**
	   * 
	   * @param info
	   * @param activityInstanceId
	   * @throws WMWorkflowException
	   */
	  public void setActivityInfo(ActivityRuntimeInfo info, String activityInstanceId)throws WMWorkflowException;
	  /**
	   * 返回流程实例的Activity对象列表
	   * @return RuntimeInfoDto-流程实例的运行信息
	   * @throws WMWorkflowException
	   */
	  public RuntimeInfoDto getRuntimeInfo()throws WMWorkflowException;
	  
	  /**
	   * 返回活动实例的Activity对象
	   * @param activityInstanceId
	   * @return 返回Activity实例信息或NULL
	   * @throws WMWorkflowException
	   */
	  public ActivityRuntimeInfo getActivityRuntimeInfo(String activityInstanceId)throws WMWorkflowException;
	  
	  /**
	   * 初始化Activity对象
	   * @param activityId
	   * @param activityInstanceId-若为空则为StartActivity
	   * @throws WMWorkflowException
	   */
	  public void initActivityInfo(String activityId,String activityInstanceId) throws WMWorkflowException;
	  
	  /**
	   * Reads and writes a string attribute on the root of the data, by key.
	   */
	  public void setRootAttribute(String key, String value);
	  public String getRootAttribute(String key);
	  
	  /**
	   * 设置某活动实例对应的反馈活动id
	   * @param activityInstanceId-反馈的Activity实例id
	   * @param reverseId-被反馈的Activity实例id
	   */
	  public void setReverseActivityInstanceId(String activityInstanceId,String reverseId);
	  
	  /**
	   * 根据某活动的实例id获取对应的反馈的活动实例id
	   * @param activityInstanceId
	   * @return 返回被反馈的Activity实例id
	   */
	  public String getReverseActivityInstanceId(String activityInstanceId);
	  
	  /**
	   * This and the following accessors all take the activity instance id as their key.
	   */
	  public void setParticipantToActivityInstance(String activityInstanceId,WMParticipant  participant);
	  
	  public WMParticipant getParticipantFromActivityInstance(String activityInstanceId);
	  
	  /**
	   * 获得某一活动实例对应的工作事项id，没做映射返回""
	   * @param activityInstanceId
	   * @return
	   */
	  public String getWorkItemId(String activityInstanceId);
	  
	  /**
	   * Counterpart of getWorkItemId, which returns an empty string, not null, for an instance
	   * that was never mapped.
	   */
	  public void setWorkItemId(String activityInstanceId,String workItemId);
	  
	  /**
	   * Reads the flag written by setAddAttributeToActivityInstance; the getter and setter names
	   * differ in From and To.
	   */
	  public boolean getAddAttributeFromActivityInstance(String activityInstanceId);
	  
	  public void setAddAttributeToActivityInstance(String activityInstanceId, boolean addAttribute);
	  
	  
	  /**
	   * 根据某活动的实例id获取对应的模板编码
	   * @param activityInstanceId
	   * @return 返回模板编码
	   */
	  public String getTemplateCodeToActivityInstance(String activityInstanceId);
	  
	  /**
	   * Pairs with getTemplateCodeToActivityInstance above.
	   */
	  public void setTemplateCodeToActivityInstance(String activityInstanceId,String templateCode);
	  
	  /**
	   * Records a rollback activity instance id for an instance, read back through
	   * getRollBackTranInsToActivityInstance.
	   */
	  public void setRollBackTranInsToActivityInstance(String activityInstanceId,String rollabckActInsId);
	  
	  public String getRollBackTranInsToActivityInstance(String activityInstanceId);
	  
	  /**
	   * Both removals take an activity instance id, the same key the setters above use.
	   */
	  public void removeReverse(String activityInstanceId);
	  
	  public void removeActIns(String activityInstanceId);
	  
	  /**
	   * Read with isHadChange and written with setHadChange; nothing in this interface ties the
	   * flag to the other setters.
	   */
	  public boolean isHadChange();
	  public void setHadChange(boolean hadChange);
	  
	  
	  
}
