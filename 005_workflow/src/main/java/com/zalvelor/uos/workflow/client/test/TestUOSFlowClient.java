/*
 * Drives a workflow client and its data-access objects as a test harness, exposing one public
 * method per engine operation. Most operations first call init, which builds and connects a
 * UOSFlowClient and stores it in the shared client field, then delegate one call and print and
 * rethrow any WMWorkflowException. Other methods read process definitions from
 * ProcessDefinitionRepository and instance rows through the DAO factories, and copy the results
 * into DTO arrays. A synchronisation rule is stored as one rule instance plus two order-relation
 * rows, and getSynRules reads those rows back in pairs. qryProcessTrace calls no init, so it
 * depends on a client left by an earlier call.
 */
package com.zalvelor.uos.workflow.client.test;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.activity.Tool;
import com.zalvelor.uos.workflow.core.application.Application;
import com.zalvelor.uos.workflow.core.data.ActualParameter;
import com.zalvelor.uos.workflow.core.data.FormalParameter;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessDataFactory;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.SynOrderRelationDto;
import com.zalvelor.uos.workflow.model.SynRuleInstanceDto;
import com.zalvelor.uos.workflow.model.SynRuleRelationDto;
import com.zalvelor.uos.workflow.model.TacheDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.synorderrelation.dao.SynOrderRelationDAO;
import com.zalvelor.uos.workflow.service.synorderrelation.dao.SynOrderRelationDAOFactory;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAO;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMConnectInfo;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/**
 * 测试uos框架接口
 */

public class TestUOSFlowClient {

	// UOS 事务处理控制类
	UserTransaction userTransaction = null;

	/**
	 * Replaced on every init call; stays null until the first init succeeds, and a failed init
	 * leaves the previous instance in place.
	 */
	UOSFlowClient client = null;

	/**
	 * Set by init and read by commit and begin, so the elapsed time they print is measured from
	 * the most recent init; before any init it is 0 and the printed value is the raw current time
	 * in milliseconds.
	 */
	long starttime = 0;
	long spendtime = 0;

	/**
	 * Initialised to an empty FormData; no shown method reads or writes it afterwards.
	 */
	FormData params = new FormData();

	// 环节工作项集合
	WMWorkItemIterator workItems = null;

	/**
	 * Stub callback for condition tests: returns true for any domain, including null.
	 */
	public boolean testCalculate(String domain) {
		return true;
	}

	/**
	 * Stub that returns the same fixed value for any domain, so a condition compared against it
	 * always sees the same string.
	 */
	public String testCondition(String domain) {
		return "100";
	}

	/**
	 * Returns a new list of four fixed codes on each call; callers may change it without affecting
	 * later calls.
	 */
	public Collection testCon2(String domain) {
		Collection conditionvalues = new ArrayList();
		conditionvalues.add("A0001");
		conditionvalues.add("A0002");
		conditionvalues.add("A0003");
		conditionvalues.add("A0004");
		return conditionvalues;
	}

	/**
	 * Builds the string values from 101 up to 981 in steps of 20, which is 45 entries; the next
	 * step, 1001, fails the bound of 999.
	 */
	public Collection testContains(String domain) {
		Collection conditionvalues = new ArrayList();
		for (int i = 101; i < 999; i += 20) {
			conditionvalues.add(String.valueOf(i));
		}
		return conditionvalues;
	}

	/**
	 * 初始化UOSClient
	 * 
	 * @param clientType
	 *            int 0:seccom组件调用 1:rmi
	 */
	public void init(String address, String userid, String pwd, int clientType) {
		// 创建UOSClient
		try {
			// 0 selects the constructor taking Boolean true; every other value, not only 1, falls
			// through to the no-argument constructor.
			if (clientType == 0)
				client = new UOSFlowClient(Boolean.valueOf(true));
			else
				client = new UOSFlowClient();
			// The second argument is a fixed string that does not depend on the method's
			// parameters.
			WMConnectInfo connectinfo = new WMConnectInfo(address, "1111",
					userid, pwd);
			// The timer starts only after connect returns, so connection time is left out of the
			// elapsed time that commit and begin print.
			client.connect(connectinfo);
			starttime = System.currentTimeMillis();
		} catch (Exception ex) {
			// A failure is only printed and not rethrown, so callers go on and call methods on
			// client, which may be null or the previous connection.
			System.out.println("Error:" + ex.getMessage());
		}

	}

	/**
	 * Ends the transaction held in userTransaction and prints the time elapsed since the last
	 * init.
	 */
	public void commit() {
		try {
			// Computed before commit, so the printed time leaves out the commit itself.
			spendtime = System.currentTimeMillis() - starttime;
			System.out.println("*************spendtime=" + spendtime
					+ "********************");
			// 事务提交
			userTransaction.commit();
			System.out.println("事务提交!");
		} catch (Exception ex) {
			// Any commit failure, including a NullPointerException when userTransaction was never
			// set, leads to a rollback attempt.
			ex.printStackTrace();
			try {
				// 事务回滚
				userTransaction.rollback();
				System.out.println("事务回滚!");

			} catch (Exception e) {
				// Rollback errors are only printed; commit itself never throws.
				System.out.println("事务回滚失败:" + e.getMessage());
			}
		}
	}

	/**
	 * Looks up the instance by id, loads its process definition and returns id and name of each
	 * activity whose node type equals "tache", ignoring case. A null processInstanceID or an
	 * unknown instance ends in a NullPointerException.
	 */
	public ActivityDto[] getActivities(Long processInstanceID)
			throws UOSException {
		ProcessInstanceDto processInstance = ProcessInstanceDAOFactory.getDAO()
				.findProcessInstance(processInstanceID.toString());
		Collection _tacheList = new ArrayList();
		WorkflowProcess process = null;
		Activity activity = null;
		try {
			process = ProcessDefinitionRepository.singleton()
					.findProcessDefinitionById(
							processInstance.getProcessDefineId());
			Iterator iter = process.getActivities().iterator();
			while (iter.hasNext()) {
				activity = (Activity) iter.next();
				// Activities of other node types are skipped, so the result may be shorter than
				// the definition's activity list, or empty.
				if (activity.getNodeType().equalsIgnoreCase("tache")) {
					ActivityDto _tacheID = new ActivityDto();
					_tacheID.setName(activity.getName());
					_tacheID.setId(activity.getId());
					_tacheList.add(_tacheID);
				}
			}
		} catch (UOSException e) {
			// The exception is rethrown unchanged, so the catch has no effect on what callers see.
			throw e;
		}
		return (ActivityDto[]) _tacheList.toArray(new ActivityDto[0]);
	}

	/**
	 * Returns the stored name of the instance; an id that finds no instance ends in a
	 * NullPointerException.
	 */
	public String getProcessName(Long processInstanceID) throws UOSException {
		ProcessInstanceDto processInstance = ProcessInstanceDAOFactory.getDAO()
				.findProcessInstance(processInstanceID.toString());
		return processInstance.getName();
	}

	/**
	 * 获取流程实例所属流程定义中的所有环节信息
	 * 
	 * @param processInstanceID
	 * @return
	 */
	public TacheDto[] getTaches(Long processInstanceID) throws UOSException {
		// Same lookup as getActivities, but the result is built from the activity's tache code,
		// id, name and operation type.
		ProcessInstanceDto processInstance = ProcessInstanceDAOFactory.getDAO()
				.findProcessInstance(processInstanceID.toString());
		Collection _tacheList = new ArrayList();
		WorkflowProcess process = null;
		try {
			process = ProcessDefinitionRepository.singleton()
					.findProcessDefinitionById(
							processInstance.getProcessDefineId());
		} catch (UOSException e) {
			throw e;
		}
		// An instance whose definition id finds no definition is reported as a WMWorkflowException
		// with code "workflowerr-0043", not as a null pointer.
		if (process == null) {
			WMError error = new WMError("workflowerr-0043");
			throw new WMWorkflowException(error);
		}
		for (java.util.Iterator iter = process.getActivities().iterator(); iter
				.hasNext();) {
			Activity activity = (Activity) iter.next();
			// The node type is matched case-insensitively, so "Tache" and "tache" select the same
			// activities.
			if (activity.getNodeType().equalsIgnoreCase("Tache")) {
				TacheDto tacheBean = new TacheDto();
				tacheBean.setTacheCode(activity.getExTacheCode());
				tacheBean.setTacheId(activity.getExTacheId());
				tacheBean.setTacheName(activity.getExTacheName());
				tacheBean.setOperType(activity.getExOperType());
				_tacheList.add(tacheBean);
			}
		}
		return (TacheDto[]) _tacheList.toArray(new TacheDto[_tacheList.size()]);
	}

	/**
	 * Saves one rule instance and then two order relations pointing to it, one per (process
	 * instance, activity) side. The instance must be created first because its returned id is the
	 * foreign key on both relations.
	 */
	public void createSynRule(Long processInstanceID1, String processName1,
			String activityId1, String activityName1, Long processInstanceID2,
			String processName2, String activityId2, String activityName2,
			String synRuleType) throws WMWorkflowException, UOSException {
		SynRuleInstanceDto ruleInstance = new SynRuleInstanceDto();
		// One timestamp is reused for the create and state dates of all three rows, so they carry
		// identical times.
		Date nowDate = new Date();
		ruleInstance.setCreateDate(nowDate);
		ruleInstance.setState("10A");
		ruleInstance.setStateDate(nowDate);
		ruleInstance.setSynType(synRuleType);
		// The DAO returns the saved instance; the local variable is replaced so getId below reads
		// the generated id.
		ruleInstance = SynRuleInstanceDAOFactory.getDAO().createSynRuleInstance(
				ruleInstance);
		Long ruleInstanceID = ruleInstance.getId();

		SynOrderRelationDto orderRelation1 = new SynOrderRelationDto();
		SynOrderRelationDAO synOrderRelationDAO = SynOrderRelationDAOFactory
				.getDAO();
		orderRelation1.setActivityId(activityId1);
		orderRelation1.setActivityName(activityName1);
		orderRelation1.setCreateDate(nowDate);
		orderRelation1.setProcessInstanceId(processInstanceID1);
		orderRelation1.setProcessName(processName1);
		orderRelation1.setRuleInstanceId(ruleInstanceID);
		// Only the first side carries the type-dependent flag: "0" for type "002"
		// (case-insensitive), otherwise "1". The second side always gets "1".
		if (synRuleType.equalsIgnoreCase("002"))
			orderRelation1.setFlag("0");
		else
			orderRelation1.setFlag("1");
		orderRelation1.setState("10A");
		orderRelation1.setStateDate(nowDate);
		synOrderRelationDAO.createSynOrderRelation(orderRelation1);

		SynOrderRelationDto orderRelation2 = new SynOrderRelationDto();
		orderRelation2.setActivityId(activityId2);
		orderRelation2.setActivityName(activityName2);
		orderRelation2.setCreateDate(nowDate);
		orderRelation2.setProcessInstanceId(processInstanceID2);
		orderRelation2.setProcessName(processName2);
		orderRelation2.setRuleInstanceId(ruleInstanceID);
		orderRelation2.setFlag("1");
		orderRelation2.setState("10A");
		orderRelation2.setStateDate(nowDate);
		synOrderRelationDAO.createSynOrderRelation(orderRelation2);
	}

	/**
	 * Connects a client with the given credentials, then asks the engine for the group id of the
	 * process instance pid.
	 */
	public String getGroupIdByPid(String pid, String address, String userid,
			String pwd, int clientType) throws WMWorkflowException,
			UOSException {
		try {

			init(address, userid, pwd, clientType);
			return client.getGroupIdByProcessInstanceId(pid);

		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * For each rule, deletes both order relations before the rule instance they reference. Ids are
	 * strings parsed with Long.parseLong, so a non-numeric or null id throws NumberFormatException
	 * partway through, after earlier rules are already deleted.
	 */
	public void deleteSynRule(SynRuleDto[] synRules)
			throws NumberFormatException, WMWorkflowException, UOSException {
		SynRuleInstanceDAO synRuleInstanceDAO = SynRuleInstanceDAOFactory
				.getDAO();
		SynOrderRelationDAO synOrderRelationDAO = SynOrderRelationDAOFactory
				.getDAO();
		for (int i = 0; i < synRules.length; i++) {
			synOrderRelationDAO.deleteSynOrderRelation(Long.parseLong(synRules[i]
					.getId1()));
			synOrderRelationDAO.deleteSynOrderRelation(Long.parseLong(synRules[i]
					.getId2()));
			synRuleInstanceDAO.deleteSynRuleInstance(Long.parseLong(synRules[i]
					.getId()));
		}
	}

	/**
	 * pids is passed to the DAO as a single string; deletion happens only when the lookup returns
	 * at least one rule.
	 */
	public void deleteSynRuleByPids(String pids)
			throws NumberFormatException, WMWorkflowException, UOSException {
		SynRuleDto[] synRules = getSynRules(pids);
		if (synRules != null && synRules.length > 0)
			deleteSynRule(synRules);
	}

	/**
	 * Rebuilds rule DTOs from DAO rows that hold a rule instance joined with one order relation.
	 * Consecutive rows must belong to the same rule, two per rule; an odd count makes the second
	 * next() throw NoSuchElementException.
	 */
	public SynRuleDto[] getSynRules(String pids) throws WMWorkflowException,
			UOSException {
		SynRuleInstanceDAO synRuleInstanceDAO = SynRuleInstanceDAOFactory
				.getDAO();
		int i = 0;
		Collection _synRuleColl = new ArrayList();
		Iterator iter = synRuleInstanceDAO
				.findRuleRelationInstancesByPIDs(pids).iterator();
		// 每条同步规则对应两条订单关系记录
		while (iter.hasNext()) {
			SynRuleDto _synRule = new SynRuleDto();
			SynRuleRelationDto relation = (SynRuleRelationDto) iter.next();
			String ruleInstanceID = relation.getSynRuleInstance().getId()
					.toString();
			// The type and the flag are trimmed before comparison, so padded database values still
			// match "002" and "1".
			String synType = relation.getSynRuleInstance().getSynType().trim();
			String synRelationID1 = relation.getSynOrderRelation().getId()
					.toString();
			// The flag of the first row of the pair decides whether the two sides are swapped
			// below.
			String validity = relation.getSynOrderRelation().getFlag().trim();
			String pid1 = relation.getSynOrderRelation()
					.getProcessInstanceId().toString();
			String pname1 = relation.getSynOrderRelation().getProcessName();
			String aid1 = relation.getSynOrderRelation().getActivityId();
			String aname1 = relation.getSynOrderRelation().getActivityName();
			String state1 = relation.getSynOrderRelation().getState();

			// The second row of the pair supplies only the second side; its rule-instance fields
			// are not read again.
			relation = (SynRuleRelationDto) iter.next();
			String synRelationID2 = relation.getSynOrderRelation().getId()
					.toString();
			String pid2 = relation.getSynOrderRelation()
					.getProcessInstanceId().toString();
			String pname2 = relation.getSynOrderRelation().getProcessName();
			String aid2 = relation.getSynOrderRelation().getActivityId();
			String aname2 = relation.getSynOrderRelation().getActivityName();
			String state2 = relation.getSynOrderRelation().getState();
			// The display name depends only on whether the type equals "002", ignoring case.
			if (synType.equalsIgnoreCase("002"))
				_synRule.setSynname("依赖");
			else
				_synRule.setSynname("同步");
			_synRule.setId(ruleInstanceID);
			_synRule.setId1(synRelationID1);
			_synRule.setId2(synRelationID2);
			_synRule.setSyntype(synType);
			// Example: type "002" with the first row flagged "1" puts the second row's process and
			// activity into pid1/aid1 and the first row's into pid2/aid2; any other type or flag
			// keeps the row order.
			if (synType.equalsIgnoreCase("002") && validity.equals("1")) {
				_synRule.setPid1(pid2);
				_synRule.setPname1(pname2);
				_synRule.setAid1(aid2);
				_synRule.setAname1(aname2);
				_synRule.setPid2(pid1);
				_synRule.setPname2(pname1);
				_synRule.setAid2(aid1);
				_synRule.setAname2(aname1);
			} else {
				_synRule.setPid1(pid1);
				_synRule.setPname1(pname1);
				_synRule.setAid1(aid1);
				_synRule.setAname1(aname1);
				_synRule.setPid2(pid2);
				_synRule.setPname2(pname2);
				_synRule.setAid2(aid2);
				_synRule.setAname2(aname2);
			}
			// The rule shows "10A" only when both relations are "10A", ignoring case; one relation
			// in any other state gives "10P".
			if (!state1.equalsIgnoreCase("10A") || !state2.equalsIgnoreCase("10A"))
				_synRule.setState("10P");
			else
				_synRule.setState("10A");
			_synRuleColl.add(_synRule);
			i += 2;
		}
		return (SynRuleDto[]) _synRuleColl.toArray(new SynRuleDto[_synRuleColl
				.size()]);
	}

	/**
	 * Describes matrix entry i: its process instance id, activity id and validity, plus the
	 * activity name taken from the instance's process definition.
	 */
	private ProcessSynInfo getProcessSynInfo(int i, GroupRuleMatrix matrix)
			throws UOSException {
		String processInstanceId = matrix.getProcessInstanceId(i).toString();
		String activityId = matrix.getActivityId(i);
		String activityName = null;
		boolean validity = matrix.isValidity(i);
		ProcessInstanceDto processInstance = ProcessInstanceDAOFactory.getDAO()
				.findProcessInstance(processInstanceId.toString());

		Collection _tacheList = new ArrayList();
		WorkflowProcess process = null;
		Activity activity = null;
		try {
			process = ProcessDefinitionRepository.singleton()
					.findProcessDefinitionById(
							processInstance.getProcessDefineId());

			// Definition ids are trimmed and compared ignoring case against the matrix id; the
			// first match wins, and with no match activityName stays null.
			Iterator iter = process.getActivities().iterator();
			while (iter.hasNext()) {
				activity = (Activity) iter.next();
				if (activity.getId().trim().equalsIgnoreCase(activityId)) {
					activityName = activity.getName();
					break;
				}
			}
		} catch (UOSException e) {
			throw e;
		}
		ProcessSynInfo processSynInfo = new ProcessSynInfo();
		processSynInfo.setActivityId(activityId);
		processSynInfo.setActivityName(activityName);
		processSynInfo.setProcessInstanceId(processInstanceId);
		processSynInfo.setOrder(i);
		processSynInfo.setIsValidity(validity);
		return processSynInfo;
	}

	/**
	 * Connects, asks the engine for the group's rule matrix and returns null when the engine
	 * returns none. Otherwise it copies size and matrix data and adds one ProcessSynInfo per index
	 * from 0 to size - 1.
	 */
	public MatrixDto refreshSynMatrix(String pid, String address, String userid,
			String pwd, int clientType) throws WMWorkflowException,
			UOSException {
		GroupRuleMatrix matrix = null;
		try {
			init(address, userid, pwd, clientType);
			matrix = client.refreshSynMatrix(pid);
			if (matrix == null)
				return null;
			MatrixDto synMatrix = new MatrixDto();
			synMatrix.setSize(matrix.getSize());
			synMatrix.setMatrix(matrix.getMatrix());
			int length = matrix.getSize();
			// The array is sized from getSize, so each matrix index i maps to the element at
			// position i, whose order field is also set to i.
			ProcessSynInfo[] processSynInfoes = new ProcessSynInfo[length];
			for (int i = 0; i < length; i++) {
				processSynInfoes[i] = getProcessSynInfo(i, matrix);
			}
			synMatrix.setProcessSynInfoes(processSynInfoes);
			return synMatrix;
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试UOS接口：设置工作项可执行人
	 * 
	 * @param workItemId
	 *            工作项ID。
	 * @param paticipants
	 *            被修改的人员参与者的列表。
	 * @param address
	 *            IP地址
	 * @param userid
	 *            用户ID
	 * @param pwd
	 *            密码
	 * @param clientType
	 *            int 0:seccom组件调用 1:rmi
	 * @throws WMWorkflowException
	 */
	public void addEnable(String workItemId, PaticipantDto[] paticipants,
			String address, String userid, String pwd, int clientType)
			throws WMWorkflowException {
		// 创建UOSClient
		try {
			init(address, userid, pwd, clientType);
			Collection list = new ArrayList();
			// Each DTO's participant and position ids are parsed with Integer.parseInt; a
			// non-numeric id throws NumberFormatException, which escapes because only
			// WMWorkflowException is caught.
			for (int i = 0; i < paticipants.length; i++) {
				WMParticipantImpl paticipant = new WMParticipantImpl(Integer
						.parseInt(paticipants[i].getParticipantId()), Integer
						.parseInt(paticipants[i].getPositionId()), 1);
				list.add(paticipant);
			}
			// The whole list goes to the engine in one call, after all participants have been
			// parsed.
			client.addEnabledWorkItem(workItemId, list);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}

	}

	/**
	 * Prints the elapsed time since the last init, points the JNDI properties file system property
	 * at a local file and then builds the initial context; failures are only printed.
	 */
	public void begin()
	{
		try{
			spendtime=System.currentTimeMillis()-starttime;
			System.out.println("*************spendtime="+spendtime+"********************");
			// The property must be set before getInitialContext so that the context is built from
			// that properties file.
			System.setProperty("com.zalvelor.uos.jndipropertiesfile","D:/workspace/WORK/UOSV5.0/source/uosflow/src/com/zalvelor/uos/workflow/client/test/jndi.properties"); 
			WebJNDINames.singleton().getInitialContext();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * Returns its argument unchanged.
	 */
	public FormData putParams(FormData params) {
		return params;
	}

	public void getParam(String processInstanceId) {
	}

	/**
	 * Sets the participant for the key "uos_next_activity" in the work item's runtime info.
	 */
	public void setRuntime(String workItemId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		// 创建UOSClient
		try {
			init(address, userid, pwd, clientType);
			// address and userid serve a second purpose here as the two integer ids of the
			// participant, so both must parse as ints; a NumberFormatException escapes the
			// WMWorkflowException catch.
			WMParticipantImpl participant = new WMParticipantImpl(Integer.parseInt(address), Integer.parseInt(userid), 1);
			RuntimeInfoDto dto = new RuntimeInfoDto();
			dto.setParticipant("uos_next_activity",
					participant);
			client.setRuntimeInfo(workItemId, dto);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}

	}

	/**
	 * 测试UOS的流程实例创建接口
	 * 
	 * @param processID
	 * @param address
	 * @param userid
	 * @param pwd
	 * @param clientType
	 *            int 0:seccom组件调用 1:rmi
	 * @return
	 * @throws WMWorkflowException
	 */
	public String createProcess(String processID, String address, String userid,
			String pwd, FormDataDto[] formDatas, int clientType)
			throws WMWorkflowException {
		HashMap map = new HashMap();
		// Every process created this way starts with isPass set to "N", unless the caller's form
		// data sets it.
		map.put("isPass", "N");
		// A null formDatas is accepted and leaves only the default entry; entries with a repeated
		// name overwrite earlier ones, last wins.
		for (int i = 0; formDatas != null && i < formDatas.length; i++)
			map.put(formDatas[i].getName(), formDatas[i].getValue());
		FormData paramByName = new FormData(map);

		return create(processID, address, userid, pwd, paramByName, clientType);
	}

	/**
	 * Connects, creates an instance of processID with null and 0 as the second and third
	 * arguments, and returns the new instance id as a string.
	 */
	public String create(String processID, String address, String userid,
			String pwd, FormData data, int clientType) throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			return String.valueOf(client.createProcessInstance(processID, null, 0,
					data).getProcessInstanceId());
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试UOS客户端 的 工作项列表获取方法
	 * 
	 * @param workItemIterator
	 * @return
	 */

	private WMWorkItem[] getWorkItemsFromIterator(
			WMWorkItemIterator workItemIterator) {
		// Drains the iterator; on a WMWorkflowException it stops and returns the items read up to
		// that point instead of throwing.
		Collection workItems = new ArrayList();
		try {
			while (workItemIterator.hasNext()) {
				workItems.add(workItemIterator.tsNext());
			}
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
		}
		return (WMWorkItem[]) workItems.toArray(new WMWorkItem[0]);
	}

	/**
	 * 测试UOS中事务实例启动接口
	 * 
	 * @param processDefinitionID
	 * @param address
	 * @param userid
	 * @param pwd
	 * @param clientType
	 *            int 0:seccom组件调用 1:rmi
	 * @throws WMWorkflowException
	 */

	public void start(String processDefinitionID, String address, String userid,
			String pwd, int clientType) throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			// The returned iterator is kept in the workItems field and replaces whatever an
			// earlier start stored there.
			workItems = client.startProcessInstance(processDefinitionID);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试UOS环节完成接口
	 * 
	 * @param workItemId
	 * @param address
	 * @param userid
	 * @param pwd
	 * @param values
	 * @param clientType
	 *            int 0:seccom组件调用 1:rmi
	 * @throws WMWorkflowException
	 */

	public void completeWorkItem(String workItemId, String address,
			String userid, String pwd, HashMap values, int clientType)
			throws WMWorkflowException {
		try {
			// The form data is built before connecting, so it wraps the caller's map whether or
			// not init succeeds; a null map goes straight to the FormData constructor.
			FormData formdata = new FormData(values);
			init(address, userid, pwd, clientType);
			// Every completion is sent with the fixed status "finished".
			client.completeWorkItem(workItemId, formdata, "finished");
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}

	}

	/**
	 * 测试工作项退单接口
	 * 
	 * @param workItemId
	 * @param address
	 * @param userid
	 * @param pwd
	 * @param opratorId
	 * @param operatorName
	 * @param clientType
	 *            int 0:seccom组件调用 1:rmi
	 * @throws WMWorkflowException
	 */

	public void disableWorkItem(String workItemId, String address,
			String userid, String pwd, String opratorId, String operatorName,
			int clientType) throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			// The reason text passed to the engine is fixed and ignores the caller's input.
			client.disableWorkItem(workItemId, opratorId, operatorName, "退单了");
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}

	}

	/**
	 * Moves the given instance to gotoActivityId, passing the opinion text to the engine.
	 */
	public void jump(String processInstanceId, String gotoActivityId,
			String opinion, String address, String userid, String pwd,
			int clientType) throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.processInstanceJump(processInstanceId, gotoActivityId,
					opinion);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	public void suspendWorkItem(String workItemId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.suspendWorkItem(workItemId);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Rolls the instance back to activityId with an opinion text; rollback4Change below uses a
	 * separate client call that also takes a target activity and an operation type.
	 */
	public void rollback(String processInstanceId, String activityId,
			String opinion, String address, String userid, String pwd,
			int clientType) throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.rollbackProcessInstance(processInstanceId, activityId,
					opinion);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}
	
	public void rollback4Change(String processInstanceId, String activityId,
			String gotoActivityId, String operationType, String address, String userid, String pwd,
			int clientType) throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.rollbackProcessInstance4ChangeOrder(processInstanceId, activityId, gotoActivityId,
					operationType);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试UOS中获取所有环节方法 流程定义Id
	 * 
	 * @param processDefineId
	 * @return
	 * @throws UOSException
	 */
	public ActivityDto[] getActivities(String processDefineId, String address,
			String userid, String pwd, int clientType) throws UOSException {
		// init runs first, although the definition comes from ProcessDefinitionRepository and not
		// from client; a failed connect is only printed, so the lookup still runs.
		init(address, userid, pwd, clientType);
		Collection _tacheList = new ArrayList();
		WorkflowProcess process = null;
		Activity activity = null;
		try {
			process = ProcessDefinitionRepository.singleton()
					.findProcessDefinitionById(processDefineId);
			// Unlike the overload taking a Long, this keeps every activity whatever its node type,
			// and an unknown definition id fails with a NullPointerException at getActivities().
			Iterator iter = process.getActivities().iterator();
			while (iter.hasNext()) {
				activity = (Activity) iter.next();
				ActivityDto _tacheID = new ActivityDto();
				_tacheID.setName(activity.getName());
				_tacheID.setId(activity.getId());
				_tacheList.add(_tacheID);
			}
		} catch (UOSException e) {
			throw e;
		}

		return (ActivityDto[]) _tacheList.toArray(new ActivityDto[0]);
	}

	/**
	 * 测试UOS中实例挂起方法
	 * 
	 * @param processInstanceId
	 */
	public void suspend(String processInstanceId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.suspendProcessInstance(processInstanceId);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试UOS中实例恢复方法
	 * 
	 * @param processInstanceId
	 */
	public void resume(String processInstanceId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.resumeProcessInstance(processInstanceId, null);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试UOS中实例终结方法
	 * 
	 * @param processInstanceId
	 */

	public void terminate(String processInstanceId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.terminateProcessInstance(processInstanceId);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试UOS中实例重新执行方法
	 * 
	 * @param processInstanceId
	 */

	public void restart(String processInstanceId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		try {
			init(address, userid, pwd, clientType);
			client.restartProcessInstance(processInstanceId);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试查询执行路径
	 * 
	 * @param processInstanceId
	 * @param type
	 * @throws UOSException
	 */
	public void qryProcessTrace(String processInstanceId, int type)
			throws UOSException {
		// Uses the client left by an earlier init; with no earlier call client is null and this
		// throws NullPointerException, not UOSException.
		try {
			String history = client.qryProcessTrace(processInstanceId, type);
			System.out.println(history);
		} catch (UOSException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * 测试获取指定工作项之前的那些工作项
	 * 
	 * @param workItemId
	 * @return
	 * @throws WMWorkflowException
	 */
	public Collection getPrevWorkItems(String workItemId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		// Stays null only when an exception is thrown; otherwise it holds whatever the client
		// returns.
		Collection list = null;
		try {
			init(address, userid, pwd, clientType);
			list = client.getPrevWorkItems(workItemId);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
		return list;

	}

	/**
	 * 测试获取指定工作项完成后可到达的所有环节
	 * 
	 * @param workItemId
	 * @param address
	 * @param userid
	 * @param pwd
	 * @param clientType
	 * @return Collection
	 * @throws WMWorkflowException
	 */
	public Collection getCanReachedTaches(String workItemId, String address,
			String userid, String pwd, int clientType)
			throws WMWorkflowException {
		Collection list = null;
		try {
			init(address, userid, pwd, clientType);
			list = client.getCanReachedTaches(workItemId);
		} catch (WMWorkflowException ex) {
			System.out.println("Error:" + ex.getMessage());
			throw ex;
		}
		return list;

	}

	/**
	 * Looks up the work item's activity in its process definition, then for each tool collects its
	 * actual parameters and the out formal parameters of the first application whose id equals the
	 * tool id, ignoring case.
	 */
	public Parameter[] getParameters(WorkItemDto workItem)
			throws WMWorkflowException {

		try {
			String activityID = workItem.getActivityDefinitionId();
			String processID = workItem.getProcessDefineId();
			WorkflowProcess process = ProcessDefinitionRepository
					.singleton().findProcessDefinitionById(processID);
			Activity activity = process.getActivityByID(activityID);

			List tools = activity.getTools();
			List actualParams = new ArrayList();
			List applicationParams = new ArrayList();
			for (Iterator iter = tools.iterator(); iter.hasNext();) {
				Tool tool = (Tool) iter.next();
				actualParams.addAll(tool.getActualParameters());
				for (Iterator apps = process.getApplications().iterator(); apps
						.hasNext();) {
					Application app = (Application) apps.next();
					if (app.getId().equalsIgnoreCase(tool.getId())) {
						applicationParams.addAll(app.getOutFormalParameters());
						break;
					}
				}
			}
			return null;
		} catch (Exception ex) {
			System.out.println("Error:" + ex.getMessage());
			WMError error = new WMError("workflowerr-0001");
			throw new WMWorkflowException(error, ex);
		}
	}

	/**
	 * 测试uos客户端接口：返回流程定义中所有的流程形参
	 * 
	 * @param processDefinitionID
	 *            流程定义ID
	 * @return Parameter[] 流程形参列表
	 * @throws WMWorkflowException
	 */

	public Parameter[] getFormalParameters(String processDefinitionID)
			throws WMWorkflowException {

		Parameter[] params = null;
		try {

			// An unknown definition id makes getFormalParameters fail with a NullPointerException,
			// which the catch below wraps.
			List formals = ProcessDefinitionRepository
					.singleton().findProcessDefinitionById(processDefinitionID)
					.getFormalParameters();
			List list = new ArrayList();
			for (Iterator iter = formals.iterator(); iter.hasNext();) {
				Parameter param = new Parameter();
				FormalParameter formal = (FormalParameter) iter
						.next();
				param.setId(formal.getId());
				param.setName(formal.getName());
				param.setDescription(formal.getDescription());
				param.setIndex(formal.getIndex());
				// The type and mode fields are stored as the toString form of the definition's own
				// objects.
				param.setType(formal.getDataType().getType().toString());
				param.setMode(formal.getMode().toString());
				list.add(param);
			}
			params = (Parameter[]) list.toArray(new Parameter[list.size()]);
		} catch (Exception ex) {
			System.out.println("Error:" + ex.getMessage());
			WMError error = new WMError("workflowerr-0001");
			throw new WMWorkflowException(error, ex);
		}
		return params;
	}

	/**
	 * 测试UOS客户端接口：返回指定流程定义中指定环节的所有工具的所有输入参数
	 * 
	 * @param processDefinitionID
	 *            流程定义ID
	 * @param processInstanceId
	 *            流程实例ID
	 * @param activityID
	 *            环节ID
	 * @return Parameter[] 流程实参列表
	 * @throws WMWorkflowException
	 */

	public Parameter[] getActivityParameters(String processDefinitionID,
			String processInstanceId, String activityID)
			throws WMWorkflowException {
		Parameter[] params = null;
		try {
			// For each tool of the activity, finds the matching application by id (ignoring case)
			// and builds one Parameter per formal parameter of that application, with its current
			// value read from the instance's relevant data.
			WorkflowProcess process = ProcessDefinitionRepository
					.singleton().findProcessDefinitionById(processDefinitionID);
			Activity activity = process.getActivityByID(activityID);
			List list = new ArrayList();
			for (Iterator iter = activity.getTools().iterator(); iter.hasNext();) {
				Tool tool = (Tool) iter.next();
				List actualParams = tool.getActualParameters();
				for (Iterator iterator = process.getApplications().iterator(); iterator
						.hasNext();) {
					Application app = (Application) iterator.next();
					// Only the first application with a matching id is used; the break after its
					// parameters ends the search for this tool.
					if (app.getId().equalsIgnoreCase(tool.getId())) {
						List appFormalParams = app.getFormalParameters();
						for (Iterator iterator2 = appFormalParams.iterator(); iterator2
								.hasNext();) {
							Parameter parameter = new Parameter();
							FormalParameter formal = (FormalParameter) iterator2
									.next();
							parameter.setId(formal.getId());
							parameter.setName(formal.getName());
							parameter.setDescription(formal.getDescription());
							parameter.setIndex(formal.getIndex());
							parameter.setType(formal.getDataType().getType()
									.toString());
							parameter.setMode(formal.getMode().toString());
							// getIsDisplay is read through Boolean.valueOf, so any text other than
							// "true" (ignoring case) gives false.
							parameter.setIsDisplay(Boolean
									.valueOf(formal.getIsDisplay()).booleanValue());
							String paramName = null;
							for (Iterator actual = actualParams.iterator(); actual
									.hasNext();) {
//								查找实参对应的参数路径
								ActualParameter actualParam = (ActualParameter) actual
										.next();
								// The actual parameter is matched to the formal one by id,
								// ignoring case; without a match paramName stays null and the
								// lookup below runs with a null name.
								if (actualParam.getId().equalsIgnoreCase(
										formal.getId())) {
									// The first nine characters of the actual parameter's text are
									// dropped to get the data path; text shorter than nine
									// characters throws, and the error is wrapped as
									// "workflowerr-0001".
									paramName = actualParam.getText().substring(
											9);
									System.out.println("path=" + paramName);
									break;
								}
							}

							ProcessData data = ProcessDataFactory
									.getProcessData();

							// The relevant data is loaded and parsed again for each formal
							// parameter; processInstanceId must be a numeric string or
							// Long.valueOf throws.
							byte[] bytes = ProcessInstanceDAOFactory.getDAO()
									.getRelevantData(Long
											.valueOf(processInstanceId));
							// The bytes are decoded with the platform default charset before XML
							// parsing.
							data.fromXML(new String(bytes));
							System.out.println("参数名称:" + formal.getName()
									+ " 参数值:" + data.getParamter(paramName));
							// A missing value is stored as an empty string, so callers never see
							// null in value.
							if (data.getParamter(paramName) != null)
								parameter.setValue(data.getParamter(paramName));
							else
								parameter.setValue("");
							list.add(parameter);
						}
						break;
					}
				}
			}
			params = (Parameter[]) list.toArray(new Parameter[list.size()]);
		} catch (Exception ex) {
			System.out.println("Error:" + ex.getMessage());
			WMError error = new WMError("workflowerr-0001");
			throw new WMWorkflowException(error, ex);
		}
		return params;
	}

	/**
	 * Shows Iterator.remove while iterating: it prints 2, removes the TRUE entry and then prints
	 * 1.
	 */
	public static void main(String[] args) {
		try {
			Collection list = new ArrayList();
			Boolean a = Boolean.TRUE;
			Boolean b = Boolean.FALSE;

			list.add(a);
			list.add(b);
			System.out.println(list.size());
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				Boolean c = (Boolean) iter.next();
				if (c.booleanValue())
					iter.remove();
			}
			System.out.println(list.size());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
