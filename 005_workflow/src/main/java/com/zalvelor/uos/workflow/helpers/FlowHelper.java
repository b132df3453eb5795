/*
 * Bridges the workflow engine's process events and the UOS order tables: it maps engine instance
 * IDs to UOS IDs through the WBISF ID table, records transitions between activity instances, and
 * creates work orders through classes found by reflection. Engine callbacks such as
 * startProcessInstance, callbackCreateWorkOrder, startParalell, closeParalell and
 * closeProcessInstance each read and write process custom properties (currentAIID, isRollback,
 * isJump, jumpTarget, reachedJumpTarget, rollbackTarget) on the wrapped ProcessBase, so their call
 * order along a process path matters. Rollback and jump routing is kept in those properties:
 * callbackCreateWorkOrder and startProcessInstance only act at activities chosen by the flags, and
 * calculateCondition blocks links while either flag is set. The BusinessProcess bean is created
 * lazily over JNDI and used to read or write the CompleteForm variable and to resume other
 * synchronised process instances.
 */
package com.zalvelor.uos.workflow.helpers;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.BusinessProcess;
import com.ibm.bpe.api.BusinessProcessHome;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.framework.ProcessBase;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessDataFactory;
import com.zalvelor.uos.workflow.intf.OrderSynchronizer;
import com.zalvelor.uos.workflow.intf.ProcessStateChanger;
import com.zalvelor.uos.workflow.intf.WorkOrderCreater;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.model.SyncInfoDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WbisfIdDto;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend.ProcessdefineAppendDAO;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend.ProcessdefineAppendDAOFactory;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessdefineAppendDto;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAO;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAOFactory;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import com.zalvelor.uos.workflow.wmbase.WMProcessInstanceImpl;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.apache.wsif.WSIFMessage;

/**
 * 
 * 供WF使用的助手方法封装类
 */
public final class FlowHelper
{
	/**
	 * 日志器
	 */
	private static Logger _logger = Logger.getLogger(FlowHelper.class);

	/**
	 * 流程实例基类.
	 */
	private ProcessBase _base = null;
	/**
	 * ProcessData:返回跳转目标<br>
	 */
	private String[] jumpTarget;
	/**
	 *  数据库操作对象
	 */
	private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();
	/**
	 * 数据库操作对象
	 */
	private static WbisfIdDAO wbisfIdDao = WbisfIdDAOFactory.getDAO();
	/** UOS_PROCESSDEFINE_APPEND数据库操作对象 */
	private static ProcessdefineAppendDAO processdefineAppendDao = ProcessdefineAppendDAOFactory.getDAO();
	/** com.welvitor.iom.workorder.bl.WorkOrderEngine类名 */
	public static final String WORKORDERCREATER = "com.welvitor.iom.workorder.bl.WorkOrderEngine";
	/** com.welvitor.iom.order.bl.OrderEngine类名 */
	public static final String PROCESSSTATECHANGER = "com.welvitor.iom.order.bl.OrderEngine";
	/** com.welvitor.iom.order.bl.OrderEngine类名 */
	public static final String ORDERSYNCHRONIZER = "com.welvitor.iom.order.bl.OrderEngine";
	/** 类型:流程事项 */
	public static final String WORKITEM_TYPE = "3";
	/** 状态常量 */
	public static final int STATE_ARCHIVED = 9999;

	/** BusinessProcess实例 */
	public BusinessProcess process;

	/**
	 * 默认构造函数.
	 */
	public FlowHelper()
	{

	}

	/**
	 * 构造函数.
	 */
	public FlowHelper(ProcessBase _base) throws Exception
	{
		// Runs the empty default constructor first so any setup placed there also applies; every
		// method that reads _base needs this constructor, because the default one leaves _base
		// null.
		this();

		// The ProcessBase gives access to the current process instance, the current activity
		// instance and the custom properties that carry rollback and jump state between callbacks.
		this._base = _base;
	}

	/**
	 * 获得流程实例,然后用XML解析器反内部解析ProcessData的信息.
	 * 
	 * @return 相对数据接口
	 */
	public ProcessData getProcessData(String uosId) throws ProcessException
	{
		// Builds the engine key from the UOS process instance ID, reads the CompleteForm variable
		// and parses its ProcessData part, so the caller gets a fresh ProcessData object each
		// time.
		try
		{
			// The BusinessProcess bean is created on first use and kept in the public process
			// field for later calls on this helper.
			if(process == null)
			{
				InitBusinessProcess();
			}
			// Type "1" selects a process instance row in the WBISF ID table; the stored SF ID is
			// then given the "_PI" form the engine API expects as a key.
			String piSfId = wbisfIdDao.selectUosWbisfIdByUOSId(Long.parseLong(uosId), "1");
			piSfId = WBISFUtils.convertSFId(piSfId, "_PI");
			ClientObjectWrapper coWrapper = process.getVariable(piSfId, "CompleteForm");

			_logger.info("获得运行时wrapper!");
			WSIFMessage wsMsg = (WSIFMessage) coWrapper.getObject();
			// Every part name of the message is logged before the ProcessData part is read.
			Iterator keys = wsMsg.getPartNames();

			while(keys.hasNext())
			{
				_logger.info((String) keys.next());
			}
			_logger.info("..................................");
			// The ProcessData part is taken as XML text and loaded into a new object from
			// ProcessDataFactory.
			String processDataXML = wsMsg.getObjectPart("ProcessData").toString();
			_logger.info("ProcessDataXML:" + processDataXML);
			ProcessData processData = ProcessDataFactory.getProcessData();
			processData.fromXML(processDataXML);

			return processData;
		} catch (Exception e)
		{
			_logger.error("获得运行时信息失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();

			// Any failure, including a non-numeric uosId from Long.parseLong, reaches the caller
			// wrapped in a ProcessException.
			throw new ProcessException(e);
		}
	}

	/**
	 * 获得流程实例, 然后用xml解析器将processData的字符串合并到processData.xml.
	 */
	public void setProcessData(ProcessData processData, String uosId) throws ProcessException
	{
		// Looks up the same CompleteForm variable as getProcessData, replaces its ProcessData part
		// with the XML of the given object and writes the whole wrapper back to the process.
		try
		{
			if(process == null)
			{
				InitBusinessProcess();
			}
			String piSfId = wbisfIdDao.selectUosWbisfIdByUOSId(Long.parseLong(uosId), "1");
			piSfId = WBISFUtils.convertSFId(piSfId, "_PI");
			ClientObjectWrapper coWrapper = process.getVariable(piSfId, "CompleteForm");
			WSIFMessage wsMsg = (WSIFMessage) coWrapper.getObject();
			// Only the ProcessData part is replaced; other message parts such as userId stay as
			// they were in the wrapper.
			wsMsg.setObjectPart("ProcessData", processData.asXML());

			// place the modified container back
			_logger.info("设置ProcessData信息!");
			// The change only reaches the engine once the modified wrapper is stored again with
			// setVariable.
			process.setVariable(piSfId, "CompleteForm", coWrapper);
			_logger.info("设置流程全局变量CompleteForm!");
			process.getVariable(piSfId, "CompleteForm");

			_logger.info("获得运行时wrapper!");
			// After the write, the parts are read again from the local wrapper and logged, so the
			// log shows the XML that was stored and the userId part.
			wsMsg = (WSIFMessage) coWrapper.getObject();
			String processDataXML = wsMsg.getObjectPart("ProcessData").toString();
			_logger.info("ProcessDataXML:" + processDataXML);

			String userId = wsMsg.getObjectPart("userId").toString();
			_logger.info("userId:" + userId);
		} catch (Exception e)
		{
			_logger.error("设置运行时信息失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}
	}

	/**
	 * 判断两个活动实例间是否可达
	 * 
	 * @param startId
	 *            起始活动实例ID
	 * @param targetId
	 *            目标活动实例ID
	 * @param piSfId
	 *            流程实例SF_ID
	 * @return 是否可达
	 */
	public boolean isCanReached(String startId, String targetId, String piSfId) throws ProcessException
	{
		// Returns true when targetId is in the set of activity instance IDs reachable from startId
		// through the process instance's transitions, and false otherwise.
		try
		{
			/**
			 * 查找从UOSID为lastAIId的活动实例开始，可到达的活动实例集合.
			 */
			Collection canRollbackTps = findCanRollbackActivityInstanceIds(startId, piSfId);
			/**
			 * 判断用户选定的回退目标活动实例UOSID，是否在可到达的活动实例集合中，返回告知用户是否可回退至原活动.
			 */
			if(!canRollbackTps.contains(targetId))
			{
				return false;
			}
		} catch (Exception e)
		{
			_logger.error("判断两个活动实例间是否可达失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}
		return true;
	}

	/**
	 * 查找从UOSID为lastAIId的活动实例开始，可到达的活动实例集合
	 * 
	 * @param lastAIId
	 *            UOSID
	 * @return 到达的活动实例集合
	 */
	private Collection findCanRollbackActivityInstanceIds(String lastAIId, String piSfId) throws ProcessException
	{
		// A HashSet keeps each activity instance ID once, so contains checks by string value.
		Collection canRollbackActivityInstanceIds = new HashSet();
		TransitionInstanceDAO dao = TransitionInstanceDAOFactory.getDAO();

		try
		{
			// Loads the transition instances of the process instance with the argument "1" given
			// to the DAO.
			Collection tps = dao.findTransitionInstances(piSfId, "1");

			// The start ID is in the result itself, so isCanReached with equal start and target
			// returns true.
			canRollbackActivityInstanceIds.add(lastAIId);
			Iterator iterator = tps.iterator();
			// Makes one pass in the order the DAO returns: a transition counts only if its source
			// is already in the set at that point. Example: start A with transitions A→B then B→C
			// gives {A, B, C}; if B→C is listed before A→B the result is {A, B}.
			while (iterator.hasNext())
			{
				TransitionInstanceDto element = (TransitionInstanceDto) iterator.next();
				// Both ends are compared as strings, so the Long IDs from the DTO are turned into
				// text to match the String start ID.
				if(canRollbackActivityInstanceIds.contains(element.getFromActivityInstanceId().toString()))
				{
					canRollbackActivityInstanceIds.add(element.getToActivityInstanceId().toString());
				}
			}

		} catch (Exception e)
		{
			_logger.error("查找可回滚活动实例集合失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}

		return canRollbackActivityInstanceIds;
	}

	/**
	 * Resolves an engine SF ID to its UOS ID in the WBISF ID table; type "1" is used for process
	 * instances and "2" for activity instances in this class.
	 */
	private Long getId(String sfId, String type) throws ProcessException
	{
		Long id = null;
		try
		{
			// Only types "1" and "2" pass through convertSFId before the lookup; any other type is
			// looked up with the SF ID as given.
			if(type.equals("2") || type.equals("1"))
			{
				sfId = WBISFUtils.convertSFId(sfId);
			}
			_logger.debug("sfId=" + sfId);
			id = wbisfIdDao.selectUosWbisfIdBySFId(sfId, type);
		} catch (Exception e)
		{
			_logger.error("查找UOS_ID失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}

		return id;
	}

	/**
	 * The process instance row's parent ID is used as the process definition ID by the callers,
	 * such as getProcessdefineAppend.
	 */
	private Long getProcessDefineId(Long processInstanceId) throws ProcessException
	{
		Long processDefineId = null;
		try
		{
			processDefineId = wbisfIdDao.selectUosWbisfyUOSId(processInstanceId, "1").getParentId();
		} catch (Exception e)
		{
			_logger.error("查找UOS_ID失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}

		return processDefineId;

	}

	/**
	 * Reads the appended activity settings (tache ID, operation type, collaboration flag,
	 * participant rule) for an activity name within a process definition.
	 */
	private ProcessdefineAppendDto getProcessdefineAppend(String processDefineId, String activityName) throws ProcessException
	{
		ProcessdefineAppendDto appendDto = null;

		try
		{
			appendDto = processdefineAppendDao.selectUosProcessDefineAppendByActivityName(processDefineId, activityName);
		} catch (Exception e)
		{
			_logger.error("获得活动定义的属性失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}

		return appendDto;
	}

	/**
	 * Writes one UOS transition row from the previous activity instance to the current one, with
	 * action complete and state enabled.
	 */
	public void createTransaction(String lastAiId, String piSfId, String aiSfId, boolean isRollback) throws ProcessException
	{

		try
		{
			_logger.debug("开始创建转移实例!");
			_logger.debug("lastAIID=" + lastAiId);
			// A previous activity ID of "0" means there is no earlier activity, so no transition
			// row is written.
			if(lastAiId.equals("0"))
			{
				return;
			}
			TransitionInstanceDto dto = new TransitionInstanceDto();
			dto.setAction(WMTransitionInstanceAction.ACTION_COMPLETE);
			dto.setLastDate(new Date());
			Long processInstanceId = getId(piSfId, "1");
			dto.setProcessInstanceId(processInstanceId);
			dto.setState(WMTransitionInstanceState.ENABLED);
			// Both ends are converted to UOS activity instance IDs with type "2", which requires
			// that both activity instances already have WBISF ID rows.
			Long fromActivityInstanceId = getId(lastAiId, "2");
			_logger.debug("fromActivityInstanceId=" + fromActivityInstanceId);
			dto.setFromActivityInstanceId(fromActivityInstanceId);
			Long toActivityInstanceId = getId(aiSfId, "2");
			_logger.debug("toActivityInstanceId=" + toActivityInstanceId);
			dto.setToActivityInstanceId(toActivityInstanceId);
			// Direction "0" marks a rollback transition and "1" a forward one; createWorkOrderSF
			// and startProcessInstance store the same codes on activity rows.
			if(isRollback)
			{
				dto.setDirection("0");
			} else
			{
				dto.setDirection("1");
			}
			transitionInstanceDao.createTransitionInstance(dto);
			_logger.debug("创建转移实例成功!");
		} catch (Exception e)

		{
			_logger.error("创建转移实例(分支开始)失败:" + e.getMessage());
			e.printStackTrace();
			throw new ProcessException(e);
		}
	}

	/**
	 * Writes a transition that starts at the current activity instance with no target yet;
	 * updateTransaction later fills in the target once the next activity is known.
	 */
	public void createTransactionOnLink() throws ProcessException {

		try
		{
			_logger.debug("开始创建转移实例!");
			String piSfId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
			TransitionInstanceDto dto = new TransitionInstanceDto();
			dto.setAction(WMTransitionInstanceAction.ACTION_COMPLETE);
			dto.setLastDate(new Date());
			Long processInstanceId = getId(piSfId, "1");
			dto.setProcessInstanceId(processInstanceId);
			dto.setState(WMTransitionInstanceState.ENABLED);
			String currentAIId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());
			_logger.debug("currentAIID=" + currentAIId);
			Long fromActivityInstanceId = getId(currentAIId, "2");
			_logger.debug("fromActivityInstanceId=" + fromActivityInstanceId);
			dto.setFromActivityInstanceId(fromActivityInstanceId);
			// The target stays null here because the next activity instance does not exist yet
			// when the link is taken.
			dto.setToActivityInstanceId(null);
			// The direction follows the process custom property isRollback, which only counts as
			// set when it equals "1".
			if("1".equals(_base.getProcessCustomProperty("isRollback")))
			{
				dto.setDirection("0");
			} else
			{
				dto.setDirection("1");
			}
			transitionInstanceDao.createTransitionInstance(dto);
			_logger.debug("创建转移实例成功!");
		} catch (Exception e)

		{
			_logger.error("创建转移实例(分支线上)失败:" + e.getMessage());

			e.printStackTrace();
			throw new ProcessException(e);
		}
	}

	/**
	 * 转移实例表(UOS_TRANSITION_INSTANCE).<br>
	 * 
	 * 更新转移实例ToActivityInstanceId
	 * 
	 * @throws ProcessException
	 * 
	 */
	public void updateTransaction() throws ProcessException
	{
		// Engine IDs are read before the try block, so a failure while reading them reaches the
		// caller unwrapped rather than as a ProcessException.
		String piSfId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
		_logger.info("流程实例SFID:" + piSfId);
		String aiSfId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());
		_logger.debug("当前活动实例SFID:" + aiSfId);
		String ptSfName = _base.processInstance().getProcessTemplateName();
		_logger.debug("流程模板SFName:" + ptSfName);
		String aiSfName = _base.activityInstance().getName();
		_logger.debug("当前活动实例SFName:" + aiSfName);
		try
		{
			// 流程实例ID
			Long piID = getId(piSfId, "1");
			_logger.info("流程实例ID:" + piID);
			// 流程模板ID
			Long ptID = getProcessDefineId(piID);
			_logger.debug("流程模板ID:" + ptID);
			// 2.更新流程实例活动实例关系表
			_logger.info("将活动实例ID写入UOS_WBISF_ID表!");
			// Registers the current activity instance in the WBISF ID table under its process
			// instance so getId can then resolve its UOS ID.
			WbisfIdDto wbisfId = new WbisfIdDto();
			wbisfId.setSfId(aiSfId);
			wbisfId.setType("2");
			wbisfId.setParentId(piID);
			wbisfId.setName(_base.activityInstance().getName());
			wbisfIdDao.insertUosWbisfId(wbisfId);

			// 当前活动实例ID
			Long activityInstanceId = getId(aiSfId, "2");
			_logger.debug("activityInstanceId:" + activityInstanceId);
			// Finds the source activity instances whose transitions lead into this activity by its
			// name, and sets those transitions' target to this activity instance's UOS ID.
			Collection lastAIId = wbisfIdDao.qryFromActivityInstanceId(ptSfName, piSfId, piID, aiSfName);// 用aiSfName发起的流向
			_logger.debug("进入的转移的数量fromActivityInstanceIds.size():" + lastAIId.size());
			TransitionInstanceDAOFactory.getDAO().updateTransitionInstance(piID.toString(), lastAIId, activityInstanceId.toString());
		} catch (Exception e)
		{
			_logger.error("更新转移实例数据失败：" + e);
			e.printStackTrace();
			throw new ProcessException(e);
		}
	}

	/**
	 * 根据用户ID构造WMParticipant对象<br>
	 * @param curId 参与者ID
	 * @param parttype 参与者:1、岗位，2、职位3:组织
	 * @return
	 */
	private WMParticipant CreateParticipantFromUserId(String curId, int parttype)
	{
		// Splits the stored participant string on ":" and picks one field by type. Example:
		// "10:20:30" gives 30 for type 1, 20 for type 2 and 10 for type 3.
		WMParticipantImpl participant = new WMParticipantImpl();
		String[] users = curId.split(":");

		// 参与者:1、岗位，2、职位，3:组织
		if(parttype == 1)
			participant.setId(Integer.parseInt(users[2]), 1);// 岗位
		else if(parttype == 2)
			participant.setId(Integer.parseInt(users[1]), 2);// 职位
		else if(parttype == 3)
			participant.setId(Integer.parseInt(users[0]), 3);// 组织

		// For a type other than 1, 2 or 3 no ID is set, and the participant is returned as
		// created.
		return participant;
	}

	/**
	 * 根据活动名创建WMParticipant对象<br>
	 * 
	 * @param processInstanceUosId
	 *            流程实例UOSID
	 * @param activityName
	 *            前一步参与者由后续环节活动定义中参与者指定方式指定时，该定义所对应的活动名称
	 * @param preActivityInstanceUosId
	 *            前一步环节实例UOSID
	 * @param parttype
	 *            参与者信息，1:岗位，2:职位，3:组织
	 * @return
	 */
	private WMParticipant createParticipantFromActivityName(
					String processInstanceUosId, String activityName,
					String preActivityInstanceUosId, int parttype) throws ProcessException
	{
		// Finds completed activity instances with the given name in the same process instance and
		// takes the participant of the first one found; with none found it returns null.
		WMParticipant participant = null;
		try
		{
			String piSfId = wbisfIdDao.selectUosWbisfIdByUOSId(Long.parseLong(processInstanceUosId), "1");
			_logger.info("PIID:" + piSfId);
			// The value 5 is passed to the query as the activity state filter.
			long type = 5;
			Collection preActivityInstanceSfIds = wbisfIdDao.qryActivityInstanceSFIdByActivityName(piSfId, activityName,new Long(type));// 已完成
			// 同一流程实例下的同命名的事项有可能不惟一，用集合管理
			_logger.info("找到的活动实例_" + activityName + "的已完成的活动实例个数:" + preActivityInstanceSfIds.size());
			Iterator preActivityInstanceSfIdsIt = preActivityInstanceSfIds.iterator();
			// Only the first matching instance is used, even when several have the same name.
			if (preActivityInstanceSfIdsIt.hasNext())
			{
				String preActivityInstanceSfId = preActivityInstanceSfIdsIt.next().toString();
				Long preActivityInstanceId = wbisfIdDao.selectUosWbisfIdBySFId(preActivityInstanceSfId, "2");
				_logger.info("得到活动实例ID:" + preActivityInstanceId);
				// 查询参与者
				String curId = wbisfIdDao.getParticipant(preActivityInstanceId, "2");
				_logger.info("得到参与者:" + curId);
				// 构造参与者对象
				participant = CreateParticipantFromUserId(curId, parttype);
			}
		} catch (Exception e)
		{
			_logger.error("更新转移实例数据失败：" + e);
			e.printStackTrace();
			throw new ProcessException(e);
		}
		return participant;
	}

	/**
	 * 初始化处理人集合<br>
	 * 
	 * @param activityInstanceUosId 活动实例UOSID
	 * @param processInstanceUosId 流程实例UOSID
	 * @param activityName 活动名称
	 * @return 参与人集合
	 */
	private Collection getParticipants(String activityInstanceUosId,String processInstanceUosId, String activityName) throws ProcessException
	{
		// Chooses the participants for a new work order from the participant type set for the
		// activity in the process definition; with no participant type set the list is returned
		// empty.
		Collection participants = new ArrayList();
		WMParticipant wmp = null;
		try
		{
			String piUosId = processInstanceUosId;
			String aiSfId = activityInstanceUosId;
			// 流程模板ID
			String processDefineId = wbisfIdDao.selectUosWbisfyUOSId(Long.valueOf(piUosId), "1").getParentId().toString();
			// 根据流程模板ID和活动名称,获得附加属性data
			ProcessdefineAppendDto data = processdefineAppendDao.selectUosProcessDefineAppendByActivityName(processDefineId, activityName);
			// The participant stored on the process instance row serves as the source for types 1
			// to 3.
			String curId = wbisfIdDao.getParticipant(Long.parseLong(processInstanceUosId), "1");
			String participantId = data.getParticipantid();
			WMParticipantImpl participant = new WMParticipantImpl();
			_logger.info("参与者类型:"+data.getParticipanttype());
			if(data.getParticipanttype() != null)
			{
				// Types 1 to 3 take a field from the process instance's participant, types 4 to 6
				// copy from an earlier activity named by participantId, types 7 to 9 use
				// participantId itself, 10 uses the previous step's choice and 11 the
				// administrator.
				switch (Integer.parseInt(data.getParticipanttype()))
				{
				case 1:
					// Type 2 maps to organisation (3) and type 3 to position (2), so the numbers
					// here and in CreateParticipantFromUserId differ.
					wmp = CreateParticipantFromUserId(curId, 1);
					break;
				case 2:
					wmp = CreateParticipantFromUserId(curId, 3);
					break;
				case 3:
					wmp = CreateParticipantFromUserId(curId, 2);
					break;
				case 4:
					wmp = createParticipantFromActivityName(piUosId,
									participantId, aiSfId, 1);
					break;
				case 5:
					wmp = createParticipantFromActivityName(piUosId,
									participantId, aiSfId, 3);
					break;
				case 6:
					wmp = createParticipantFromActivityName(piUosId,
									participantId, aiSfId, 2);
					break;
				case 7:
					participant.setId(Integer.parseInt(participantId),3);
					wmp = participant;
					break;
				case 8:
					participant.setId(Integer.parseInt(participantId),2);
					wmp = participant;
					break;
				case 9:
					// For type 9 the participant ID may hold several comma-separated values; only
					// the first is used.
					String[] parts = participantId.split(",");
					participant.setId(Integer.parseInt(parts[0]),1);
					wmp = participant;
					break;
				case 10:// 由前一步指定
					// Type 10 reads the participants chosen by the previous step from the
					// uos_next_activity runtime info in the CompleteForm ProcessData.
					ProcessData processData = getProcessData(piUosId);
					_logger.info("参与者类型由上一步指定,获得运行时信息对象!");
					ActivityRuntimeInfo ari = processData.getActivityRuntimeInfo("uos_next_activity");
					if(ari != null)
					{
						participants = ari.getParticipants();
					}
					// When the previous step chose nobody, ID -1 with type 1 is used, the same
					// value case 11 uses for the administrator.
					if(participants.size() == 0)// 如果没有找到上一步指定的参与者,则指定为管理员
					{
						participant.setId(-1,1);
						wmp = participant;
						break;
					}
					_logger.info("获得参与人!");
					Iterator it = participants.iterator();
					while (it.hasNext())
					{
						_logger.info("设置由上一步指定的标志!");
						WMParticipantImpl p = (WMParticipantImpl) it.next();
						// Each chosen participant is tagged with template code "10", which
						// createWorkOrderSF passes on to the work order.
						p.setTemplateCode("10");
					}
					// Returns the list from the runtime info directly, so the later add is skipped
					// for this case.
					return participants;
				case 11:// 管理员节点
					participant.setId(-1,1);
					wmp = participant;
					break;
				}
				// A participant type not handled above leaves wmp null, and that null is still
				// added; createWorkOrderSF skips the ID and type fields for null entries.
				participants.add(wmp);
			}

		} catch (Exception e)
		{
			_logger.error("获得活动参与者失败：" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}

		return participants;
	}

	/**
	 * 创建一个流程实例对应的工单(带参数)
	 * 
	 * @param processTemplateName
	 *            流程模板名称
	 * @param activityName
	 *            活动名称
	 * @param piSfId
	 *            流程实例SF_ID
	 * @param aiSfId
	 *            当前活动实例SF_ID
	 * @param lastAiId
	 *            上步活动实例SF_ID
	 * @return
	 */
	private Long createWorkOrderSF(String processTemplateName, String activityName,
					String piSfId, String aiSfId, String lastAiId,boolean isRollback, boolean isRollbackTarget) throws ProcessException {

		// Registers the activity instance, records the incoming transition, then creates one work
		// order per participant; the returned ID is the last one created, or 0 when there are no
		// participants.
		Long workOrderID = new Long(0);

		try
		{
			// 流程实例ID
			Long piID = getId(piSfId, "1");
			_logger.debug("流程实例ID:" + piID);
			// 流程模板ID
			Long ptID = getProcessDefineId(piID);
			_logger.debug("流程模板ID:" + ptID);

			// 流程定制信息
			ProcessdefineAppendDto appendDto = getProcessdefineAppend(ptID.toString(), activityName);
			_logger.debug("appendDto:" + appendDto);
			// 环节ID
			Long processTacheId = appendDto.getTacheid();
			_logger.debug("环节ID:" + processTacheId);
			// 操作方式ID
			Long operationId = Long.valueOf(appendDto.getOpertype());
			_logger.debug("操作方式ID:" + operationId);
			// 处理人集合
			Collection participants = new ArrayList();
			String participantId = null;
			String participantType = null;
			String ParticipantTemplate = null;
			// 转接令牌
			Long token = null;
			// 环节实例UOSID
			String orderExtraId = null;
			// 方向
			String direction = "1";
			// A rollback that has not yet reached its target marks the work order and the activity
			// row with direction "0"; at the rollback target the direction is forward again.
			if(isRollback && !isRollbackTarget)
			{
				direction = "0";
			}
			_logger.debug("方向:" + direction);
			// 协同活动，一个活动有N个处理人，N个工单，协同完成
			boolean isCollaborate = false;
			// Collaborative activities give each participant a separate work order that are
			// completed together; the flag is passed to the work order creator.
			if(appendDto.getIscollaborate().equals("1"))
			{
				isCollaborate = true;
			}
			// 2.更新流程实例活动实例关系表
			WbisfIdDto wbisfId = new WbisfIdDto();
			wbisfId.setSfId(aiSfId);
			wbisfId.setType("2");
			wbisfId.setParentId(piID);
			wbisfId.setDirection(direction);
			wbisfId.setName(activityName);
			// The inserted row is kept because its UOS ID is passed to getParticipants below.
			wbisfId = wbisfIdDao.insertUosWbisfId(wbisfId);
			_logger.info("将活动实例ID写入UOS_WBISF_ID表!");

			// 3.工作项ID
			Long activityInstanceId = getId(aiSfId, "2");
			_logger.debug("工作项ID:" + activityInstanceId);
			// 4.创建转移实例
			createTransaction(lastAiId, piSfId, aiSfId, isRollback);
			// 5.构建工单
			// 获得本环节活动实例
			String aiUosId = wbisfId.getUosId().toString();
			_logger.info("获得活动实例UOS_ID:" + aiUosId);
			// 处理人集合
			participants = getParticipants(aiUosId, piID.toString(), activityName);
			if(!participants.isEmpty())
			{
				Iterator it = participants.iterator();
				while (it.hasNext())
				{
					WMParticipant p = (WMParticipant) it.next();
					if(p != null)
					{
						participantId = String.valueOf(p.getId());
						// IDs 0 and -1 leave participantType unchanged from the previous
						// participant, which for the first one is null.
						if(Long.parseLong(participantId) != 0 && Long.parseLong(participantId) != -1)
						{
							switch (p.getParticipantType())
							{
							case 1:
								participantType = "STA";
								break;
							case 2:
								participantType = "JOB";
								break;
							case 3:
								participantType = "ORG";
								break;
							}
						}
						// The template code is copied for each participant; participantId,
						// participantType and the template carry over to the next loop pass if a
						// later entry is null.
						ParticipantTemplate = p.getTemplateCode();
					}
					_logger.info("参与者ID:" + participantId + " 参与者类型:" + participantType + " 参与者templateCode:" + ParticipantTemplate);
					try
					{
						// Each call builds a new creator instance through reflection, and the
						// order ID and token are passed as null.
						workOrderID = getWorkOrderCreater().createWorkOrder(
										piID,
										processTacheId,
										operationId,
										orderExtraId,
										activityInstanceId,
										participantId,
										participantType,
										token, direction, isCollaborate,
										ParticipantTemplate);
						_logger.info("创建工单成功!");
					} catch (UOSException e)
					{
						_logger.info("创建工单Error:" + e.getMessage());
						e.printStackTrace();
						// A UOSException from one participant ends the loop, so later participants
						// get no work order, and the caller sees it wrapped as a ProcessException.
						throw e;
					}
				}// end while
			}// end participants.size
		} catch (Exception e)
		{
			_logger.info("创建工单失败:" + e.getMessage());
			e.printStackTrace();
			throw new ProcessException(e);
		}

		return workOrderID;
	}

	/**
	 * 根据当前流程变量信息，将需要跳转的目标添加到流程变量中。
	 * 
	 * @throws ProcessException
	 *             所有异常.
	 */
	public void setNextJumpTarget(String curID) throws ProcessException
	{
		// Starts a jump to curID only during a rollback that is not already jumping; otherwise the
		// properties are left untouched.
		boolean isRollback = "1".equals(_base.getProcessCustomProperty("isRollback"));
		boolean isJump = "1".equals(_base.getProcessCustomProperty("isJump"));
		try
		{
			if(isRollback && !isJump)
			{

				_base.setProcessCustomProperty("isJump", "1");
				_base.setProcessCustomProperty("jumpTarget", curID);
			}
		} catch (Exception e)
		{
			_logger.info("设置跳转目标失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();

			throw new ProcessException(e);
		}

	}

	/**
	 * 回滚
	 * 
	 * 根据当前流程变量信息，将需要跳转的目标添加到流程变量中。
	 * 
	 * @throws ProcessException
	 */
	private void setNextJumpTargetForRollback() throws ProcessException
	{
		// Adds to the rollback jump target the names of the activities that led into the current
		// activity, so the rollback can move on from there.
		try
		{
			// 当前跳转节点
			String curID = _base.getProcessCustomProperty("jumpTarget");
			_logger.debug("setNextJumpTargetForRollback:nextJumpTarget=" + curID);

			String processInstanceSFId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
			_logger.debug("setNextJumpTargetForRollback:processInstanceSFId=" + processInstanceSFId);

			Long processInstanceId = wbisfIdDao.selectUosWbisfIdBySFId(processInstanceSFId, "1");

			String toActivityInstanceSFId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());
			_logger.debug("setNextJumpTargetForRollback:toActivityInstanceSFId=" + toActivityInstanceSFId);
			Long toActivityInstanceId = getId(toActivityInstanceSFId, "2");

			// Example: jumpTarget "X" with incoming names "A:B" gives "X:A:B".
			String newID = qryLastActivityInstanceNames(processInstanceId,toActivityInstanceId);
			// When the stored target is blank it stays blank, and the incoming names are not
			// stored.
			if(curID.trim().length() > 0)
			{
				String tempTarget = curID + ":";
				curID = tempTarget + newID;
			}
			// isJump is set to "1" whatever target results.
			_base.setProcessCustomProperty("isJump", "1");// 跳转标志
			_base.setProcessCustomProperty("jumpTarget", curID);
		} catch (Exception e)
		{
			_logger.info("设置跳转目标失败:" + e.getMessage());
			e.printStackTrace();
			throw new ProcessException(e);
		}
	}

	/**
	 * 查询入边的起点活动名称集合
	 * 
	 * @return
	 * @throws Exception
	 */
	public String qryLastActivityInstanceNames(Long processInstanceId, Long toActivityInstanceId) throws Exception
	{
		// Returns the names of the activities whose transitions lead into the given activity
		// instance, joined with ":".
		String newID = "";
		String target = "";
		try
		{
			// 转移实例集合
			Collection tDtos = transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId.toString(), toActivityInstanceId.toString());

			_logger.debug("qryLastActivityInstanceNames:tDtos.size()=" + tDtos.size());

			// With exactly one incoming transition whose source activity kind is not 43, the
			// lookup moves one step back and uses the transitions into that source instead.
			if(tDtos.size() == 1)
			{
				Iterator it = tDtos.iterator();
				while (it.hasNext())
				{
					TransitionInstanceDto tDto = (TransitionInstanceDto) it.next();
					// 起点活动实例ID
					Long fromActivityInstanceId = tDto.getFromActivityInstanceId();
					if(wbisfIdDao.selectActivityKind(fromActivityInstanceId)!=43)
					{
						tDtos = transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId.toString(), fromActivityInstanceId.toString());
					}
					// Only the single element is needed, so the loop stops after it.
					break;
				}
			}
			Iterator it = tDtos.iterator();
			while (it.hasNext())
			{
				TransitionInstanceDto tDto = (TransitionInstanceDto) it.next();
				// 起点活动实例ID
				Long fromActivityInstanceId = tDto.getFromActivityInstanceId();
				// 起点活动名称
				target = wbisfIdDao.selectActivityName(fromActivityInstanceId);
				_logger.debug("qryLastActivityInstanceNames:target=" + target);

				// 多个名称之间以“:”分隔
				if(newID != null && newID.trim().length() > 0)
				{
					newID = newID + ":";
				}
				newID = newID + target;
			}
		} catch (Exception e)
		{
			_logger.error("查询入边的起点活动名称集合：" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw new ProcessException(e);
		}

		return newID;
	}

	/**
	 * 判断是否达到跳转目标
	 * 
	 * @return
	 */
	private boolean isReachedJumpTarget()
	{
		// Compares the current activity name, ignoring case, with each ":"-separated entry of
		// jumpTarget.
		boolean reachedJumpTarget = false;

		// 当前活动名称
		String currentActivityName = _base.activityInstance().getName();

		// 拆分环节节点
		String jumpTargetString = _base.getProcessCustomProperty("jumpTarget");
		// The split array is kept in the jumpTarget field; callbackCreateWorkOrder later compares
		// its length with the reached count, so this method must run before that check.
		jumpTarget = jumpTargetString.split(":");
		_logger.info("jumpTargetString:" + _base.getProcessCustomProperty("jumpTarget"));
		// 判断
		for (int i = 0; i < jumpTarget.length; i++)
		{
			_logger.info("jumpTarget" + i + ":" + jumpTarget[i]);
			if(currentActivityName.equalsIgnoreCase(jumpTarget[i]))
			{
				_logger.info("到达跳转目标.....");
				reachedJumpTarget = true;
				break;
			}
		}

		return reachedJumpTarget;
	}

	/**
	 * 设置已到达的跳转数
	 */
	private void addReachedJumpTargetNum() throws Exception
	{
		// Increments the reachedJumpTarget property, for example "2" to "3"; the property must
		// hold a number, and the parsing happens before the try block.
		int reachedJumpTarget = Integer.valueOf(_base.getProcessCustomProperty("reachedJumpTarget"));
		try
		{
			_base.setProcessCustomProperty("reachedJumpTarget", "" + (++reachedJumpTarget));
			_logger.info("已到达的跳转数为:" + _base.getProcessCustomProperty("reachedJumpTarget"));
		} catch (Exception e)
		{
			_logger.info("设置已到达跳转数失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * 取消流程属性中的跳转设置
	 */
	private void cacelJump() throws Exception
	{
		// Resets the jump flags and counter to "0" and leaves the rollback properties as they are.
		try
		{
			_logger.info("取消跳转设置.....");
			_base.setProcessCustomProperty("isJump", "0");
			_base.setProcessCustomProperty("jumpTarget", "0");
			_base.setProcessCustomProperty("reachedJumpTarget", "0");

		} catch (Exception e)
		{
			_logger.info("取消跳转设置失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * 取消流程属性中的回退和跳转设置
	 */
	private void cacelRollback() throws Exception
	{
		// Resets both rollback and jump properties, because reaching the rollback target also ends
		// the jump that the rollback set up.
		try
		{
			_logger.info("取消回退设置....");
			_base.setProcessCustomProperty("isRollback", "0");
			_base.setProcessCustomProperty("rollbackTarget", "0");
			// 回退的目的就是为了建立跳转目标所需属性，所以在目标节点处既已回退，，又已跳转
			_logger.info("取消跳转设置.....");
			_base.setProcessCustomProperty("isJump", "0");
			_base.setProcessCustomProperty("jumpTarget", "0");
			_base.setProcessCustomProperty("reachedJumpTarget", "0");
			_logger.info("已取消回退和跳转设置.....");
		} catch (Exception e)
		{
			_logger.info("取消跳转设置失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * 判断流程间同步并创建工单
	 * 
	 * @param processTemplateName
	 *            流程模板名称
	 * @param activityName
	 *            活动名称
	 * @param piSfId
	 *            流程实例SF_ID
	 * @param aiSfId
	 *            当前活动实例SF_ID
	 * @param LastAiId
	 *            上步活动实例SF_ID
	 * @return 工单实例
	 * @throws ProcessException
	 *             所有异常
	 */
	public Long judgeSynAndCreateWorkOrder(String processTemplateName,
					String activityName, String piSfId, String aiSfId,
					String LastAiId,boolean isRollback, boolean isRollbackTarget)
					throws ProcessException
	{
		// Creates the work order only when the order synchroniser reports that all synchronisation
		// conditions for this tache are met; otherwise it returns 0.
		Long workOrderID = 0L;
		// 流程实例ID
		Long piID = getId(piSfId, "1");
		_logger.debug("流程实例ID:" + piID);
		// 流程模板ID
		Long ptID = getProcessDefineId(piID);
		_logger.debug("流程模板ID:" + ptID);
		workOrderID = Long.valueOf("0");

		// 流程定制信息
		ProcessdefineAppendDto appendDto = getProcessdefineAppend(ptID.toString(), activityName);

		// 环节ID
		Long processTacheId = appendDto.getTacheid();

		try
		{
			// The synchroniser instance is built by reflection on each call and judges by UOS
			// process instance ID and tache ID.
			SyncInfoDto syncInfoDto = getOrderSynchronizer().judgeSyncInfo(piID.toString(), processTacheId.toString());
			// 同步判断都满足
			if(syncInfoDto.getFlag())
			{
				// After this activity's work order, other process instances that were waiting on
				// the same synchronisation are resumed so their blocked activities also get work
				// orders.
				workOrderID = createWorkOrderSF(processTemplateName, activityName, piSfId, aiSfId, LastAiId,isRollback, isRollbackTarget);
				// 恢复流程，是从a,b已经堵到了c上，在恢复状态中都在等中，点燃后要恢复已经被堵在c上的流转状态
				List newPiIds = syncInfoDto.getProcessIntanceIds();
				if(newPiIds != null && newPiIds.size() > 0)
				{
					Iterator it = newPiIds.iterator();
					while(it.hasNext())
					{
						Long piId = (Long) it.next();
						resumeProcessInstance(piId);
					}
				}
				_logger.info("工单ID:" + workOrderID + " 活动名称:" + activityName);
			}
		} catch (Exception e)
		{
			_logger.error("判断流程间同步及创建工单,失败:" + e.getMessage());
			e.printStackTrace();
			throw new ProcessException(e);
		}
		return workOrderID;
	}

	/**
	 * 回调创建工单.
	 * 
	 * @return 是否同步
	 * @throws ProcessException
	 *             所有异常
	 */
	public boolean callbackCreateWorkOrder() throws ProcessException
	{
		// 当前活动名称
		String activityName;
		// Called when an activity is reached; the return value tells the engine whether the link
		// may fire, and false is returned when the activity is skipped.
		boolean isSync = false;// 默认不同步
		activityName = _base.activityInstance().getName();
		_logger.info("活动名称:" + activityName);
		boolean isRollback = "1".equals(_base.getProcessCustomProperty("isRollback"));
		boolean isJump = "1".equals(_base.getProcessCustomProperty("isJump"));
		// This call also fills the jumpTarget field used in the jump completion check below.
		boolean isReachedJumpTarget = isReachedJumpTarget();
		boolean isRollbackTarget = false;
		if(isReachedJumpTarget)
		{
			try
			{
				addReachedJumpTargetNum();
			} catch (Exception e)
			{
				_logger.error("设置已到达的跳转数,失败:" + e.getMessage());
				e.printStackTrace();
			}
		}
		// 是否到达回退目标
		isRollbackTarget = activityName.equalsIgnoreCase(_base.getProcessCustomProperty("rollbackTarget")) && isReachedJumpTarget;
		// Work orders are made in normal flow, at the rollback target during rollback, or at a
		// jump target while jumping; other activities during rollback or jump are passed over.
		if((isRollback && isRollbackTarget) || (!isRollback && !isJump) || (isJump && isReachedJumpTarget))
		{
			_logger.info("创建工单......");
			String piSfId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
			_logger.info("流程实例SFID:" + piSfId);

			// 流程实例ID
			Long piID = getId(piSfId, "1");
			_logger.debug("流程实例ID:" + piID);

			String aiSfId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());

			// 流程模板名称
			String ptSfId = _base.processInstance().getProcessTemplateName();
			_logger.debug("流程模板SFID:" + ptSfId);

			String aiSfName = _base.activityInstance().getName();
			_logger.debug("当前活动实例SFName:" + aiSfName);

			// 流程模板ID
			Long ptID = getProcessDefineId(piID);
			_logger.debug("流程模板ID:" + ptID);

			// The previous activity recorded in currentAIID becomes the source of the new
			// transition.
			String lastAiId = WBISFUtils.convertSFId(_base.getProcessCustomProperty("currentAIID"));
			Long workOrderID = Long.valueOf("0");
			try
			{
				// 1.判断同步并创建工单
				_logger.info("判断同步并创建工单..............");
				// An exception here leaves workOrderID at 0, so the second branch below still runs
				// after the error row is stored.
				workOrderID = judgeSynAndCreateWorkOrder(ptSfId, aiSfName, piSfId, aiSfId, lastAiId, isRollback, isRollbackTarget);

			} catch (Exception e)
			{
				_logger.info("创建工单发生异常:" + e.getMessage());
				e.printStackTrace();

				// 记录SF创建工单异常
				final ErrorDto errDto = new ErrorDto();
				errDto.setErrDate(new Date());
				errDto.setErrId("SF");
				errDto.setHandFlag("0");

				// 错误信息中补充环节定义名称
				StringBuffer sbErrInfo = new StringBuffer();
				sbErrInfo.append(ptSfId).append(":");
				sbErrInfo.append(aiSfName).append(":");
				sbErrInfo.append(piSfId).append(":");
				sbErrInfo.append(aiSfId).append(":");
				sbErrInfo.append(lastAiId).append(":");
				sbErrInfo.append(isRollback).append(":");
				sbErrInfo.append(isRollbackTarget);
				
				errDto.setErrInfo(sbErrInfo.toString());
				errDto.setProcessInstanceId(piID);
				// This lookup is outside the inner try, so a failure here still ends the method
				// with a ProcessException.
				errDto.setActivityInstanceId(getId(aiSfId, "2"));
				final ErrorDAO errorDAO = ErrorDAOFactory.getDAO();
				try
				{
					errorDAO.createError(errDto);
				} catch (Exception ex)
				{
					_logger.error("记录SF创建工单异常,失败:" + ex.getMessage());
					ex.printStackTrace();
				}
			}
			// Only null or -1 keeps the process on this activity by storing it in currentAIID and
			// returning false; any other value, 0 included, takes the second branch.
			if(workOrderID == null || workOrderID.longValue() == -1)
			{
				_base.setProcessCustomProperty("currentAIID", aiSfId);
				_logger.info("将当前活动实例ID:" + aiSfId + " 设置为流程:" + _base.activityInstance().getProcessInstanceID() + " 的全局变量 currentAIID!");
			} else
			{
				// Example: jumpTarget "A:B" has length 2; the jump is cancelled once the counter
				// reaches 2 at a target that is not the rollback target.
				int jumpCount = Integer.valueOf(_base.getProcessCustomProperty("reachedJumpTarget"));// 条线上的跳转节点
				_logger.info("跳转目标总数:" + jumpCount);
				if(isReachedJumpTarget && !isRollbackTarget && jumpTarget.length == jumpCount)
				{
					try
					{
						cacelJump();
					} catch (Exception e)
					{
						_logger.error("取消跳转状态,失败:" + e.getMessage());
						e.printStackTrace();
					}
				} else if(isRollbackTarget)
				{
					try
					{
						cacelRollback();
					} catch (Exception e)
					{
						_logger.error("取消回滚状态,失败:" + e.getMessage());
						e.printStackTrace();
					}
				}
				// 退单中，设置下一步跳转节点
				if(isRollback && !isJump)
				{
					setNextJumpTargetForRollback();
				}
				// 连接行为
				isSync = true;
				_logger.debug("连接行为返回True");
			}
		} else
		{
			// 连接行为
			isSync = false;
			_logger.debug("连接行为返回false");
		}
		return isSync;
	}

	/**
	 * 连接行为calculateCondition
	 * 
	 * **/

	public boolean calculateCondition() throws ProcessException
	{
		// 退单时，到达目标后，其条线上目标之前的步骤关闭
		boolean resFlag = true;// 默认可以流转下一步
		// Links are blocked while either rollback or jump is active, since callbackCreateWorkOrder
		// decides routing in those states.
		boolean isRollback = "1".equals(_base.getProcessCustomProperty("isRollback"));
		boolean isJump = "1".equals(_base.getProcessCustomProperty("isJump"));
		// 回退且未达到目标
		if(isRollback || isJump)
		{
			resFlag = false;
		}
		return resFlag;

	}

	/**
	 * 流程开始节点，将流程的开始信息发送至定单中心.
	 */
	public boolean reportStartProcessInstance()
	{
		boolean isSuccess = true;
		try
		{
			// 流程实例ID
			Long piSfId = getId(_base.processInstance().getID().toString(), "1");
			// 上报定单中心流程实例已启动
			getProcessStateChanger().reportProcessState(piSfId, "", ProcessStateChanger.WM_START_REPORT);
			_logger.debug("通知定单流程已启动");
		} catch (Exception e)
		{
			_logger.debug("通知定单流程启动异常:" + e.getMessage());
			isSuccess = false;
			e.printStackTrace();
		}

		return isSuccess;
	}

	/**
	 * 进入开始节点事件.
	 */
	public boolean startProcessInstance()
	{
		_logger.debug("流程进入开始节点");
		try
		{
			// 当前活动名称
			String currentActivityName = _base.activityInstance().getName();
			_logger.info("活动名称:" + currentActivityName);

			boolean isRollback = "1".equals(_base.getProcessCustomProperty("isRollback"));
			boolean isJump = "1".equals(_base.getProcessCustomProperty("isJump"));
			boolean isReachedJumpTarget = isReachedJumpTarget();

			boolean isRollbackTarget = false;
			// Uses the same gate as callbackCreateWorkOrder to decide whether the start activity
			// is recorded.
			isRollbackTarget = currentActivityName.equalsIgnoreCase(_base.getProcessCustomProperty("rollbackTarget"))
							&& isReachedJumpTarget;
			if((isRollback && isRollbackTarget) || (!isRollback && !isJump) || (isJump && isReachedJumpTarget))
			{
				// 流程实例SF_ID
				String piSfId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
				_logger.debug("流程实例SFID:" + piSfId);
				// 流程实例ID
				Long piID = getId(piSfId, "1");
				_logger.debug("流程实例ID:" + piID);
				// 活动实例SF_ID
				String aiSfId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());
				_logger.debug("当前活动实例SFID:" + aiSfId);
				// 2.更新流程实例活动实例关系表
				_logger.info("将活动实例ID写入UOS_WBISF_ID表!");
				WbisfIdDto wbisfId = new WbisfIdDto();
				wbisfId.setSfId(aiSfId);
				wbisfId.setType("2");
				wbisfId.setParentId(piID);
				wbisfId.setDirection("1");
				wbisfId.setName(_base.activityInstance().getName());
				// The start activity is always recorded with forward direction "1".
				wbisfId = wbisfIdDao.insertUosWbisfId(wbisfId);
				// 保存当前活动实例，建立全局变量
				_base.setProcessCustomProperty("currentAIID", aiSfId);
			}

			_logger.debug("流程离开开始节点");
		} catch (UOSException e)
		{
			_logger.error("流程在开始节点失败:" + e.getMessage());
			e.printStackTrace();
			return false;
		} catch (Exception e)
		{
			_logger.error("流程在开始节点失败:" + e.getMessage());
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * 进入结束节点事件.
	 */
	public boolean closeProcessInstance()
	{
		_logger.debug("流程进入结束节点");
		boolean isRollback = "1".equals(_base.getProcessCustomProperty("isRollback"));
		boolean isJump = "1".equals(_base.getProcessCustomProperty("isJump"));
		// 退单中或跳转中
		if(isRollback || isJump)
		{
			return false;
		}
		try
		{
			// 流程实例SF_ID
			String piSfId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
			_logger.debug("流程实例SFID:" + piSfId);
			// 流程实例ID
			Long piID = getId(piSfId, "1");
			_logger.debug("流程实例ID:" + piID);
			// 活动实例SF_ID
			String aiSfId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());
			_logger.debug("当前活动实例SFID:" + aiSfId);
			// 2.更新流程实例活动实例关系表
			_logger.info("将活动实例ID写入UOS_WBISF_ID表!");
			WbisfIdDto wbisfId = new WbisfIdDto();
			wbisfId.setSfId(aiSfId);
			wbisfId.setType("2");
			wbisfId.setParentId(piID);
			wbisfId.setName(_base.activityInstance().getName());
			wbisfId = wbisfIdDao.insertUosWbisfId(wbisfId);

			// 3.创建转移实例
			String lastAiId = WBISFUtils.convertSFId(_base.getProcessCustomProperty("currentAIID"));// 取出当前活动实例ID，用作下一节点的回退索引
			// Links the end activity to the last recorded activity, then marks the process closed
			// and reports the end to the state changer.
			createTransaction(lastAiId, piSfId, aiSfId, isRollback);
			// 设置流程结束
			_base.setProcessCustomProperty("isProcessClosed", "1");
			// 上报定单中心流程实例已结束
			getProcessStateChanger().reportProcessState(piID, "", ProcessStateChanger.WM_END_REPORT);
			_logger.debug("通知定单流程已结束");
			_logger.debug("流程离开结束节点");
		} catch (Exception e)
		{
			_logger.error("设置流程结束失败:" + e.getMessage());
			return false;
		}

		// Failures after the flag check are logged and false is returned.
		return true;
	}

	/**
	 * 并行结构开始节点事件.
	 */
	public boolean startParalell()
	{
		try
		{
			_logger.debug("流程进入并行结构开始节点");
			// 流程实例SF_ID
			String piSfId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
			_logger.debug("流程实例SFID:" + piSfId);
			// 流程实例ID
			Long piID = getId(piSfId, "1");
			_logger.debug("流程实例ID:" + piID);
			// 活动实例SF_ID
			String aiSfId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());
			_logger.debug("当前活动实例SFID:" + aiSfId);
			// 更新流程实例活动实例关系表
			_logger.info("将活动实例ID写入UOS_WBISF_ID表!");
			WbisfIdDto wbisfId = new WbisfIdDto();
			wbisfId.setSfId(aiSfId);
			wbisfId.setType("2");
			wbisfId.setParentId(piID);
			wbisfId.setName(_base.activityInstance().getName());
			wbisfId = wbisfIdDao.insertUosWbisfId(wbisfId);

			// 创建转移实例
			String lastAiId = WBISFUtils.convertSFId(_base.getProcessCustomProperty("currentAIID"));// 取出当前活动实例ID，用作下一节点的回退索引
			// A parallel split records its own activity row and incoming transition, then becomes
			// currentAIID so each branch links from it.
			boolean isRollback = false;
			if("1".equals(_base.getProcessCustomProperty("isRollback")))
			{
				isRollback = true;
			}
			createTransaction(lastAiId, piSfId, aiSfId, isRollback);

			// 保存当前活动实例，建立全局变量.
			_base.setProcessCustomProperty("currentAIID", aiSfId);
			_logger.debug("流程离开并行结构开始节点");
			return true;
		} catch (Exception e)
		{
			_logger.error("并行结构开始节点:" + e);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 并行结构结束节点事件.
	 */
	public boolean closeParalell(String target)
	{
		// Joins parallel branches: updateTransaction registers this activity and points the
		// branches' open transitions at it.
		_logger.debug("进入并行结构结束节点");
		try
		{
			// 流程实例SF_ID
			String piSfId = WBISFUtils.convertSFId(_base.processInstance().getID().toString());
			_logger.debug("流程实例SFID:" + piSfId);
			// 流程实例ID
			Long piID = getId(piSfId, "1");
			_logger.debug("流程实例ID:" + piID);
			// 活动实例SF_ID
			String aiSfId = WBISFUtils.convertSFId(_base.activityInstance().getID().toString());
			_logger.debug("当前活动实例SFID:" + aiSfId);
			// 更新流程实例活动实例关系表
			_logger.info("将活动实例ID写入UOS_WBISF_ID表!");
			WbisfIdDto wbisfId = new WbisfIdDto();
			wbisfId.setSfId(aiSfId);
			wbisfId.setType("2");
			wbisfId.setParentId(piID);
			wbisfId.setName(_base.activityInstance().getName());
			// 创建转移实例
			updateTransaction();
			// 保存当前活动实例，建立全局变量.
			_base.setProcessCustomProperty("currentAIID", aiSfId);
			// isJump must be exactly "0"; a missing property does not start a jump here.
			if("1".equals( _base.getProcessCustomProperty("isRollback"))&& "0".equals( _base.getProcessCustomProperty("isJump")) )
			{
				_logger.debug("退单中且非跳转.....");
				_base.setProcessCustomProperty("isJump", "1");
				// A null target keeps the existing jumpTarget while isJump is still set to "1".
				if (target!=null)
				{
					_base.setProcessCustomProperty("jumpTarget",target);
				}
			}
			_logger.debug("离开并行结构结束节点");
			return true;

		} catch (Exception e)
		{
			_logger.error("并行结构结束节点:" + e);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * while结构开始事件.
	 */
	public void execWhile()
	{
		// A while structure is recorded the same way as a parallel split.
		_logger.debug("进入whlie结构");
		startParalell();
		_logger.debug("离开while结构");

	}

	/**
	 * ---------------------------------反射调用方法-------------------------------
	 */

	/**
	 * 获得工单实例
	 * 
	 * @return 工单实例
	 * @throws Exception
	 *             所有异常
	 */
	@SuppressWarnings("unchecked")
	private WorkOrderCreater getWorkOrderCreater() throws Exception
	{
		// Each call loads the class named by WORKORDERCREATER through ExecutionSerializer and
		// creates a new instance with its no-argument constructor.
		Class clazz;
		try
		{
			clazz = ExecutionSerializer.singleton().findDestClass(WORKORDERCREATER);
			_logger.info("找到类:" + clazz.getName());
			return (WorkOrderCreater) clazz.newInstance();
		} catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * 获得定单同步接口
	 * 
	 * @return 定单同步接口
	 * @throws Exception
	 *             所有异常
	 */
	@SuppressWarnings("unchecked")
	private OrderSynchronizer getOrderSynchronizer() throws Exception
	{
		// ORDERSYNCHRONIZER and PROCESSSTATECHANGER hold the same class name, so both interfaces
		// are served by instances of one class.
		Class clazz;
		try
		{
			clazz = ExecutionSerializer.singleton().findDestClass(ORDERSYNCHRONIZER);
			_logger.info("class found:" + clazz.getName());

			return (OrderSynchronizer) clazz.newInstance();
		} catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 获得流程状态变更接口
	 * 
	 * @return 流程状态变更接口
	 * @throws Exception
	 *             所有异常
	 */

	@SuppressWarnings("unchecked")
	private ProcessStateChanger getProcessStateChanger() throws Exception
	{
		Class clazz;
		try
		{
			clazz = ExecutionSerializer.singleton().findDestClass(PROCESSSTATECHANGER);
			_logger.info("class found:" + clazz.getName());

			return (ProcessStateChanger) clazz.newInstance();
		} catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 恢复流程
	 * 
	 * @param processInstanceId:流程实例ID
	 */
	private void resumeProcessInstance(Long processInstanceId) throws Exception
	{
		// Resumes another process instance by creating work orders for its activity instances
		// returned for the value 2, using that instance's own rollback properties.
		if(process == null)
		{
			InitBusinessProcess();
		}

		_logger.debug("resumeProcessInstance:begin");
		// 流程实例ID转化为SFID
		_logger.debug("resumeProcessInstance:流程实例ID=" + processInstanceId);
		String processInstanceSFId = wbisfIdDao.selectUosWbisfIdByUOSId(processInstanceId, "1");
		_logger.debug("resumeProcessInstance:processInstanceSFId=" + processInstanceSFId);

		String pi_key = WBISFUtils.convertSFId(processInstanceSFId, "_PI");

		ProcessInstanceData meta = process.getProcessInstance(pi_key);

		// Flags come from the resumed instance's custom properties, not from _base.
		boolean isRollback = "1".equals(meta.getCustomProperty("isRollback"));

		Collection col = wbisfIdDao.qryActivityInstanceSFId(processInstanceSFId, new Long(2L));

		_logger.debug("resumeProcessInstance:col.size()=" + col.size());

		// 如果当前活动实例满足所有同步条件，则将工单推进给所有未创建工单的前续活动
		Iterator iterator = col.iterator();
		while (iterator.hasNext())
		{// 2.1遍历同步到达的活动实例
			String activityInstanceSFId = (String) iterator.next();
			_logger.debug("resumeProcessInstance:activityInstanceSFId=" + activityInstanceSFId);

			String aiKey = WBISFUtils.convertSFId(activityInstanceSFId, "_AI");
			_logger.debug("resumeProcessInstance:AIID=" + aiKey);
			ActivityInstanceData activityInstanceData = process.getActivityInstance(aiKey);
			String processDefineName = activityInstanceData.getProcessTemplateName();
			_logger.debug("resumeProcessInstance:processDefineName=" + processDefineName);
			String activityName = activityInstanceData.getName();
			_logger.debug("resumeProcessInstance:activityName=" + activityName);
			// Unlike callbackCreateWorkOrder, the rollback target here only needs a name match.
			boolean isRollbackTarget = activityName.equalsIgnoreCase(meta.getCustomProperty("rollbackTarget"));
			createWorkOrderSF(processDefineName,
							activityName, processInstanceSFId, activityInstanceSFId,
							WBISFUtils.convertSFId(meta.getCustomProperty("currentAIID")),
							isRollback, isRollbackTarget);
			_logger.debug("resumeProcessInstance:finish");
		}// 2.end while
	}

	/**
	 * 初始化BusinessProcess
	 * @throws UOSException 
	 */
	
	private void InitBusinessProcess() throws UOSException{
		try
		{
			// Returns at once when the bean already exists, so repeated calls create it only once.
			if(process!=null)
				return;
			
			
			InitialContext initialcontext = new InitialContext();
			BusinessProcessHome home = (BusinessProcessHome) EJBHelper.getEJBHome(initialcontext,
							"com/ibm/bpe/api/BusinessProcessHome", BusinessProcessHome.class);
			process = home.create();

		} catch (RemoteException e)
		{
			// On failure the field is reset to null so the next call tries again, and the error is
			// raised with code workflowerr-0035.
			process=null;
			_logger.info("RemoteException:" + e.getMessage());
			e.printStackTrace();

			WMError err = new WMError("workflowerr-0035");
			throw new WMWorkflowException(err, e);
		} catch (CreateException e)
		{
			process=null;
			_logger.info("CreateException:" + e.getMessage());
			e.printStackTrace();

			WMError err = new WMError("workflowerr-0035");
			throw new WMWorkflowException(err, e);
		} catch (NamingException e)
		{
			process=null;
			_logger.info("NamingException:" + e.getMessage());
			e.printStackTrace();

			WMError err = new WMError("workflowerr-0035");
			throw new WMWorkflowException(err, e);
		}
		
	}
	/**
	 * ------------------------------转化API的DTO对象为SF的对象---------------------
	 */
	/**
	 * 转化流程实例.
	 * 
	 * @param dto
	 *            SF流程实例dto对象
	 * @return 转化后的API工单对象
	 */
	public WMProcessInstance fromDTO(ProcessInstanceData dto) throws ProcessException
	{
		try
		{
			// A null input gives null instead of an exception.
			if(dto == null)
			{
				return null;
			}
			WMProcessInstanceImpl instance = new WMProcessInstanceImpl();

			// IDs are mapped to UOS IDs; the top-level process instance ID is stored as the old
			// process instance ID.
			instance.setProcessInstanceId(getId(dto.getID().toString(), "1"));
			instance.setName(dto.getName());
			instance.setProcessDefinitionName(dto.getDisplayName());
			if(dto.getCompletionTime() != null)
			{
				// Optional engine times are copied only when present, as millisecond values.
				instance.setCompletedDate(dto.getCompletionTime().getTime());
			}
			if(dto.getCreationTime() != null)
			{
				instance.setCreatedDate(dto.getCreationTime().getTime());
			}
			instance.setProcessDefineId(dto.getProcessTemplateName());
			if(dto.getStartTime() != null)
			{
				instance.setStartedDate(dto.getStartTime().getTime());
			}
			instance.setOldProcessInstanceId(getId(dto.getTopLevelProcessInstanceID().toString(), "1"));
			return instance;
		} catch (Exception e)
		{
			_logger.info("转化流程实例失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();

			throw new ProcessException(e);
		}
	}

	/**
	 * 转化工作项.
	 * 
	 * @param dto
	 *            SF工作项dto对象
	 * @return 转化后的API工作项对象
	 */
	public WMWorkItem fromDTO(ActivityInstanceData dto) throws ProcessException
	{
		try
		{
			if(dto == null)
			{
				return null;
			}
			WMWorkItemImpl wmDto = new WMWorkItemImpl();
			wmDto.setActivityDefinitionId(dto.getName());
			// The work item ID and the activity instance ID are both set to the same UOS activity
			// instance ID.
			wmDto.setActivityInstanceId(getId(dto.getID().toString(), "2"));
			if(dto.getCompletionTime() != null)
			{
				wmDto.setCompletedDate(dto.getCompletionTime().getTime());
			}
			wmDto.setWorkItemId(getId(dto.getID().toString(), "2"));
			wmDto.setName(dto.getName());
			wmDto.setProcessDefineId(dto.getProcessTemplateName());
			// The process instance ID is mapped with type "1" so the work item links to the UOS
			// process instance.
			wmDto.setProcessInstanceId(getId(dto.getProcessInstanceID().toString(), "1"));
			wmDto.setProcessInstanceName(dto.getProcessInstanceName());
			if(dto.getStartTime() != null)
			{
				wmDto.setStartedDate(dto.getStartTime().getTime());
			}
			return wmDto;
		} catch (Exception e)
		{
			_logger.info("转化工作项失败:" + e.getMessage() + " 原因:" + e.getCause());
			e.printStackTrace();

			throw new ProcessException(e);
		}
	}
}
