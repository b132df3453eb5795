/*
 * Defines workflow-relative data as something that can be written to an XML string and rebuilt
 * from one, and it is Serializable so instances can also travel or be stored as Java objects. Most
 * of the interface is shared string constants, which fall into a few groups. There are element
 * names such as ProcessData, GlobalVariables, Parameters, Activity, Info and RunTimeInfo. There
 * are attribute names, each also given in the '@'-prefixed form that selects an attribute in an
 * XPath path. The rest are parameter direction tags and the operator and punctuation tokens used
 * to build or split path and condition expressions.
 */
package com.zalvelor.uos.workflow.engine.relativedata;

import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.Serializable;

/**
 *<p>Title: 与流程相关的数据(:=encapsulated data)的组合接口</p> 
 *<p>Description:流程相关数据的额外参数(后继流程)及相关常量</p> 
 */
public interface RelativeData extends Serializable
{
	public static final String ACTIVITYINSTANCEDATA="ActivityData";
	public static final String PROCESSINSTANCEDATA="ProcessData";
	public static final String GLOBALVARIABLES="GlobalVariables";
	public static final String PARTICIPANTS="Participants";
	public static final String PARAMETERS="Parameters";
	public static final String PSETID="psetId";
	public static final String PSETCODE="psetCode";
	public static final String PSETIDATTR="@psetId";
	public static final String PSETCODEATTR="@psetCode";
	
	public static final String ACTIVITY="Activity";
	//Package
	public static final String PACKAGE="Package";
	//Process
	public static final String PROCESS="Process";
	public static final String INFO="Info";
	public static final String PRIORITY="Priority";
	public static final String TARGETACTIVITYID="TargetActivityId";	//目标Activity
	public static final String STARTMODE="StartMode";	//Point=1,Join=2,Join(WhenAllPredecessorsFinish)=3
	public static final String NAME="Name";
	public static final String NAMEATTR="@Name";
	public static final String DATATYPE="DataType";
	public static final String DATATYPEATTR="@DataType";
	public static final String ID="Id";
	public static final String IDATTR="@Id";
	public static final String PARENTID="ParentId";
	public static final String PARENTIDATTR="@ParentId";
	public static final String STATE="State";
	public static final String STATEATTR="@State";
	public static final String COMPLETED="completed";
	public static final String WORKITEM="WorkItem";
	public static final String PROCESSINSTANCEID="processInstanceId";
	public static final String PARENTTHREAD="ParentThread";	//活动实例对应的父线程信息
	//Input
	public static final String INPUT="Input";
	public static final String OUTPUT="Output";
	public static final String PARAM="Param";
	//RunTimeInfo
	public static final String RUNTIMEINFO="RunTimeInfo";
	//Participant
	public static final String PARTICIPANT="Participant";
	//DeadLine
	public static final String DEADLINE="DeadLine";
	//Limit 限期基准时间
	public static final String LIMIT="Limit";
	//ExUrge 逾期基准时间
	public static final String EXURGE="ExUrge";
	//Param Type
	public static final String TYPE="Type";
	/**
	 * These are the direction values that go under TYPE. INOUT marks a parameter that is read as
	 * input and written back as output.
	 */
	public static final String IN="IN";
	public static final String INOUT="INOUT";
	public static final String OUT="OUT";
	//RunTimeInfo子元素
	public static final String ITEMCOMPLETED="ItemCompleted";	//完成参与者数
	public static final String ITEMSUM="ItemSum";	//总参与者数
	public static final String DUEDATE="DueDate";//Activity 应完成日期
	public static final String COMPLETEDDATE="CompletedDate";//Activity 完成日期
	//反馈所对应的id
	public static final String REVERSE="Reverse";
	//工作事项id
	public static final String WORKITEMID="WorkItemId";
	
	//是否需要在这个活动下增加属性
	public static final String ISADD="ISADD";
	
	//模板编码
	public static final String TEMPLATECODE="TemplateCode";
	
	public static final String AUTOTOMANUAL="AutoToManual";
	
	public static final String ROLLBACKTRANINS ="RollbackTranIns";
	
	//数字'A'
	public static final String A="A";
	
	//空字符
	public static final String NULL_CHARACTER="#";
	
	public static final String CHARACTER="$";
	
	/**
	 * PATH_CHARACTER separates the steps of a path such as INFO_ITEMCOMPLETED.
	 * PATH_TOKEN_CHARACTER holds one backslash, because the Java literal "\\" is an escaped single
	 * character.
	 */
	public static final String PATH_CHARACTER="/";
	
	public static final String PATH_TOKEN_CHARACTER="\\";
	
	public static final String LEFT_PARENTTHESES="(";
	
	public static final String RIGHT_PARENTTHESES=")";
	
	public static final String COMMA=",";
	
	public static final String SPACE=" ";
	
	/**
	 * contains 方法
	 */
	public static final String CONTAINS="contains";
	
	//=号
	public static final String EQ="=";
	
	/**
	 * BEQ and SEQ start with the same character as BT and ST. Any code that searches text for
	 * these operators must test the two-character forms first, or ">=" would be split at ">".
	 */
	public static final String BT=">";
	
	public static final String ST="<";
	
	public static final String BEQ=">=";
	
	public static final String SEQ="<=";
	
	public static final String NEQ="!=";
	
	/**
	 * AND, OR and DIV carry a space on each side, and NOT carries a trailing space. Joining them
	 * directly between operands therefore leaves them separated from the names around them.
	 */
	public static final String AND=" and ";
	
	public static final String OR=" or ";
	
	//NOT符号
	public static final String NOT="not ";
	
	//加号
	public static final String PLUS="+";
	
	//减号
	public static final String MINUS="-";
	
	
	public static final String MULTIPLY="*";
	
	/**
	 * Division is written as the word div, as XPath does, because "/" is already taken as the path
	 * separator.
	 */
	public static final String DIV=" div ";
	
	//Info/ItemCompleted
	public static final String INFO_ITEMCOMPLETED="Info/ItemCompleted";
	
	//空字符
	public static final String NULL="null";
	
	public static final String ZERO="0";
	
	public static final String ONE="1";
	
	public static final String DATE_BEGIN="1970-01-01 00:00:00";
	
	public static final String FALSE="false";
	
	/**
	 * 解析RelativeData为XML String
	 * @return
	 * @throws WMWorkflowException
	 */
	public String asXML()throws WMWorkflowException;
	/**
	 * RelativeData实例生成
	 * @throws WMWorkflowException
	 */
	public  void fromXML(String relativeDataXml)throws  WMWorkflowException;
	
	
}
