/*
 * Drives process instances of a workflow definition through their activity graph. It writes
 * process, activity, transition and work-item records through shared DAOs and reports state
 * changes to an order engine. Completing or disabling a work item leads into
 * executeEfferentTransitions for forward instances or executeReverseTransitions for reverse ones.
 * Both end in enableSyn or enableActivityInstance, which create work items and, for activities
 * without an implementation, continue through completeRoute. Ordering rules between processes come
 * from each process's GroupRuleMatrix and can hold an activity waiting. A runner carries the
 * acting participant and the isSynCommand flag, which when TRUE skips the order-engine reports
 * guarded by it.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.BusiObjIntf;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.oaas.service.jobmanager.JobManager;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.StringUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.activity.ExecutionType;
import com.zalvelor.uos.workflow.core.activity.Implementation;
import com.zalvelor.uos.workflow.core.activity.NoImplementation;
import com.zalvelor.uos.workflow.core.activity.SubFlow;
import com.zalvelor.uos.workflow.core.activity.Tool;
import com.zalvelor.uos.workflow.core.application.Application;
import com.zalvelor.uos.workflow.core.condition.Condition;
import com.zalvelor.uos.workflow.core.condition.Xpression;
import com.zalvelor.uos.workflow.core.extendedattr.ExEndOfWF;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfig;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfigs;
import com.zalvelor.uos.workflow.core.participant.Participant;
import com.zalvelor.uos.workflow.core.transition.JoinType;
import com.zalvelor.uos.workflow.core.transition.Split;
import com.zalvelor.uos.workflow.core.transition.SplitType;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.transition.TransitionRestriction;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.core.workflow.activitypairs.ActivityPairs;
import com.zalvelor.uos.workflow.core.workflow.matrix.MatrixGraphic;
import com.zalvelor.uos.workflow.intf.ProcessStateChanger;
import com.zalvelor.uos.workflow.intf.WorkOrderCreater;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.TacheDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WaitReportInOneLoop;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionException;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefinitionDto;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.statemanager.StateManager;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAO;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.apache.log4j.Logger;
import org.dom4j.DocumentHelper;

/**
 * 工作流引擎实现主类 (流程运行器).<P>
 * Runs activities of a process instance in either direction, "1" forward and "0" reverse. The DAOs
 * and external clients are static, so they are shared by every runner.
 * It resolves participants, creates or reuses activity instances and work items, and aborts
 * instances. Each public operation reports a failure through reportProcessError.
 * WMWorkflowException and UOSException are then rethrown unchanged, and any other exception is
 * wrapped in a WMWorkflowException with an operation-specific workflowerr code.
 */
public final class WorkflowRunner {
	/**
	 * Result holder returned by enableSyn. bCanEnabled says whether the group-rule matrix let the
	 * activity start. workItems collects every work item created during the call, including those
	 * of instances in other process instances that the call released.
	 */
	class ObjForEnableSyn {
		private boolean bCanEnabled = true;
		private Collection workItems = null;
		public ObjForEnableSyn() {bCanEnabled = true;}
	}
	private static Logger _logger = Logger.getLogger(WorkflowRunner.class);
	/**
	 * Participant acting for this runner. createWorkItem falls back to it when no participant is
	 * resolved, completeWorkItem stamps its ids on the closed work item, createProcessInstance
	 * copies its ids into the new process, and the reassign methods use it as the default owner of
	 * the cloned work item.
	 */
	private final WMParticipant nowParticipant;
	private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
	private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();
	private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();
	private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();

	/**
	 * Cached value of the SUSPEND_NEED_SYN parameter. It stays null until isNeedSYN first runs;
	 * after that it holds the parameter value or an empty string and is not read from the
	 * parameter store again.
	 */
	private static String SUSPEND_NEED_SYN = null;
	/**
	 * Cached FLOW_LOG_PATH parameter, filled on the first saveExceptionLog call. An empty string
	 * means no log file is written from then on.
	 */
	private static String LOG_FILE_PATH = null;

	private StateManager stateManager;
	/**
	 * Only Boolean.TRUE counts as a synchronous command. Null and FALSE both let the runner send
	 * its guarded order-engine reports and, in enableSyn, update the process sync counters when an
	 * activity has to wait.
	 */
	private Boolean isSynCommand;

	/**
	 * Built once in the static initializer. If construction throws, the error is only logged and
	 * the field stays null.
	 */
	private static IOMOrderEngineClient orderEngine = null;
	/**
	 * Resolved lazily by enableActivityInstance through getInstance on first use and then shared
	 * by every runner.
	 */
	private static WorkOrderCreater workOrderCreater = null;

	/**
	 * JNDI names whose bound values are class names rather than objects; getInstance turns such a
	 * name into a new instance.
	 */
	public static final String PROCESSSTATECHANGER = "java:comp/env/ejb/ProcessStateChanger";
	public static final String ORDERSYNCHRONIZER = "java:comp/env/ejb/OrderSynchronizer";
	public static final String WORKORDERCREATER = "java:comp/env/ejb/WorkOrderCreater";
	
	static{
		// A failure here is logged and printed instead of rethrown, so the class still loads even
		// without an order-engine client.
		try {
 			orderEngine =  new IOMOrderEngineClient();
 		} catch (Exception e) {
 			_logger.error("new IOMOrderEngineClient error:"+e.getMessage()); 			
 			e.printStackTrace();
 		}
	}

	/**
	 * Each runner gets its own StateManager, which restartProcessInstance, suspendProcessInstance
	 * and terminateProcessInstance use to cascade a new state to the related activity instances,
	 * transitions and work items.
	 */
	public WorkflowRunner(WMParticipant nowParticipant, Boolean isSynCommand) throws UOSException{
		 this.nowParticipant = nowParticipant;
		 this.isSynCommand = isSynCommand;
		 stateManager = new StateManager();
	}

	/**
	 * Two-step lookup: the JNDI entry holds a class name, which ExecutionSerializer resolves to a
	 * class that is instantiated with its no-argument constructor. Any failure in lookup, class
	 * resolution or construction becomes a SystemException carrying only the original message.
	 */
	private static Object getInstance(String className) throws UOSException {
		Object retObj = null;
		try {
			Context initialContext = NamingHelper.singleton().getInitialContext();			
			String destClassName = (String) initialContext.lookup(className);
			Class cls = ExecutionSerializer.singleton().findDestClass(destClassName);
			retObj = cls.newInstance();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new SystemException(ex.getMessage());
		}
		return retObj;
	}

	/**
	 * Removes, in place, the instances that must not count as live progress: aborted ones,
	 * suspended ones when isNeedSYN is true, and any instance for which a reverse activity
	 * instance is already recorded. Callers then read an empty collection as "no usable instance
	 * of this activity".
	 */
	private void shrinkActivityInstances(Collection activityInstances) throws UOSException{		
		for(Iterator it=activityInstances.iterator(); it.hasNext(); ) {
			ActivityInstanceDto ai = (ActivityInstanceDto)it.next();
			if ( ai.getState().intValue() ==  WMActivityInstanceState.CLOSED_ABORTED_INT ) {
				it.remove();
			} else {
				if (ai.getState().intValue() == WMActivityInstanceState.OPEN_SUSPENDED_INT && isNeedSYN()){
					it.remove();
				}else{
					// A non-blank reverse id means setReverseActivityInstance already linked this
					// instance to a reverse instance, so it is dropped from the result.
					String bRollback = ProcessDataExp.getActReverse(null, LongUtils.valueOf(ai.getId().toString()));
					if(bRollback != null && bRollback.trim().length() > 0){
						it.remove();
					}
				}
			}
		}
	}

	/**
	 * Sends the normal-state report for the process with an empty path. This report is not guarded
	 * by isSynCommand.
	 */
	public void reportProcessFromErrToNormal(Long lProcessId) throws UOSException{				
		orderEngine.reportProcessState(lProcessId, "", ProcessStateChanger.WM_NORMAL_REPORT);
	}
	
	/**
	 * Enables the given instance unless the group-rule matrix says a related activity in another
	 * process must act first. Only Tache activities with a valid matrix entry are checked.
	 * isBeginSyn marks an instance that was already counted as waiting, so a successful retry
	 * gives its count back. isWaiting suppresses the sync-wait report on a blocked attempt.
	 * isWaitReportInOneLoop is shared with the caller, which uses it to send one combined
	 * sync-wait report.
	 */
	private ObjForEnableSyn enableSyn(Activity activity, ProcessInstanceDto processInstanceDto, 
			ActivityInstanceDto enableActivityInstance, WaitReportInOneLoop isWaitReportInOneLoop, boolean isBeginSyn,boolean isWaiting) 
	throws WMWorkflowException, UOSException {

		// bCanEnabled starts true, so a call that never consults the matrix returns success.
		ObjForEnableSyn objEnableSyn = new ObjForEnableSyn();
		boolean bCanEnabled = true;
		Collection workItems = new ArrayList();
		// enable synchronously
		Long nowProcessInstanceId = processInstanceDto.getProcessInstanceId();		
		// Non-Tache activities, processes without a matrix and activities missing from the matrix
		// skip the whole check and go straight to the common tail below.
		if ( "Tache".equals(activity.getNodeType()) ) {// add only for related to tache activity
			GroupRuleMatrix processMatrix = GroupRuleInstanceRepository.getMatrixByPID(nowProcessInstanceId);
			boolean bNeedSyn = isNeedSYN();
			if ( processMatrix != null){
				// getOrder returns -1 when the activity has no row in the matrix; an entry must
				// also be marked valid to take part.
				int nowIndex = processMatrix.getOrder(nowProcessInstanceId, activity.getId());
				if ( nowIndex != -1 && processMatrix.isValidity(nowProcessInstanceId,activity.getId()) ) {
					// judge if can enable now, if not, return 
					Collection mustToRunActivities = new ArrayList();
					ActivityInstanceDto mustToRunAi = null;
					// Scans the columns of the current activity's row and stops at the first rule
					// that blocks; invalid columns are ignored.
					for ( int j= 0; j < processMatrix.getSize(); j++){
						// The row is the current activity and the column the related one;
						// enableSynForConditionFalse and enableDepend read the transposed cell
						// getState(j, nowIndex) to find rules that point at an activity.
						String nowOrate = processMatrix.getState(nowIndex, j);
						if ( nowOrate != null && processMatrix.isValidity(j)) {
							if  ( nowOrate.equalsIgnoreCase("001")){
								String nowPID = processMatrix.getProcessInstanceId(j).toString();
								ProcessInstanceDto relatedProcessInstanceDto = getProcessInstance(nowPID);
								// A related process that is already closed can no longer satisfy
								// or block the rule, so that column is skipped.
								if ( relatedProcessInstanceDto.getState().isClosed()) continue;// if is closed, not effect
								String relatedActivityId = processMatrix.getActivityId(j);
								Collection aiDtos = findActivityInstancesByState(nowPID,relatedActivityId,null,
										"1");
								// The related instances are shrunk first, so aborted,
								// suspended-under-sync or already-reversed instances do not count.
								shrinkActivityInstances(aiDtos);

								// Under a "001" rule the related activity must have at least one
								// live instance; none blocks this activity.
								if ( aiDtos.size() <=0 ){
									bCanEnabled = false;
								}
								else if (relatedProcessInstanceDto.getState().intValue() ==  WMProcessInstanceState.OPEN_RUNNING_ROLLBACK_INT) {
									// While the related process is rolling back, this activity is
									// blocked only if one of the related live instances lies on
									// the path that the rollback will undo.
									bCanEnabled = ! willBackoutActivityInstance(relatedProcessInstanceDto, aiDtos);
								}
								else {
									if ( bNeedSyn ) bCanEnabled = !isSuspend(relatedProcessInstanceDto); //同步暂定情况下, 要判断被影响的WF定单暂停标识
									// The related activity's instances still OPEN_INITIATED are
									// queued in mustToRunActivities; if nothing blocks, they are
									// enabled below in the same call as this activity.
									if ( bCanEnabled ) {
										ActivityInstanceDto runningAi = null;
										for (Iterator it=aiDtos.iterator();it.hasNext();) {
											if ((runningAi = (ActivityInstanceDto)it.next()) != null && runningAi.getState().intValue()==WMActivityInstanceState.OPEN_INITIATED_INT ) {
												mustToRunActivities.add(runningAi);
											}
										}
									}
								}
							}
							else if ( nowOrate.equalsIgnoreCase("002")){
								String nowPID = processMatrix.getProcessInstanceId(j).toString();
								ProcessInstanceDto relatedProcessInstanceDto = getProcessInstance(nowPID);
								if ( relatedProcessInstanceDto.getState().isClosed()) continue;// if is closed, not effect
								String relatedActivityId = processMatrix.getActivityId(j);
								Collection aiDtos = findActivityInstancesByState(nowPID,
										relatedActivityId,null,
										"1");
								shrinkActivityInstances(aiDtos);
								if ( aiDtos.size() > 0 ) {
									for(Iterator it=aiDtos.iterator(); it.hasNext(); ) {
										ActivityInstanceDto ai = (ActivityInstanceDto)it.next();
										// Under a "002" rule every live related instance must be
										// closed; a single open one blocks, and a related activity
										// with no live instance also blocks.
										if ( !ai.getState().isClosed()) {bCanEnabled = false;break;}
									}

									if ( bCanEnabled ){
										// With all related instances closed, a rolling-back
										// related process blocks only when the rollback will undo
										// one of them; otherwise a suspended related process
										// blocks.
										if (relatedProcessInstanceDto.getState().intValue() ==  WMProcessInstanceState.OPEN_RUNNING_ROLLBACK_INT) {
											bCanEnabled = ! willBackoutActivityInstance(relatedProcessInstanceDto, aiDtos);
										}
										else {
										  	bCanEnabled = ! isSuspend(relatedProcessInstanceDto); //若流程暂停 将不可用
										}
									}
								} else {
									bCanEnabled = false;
								}
							}
						}
						// The first blocking column ends the scan; later columns are not
						// evaluated.
						if ( bCanEnabled == false ) break;
					}
					// Blocked. Unless this is a synchronous command, a suspended instance has its
					// state column reset to 0 directly in SQL, the caller's flag is raised, a
					// first attempt increments the process sync counter, and the sync-wait report
					// is sent unless the caller is already waiting. No work item is created on
					// this path.
					if ( !bCanEnabled) {
						// no, enable failed.
						if ( isSynCommand != null && isSynCommand) {
							//non care this sync command
						}						
						else {
							// turn back to waiting when system think can submitting
							if ( enableActivityInstance.getState().intValue() == WMActivityInstanceState.OPEN_SUSPENDED_INT)
								DAOUtils.executeUpdate(null,
										"update uos_activityinstance set state=0 where activityinstanceid=?",
										new Object[] {enableActivityInstance.getId()});

							// Raising the shared flag lets a caller that enables several targets
							// send one sync-wait report for the whole loop.
							if (activity.getNodeType().equalsIgnoreCase("Tache"))
								isWaitReportInOneLoop.setIsWaitReportInOneLoop(true);
							// A first attempt (isBeginSyn false) adds one to the counter; the
							// retry that later succeeds with isBeginSyn true subtracts it again.
							if ( ! isBeginSyn) // means inc sync number
								processInstanceDao.addProcessInstanceSynCount(nowProcessInstanceId.toString());
							// syn waiting processinstance
							if ( ! isWaiting )
							orderEngine.reportProcessState(nowProcessInstanceId,"", ProcessStateChanger.WM_SYNWAIT_REPORT);
						}
						// The blocked result still carries the empty work-item list so callers can
						// add it without a null check.
						objEnableSyn.bCanEnabled = bCanEnabled;
						objEnableSyn.workItems = workItems;
						return objEnableSyn;
					} else {
						// ok, do enable.
						// find other waited Tache nodes to notify enable transition instances
						if ( mustToRunActivities.size() > 0 ){
							// Releases each queued instance of a related process. Its process data
							// goes through breakUpXml, its definition is loaded, and its activity
							// is taken from the atom sub-process when the instance belongs to one.
							// The related sync counter is decremented before enabling, and once
							// isCanReportToNomal allows, its sync flag is cleared and a
							// wait-to-normal report is sent for it.
							for ( Iterator it=mustToRunActivities.iterator();it.hasNext();){
								mustToRunAi = (ActivityInstanceDto)it.next();// need to enable
								Long processInstanceId = mustToRunAi.getProcessInstanceId();
								ProcessInstanceDto mustToRunProcessInstanceDto = getProcessInstance(processInstanceId.toString());
								WorkflowProcess relatedProcess = null;
								try {
									ProcessDataExp.breakUpXml(null, mustToRunProcessInstanceDto.getProcessInstanceId());
								} catch (Exception ex) {
									WMError err = new WMError("workflowerr-0000");
									throw new WMWorkflowException(err, ex);
								}
								try     {
									relatedProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
											mustToRunProcessInstanceDto.getProcessDefineId());
								} catch ( UOSException uose) {
									throw uose;
								}
								if (relatedProcess == null ) {
									WMError err = new WMError("workflowerr-0043");
									throw new WMWorkflowException(err);
								}

								Activity nextActivity = null; 
								// An instance inside an atom sub-process has its activity in the
								// atom definition, not in the related process's own definition.
								if ( isInAtomActivity(mustToRunAi)) {
									nextActivity = getAtomActivityByActivityInstance(mustToRunAi);
								} else {
									nextActivity = relatedProcess.getActivityByID(mustToRunAi.getActivityDefinitionId() );
								}
								
								processInstanceDao.minusProcessInstanceSynCount(processInstanceId.toString());
								// Released instances go straight to enableActivityInstance, so
								// their own matrix rules are not checked again here.
								workItems.addAll(enableActivityInstance(nextActivity,
										mustToRunProcessInstanceDto,
										mustToRunAi));
								if ( processInstanceDao.isCanReportToNomal(processInstanceId.toString())) {
									processInstanceDao.zeroProcessInstanceIsSyn(processInstanceId.toString());
									orderEngine.reportProcessState(processInstanceId,"", ProcessStateChanger.WM_WAITTONORMAL_REPORT);
								}
							}
						}
					}//end else, when canbeenable = true
				} // end if , for index not equal -1
			} // end if , for processMatrix == null
		} // end if for Tache

		// Reached only when enabling is allowed. A retried wait gives its count back, and when the
		// counter allows, the process's sync flag is cleared and it is reported back to normal.
		if ( !( isSynCommand != null && isSynCommand) && isBeginSyn)  {
			processInstanceDao.minusProcessInstanceSynCount(nowProcessInstanceId.toString());
			if ( processInstanceDao.isCanReportToNomal(nowProcessInstanceId.toString())) {
				processInstanceDao.zeroProcessInstanceIsSyn(nowProcessInstanceId.toString());
				orderEngine.reportProcessState(nowProcessInstanceId,"", ProcessStateChanger.WM_WAITTONORMAL_REPORT);
			}
		}
		// With a null instance the call only performs the matrix check and counter bookkeeping and
		// enables nothing of its own.
		if ( enableActivityInstance != null ){
			workItems.addAll(enableActivityInstance(activity,
					processInstanceDto,
					enableActivityInstance));
		}
		
		objEnableSyn.bCanEnabled = bCanEnabled;
		objEnableSyn.workItems = workItems;
		return objEnableSyn;
	}
	/**
	 * Counts OM_ORDER rows for the process with ORDER_STATE '10U'; only a result of exactly "1"
	 * returns true, so a count of 0 or 2 returns false. A failing query is logged and treated as
	 * not suspended, so routing continues.
	 */
	private boolean isSuspend(ProcessInstanceDto relatedProcessInstanceDto) {
		try {
			String suspend = DAOUtils.executeQueryToString(null,
					"SELECT COUNT(*) CT FROM OM_ORDER WHERE PROCESSINSTANCEID=? AND ORDER_STATE='10U' ",
					new Object[] {relatedProcessInstanceDto.getProcessInstanceId()});
			if ("1".equalsIgnoreCase(suspend)) return true;
			else return false;
		} catch (Exception e) {
			_logger.error("检查定单挂起状态异常，不影响流程流转");
			return false;
		}		
	}
	/**
	 * Called when a transition's condition is false and this activity lies on the skipped branch.
	 * Its matrix entry is marked invalid first; every related activity whose rule points at it is
	 * then re-examined, and its initiated instances go through enableSyn as retries. Because
	 * enableSyn skips invalid columns, the skipped activity no longer blocks them.
	 */
	private Collection enableSynForConditionFalse(Activity activity, ProcessInstanceDto processInstanceDto) 
	throws WMWorkflowException, UOSException {
		Collection workItems = new ArrayList();
		if ( !"Tache".equals(activity.getNodeType()) ) return workItems;
		// enable synchronously
		Long nowProcessInstanceId = processInstanceDto.getProcessInstanceId();	
		GroupRuleMatrix processMatrix = GroupRuleInstanceRepository.getMatrixByPID(nowProcessInstanceId);
		if ( processMatrix != null){
			int nowIndex = processMatrix.getOrder(nowProcessInstanceId, activity.getId());
			if ( nowIndex != -1 && processMatrix.isValidity(nowProcessInstanceId,activity.getId()) ) {
				// Invalidating before the loop matters: the enableSyn calls below would otherwise
				// still see this activity's rule.
				processMatrix.setValidity(nowProcessInstanceId,activity.getId(),false);
				for ( int j= 0; j < processMatrix.getSize(); j++){
					// Column nowIndex of row j holds rules that the related activity j has on this
					// activity.
					String nowOrate = processMatrix.getState(j, nowIndex);
					if ( nowOrate != null && processMatrix.isValidity(j)) {
						String nowPID = processMatrix.getProcessInstanceId(j).toString();
						ProcessInstanceDto relatedProcessInstanceDto = getProcessInstance(nowPID);
						// Rolling-back and closed related processes are skipped, and the rule
						// stays as it is for them.
						if ( relatedProcessInstanceDto.getState().intValue() ==  WMProcessInstanceState.OPEN_RUNNING_ROLLBACK_INT
								|| relatedProcessInstanceDto.getState().isClosed()) continue;// and cancel this line rule
						String relatedActivityId = processMatrix.getActivityId(j);

						WorkflowProcess relatedProcess = null;
						try {
							relatedProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
									relatedProcessInstanceDto.getProcessDefineId());
						} catch ( UOSException uose) {
							throw uose;
						}
						if (relatedProcess == null ) {
							WMError err = new WMError("workflowerr-0043");
							throw new WMWorkflowException(err);
						}

						Activity nextActivity = null;
						nextActivity = relatedProcess.getActivityByID(relatedActivityId);
						Collection aiDtos = findActivityInstancesByState(nowPID,relatedActivityId,String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT),
								"1");
						WaitReportInOneLoop isWaitReportInOneLoop = new WaitReportInOneLoop(false);
						for (Iterator it=aiDtos.iterator();it.hasNext();){
							ActivityInstanceDto ai = (ActivityInstanceDto)it.next();
							// When the related activity id is not in the related process's main
							// definition, the first atom instance supplies the activity, and that
							// activity is then reused for the remaining instances.
							if ( nextActivity == null && isInAtomActivity(ai)) {
								nextActivity = getAtomActivityByActivityInstance(ai);
							}
							// Each instance is retried with isBeginSyn true and isWaiting false,
							// so a successful retry gives back its sync count.
							workItems.addAll( enableSyn(nextActivity,
									relatedProcessInstanceDto,
									ai,isWaitReportInOneLoop,
									true, false).workItems
							);
						}
						// One combined sync-wait report is sent for a related process that had
						// more than one initiated instance and at least one of them ended waiting.
						if ( aiDtos.size() > 1 && ( isSynCommand == null || !isSynCommand) && 
								isWaitReportInOneLoop.getIsWaitReportInOneLoop())
							orderEngine.reportProcessState(Long.valueOf(nowPID),"", ProcessStateChanger.WM_SYNWAIT_REPORT);
					}
				}
			}
		}
		return workItems;
	}
	/**
	 * Release pass run when this activity's work item completes. It looks only at "002" rules that
	 * point at this activity and re-runs enableSyn on the related activity's initiated instances.
	 * Unlike enableSynForConditionFalse it leaves the matrix entry valid and does not skip
	 * rolling-back or closed related processes.
	 */
	private Collection enableDepend(Activity activity, ProcessInstanceDto processInstanceDto) 
	throws WMWorkflowException, UOSException {
		Collection workItems = new ArrayList();
		if ( !"Tache".equals(activity.getNodeType()) ) return workItems;
		// enable synchronously
		Long nowProcessInstanceId = processInstanceDto.getProcessInstanceId();	
		GroupRuleMatrix processMatrix = GroupRuleInstanceRepository.getMatrixByPID(nowProcessInstanceId);
		if ( processMatrix != null){
			int nowIndex = processMatrix.getOrder(nowProcessInstanceId, activity.getId());
			if ( nowIndex != -1 && processMatrix.isValidity(nowProcessInstanceId,activity.getId()) ) {
				for ( int j= 0; j < processMatrix.getSize(); j++){
					String nowOrate = processMatrix.getState(j, nowIndex);
					// Column nowIndex of row j gives the rule that activity j has on the completed
					// activity; only "002" rules are released here.
					if ( nowOrate != null && processMatrix.isValidity(j) && processMatrix.getState(j, nowIndex).equalsIgnoreCase("002")) {
						String nowPID = processMatrix.getProcessInstanceId(j).toString();
						String relatedActivityId = processMatrix.getActivityId(j);

						ProcessInstanceDto relatedProcessInstanceDto = getProcessInstance(nowPID);
						try     {
							// Calls ProcessDataExp.breakUpXml on the related process first, as
							// enableSyn does for instances it releases; a failure there becomes
							// workflowerr-0000.
							ProcessDataExp.breakUpXml(null, relatedProcessInstanceDto.getProcessInstanceId());
						} catch (Exception ex) {
							WMError err = new WMError("workflowerr-0000");
							throw new WMWorkflowException(err, ex);
						}
						WorkflowProcess relatedProcess = null;
						try {
							relatedProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
									relatedProcessInstanceDto.getProcessDefineId());
						} catch ( UOSException uose) {
							throw uose;
						}
						if (relatedProcess == null ) {
							WMError err = new WMError("workflowerr-0043");
							throw new WMWorkflowException(err);
						}

						Activity nextActivity = null;
						nextActivity = relatedProcess.getActivityByID(relatedActivityId);
						Collection aiDtos = findActivityInstancesByState(nowPID,relatedActivityId,String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT),
						"1");
						WaitReportInOneLoop isWaitReportInOneLoop = new WaitReportInOneLoop(false);
						for (Iterator it=aiDtos.iterator();it.hasNext();){
							ActivityInstanceDto ai = (ActivityInstanceDto)it.next();
							if ( nextActivity == null && isInAtomActivity(ai)) {
								nextActivity = getAtomActivityByActivityInstance(ai);
							}
							workItems.addAll( enableSyn(nextActivity,
									relatedProcessInstanceDto,
									ai,isWaitReportInOneLoop,
									true, false).workItems
							);
						}
						// Same combined sync-wait report rule as in enableSynForConditionFalse.
						if ( aiDtos.size() > 1 && ( isSynCommand == null || !isSynCommand) && 
								isWaitReportInOneLoop.getIsWaitReportInOneLoop())
							orderEngine.reportProcessState(Long.valueOf(nowPID),"", ProcessStateChanger.WM_SYNWAIT_REPORT);
					}
				}
			}
		}
		return workItems;
	}

	/**
	 * Evaluates the first Xpression of a condition against the process data. Each {name}
	 * placeholder is replaced by the Boolean result of the bean-shell script of that name, called
	 * with the process-instance id, and followed by "()". For example "{chk}与x>1" becomes "true()
	 * and x>1" when chk returns true. A null condition or a blank expression counts as true.
	 */
	private boolean calculateCondition(String nowProcessInstanceId, Condition condition, WorkflowProcess process)
		throws WMWorkflowException, UOSException {
		boolean calculate   = false;
		String strExpress = null;
		if (condition != null) {
			strExpress = ((Xpression)condition.getXpressions().get(0)).getValue().trim();
			if ( strExpress == null || strExpress.length() == 0) return true;
			// replace each {name} with the boolean result of the named bean shell script
			while (strExpress.indexOf('{') != -1) {
				int beginIndex = strExpress.indexOf('{');
				beginIndex += 1;
				int endIndex = strExpress.indexOf('}', beginIndex);
				// A '{' with no closing '}' makes substring fail, and the catch below turns that
				// into a WMWorkflowException; a script result that is not a Boolean fails the same
				// way.
				String className = strExpress.substring(beginIndex, endIndex);
				Object result = null;
				try {
					BusiObjIntf condSvc = new BusiObjIntf();
					Class[] classes = new Class[] {String.class};
					Object[] paramsValue = new Object[] {nowProcessInstanceId};
					result = condSvc.beanShellDealByName(className, classes, paramsValue);
					// The Boolean is written as the function-call text "true()" or "false()", so
					// the result stays a valid XPath boolean expression.
					String newStrExpress = (((Boolean)result).toString()).trim()+"()";

					newStrExpress = StringUtils.replace(strExpress, "{"+className+"}", newStrExpress);

					strExpress = newStrExpress;

				} catch (WMWorkflowException wme) {
					throw wme;
				} catch (UOSException uose) {
					throw uose;
				} catch (Exception e) {
					_logger.error("计算条件失败:" + e.getMessage() + ",原因:" + e.getCause());
					throw new WMWorkflowException(e);
				}

			}//end for while
			// The Chinese connectives 与 and 或 are rewritten as the XPath operators and and or,
			// with spaces around them.
			strExpress = strExpress.replaceAll("与"," and ").replaceAll("或"," or ");
		}
		// The null and blank checks come first because evaluateXpression is only called with a
		// non-empty expression.
		calculate = condition==null || strExpress.trim().length() == 0 ?
				true :
				ProcessDataExp.evaluateXpression(null, LongUtils.valueOf(nowProcessInstanceId),
				strExpress,process);
		return calculate;
	}
	/**
	 * Reads the rollback target stored under the process's exception activity and turns an empty
	 * string into null. Unlike getTargetActivityId it does not fall back to the start activity, so
	 * completeRoute can tell a rollback with a recorded target from one without.
	 */
	private String getExTargetActivityId(ProcessInstanceDto proDto) throws WMWorkflowException, UOSException{
		String targetId = null;
		WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
				proDto.getProcessDefineId());
		if (process == null ) {
			WMError err = new WMError("workflowerr-0043");
			throw new WMWorkflowException(err);
		}
		String exTarget = process.getExExceptionOfWF();
		if ( exTarget == null ){
			throw new WMWorkflowException(new WMError("workflowerr-0075"));
		}else {
			targetId = ProcessDataExp.getTargetActivityId(null, proDto.getProcessInstanceId(), exTarget);
			if ("".equalsIgnoreCase(targetId)) targetId = null;
		}

		return targetId;
	}

	/**
	 * Closes an instance whose activity needs no more work and moves on. The instance is stored
	 * completed with one item of one done. Reaching an exit activity going forward, or the start
	 * activity going backward, closes the whole process; any other instance continues routing in
	 * its own direction.
	 */
	private Collection completeRoute(Activity act, ProcessInstanceDto proDto, ActivityInstanceDto aActInstDto)
			throws WMWorkflowException, UOSException {
		Collection<WorkItemDto> workItemDtos = new ArrayList<WorkItemDto>();
		try {

			Date date = new Date();
			aActInstDto.setItemCompleted(1);
			aActInstDto.setItemSum(1);
			aActInstDto.setStartedDate(date);
			aActInstDto.setCompletedDate(date);
			aActInstDto.setState(WMActivityInstanceState.CLOSED_COMPLETED);
			activityInstanceDao.updateActivityInstance(aActInstDto);
			// Directions are compared after trim; "1" is forward, "0" is reverse.
			boolean _isExit = act.isExitActivity() && aActInstDto.getDirection().trim().equalsIgnoreCase("1");
			// 逆推回到开始活动
			boolean _isBackToStart = act.isStartActivity() && aActInstDto.getDirection().trim().equalsIgnoreCase("0");
			// Going back to the start closes the process as CLOSED_ZEROED; a forward exit closes
			// it as CLOSED_COMPLETED.
			if (_isExit || _isBackToStart) {

					if (_isBackToStart) {
						proDto.setState(WMProcessInstanceState.CLOSED_ZEROED);
					} else {
						proDto.setState(WMProcessInstanceState.CLOSED_COMPLETED);
					}
					proDto.setCompletedDate(date);
					processInstanceDao.updateProcessInstance(proDto);
					// For a sub-process, the parent work item stored by setParentWid is completed
					// through completeWorkItem, which routes the parent process onward; the
					// parent's new work items are returned together with this call's.
					if (proDto.getParentActivityInstanceId() != null && proDto.getParentActivityInstanceId() != 0) {
						String _pid = ProcessDataExp.getNormalPid(null, proDto.getProcessInstanceId());
						if (_pid != null) {
							getProcessInstance(_pid).setState(WMProcessInstanceState.ARCHIVED);
						}
						String _aWorkItemId = ProcessDataExp.getParentWid(null, proDto.getProcessInstanceId());
						workItemDtos.addAll(completeWorkItem(_aWorkItemId, null, null));
					}
					// Reports use the old process-instance id. The zero report carries "1" when a
					// rollback target is recorded and "0" when none is, using
					// getExTargetActivityId because it does not substitute the start activity.
					if (isSynCommand == null || !isSynCommand) {
						if (_isBackToStart) {
							String _exTargetActivityId = getExTargetActivityId(proDto);
							orderEngine.reportProcessState(proDto.getOldProcessInstanceId(),
									(_exTargetActivityId == null || _exTargetActivityId.trim().length() == 0) ? "0"
											: "1", ProcessStateChanger.WM_ZERO_REPORT);
						} else {
							orderEngine.reportProcessState(proDto.getOldProcessInstanceId(), "", ProcessStateChanger.WM_END_REPORT);
						}
					}

			} else {
				// Any direction other than "0" routes forward.
				if (!aActInstDto.getDirection().trim().equalsIgnoreCase("0")) {
					workItemDtos.addAll(executeEfferentTransitions(act, aActInstDto, proDto));
				} else {
					workItemDtos.addAll(executeReverseTransitions(act, aActInstDto, proDto));
				}
			}
			return workItemDtos;
		} catch (WMWorkflowException ex) {
			this.saveExceptionLog((Exception) ex, proDto.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw ex;
		} catch (UOSException ex) {
			this.saveExceptionLog((Exception) ex, proDto.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw ex;
		} catch (Exception ex) {
			this.saveExceptionLog(ex, proDto.getProcessInstanceId().toString(), aActInstDto.getId(), null);
			WMError error = new WMError("workflowerr-0015");
			throw new WMWorkflowException(error, ex);
		}
	}

	/**
	 * Writes the start activity's instance already completed, because the start node has no work
	 * of its own. Priority is the larger of the activity priority and the process priority, with a
	 * blank activity priority read as 0; for example activity "3" and process 5 give 5.
	 */
	private ActivityInstanceDto createStartActivityInstance(Activity activity, ProcessInstanceDto ProcessInstance,
			String direction) throws WMWorkflowException, UOSException {
		ActivityInstanceDto ase = new ActivityInstanceDto();
		try {
			Date date = new Date();
			ase.setProcessInstanceId(ProcessInstance.getProcessInstanceId());
			ase.setActivityDefinitionId(activity.getId());
			ase.setName(activity.getName());
			ase.setState(WMActivityInstanceState.CLOSED_COMPLETED);
			ase.setCompletedDate(date);
			ase.setItemSum(1);
			ase.setItemCompleted(1);
			String _activityPriority = activity.getPriority();
			if (_activityPriority == null || _activityPriority.trim().length() == 0) {
				_activityPriority = "0";
			}
			// A non-numeric activity priority makes parseInt throw, which the catch below reports
			// as workflowerr-0011.
			int _activityiIntPriority = Integer.parseInt(_activityPriority);
			int _processIntPriority = ProcessInstance.getPriority();
			ase.setPriority(_activityiIntPriority > _processIntPriority ? _activityiIntPriority
					: _processIntPriority);
			ase.setDirection(direction);
			ase = activityInstanceDao.createActivityInstance(ase);
		} catch (WMWorkflowException WMWorkflowException) {
			this.saveExceptionLog((Exception) WMWorkflowException, ProcessInstance.getProcessInstanceId().toString(),
					null, null);
			throw WMWorkflowException;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, ProcessInstance.getProcessInstanceId().toString(), null, null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, ProcessInstance.getProcessInstanceId().toString(), null, null);
			WMError error = new WMError("workflowerr-0011");
			throw new WMWorkflowException(error, e);
		}
		return ase;
	}

	/**
	 * Creates an OPEN_INITIATED instance that expects one work item, in the given direction.
	 * Priority follows the same larger-of rule as createStartActivityInstance.
	 */
	private ActivityInstanceDto createActivityInstance(Activity activity, ProcessInstanceDto ProcessInstance,
			String direction) throws WMWorkflowException, UOSException {
		ActivityInstanceDto ase = new ActivityInstanceDto();
		try {
			ase.setProcessInstanceId(ProcessInstance.getProcessInstanceId());
			ase.setActivityDefinitionId(activity.getId());
			ase.setName(activity.getName());
			ase.setState(WMActivityInstanceState.OPEN_INITIATED);
			ase.setItemSum(1);
			ase.setItemCompleted(0);
			String _activityPriority = activity.getPriority();
			if (_activityPriority == null || _activityPriority.trim().length() == 0) {
				_activityPriority = "0";
			}
			int _activityiIntPriority = Integer.parseInt(_activityPriority);
			int _processIntPriority = ProcessInstance.getPriority();
			ase.setPriority(_activityiIntPriority > _processIntPriority ? _activityiIntPriority
					: _processIntPriority);
			// The tache id is copied from the activity when set; a non-numeric value throws and is
			// reported as workflowerr-0011.
			ase.setTacheId(activity.getExTacheId() == null ? null : new Long(activity.getExTacheId()));
			ase.setDirection(direction);
			ase = activityInstanceDao.createActivityInstance(ase);
		} catch (WMWorkflowException WMWorkflowException) {
			this.saveExceptionLog((Exception) WMWorkflowException, ProcessInstance.getProcessInstanceId().toString(),
					null, null);
			throw WMWorkflowException;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, ProcessInstance.getProcessInstanceId().toString(), null, null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, ProcessInstance.getProcessInstanceId().toString(), null, null);
			WMError error = new WMError("workflowerr-0011");
			throw new WMWorkflowException(error, e);
		}
		return ase;
	}

	/**
	 * 创建一个所要执行活动路径 ，如：从A到B或从B退回到A
	 * 
	 * @param aPro
	 *            流程实例
	 * @param toActivityInstace 执行的目标活动实例 , 如：B
	 * @param fromActivityInstance 执行出发活动实例，如：A
	 * @param aTransition 启动的路段定义，如AB或BA的路段定义
	 * @param direction :1:顺推,0:逆推
	 * @return 所创建的路段实例
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private TransitionInstanceDto createTransition(ProcessInstanceDto aPro, ActivityInstanceDto toActivityInstace,
			ActivityInstanceDto fromActivityInstance, Transition aTransition, String direction)
			throws WMWorkflowException, UOSException {
		try {
			TransitionInstanceDto transitionInstance = new TransitionInstanceDto();
			// Every transition instance starts ENABLED with ACTION_COMPLETE; archiving, disabling
			// or compensation is done later by the callers.
			transitionInstance.setAction(WMTransitionInstanceAction.ACTION_COMPLETE);
			transitionInstance.setFromActivityInstanceId(fromActivityInstance.getId());
			transitionInstance.setLastDate(new Date());
			transitionInstance.setProcessInstanceId(aPro.getProcessInstanceId());
			transitionInstance.setState(WMTransitionInstanceState.ENABLED);
			transitionInstance.setToActivityInstanceId(toActivityInstace.getId());
			transitionInstance.setTransitionDefinitionId(aTransition == null ? null : aTransition.getId());
			// A null definition marks a jump: no definition id is stored and the fixed name 跳转 is
			// used instead.
			transitionInstance.setTransitionDefinitionName(aTransition == null ? "跳转" : aTransition.getName());
			transitionInstance.setDirection(direction);
			transitionInstance = transitionInstanceDao.createTransitionInstance(transitionInstance);
			return transitionInstance;
		} catch (WMWorkflowException e) {
			saveExceptionLog((Exception) e, aPro.getProcessInstanceId().toString(), fromActivityInstance.getId(),
					null);
			throw e;
		} catch (Exception _e) {
			saveExceptionLog(_e, aPro.getProcessInstanceId().toString(), fromActivityInstance.getId(), null);
			WMError error = new WMError("workflowerr-0078");
			throw new WMWorkflowException(error, _e);
		}
	}

	/**
	 * 由方法名看出该方法的功能是：通过优化规则，查找或创建一个接下来可执行活动的逆向流，即如果从A->B则可能有B->A，返回
	 * 该可能存在的逆向活动实例；如果存在则返回，否则创建后再返回
	 * 
	 * @param aActivity
	 *            目标可执行活动
	 * @param aPro
	 *            流程实例
	 * @param aActInstDto
	 *            目标可执行活动的前一个活动实例，即如A->B, aActInstDto为A的活动实例，aActivity则为B的活动定义
	 * @return 已存在或创建后的逆向活动
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private ActivityInstanceDto findCreateReverseActivityInstance(Activity aActivity, ProcessInstanceDto aPro,
			ActivityInstanceDto aActInstDto) throws WMWorkflowException, UOSException {
		try {
			// The link recorded by setReverseActivityInstance makes repeated calls for the same
			// forward instance return one shared reverse instance; executeFromActivityInstances
			// relies on this to count reverse transitions arriving from several branches.
			String _reversedActInstId = this.getReverseActivityInstance(aActInstDto);
			ActivityInstanceDto _reversedActInstDto = null;
			if (_reversedActInstId == null) {
				_reversedActInstDto = this.createActivityInstance(aActivity, aPro, "0");
				String aTemplateCode = this.getTemplateCodeFromActivityInstance(aActInstDto);
				WMParticipant orgParticipant = null;
                if (aTemplateCode != null && aTemplateCode.trim().equals("11")){//模板编码为11的流程，其流程回退为系统任务
                    WMParticipantImpl _sysParId = new WMParticipantImpl();
                    _sysParId.setId(-1, 1);
                    orgParticipant = _sysParId;
                }else{
                    // Other templates give the reverse instance the forward instance's
                    // participant, falling back to nowParticipant when none is stored.
                    orgParticipant = this.getParticipantFromActivityInstance(aActInstDto);
                    if (orgParticipant == null) {
                        orgParticipant = nowParticipant;
                    }
                }
				// The participant is stored before the link is written, so enableActivityInstance
				// finds it when it creates the work item.
				this.setParticipantToActivityInstance(_reversedActInstDto, orgParticipant);
				// Records the link between forward and reverse instance;
				// getReverseActivityInstance and shrinkActivityInstances read it later.
				this.setReverseActivityInstance(aActInstDto, _reversedActInstDto);
				// The reverse instance inherits the atom membership so its activity is later
				// resolved in the same atom sub-process.
				if (this.isInAtomActivity(aActInstDto)) {
					_reversedActInstDto.setAtomActivityInstanceId(aActInstDto.getAtomActivityInstanceId());
					_reversedActInstDto.setAtomActivityDefinitionId(aActInstDto.getAtomActivityDefinitionId());
					activityInstanceDao.updateActivityInstance(_reversedActInstDto);
				}
			} else {
				_reversedActInstDto = this.getActivityInstance(_reversedActInstId);
			}
			return _reversedActInstDto;

		} catch (WMWorkflowException _ex) {
			this.saveExceptionLog((Exception) _ex, aPro.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw _ex;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, aPro.getProcessInstanceId().toString(), aActInstDto.getId(),
					null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, aPro.getProcessInstanceId().toString(), aActInstDto.getId(), null);
			WMError error = new WMError("workflowerr-0011");
			throw new WMWorkflowException(error, e);
		}

	}

	/**
	 * Moves an instance to OPEN_RUNNING and performs what its activity's implementation requires.
	 * A SubFlow starts a child process going forward or rebuilds the reversed child going
	 * backward. Any other implementation gets a work item and, unless the process sign or a
	 * synchronous command says otherwise, a work order. No implementation completes the route at
	 * once. Returns every work item created, including those of routing that continued from here.
	 */
	private Collection enableActivityInstance(Activity atAct, ProcessInstanceDto pro, ActivityInstanceDto act_inst)
			throws WMWorkflowException, UOSException {
		Collection<WorkItemDto> workItemDtos = new ArrayList<WorkItemDto>();
		WorkItemDto workItemDto = null;
		WMParticipant orgParticipant;
		try {
			// The participant is read from process data for this instance; createWorkItem
			// substitutes nowParticipant when none is stored.
			orgParticipant = ProcessDataExp.getActParticipant(null, act_inst.getId());

			act_inst.getState().checkTransition(WMActivityInstanceState.OPEN_RUNNING, true);
			act_inst.setItemCompleted(0);
			act_inst.setState(WMActivityInstanceState.OPEN_RUNNING);
			Date date = new Date();
			act_inst.setStartedDate(date);

			Implementation impl = atAct.getImplementation();
			if (impl != null && !(impl instanceof NoImplementation)) {
				if (impl instanceof SubFlow) {
					// Forward sub-flow: the new work item's id is passed as parentItemID, and
					// executeSubFlow stores it with setParentWid so the child can complete it when
					// it ends.
					if (!act_inst.getDirection().trim().equalsIgnoreCase("0")) {
						workItemDto = createWorkItem(orgParticipant, atAct, pro, act_inst);
						String _processDeferenName = String.valueOf(workItemDto.getWorkItemId());
						workItemDtos.addAll(executeSubFlow(atAct, act_inst, pro,
								_processDeferenName, (SubFlow) impl));
					} else {
						// Reverse sub-flow: the forward instance this one reverses leads to the
						// child process it started (the first one found by parent activity), and
						// that child's parent work item is cloned onto this instance as a new
						// running item.
						String reverseActInstID = ProcessDataExp.getActReverse(null, act_inst.getId());
						ActivityInstanceDto reverseAct = this.getActivityInstance(reverseActInstID);
						Collection<ProcessInstanceDto> _processInst = processInstanceDao
								.findProcessInstancesByParentActivity(String.valueOf(reverseAct.getId()));
						ProcessInstanceDto reverseProc = _processInst.iterator().next();
						String _pid = String.valueOf(reverseProc.getProcessInstanceId());
						WorkItemDto _wi = (WorkItemDto) getWorkItem(
								ProcessDataExp.getParentWid(null, LongUtils.valueOf(_pid))).clone();
						_wi.setActivityInstanceId(act_inst.getId());// 这个很重要，否则找不到作业项

						_wi.setAssignedDate(date);
						_wi.setProcessInstanceId(pro.getProcessInstanceId());
						_wi.setStartedDate(date);
						_wi.setState(WMWorkItemState.OPEN_RUNNING);
						_wi.setWorkItemId(null);
						_wi = workItemDao.createWorkItem(_wi);

						// 创建新的流程，即接受逆流实例时生成的ParentPro，相当于接受逆向流之前的流程实例，
						// 流程是普通流程的实例，但ProInst的ParentActInstId与普通流程实例不一样；ParentActInstId关联也是其逆向
						// 流程同时为ParentActInstId的普通流程实例的ID
						ProcessInstanceDto _aTargetProc = (ProcessInstanceDto) reverseProc.clone();// 旧流程
						_aTargetProc.setCompletedDate(null);
						_aTargetProc.setCreatedDate(date);
						_aTargetProc.setStartedDate(date);
						_aTargetProc.setParentActivityInstanceId(act_inst.getId());
						_aTargetProc.setState(WMProcessInstanceState.OPEN_RUNNING);
						_aTargetProc.setProcessInstanceId(null);
						_aTargetProc = processInstanceDao.createProcessInstance(_aTargetProc);
						String _newPid = String.valueOf(_aTargetProc.getProcessInstanceId());

						WorkflowProcess processDef = ProcessDefinitionRepository.singleton()
								.findProcessDefinitionById(_aTargetProc.getProcessDefineId());
						// The new process gets fresh global variables, a normal-pid link to the
						// original child, which makes executeReverseTransitions take the sub-flow
						// path, and the cloned work item as its parent work item.
						ProcessDataExp.initGlobalVariables(_aTargetProc.getProcessInstanceId(), processDef);
						ProcessDataExp.setNormalPid(null, LongUtils.valueOf(_newPid), _pid);
						ProcessDataExp.setParentWid(null, LongUtils.valueOf(_newPid), String.valueOf(_wi.getWorkItemId()));

						// The new process is seeded with a closed reverse copy of the original
						// child's last activity instance, from which backward routing starts.
						ActivityInstanceDto reverseActDto = this.activityInstanceDao
								.findLastActivityInstanceByProcess(reverseProc.getProcessInstanceId());
						ActivityInstanceDto new_act_inst = (ActivityInstanceDto) reverseActDto.clone();
						new_act_inst.setId(null);
						new_act_inst.setDirection("0");
						new_act_inst.setStartedDate(date);
						new_act_inst.setCompletedDate(date);
						new_act_inst.setProcessInstanceId(_aTargetProc.getProcessInstanceId());
						new_act_inst.setState(WMActivityInstanceState.CLOSED_COMPLETED);
						new_act_inst = activityInstanceDao.createActivityInstance(new_act_inst);

						// The copy gets a completed clone of the first work item found with state
						// argument 4, and its itemSum becomes the number of such work items.
						Collection<WorkItemDto> _wicl = workItemDao.findWorkItemByActivity(_pid, String
								.valueOf(reverseActDto.getId()), 4);
						WorkItemDto _workItem = (WorkItemDto) _wicl.iterator().next().clone();
						_workItem.setCompletedDate(new Date());
						_workItem.setActivityInstanceId(new_act_inst.getId());
						_workItem.setAssignedDate(new Date());
						_workItem.setProcessInstanceId(_aTargetProc.getProcessInstanceId());
						_workItem.setStartedDate(new Date());
						_workItem.setState(WMWorkItemState.CLOSED_COMPLETED);
						_workItem.setWorkItemId(null);
						_workItem = workItemDao.createWorkItem(_workItem);
						new_act_inst.setItemSum(_wicl.size());
						activityInstanceDao.updateActivityInstance(new_act_inst);

						// Routing backward from the seeded instance runs inside the new process,
						// using the activity definition of the copied instance.
						workItemDtos
								.addAll(executeReverseTransitions(
										processDef.getActivityByID(new_act_inst.getActivityDefinitionId()), new_act_inst, _aTargetProc));
					}
				} else {
					// The running state is stored before the work item is created, and the work
					// item's id is recorded on the instance for later lookups such as the reverse
					// reference below.
					activityInstanceDao.updateActivityInstance(act_inst);
					workItemDto = createWorkItem(orgParticipant, atAct, pro, act_inst);
					setWorkItemIdToActivityInstance(act_inst, workItemDto.getWorkItemId().toString());
					workItemDtos.add(workItemDto);

					if (pro.getSign() != null && "1".equals(pro.getSign())) {
						// sign==1时, 结束act_inst创建的作业项
						setProcessSign(pro.getProcessInstanceId().toString(), ProcessInstanceDto.SIGN_NORMAL);
						// disableWorkItem runs with no rollback target, reason or mode, so once
						// all items of the instance are counted it routes backward to the stored
						// target or the start activity.
						disableWorkItem(workItemDto.getWorkItemId().toString(), null, null, null, null);
					} else {
						if (pro.getSign() != null && pro.getSign().indexOf("RET|") != -1) {
							// sign==RET|XXXXX时表示这个流程是为了退单而激活的流程，不向下流转 ，
							// XXXXXX为退单原因ID
							_logger.info("这个是为了退单而激活的流程，不向下流转，调用作废工作项方法");
							// The reason id is everything after the four-character prefix, for
							// example sign "RET|42" gives reason id "42".
							String _reasonId = pro.getSign()
									.substring(4, pro.getSign().length());
							_logger.debug(new StringBuffer().append("退单原因ID：").append(_reasonId).toString());
							setProcessSign(pro.getProcessInstanceId().toString(), ProcessInstanceDto.SIGN_NORMAL);

							// "10R" is passed in the rollbackTarget position, which
							// disableWorkItem forwards to setRollbackInfo as the reason-category
							// id, together with the reason id.
							disableWorkItem(workItemDto.getWorkItemId().toString(), "10R", _reasonId, null, "");
						} else {

							// A blank operation type gives a null work-order type; a non-numeric
							// one throws and is reported as workflowerr-0014.
							String _workOrderType = atAct.getExOperType();
							Long workOrderType = (_workOrderType == null || _workOrderType.trim().length() == 0) ? null
									: new Long(_workOrderType);
							// Work orders are created only outside synchronous commands.
							if (isSynCommand == null || !isSynCommand) {
								if (workOrderCreater == null)
									workOrderCreater = (WorkOrderCreater) getInstance("java:comp/env/ejb/WorkOrderCreater");
								// Later checks overwrite earlier ones, so organization wins over
								// position and position over user; ids of -1 or 0 count as unset.
								// For example position 7 with organization 3 gives ORG and 3.
								String _participantId=null;String _participantType=null;
								if (workItemDto.getParticipantId() != -1 && workItemDto.getParticipantId()!=0){
                                    _participantId = String.valueOf(workItemDto.getParticipantId());
                                    _participantType="STA";
                                }
                                if (workItemDto.getParticipantPositionId() != -1 && workItemDto.getParticipantPositionId()!=0){ 
                                    _participantId = String.valueOf(workItemDto.getParticipantPositionId());
                                    _participantType="JOB";
                                }
                                if (workItemDto.getOrganizationId() != -1 && workItemDto.getOrganizationId()!=0){ 
                                    _participantId = String.valueOf(workItemDto.getOrganizationId());
                                    _participantType="ORG";
                                }

								// A reverse instance passes the work-item id of the forward
								// instance it reverses, so the work order can refer to the order
								// it undoes.
								String _aPidFoReverseRef = null; // 目标活动被驳回时指向发起目标活动作业项
								if (act_inst.getDirection().trim().equals("0")) {
									_aPidFoReverseRef = ProcessDataExp.getActWrokItemId(null, Long
											.valueOf(getReverseActivityInstance(act_inst)));
								}
								WorkflowProcess _procDefine;
								try {
									_procDefine = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
											pro.getProcessDefineId());
								} catch (UOSException e) {
									throw e;
								}
								if (_procDefine == null) {
									WMError error = new WMError("workflowerr-0043");
									throw new WMWorkflowException(error);
								}
								// The auto flag is "1" when the rollback target is the start
								// activity, which includes the case where no target is stored,
								// because getTargetActivityId then falls back to the start.
								String _aTargetActivityId = getTargetActivityId(pro, _procDefine);
								String _aAutoFlag = null;
								if (_procDefine.getStartActivity().getId().equals(_aTargetActivityId)) {
									_aAutoFlag = "1";
								}
								// 确定目标活动的自动处理标志：自动转人工或已到达目标
								String _exBeginEvent = _procDefine.getExExceptionOfWF();

								if (_exBeginEvent == null) {
									throw new WMWorkflowException(new WMError("workflowerr-0075"));
								}
								// Start mode and auto-to-manual flag are stored under the
								// exception activity; an empty start mode is treated as none.
								String _oldOperation = ProcessDataExp.getStartMode(null, pro
										.getProcessInstanceId(), _exBeginEvent);
								if ("".equalsIgnoreCase(_oldOperation))
									_oldOperation = null;
								String _oldIsTarget = ProcessDataExp.getAutoToManual(null, pro
										.getProcessInstanceId(), _exBeginEvent);
								boolean isAtuoToManual = "true".equalsIgnoreCase(_oldIsTarget) ? true : false;
								// A forward instance with no start mode and the auto-to-manual
								// flag set gets "AutoToManual", and the flag is cleared so it
								// applies once.
								if (act_inst.getDirection().equals("1") && (_oldOperation == null||_oldOperation.equals(""))&& isAtuoToManual) {
									ProcessDataExp.setAutoToManual(null,pro.getProcessInstanceId(),
											_exBeginEvent, "", true);
									_aAutoFlag = "AutoToManual";
								}else if(act_inst.isIsReachedTarget()){
									_aAutoFlag = "ReachedTarget";
								}

								Long _workOrderId = null;
								_workOrderId = workOrderCreater
										.createWorkOrder(pro.getOldProcessInstanceId(), 
														new Long(atAct.getExTacheId()),
														workOrderType, 
														null, 
														workItemDto.getWorkItemId(),
														_participantId,
														_participantType, 
														LongUtils
																.valueOf(_aPidFoReverseRef),
														act_inst
																.getDirection(),
														atAct.getExCollaborate(),
														_aAutoFlag);
								// When a work order was created for an instance that reached the
								// rollback target, processReachedTarget is told about it with the
								// old process id, this instance and its work item.
								if (_workOrderId != null && _workOrderId!=-1 && act_inst.isIsReachedTarget()){
									WorkItemDto _aTargetWi = new WorkItemDto();
									_aTargetWi.setProcessInstanceId(pro.getOldProcessInstanceId());
									_aTargetWi.setActivityInstanceId(act_inst.getId());
									_aTargetWi.setWorkItemId(workItemDto.getWorkItemId());
									if (!"".equalsIgnoreCase(atAct.getExTacheId())) {
										_aTargetWi.setTacheId(new Long(atAct.getExTacheId()));
									}
									workOrderCreater.processReachedTarget(_aTargetWi);
								}
							}
						}
					}
				}
			} else {
				// Without an implementation the instance completes at once through completeRoute,
				// unless the activity has a block activity, in which case it is left running.
				if (atAct.getBlockActivity() == null) {
					workItemDtos.addAll(this.completeRoute(atAct, pro, act_inst));
				}
			}
			return workItemDtos;
		} catch (WMWorkflowException _ex) {
			this.saveExceptionLog((Exception) _ex, pro.getProcessInstanceId().toString(), act_inst.getId(), null);
			throw _ex;
		} catch (UOSException _ex) {
			this.saveExceptionLog((Exception) _ex, pro.getProcessInstanceId().toString(), act_inst.getId(), null);
			throw _ex;
		} catch (Exception e) {
			this.saveExceptionLog(e, pro.getProcessInstanceId().toString(), act_inst.getId(), null);
			WMError error = new WMError("workflowerr-0014");
			throw new WMWorkflowException(error, e);
		}
	}

	/**
	 * Result of the atom helpers: the activity routing should continue at, the instances created
	 * for it (null from getAtomFromActivity), and the transition to record for them.
	 */
	private static final class AtomActivityContext {
		final Activity activity;
		final Collection activityInstances;
		/**
		 * Not final because executeAtomEnd replaces it with the transition leaving the atom node
		 * when it chains into the next atom.
		 */
		Transition transition;

		AtomActivityContext(Activity activity, Collection activityInstances, Transition transition) {
			this.activity = activity;
			this.activityInstances = activityInstances;
			this.transition = transition;
		}
	}

	/**
	 * Prints and file-logs an error without throwing; a failure while logging is only printed, so
	 * callers can rethrow their own exception afterwards.
	 */
	private void reportProcessError(String pid, Exception e) {
		try {
			e.printStackTrace();
			saveExceptionLog(e, pid, null, null);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	/**
	 * 挂起工作项
	 * 
	 * @param workItemId
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public void suspendWorkItem(String workItemId) throws WMWorkflowException, UOSException {
		// The work item becomes CLOSED_ABORTED. The activity becomes OPEN_SUSPENDED only when all
		// of its work items are closed, and the process becomes OPEN_NOTRUNNING_SUSPENDED only
		// when no activity is left OPEN_RUNNING; for example two running parallel branches must
		// both be suspended before the process is.
		String pid = null;
		try {
			WorkItemDto workItem = getWorkItem(workItemId);
			workItem.getState().checkTransition(WMWorkItemState.CLOSED_ABORTED, true);
			workItem.setState(WMWorkItemState.CLOSED_ABORTED);
			workItem.setCompletedDate(new Date());
			workItemDao.updateWorkItem(workItem);

			pid = workItem.getProcessInstanceId().toString();
			ProcessInstanceDto pi = getProcessInstance(pid);
			String actInsId = workItem.getActivityInstanceId().toString();
			ActivityInstanceDto actIns = getActivityInstance(actInsId);
			Collection wios = workItemDao.findWorkItemByActivity(pid, actInsId);
			boolean suspendAll = true;
			for (Iterator tit = wios.iterator(); tit.hasNext();) {
				WorkItemDto wio = (WorkItemDto) tit.next();
				if (wio.getState().isClosed() == false) {
					suspendAll = false;
					break;
				}
			}
			if (suspendAll) {
				actIns.setState(WMActivityInstanceState.OPEN_SUSPENDED);
				activityInstanceDao.updateActivityInstance(actIns);
			}
			// The rollback report is sent only when the whole process is suspended and the call is
			// not a synchronous command.
			Collection aiids = findActivityInstancesByState(pid, null, String.valueOf(WMActivityInstanceState.OPEN_RUNNING_INT), null);
			if (aiids.size() == 0) {
				pi.setState(WMProcessInstanceState.OPEN_NOTRUNNING_SUSPENDED);
				processInstanceDao.updateProcessInstance(pi);
				if (this.isSynCommand != null && this.isSynCommand) {
					return;
				}
				orderEngine.reportProcessState(pi.getOldProcessInstanceId(), "", ProcessStateChanger.WM_ROLLBACK_REPORT);
			}
		} catch (WMWorkflowException wfe) {
			saveExceptionLog(wfe, pid, null, workItemId);
			throw wfe;
		} catch (UOSException uose) {
			saveExceptionLog(uose, pid, null, workItemId);
			throw uose;
		} catch (Exception e) {
			saveExceptionLog(e, pid, null, workItemId);
			WMError error = new WMError("workflowerr-0090");
			throw new WMWorkflowException(error, e);
		}
	}

	
	/**
	 * 判断一个节点能否达到另外一个节点
	 * 
	 * @param fromActivityInstance
	 * @param toActivityInstance
	 * @param pi
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private boolean isCanReached(ActivityInstanceDto fromActivityInstance, ActivityInstanceDto toActivityInstance, ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		if (fromActivityInstance.getId().longValue() == toActivityInstance.getId().longValue()) {
			return true;
		}
		// An instance named 开始节点 counts as reaching every other instance.
		if ("开始节点".equals(fromActivityInstance.getName())) {
			return true;
		}
		// Otherwise reachability follows recorded forward transition instances out of
		// fromActivityInstance, as collected by findCanRollbackActivityInstanceIds.
		Collection actInsIds = findCanRollbackActivityInstanceIds(String.valueOf(fromActivityInstance.getId()), String.valueOf(pi.getProcessInstanceId()));
		if (actInsIds.contains(String.valueOf(toActivityInstance.getId()))) {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否能到达到另外一些节点，不能到达的节点实例从集合中移除
	 * 
	 * @param fromActivityInstance
	 * @param toActivityInstances
	 * @param pi
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private void canReached(ActivityInstanceDto fromActivityInstance, Collection toActivityInstances, ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		// Computes one forward closure from the source and removes in place every instance outside
		// it.
		Collection actInsIds = findCanRollbackActivityInstanceIds(String.valueOf(fromActivityInstance.getId()), String.valueOf(pi.getProcessInstanceId()));
		for (Iterator it = toActivityInstances.iterator(); it.hasNext();) {
			ActivityInstanceDto ai = (ActivityInstanceDto) it.next();
			if (!actInsIds.contains(String.valueOf(ai.getId()))) {
				it.remove();
			}
		}
	}

	/**
	 * 执行后续迁移线
	 * 
	 * @param sourceActivity
	 * @param activityInstance
	 * @param pi
	 * @return
	 * @throws WMWorkflowException
	 * @throws ProcessDefinitionException
	 * @throws UOSException
	 */
	private Collection executeEfferentTransitions(Activity sourceActivity, ActivityInstanceDto activityInstance, ProcessInstanceDto pi) throws WMWorkflowException, ProcessDefinitionException, UOSException {
		ArrayList targetActivities = new ArrayList();
		Collection wis = new ArrayList();

		// 没有 AND/OR 分支时只处理第一条满足条件的迁移线
		boolean isSequential = true;
		Collection trs = sourceActivity.getTransitionRestrictions();
		// Any AND or OR split among the restrictions switches on parallel routing; for example an
		// OR split whose three conditions are true creates three targets.
		for (Iterator tit = trs.iterator(); tit.hasNext();) {
			TransitionRestriction tr = (TransitionRestriction) tit.next();
			Split split = tr.getSplit();
			if (split != null && (split.getType() == SplitType.AND || split.getType() == SplitType.OR)) {
				isSequential = false;
				break;
			}
		}

		try {
			String pid = pi.getProcessInstanceId().toString();
			WorkflowProcess originProcess;
			// An instance inside an atom sub-process takes its transitions and conditions from the
			// atom definition.
			if (isInAtomActivity(activityInstance)) {
				AtomActivityInstanceDto atomActIns = getAtomActivityInstance(activityInstance.getAtomActivityInstanceId());
				originProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(atomActIns.getProcessDefineId());
			} else {
				originProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pi.getProcessDefineId());
			}
			ActivityPairs ap = originProcess.getActivityPairs();
			for (Iterator it = sourceActivity.getEfferentTransitions().iterator(); it.hasNext();) {
				Transition t = (Transition) it.next();
				Condition condition = t.getCondition();
				Activity activity = t.getToActivity();
				String activityA = sourceActivity.getId();
				// When the source has a paired activity (getRelationAID), the affected set for
				// matrix validity is everything between the target and that pair; otherwise it is
				// just the target.
				String relaA = ap.getRelationAID(activityA);
				Collection fromSkipActivityColl = new ArrayList();
				if (relaA != null) {
					String relaB = activity.getId();
					fromSkipActivityColl = getAllActivityBetweenTwoActivityId(originProcess, relaB, relaA);
				} else {
					fromSkipActivityColl.add(activity);
				}
				// False condition: every Tache on the skipped branch, including each Tache inside
				// a skipped atom, is released through enableSynForConditionFalse, and the whole
				// affected set is then marked invalid in the matrix.
				if (!calculateCondition(pid, condition, originProcess)) {
					Collection fromSkipActs = new ArrayList();
					fromSkipActs = findCondFalseSkipActivityColl(pi, originProcess, t);
					for (Iterator it2 = fromSkipActs.iterator(); it2.hasNext();) {
						Activity curCondFalseAct = (Activity) it2.next();
						if (curCondFalseAct.getNodeType().equalsIgnoreCase("AtomFlow") || curCondFalseAct.getNodeType().equalsIgnoreCase("DataDriver")) {
							WorkflowProcess atomProcess = findAtomProcessDefinition(curCondFalseAct, pid, null);
							Collection atomAatys = atomProcess.getActivities();
							Activity curAtomAct = null;
							for (Iterator eIt = atomAatys.iterator(); eIt.hasNext();) {
								curAtomAct = (Activity) eIt.next();
								if (curAtomAct.getNodeType().equalsIgnoreCase("Tache") == true) {
									wis.addAll(enableSynForConditionFalse(curAtomAct, pi));
								}
							}
						} else {

							wis.addAll(enableSynForConditionFalse(curCondFalseAct, pi));
						}
						if (!fromSkipActivityColl.contains(curCondFalseAct)) {
							fromSkipActivityColl.add(curCondFalseAct);
						}
					}

					setActivityRela(pi.getProcessInstanceId(), fromSkipActivityColl, false);

					continue;
				}
				Collection fis = null;

				boolean isNeedCreate = false;
				// Three kinds of target. An atom node is entered through executeAtomStart, which
				// returns the first real activity inside it. A Finish reached inside an atom
				// leaves it through executeAtomEnd, which may also replace the transition.
				// Anything else gets one instance per participant.
				if (activity.getNodeType().equalsIgnoreCase("AtomFlow") || activity.getNodeType().equalsIgnoreCase("DataDriver")) {
					AtomActivityContext atCtx = executeAtomStart(sourceActivity, activityInstance, activity, pi);
					fis = atCtx.activityInstances;
					activity = atCtx.activity;
				} else if (isInAtomActivity(activityInstance) && activity.getNodeType().equalsIgnoreCase("Finish")) {
					WorkflowProcess atomPD = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pi.getProcessDefineId());
					// 获取原子活动在主流程中的节点定义
					Activity aFinish = atomPD.getActivityByID(activityInstance.getAtomActivityDefinitionId());
					// The outer definition holds the atom node whose outgoing transition
					// executeAtomEnd follows.
					AtomActivityContext atCtx = executeAtomEnd(sourceActivity, activityInstance, aFinish, pi);
					fis = atCtx.activityInstances;
					activity = atCtx.activity;
					t = atCtx.transition;
				} else {
					// Only instances created here, not those returned by the atom helpers, inherit
					// the source's atom membership below.
					isNeedCreate = true;
					fis = findCreateActivityInstances(activityInstance, activity, pi, null);
				}

				for (Iterator ait = fis.iterator(); ait.hasNext();) {
					ActivityInstanceDto ai = (ActivityInstanceDto) ait.next();

					TransitionInstanceDto ti_up;
					// One forward transition instance per target instance, from the completed
					// source.
					ti_up = createTransition(pi, ai, activityInstance, t, "1");

					// For jump or backward control transitions this marks the instances of the
					// earlier pass as left, so reverse routing later skips them.
					setRollBackTranInsToActIns(pid, t, activityInstance, ai, ti_up);

					ActivityContext actCtx = new ActivityContext(activity, ai);
					targetActivities.add(actCtx);

					if (isNeedCreate && ai.getAtomActivityInstanceId() == null) {
						if (isInAtomActivity(activityInstance)) {
							ai.setAtomActivityInstanceId(activityInstance.getAtomActivityInstanceId());
							ai.setAtomActivityDefinitionId(activityInstance.getAtomActivityDefinitionId());
							activityInstanceDao.updateActivityInstance(ai);
						}
					}

				}
				// In sequential mode routing stops after the first transition whose condition
				// holds, and the validity updates below are not made.
				if (isSequential)
					break;
				// Parallel mode marks the affected activities valid again and reactivates the
				// "002" rules that depend on them.
				setActivityRela(pi.getProcessInstanceId(), fromSkipActivityColl, true);
				setDependActivityRela(pi.getProcessInstanceId(), fromSkipActivityColl, true);
			}
			// No target at all is an error (workflowerr-0098) unless the source is marked as an
			// end activity.
			if (targetActivities.size() == 0 && !(sourceActivity.isExEndActivity())) {
				String errMsg = new StringBuffer().append("Can not found next activity in process ").append(pi.getName()).append(" and current activity is ").append(sourceActivity.getName())
						.toString();
				Exception exp = new Exception(errMsg);
				WMError error = new WMError("workflowerr-0098");
				throw new WMWorkflowException(error, exp);
			}
			// 获取状态为 0、1、2 的节点实例。
			Collection ais = activityInstanceDao.findActivityInstances(pid, null, "0,1,2", null);
			boolean isTheSame = true;
			String atomActDefId = "-1";
			// 检查当前的所有实例是否是属于同一个原子活动
			for (Iterator it = ais.iterator(); it.hasNext();) {
				ActivityInstanceDto ai = (ActivityInstanceDto) it.next();
				// The first instance sets the reference atom id, which may be null; isTheSame
				// turns false as soon as another instance differs, including a mix of atom and
				// non-atom instances.
				if ("-1".equals(atomActDefId)) {
					atomActDefId = ai.getAtomActivityDefinitionId();
					continue;
				}
				String curAtomActDefId = ai.getAtomActivityDefinitionId();
				if ((atomActDefId != null && !atomActDefId.equals(curAtomActDefId)) || (curAtomActDefId != null && !curAtomActDefId.equals(atomActDefId))) {
					isTheSame = false;
					break;
				}
			}
			// 添加一个新的集合存放可以启动的节点实例。
			ArrayList canEnabledInstances = new ArrayList();
			WaitReportInOneLoop waitReportInOneLoop = new WaitReportInOneLoop(false);
			for (int i = 0; i < targetActivities.size(); i++) {
				Activity targetActivity = ((ActivityContext) (targetActivities.get(i))).activity;
				ActivityInstanceDto targetActivityInstance = ((ActivityContext) (targetActivities.get(i))).instance;
				// 修复拥有两条迁移线的问题。
				repairRouteTrans(targetActivity, targetActivityInstance, pid);
				// 判断目标节点是否满足跨子流程，fork，join and or
				boolean isCanEable = true;
				// Mixed atom membership needs isAtomCanEnable, which compares inside the atom
				// definition; otherwise the process's own reachability matrix is enough.
				if (!isTheSame) {
					isCanEable = isAtomCanEnable(ais, targetActivityInstance, pi);
				} else {
					isCanEable = isCanEnable(ais, targetActivity, originProcess);
				}

				// 如果包含AND OR等待报结点
				if (isJoinAndOr(targetActivity) && !isCanEable) {
					// A join that an open branch can still reach stays initiated; a later branch
					// completion will try it again.
					continue;
				}

				// The instance is reloaded because enabling earlier targets in this loop can route
				// further and change its state.
				targetActivityInstance = getActivityInstance(targetActivityInstance.getId().toString());

				// 这里新增可以启动的节点实例到集合
				if (targetActivityInstance.getState().intValue() == WMActivityInstanceState.OPEN_INITIATED_INT) {
					// Each target shares waitReportInOneLoop, so one sync-wait report covers all
					// targets that ended waiting.
					ObjForEnableSyn objForSyn = enableSyn(targetActivity, pi, targetActivityInstance, waitReportInOneLoop, false, false);
					wis.addAll(objForSyn.workItems);
					if (objForSyn.bCanEnabled) {
						canEnabledInstances.add(targetActivityInstance);
					}
				}
			}
			// 根据节点定义ID筛选出需要关闭的节点实例
			for (Iterator ait = canEnabledInstances.iterator(); ait.hasNext();) {
				// For each enabled target, other instances of the same definition found with state
				// argument "0" are closed as completed, so branches merged into one join instance
				// leave no initiated duplicates.
				ActivityInstanceDto ai = (ActivityInstanceDto) ait.next();
				Collection allActivityInstances = activityInstanceDao.findActivityInstances(pid, ai.getActivityDefinitionId(), "0", null);
				for (Iterator it = allActivityInstances.iterator(); it.hasNext();) {
					ActivityInstanceDto curActivityInstance = (ActivityInstanceDto) it.next();
					if (curActivityInstance.getId().longValue() != ai.getId().longValue()) {
						curActivityInstance.setItemCompleted(1);
						curActivityInstance.setCompletedDate(new Date());
						curActivityInstance.setState(WMActivityInstanceState.CLOSED_COMPLETED);
						activityInstanceDao.updateActivityInstance(curActivityInstance);
					}
				}
			}

			// The combined sync-wait report is only needed when more than one target was handled.
			if (targetActivities.size() > 1) {
				if (this.isSynCommand == null || !this.isSynCommand) {
					if (waitReportInOneLoop.getIsWaitReportInOneLoop() == true) {
						orderEngine.reportProcessState(Long.valueOf(pid), "", ProcessStateChanger.WM_SYNWAIT_REPORT);
					}
				}
			}

			return wis;
		} catch (WMWorkflowException wfe) {
			saveExceptionLog(wfe, pi.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw wfe;
		} catch (UOSException uose) {
			saveExceptionLog(uose, pi.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw uose;
		} catch (Exception e) {
			saveExceptionLog(e, pi.getProcessInstanceId().toString(), activityInstance.getId(), null);
			WMError error = new WMError("workflowerr-0019");
			throw new WMWorkflowException(error, e);
		}
	}

	/**
	 * Get the direction from a transition. The direction is 0 (backward) for a
	 * control transition whose from activity has a greater node index than its
	 * to activity, otherwise it is 1 (forward).
	 * 
	 * @param t
	 * @return direction
	 */
	private int getDirectionFromTransition(Transition t) {
		// Equal node indexes, and non-control transitions, count as forward.
		int direction = 1;
		if (t.getExTranstionControl().equalsIgnoreCase("Control") == true)
			if ((t.getFromActivity().getExNodeIndex() > t.getToActivity().getExNodeIndex()))
				direction = 0;

		return direction;
	}

	/**
	 * Stored rollback target under the exception activity, falling back to the start activity when
	 * none is stored; the definition must exist and name an exception activity.
	 */
	private String getTargetActivityId(ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		String targetActivityId = null;
		WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pi.getProcessDefineId());
		if (process == null) {
			WMError error = new WMError("workflowerr-0043");
			throw new WMWorkflowException(error);
		}
		String expInput = process.getExExceptionOfWF();
		if (expInput == null) {
			WMError error = new WMError("workflowerr-0075");
			throw new WMWorkflowException(error);
		} else {
			targetActivityId = ProcessDataExp.getTargetActivityId(null, pi.getProcessInstanceId(), expInput);
			if (targetActivityId == null || "".equalsIgnoreCase(targetActivityId)) {
				targetActivityId = process.getStartActivity().getId();
			}
		}
		return targetActivityId;
	}

	/**
	 * Same as the one-argument form, but uses a definition the caller already loaded.
	 */
	private String getTargetActivityId(ProcessInstanceDto pi, WorkflowProcess process) throws WMWorkflowException,
			UOSException {
		String targetActivityId = null;
		if (process == null) {
			WMError error = new WMError("workflowerr-0043");
			throw new WMWorkflowException(error);
		}
		String expInput = process.getExExceptionOfWF();
		if (expInput == null) {
			WMError error = new WMError("workflowerr-0075");
			throw new WMWorkflowException(error);
		} else {
			targetActivityId = ProcessDataExp.getTargetActivityId(null, pi.getProcessInstanceId(), expInput);
			if (targetActivityId == null || "".equalsIgnoreCase(targetActivityId)) {
				targetActivityId = process.getStartActivity().getId();
			}
		}
		return targetActivityId;
	}

	/**
	 * Returns the first activity instance of the target activity in state 5, or
	 * null if there is none.
	 * 
	 * @param pi
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private ActivityInstanceDto getTargetActivityInstance(ProcessInstanceDto pi) throws WMWorkflowException, UOSException {
		// If the target ran several times, the first instance the DAO returns is used.
		Collection ais = findActivityInstancesByState(pi.getProcessInstanceId().toString(), getTargetActivityId(pi), String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT), "1");
		if (ais.size() == 0) {
			return null;
		}

		ActivityInstanceDto ai = (ActivityInstanceDto) ais.iterator().next();

		return ai;
	}

	/**
	 * Pairs a target activity with the instance created for it; the activity is kept separately
	 * because atom targets come from a definition other than the process's own.
	 */
	private static final class ActivityContext {
		final Activity activity;
		final ActivityInstanceDto instance;

		ActivityContext(Activity activity, ActivityInstanceDto instance) {
			this.activity = activity;
			this.instance = instance;
		}
	}

	/**
	 * fromActivity from which activity. fromActivityInstance from which
	 * activityinstance.
	 */
	private Collection getFromActivityInstances(Activity fromActivity, ActivityInstanceDto fromActivityInstance,
			ActivityInstanceDto rollbackToActivityInstance, ProcessInstanceDto pi, boolean isAtomPi)
			throws WMWorkflowException, UOSException {
		// Finds the completed instances that a reverse step from fromActivityInstance should
		// reopen. If the rollback target is itself an instance of the from activity, it is the
		// only answer. Otherwise each forward incoming transition leads to completed, not-yet-left
		// instances of its source that the rollback target can reach. If none qualify, the
		// recorded incoming transition instances are used instead.
		Collection fromActivityInstances = new ArrayList();
		if (rollbackToActivityInstance.getActivityDefinitionId().equalsIgnoreCase(fromActivity.getId())) {
			fromActivityInstances.add(rollbackToActivityInstance);
		} else {
			boolean isRelationPoint = fromActivity.getNodeType().equalsIgnoreCase("Relation");
			ActivityInstanceDto fromActivityIns = null;
			String fromActivityAil = null;
			boolean fromAtom = false;
			fromAtom = isInAtomActivity(fromActivityInstance);
			// For a reverse instance the forward instance it reverses is used as the anchor for
			// counts and reachability.
			if (fromActivityInstance.getDirection().trim().equalsIgnoreCase("0")) {
				fromActivityAil = getReverseActivityInstance(fromActivityInstance);
				fromActivityIns = getActivityInstance(fromActivityAil);
			} else {
				fromActivityAil = String.valueOf(fromActivityInstance.getId());
				fromActivityIns = fromActivityInstance;
			}
			String pid = fromActivityInstance.getProcessInstanceId().toString();
			String atompid = null;
			// In a rebuilt sub-flow the lookups run in the normal process that holds the forward
			// history.
			if (isAtomPi) {
				atompid = ProcessDataExp.getNormalPid(null, fromActivityInstance.getProcessInstanceId());
			}
			for (Iterator it = fromActivity.getAfferentTransitions().iterator(); it.hasNext();) {
				Transition af = (Transition) it.next();
				// 过滤反向迁移线
				if (getDirectionFromTransition(af) == 0)
					continue;

				Activity fromAtomActivity = af.getFromActivity();
				// Atom boundaries: a start inside an atom is replaced by the real predecessor
				// outside it, and an atom node seen from outside by the last activity run inside
				// it.
				if (fromAtom && fromAtomActivity.getNodeType().equals("Start")) {
					AtomActivityContext atCtx = getAtomFromActivity(fromActivityInstance, pi, null);
					fromAtomActivity = atCtx.activity;
					af = atCtx.transition;

				} else if (!fromAtom
						&& (fromAtomActivity.getNodeType().equals("AtomFlow") == true || fromAtomActivity.getNodeType()
								.equals("DataDriver") == true)) {
					fromAtomActivity = getAtomFromActivity(fromActivityInstance, pi, fromAtomActivity).activity;
				}

				// findMustRollBackActIns leaves out instances already left by a loop-back, so only
				// the latest pass is reopened.
				Collection ais = findMustRollBackActIns(isAtomPi ? atompid : pid, fromAtomActivity.getId());
				// Only instances reachable forward from the rollback target may be reopened.
				canReached(rollbackToActivityInstance, ais, pi);
				if (ais.size() > 0) {
					for (Iterator ait = ais.iterator(); ait.hasNext();) {
						ActivityInstanceDto ai = (ActivityInstanceDto) ait.next();
						// A control transition counts an instance only if a forward transition
						// instance actually ran from it into the anchor.
						if (af.getExTranstionControl().equalsIgnoreCase("Control") == true) {
							// 在控制流并行状态获取上一个处理节点实例
							int count = transitionInstanceDao.countTransitionInstance(isAtomPi ? atompid : pid, String
									.valueOf(ai.getId()), String.valueOf(fromActivityIns.getId()), "1");
							if (count > 0)
								fromActivityInstances.add(ai);
							continue;
						} // if control transisition
						else {

							// 判断是否能够回滚到actIns
							boolean canReached = true;
							// Non-control transitions require the candidate to reach the anchor,
							// checked in the normal process for a sub-flow.
							if (!isAtomPi) {
								canReached = isCanReached(ai, fromActivityIns, pi);
							} else {
								canReached = isCanReached(ai, fromActivityIns, getProcessInstance(atompid));
							}
							if (canReached) {
								// For a Relation node, Parallel predecessors count only if their
								// branch actually fed this Relation instance.
								if (isRelationPoint && fromAtomActivity.getNodeType().equalsIgnoreCase("Parallel")) {
									int count = transitionInstanceDao.countTransitionInstance(pid, String.valueOf(ai
											.getId()), fromActivityAil, "1");
									if (count > 0)
										fromActivityInstances.add(ai);
								} else {
									fromActivityInstances.add(ai);
								}
							}

						} // else control transisition
					}
				}

			}

			// Fallback when the definition gave nothing: the sources of recorded transition
			// instances into the anchor, filtered by reachability from the rollback target outside
			// sub-flows.
			if (fromActivityInstances.size() == 0) {
				Collection tis = transitionInstanceDao.findTransitionInstancesByToActivity(isAtomPi ? atompid : pid,
						fromActivityAil);
				for (Iterator it = tis.iterator(); it.hasNext();) {
					TransitionInstanceDto ti = (TransitionInstanceDto) it.next();
					String fromActivityInstanceId = ti.getFromActivityInstanceId().toString();

					// 判断是否能够回滚到actIns
					ActivityInstanceDto curActInstance = getActivityInstance(fromActivityInstanceId);
					boolean canReached = true;

					if (!isAtomPi) {
						canReached = isCanReached(rollbackToActivityInstance, curActInstance, pi);
					}

					if (canReached) {
						fromActivityInstances.add(getActivityInstance(fromActivityInstanceId));
					}
				}
			}
		}

		return fromActivityInstances;
	}

	/**
	 * Reopens each predecessor and links it by a reverse transition. At the rollback target
	 * (isStart), the stored start mode decides: Automatic or none, Manual, WaitToAuto and
	 * PauseToAuto reopen the activity forward. Wait, Pause, Returnback and ChangeReturnback
	 * reverse through it and advance the stored mode instead. A non-target predecessor continues
	 * only after every forward transition out of it has been reversed.
	 */
	private Collection executeFromActivityInstances(Collection activityInstances, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance, String targetActivityDefinitionId, boolean reverseSubflow)
			throws WMWorkflowException, UOSException {
		Collection workItems = new ArrayList();
		String processInstanceId = processInstance.getProcessInstanceId().toString();
		String normalProcessInstanceId = null;
		// In a sub-flow, forward transition counts come from the normal process.
		if (reverseSubflow) {
			normalProcessInstanceId = ProcessDataExp.getNormalPid(null, processInstance.getProcessInstanceId());
		}
		WorkflowProcess workflow = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(processInstance.getProcessDefineId());
		if (workflow == null) {
			WMError e = new WMError("workflowerr-0043");
			throw new WMWorkflowException(e);
		}
		WaitReportInOneLoop isWaitReportInOneLoop = new WaitReportInOneLoop(false);

		Iterator iter = activityInstances.iterator();
		while (iter.hasNext()) {
			ActivityInstanceDto fromActivityInstance = (ActivityInstanceDto) iter.next();

			String fromActivityInstanceId = String.valueOf(fromActivityInstance.getId());
			Activity currentFromActivity = null;
			if (isInAtomActivity(fromActivityInstance)) {
				currentFromActivity = getAtomActivityByActivityInstance(fromActivityInstance);
			} else {
				currentFromActivity = workflow.getActivityByID(fromActivityInstance.getActivityDefinitionId());
			}

			boolean isStart = false;
			// The start activity never counts as the target here, so a rollback to the start
			// follows the ordinary reverse path until completeRoute closes the process.
			if (!reverseSubflow && targetActivityDefinitionId.equalsIgnoreCase(currentFromActivity.getId())
					&& !targetActivityDefinitionId.equalsIgnoreCase(workflow.getStartActivity().getId())) {
				isStart = true;
			}
			String nodeTypes = workflow.getExExceptionOfWF();
			if (nodeTypes == null) {
				WMError we = new WMError("workflowerr-0075");
				throw new WMWorkflowException(we);
			}
			String startMode = ProcessDataExp.getStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes);
			if ("".equalsIgnoreCase(startMode)) {
				startMode = null;
			}
			Activity nextActivity = null;
			Implementation impl = null;
			if (isStart) {
				nextActivity = workflow.getActivityByID(targetActivityDefinitionId);
				// A target id missing from the main definition is looked up inside an atom
				// sub-process.
				if (nextActivity == null) {
					nextActivity = getTargetActivityInAtomProcess(targetActivityDefinitionId, processInstanceId);
				}
				impl = nextActivity.getImplementation();
			}

			boolean isModeWait = startMode == null ? false : startMode.equalsIgnoreCase("Wait");
			boolean isModeWaitToAuto = startMode == null ? false : startMode.equalsIgnoreCase("WaitToAuto");
			boolean isModePause = startMode == null ? false : startMode.equalsIgnoreCase("Pause");
			boolean isModePauseToAuto = startMode == null ? false : startMode.equalsIgnoreCase("PauseToAuto");
			boolean isModeReturnback = startMode == null ? false : startMode.equalsIgnoreCase("Returnback");
			boolean isModeManual = startMode == null ? false : startMode.equalsIgnoreCase("Manual");
			boolean isModeChangeReturnback = startMode == null ? false : startMode.equalsIgnoreCase("ChangeReturnback");
			// A missing start mode counts as Automatic.
			boolean isModeAuto = startMode == null ? true
					: (startMode.equalsIgnoreCase("Automatic") ? true : false);/*
																				 * 增强的回退措施，改变一般性回退策略，执行用户确认的回退策略，并初始化为断点处的调度模式
																				 */

			ActivityInstanceDto toActivityInstance = null;
			// Reopening forward also happens when the target activity has no implementation,
			// whatever the mode.
			if (isStart && (isModeAuto || isModeManual || isModeWaitToAuto || isModePauseToAuto || impl == null)) {
				toActivityInstance = findCreateActivityInstance(currentFromActivity, processInstance, null);

				if (isInAtomActivity(fromActivityInstance)) {
					toActivityInstance.setAtomActivityInstanceId(fromActivityInstance.getAtomActivityInstanceId());
					toActivityInstance
							.setAtomActivityDefinitionId(fromActivityInstance.getAtomActivityDefinitionId());
					activityInstanceDao.updateActivityInstance(toActivityInstance);
				}

				// The reopened instance gets the predecessor's participant, or participant id -1
				// with type 1 when none is stored.
				WMParticipant user = getParticipantFromActivityInstance(fromActivityInstance);
				if (user == null) {
					user = new WMParticipantImpl(-1, 1);
				}
				setParticipantToActivityInstance(toActivityInstance, user);
			} else // findCreateActivityInstance能创建进入的活动，这里直接创建反向的DTO就行了（各种活动类型都）
			{
				// All other cases reuse or create the predecessor's reverse instance, so several
				// branches reversing into it share one instance.
				toActivityInstance = findCreateReverseActivityInstance(currentFromActivity, processInstance,
						fromActivityInstance);
			}

			// Looks for the definition transition from the predecessor into the current activity,
			// also matching an atom node whose last inner activity is the predecessor; if none
			// matches, ad keeps the last transition examined.
			Collection transitions = null;
			if (isInAtomActivity(activityInstance)) {
				AtomActivityInstanceDto atomActivityInstance = getAtomActivityInstance(
						activityInstance.getAtomActivityInstanceId());
				Collection ads = ProcessDefinitionRepository.singleton()
						.findProcessDefinitionById(atomActivityInstance.getProcessDefineId())
						.getTransitionsByToActivityID(activityInstance.getActivityDefinitionId());

				transitions = ads;
			} else {
				transitions = workflow.getTransitionsByToActivityID(activityInstance.getActivityDefinitionId());
			}
			Iterator ite = transitions.iterator();
			Transition ad = null;
			while (ite.hasNext()) {
				ad = (Transition) ite.next();
				if (ad.getFromActivity().getId().equalsIgnoreCase(currentFromActivity.getId()) || (ad.getFromActivity()
						.getNodeType().equals("AtomFlow")
						|| ad.getFromActivity().getNodeType().equals("DataDriver")) && getLastActivityInAtomProcess(
						processInstanceId, ad.getFromActivity()).getId().equalsIgnoreCase(currentFromActivity.getId()))
					break;
			}
			if (!fromActivityInstance.getActivityDefinitionId()
					.equalsIgnoreCase(activityInstance.getActivityDefinitionId())) {
				// Reads the definition id of the forward transition instance from the predecessor
				// into the current activity's forward instance: the instance itself when its
				// direction is "1", its reverse link when "0".
				String[] strs = DAOUtils.executeQueryToStringArray(null,
						"select nvl(transitiondefinitionid,'') trandefid from uos_transitioninstance a "
								+ "                  where a.processinstanceid = ? "
								+ "                        and a.fromactivityinstanceid = ? "
								+ "               and a.toactivityinstanceid = "
								+ "                       (select a.activityinstanceid "
								+ "                    from uos_activityinstance a "
								+ "                    where a.activityinstanceid = ? "
								+ "                       and a.direction = '1' "
								+ "                    union all " + "                                      "
								+ "               select a.reverse "
								+ "                               from uos_activityinstance a "
								+ "                    where a.activityinstanceid = ? "
								+ "                       and a.direction = '0') ",
						new Object[] { processInstance.getProcessInstanceId(), fromActivityInstance.getId(),
								activityInstance.getId(), activityInstance.getId() });

				// A blank definition id here marks the forward step as a jump. So the reverse
				// transition is written from a transition of its own, with a blank id and the name
				// of a jump line's reverse. The matched ad belongs to the shared workflow
				// definition and is left as it is.
				if (strs.length == 1 && (strs[0] == null || "".equalsIgnoreCase(strs[0]))) {
					ad = new Transition(DocumentHelper.createElement("Transition"));
					ad.setId("");
					ad.setName("跳转线的反向线条");
				}

			}
			// The reverse transition instance runs from the current instance to the predecessor's
			// new instance.
			createTransition(processInstance, toActivityInstance, activityInstance, ad, "0");

			boolean bContinue = false;
			String reason = "";
			// A forward reopening always continues; a reverse instance waits for its branches. For
			// example, a predecessor that fed three forward transition instances continues only
			// when three reverse transitions point at its reverse instance.
			if ("1".equalsIgnoreCase(toActivityInstance.getDirection())) {
				bContinue = true;
				reason = new StringBuffer(reason).append(" direction = 1").toString();
			} else {
				// normalCount counts forward transition instances out of the predecessor;
				// reverseCount counts reverse transition instances into its reverse instance.
				int normalCount = transitionInstanceDao.countTransitionInstance(
						reverseSubflow ? normalProcessInstanceId : processInstanceId, fromActivityInstanceId, null,
						"1");
				reason = new StringBuffer(reason).append(" normal=").append(normalCount).toString();
				int reverseCount = transitionInstanceDao.countTransitionInstance(processInstanceId, null,
						toActivityInstance.getId().toString(), "0");
				reason = new StringBuffer(reason).append(" reverse=").append(reverseCount).toString();

				if (normalCount == reverseCount) {
					bContinue = true;
					reason = new StringBuffer(reason).append(" normal==reverse").toString();
				} else if (normalCount > reverseCount) {
					// A Control predecessor can have branches whose targets were rolled back
					// without writing a reverse transition here; those are added now and the count
					// is checked again.
					if (currentFromActivity.getNodeType().equals("Control")) {
						boolean bExist = false;
						for (Transition ts : (List<Transition>) currentFromActivity.getEfferentTransitions()) {
							if (ts.getExTranstionControl().equalsIgnoreCase("Control")) {
								// Finds, for each control branch, a forward target instance with
								// STATE=7 whose reverse link points at an instance with STATE=5;
								// an empty result means the branch has nothing to add.
								String reverseId = DAOUtils.executeQueryToString(null,
										new StringBuffer("SELECT A1.REVERSE ")
												.append("FROM UOS_TRANSITIONINSTANCE T JOIN UOS_ACTIVITYINSTANCE A1 ")
												.append("			ON T.TOACTIVITYINSTANCEID=A1.ACTIVITYINSTANCEID ")
												.append("  	  JOIN UOS_ACTIVITYINSTANCE A2 ON A1.REVERSE=A2.ACTIVITYINSTANCEID ")
												.append("WHERE A1.STATE=7 AND A2.STATE=5 AND T.DIRECTION='1' AND T.FROMACTIVITYINSTANCEID=? ")
												.append("	   AND T.PROCESSINSTANCEID=? AND T.TRANSITIONDEFINITIONID=? ")
												.toString(),
										new Object[] { fromActivityInstanceId, processInstanceId, ts.getId() });
								if (!"".equals(reverseId)) {
									String reverseTransitionCount = DAOUtils.executeQueryToString(null,
											new StringBuffer("SELECT COUNT(*) ")
													.append("FROM UOS_TRANSITIONINSTANCE T ")
													.append("WHERE T.PROCESSINSTANCEID=? AND T.DIRECTION='0' AND T.FROMACTIVITYINSTANCEID=? ")
													.append("	   AND T.TOACTIVITYINSTANCEID=? AND T.TRANSITIONDEFINITIONID=? ")
													.toString(),
											new Object[] { processInstanceId, reverseId,
													toActivityInstance.getId(), ts.getId() });
									// A reverse transition is created only if none exists yet for
									// that branch, so repeated calls do not inflate reverseCount.
									if ("0".equals(reverseTransitionCount)) {
										ActivityInstanceDto adInstanceFrom = activityInstanceDao
												.findActivityInstance(reverseId);

										createTransition(processInstance, toActivityInstance, adInstanceFrom, ts,
												"0");
										bExist = true;
									}
								}
							}
						}

						if (bExist) {
							if (normalCount == transitionInstanceDao.countTransitionInstance(processInstanceId, null,
									toActivityInstance.getId().toString(), "0")) {
								bContinue = true;
								reason = new StringBuffer(reason).append(" 重新计算后，normal==reverse").toString();
							} else {
								reason = new StringBuffer(reason).append(" 重新计算后，normal > reverse ").toString();
							}
						} else {
							reason = new StringBuffer(reason).append(" normal > reverse ").toString();
						}
					} else {
						reason = new StringBuffer(reason).append(" normal > reverse ").toString();
					}
				} else {
					reason = new StringBuffer(reason).append(" normal<reverse").toString();
				}

			}

			String content = new StringBuffer(50).append(" fromActInsId:").append(fromActivityInstanceId)
					.append("  newActInsId:").append(toActivityInstance.getId().toString()).append("//").append(reason)
					.append("  bContinue=").append(bContinue).toString();
			// The decision and both counts go to the run log for tracing.
			insertRunLog(processInstanceId, toActivityInstance.getId().toString(), "-1", content, "-1", "-1", "LOG");

			if (bContinue) {
				if (isStart) {
					// Wait-type modes at the target only advance the stored mode: Wait to
					// WaitToAuto, Pause to PauseToAuto, Returnback to Automatic, ChangeReturnback
					// to Manual. A later arrival at the target then reads the advanced mode.
					if (isModeReturnback || isModeChangeReturnback || isModeWait || isModePause) {
						if (isModeWait) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"WaitToAuto", true);
						} else if (isModePause) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"PauseToAuto", true);
						} else if (isModeReturnback) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"Automatic", true);
						} else if (isModeChangeReturnback) {
							ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes,
									"Manual", true);
						}
					}

					else {
						// Forward reopening: forward transitions into the predecessor are archived
						// and cloned as ACTION_COMPENSATE onto the new instance, so it keeps the
						// same incoming links.
						Collection youtransitions = transitionInstanceDao.findTransitionInstancesByToActivity(
								reverseSubflow ? normalProcessInstanceId : processInstanceId,
								String.valueOf(fromActivityInstance.getId()));

						ite = youtransitions.iterator();
						while (ite.hasNext()) {
							TransitionInstanceDto testTa = (TransitionInstanceDto) ite.next();
							if (testTa.getDirection().trim().equals("1")) {
								testTa.setState(WMTransitionInstanceState.ARCHIVED);
								transitionInstanceDao.updateTransitionInstance(testTa);

								TransitionInstanceDto newTestTa = (TransitionInstanceDto) testTa.clone();
								newTestTa.setToActivityInstanceId(toActivityInstance.getId());
								newTestTa.setId(null);
								newTestTa.setState(WMTransitionInstanceState.ENABLED);
								newTestTa.setAction(WMTransitionInstanceAction.ACTION_COMPENSATE);
								transitionInstanceDao.createTransitionInstance(newTestTa);
							}
						}

						// The predecessor is archived and the process returns to OPEN_RUNNING,
						// because reaching the target ends the rollback.
						fromActivityInstance.setState(WMActivityInstanceState.ARCHIVED);
						activityInstanceDao.updateActivityInstance(fromActivityInstance);

						processInstance.setState(WMProcessInstanceState.OPEN_RUNNING);
						processInstanceDao.updateProcessInstance(processInstance);

						// The rollback-to-normal report is skipped for PauseToAuto, which reports
						// differently below, and for synchronous commands.
						if (!isModePauseToAuto) {
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId), "", ProcessStateChanger.WM_ROLLBACKTONOMAL_REPORT);
							}
						}

					}
				}
				// Forward transitions out of the predecessor are archived whenever it is not a
				// wait-type arrival at the target.
				if (!isStart || isModeAuto || isModeManual || isModeWaitToAuto || isModePauseToAuto) {
					Collection yfTransitions = transitionInstanceDao.findTransitionInstancesByFromActivity(
							reverseSubflow ? normalProcessInstanceId : processInstanceId,
							String.valueOf(fromActivityInstance.getId()));
					ite = yfTransitions.iterator();
					while (ite.hasNext()) {
						TransitionInstanceDto TestTt = (TransitionInstanceDto) ite.next();
						TestTt.setState(WMTransitionInstanceState.ARCHIVED);
						transitionInstanceDao.updateTransitionInstance(TestTt);
					}
				}

				if (isStart) {
					if (!(isModeReturnback || isModeChangeReturnback || isModeWait || isModePause)) {
						// Outside wait-type modes, reaching the target clears the stored target
						// and mode so the next rollback starts fresh.
						ProcessDataExp.setTargetActivityId(null, LongUtils.valueOf(processInstanceId), nodeTypes, "",
								true);
						ProcessDataExp.setStartMode(null, LongUtils.valueOf(processInstanceId), nodeTypes, "", true);

						// WaitToAuto and PauseToAuto report and suspend the process and return at
						// once, before the reopened instance is enabled and before any remaining
						// predecessors are handled.
						if (startMode != null && startMode.equalsIgnoreCase("WaitToAuto")) {
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId),
										targetActivityDefinitionId, ProcessStateChanger.WM_WAITROLLBACK_REPORT);
							}
							suspendProcessInstance(processInstanceId);
							return workItems;
						} else if (startMode != null && startMode.equalsIgnoreCase("PauseToAuto")) {
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId),
										targetActivityDefinitionId, ProcessStateChanger.WM_ROLLBACK_REPORT);
							}
							suspendProcessInstance(processInstanceId);
							return workItems;
						} else if (startMode != null && startMode.equalsIgnoreCase("Manual")) {
							if (isSynCommand == null || isSynCommand == false) {
								orderEngine.reportProcessState(Long.valueOf(processInstanceId),
										targetActivityDefinitionId, ProcessStateChanger.WM_CHANGE_REPORT);
							}

							// Manual sends the change report and aborts the process, returning the
							// same way.
							processInstance.setState(WMProcessInstanceState.CLOSED_ABORTED);
							processInstance.setCompletedDate(new Date());
							processInstanceDao.updateProcessInstance(processInstance);

							return workItems;
						}
					}
				}
				// A forward reopening goes through enableSyn with isReachedTarget set, so its work
				// order is flagged ReachedTarget; reverse instances are enabled directly.
				if (toActivityInstance.getDirection().equals("1")) {
					toActivityInstance.setIsReachedTarget(isStart);
					ObjForEnableSyn obj = enableSyn(currentFromActivity, processInstance, toActivityInstance,
							isWaitReportInOneLoop, false, false);
					workItems.addAll(obj.workItems);
				} else {
					workItems.addAll(enableActivityInstance(currentFromActivity, processInstance, toActivityInstance));
				}

				// The predecessor is archived except for wait-type arrivals at the target, where
				// it stays as it is.
				if (!isStart || ((!(isModeReturnback || isModeChangeReturnback || isModeWait || isModePause)))) {
					fromActivityInstance.setState(WMActivityInstanceState.ARCHIVED);
					activityInstanceDao.updateActivityInstance(fromActivityInstance);
				}
			}
		}

		// One combined sync-wait report covers several predecessors.
		if (activityInstances.size() > 1) {
			if (isSynCommand == null || isSynCommand == false) {
				if (isWaitReportInOneLoop.getIsWaitReportInOneLoop()) {
					orderEngine.reportProcessState(processInstance.getProcessInstanceId(), "", ProcessStateChanger.WM_SYNWAIT_REPORT);
				}
			}
		}

		return workItems;
	}

	private Collection executeReverseTransitionsInSubflow(Activity activity, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance) throws WMWorkflowException, UOSException {
		// Reverse routing inside a rebuilt sub-flow has no rollback target, so both the target
		// instance and the target id are passed as null and counts come from the normal process.
		Collection activityInstances = getFromActivityInstances(activity, activityInstance, null, processInstance,
				true);
		return executeFromActivityInstances(activityInstances, activityInstance, processInstance, null, true);
	}

	private Collection executeReverseTransitions(Activity activity, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance) throws WMWorkflowException, ProcessDefinitionException, UOSException {
		Collection workItems = new ArrayList();
		try {
			String processInstanceId = processInstance.getProcessInstanceId().toString();
			// A normal-pid link marks a process rebuilt by enableActivityInstance for a reversed
			// sub-flow.
			if (ProcessDataExp.getNormalPid(null, processInstance.getProcessInstanceId()) != null) {
				workItems = executeReverseTransitionsInSubflow(activity, activityInstance, processInstance);
			} else {
				// On first entry the process switches to OPEN_RUNNING_ROLLBACK and its sync flag
				// is cleared; later reverse steps find it already rolling back.
				if (processInstance.getState().intValue() != WMProcessInstanceState.OPEN_RUNNING_ROLLBACK_INT) {
					processInstanceDao.zeroProcessInstanceIsSyn(processInstanceId);

					processInstance.setState(WMProcessInstanceState.OPEN_RUNNING_ROLLBACK);
					processInstanceDao.updateProcessInstance(processInstance);
				}

				ActivityInstanceDto targetActivityInstance = getTargetActivityInstance(processInstance);
				String targetActivityDefinitionId = targetActivityInstance == null ? null
						: targetActivityInstance.getActivityDefinitionId();
				// No completed instance of the target: the change report is sent with the current
				// activity id, even for synchronous commands, and the process is aborted.
				if (targetActivityInstance == null) {
					orderEngine.reportProcessState(Long.valueOf(processInstanceId), activity.getId(), ProcessStateChanger.WM_CHANGE_REPORT);

					processInstance.setState(WMProcessInstanceState.CLOSED_ABORTED);
					processInstance.setCompletedDate(new Date());
					processInstanceDao.updateProcessInstance(processInstance);
				} else {
					// Otherwise the predecessors to reopen are found and handled with the target's
					// definition id.
					Collection activityInstances = getFromActivityInstances(activity, activityInstance,
							targetActivityInstance, processInstance, false);
					workItems = executeFromActivityInstances(activityInstances, activityInstance, processInstance,
							targetActivityDefinitionId, false);
				}
			}
		} catch (WMWorkflowException e) {
			saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw e;
		} catch (UOSException e) {
			saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
			throw e;
		} catch (Exception e) {
			saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
			WMError error = new WMError("workflowerr-0099");
			throw new WMWorkflowException(error, e);
		}

		return workItems;
	}

	/**
	 * 创建并启动子流程实例
	 * 
	 * @param activity
	 * @param activityInstance
	 * @param processInstance
	 * @param parentItemID
	 * @param subFlow
	 * @return
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	private Collection executeSubFlow(Activity activity, ActivityInstanceDto activityInstance,
			ProcessInstanceDto processInstance, String parentItemID, SubFlow subFlow)
			throws WMWorkflowException, UOSException {
		// Creates a child process for the active definition of the sub-flow, linked to this
		// activity instance and with its priority, copies the parent's runtime info, stores the
		// parent work item, and starts the child. Both execution types start it at once; only the
		// synchronous one returns the child's work items. Failures are not logged here, and
		// unexpected ones become workflowerr-0017.
		String sfid = subFlow.getId();
		Collection workItems = new ArrayList();
		try {
			// 获取流程定义信息
			WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(sfid);

			// 获取当前有效的流程定义
			ProcessDefinitionClient pdc = new ProcessDefinitionClient();

			// 创建子流程实例
			ProcessInstanceDto subProcInst = createProcessInstance(
					pdc.selectActiveProcessDefinitionById(sfid, new Date()).getPackageDefineId(),
					activityInstance.getId().toString(), process.getName(), activityInstance.getPriority(), null);

			// 复制运行时信息到子实例
			RuntimeInfoDto runtimeInfo = getRuntimeInfo(processInstance.getProcessInstanceId().toString());
			// The runtime info is copied before the child starts, so its first activities already
			// see it.
			setRuntimeInfo(String.valueOf(subProcInst.getProcessInstanceId()), runtimeInfo);

			// A missing parent work item is workflowerr-0114, since completeRoute needs it to
			// resume this process when the child ends.
			if (parentItemID != null) {
				ProcessDataExp.setParentWid(null, subProcInst.getProcessInstanceId(), parentItemID);
			} else {
				WMError wmerror = new WMError("workflowerr-0114");
				throw new WMWorkflowException(wmerror);
			}

			// 启动子流程
			if (subFlow.getExecution() != ExecutionType.ASYNCHRONOUS) {
				// 同步
				workItems.addAll(startProcessInstance(
						String.valueOf(subProcInst.getProcessInstanceId().toString())));
			} else {
				// 异步
				startProcessInstance(String.valueOf(subProcInst.getProcessInstanceId().toString()));
			}
		} catch (WMWorkflowException e) {
			throw e;
		} catch (UOSException e) {
			throw e;
		} catch (Exception e) {
			WMError wmerror = new WMError("workflowerr-0017");
			throw new WMWorkflowException(wmerror, e);
		}

		return workItems;
	}

  /**
   * Join activities, meaning AND or OR joins and exit activities, reuse the first OPEN_INITIATED
   * instance so all arriving branches share it; any other activity gets a new forward instance.
   */
  private ActivityInstanceDto findCreateActivityInstance(final Activity activity, final ProcessInstanceDto processInstance,
      final String params) throws WMWorkflowException, UOSException {
    ActivityInstanceDto activityInstance = null;
    String processInstanceId = null;
    processInstanceId = processInstance.getProcessInstanceId().toString();
    try {
      Collection list = null;
      if (WorkflowRunner.isJoinAndOr(activity)) {
        list = findActivityInstancesByState(processInstanceId,
            activity.getId(), String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT), "1");
        if (list.size() != 0) {
          activityInstance = (ActivityInstanceDto) list.iterator().next();
        }
      }
      if (activityInstance == null) {
        activityInstance = createActivityInstance(activity, processInstance, "1");
      }
    } catch (final WMWorkflowException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), null, null);
      throw e;
    } catch (final UOSException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), null, null);
      throw e;
    } catch (final Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), null, null);
      final WMError wmError = new WMError("workflowerr-0011");
      throw new WMWorkflowException(wmError, e);
    }
    return activityInstance;
  }

  /**
   * Builds and stores an OPEN_RUNNING work item for the instance. The participant's id goes into
   * the one field its type selects and the other two are zeroed; an unknown type fills none of
   * them. Any failure, including a non-numeric tache id, becomes workflowerr-0079.
   */
  private WorkItemDto createWorkItem(WMParticipant p, final Activity activity, final ProcessInstanceDto processInstance,
      final ActivityInstanceDto activityInstance) throws WMWorkflowException {
    final WorkItemDto workItem = new WorkItemDto();
    try {
      // A null participant falls back to the runner's own participant.
      if (p == null) {
        p = nowParticipant;
      }
      final Date now = new Date();
      workItem.setActivityDefinitionId(activityInstance.getActivityDefinitionId());
      workItem.setActivityInstanceId(activityInstance.getId());
      workItem.setAssignedDate(now);
      workItem.setStartedDate(now);
      workItem.setName(activity.getName());
      // participant type: 1 user, 2 position, 3 organization
      if (p.getParticipantType() == 1) {
        workItem.setParticipantId(p.getId());
        workItem.setParticipantPositionId(0);
        workItem.setOrganizationId(0);
      }
      if (p.getParticipantType() == 2) {
        workItem.setParticipantId(0);
        workItem.setParticipantPositionId(p.getId());
        workItem.setOrganizationId(0);
      }
      if (p.getParticipantType() == 3) {
        workItem.setParticipantId(0);
        workItem.setParticipantPositionId(0);
        workItem.setOrganizationId(p.getId());
      }
      workItem.setPriority(activityInstance.getPriority());
      workItem.setState(WMWorkItemState.OPEN_RUNNING);
      workItem.setDueDate(null);
      workItem.setProcessInstanceId(processInstance.getProcessInstanceId());
      workItem.setProcessInstanceName(processInstance.getName());
      workItem.setProcessDefineId(processInstance.getProcessDefineId());
      workItem.setTacheId(Long.valueOf(activity.getExTacheId()));
      return workItemDao.createWorkItem(workItem);
    } catch (final Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      final WMError error = new WMError("workflowerr-0079");
      throw new WMWorkflowException(error, e);
    }
  }

  /**
   * Creates or reuses one instance per resolved participant. For join activities, an initiated
   * instance already assigned to the same participant id and type is reused; otherwise a new
   * forward instance is created and the participant is passed to
   * setTemplateCodeToActivityInstance. Null participants are skipped, so an empty collection is
   * possible.
   */
  private Collection findCreateActivityInstances(final ActivityInstanceDto activityInstance, final Activity activity,
      final ProcessInstanceDto processInstance, final String params) throws WMWorkflowException, UOSException {
    Collection list = new ArrayList();
    try {
      final Collection participants = getParticipants(activityInstance,
          processInstance, activity);
      final String processInstanceId = String.valueOf(processInstance.getProcessInstanceId());
      final Iterator pit = participants.iterator();
      while (pit.hasNext()) {
        final WMParticipantImpl p = (WMParticipantImpl) pit.next();
        if (p == null) {
          continue;
        }
        boolean merged = false;
        // Without this reuse, two branches arriving at a join for the same participant would each
        // open their own instance.
        if (WorkflowRunner.isJoinAndOr(activity)) {
          final Collection list_inner = findActivityInstancesByState(processInstanceId,
              activity.getId(), String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT), null);
          if (list_inner.size() > 0) {
            for (final Iterator iit = list_inner.iterator(); iit.hasNext();) {
              final ActivityInstanceDto activityInstance2 = (ActivityInstanceDto) iit.next();
              final WMParticipant pp = getParticipantFromActivityInstance(activityInstance2);
              if ((pp == null) || (pp.getId() != p.getId()) || (pp.getParticipantType() != p.getParticipantType())) {
                continue;
              }
              merged = true;
              list.add(activityInstance2);
              break;
            }
          }
        }
        if (!merged) {
          final ActivityInstanceDto newActivityInstance = createActivityInstance(activity,
              processInstance, "1");
          setTemplateCodeToActivityInstance(newActivityInstance, p);
          list.add(newActivityInstance);
        }
      }
    } catch (final WMWorkflowException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      throw e;
    } catch (final UOSException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      throw e;
    } catch (final Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId()
          .toString(), activityInstance.getId(), null);
      final WMError error = new WMError("workflowerr-0011");
      throw new WMWorkflowException(error, e);
    }
    return list;
  }

  /**
   * 运行时获取当前activity的参与者
   * @param activityInstance ActivityInstanceDto
   * @param processInstance ProcessInstanceDto
   * @param activity Activity
   * @return Collection
   * @throws WMWorkflowException
   * @throws UOSException
   */
  private Collection getParticipants(final ActivityInstanceDto activityInstance,
      final ProcessInstanceDto processInstance, final Activity activity) throws WMWorkflowException,
      UOSException {

    // Participants are first read from process data for this activity; only when none are stored
    // are the activity's configured templates expanded, each adding participants by its numeric
    // template code.
    final String processInstanceId = processInstance.getProcessInstanceId().toString();
    final String activityId = activity.getId();
    Collection participants = new ArrayList();
    try {
      // 尝试获取流程变量中存放的参与者信息
      participants = ProcessDataExp.getParticipants(null, LongUtils.valueOf(processInstanceId), activityId);

      if (participants == null || participants.size() == 0) {
        if (participants == null) {
          participants = new ArrayList();
        }
        // 执行模版化配置的参与者的初始化
        List al = activity.getParticipantListByActivityID(activityId);
        // With no template configured, a single participant with id -1, type 1 and position -1 is
        // used.
        if (al.size() == 0) {
          // 没有配置参与者
          WMParticipantImpl p = new WMParticipantImpl();
          p.setId(-1, 1);
          p.setPositionId(-1);
          participants.add(p);
        }

        for (int n = 0; n < al.size(); n++) {
          Participant p = (Participant) al.get(n);
          String code = p.getExTempletCode();
          String[] params = StringUtils.split(p.getExTempletParams(), ",");
          Collection list_inner = null;
          // A non-numeric template code throws and is reported as workflowerr-0016; codes without
          // a case add nothing.
          switch (Integer.parseInt(code)) {
            // Code 1 uses the participant recorded on the process when createProcessInstance ran,
            // as a user.
            case 1:
              // 执行者
              final WMParticipantImpl p1 = new WMParticipantImpl();
              p1.setId(
                  processInstance.getParticipantId().intValue(),
                  1);
              p1.setTemplateCode(code);
              participants.add(p1);

              break;

            // Code 2 uses the organization of the process creator's position, looked up through
            // JobManager, as type 3.
            case 2:
              // 执行岗位所在组织
              JobManager jobManager = new JobManager();
              final WMParticipantImpl p2 = new WMParticipantImpl();
              p2.setId(
                  jobManager.findByKey(processInstance.getParticipantPositionId().intValue()).
                  getOrgId(),
                  3);
              p2.setTemplateCode(code);
              participants.add(p2);
              break;

            case 3:
              // 执行岗位
              final WMParticipantImpl p3 = new WMParticipantImpl();
              p3.setId(
                  processInstance.getParticipantPositionId().intValue(),
                  2);
              p3.setTemplateCode(code);
              participants.add(p3);
              break;

            // Code 4 takes the users of the work items found with state argument 4 on the closed
            // instances of the activity named in params[0], counting only instances that can reach
            // the current one.
            case 4:
              // 前一环节的执行者
              list_inner =
                  findCloseActivityInstances(processInstanceId, params[0], "1");
              for (final Iterator it_inner = list_inner.iterator(); it_inner.hasNext();) {
                final ActivityInstanceDto closeActivityInstance =
                    (ActivityInstanceDto) it_inner.next();
                if (isCanReached(closeActivityInstance, activityInstance,
                                 processInstance)) {
                  final Collection workItemList =
                      workItemDao.findWorkItemByActivity(
                      processInstance.getProcessInstanceId().
                      toString(),
                      closeActivityInstance.getId().toString(),
                      4);
                  for (final Iterator it_ = workItemList.iterator(); it_.hasNext();) {
                    final WorkItemDto workitem = (WorkItemDto) it_.next();
                    final WMParticipantImpl p1_ = new WMParticipantImpl();
                    p1_.setId(workitem.getParticipantId(),
                              1);
                    participants.add(p1_);
                  }
                }
              }
              // The error is raised only when the named activity has no closed instance at all;
              // closed but unreachable instances just add no one.
              if (list_inner.size() == 0) {
                final WMError error = new WMError("workflowerr-0016");
                throw new WMWorkflowException(error);
              }
              break;

            case 5:
              // 前一环节的执行组织
              list_inner =
                  findCloseActivityInstances(processInstanceId, params[0], "1");
              final Iterator it_inner_3 = list_inner.iterator();
              // Keying by organization id removes duplicates: three work items from organizations
              // 10, 10 and 12 give two participants. Hashtable enumeration order is unspecified.
              final Hashtable hashtable_inner5 = new Hashtable();
              while (it_inner_3.hasNext()) {
                final ActivityInstanceDto closeActivityInstance =
                    (ActivityInstanceDto) it_inner_3.next();
                if (isCanReached(closeActivityInstance, activityInstance,
                                 processInstance)) {
                  final Collection workItemList =
                      workItemDao.findWorkItemByActivity(
                      processInstance.getProcessInstanceId().
                      toString(),
                      closeActivityInstance.getId().toString(),
                      4);
                  for (final Iterator it_ = workItemList.iterator(); it_.hasNext();) {
                    final WorkItemDto workitem = (WorkItemDto) it_.next();
                    hashtable_inner5.put(String.valueOf(workitem.
                        getOrganizationId()), workitem);
                  }
                }
              }
              if (hashtable_inner5.size() > 0) {
                final Enumeration en_inner5 = hashtable_inner5.elements();
                while (en_inner5.hasMoreElements()) {
                  final WorkItemDto workitem = (WorkItemDto) en_inner5.nextElement();
                  final WMParticipantImpl p1_ = new WMParticipantImpl();
                  p1_.setId(workitem.getOrganizationId(),
                            3);
                  participants.add(p1_);
                }
              }
              if (list_inner.size() == 0) {
                final WMError error = new WMError("workflowerr-0016");
                throw new WMWorkflowException(error);
              }
              break;

            // Code 6 is the same as code 5, keyed by position id and added as type 2.
            case 6:
              // 前一环节的执行岗位
              list_inner =
                  findCloseActivityInstances(processInstanceId, params[0], "1");
              final Iterator it_inner_6 = list_inner.iterator();
              final Hashtable hashtable_inner = new Hashtable();
              while (it_inner_6.hasNext()) {
                final ActivityInstanceDto closeActivityInstance =
                    (ActivityInstanceDto) it_inner_6.next();
                if (isCanReached(closeActivityInstance, activityInstance,
                                 processInstance)) {
                  final Collection workItemList =
                      workItemDao.findWorkItemByActivity(
                      processInstance.getProcessInstanceId().
                      toString(),
                      closeActivityInstance.getId().toString(),
                      4);
                  for (final Iterator it_ = workItemList.iterator(); it_.hasNext();) {
                    final WorkItemDto workitem = (WorkItemDto) it_.next();
                    hashtable_inner.put(String.valueOf(workitem.
                        getParticipantPositionId()), workitem);
                  }
                }
              }
              if (hashtable_inner.size() > 0) {
                final Enumeration en_inner6 = hashtable_inner.elements();
                while (en_inner6.hasMoreElements()) {
                  final WorkItemDto workitem = (WorkItemDto) en_inner6.nextElement();
                  final WMParticipantImpl p1_ = new WMParticipantImpl();
                  p1_.setId(workitem.getParticipantPositionId(),
                            2);
                  participants.add(p1_);
                }
              }
              if (list_inner.size() == 0) {
                final WMError error = new WMError("workflowerr-0016");
                throw new WMWorkflowException(error);
              }
              break;

            // Codes 7, 8 and 9 take a fixed organization, position or user id from params[0].
            case 7:
              // 指定组织
              final WMParticipantImpl p3_ = new WMParticipantImpl();
              p3_.setId(Integer.parseInt(params[0]), 3);
              p3_.setTemplateCode(code);
              participants.add(p3_);
              break;

            case 8:
              // 指定岗位
              final WMParticipantImpl p3__ = new WMParticipantImpl();
              p3__.setId(Integer.parseInt(params[0]), 2);
              p3__.setTemplateCode(code);
              participants.add(p3__);
              break;

            case 9:
              // 指定执行者
              final WMParticipantImpl p1_ = new WMParticipantImpl();
              p1_.setId(Integer.parseInt(params[0]), 1);
              p1_.setTemplateCode(code);
              participants.add(p1_);
              break;

            case 10:
              // 获取流程变量 uos_next_activity 中传递的参与者信息
              Collection al11 = ProcessDataExp.
                  getParticipants(null, LongUtils.valueOf(processInstanceId), "uos_next_activity");

              // Participants passed in uos_next_activity replace everything collected so far, and
              // the attribute is cleared so they apply only once.
              if (al11 != null && al11.size() > 0) {
                // 使用传递的参与者并清空该属性
                participants = al11;
                ProcessDataExp.modProInsAttr(null, LongUtils.valueOf(processInstanceId), "uos_next_activity",
                                             "Participant", "");
              }

              // If nothing was collected, a default participant with id -1 and type 1 is added.
              if (participants.size() == 0) {
                // 没有参与者时使用默认参与者
                WMParticipantImpl p1_1 = new WMParticipantImpl();
                p1_1.setId(-1, 1);
                p1_1.setTemplateCode(code);
                participants.add(p1_1);
              }
              break;
            // Code 11 always yields participant id -1 with type 1;
            // findCreateReverseActivityInstance uses the same participant for template "11"
            // rollbacks.
            case 11:
              WMParticipantImpl p111 = new WMParticipantImpl();
              p111.setId(-1, 1);
              p111.setTemplateCode(code);
              participants.add(p111);
              break;
          }
        }
      }
    } catch (WMWorkflowException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
      throw e;
    } catch (UOSException e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
      throw e;
    } catch (Exception e) {
      saveExceptionLog(e, processInstance.getProcessInstanceId().toString(), activityInstance.getId(), null);
      WMError error = new WMError("workflowerr-0016");
      throw new WMWorkflowException(error, e);
    }
    return participants;
  }

  /**
   * Exit activities count as joins too, so every branch reaching the exit merges into one
   * instance.
   */
  private static boolean isJoinAndOr(final Activity activity) {
    boolean result = false;
    if ((activity.getJoinType() == JoinType.AND) ||
        (activity.getJoinType() == JoinType.OR)) {
      result = true;
    }
    if (activity.isExitActivity()) {
      result = true;
    }
    return result;
  }

  /**
   * Returns false if any other open activity instance can still reach the given activity.
   */
  private boolean isCanEnable(final Collection activityInstancesOpen,
                              final Activity activity, final WorkflowProcess process) {
    // Instances of the same activity are ignored; otherwise the definition's reachability matrix
    // decides. For example an open branch activity B that can reach join J keeps J waiting.
    if ((activityInstancesOpen != null) && (activityInstancesOpen.size() > 0)) {
      final String activityId = activity.getId();
      for (final Iterator it = activityInstancesOpen.iterator(); it.hasNext();) {
        final ActivityInstanceDto ai = (ActivityInstanceDto) it.next();
        final String openactivityId = ai.getActivityDefinitionId();
        if (openactivityId.equalsIgnoreCase(activityId)) {
          continue;
        }
        if (process.getMatrix().isCanReached(openactivityId, activityId)) {
          return false;
        }
      }
    }
    return true;
  }

  /* return true if none of the OPEN activity instances can reach the proposed activity;
   * open instances inside the same atom sub-process are checked against the atom process definition
   */
  private boolean isAtomCanEnable(final Collection activityInstancesOpen, final ActivityInstanceDto activityInstance,
      final ProcessInstanceDto processInstance) throws ProcessDefinitionException, WMWorkflowException, UOSException {
    // Compares using outer-level ids: an instance inside an atom is represented by its atom node.
    // Open instances in the same atom as the candidate are compared within the atom definition
    // instead.
    if ((activityInstancesOpen != null) && (activityInstancesOpen.size() > 0)) {
      final WorkflowProcess process_ = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
      String activityId;
      String atomsubprocessId = null;
      Activity activity;
      // A candidate inside an atom is represented by the atom node in the outer process, and by
      // its own activity within the atom.
      if (activityInstance.getAtomActivityDefinitionId() == null) {
        // --- the instance is a root activity instance, no need to find atom sub-activity
        activity = process_.getActivityByID(activityInstance.getActivityDefinitionId());
      } else {
        // ---  the instance is a atom sub-activity instance, get root atom activity -> get atom process define
        activity = process_.getActivityByID(activityInstance.getAtomActivityDefinitionId());
        final Activity activity2 = getAtomActivityByActivityInstance(activityInstance);
        atomsubprocessId = activity2.getId();
      }
      activityId = activity.getId();

      for (final Iterator it = activityInstancesOpen.iterator(); it.hasNext();) {
        final ActivityInstanceDto openActivityInstance = (ActivityInstanceDto) it.next();
        String openActivityId;
        boolean isUseAtomProcess = false;
        String openactivityId = null;
        if (openActivityInstance.getAtomActivityDefinitionId() == null) {
          openActivityId = openActivityInstance.getActivityDefinitionId();
        } else {
          // An open instance in the same atom as the candidate is compared with its own activity
          // id against the atom definition's matrix.
          if ((atomsubprocessId != null) && openActivityInstance.getAtomActivityDefinitionId().equals(activityId)) {
            isUseAtomProcess = true;
            openactivityId = openActivityInstance.getActivityDefinitionId();
          }
          openActivityId = openActivityInstance.getAtomActivityDefinitionId();
        }
        if (isUseAtomProcess) {
          // use atom process
          final WorkflowProcess process2 = findAtomProcessDefinition(activity, processInstance.getProcessInstanceId().toString(), null);
          if (openactivityId.equalsIgnoreCase(atomsubprocessId)) {
            continue;
          }
          if (process2.getMatrix().isCanReached(openactivityId, atomsubprocessId)) {
            return false;
          }
        } else {
          if (openActivityId.equalsIgnoreCase(activityId)) {
            continue;
          }
          if (process_.getMatrix().isCanReached(openActivityId, activityId)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * Marks one activity instance CLOSED_ABORTED without touching its work items, transitions or
   * process; a missing instance is workflowerr-0069. Other exceptions, including a plain
   * UOSException, are wrapped as workflowerr-0081, and errors are reported only once the process
   * id is known.
   */
  public void abortActivityInstance(final String activityInstanceId)
  throws WMWorkflowException, UOSException {
    ActivityInstanceDto activityInstance;
    Long processInstanceId = null;
    try {
      activityInstance = activityInstanceDao.findActivityInstance(activityInstanceId);
      if (activityInstance == null) {
        throw new WMWorkflowException(new WMError("workflowerr-0069"));
      }
      processInstanceId = activityInstance.getProcessInstanceId();
      activityInstance.getState().checkTransition(WMActivityInstanceState.CLOSED_ABORTED, true);
      activityInstance.setState(WMActivityInstanceState.CLOSED_ABORTED);
      activityInstanceDao.updateActivityInstance(activityInstance);
    } catch (final WMWorkflowException e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      throw e;
    } catch (final Exception e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      final WMError error = new WMError("workflowerr-0081");
      throw new WMWorkflowException(error, e);
    }
  }

  /**
   * Only the process record moves to CLOSED_ABORTED; open activities and work items are left as
   * they are, unlike terminateProcessInstance, which cascades.
   */
  public void abortProcessInstance(final String processInstanceId)
  throws WMWorkflowException, UOSException {
    ProcessInstanceDto processInstance;
    try {
      // find and update state of process instance to closed aborted
      processInstance = processInstanceDao.findProcessInstance(processInstanceId);
      if (processInstance == null) {
        throw new WMWorkflowException(new WMError("workflowerr-0069"));
      }
      processInstance.getState().checkTransition(WMProcessInstanceState.CLOSED_ABORTED, true);
      processInstance.setState(WMProcessInstanceState.CLOSED_ABORTED);
      processInstanceDao.updateProcessInstance(processInstance);
    } catch (final WMWorkflowException e) {
      reportProcessError(processInstanceId, e);
      throw e;
    } catch (final Exception e) {
      reportProcessError(processInstanceId, e);
      final WMError error = new WMError("workflowerr-0082");
      throw new WMWorkflowException(error, e);
    }
  }

  /**
   * Adds participants to the activity of an existing work item. For each participant without an
   * instance of their own, a new forward instance is created, assigned and enabled at once, and
   * given copies of the transitions leading into the original instance so that it has the same
   * incoming links. Returns the new work items.
   */
  public Collection addEnabledWorkItem(final String workItemId, final Collection participants)
  throws WMWorkflowException, UOSException {
    final Collection result = new ArrayList();
    Long processInstanceId = null;
    try {
      final WorkItemDto workItem = getWorkItem(workItemId);
      final ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
      processInstanceId = activityInstance.getProcessInstanceId();
      // find process instance
      final ProcessInstanceDto processInstance = getProcessInstance(processInstanceId.toString());
      final ProcessDefinitionRepository repository = ProcessDefinitionRepository.singleton();
      final WorkflowProcess process = repository.findProcessDefinitionById(processInstance.getProcessDefineId());
      if (process == null) {
        throw new WMWorkflowException(new WMError("workflowerr-0029"));
      }

      final String activityDefinitionId = workItem.getActivityDefinitionId();
      final Activity activity = process.getActivityByID(activityDefinitionId);
      final Iterator it = participants.iterator();
      while (it.hasNext()) {
        final WMParticipantImpl p = (WMParticipantImpl) it.next();
        boolean isExisted = false;

        // if the activity is join type and/or, find exists activity instances
        if (WorkflowRunner.isJoinAndOr(activity)) {
          // For join activities an initiated instance already assigned to this participant counts
          // as existing, and nothing is added for that participant.
          final Collection list = findActivityInstancesByState(processInstanceId.toString(),
              activity.getId(),
              String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT), "1");
          if (list.size() > 0) {
            final Iterator iit = list.iterator();
            while (iit.hasNext()) {
              final ActivityInstanceDto targetActivityInstance = (ActivityInstanceDto) iit.next();
              final WMParticipant pp = getParticipantFromActivityInstance(targetActivityInstance);
              if (pp != null) {
                // an existing instance already belongs to this participant
                if ((pp.getId() == p.getId()) && (pp.getParticipantType() == p.getParticipantType())) {
                  isExisted = true;
                  break;
                }
              }
            }
          }
        }
        if (!isExisted) {
          // activity instance is not exists, create a new activity instance
          final ActivityInstanceDto newActivityInstance = createActivityInstance(activity,
              processInstance, "1");
          setParticipantToActivityInstance(newActivityInstance, p);
          // enable activity instance
          result.addAll(enableActivityInstance(activity, processInstance, newActivityInstance));
          final Collection transitionInstanceList = transitionInstanceDao.
              findTransitionInstancesByToActivity(processInstanceId.toString(), String.valueOf(activityInstance.getId()));
          final Iterator it_t = transitionInstanceList.iterator();
          while (it_t.hasNext()) {
            final TransitionInstanceDto transitionInstance = (TransitionInstanceDto) it_t.next();
            // create a new transition instance, just reference to the new activity instance
            final TransitionInstanceDto newTransitionInstance = (TransitionInstanceDto) transitionInstance.clone();
            newTransitionInstance.setToActivityInstanceId(newActivityInstance.getId());
            newTransitionInstance.setId(null);
            newTransitionInstance.setState(WMTransitionInstanceState.ENABLED);
            transitionInstanceDao.createTransitionInstance(newTransitionInstance);
          }
        }
      }
    } catch (final WMWorkflowException e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      throw e;
    } catch (final UOSException e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      throw e;
    } catch (final Exception e) {
      if (processInstanceId != null) {
        reportProcessError(processInstanceId.toString(), e);
      }
      final WMError error = new WMError("workflowerr-0083");
      throw new WMWorkflowException(error, e);
    }
    return result;
  }

   /**
    * Completes a work item and its activity instance, stamps the acting participant on the item,
    * and releases "002" dependents through enableDepend. While the process is running or rolling
    * back, form outputs are written to process variables and routing continues in the instance's
    * direction. Returns all work items created.
    */
   public Collection completeWorkItem(String workItemId, FormData data, String configId) throws WMWorkflowException, UOSException {
      Collection workItemIds = new ArrayList();
      String processInstanceId = null;
      try {
         WorkItemDto workItem = this.workItemDao.findWorkItem(workItemId);
         processInstanceId = workItem.getProcessInstanceId().toString();

         // configId is kept as the work item's memo.
         workItem.getState().checkTransition(WMWorkItemState.CLOSED_COMPLETED, true);
         workItem.setState(WMWorkItemState.CLOSED_COMPLETED);
         workItem.setCompletedDate(new Date());
         workItem.setMemo(configId);
         workItemDao.updateWorkItem(
               workItem,
               this.nowParticipant.getId(),
               this.nowParticipant.getPositionId(),
               this.nowParticipant.getOrganizationId()
         );

         ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
         // The instance is closed with itemCompleted 1 even if other work items of it are still
         // open; discardWorkItem, by contrast, counts items against itemSum.
         activityInstance.getState().checkTransition(WMActivityInstanceState.CLOSED_COMPLETED, true);
         activityInstance.setItemCompleted(1);
         activityInstance.setCompletedDate(new Date());
         activityInstance.setState(WMActivityInstanceState.CLOSED_COMPLETED);
         this.activityInstanceDao.updateActivityInstance(activityInstance);

         String processDefineId = workItem.getProcessDefineId().toString();
         String activityDefinitionId = workItem.getActivityDefinitionId().toString();
         WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processDefineId);
         Activity activity;
         if (this.isInAtomActivity(activityInstance))
            activity = getAtomActivityByActivityInstance(activityInstance);
         else
            activity = process.getActivityByID(activityDefinitionId);

         // Dependents are released before the state check, so they are released even when the
         // process is suspended.
         ProcessInstanceDto processInstance = getProcessInstance(processInstanceId);
         // Enable dependent work items
         workItemIds.addAll(this.enableDepend(activity, processInstance));

         // Other process states, such as suspended or closed, stop after completion without
         // routing.
         int processState = processInstance.getState().intValue();
         if ((processState == WMProcessInstanceState.OPEN_RUNNING_INT) || (processState == WMProcessInstanceState.OPEN_RUNNING_ROLLBACK_INT)) {
            // Pop parameter to workflow variable
            if (data != null) {
               // For each tool of the activity, its actual parameters and the out-parameters of
               // the application with the same id are collected and handed together to
               // setGlobalVariables with the form data.
               List currentActivityFormalParameter = new ArrayList();
               List currentActivityActualParameter = new ArrayList();
               Iterator tools = activity.getTools().iterator();
               while (tools.hasNext()) {
                  Tool tool = (Tool) tools.next();
                  currentActivityActualParameter.addAll(tool.getActualParameters());
                  Iterator itApps = process.getApplications().iterator();
                  while (itApps.hasNext()) {
                     Application app = (Application) itApps.next();
                     if (app.getId().equalsIgnoreCase(tool.getId())) {
                        currentActivityFormalParameter.addAll(app.getOutFormalParameters());
                        break;
                     }
                  }
               }
               ProcessDataExp.setGlobalVariables(LongUtils.valueOf(processInstanceId), currentActivityFormalParameter,
                     currentActivityActualParameter, data);
            }

            if (!activityInstance.getDirection().trim().equalsIgnoreCase("0"))
               // Transition efferent activity instance
               workItemIds.addAll(executeEfferentTransitions(activity, activityInstance, processInstance));
            else
               // Transition origin activity instance
               workItemIds.addAll(executeReverseTransitions(activity, activityInstance, processInstance));
         }

         return workItemIds;
      }
      catch (WMWorkflowException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      } catch (UOSException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      }
      catch (Exception ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         WMError error = new WMError("workflowerr-0005");
         throw new WMWorkflowException(error, ex);
      }

   }

   /**
    * Creates a not-started process instance. Only definitions whose state is "10A" are accepted; a
    * blank name takes the definition's name and appType is stored as the priority. Global
    * variables are initialized, form data is applied, and RemoveLocksTimerTask cleanup runs before
    * returning.
    */
   public ProcessInstanceDto createProcessInstance(String processId, String pfInstanceId, String name, int appType,
         FormData data) throws WMWorkflowException, UOSException {
      ProcessInstanceDto processInstance = null;
      try {
         if ((processId == null) || (processId.trim().length() == 0)) {
            WMError error = new WMError("workflowerr-0070");
            throw new WMWorkflowException(error);
         }

         Activity startActivity = null;

         WorkflowProcess process;
         try {
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processId);
         } catch (UOSException ex) {
            throw ex;
         }
         if (process == null) {
            WMError error = new WMError("workflowerr-0043");
            throw new WMWorkflowException(error);
         }

         // Any other definition state is workflowerr-0084.
         if (!process.getExStateOfWF().equalsIgnoreCase("10A")) {
            WMError error = new WMError("workflowerr-0084");
            throw new WMWorkflowException(error);
         }

         if ((name == null) || (name.trim().length() == 0))
            name = process.getName();

         processInstance = new ProcessInstanceDto();
         processInstance.setCreatedDate(new Date());
         processInstance.setName(name);
         processInstance.setProcessDefineId(processId);
         // pfInstanceId is the parent activity instance for a sub-process; it also provides the
         // old process-instance id, copied from the parent process.
         processInstance.setParentActivityInstanceId(LongUtils.valueOf(pfInstanceId));
         processInstance.setParticipantId(new Long(this.nowParticipant != null ? this.nowParticipant.getId() : -1L));
         processInstance.setParticipantPositionId(new Long(this.nowParticipant != null ? this.nowParticipant
               .getPositionId() : -1L));
         processInstance.setProcessDefinitionName(process.getName());
         processInstance.setState(WMProcessInstanceState.OPEN_NOTRUNNING_NOTSTARTED);
         processInstance.setPriority(appType);

         if (pfInstanceId != null) {
            ActivityInstanceDto parentActivityInstance = getActivityInstance(pfInstanceId);
            processInstance.setOldProcessInstanceId(getProcessInstance(
                  String.valueOf(parentActivityInstance.getProcessInstanceId())).getOldProcessInstanceId());
         }

         processInstance = processInstanceDao.createProcessInstance(processInstance);
         ProcessDataExp.initGlobalVariables(processInstance.getProcessInstanceId(), process);
         if (data != null)
            ProcessDataExp.setParamters(processInstance.getProcessInstanceId(), process.getFormalParameters(), data);

         new RemoveLocksTimerTask().clsUselessData();

         return processInstance;
      }
      catch (WMWorkflowException ex) {
         if (processInstance != null)
            saveExceptionLog(ex, processInstance.getProcessInstanceId().toString(), null, null);
         else
            saveExceptionLog(ex, null, null, null);
         throw ex;
      } catch (UOSException ex) {
         if (processInstance != null)
            saveExceptionLog(ex, processInstance.getProcessInstanceId().toString(), null, null);
         else
            saveExceptionLog(ex, null, null, null);
         throw ex;
      }
      catch (Exception ex) {
         if (processInstance != null)
            saveExceptionLog(ex, processInstance.getProcessInstanceId().toString(), null, null);
         else
            saveExceptionLog(ex, null, null, null);

         WMError error = new WMError("workflowerr-0001");
         throw new WMWorkflowException(error, ex);
      }
   }

   /**
    * Disables one work item and counts it as handled: itemCompleted grows by one, and when it
    * reaches itemSum the instance becomes CLOSED_ABORTED. For example the second of two items
    * closes it. No routing follows.
    */
   public WorkItemDto discardWorkItem(String workItemId, String ConfigId) throws WMWorkflowException, UOSException {
      String processInstanceId = null;
      Date date = new Date();
      try {
         WorkItemDto workItem = getWorkItem(workItemId);

         workItem.getState().checkTransition(WMWorkItemState.DISABLED, true);
         workItem.setState(WMWorkItemState.DISABLED);
         workItem.setCompletedDate(date);
         workItem.setMemo(ConfigId);
         workItemDao.updateWorkItem(workItem);

         ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
         processInstanceId = String.valueOf(activityInstance.getProcessInstanceId());
         int inc = activityInstance.getItemCompleted();
         inc++;
         activityInstance.setItemCompleted(inc);
         if (inc == activityInstance.getItemSum()) {
            activityInstance.setCompletedDate(date);
            activityInstance.setState(WMActivityInstanceState.CLOSED_ABORTED);
         }
         this.activityInstanceDao.updateActivityInstance(activityInstance);

         return workItem;
      } catch (WMWorkflowException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      } catch (UOSException ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         throw ex;
      } catch (Exception ex) {
         saveExceptionLog(ex, processInstanceId, null, workItemId);
         WMError error = new WMError("workflowerr-0085");
         throw new WMWorkflowException(error, ex);
      }
   }

   /**
    * These helpers each read or write one per-instance attribute in process data and turn any
    * failure into a WMWorkflowException after logging it; participant helpers use
    * workflowerr-0016, work-item and reverse-link helpers use workflowerr-0011.
    */
   private WMParticipant getParticipantFromActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      WMParticipant part = null;
      try {
         part = ProcessDataExp.getActParticipant(null, actDto.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
      return part;
   }

   private String getTemplateCodeFromActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      String templateCode = null;
      try {
         templateCode = ProcessDataExp.getActTemplateCode(null, actDto.getId());
      } catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
      return templateCode;
   }

   private void setTemplateCodeToActivityInstance(ActivityInstanceDto actDto, WMParticipant part)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActTemplateCode(null, actDto.getId(), part);
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
   }

   private void setParticipantToActivityInstance(ActivityInstanceDto actDto, WMParticipant part)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActParticipant(null, actDto.getId(), part);
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
   }

   private void setWorkItemIdToActivityInstance(ActivityInstanceDto actDto, String WorkItemId)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActWrokItemId(null, actDto.getId(), LongUtils.valueOf(WorkItemId));
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), WorkItemId);
         WMError error = new WMError("workflowerr-0016");
         throw new WMWorkflowException(error, exp);
      }
   }

   /**
    * Writes the link between a forward instance and its reverse instance, which
    * getReverseActivityInstance and shrinkActivityInstances read back.
    */
   private void setReverseActivityInstance(ActivityInstanceDto actDto, ActivityInstanceDto aInstance)
         throws WMWorkflowException {
      try {
         ProcessDataExp.setActReverseDouble(null, actDto.getId(), aInstance.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0011");
         throw new WMWorkflowException(error, exp);
      }
   }

   private String getReverseActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      String actId = null;
      try {
         actId = ProcessDataExp.getActReverse(null, actDto.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0011");
         throw new WMWorkflowException(error, exp);
      }
      return actId;
   }

   private String getWorkItemIdFromActivityInstance(ActivityInstanceDto actDto) throws WMWorkflowException {
      String workItemId = null;
      try {
         workItemId = ProcessDataExp.getActWrokItemId(null, actDto.getId());
      }
      catch (Exception exp) {
         saveExceptionLog(exp, null, actDto.getId(), null);
         WMError error = new WMError("workflowerr-0011");
         throw new WMWorkflowException(error, exp);
      }
      return workItemId;
   }

   /**
    * Decides and stores, under the exception activity, the rollback target, start mode and
    * auto-to-manual flag, and returns the target. A target already stored wins and is returned
    * untouched. Otherwise a reason configuration is tried, then the exception configurations.
    * Every failure inside, including the 0029, 0075 and 0116 errors, is rewrapped as
    * workflowerr-0095.
    */
   private String setRollbackInfo(ProcessInstanceDto instance, String reasonCatId, String reasonId,
                                  String reasonConfigId, String startActId, WorkflowProcess pDef)
                                  throws WMWorkflowException{
      String targetActId = null;
      try {
         if (pDef == null)
            throw new WMWorkflowException(new WMError("workflowerr-0029"));

         String exProcess = pDef.getExExceptionOfWF();
         if (exProcess == null)
            throw new WMWorkflowException(new WMError("workflowerr-0075"));

         String startMode = null;
         String autoToManual = null;
         Activity exActivity = pDef.getActivityByID(exProcess);
         targetActId = ProcessDataExp.getTargetActivityId(null, instance.getProcessInstanceId(), exActivity.getId());
         if ((targetActId != null) && (!"".equalsIgnoreCase(targetActId)))
            return targetActId;

         // A reason configuration supplies target, mode and flag through
         // findTargetByReasonConfigId.
         if (reasonConfigId != null) {
            String[] arr = activityInstanceDao.findTargetByReasonConfigId(instance.getProcessInstanceId(), Long.valueOf(reasonConfigId));
            if (arr != null) {
               targetActId = arr[0];
               startMode = arr[1];
               autoToManual = arr[2];
            }
            // Category "10W" forces the Wait mode unless the configured mode is already Wait or
            // WaitToAuto.
            if (("10W".equals(reasonCatId))
                  && (!("Wait".equals(startMode))) && (!("WaitToAuto".equals(startMode)))) {
               startMode = "Wait";
            }
            // A target of "0" means the start activity.
            if ("0".equals(targetActId))
               targetActId = pDef.getStartActivity().getId();
         }

         if ((targetActId == null) || (targetActId.trim().length() == 0)) {
            ExExceptionConfigs configs = exActivity.getExExcetpionConfigs();
            if (configs == null) {
               throw new WMWorkflowException(new WMError("workflowerr-0116"));
            }
            // Category "10P" matches only configurations whose start activity is "0", whatever
            // activity the work item is on.
            if ("10P".equals(reasonCatId))
               startActId = "0";
            for (Iterator it = configs.getExExceptionConfigs().iterator(); it.hasNext(); ) {
               ExExceptionConfig config = (ExExceptionConfig) it.next();
               // A configuration matches on start activity and category, and on the reason id
               // unless its reason is blank; the first match wins.
               if ((config.getExStartActivityId().equalsIgnoreCase(startActId)) &&
                     ((config.getExReturnReasonId().equalsIgnoreCase(reasonId)) ||
                     ((config.getExReturnReasonId() == null) || (config.getExReturnReasonId().trim().length() == 0)))
                     && (config.getExReasonCatalogId().equalsIgnoreCase(reasonCatId))) {
                  targetActId = config.getExEndActivityId();
                  startMode = config.getExStartMode();
                  autoToManual = config.getExAutoToManual();
                  break;
               }
            }

         }

         if ((targetActId == null) || (targetActId.trim().length() == 0))
            throw new WMWorkflowException(new WMError("workflowerr-0095"));

         ProcessDataExp.setTargetActivityId(null, instance.getProcessInstanceId(), exActivity.getId(), targetActId, true);
         ProcessDataExp.setStartMode(null, instance.getProcessInstanceId(), exActivity.getId(), startMode, true);
         // A missing auto-to-manual value is stored as "false".
         ProcessDataExp.setAutoToManual(null, instance.getProcessInstanceId(), exActivity.getId(), (autoToManual != null) ? autoToManual : "false", true);

         return targetActId;
      } catch (Exception ex) {
         saveExceptionLog(ex, instance.getProcessInstanceId().toString(), null, null);
         throw new WMWorkflowException(new WMError("workflowerr-0095"), ex);
      }
   }

   /**
    * Returns true or throws. It resolves the rollback end activity like setRollbackInfo but stores
    * nothing, then requires a completed instance of it.
    */
   public boolean isCanDisableWorkItem(String workItemId, String reasonCatId, String reasonId, String reasonConfigId) throws WMWorkflowException, UOSException {
      WorkItemDto workItem = getWorkItem(workItemId);
      String processInstanceId = workItem.getProcessInstanceId().toString();

      ProcessInstanceDto instance = getProcessInstance(processInstanceId);
      WorkflowProcess pDef = ProcessDefinitionRepository.singleton().findProcessDefinitionById(
            instance.getProcessDefineId());
      if (pDef == null)
         throw new WMWorkflowException(new WMError("workflowerr-0029"));

      ActivityInstanceDto activityInstance = getActivityInstance(workItem.getActivityInstanceId().toString());
      String startActivityId = activityInstance.getActivityDefinitionId();

       String exProcess = pDef.getExExceptionOfWF();
      if (exProcess == null)
         throw new WMWorkflowException(new WMError("workflowerr-0075"));

      String endActId = null;
      // A reason configuration's target tache is mapped to the activity of a work item of this
      // process on that tache when one exists; "0" means the start activity.
      if (reasonConfigId != null) {
         endActId = DAOUtils.executeQueryToString(null,
               new StringBuffer("SELECT NVL(W.ACTIVITYDEFINITIONID,R.TARGET_TACHE_ID) ").
                     append("FROM UOS_REASON_CONFIG R LEFT JOIN UOS_WORKITEM W ON W.TACHE_ID=R.TARGET_TACHE_ID AND W.PROCESSINSTANCEID=? ").
                     append("WHERE R.ID=? ").toString(),
               new Object[] {instance.getProcessInstanceId().toString(), Long.valueOf(reasonConfigId)});
         if ("0".equals(endActId))
            endActId = pDef.getStartActivity().getId();
      }
      if ((endActId == null) || (endActId.trim().length() == 0)) {
         ExExceptionConfigs exConfigs = pDef.getActivityByID(exProcess).getExExcetpionConfigs();
         if (exConfigs == null) {
            throw new WMWorkflowException(new WMError("workflowerr-0116"));
         }
         for (Iterator it = exConfigs.getExExceptionConfigs().iterator(); it.hasNext(); ) {
            ExExceptionConfig exConfig = (ExExceptionConfig) it.next();
            // Configuration fallback: same matching rules as setRollbackInfo, except that a null
            // start activity matches any configuration.
            if (((exConfig.getExStartActivityId().equalsIgnoreCase(startActivityId)) || (startActivityId == null)) &&
                  ((exConfig.getExReturnReasonId().equalsIgnoreCase(reasonId)) ||
                  ((exConfig.getExReturnReasonId() == null) || (exConfig.getExReturnReasonId().trim().length() == 0)))
                  && (exConfig.getExReasonCatalogId().equalsIgnoreCase(reasonCatId))) {
               endActId = exConfig.getExEndActivityId();
               break;
            }
         }
      }

      if ((endActId == null) || (endActId.trim().length() == 0)) {
         throw new WMWorkflowException(new WMError("workflowerr-0095"));
      }

      // The target must have run to completion at least once, or workflowerr-0120 is thrown.
      Collection activitys = findActivityInstancesByState(processInstanceId, endActId, String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT), "1");// find the activity instances of the target activity in the given state
      if (activitys.size() == 0) {
         WMError error = new WMError("workflowerr-0120");
         throw new WMWorkflowException(error);
      }

      return true;
   }
	
	/**
	 * 跳过一个ActiInstance，强制将其状态设为"关闭"
	 * 
	 * @param String workItemId
	 */
	public Collection disableWorkItem(String workItemId, String rollbackTarget, String rollbackReason, String rollbackMode, String memo) throws WMWorkflowException, UOSException {
		// Disables a work item. Once all items of its instance are counted, it computes the
		// rollback target, collects every instance on forward paths from a completed target
		// instance that also reach this one, aborts and reverses the open ones, reverses archived
		// Relation nodes in that range, and finally aborts and reverses this instance. Returns all
		// work items created.
		Collection transitions = new ArrayList();
		String procInstId = null;
		try {
			WorkItemDto workItem = getWorkItem(workItemId);
			workItem.getState().checkTransition(WMWorkItemState.DISABLED, true);
			workItem.setState(WMWorkItemState.DISABLED);
			workItem.setCompletedDate(new Date());
			workItem.setMemo(memo);
			workItemDao.updateWorkItem(workItem);
			
			ActivityInstanceDto actInst = getActivityInstance(workItem.getActivityInstanceId().toString());
			String actDefId = actInst.getActivityDefinitionId();
			String actInstId = String.valueOf(actInst.getId());
			procInstId = actInst.getProcessInstanceId().toString();
			ProcessInstanceDto procInst = getProcessInstance(procInstId);
			WorkflowProcess process = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(procInst.getProcessDefineId());
			if (process == null) {
				throw new WMWorkflowException(new WMError("workflowerr-0029"));
			}
			int count = actInst.getItemCompleted(); //流程到该节点workItem完成数
			actInst.setItemCompleted(++count);
			activityInstanceDao.updateActivityInstance(actInst);
			
			if (count == actInst.getItemSum()) { //流程流转条件
				//查询正在流转的子流程的节点数据
				int isRollback = (rollbackTarget == null && rollbackReason == null ? 0 : 1);
				Activity currActivity = null;
				if (isInAtomActivity(actInst)) {
					currActivity = getAtomActivityByActivityInstance(actInst); //计算子流程实际运行到的节点
				} else {
					currActivity = process.getActivityByID(actDefId);
				}
				
				// rollbackTarget is passed to setRollbackInfo as the reason-category id,
				// rollbackReason as the reason id and rollbackMode as the reason-config id;
				// without them the stored target or the start activity is used.
				if (isRollback != 0) {
					rollbackTarget = setRollbackInfo(procInst, rollbackTarget, rollbackReason, rollbackMode, actDefId, process);
				} else {
					String exStartNodeId = process.getExExceptionOfWF();
					if (exStartNodeId == null) {
						throw new WMWorkflowException(new WMError("workflowerr-0075"));
					}
					rollbackTarget = ProcessDataExp.getTargetActivityId(null, procInst.getProcessInstanceId(),
						exStartNodeId);
					if ((rollbackTarget == null) || ("".equalsIgnoreCase(rollbackTarget))) {
						rollbackTarget = process.getStartActivity().getId();
					}
				}
				
				Collection activityInsts = findActivityInstancesByState(procInstId, rollbackTarget, String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT),
					"1");
				if (activityInsts.size() <= 0) {
					throw new WMWorkflowException(new WMError("workflowerr-0120"));
				}
				// Forward closures from each completed target instance are merged only if they
				// contain this instance; for example closures {1,2,3} and {1,4} with this instance
				// 3 give {1,2,3}.
				Iterator itor = activityInsts.iterator();
				HashSet idSet = new HashSet();
				while (itor.hasNext()) {
					ActivityInstanceDto scopeActInst = (ActivityInstanceDto)itor.next();
					Collection ids = findCanRollbackActivityInstanceIds(scopeActInst.getId().toString(), procInstId);
					if (ids.contains(actInstId)) {
						idSet.addAll(ids);
					}
				}
				//查询该流程下所有在处理的节点
				Collection currentActInsts = findActivityInstancesByState(procInst
					.getProcessInstanceId().toString(), null, String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT), "1");
				// Open initiated instances inside that range are aborted and reversed; each is
				// removed from the set so the archived-Relation pass below skips it.
				Iterator iterCurrActInsts = currentActInsts.iterator();
				while (iterCurrActInsts.hasNext()) {
					ActivityInstanceDto currActInst = (ActivityInstanceDto)iterCurrActInsts.next();
					Activity currActDef;
					if (isInAtomActivity(currActInst)) {
						currActDef = getAtomActivityByActivityInstance(currActInst);
					} else {
						currActDef = process.getActivityByID(currActInst.getActivityDefinitionId());
					}
					String activityInstId = currActInst.getId().toString();
					boolean contains = idSet.contains(activityInstId);
					if (contains) {//收到清越的影响范围, 需要关闭这些节点,跳出子流程
						currActInst.setStartedDate(new Date());
						currActInst.setCompletedDate(new Date());
						currActInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
						activityInstanceDao.updateActivityInstance(currActInst);
						transitions.addAll(executeReverseTransitions(currActDef, currActInst, procInst));
						idSet.remove(activityInstId);
					}
				}
				
				String[] actInstIds = new String[idSet.size()];
				int i = 0;
				Iterator iter = idSet.iterator();
				while (iter.hasNext()) {
					actInstIds[i++] = (String)iter.next();
				}
				
				// Archived instances left in the range include Relation nodes, which must be
				// reversed explicitly so that their parallel branches reopen.
				Collection relations = activityInstanceDao.findActivityInstances(
					actInstIds, String.valueOf(WMActivityInstanceState.ARCHIVED_INT)); //当前的子流程所在的节点
				Iterator iterRevNotActFinishedActInsts = relations.iterator();
				while (iterRevNotActFinishedActInsts.hasNext()) {
					ActivityInstanceDto relationActInst = (ActivityInstanceDto)iterRevNotActFinishedActInsts.next();
					Activity relationActDef;
					if (isInAtomActivity(relationActInst)) {
						relationActDef = getAtomActivityByActivityInstance(relationActInst);
					} else {
						relationActDef = process.getActivityByID(relationActInst.getActivityDefinitionId());
					}
					if ("Relation".equals(relationActDef.getNodeType())) {
						transitions.addAll(executeReverseTransitions(relationActDef, relationActInst, procInst));
						// After reversing, reverse transitions out of the Relation are re-pointed
						// to start from its reverse instance.
						if (relationActInst.getReverse() != null) {
							Collection t = transitionInstanceDao.findTransitionInstancesByFromActivity(procInstId,
								relationActInst.getId().toString());
							Iterator itorT = t.iterator();
							while (itorT.hasNext()) {
								TransitionInstanceDto tI = (TransitionInstanceDto)itorT.next();
								if (tI.getDirection().equals("0")) {
									tI.setFromActivityInstanceId(relationActInst.getReverse());
									transitionInstanceDao.updateTransitionInstance(tI);
								}
							}
						}
					}
				}
				
				// This instance is aborted and reversed last, after the range around it is
				// handled.
				actInst.setCompletedDate(new Date());
				actInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
				activityInstanceDao.updateActivityInstance(actInst);
				transitions.addAll(executeReverseTransitions(currActivity, actInst, procInst));
			}
			return transitions;
		} catch (WMWorkflowException e) {
			this.saveExceptionLog(e, procInstId, (Long)null, workItemId);
			throw e;
		} catch (UOSException ue) {
			this.saveExceptionLog(ue, procInstId, (Long)null, workItemId);
			throw ue;
		} catch (Exception e) {
			this.saveExceptionLog(e, procInstId, (Long)null, workItemId);
			throw new WMWorkflowException(new WMError("workflowerr-0085"), e);
		}
	}
	
	/**
	 * 回退工作流
	 * 
	 * @param String processInstId
	 * @param String rollbackTarget
	 * @param String targetNatureCode
	 */
	public void rollbackProcessInstance(String processInstId, String rollbackTarget, String targetNatureCode) throws WMWorkflowException, UOSException {
		// Starts a rollback from outside. The start mode defaults to Automatic. Using the first
		// live completed instance of the target, every open forward instance reachable from it is
		// aborted, its work item disabled, and reversed; if the target never completed, nothing
		// happens.
		try {
			ProcessInstanceDto instance = getProcessInstance(processInstId);
			WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(instance.getProcessDefineId());
			if (procDef == null) {
				throw new WMWorkflowException(new WMError("workflowerr-0043"));
			}
			if (targetNatureCode == null) {
				targetNatureCode = "Automatic";
			}
			String exStartNodeId = procDef.getExExceptionOfWF();
			if (exStartNodeId == null) {
				throw new WMWorkflowException(new WMError("workflowerr-0075"));
			}
			
			// A null, blank or "0" target means the start activity, which is stored only when
			// targetNatureCode contains relaRollbackToStar_; for example "relaRollbackToStar_Wait"
			// stores the start as target and leaves the mode "Wait".
			if ((rollbackTarget == null) || (rollbackTarget.trim().equals("0"))
				|| (rollbackTarget.trim().length() == 0)) {
				rollbackTarget = procDef.getStartActivity().getId();
				String isRelaRollbackStart = "relaRollbackToStar_";
				int index = targetNatureCode.indexOf(isRelaRollbackStart);
				if (index >= 0) {
					targetNatureCode = targetNatureCode.replaceAll(isRelaRollbackStart, "");
					ProcessDataExp.setTargetActivityId(null,
						LongUtils.valueOf(processInstId), exStartNodeId,
						rollbackTarget, true);
				}
			} else {
				ProcessDataExp.setTargetActivityId(null, LongUtils
					.valueOf(processInstId), exStartNodeId, rollbackTarget,
					true);
			}
			
			ProcessDataExp.setStartMode(null, LongUtils
				.valueOf(processInstId), exStartNodeId, targetNatureCode,
				true);
			
			Collection activityInsts = findActivityInstancesByState(processInstId, rollbackTarget, 
				String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT), "1");
			
			// Aborted, suspended-under-sync and already-reversed target instances are dropped
			// before the first one is chosen.
			shrinkActivityInstances(activityInsts);

			if (activityInsts.size() <= 0) {
				return;
			}
			
			Iterator itor = activityInsts.iterator();
			ActivityInstanceDto activityInst1 = (ActivityInstanceDto)itor.next();
			String rollbackStartActInstId = activityInst1.getId().toString();

			Collection unCompletedActInsts = findOpenActivityInstances(processInstId, null, "1");

			// The process is set OPEN_RUNNING first, so the first executeReverseTransitions call
			// switches it to rolling back and clears its sync flag.
			if (unCompletedActInsts.size() > 0) {
				instance.setState(WMProcessInstanceState.OPEN_RUNNING);
				processInstanceDao.updateProcessInstance(instance);
				
				Collection activityInstIds = findCanRollbackActivityInstanceIds(rollbackStartActInstId, processInstId);
				
				Iterator itorUncompletedActInsts = unCompletedActInsts.iterator();
				while (itorUncompletedActInsts.hasNext()) {
					ActivityInstanceDto unCompletedActInst = (ActivityInstanceDto)itorUncompletedActInsts.next();
					Activity actDef;
					if (isInAtomActivity(unCompletedActInst)) {
						actDef = getAtomActivityByActivityInstance(unCompletedActInst);
					} else {
						actDef = procDef.getActivityByID(unCompletedActInst.getActivityDefinitionId());
					}
					if (activityInstIds.contains(unCompletedActInst.getId().toString())) {
						unCompletedActInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
						unCompletedActInst.setCompletedDate(new Date());
						activityInstanceDao.updateActivityInstance(unCompletedActInst);
						
						// Only the work item recorded on the instance is disabled.
						if (unCompletedActInst.getWorkItemId() != null) {
							WorkItemDto wno = getWorkItem(unCompletedActInst.getWorkItemId().toString());
							wno.setState(WMWorkItemState.DISABLED);
							wno.setCompletedDate(new Date());
							workItemDao.updateWorkItem(wno);
						}
						
						executeReverseTransitions(actDef, unCompletedActInst, instance);
					}
				}
			}
		} catch (WMWorkflowException e) {
			this.reportProcessError(processInstId, e);
			throw e;
		} catch (UOSException ue) {
			this.reportProcessError(processInstId, ue);
			throw ue;
		} catch (Exception e) {
			this.reportProcessError(processInstId, e);
			throw new WMWorkflowException(new WMError("workflowerr-0085"), e);
		}
	}
	
	/**
	 * 回退工作流(要订购弹性回退使用)
	 * 
	 * @param String processInstId
	 * @param String reason2InterfaceDto
	 * @param String returnbackReason
	 */
	public void rollbackProcessInstance4ChangeOrder(String processInstId, String reason2InterfaceDto, String returnbackReasonCode, String returnbackReason, String startMode) throws WMWorkflowException, UOSException {
		// Rollback variant for change orders. Without a reason config, a stored target ends the
		// call at once; otherwise the first matching exception configuration is stored. With a
		// reason config, its target and mode are stored. Then exactly one completed target
		// instance is required before open instances reachable from it are aborted and reversed.
		try {
			ProcessInstanceDto instance = getProcessInstance(processInstId);
			WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(instance.getProcessDefineId());
			if (procDef == null) {
				throw new WMWorkflowException(new WMError("workflowerr-0043"));
			}
			String rollbackTarget = null;
			String targetNatureCode = null;
			String exStartNodeId = procDef.getExExceptionOfWF();
			if (exStartNodeId == null) {
				throw new WMWorkflowException(new WMError("workflowerr-0075"));
			}
			Activity exStartNode = procDef.getActivityByID(exStartNodeId);
			if (returnbackReason == null) {
				ExExceptionConfigs configs = exStartNode
					.getExExcetpionConfigs();
				if (configs == null) {
					throw new WMWorkflowException(new WMError("workflowerr-0116"));
				}
				rollbackTarget = ProcessDataExp.getTargetActivityId(
					null, LongUtils.valueOf(processInstId), exStartNodeId);
				if ((rollbackTarget != null) && (!"".equalsIgnoreCase(rollbackTarget))) {
					return;
				}
				ArrayList array = configs.getExExceptionConfigs();
				int size = array.size();
				for (int i = 0; i < size; i++) {
					ExExceptionConfig config = (ExExceptionConfig)array.get(i);
					// Configurations are skipped when their start activity is set to anything but
					// "0", when a non-blank reason differs from returnbackReasonCode, or when the
					// category differs.
					if (((config.getExStartActivityId() != null)
						&& (config.getExStartActivityId().length() != 0) && (!config
						.getExStartActivityId().trim().equals("0")))
						|| ((config.getExReturnReasonId() != null) 
							&& (config.getExReturnReasonId().trim()
								.length() != 0)
							&& (!config.getExReturnReasonId()
								.equalsIgnoreCase(returnbackReasonCode))) || (!config
								.getExReasonCatalogId().equalsIgnoreCase(
									reason2InterfaceDto))) {
						continue;
					}
					rollbackTarget = config.getExEndActivityId();
					targetNatureCode = config.getExStartMode();
					ProcessDataExp.setTargetActivityId(null,
						LongUtils.valueOf(processInstId),
						exStartNodeId, rollbackTarget, true);

					ProcessDataExp.setStartMode(null,
						LongUtils.valueOf(processInstId),
						exStartNodeId, targetNatureCode, true);
					break;
				}
			} else {
				String[] mark = activityInstanceDao
					.findTargetByReasonConfigId(
						instance.getProcessInstanceId(), Long
							.valueOf(returnbackReason));
				if (mark != null) {
					rollbackTarget = mark[0];
					targetNatureCode = mark[1];
				}
				// A missing or "0" target sends the process back to its start activity in
				// ChangeReturnback mode.
				if ((rollbackTarget == null) || ("0".equals(rollbackTarget))
					|| (rollbackTarget.trim().length() == 0)) { 
					// 流程跳转根节点
					rollbackTarget = procDef.getStartActivity().getId();
					targetNatureCode = "ChangeReturnback";
				}
				ProcessDataExp.setTargetActivityId(null, LongUtils
					.valueOf(processInstId), exStartNodeId, rollbackTarget,
					true);

				ProcessDataExp.setStartMode(null, LongUtils
					.valueOf(processInstId), exStartNodeId,
					targetNatureCode, true);
			}

			if ((rollbackTarget == null) || (rollbackTarget.trim().equals("0"))
				|| (rollbackTarget.trim().length() == 0)) {
				rollbackTarget = procDef.getStartActivity().getId();
			}
	        
			Collection activityInsts = findActivityInstancesByState(processInstId, rollbackTarget, 
				String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT), "1");

			// No completed target instance sends the change report and returns; more than one is
			// workflowerr-0094. Unlike rollbackProcessInstance, the instances are not shrunk and
			// work items are not disabled.
			int size = activityInsts.size();
			if (size == 1) {
				;
			} else if (size == 0) {
				orderEngine.reportProcessState(Long.valueOf(processInstId), rollbackTarget, ProcessStateChanger.WM_CHANGE_REPORT);
				return;
			} else {
				throw new WMWorkflowException(new WMError("workflowerr-0094"));
			}
			Iterator itor = activityInsts.iterator();
			ActivityInstanceDto activityInst1 = (ActivityInstanceDto)itor.next();
			String rollbackStartActInstId = activityInst1.getId().toString();

			Collection unCompletedActInsts = findOpenActivityInstances(processInstId, null, "1");

			if (unCompletedActInsts.size() > 0) {
				instance.setState(WMProcessInstanceState.OPEN_RUNNING);
				processInstanceDao.updateProcessInstance(instance);
				
				Collection activityInstIds = findCanRollbackActivityInstanceIds(rollbackStartActInstId, processInstId);
				
				Iterator itorUncompletedActInsts = unCompletedActInsts.iterator();
				while (itorUncompletedActInsts.hasNext()) {
					ActivityInstanceDto unCompletedActInst = (ActivityInstanceDto)itorUncompletedActInsts.next();
					Activity actDef;
					if (isInAtomActivity(unCompletedActInst)) {
						actDef = getAtomActivityByActivityInstance(unCompletedActInst);
					} else {
						actDef = procDef.getActivityByID(unCompletedActInst.getActivityDefinitionId());
					}
					if (activityInstIds.contains(unCompletedActInst.getId().toString())) {
						unCompletedActInst.setState(WMActivityInstanceState.CLOSED_ABORTED);
						unCompletedActInst.setCompletedDate(new Date());
						activityInstanceDao.updateActivityInstance(unCompletedActInst);
						
						executeReverseTransitions(actDef, unCompletedActInst, instance);
					}
				}
			}
			
		} catch (WMWorkflowException e) {
			this.reportProcessError(processInstId, e);
			throw e;
		} catch (UOSException ue) {
			this.reportProcessError(processInstId, ue);
			throw ue;
		} catch (Exception e) {
			this.reportProcessError(processInstId, e);
			throw new WMWorkflowException(new WMError("workflowerr-0085"), e);
		}
	}
	
	/**
	 * 查找从某个Activity_id逆转得到活动序列
	 * 
	 * @param String activityInstId
	 * @param String processInstId
	 * @return Collection activityInstIds
	 */
	private Collection findCanRollbackActivityInstanceIds(String activityInstId, String processInstId) throws WMWorkflowException, UOSException {
		// Forward closure of an instance: the start id, plus the target of every forward
		// transition instance whose source is already in the set. For example transitions 1→2, 2→3
		// and 5→6 from id 1 give {1,2,3}.
		HashSet activityInstIds = new HashSet();
		try {
			Collection revActivityInstIds = transitionInstanceDao.findTransitionInstances(processInstId, "1");
			activityInstIds.add(activityInstId);
			findCanRollbackActivityInstIdsNew(activityInstIds,
				revActivityInstIds);
		} catch (WMWorkflowException e) {
			this.saveExceptionLog(e, processInstId, LongUtils.valueOf(activityInstId),
				(String)null);
			throw e;
		} catch (UOSException ue) {
			this.saveExceptionLog(ue, processInstId, LongUtils.valueOf(activityInstId),
				(String)null);
			throw ue;
		} catch (Exception e) {
			this.saveExceptionLog(e, processInstId, LongUtils.valueOf(activityInstId),
				(String)null);
			throw new WMWorkflowException(new WMError("workflowerr-0085"), e);
		}
		return activityInstIds;
	}

	/**
	 * 查找从某个Activity_id逆转得到活动序列(Recursion)
	 * 
	 * @param HashSet activityInstIds
	 * @param Collection revActivityInstIds
	 * @return Collection activityInstIds
	 */
	private Collection findCanRollbackActivityInstIdsNew(HashSet activityInstIds, Collection revActivityInstIds) throws WMWorkflowException, UOSException {
		try {
			// Each match adds one id, removes that transition from the list and restarts the scan
			// from the beginning, so every transition is used at most once and the caller's list
			// is consumed. The recursion depth equals the number of transitions added.
			Iterator itorRev = revActivityInstIds.iterator();
			while (itorRev.hasNext()) {
				TransitionInstanceDto tran = (TransitionInstanceDto)itorRev.next();
				if (activityInstIds.contains(tran.getFromActivityInstanceId().toString())) {
					activityInstIds.add(tran.getToActivityInstanceId().toString());
					revActivityInstIds.remove(tran);
					findCanRollbackActivityInstIdsNew(activityInstIds,
						revActivityInstIds);
					return activityInstIds;
				}
			}
		} catch (WMWorkflowException e) {
			throw e;
		} catch (UOSException ue) {
			throw ue;
		} catch (Exception e) {
			throw new WMWorkflowException(new WMError("workflowerr-0085"), e);
		}
		return activityInstIds;
	}

	/**
	 * 查找流程实例下可回退的工作项
	 * 
	 * @param String processInstId
	 */
	public Collection findCanRollBackWorkItems(String processInstId) throws WMWorkflowException {
		try {
			// All work items of the process for state argument 1, with no work item excluded.
			return workItemDao.findWorkItemsByProcess(processInstId, 1, null);
		} catch (Exception e) {
			this.saveExceptionLog(e, processInstId, (Long)null, (String)null);
			throw new WMWorkflowException(new WMError("workflowerr-0101"), e);
		}
	}

    /**
     * Lists work items the given one could roll back to. The end activity comes from the exception
     * configurations or a reason config. Without an end activity, every other work item for state
     * argument 1 is returned. Otherwise an item is kept when a completed end instance that reaches
     * the current instance also reaches the item's instance; an item matched by two end instances
     * appears twice.
     */
    public Collection findCanRollbackWorkItems(String workItemId, String reasonCatalogId, String reasonId, String reasonConfId) throws WMWorkflowException, UOSException {
        Collection c2 = null;
        String processInsId = null;
        String exceptionStartActivityId = null;
        WorkflowProcess process = null;
        String exceptionEndActivityDefId = null;
        ArrayList al = new ArrayList();
        try {
            WorkItemDto workItem = getWorkItem(workItemId);
            ActivityInstanceDto currentActivityIns = getActivityInstance(String.valueOf(workItem.getActivityInstanceId()));
            exceptionStartActivityId = workItem.getActivityDefinitionId();
            processInsId = workItem.getProcessInstanceId().toString();
            ProcessInstanceDto processInstance = getProcessInstance(processInsId);
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            if (process == null) {
                throw new WMWorkflowException(new WMError("workflowerr-0029"));
            }
            if (reasonConfId == null) {
                String exceptionExAttr = process.getExExceptionOfWF();

                if (exceptionExAttr == null) throw new WMWorkflowException(new WMError("workflowerr-0075"));
                Activity atomActivity = process.getActivityByID(exceptionExAttr);
                ExExceptionConfigs exceptionConfigs = atomActivity.getExExcetpionConfigs();

                if (exceptionConfigs == null) throw new WMWorkflowException(new WMError("workflowerr-0116"));
                List allExceptions = exceptionConfigs.getExExceptionConfigs();

                for (Iterator iter = allExceptions.iterator(); iter.hasNext(); ) {
                    ExExceptionConfig config = (ExExceptionConfig) iter.next();
                    if (config.getExStartActivityId().equalsIgnoreCase(exceptionStartActivityId)) {
                        if (
                                (config.getExReturnReasonId().equalsIgnoreCase(reasonId)) ||
                                (
                                (config.getExReturnReasonId() == null) || (config.getExReturnReasonId().trim().length() == 0)
                                )
                        ) {

                            if (config.getExReasonCatalogId().equalsIgnoreCase(reasonCatalogId)) {
                                exceptionEndActivityDefId = config.getExEndActivityId();
                                break;
                            }
                        }
                    }
                }
            } else {
                //根据reasonConfId，直接取得目标环节，默认目标环节不存在时为开始环节
                String sql = new StringBuffer()
                        .append("SELECT NVL(W.ACTIVITYDEFINITIONID,R.TARGET_TACHE_ID) ")
                        .append("FROM UOS_REASON_CONFIG R LEFT JOIN UOS_WORKITEM W ON W.TACHE_ID=R.TARGET_TACHE_ID AND W.PROCESSINSTANCEID=? ")
                        .append("WHERE R.ID=? ")
                        .toString();
                exceptionEndActivityDefId = DAOUtils.executeQueryToString(
                        null,
                        sql,
                        new Object[]{processInstance.getProcessInstanceId().toString(), Long.valueOf(reasonConfId)});
                if ("0".equals(exceptionEndActivityDefId)) exceptionEndActivityDefId = process.getStartActivity().getId();
            }
            c2 = workItemDao.findWorkItemsByProcess(processInsId, 1, workItemId);
            if ((exceptionEndActivityDefId == null) || (exceptionEndActivityDefId.trim().length() == 0)) {
                for (Iterator iter = c2.iterator(); iter.hasNext(); ) {
                    WorkItemDto i1 = (WorkItemDto) iter.next();
                    al.add(i1.getWorkItemId());
                }
            } else {
                Collection exceptionEndActivityInstances = new ArrayList();
                Collection c3 = findActivityInstancesByState(processInsId, exceptionEndActivityDefId, String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT), "1");

                if (c3.size() > 0) {
                    for (Iterator it = c3.iterator(); it.hasNext(); ) {
                        ActivityInstanceDto act = (ActivityInstanceDto) it.next();
                        if (isCanReached(act, currentActivityIns, processInstance)) {
                            exceptionEndActivityInstances.add(act);
                        }
                    }
                }
                for (Iterator iter = c2.iterator(); iter.hasNext(); ) {
                    WorkItemDto i1 = (WorkItemDto) iter.next();
                    ActivityInstanceDto activityIns = getActivityInstance(String.valueOf(i1.getActivityInstanceId()));
                    for (Iterator is = exceptionEndActivityInstances.iterator(); is.hasNext(); ) {
                        ActivityInstanceDto endAct = (ActivityInstanceDto) is.next();
                        if (isCanReached(endAct, activityIns, processInstance))
                            al.add(i1.getWorkItemId());
                    }
                }
            }
            return al;
        } catch (WMWorkflowException e) {
            saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (UOSException e11) {
            saveExceptionLog(e11, null, null, workItemId);
            throw e11;
        } catch (Exception e2) {
            saveExceptionLog(e2, null, null, workItemId);
            WMError error = new WMError("workflowerr-0101");
            throw new WMWorkflowException(error, e2);
        } finally {
        }
    }

    /**
     * 根据工作项ID查询用户可用的后继环节列表
     *
     * @param workItemId 工作项ID
     * @return 后继环节定义列表(com.zalvelor.uos.workflow.model.TacheDto)
     */
    public Collection getCanReachedTaches(String workItemId) throws WMWorkflowException, UOSException {
        // Breadth-first walk of the definition from the work item's activity over outgoing
        // transitions, each activity visited once. The starting activity is then dropped, and each
        // reached activity with a tache id becomes a TacheDto; for example A→B→C with a tache only
        // on C gives [C].
        WorkItemDto workItem = null;
        WorkflowProcess process = null;
        ArrayList taches = new ArrayList();
        try {
            workItem = this.getWorkItem(workItemId);
            try {
                process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(workItem.getProcessDefineId());
            } catch (UOSException e1) {
                throw e1;
            } finally {
            }
            if (process == null) {
                WMError error = new WMError("workflowerr-0043");
                throw new WMWorkflowException(error);
            }
            ArrayList checkedActivity = new ArrayList();
            checkedActivity.add(workItem.getActivityDefinitionId());
            for (int i = 0; i < checkedActivity.size(); i++) {
                Activity currentActivity = process.getActivityByID(checkedActivity.get(i).toString());
                List efferentTransitions = currentActivity.getEfferentTransitions();
                for (Iterator iter = efferentTransitions.iterator(); iter.hasNext(); ) {
                    Transition tran = (Transition) iter.next();
                    String targetActivity = tran.getTo();
                    if (!checkedActivity.contains(targetActivity))
                        checkedActivity.add(targetActivity);
                }
            }
            checkedActivity.remove(0);
            for (int i = 0; i < checkedActivity.size(); i++) {
                Activity atomActivity = process.getActivityByID(checkedActivity.get(i).toString());
                TacheDto tache = new TacheDto();
                if (atomActivity.getExTacheId() != null) {
                    tache.setTacheId(atomActivity.getExTacheId());
                    tache.setTacheCode(atomActivity.getExTacheCode());
                    tache.setTacheName(atomActivity.getExTacheName());
                    taches.add(tache);
                }
            }
            return taches;
        } catch (WMWorkflowException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (UOSException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (Exception e) {
            this.saveExceptionLog(e, null, null, workItemId);
            WMError error = new WMError("workflowerr-0117");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    /**
     * Returns the IDs of the work items that belong to the activity instances
     * preceding the activity instance of the specified work item.
     *
     * @param workItemId Work item ID
     * @return Collection A collection of work item ID.
     * @throws WMWorkflowException
     */
    public Collection getPrevWorkItems(String workItemId) throws WMWorkflowException, UOSException {
        // Work items are read with state argument 4 for each incoming transition instance, so a
        // predecessor linked twice appears twice.
        WorkItemDto workItem = null;
        String targetActivityId = null;
        String processInsId = null;
        ArrayList workItemIds = new ArrayList();
        try {
            workItem = this.getWorkItem(workItemId);
            processInsId = workItem.getProcessInstanceId().toString();
            Collection c1 = transitionInstanceDao.findTransitionInstancesByToActivity(processInsId,
                    String.valueOf(workItem.getActivityInstanceId()));
            for (Iterator iter = c1.iterator(); iter.hasNext(); ) {
                TransitionInstanceDto tranIns = (TransitionInstanceDto) iter.next();
                targetActivityId = String.valueOf(tranIns.getFromActivityInstanceId());
                Collection workItems = workItemDao.findWorkItemByActivity(processInsId, targetActivityId, 4);
                for (Iterator iterator = workItems.iterator(); iterator.hasNext(); ) {
                    WorkItemDto workItemDto = (WorkItemDto) iterator.next();
                    workItemIds.add(String.valueOf(workItemDto.getWorkItemId()));
                }
            }
            return workItemIds;
        } catch (WMWorkflowException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (UOSException e) {
            this.saveExceptionLog(e, null, null, workItemId);
            throw e;
        } catch (Exception e) {
            this.saveExceptionLog(e, null, null, workItemId);
            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    /**
     * Returns the activity instances of the specified activity definition
     * within the specified process instance.
     *
     * @param processInstanceId    Process instance ID
     * @param activityDefinitionId Activity definition ID
     * @return Collection A collection of activity instances.
     * @throws WMWorkflowException
     */
    private Collection findActivityInstances(String processInstanceId, String activityDefinitionId)
            throws WMWorkflowException, UOSException {
        // All instances of one definition in the process, whatever their state; ActivityTracer
        // uses it.
        try {
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, null, null);
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {
        }

    }

    private Collection findActivityInstancesByState(String processInstanceId, String activityDefinitionId, String activityInstacneState, String isOpen)
            throws WMWorkflowException, UOSException {
        // The state may be a comma-separated list and isOpen is passed straight through; unlike
        // its neighbours this lookup does not report failures to the log.
        try {
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, activityInstacneState, isOpen);
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    private Collection findCloseActivityInstances(String processInstanceId, String activityDefinitionId, String ifCrossActivity)
            throws WMWorkflowException, UOSException {
        try {
            // Fixed state list "3,5,4", with the cross-activity flag passed through.
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, "3,5,4", ifCrossActivity);
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {

        }
    }

    private Collection findOpenActivityInstances(String processInstanceId, String activityDefinitionId, String ifCrossActivity)
            throws WMWorkflowException, UOSException {
        try {
            // Fixed state list "0,2,1"; rollbacks and the withdraw and change checks use it as the
            // open instances.
            return activityInstanceDao.findActivityInstances(processInstanceId, activityDefinitionId, "0,2,1", ifCrossActivity);
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0059");
            throw new WMWorkflowException(error, e);
        } finally {

        }
    }

    public ActivityInstanceDto getActivityInstance(String activityInstanceId)
            throws WMWorkflowException, UOSException {
        ActivityInstanceDto activityInstance = null;

        try {
            activityInstance = activityInstanceDao.findActivityInstance(activityInstanceId);
            return activityInstance;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0044");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    private AtomActivityInstanceDto getAtomActivityInstance(Long atomActivityId)
            throws WMWorkflowException, UOSException {
        AtomActivityInstanceDto atomActivityInstance = null;

        try {
            atomActivityInstance = activityInstanceDao.findAtomActivityInstance(atomActivityId);
            return atomActivityInstance;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0076");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    public ActivityRuntimeInfo getActivityRuntimeInfo(String processInstanceId, String activityDefineId)
            throws WMWorkflowException, UOSException {
        // Reads the runtime information of one activity from the process data.
        return ProcessDataExp.getProInsAttrsByPid(null, LongUtils.valueOf(processInstanceId))
                .getActivityRuntimeInfo(activityDefineId);

    }

    public ProcessInstanceDto getProcessInstance(String processInstanceId)
            throws WMWorkflowException, UOSException {
        return processInstanceDao.findProcessInstance(processInstanceId);
    }

    public RuntimeInfoDto getRuntimeInfo(String processInstanceId)
            throws WMWorkflowException, UOSException {
        return ProcessDataExp.getProInsAttrsByPid(null, LongUtils.valueOf(processInstanceId));
    }

    public TransitionInstanceDto getTransitionInstance(String transitionInstanceId)
            throws WMWorkflowException, UOSException {
        TransitionInstanceDto transitionInsDto = null;

        try {
            transitionInsDto = transitionInstanceDao.findTransitionInstance(transitionInstanceId);
            return transitionInsDto;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0086");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    public WorkItemDto getWorkItem(String workItemId)
            throws WMWorkflowException, UOSException {
        WorkItemDto workItem = null;

        try {
            workItem = workItemDao.findWorkItem(workItemId);
            return workItem;
        } catch (WMWorkflowException e) {
            throw e;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    public Collection findWorkItemsByProcess(String processInstanceId, int workItemState, String cancelWorkItem)
            throws WMWorkflowException, UOSException {
        Collection workItems = null;

        try {
            workItems = workItemDao.findWorkItemsByProcess(processInstanceId, workItemState, cancelWorkItem);
            return workItems;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    public boolean isWithdrawable(String processInstanceId)
            throws WMWorkflowException, UOSException {
        // False when the process is not open, true when it has no open instances, and otherwise
        // true only if every open instance's activity allows withdrawal; atom instances use their
        // atom activity.
        boolean isWith = true;
        WorkflowProcess process = null;
        try {
            ProcessInstanceDto processInstance = processInstanceDao.findProcessInstance(processInstanceId);
            if (!processInstance.getState().isOpen())
                return false;
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            if (process == null) {
                WMError error = new WMError("workflowerr-0043");
                throw new WMWorkflowException(error);
            }
            Collection c1 = findOpenActivityInstances(processInstanceId, null, null);
            if (c1.size() == 0)
                return true;
            for (Iterator iter = c1.iterator(); iter.hasNext(); ) {
                ActivityInstanceDto activityIns = (ActivityInstanceDto) iter.next();
                Activity activity = null;
                if (this.isInAtomActivity(activityIns)) {
                    activity = this.getAtomActivityByActivityInstance(activityIns);
                } else {
                    activity = process.getActivityByID(activityIns.getActivityDefinitionId());
                }
                if (!activity.getExWithdraw()) isWith = false;
            }

            return isWith;
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e2) {
            this.reportProcessError(processInstanceId, e2);
            throw e2;
        } catch (Exception e1) {
            this.reportProcessError(processInstanceId, e1);
            WMError error = new WMError("workflowerr-0087");
            throw new WMWorkflowException(error, e1);
        } finally {
        }
    }

    public boolean isChangable(String processInstanceId)
            throws WMWorkflowException, UOSException {

        // Same rule as isWithdrawable, using each activity's change flag.
        boolean isChange = true;
        WorkflowProcess process = null;
        try {
            ProcessInstanceDto processInstance = this.processInstanceDao.findProcessInstance(processInstanceId);
            if (!processInstance.getState().isOpen())
                return false;
            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            if (process == null) {
                WMError error = new WMError("workflowerr-0043");
                throw new WMWorkflowException(error);
            }
            Collection c1 = findOpenActivityInstances(processInstanceId, null, null);
            if (c1.size() == 0)
                return true;
            for (Iterator iter = c1.iterator(); iter.hasNext(); ) {
                ActivityInstanceDto activityIns = (ActivityInstanceDto) iter.next();
                Activity activity = null;
                if (this.isInAtomActivity(activityIns)) {
                    activity = this.getAtomActivityByActivityInstance(activityIns);
                } else {
                    activity = process.getActivityByID(activityIns.getActivityDefinitionId());
                }
                if (!activity.getExChange()) isChange = false;
            }

            return isChange;
        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e2) {
            this.reportProcessError(processInstanceId, e2);
            throw e2;
        } catch (Exception e1) {
            this.reportProcessError(processInstanceId, e1);
            WMError error = new WMError("workflowerr-0087");
            throw new WMWorkflowException(error, e1);
        } finally {
        }
    }

    /**
     * Jumps from destActivityIns to the activity sourceActivityId, inside the atom sub-process
     * atomActivityDefineId when one is given. The origin is closed, a forward instance of the
     * target is found or created, given the first resolved participant, linked by jump transitions
     * and passed through enableSyn. Returns the work items enableSyn created.
     */
    private Collection processInstanceJumpEx(ProcessInstanceDto processInstance, ActivityInstanceDto destActivityIns, String sourceActivityId, String atomActivityDefineId, boolean isRollback)
            throws WMWorkflowException, UOSException {
        WorkflowProcess process = null, tmpProcess = null;
        ActivityInstanceDto newActivityInstance = null;
        String processInstanceId = null;
        try {
            processInstanceId = processInstance.getProcessInstanceId().toString();
            String activityInstanceId = destActivityIns.getId().toString();

            // In rollback mode only the first work item of the origin is disabled, and the origin
            // itself becomes DISABLED.
            if (isRollback) {
                // only the first work item of the activity instance is disabled
                Collection workItems = workItemDao.findWorkItemByActivity(processInstanceId, activityInstanceId);
                for (Iterator itor = workItems.iterator(); itor.hasNext(); ) {
                    WorkItemDto workItem = (WorkItemDto) itor.next();
                    workItem.setState(WMWorkItemState.DISABLED);
                    workItem.setCompletedDate(new Date());
                    workItemDao.updateWorkItem(workItem);
                    break;
                }
                destActivityIns.setState(WMActivityInstanceState.DISABLED);
            }
            destActivityIns.setCompletedDate(new Date());
            destActivityIns.setItemCompleted(1);
            activityInstanceDao.updateActivityInstance(destActivityIns);

            // Rollback also disables every work item that findCanRollBackWorkItems returns for the
            // process.
            if (isRollback) {
                Collection workItems = findCanRollBackWorkItems(processInstanceId);
                for (Iterator itor = workItems.iterator(); itor.hasNext(); ) {
                    WorkItemDto workItem = (WorkItemDto) itor.next();
                    workItem.setState(WMWorkItemState.DISABLED);
                    workItem.setCompletedDate(new Date());
                    workItemDao.updateWorkItem(workItem);
                }
            }

            process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            Activity targetActivity = null;
            if (atomActivityDefineId == null || "".equals(atomActivityDefineId)) {
                targetActivity = process.getActivityByID(sourceActivityId);
            } else {
                tmpProcess = this.findAtomProcessDefinition(process.getActivityByID(atomActivityDefineId), processInstanceId, null);
                targetActivity = tmpProcess.getActivityByID(sourceActivityId);
            }
            String advType = "1";
            // Join targets reuse an initiated instance; others get a new one.
            newActivityInstance = findCreateActivityInstance(targetActivity, processInstance, null);
            // Inside an atom, the atom record must already exist, or workflowerr-0076 is thrown.
            if (atomActivityDefineId != null && !"".equals(atomActivityDefineId)) {
                AtomActivityInstanceDto atomActivityInstance = this.activityInstanceDao.findAtomActivityInstance(processInstanceId, atomActivityDefineId, null);
                if (atomActivityInstance == null) {
                    WMError error = new WMError("workflowerr-0076");
                    Exception e1 = new Exception("在" + processInstance.getName() + "中没有找到" + atomActivityDefineId + "的实例数据");
                    throw new WMWorkflowException(error, e1);
                }
                newActivityInstance.setAtomActivityInstanceId(atomActivityInstance.getId());
                newActivityInstance.setAtomActivityDefinitionId(atomActivityInstance.getActivityDefinitionId());
                activityInstanceDao.updateActivityInstance(newActivityInstance);
            }
            // Participants are resolved against the origin instance; with none, participant id -1
            // with type 1 is used.
            Collection participants = getParticipants(destActivityIns, processInstance, targetActivity);
            WMParticipant assignedOri = null;
            if (participants.size() == 0) {
                assignedOri = new WMParticipantImpl(-1, 1);
            } else {
                assignedOri = (WMParticipant) (participants.iterator().next());
            }
            setParticipantToActivityInstance(newActivityInstance, assignedOri);

            // Rollback disables the transitions into the origin and writes a jump transition from
            // each former predecessor to the new instance, marking loop-back ranges; otherwise a
            // single jump runs from the origin to the new instance.
            if (isRollback) {
                Collection transitionInstances = transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId, activityInstanceId);
                for (Iterator i1 = transitionInstances.iterator(); i1.hasNext(); ) {
                    TransitionInstanceDto transitionInstances1 = (TransitionInstanceDto) i1.next();
                    transitionInstances1.setState(WMTransitionInstanceState.DISABLED);
                    this.transitionInstanceDao.updateTransitionInstance(transitionInstances1);
                    ActivityInstanceDto fromActivity = getActivityInstance(transitionInstances1.getFromActivityInstanceId().toString());
                    TransitionInstanceDto newTransitionInstance = createTransition(processInstance, newActivityInstance, fromActivity, null, advType);
                    setRollBackTranInsToActIns(processInstanceId, null, destActivityIns, newActivityInstance, newTransitionInstance);
                }
            } else createTransition(processInstance, newActivityInstance, destActivityIns, null, advType);

            ObjForEnableSyn enableResult = enableSyn(targetActivity, processInstance, newActivityInstance, new WaitReportInOneLoop(false), false, false);

            return enableResult.workItems;
        } catch (WMWorkflowException e) {
            reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e2) {
            reportProcessError(processInstanceId, e2);
            throw e2;
        } catch (Exception e) {
            reportProcessError(processInstanceId, e);
            WMError error = new WMError("workflowerr-0100");
            throw new WMWorkflowException(error, e);
        } finally {
        }
    }

    /**
     * Both public forms jump in rollback mode.
     */
    public void processInstanceJump(String processInstanceId, String destinationActivityInstanceId, String sourceActivityId)
            throws WMWorkflowException, UOSException {
        ProcessInstanceDto processInstance = this.getProcessInstance(processInstanceId);
        ActivityInstanceDto destActivityIns = this.getActivityInstance(destinationActivityInstanceId);
        processInstanceJumpEx(processInstance, destActivityIns, sourceActivityId, null, true);
    }

    public void processInstanceJump(String process, String activityInstance, String sourceActivity, String atomActivityDefineId)
            throws WMWorkflowException, UOSException {
        ProcessInstanceDto processInstance = this.getProcessInstance(process);
        ActivityInstanceDto destActivityIns = this.getActivityInstance(activityInstance);
        processInstanceJumpEx(processInstance, destActivityIns, sourceActivity, atomActivityDefineId, true);
    }

    /**
     * 重分配某个工作项
     */
    public WorkItemDto reassignWorkItem(WMParticipant participant,
            String workItemId, String message) throws WMWorkflowException,
            UOSException {
        // Closes the old item as CLOSED_REASSIGNED and stores a running clone for the new
        // participant. The clone first takes nowParticipant's user and position, or -1, and the
        // participant's id then overrides the field of its type; for example a type-2 participant
        // 30 keeps the current user and sets position 30. Activity item counts are not changed.
        WorkItemDto newWorkItem = null;
        WorkItemDto oldWorkItem = null;
        String processInstanceId = null;
        try {

            // 完成老工作项
            oldWorkItem = getWorkItem(workItemId);
            processInstanceId = String.valueOf(oldWorkItem.getProcessInstanceId());

            oldWorkItem.getState().checkTransition(WMWorkItemState.CLOSED_REASSIGNED, true);
            oldWorkItem.setState(WMWorkItemState.CLOSED_REASSIGNED);

            oldWorkItem.setCompletedDate(new Date());
            oldWorkItem.setMemo(message);
            workItemDao.updateWorkItem(oldWorkItem);

            // 新建工作项

            newWorkItem = (WorkItemDto) oldWorkItem.clone();
            newWorkItem.setWorkItemId(null);
            newWorkItem.setAssignedDate(new Date());
            newWorkItem.setStartedDate(new Date());
            if (this.nowParticipant != null){
                newWorkItem.setParticipantId(this.nowParticipant.getId());
                newWorkItem.setParticipantPositionId(this.nowParticipant.getPositionId());
            }
            else{
                newWorkItem.setParticipantId(-1);
                newWorkItem.setParticipantPositionId(-1);
            }

            if(participant.getParticipantType() == 1){
                newWorkItem.setParticipantId(participant.getId());
            }
            if(participant.getParticipantType() == 2){
                newWorkItem.setParticipantPositionId(participant.getId());
            }
            if(participant.getParticipantType() == 3){
                newWorkItem.setOrganizationId(participant.getId());
            }
            newWorkItem.setState(WMWorkItemState.OPEN_RUNNING);

            return workItemDao.createWorkItem(newWorkItem);

        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError wmError = new WMError("workflowerr-0088"); //重分配工作项发生异常
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 重分配某个工作项给多个参与者
     */
    public Collection reassignWorkItems(Collection participants,
            String workItemId, String message) throws WMWorkflowException,
            UOSException {

        // Same cloning per participant. The activity then expects one more item per clone and
        // counts the old item as done; for example itemSum 1, itemCompleted 0 and two participants
        // become 3 and 1.
        Collection newWorkItems = new ArrayList();
        WorkItemDto oldWorkItem = null;
        String processInstanceId = null;
        try {

            // 完成老工作项
            oldWorkItem = getWorkItem(workItemId);
            processInstanceId = String.valueOf(oldWorkItem.getProcessInstanceId());

            oldWorkItem.getState().checkTransition(WMWorkItemState.CLOSED_REASSIGNED, true);
            oldWorkItem.setState(WMWorkItemState.CLOSED_REASSIGNED);

            oldWorkItem.setCompletedDate(new Date());
            oldWorkItem.setMemo(message);
            workItemDao.updateWorkItem(oldWorkItem);

            // 循环新建工作项
            Iterator iter = participants.iterator();
            while (iter.hasNext()){
                WMParticipant participant = (WMParticipant)iter.next();
                // 新建工作项
                WorkItemDto newWorkItem = (WorkItemDto) oldWorkItem.clone();
                newWorkItem.setWorkItemId(null);
                newWorkItem.setAssignedDate(new Date());
                newWorkItem.setStartedDate(new Date());
                if (this.nowParticipant != null){
                    newWorkItem.setParticipantId(this.nowParticipant.getId());
                    newWorkItem.setParticipantPositionId(this.nowParticipant.getPositionId());
                }
                else{
                    newWorkItem.setParticipantId(-1);
                    newWorkItem.setParticipantPositionId(-1);
                }

                if(participant.getParticipantType() == 1){
                    newWorkItem.setParticipantId(participant.getId());
                }
                if(participant.getParticipantType() == 2){
                    newWorkItem.setParticipantPositionId(participant.getId());
                }
                if(participant.getParticipantType() == 3){
                    newWorkItem.setOrganizationId(participant.getId());
                }
                newWorkItem.setState(WMWorkItemState.OPEN_RUNNING);

                newWorkItems.add(workItemDao.createWorkItem(newWorkItem));
            }

            // 更新活动实例信息
            ActivityInstanceDto aiDTO = this.getActivityInstance(oldWorkItem.getActivityInstanceId().toString());
            aiDTO.setItemSum(aiDTO.getItemSum() + newWorkItems.size());
            aiDTO.setItemCompleted(aiDTO.getItemCompleted() + 1);
            activityInstanceDao.updateActivityInstance(aiDTO);

            return newWorkItems;

        } catch (WMWorkflowException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(processInstanceId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(processInstanceId, e);
            WMError wmError = new WMError("workflowerr-0088"); //重分配工作项发生异常
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 重新引发流程
     */
    public Collection restartProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        // Disables every OPEN_INITIATED, OPEN_RUNNING and OPEN_SUSPENDED instance with cascading,
        // clears the stored rollback target and starts the process again; startProcessInstance
        // then checks that the process may move to OPEN_RUNNING.
        try {
            //把所有的活动实例都废除
            Collection readyActInses = findActivityInstancesByState(procInstId,
                    null, String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT),
                    null);

            Collection finishedActInses = findActivityInstancesByState(
                    procInstId, null,
                    String.valueOf(WMActivityInstanceState.OPEN_RUNNING_INT), null);

            Collection runningActInses = findActivityInstancesByState(procInstId,
                    null, String.valueOf(WMActivityInstanceState.OPEN_SUSPENDED_INT), null);

            // The three lists are merged into the first one the DAO returned.
            Collection actInses = readyActInses;
            actInses.addAll(finishedActInses);
            actInses.addAll(runningActInses);

            Iterator it = actInses.iterator();
            while (it.hasNext()) {
                ActivityInstanceDto oldActivityInstance = (ActivityInstanceDto) it
                        .next();
                this.stateManager.cascadeActivityInstanceState(
                        oldActivityInstance, WMActivityInstanceState.DISABLED,
                        true, WMTransitionInstanceState.DISABLED, false,
                        WMWorkItemState.DISABLED, false,false);
            }

            //把异常跳转的起始活动置空
            ProcessInstanceDto processInstance = this
                    .getProcessInstance(procInstId);
            WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
                    .findProcessDefinitionById(processInstance.getProcessDefineId());
            if(procDef == null){
                throw new WMWorkflowException(new WMError("workflowerr-0029"));
            }

            String firstActHisId = procDef.getExExceptionOfWF();
            if (firstActHisId == null) {
                throw new WMWorkflowException(
                        new WMError("workflowerr-0075"));
            }

            ProcessDataExp.setTargetActivityId(null, processInstance
                    .getProcessInstanceId(), firstActHisId, "", true);

            //重新引发流程
            return startProcessInstance(procInstId);
        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0002"
                    );
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 恢复启动流程（从涂改挂起恢复）
     */
    public void resumeProcessInstance(String procInstId,Boolean isSyn)
            throws WMWorkflowException, UOSException {
        // Resumes a process whose state value is 1 or 2. For 1 the process becomes OPEN_RUNNING
        // and its OPEN_SUSPENDED instances go through enableSyn as waiting. Then OPEN_INITIATED
        // instances not yet handled go through enableSyn for 1, or straight through
        // enableActivityInstance with a sync-count decrement for 2. Join activities stay untouched
        // while ActivityTracer finds an open predecessor.
        try {
            ActivityTracer actTracer = new ActivityTracer();
            ProcessInstanceDto processInstance = this.getProcessInstance(procInstId);
            WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
                    .findProcessDefinitionById(processInstance.getProcessDefineId());
            WMProcessInstanceState procState = processInstance.getState();
            Collection processActivityInstances = null;
            ObjForEnableSyn objReportSyn = new ObjForEnableSyn();
            WaitReportInOneLoop oneLoopObj = new WaitReportInOneLoop(false);
            if (procState.intValue() == 1
                 || procState.intValue() == 2){
                // Handled ids are kept in a comma-delimited string such as ",12,15,", and lookups
                // search for ",15," so that 5 does not match inside 15.
                String enabledActInsId = ",";
                if (procState.intValue() == 1){
                    //更改流程状态
                    processInstance.setState(WMProcessInstanceState.OPEN_RUNNING);
                    processInstanceDao.updateProcessInstance(processInstance);
                    //再激活当前活动
                    processActivityInstances = findActivityInstancesByState(procInstId,
                            null, String.valueOf(WMActivityInstanceState.OPEN_SUSPENDED_INT),null);
                    Iterator it = processActivityInstances.iterator();
                    while (it.hasNext()){
                        ActivityInstanceDto oldActivityInstance = (ActivityInstanceDto) it.next();

                        //由活动实例获得活动对象
                        Activity activity = null;
                        if (this.isInAtomActivity(oldActivityInstance)){
                            activity = this.getAtomActivityByActivityInstance(oldActivityInstance);
                        }
                        else{
                            activity = procDef
                                    .getActivityByID(oldActivityInstance.getActivityDefinitionId());
                        }
                        if(isJoinAndOr(activity))
                        {
                        	if(!actTracer.canEnableActivity(procInstId,activity))
                        		continue;
                        }

                        enabledActInsId = enabledActInsId + oldActivityInstance.getId() + ",";
                        // Only the result of the last enableSyn call is kept for the sync-wait
                        // report below.
                        objReportSyn = this.enableSyn(activity,processInstance,oldActivityInstance,oneLoopObj,false,true);
                    }
                }
                //再激活未执行活动
                processActivityInstances = findActivityInstancesByState(procInstId,
                        null, String.valueOf(WMActivityInstanceState.OPEN_INITIATED_INT),null);
                Iterator it = processActivityInstances.iterator();
                while (it.hasNext())
                {
                    ActivityInstanceDto oldActivityInstance = (ActivityInstanceDto) it.next();
                    if (enabledActInsId.indexOf(","+String.valueOf(oldActivityInstance.getId())+",")<0)
                    {
                        //由活动实例获得活动对象
                        Activity activity = null;
                        if (this.isInAtomActivity(oldActivityInstance)){
                            activity = this.getAtomActivityByActivityInstance(oldActivityInstance);
                        }
                        else{
                            activity = procDef
                                    .getActivityByID(oldActivityInstance.getActivityDefinitionId());
                        }
                        if(isJoinAndOr(activity))
                        {
                        	if(!actTracer.canEnableActivity(procInstId,activity))
                        		continue;
                        }
                        
                        if (procState.intValue() == 1){
                            objReportSyn = this.enableSyn(activity,processInstance,oldActivityInstance,oneLoopObj,false,true);
                        }
                        else{
                            // State 2 skips the matrix check and gives back one sync count per
                            // instance, clearing the sync flag once the counter allows.
                            this.enableActivityInstance(activity, processInstance, oldActivityInstance);

                            this.processInstanceDao.minusProcessInstanceSynCount(procInstId);
                            if (this.processInstanceDao.isCanReportToNomal(procInstId)){
                                //可以恢复正常状态时，清除流程同步标志
                                this.processInstanceDao.zeroProcessInstanceIsSyn(procInstId);
                            }

                        }
                    }
                }
            }
            // The resume report is sent outside synchronous commands, followed by a sync-wait
            // report when the last enableSyn call was blocked.
            if (isSynCommand == null || isSynCommand == false){
                orderEngine.reportProcessState(Long.valueOf(procInstId), "", ProcessStateChanger.WM_RESUME_REPORT);
                if (objReportSyn.bCanEnabled == false){
                    orderEngine.reportProcessState(Long.valueOf(procInstId), "", ProcessStateChanger.WM_SYNWAIT_REPORT);
                }
            }
        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0089"
                    ); //恢复挂起流程（从涂改挂起）发生异常
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 设置运行信息
     */
    public void setRuntimeInfo(String procInstId, RuntimeInfoDto rIInfo)
            throws WMWorkflowException, UOSException {
        // Stores the runtime information in process data; failures become workflowerr-0003.
        try {
            ProcessDataExp.saveRunTimeInfo(null, LongUtils.valueOf(procInstId), rIInfo);
        } catch (Exception e) {
            e.printStackTrace();
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0003"
                    );
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 引发工作流程
     */
    public Collection startProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        // Moves the process to OPEN_RUNNING and writes a completed start-activity instance owned
        // by participant id -1 with type 1. Top-level processes, those without a parent activity,
        // report the start unless synchronous. Routing then starts from the start activity, or
        // jumps straight to the activity named by the FirstActivityId parameter without rollback.
        ActivityInstanceDto endActivityInstance = null;
        try {
            // 获得流程实例对象
            ProcessInstanceDto procInst = this.getProcessInstance(procInstId);
            if (procInst == null) {
                WMError wmError = new WMError("workflowerr-0069"
                        );
                throw new WMWorkflowException(wmError);
            }

            // 流程实例状态转换至运行状态
            procInst.getState()
                    .checkTransition(WMProcessInstanceState.OPEN_RUNNING, true);
            procInst.setState(WMProcessInstanceState.OPEN_RUNNING);
            procInst.setStartedDate(new Date());
            processInstanceDao.updateProcessInstance(procInst);

            // 获得流程对象
            WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
                    .findProcessDefinitionById(
                            procInst.getProcessDefineId());
            if (procDef == null) {
                WMError wmError = new WMError("workflowerr-0029"
                        );
                throw new WMWorkflowException(wmError);
            }

            // 获得和创建起始活动
            Activity startActivity = procDef.getStartActivity();
            endActivityInstance = this.createStartActivityInstance(startActivity,
                    procInst, "1");

            //  报告引发流程到订单引擎
            if ((procInst.getParentActivityInstanceId() == null
                            || procInst.getParentActivityInstanceId().intValue()==0) &&
                    (this.isSynCommand == null || this.isSynCommand == false)){
                orderEngine.reportProcessState(Long.valueOf(procInstId), "", ProcessStateChanger.WM_START_REPORT);
            }

            // 设置起始活动实例的参与者
            this.setParticipantToActivityInstance(endActivityInstance,
                    new WMParticipantImpl(-1, 1));

            Collection returnResult = null;
            String firstActHisId = ProcessDataExp.getProInsParam(null, LongUtils.valueOf(procInstId),
                    "FirstActivityId");
            if(firstActHisId == null)
            {
                returnResult =  this.executeEfferentTransitions(startActivity,
                        endActivityInstance, procInst);
            }
            else
                returnResult = this.processInstanceJumpEx(procInst, endActivityInstance, firstActHisId,null,false);

            // The process record is written again after routing, which may have changed this same
            // DTO, for example by closing it.
            processInstanceDao.updateProcessInstance(procInst);
            return returnResult;
        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0002"
                    );
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 挂起工作流程
     */
    public void suspendProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        // Cascades OPEN_NOTRUNNING_SUSPENDED to the process, OPEN_SUSPENDED to activities and work
        // items and ENABLED to transitions through StateManager; the order engine is not told.
        try {
            ProcessInstanceDto procInst = this.getProcessInstance(procInstId);
            if (procInst == null) {
                throw new WMWorkflowException(
                        new WMError("workflowerr-0069"));
            }

            procInst.getState().checkTransition(
                    WMProcessInstanceState.OPEN_NOTRUNNING_SUSPENDED, true);
            this.stateManager.cascadeProcessInstanceState(procInst,
                    WMProcessInstanceState.OPEN_NOTRUNNING_SUSPENDED, true,
                    WMActivityInstanceState.OPEN_SUSPENDED, false,
                    WMTransitionInstanceState.ENABLED, false,
                    WMWorkItemState.OPEN_SUSPENDED, false,false);

        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0090" /* 挂起流程发生异常 */);
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * 终止工作流程
     */
    public void terminateProcessInstance(String procInstId)
            throws WMWorkflowException, UOSException {
        // Cascades CLOSED_TERMINATED to the process, activities and work items and DISABLED to
        // transitions.
        try {
            ProcessInstanceDto procInst = this.getProcessInstance(procInstId);
            if (procInst == null) {
                throw new WMWorkflowException(
                        new WMError("workflowerr-0069" /* 流程实例对象为空 */));
            }

            procInst.getState().checkTransition(
                    WMProcessInstanceState.CLOSED_TERMINATED, true);
            this.stateManager.cascadeProcessInstanceState(procInst,
                    WMProcessInstanceState.CLOSED_TERMINATED, true,
                    WMActivityInstanceState.CLOSED_TERMINATED, false,
                    WMTransitionInstanceState.DISABLED, false,
                    WMWorkItemState.CLOSED_TERMINATED, false,false);

        } catch (WMWorkflowException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (UOSException e) {
            this.reportProcessError(procInstId, e);
            throw e;
        } catch (Exception e) {
            this.reportProcessError(procInstId, e);
            WMError wmError = new WMError("workflowerr-0091");
            throw new WMWorkflowException(wmError, e);
        }
    }

    private Collection getAllActivityBetweenTwoActivityId(WorkflowProcess procDef,String activityId1,String activityId2)
    {
        // Returns activityId1 followed by every other activity, in definition order, that
        // activityId1 can reach and that can reach activityId2, according to the definition's
        // reachability matrix.
        Collection activityList = new ArrayList();

        MatrixGraphic matrixU = procDef.getMatrix();
        Object actcol = null;

        Activity act = procDef.getActivityByID(activityId1);
        activityList.add(act);

        actcol = procDef.getActivities();
        for (Iterator it1 = ((List) actcol).iterator(); it1.hasNext();) {
            act = (Activity) it1.next();
            if (act.getId().equalsIgnoreCase(activityId1))
                continue;
            if (matrixU.isCanReached(activityId1,act.getId()))
            {
                if (matrixU.isCanReached(act.getId(),activityId2))
                {
                    activityList.add(act);
                }
            }
        }
        return activityList;
    }

    private void setActivityRela(Long processInstId,Collection activitys,boolean bValidity) throws WMWorkflowException, UOSException{
        // Sets matrix validity for each activity, expanding an AtomFlow node to all Tache
        // activities of its atom sub-process; only flags that differ are written. DataDriver nodes
        // are not expanded here.
        GroupRuleMatrix groupRuleMx = GroupRuleInstanceRepository.getMatrixByPID(processInstId);
        if(groupRuleMx==null)
        {
            return;
        }

        Activity act = null;
        for (Iterator it1 = activitys.iterator(); it1.hasNext();) {
            act = (Activity) it1.next();
            if (act.getNodeType().equalsIgnoreCase("AtomFlow")){
                //如果是子流程的节点，则要对子流程的所有atom也进行认定
                WorkflowProcess atomProDef = this.findAtomProcessDefinition(act, processInstId.toString(), null) ;
                Object actcol1 = null;
                actcol1 = atomProDef.getActivities();
                for (Iterator it2 = ((List) actcol1).iterator(); it2.hasNext();) {
                    Activity actInAtomFlow = (Activity) it2.next();
                    if (actInAtomFlow.getNodeType().equalsIgnoreCase("Tache")){
                        if (bValidity!=groupRuleMx.isValidity(processInstId,actInAtomFlow.getId()))
                            groupRuleMx.setValidity(processInstId,actInAtomFlow.getId(),bValidity);
                    }
                }
            }
            else
            {
                if (bValidity!=groupRuleMx.isValidity(processInstId,act.getId()))
                    groupRuleMx.setValidity(processInstId,act.getId(),bValidity);
            }
        }
    }

    private void setDependActivityRela(Long processInstId,Collection activitys,boolean bValidity) throws WMWorkflowException, UOSException{
        // For each activity in the matrix, every row holding a "002" rule on it gets validity
        // bValidity, so its dependents are considered again, or no longer.
        GroupRuleMatrix groupRuleMx = GroupRuleInstanceRepository.getMatrixByPID(processInstId);
        if(groupRuleMx==null)
        {
            return;
        }
        Activity act = null;
        for (Iterator it1 = activitys.iterator(); it1.hasNext();) {
            act = (Activity) it1.next();
            int dependNode = groupRuleMx.getOrder(processInstId,act.getId());
            if (dependNode==-1)
                continue;
            //已经运行过的节点才有可能成为依赖节点
            for (int i = 0;i<groupRuleMx.getSize();i++)
            {
                if (groupRuleMx.getState(i,dependNode) == null)
                    continue;
                if (!groupRuleMx.getState(i,dependNode).equalsIgnoreCase("002"))
                    continue;
                if (bValidity!=groupRuleMx.isValidity(i))
                    groupRuleMx.setValidity(Long.valueOf(groupRuleMx.getProcessInstanceId(i).toString()),groupRuleMx.getActivityId(i),bValidity);
            }
        }
    }
    
	/**
	 *  判断工作项所在的活动实例是否经由方向为进入的转出路径到达
	 * @param workItemId 工作项号
	 */
	public boolean actInsFromExceptiveTran(String workItemId)
		throws WMWorkflowException, UOSException {
		//工作项号为空则返回false
		if ("".equalsIgnoreCase(workItemId))
			return false;
		// When the parameter must_create_workorder_tacheids lists the work item's tache, the
		// method returns true at once; the list is inserted into the SQL text as given, and a
		// failure reading it is only printed.
		try {
			ParameterManager paramManager = new ParameterManager();
			ParameterDTO parameter = paramManager.findParameter("must_create_workorder_tacheids");
		   	if(parameter!=null && parameter.getValue()!=null && !"".equalsIgnoreCase(parameter.getValue())){
		   					
			   	String strSql="select count(*) from uos_workitem a where a.workitemid=? and a.tache_id in ("+parameter.getValue()+")";

				Object obj = DAOUtils.executeQueryToString(null, strSql,new Object[] { workItemId });
		   		if(!"0".equalsIgnoreCase((String)obj))
		   			return true;
		   	}
		}catch (UOSException uosException) {
		    uosException.printStackTrace();
		}			

		boolean sign = false;
		ActivityInstanceDto actInsDto = new ActivityInstanceDto();
		// 根据工作项取活动实例DTO对象
		actInsDto = activityInstanceDao
				.findActInsByWorkItemId(workItemId);

		//根据进入或退出方向取转出路径
		String strDirection = actInsDto.getDirection();
		// Only forward instances can have arrived through such a transition.
		if (!"1".equalsIgnoreCase(strDirection)) {
			return false;
		}
		Collection trans = null;
		//根据流程实例ID取得流程实例
		ProcessInstanceDto processInstance = new ProcessInstanceDto();
		processInstance = processInstanceDao
				.findProcessInstance(String.valueOf(actInsDto.getProcessInstanceId()));
		//取得进入的转出路径DTO集合
		trans = transitionInstanceDao.getAllTranInsToActInsId(String
				.valueOf(actInsDto.getId()));
		//根据流程定义ID取得流程对象
		WorkflowProcess procDef = ProcessDefinitionRepository.singleton()
				.findProcessDefinitionById(processInstance.getProcessDefineId());
		//取得所有的转出路径
		Iterator it = null;
		//取出的方向为进入的转出路径集合
		Collection transIn = new ArrayList();
		Object transIt = null;
		// Collects the ids of backward control transitions in the definition; the result is true
		// when one of them produced a transition instance into this instance.
		transIt = procDef.getTransitions();
		for (it = ((List) transIt).iterator(); it.hasNext();) {
			Transition tran = (Transition) it.next();
			if (getDirectionFromTransition(tran) == 0) {
				transIn.add(tran.getId());
			}
		}
		if (transIn.size() > 0) {
			for (it = trans.iterator(); it.hasNext();) {
				TransitionInstanceDto tDto = (TransitionInstanceDto) it
						.next();
				if (transIn.contains(tDto.getTransitionDefinitionId())) {
					sign = true;
					break;
				}
			}
		} else {
			sign = false;
		}

		return sign;

	}

    /**
     * Marks the instances of an earlier pass as left after a loop-back, so findMustRollBackActIns
     * skips them. It acts only for jumps (null transition) or backward control transitions.
     * activityInstance is the source of the new transition and fromActivityInstance its target.
     * For example in A→B→C→A, when C goes back to A, the old A and B are marked with the new
     * transition instance.
     */
    private void setRollBackTranInsToActIns(String processInstanceId,
                                            Transition transition,
                                            ActivityInstanceDto activityInstance,
                                            ActivityInstanceDto fromActivityInstance,
                                            TransitionInstanceDto transitionInstance) throws WMWorkflowException,
                                                                                             WMWorkflowException,
                                                                                             UOSException {
        if (transition == null ||
            getDirectionFromTransition(transition) == 0) {
            String toActivityInsId = "";
            // Finds the latest instance of the target's definition with state 5 in SQL, meaning
            // the earlier pass being looped back to; none means nothing to mark.
            toActivityInsId =
                    DAOUtils.executeQueryToString(null, "   select activityinstanceid                               " +
                                                        "from uos_activityinstance a                          " +
                                                        "where a.processinstanceid = ? and                           " +
                                                        "a.activitydefinitionid = ? and a.state = 5      " +
                                                        "order by a.activityinstanceid desc                ",
                                                  new String[] {
                                                    processInstanceId,
                                                    fromActivityInstance.getActivityDefinitionId()
                                                  });
            if ("".equalsIgnoreCase(toActivityInsId)) {
                return;
            }
            //补偿情况下  若toActivity不是  退回到的act就不修改
            if (transition == null) {
                // For a jump, marking happens only if the source lies on a forward path from that
                // earlier instance.
                String[] actIDS = null;
                actIDS =
                        DAOUtils.executeQueryToStringArray(null, "  select distinct toactivityinstanceid                                 " +
                                                                 "from uos_transitioninstance                                       " +
                                                                 "start with fromactivityinstanceid = ?                             " +
                                                                 "connect by fromactivityinstanceid = prior toactivityinstanceid   ",
                                                           new Long[] { Long.valueOf(toActivityInsId) });
                boolean isNeed = false;
                for (int i = 0; i < actIDS.length; i++) {
                    if (String.valueOf(activityInstance.getId()).equalsIgnoreCase(actIDS[i])) {
                        isNeed = true;
                        break;
                    }
                }
                if (!isNeed) {
                    return;
                }
            }
            // The intersection keeps transitions that lie both downstream of the earlier instance
            // and upstream of the source; their source instances are the ones marked.
            String[] actIDS =
                DAOUtils.executeQueryToStringArray(null, "   select distinct fromactivityinstanceid actins_id                               " +
                "from (select transitioninstanceid, fromactivityinstanceid                             " +
                "from uos_transitioninstance                                                 " +
                "start with fromactivityinstanceid = ?                                       " +
                "connect by fromactivityinstanceid = prior toactivityinstanceid               " +
                "intersect                                                                    " +
                "select transitioninstanceid, fromactivityinstanceid                            " +
                "from uos_transitioninstance                                                 " +
                "start with toactivityinstanceid = ?                                         " +
                "connect by toactivityinstanceid = prior fromactivityinstanceid)      " +
                "order by actins_id                                                       ",
                new Long[] {
                    Long.valueOf(toActivityInsId), activityInstance.getId()
                });
            for (int i = 0; i < actIDS.length; i++) {
                ProcessDataExp.setActRollbackTranIns(null,
                                                     LongUtils.valueOf(actIDS[i]),
                                                     transitionInstance.getId());
            }
        }
    }

    /**
     * Completed live instances of a definition, minus those marked by setRollBackTranInsToActIns
     * as left by a loop-back, so a reverse step reopens only the latest pass. Iterating backwards
     * lets removal by index leave earlier positions unchanged.
     */
    private Collection findMustRollBackActIns(String processInstanceId,
                                              String activityDefinitionId) throws WMWorkflowException,
                                                                                  UOSException {
        ArrayList tempAct = new ArrayList();
        ArrayList result = (ArrayList)(findActivityInstancesByState(processInstanceId,
                                                                    activityDefinitionId,
                                                                    String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT),
                                                                    "1"));
        for (int i = result.size() - 1; i >= 0; i--) {
            String tranInsId = ProcessDataExp.getActRollbackTranIns(null, ((ActivityInstanceDto)result.get(i)).getId());
            if (tranInsId == null || "".equalsIgnoreCase(tranInsId)) {
                continue;
            }
            result.remove(i);
        }
        return result;
    }

    /**
     * Collects the activities affected by a false transition. From a Control node: activities
     * between the source and target of each other transition whose condition is true, minus those
     * transitions' direct targets and the node itself; a condition that fails to evaluate counts
     * as not true. From a Parallel node: activities between the false target and the paired
     * activity, without the pair. Other node types give an empty collection.
     */
    private Collection findCondFalseSkipActivityColl(ProcessInstanceDto processInstance,
                                                     WorkflowProcess process,
                                                     Transition transition) throws WMWorkflowException,
                                                                                   UOSException {
        Collection agtc = new ArrayList();
        Collection postTranss = new ArrayList();
        Collection tempTranss = new ArrayList();
        Collection branchAllPredAgtc = null;
        Collection branchOtherPredAgtc = null;
        try {
            Activity fromAgt = transition.getFromActivity();
            Activity toAgt = transition.getToActivity();
            String processInstanceId = processInstance.getProcessInstanceId().toString();
            if (fromAgt.getNodeType().equalsIgnoreCase("Control")) {
                int index = 0;
                Transition tran;
                Condition condition;
                for (Iterator itSynSnt = fromAgt.getEfferentTransitions().iterator(); itSynSnt.hasNext(); index++) {
                    tran = (Transition)itSynSnt.next();
                    condition = tran.getCondition();
                    if (tran.equals(transition)) {
                        continue;
                    }
                    try {
                        if (calculateCondition(processInstanceId, condition, process)) {
                            postTranss.add(tran.getToActivity());
                            Collection agt =
                                getAllActivityBetweenTwoActivityId(process,
                                                                   tran.getFromActivity().getId(),
                                                                   tran.getToActivity().getId());
                            for (Iterator ia = agt.iterator(); ia.hasNext(); ) {
                                Activity ahdto = (Activity)ia.next();
                                if (!agtc.contains(ahdto) && !fromAgt.equals(ahdto)) {
                                    agtc.add(ahdto);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                for (Iterator ib = postTranss.iterator(); ib.hasNext(); ) {
                    Activity tranimp = (Activity)ib.next();
                    if (agtc.contains(tranimp)) {
                        agtc.remove(tranimp);
                    }
                }
            } else if (fromAgt.getNodeType().equalsIgnoreCase("Parallel")) {
                String synactid = process.getActivityPairs().getRelationAID(fromAgt.getId());
                if (synactid != null) {
                    agtc = getAllActivityBetweenTwoActivityId(process, toAgt.getId(), synactid);
                    if (agtc.contains(process.getActivityByID(synactid))) {
                        agtc.remove(process.getActivityByID(synactid));
                    }
                }
            }
            return agtc;
        } catch (Exception ex) {
            WMError error = new WMError("workflowerr-0019");
            throw new WMWorkflowException(error, ex);
        }
    }

    public void repairProcessData(String processInstanceId) throws WMWorkflowException,
                                                                    UOSException {
    }

    /**
     * 修复WorkItem的状态
     * @param dispatchErrorId
     * @throws WMWorkflowException
     */
    public void repairWorkItemState(String dispatchErrorId) throws
            WMWorkflowException {
        // For an unhandled dispatch error of a CompleteWorkitem command whose work item has state
        // 4, the first matching row is reset by SQL: work item state 1, activity state 2, and work
        // order states '10I' and '10A'. Nothing happens when no row matches.
        try {
            ArrayList list = (ArrayList)DAOUtils.executeQueryToList(null, "  select a.processinstanceid,                                      " +
                                                                          "a.workitemid,                                             " +
                                                                          "c.activityinstanceid                                 " +
                                                                          "from uos_error a, uos_commandqueue b, uos_workitem c     " +
                                                                          "where a.dispatcherrorid = ?                                 " +
                                                                          "and a.hand_flag = 0                                       " +
                                                                          "and b.queueid = a.queueid                                 " +
                                                                          "and c.workitemid = a.workitemid                           " +
                                                                          "and b.command_code='CompleteWorkitem'                     " +
                                                                          "and c.state = 4                                      ",
                                                                    new Object[] {
                                                                    dispatchErrorId
                            });
            if (list.size() <= 0) {
                return;
            }
            HashMap map = (HashMap) list.get(0);
            String workItemId = (String) map.get("workitemid");
            String activityInstanceId = (String) map.get("activityinstanceid");
            //修改工作项状态为打开－未处理
            DAOUtils.executeUpdate(null,
                                   "update uos_workitem set state=? where workitemid=?",
                                   new Object[] {
                                   new Long(1L),
                                   Long.valueOf(workItemId)
                                   });
            //修改活动状态为打开－未决
            DAOUtils.executeUpdate(null,
                                   "update uos_activityinstance set state=? where activityinstanceid=?",
                                   new Object[] {
                                   new Long(2L),
                                   Long.valueOf(activityInstanceId)
                                   });
            //修改wo_work_order表中的工单子状态
            DAOUtils.executeUpdate(null,
                                   "update wo_work_order set work_order_state='10I',state='10A' where workitemid=?",
                                   new Object[] {
                                   Long.valueOf(workItemId)
                                   });
        } catch (Exception ex) {
            saveExceptionLog(ex, null, null, null);
            ex.printStackTrace();
            throw new WMWorkflowException(ex);
        }
    }

    /**
     * Runs the process-data repair and then the work-item state repair, in that order.
     */
    public void repairProcessData4CompleteWorkItem_0054(String processInstanceId,String dispatchErrorId) throws
        WMWorkflowException, UOSException {
        repairProcessData(processInstanceId);
        repairWorkItemState(dispatchErrorId);
    }

    /**
     * Calls reportProcessState on the order-engine class found by name through reflection, on a
     * new instance; any failure becomes a UOSException with the cause's message, or an empty one.
     */
    public void reportProcessState_nocommit(Long ProcessInstanceId,
                                            String path, int state) throws UOSException {
        try {
            Class engineClass = ExecutionSerializer.singleton().findDestClass("com.welvitor.iom.order.bl.OrderEngine");
            engineClass.
                getMethod("reportProcessState", new Class[]{Long.class, String.class, int.class}).
                invoke(engineClass.newInstance(), new Object[]{ProcessInstanceId, path, new Integer(state)});
        } catch (Exception e) {
            throw new UOSException(null,e.getCause()==null?"":e.getCause().getMessage());
        }
    }

    /**
     * 设置工单领取标记
     * @param activityInstanceId
     * @param workFolwSign 已领取（Y） 未领取（N）
     * @throws UOSException
     */
    public void setProcessSign(String activityInstanceId,String workFolwSign) throws UOSException {
        // Stores the process sign; enableActivityInstance resets it to normal after acting on a
        // "1" or "RET|" sign.
        try {
            processInstanceDao.setProcessSign(activityInstanceId,
                                              workFolwSign);
        } catch (Exception ex) {
            ex.printStackTrace();
            _logger.error(ex.getMessage()) ;
            throw new UOSException(null,ex.getMessage());
        }
    }

    private void insertRunLog(String processInstanceId,
                              String activityInstanceId, String workItemId,
                              String apiName, String params, String exMsg,
                              String flg) throws UOSException {
        // Only the process id, activity id and the apiName text reach the log, at error level.
        _logger.error("pid=" + processInstanceId + "  aid=" +
                      activityInstanceId + "  runlog:" + apiName);
    }

    /**
        修复路由tranins的状态
     */
    private void repairRouteTrans(Activity activity, ActivityInstanceDto activityInstance, String processInstanceId) throws
        WMWorkflowException {
        // Repairs a routing node (no implementation) that was passed more than once. The incoming
        // transitions of the last archived earlier instance are compared with the current
        // instance's by definition id, and matched pairs are dropped. The earlier instance's
        // leftovers are archived and cloned as ACTION_COMPENSATE onto the current instance; for
        // example earlier T1, T2, T3 and now T1 give compensating copies of T2 and T3.
        Implementation impl = activity.getImplementation();
        if (impl == null || impl instanceof NoImplementation) {
            //查出此次路由点对应的活动出实例 是否存在多次路由的情况
            //如果多次路由，存在前一次tranins和当前tranins为toactins相同的情况，
            //修复此类问题引起的异常
            Collection acInst = activityInstanceDao.findActivityInstances(processInstanceId,activity.getId(),String.valueOf(WMActivityInstanceState.ARCHIVED_INT),"1");
            if(acInst.size()>0){
                List actinst = new ArrayList(acInst);
                ActivityInstanceDto preAct = (ActivityInstanceDto)actinst.get(actinst.size()-1);//上一次路由活动实例
                Collection preTrans = transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId,preAct.getId().toString());//上次路由的路由实例
                Collection curTrans = transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId,activityInstance.getId().toString());//当前路由的路由实例
                //如果上一次路由的路由实例大于这次时（非正常流程）修复状态位
                if(preTrans.size()>curTrans.size()){
                    for(Iterator it = preTrans.iterator();it.hasNext();){
                        TransitionInstanceDto preSin =  (TransitionInstanceDto)it.next();
                        for(Iterator cit = curTrans.iterator();cit.hasNext();){
                            TransitionInstanceDto curSin = (TransitionInstanceDto)cit.next();
                            if(preSin.getTransitionDefinitionId().equals(curSin.getTransitionDefinitionId())){
                                it.remove();
                                cit.remove();
                            }
                        }
                    }
                    for(Iterator it = preTrans.iterator();it.hasNext();){
                        TransitionInstanceDto oldRouteTrans =  (TransitionInstanceDto)it.next();
                        oldRouteTrans.setState(WMTransitionInstanceState.ARCHIVED);
                        transitionInstanceDao.updateTransitionInstance(oldRouteTrans);//将上次的路由实例修改为归档
                        //新赋值
                        TransitionInstanceDto newRouteTrans =  (TransitionInstanceDto)oldRouteTrans.clone();
                        newRouteTrans.setToActivityInstanceId(activityInstance.getId());
                        newRouteTrans.setId(null);
                        newRouteTrans.setState(WMTransitionInstanceState.ENABLED);
                        newRouteTrans.setAction(WMTransitionInstanceAction.ACTION_COMPENSATE);
                        transitionInstanceDao.createTransitionInstance(newRouteTrans);
                    }
                }
            }
        }
    }

    private boolean willBackoutActivityInstance(ProcessInstanceDto processInstance,
                                                Collection allActivityInstanceInCurrentPallelBrance) throws
        WMWorkflowException, UOSException {
        // True when a completed instance of the rollback target reaches forward one of the given
        // instances, meaning the running rollback will undo that branch.
        String targetActivityId = getTargetActivityId(processInstance);
        Collection rollbackAct = findActivityInstancesByState(
                                                                          processInstance.getProcessInstanceId().toString(),
                                                                          targetActivityId,
                                                                          String.
                                                                          valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT),
                                                                          "1");
        if (rollbackAct.size() > 0) {
            for (Iterator ratit = rollbackAct.iterator();
                 ratit.hasNext(); ) {
                ActivityInstanceDto radto = (ActivityInstanceDto)ratit.next();
                Collection canRoll = findCanRollbackActivityInstanceIds(radto.getId().
                    toString(),
                    processInstance.
                    getProcessInstanceId().
                    toString());
                //检验当前并行分支中是否有活动实例属于可回退列表
                for (Iterator alt =
                             allActivityInstanceInCurrentPallelBrance.iterator();
                     alt.hasNext(); ) {
                    ActivityInstanceDto ald = (ActivityInstanceDto)alt.next();
                    if (canRoll.contains(ald.getId().toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isNeedSYN() throws UOSException {
    	// True unless SUSPEND_NEED_SYN is "N" in any case. A missing parameter or a failed lookup
    	// counts as true and is cached as an empty string, so the parameter is read once per class
    	// load.
    	ParameterManager clt = new ParameterManager();
    	boolean isNeed = true;
    	try {
    		if (SUSPEND_NEED_SYN == null) {
    			ParameterDTO pdto = clt.findParameter("SUSPEND_NEED_SYN");
    			if (pdto != null && pdto.getValue() != null) {
    				SUSPEND_NEED_SYN = pdto.getValue();
    			} else {
    				SUSPEND_NEED_SYN = "";
    			}
			}
		} catch (Exception e) {
			_logger.error("查询“SUSPEND_NEED_SYN”配置失败："+e.getMessage());
			SUSPEND_NEED_SYN = "";
		}
		if (SUSPEND_NEED_SYN != null && !"".equals(SUSPEND_NEED_SYN) && "N".equalsIgnoreCase(SUSPEND_NEED_SYN)) {
			isNeed = false;
		}
    	return isNeed;
    }
    /**
     * 记录异常日志，记录到参数FLOW_LOG_PATH指定的文件里
     * @param ex 异常信息
     * @param processInstanceId 流程id
     * @param activityInstanceId 活动实例ID
     * @param workItemId 工作项ID
     */
    protected void saveExceptionLog(Exception ex, String processInstanceId,
                                    Long activityInstanceId, String workItemId) {
        // An empty or missing FLOW_LOG_PATH turns file logging off for the life of the class.
        // Otherwise each entry is appended with a timestamp, the ids, the message and the stack
        // trace, and any failure while writing is only logged.
        ParameterManager pmgr = new ParameterManager();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curtime = new Date();
        Writer writer = null;
        PrintWriter out = null;
        try {
            if (LOG_FILE_PATH == null) {
                ParameterDTO pdto = pmgr.findParameter("FLOW_LOG_PATH");
                if (pdto != null && pdto.getValue() != null && !"".equals(pdto.getValue())) {
					LOG_FILE_PATH = pdto.getValue();
				} else {
					LOG_FILE_PATH = "";
				}
            }
            if (LOG_FILE_PATH != null && !"".equals(LOG_FILE_PATH)) {
            	String currTime = format.format(curtime);
            	File logFile = new File(LOG_FILE_PATH);
            	if (!logFile.exists()) {
            		logFile.createNewFile();
            	}
            	writer = new FileWriter(LOG_FILE_PATH, true);
            	out = new PrintWriter(writer);
            	out.println(currTime + " processInstanceId:" +
            			processInstanceId + ",activitInstanceId:" +
            			activityInstanceId + ",workItemId:" +
            			workItemId);
            	out.println(ex.getMessage());
            	ex.printStackTrace(out);
            	out.println("------------------------------------------华丽的分割线---------------------------------------------------");
            	out.println("");
            	out.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            _logger.error(e.getMessage()) ;
            _logger.error("记录错误信息异常，忽略，继续处理");
        } finally {
			try {
				if (out != null) out.close();
			} catch (Exception e) {};
			try {
				if (writer != null) writer.close();
			} catch (Exception e) {};
        }
    }

    /**
     * 从Impl中找到真正的已加载的子流程
     * @param impl 子流程定义
     * @param processInstanceId
     * @throws WMWorkflowException
     * @throws UOSException
     */
    private WorkflowProcess findAtomProcessDefinition(Activity impl,
    		String processInstanceId, ProcessDefinitionDto copyTemplet) throws WMWorkflowException, UOSException {
    	// Finds or creates the atom record tying an AtomFlow or DataDriver node to the definition
    	// it runs in this process, then loads that definition.
    	String packageId = null;
    	if (impl.getNodeType().equalsIgnoreCase("DataDriver")) {//datadriver可以出多个流程,需要判定一下
			if (copyTemplet == null) {
				ProcessDefinitionClient pdClient = new ProcessDefinitionClient();
				String[] ids = pdClient.findProcessDefinitionIdNEW(null,Long.valueOf(processInstanceId),Long.valueOf(impl.getExTacheId()),null);
				// For DataDriver nodes, findProcessDefinitionIdNEW must return exactly one id
				// unless copyTemplet is given; none is workflowerr-0098.
				if (ids.length == 1) {
					copyTemplet = pdClient.selectProcessDefinitionById(ids[0]);
				} else if (ids.length > 1) {
				} else {
					String message = new StringBuffer().append(
							"Can not found atom activity in process ").
							append(processInstanceId).append(
							" and current activity is " +
							impl.getName()).toString();
					WMError error = new WMError("workflowerr-0098");
					Exception ex = new Exception(message);
					throw new WMWorkflowException(error,ex);
				}
			}
			packageId = copyTemplet.getPackageId();
    	}
		AtomActivityInstanceDto atomActivityInstance =
			activityInstanceDao.findAtomActivityInstance(processInstanceId,
				impl.getId(),packageId);
		// The record is created only on first use, so later calls for the same node reuse the
		// definition chosen then.
		if (atomActivityInstance == null) {//需要开始的atom流程
			String processDefineId = "";
			if (impl.getNodeType().equalsIgnoreCase("DataDriver")) {
				processDefineId = copyTemplet.getPackageDefineId();
			} else {
				// AtomFlow nodes use the definition active now for the node's atom-flow id.
				ProcessDefinitionDto fdto = new ProcessDefinitionClient().
					selectActiveProcessDefinitionById(
						impl.getExAtomFlowId(),
						new Date());
				processDefineId = fdto.getPackageDefineId();
				packageId = fdto.getPackageId();
			}
			atomActivityInstance = new AtomActivityInstanceDto(impl.
				getName(),
				impl.getId());
			atomActivityInstance.setProcessDefineId(processDefineId);
			atomActivityInstance.setProcessInstanceId(Long.valueOf(
				processInstanceId));
			atomActivityInstance.setPackageId(packageId);
			activityInstanceDao.createAtomActivityInstance(atomActivityInstance);
		}
		WorkflowProcess atomProcess =
			ProcessDefinitionRepository.
			singleton().findProcessDefinitionById(atomActivityInstance.
			getProcessDefineId());
		if (atomProcess == null)
		{
			WMError error = new WMError("workflowerr-0043");
			throw new WMWorkflowException(error);
		}
		return atomProcess;
    }
	

	

	private AtomActivityContext executeAtomStart (Activity atomStartActivity,
		                                          ActivityInstanceDto tmpAtomStartInstance,
		                                          Activity atomDefinition, 
		                                          ProcessInstanceDto processInstance) 
		                     throws WMWorkflowException, ProcessDefinitionException, UOSException
	{
		// Enters an atom sub-process from its node. It follows the first transition out of the
		// atom's start: a Finish target leaves at once through executeAtomEnd; otherwise, if the
		// condition holds, instances are created for the target and tagged with the atom record. A
		// false condition is workflowerr-0098.
		String processInstanceId = processInstance.getProcessInstanceId().toString();
		ProcessDefinitionDto procDefDto = null;
		if(atomDefinition.getNodeType().equalsIgnoreCase("DataDriver"))
		{
			com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient procDefClient = 
				new com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient();
			
			String procDefId[] = procDefClient.findProcessDefinitionIdNEW(null, processInstance.getProcessInstanceId(), Long.valueOf(atomDefinition.getExTacheId()), null);
			
			// A single matching definition is passed on so findAtomProcessDefinition need not
			// search again; no match is workflowerr-0098.
			if(procDefId.length == 1)
			{                                      	
				procDefDto = procDefClient.selectProcessDefinitionById(procDefId[0]);
			}
			else if(procDefId.length <= 1)
			{
				String msg = new StringBuffer().append("Can not found atom activity in process ").
		        append(processInstance.getName()).
		        append(" and current activity is ").append(atomStartActivity.getName()).toString();
				throw new WMWorkflowException(new WMError("workflowerr-0098"), new Exception(msg));
            }
														
		}
		
		/** 找某一原子流程定义 */
		WorkflowProcess atomProcess = findAtomProcessDefinition(atomDefinition, processInstanceId, procDefDto);
		// Only the first transition out of the atom's start is used.
		Transition tmpTransition = (Transition)atomProcess.getStartActivity().getEfferentTransitions().get(0);
		                             
		Condition condition = tmpTransition.getCondition();            
       
		Activity targetActivity = tmpTransition.getToActivity();
		/** 如果原子流程开始后直接到Finish */
		if(targetActivity.getNodeType().equalsIgnoreCase("Finish"))
		{
			return executeAtomEnd(atomStartActivity, tmpAtomStartInstance, atomDefinition, processInstance); /** 继续走下一个活动 */
		}
		/** 正常路由 */
		else if(this.calculateCondition(processInstanceId, condition, atomProcess) == true)
		{
			/** 创建待审批实例 */
			Collection tmpCollection = 
				this.findCreateActivityInstances (tmpAtomStartInstance, targetActivity, processInstance, null);
			
			/** 将新建的实例关联到原子活动实例 */
			AtomActivityInstanceDto atomActivityInstanceDto = 
				activityInstanceDao.findAtomActivityInstance(processInstanceId, atomDefinition.getId(), null);
			// The atom record was created by findAtomProcessDefinition above, so it is expected
			// here.
			if(atomActivityInstanceDto == null)
			{
				String msg = new StringBuffer().append(processInstance.getName()).
				append("中没有找到").append(atomDefinition.getName()).append("的实例数据").toString();
				throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
			}
			
			Iterator tmpIter = tmpCollection.iterator();
			Collection foundActivityInstances = new ArrayList(1);
			
			while(tmpIter.hasNext())
			{
				// Tagging lets later routing resolve these instances in the atom definition.
				ActivityInstanceDto tmpInstance = (ActivityInstanceDto)tmpIter.next();
				tmpInstance.setAtomActivityInstanceId(atomActivityInstanceDto.getId()); 
				tmpInstance.setAtomActivityDefinitionId(atomActivityInstanceDto.getActivityDefinitionId());
				activityInstanceDao.updateActivityInstance(tmpInstance);
				foundActivityInstances.add(tmpInstance);
			}
			return new AtomActivityContext(targetActivity, foundActivityInstances, null);
		}  
	
		// Reached only when the start transition's condition is false.
		String msg = new StringBuffer().append("Can not found next activity in process ").
        append(processInstance.getName()).
        append(" and current activity is ").append(atomStartActivity.getName()).toString();
		throw new WMWorkflowException(new WMError("workflowerr-0098"), new Exception(msg));
	}

	private AtomActivityContext executeAtomEnd (Activity atomStartActivity, 
		                                        ActivityInstanceDto tmpAtomStartInstance,
		                                        Activity atomDefinition, 
		                                        ProcessInstanceDto processInstance)
	       throws WMWorkflowException, ProcessDefinitionException, UOSException
	{
		// Leaves an atom through the first outgoing transition of its node in the outer
		// definition. If the condition holds, an atom target chains into executeAtomStart with
		// this transition recorded, and any other target gets instances found or created; a false
		// condition is workflowerr-0098.
		String processInstanceId = processInstance.getProcessInstanceId().toString();
		WorkflowProcess processDefinition = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
		Transition tmpTransition = (Transition)atomDefinition.getEfferentTransitions().get(0);
      
		Condition condition = tmpTransition.getCondition();

		Activity targetActivity = tmpTransition.getToActivity();

		if(this.calculateCondition(processInstanceId, condition, processDefinition) == true)
		{
			AtomActivityContext  atomContext = null;
			/** 如果是Atom，则找到下一个Atom开头的活动 */
			if(targetActivity.getNodeType().equalsIgnoreCase("AtomFlow") || targetActivity.getNodeType().equalsIgnoreCase("DataDriver"))
			{
				atomContext = executeAtomStart(atomStartActivity, tmpAtomStartInstance, targetActivity, processInstance);
				atomContext.transition = tmpTransition;
			}
			else
			{
				/** 创建待审批实例 */
				Collection tmpCollection = 
					this.findCreateActivityInstances (tmpAtomStartInstance, targetActivity, processInstance, null);
				atomContext = new AtomActivityContext(targetActivity, tmpCollection, tmpTransition);
			}
			return atomContext;
		}

		String msg = new StringBuffer().append("Can not found next activity in process ").
        append(processInstance.getName()).
        append(" and current activity is ").append(atomStartActivity.getName()).toString();
		throw new WMWorkflowException(new WMError("workflowerr-0098"), new Exception(msg));
	}

	private AtomActivityContext getAtomFromActivity(ActivityInstanceDto activityInstanceDto, ProcessInstanceDto processInstance, 
		                              Activity targetActivity)
				throws WMWorkflowException, UOSException
	{
        // Finds the activity before an atom boundary for reverse routing. With a null target, the
        // instance's atom node in the outer definition is taken and its first incoming transition
        // gives the predecessor, also returned as the transition. An atom predecessor is replaced
        // by the last activity run inside it.
        Transition transition = null;
        /** 取目标活动本身 */
		if(targetActivity == null)
		{
			WorkflowProcess srcProcessDef = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());

			targetActivity = srcProcessDef.getActivityByID(activityInstanceDto.getAtomActivityDefinitionId());
			
			if(targetActivity == null)
			{
				String msg = new StringBuffer().append("在").
		        append(processInstance.getName()).
		        append("中没有找到").append(activityInstanceDto.getAtomActivityDefinitionId()).append("的原子活动定义").toString();
				
				throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
				
			}
			transition = (Transition)targetActivity.getAfferentTransitions().get(0);
			
			targetActivity = transition.getFromActivity();
		}
		
		//获取原子真实后面执行的活动
		if((targetActivity.getNodeType().equals("AtomFlow")) ||
			(targetActivity.getNodeType().equals("DataDriver")))
		{
			targetActivity =  getLastActivityInAtomProcess(processInstance.getProcessInstanceId().toString(), targetActivity);
		}
		
		return new AtomActivityContext(targetActivity, null, transition);	
	}

	private Activity getTargetActivityInAtomProcess(String targetActivityId, String processInstanceId) throws WMWorkflowException, UOSException
    {
		// Used when the target id is missing from the main definition: the first completed live
		// instance of it must belong to an atom, and its activity is returned from the atom
		// definition.
		Collection coll = 
			this.findActivityInstancesByState(processInstanceId, targetActivityId, String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT),
				  "1");
       
		ActivityInstanceDto tmpActivityInstance = (ActivityInstanceDto)coll.iterator().next();          
       
		if(tmpActivityInstance.getAtomActivityInstanceId() == null)
        {
            throw new WMWorkflowException(new WMError("workflowerr-0076")); /** 获取目标活动定义失败 */
        }
        /** 取目标原子活动本身 */
        Activity atomActivity = getAtomActivityByActivityInstance (tmpActivityInstance);
        /** 原子活动没有找到 */
        if(atomActivity == null)
        {
        	String msg = new StringBuffer().append("在").
    		append("processInstanceId=").append(processInstanceId).
    	    append("中没有找到目标节点").append(targetActivityId).append("的实例数据").toString();
    	   throw new WMWorkflowException(new WMError("workflowerr-0095"), new Exception(msg));
        }       

        return atomActivity;
    }

    /**
     * Returns the activity just before the first end activity of the atom's definition, the source
     * of that end's first incoming transition. The atom must already have run, or workflowerr-0076
     * is thrown.
     */
    private Activity getLastActivityInAtomProcess(String processInstanceId, Activity currentActivity) throws WMWorkflowException, UOSException
    {
        /** 先取出原子运行上下文 */
        AtomActivityInstanceDto atomActivityInstance = 
        	activityInstanceDao.findAtomActivityInstance(processInstanceId, currentActivity.getId(), null);
        
        /** 根本就没有执行过 */
        if(atomActivityInstance == null)
        {
        	String msg = new StringBuffer().append("在").
    		append("processInstanceId=").append(processInstanceId).
    	    append("中没有找到").append(currentActivity.getName()).append("的实例数据").toString();
    	   throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
        }
        WorkflowProcess processDefinitionDto = ProcessDefinitionRepository.singleton().findProcessDefinitionById(atomActivityInstance.getProcessDefineId());

        Activity tmpEndActivity = processDefinitionDto.getActivityByID
        	( ((ExEndOfWF)processDefinitionDto.getExEndOfWFs().getExEndOfWFs().get(0)).getValue());

		return ((Transition)tmpEndActivity.getAfferentTransitions().get(0)).getFromActivity();
    }

	/**
	 * 根据原子活动实例找到原子活动.
	 * 
	 * @param activityInstance 输入的原子活动实例
	 * @return Activity 返回相应的原子活动
	 */
	private Activity getAtomActivityByActivityInstance(ActivityInstanceDto activityInstance) throws WMWorkflowException, UOSException
    {
		// Returns null for instances outside an atom; callers check isInAtomActivity first.
		boolean ret = this.isInAtomActivity(activityInstance);       
        if(ret == false) return null;

        AtomActivityInstanceDto atomActivityInstance = 
        	this.getAtomActivityInstance(activityInstance.getAtomActivityInstanceId());
        
        if(atomActivityInstance == null)
        {
        	String msg = new StringBuffer().append("在").
    		append("processInstanceId=").append(activityInstance.getProcessInstanceId()).
    	    append("中没有找到ID为").append(activityInstance.getAtomActivityInstanceId()).append("的实例数据").toString();
    	   throw new WMWorkflowException(new WMError("workflowerr-0076"), new Exception(msg));
        }
        
        // The definition comes from the atom record, so the same activity id can resolve
        // differently in different processes.
        WorkflowProcess atomProcessDefinition = ProcessDefinitionRepository.singleton().findProcessDefinitionById(atomActivityInstance.getProcessDefineId());  

        return atomProcessDefinition.getActivityByID(activityInstance.getActivityDefinitionId());
    }

	/**
	 * 判断此待审批实例是否属于一个原子活动.
	 * 
	 * @param activityInstance 传入的待审批实例
	 * @return boolean 如果属于返回true，否则返回false
	 */
	private boolean isInAtomActivity(ActivityInstanceDto activityInstance)
	{
 		try
		{
			// An atom id of 0 counts as none, the same as null.
			if((activityInstance.getAtomActivityInstanceId() == null)||
			(activityInstance.getAtomActivityInstanceId().longValue() == 0))
			{
				return false;
			}
				return true;
				
		}
		catch(Exception ex)
		{
			return false;
		}
	}
    /**
     * 根据一组待审批部件列表取一个最早的待审批部件
     * @param processInstanceId
     * @param activityInstanceIds
     * @return
     * @throws WMWorkflowException
     * @throws UOSException
     */
       
    public String getFirstActivityByIds(String processInstanceId, String[] activityInstanceIds) throws WMWorkflowException,UOSException
    {
        //如果没有下一待审批活动，返回null
    	if(null == activityInstanceIds || activityInstanceIds.length == 0) 
        {
        	// A null or empty list gives null, and a single id is returned without any lookup.
        	return null;
        }
            
        if( activityInstanceIds.length== 1 )
            return activityInstanceIds[0];
        
        // Returns the id nearest the start of the process, measured by the walk in
        // getActivityIndexFromCurrentActivity; the ids are matched against activity definition
        // ids. For example distances X=3 and Y=2 give Y, and ids never reached are ignored.
        String firstActivityId = null; //最早的待审批节点
    
        /** 存储目标节点和用于判断节点距离的标志 */ 
        Map targetActivityIds = new java.util.HashMap();
        /** 校验后的结果存储 */ 
        Map foo = new java.util.HashMap();
        
        for(int i=0 ; i< activityInstanceIds.length; i++)
        {
            targetActivityIds.put(activityInstanceIds[i], activityInstanceIds[i]);
        }

        try
        {
        	ProcessInstanceDto processInstance = this.getProcessInstance(processInstanceId);
            if (processInstance == null)
            {
            	throw new WMWorkflowException(new WMError("workflowerr-0069"));
            }
            
			WorkflowProcess wfprocess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processInstance.getProcessDefineId());
            if (wfprocess == null)
            {
            	throw new WMWorkflowException(new WMError("workflowerr-0029"));
            }
            
            /** 从开始活动找到目标活动的节点 */
            this.getActivityIndexFromCurrentActivity(wfprocess, processInstanceId, 
            		wfprocess.getStartActivity(), targetActivityIds, foo, 0);
         
            // 10000 is the starting value for the smallest distance; an id never reached leaves
            // firstActivityId null.
            int firstActivityFlag = 10000;
            for(int i=0 ; i< activityInstanceIds.length; i++){
                String activityIdIndex = (String)foo.get(activityInstanceIds[i]);
                if(activityIdIndex != null){ 
                    int index = Integer.parseInt(activityIdIndex);
                    if(index < firstActivityFlag) { 
                        firstActivityFlag = index;
                        firstActivityId = activityInstanceIds[i]; 
                    }
                }
            }
            return firstActivityId; 
           
        }
        
        catch(WMWorkflowException wmwe)
        {
        	
           saveExceptionLog(wmwe, processInstanceId, null, null);
           throw wmwe;            
        }
        catch(UOSException e)
        {
          
            saveExceptionLog(e, processInstanceId, null, null);
            throw e;
            
        }
    }
    
    
	/**
	 * 根据输入的目标节点返回其在流程实例中的次序.
	 * 
	 * @param wfProcess 输入的流程定义
	 * @param procInstId 输入的流程实例ID
	 * @param currentActivity 输入的当前节点
	 * @param targetActivityIds 输入的目标节点，找到的节点会被移除
	 * @param resultList 输出的表示目标节点在流程中次序的结果
	 * @param distance 内部次序表示
	 */
	private void getActivityIndexFromCurrentActivity(WorkflowProcess wfProcess,
		String procInstId, Activity currentActivity, 
		Map targetActivityIds, 
		Map resultList,
		int distance) throws WMWorkflowException, UOSException
	{	   
	        // Depth-first walk over outgoing transitions in which the distance grows by one per
	        // step. Each target id reached is stored with its distance and removed from
	        // targetActivityIds, and the walk stops once none remain. resultList also holds
	        // scratch keys for Parallel and Relation pairs.
	        String model = null;            
            // Entering a Parallel stores its paired Relation id as a marker that branches are
            // still open.
            if(currentActivity.getNodeType().equals("Parallel"))
            {            	
            	model = wfProcess.getActivityPairs().getRelationAID(currentActivity.getId());
            	resultList.put(model, model);
            }
            int baseDistance = distance;
            distance++;
            
            
            List efferentTrs = currentActivity.getEfferentTransitions();
	        Iterator efferentTrsIt = efferentTrs.iterator();
	        
	        int eftTransitonCount = 0;
	        
	        while(efferentTrsIt.hasNext())
	        {
	        	// Before the last branch the marker is removed, so only that branch continues past
	        	// the Relation.
	        	if((model != null) && eftTransitonCount == (currentActivity.getEfferentTransitions().size() - 1))
	        		resultList.remove(model);
	        	
				Transition efferentTransition =(Transition)efferentTrsIt.next();	 
				Activity tmpActivity =  efferentTransition.getToActivity();
				   
		//开始情况下回遍历整个流程							
			if(tmpActivity.getNodeType().equals("Finish"))     
			{ 			
				// A Finish target ends the loop over the current node's remaining transitions.
				break; //break过后循环体已经执行完毕，等同于return，不再continue了
			} 
            else if(tmpActivity.getNodeType().equals("Relation"))
			{	
            	/** 带下标的是先遍历到上半场,表示离开始可能更远 */ 
            	String tmpValue = 
            		(String)resultList.get(tmpActivity.getId()+"_index");
                /** 表示遍历两次了 */  
            	if(resultList.containsKey(tmpActivity.getId()))
                {  
                	// An earlier branch records the larger of its distance and any stored one
                	// under id_index and stops at the Relation.
                	if(tmpValue == null || distance > Integer.parseInt(tmpValue))
                	{
                        /** 存放的是下半场的结果的大值，因为所有分支上下半场是
                         * 对应的,所以可以保证是从大的上半场才执行后续操作 */ 
                		resultList.put(tmpActivity.getId()+"_index", String.valueOf(distance)); 
                	}
                    break;  
                }  
				/** 取已记录的较大距离继续遍历 */ 
				else  
				{  
					// The last branch continues past the Relation at the largest distance any
					// branch recorded; for example branches of length 2 and 4 continue at 4.
					if((tmpValue != null)&&(distance < Integer.parseInt(tmpValue))) distance = Integer.parseInt(tmpValue);  
					resultList.remove(tmpActivity.getId()+"_index");  
				}  
			}
			else if (tmpActivity.getNodeType().equals("AtomFlow") || tmpActivity.getNodeType().equals("DataDriver"))
			{
				// An atom node is searched on its own with a copy of the targets; only the nearest
				// target found inside is recorded, at the atom's base distance plus its inner
				// distance.
				WorkflowProcess atomProcess = this.findAtomProcessDefinition(tmpActivity, procInstId, null);
                
				Map tmpTargetActivityIds = new HashMap();
				tmpTargetActivityIds.putAll(targetActivityIds);
				int tmpIndex = 10000;
				String activityId = null;
				
				Map foo = getActivityIndexFromAtom(atomProcess, 
						procInstId, tmpTargetActivityIds);
				
				// Every target found inside the atom is removed from the outer search, including
				// those not recorded.
				Iterator iter = targetActivityIds.keySet().iterator();
				while(iter.hasNext())
				{
					String tmpActivityId = (String)iter.next();
					String tmpValue = (String)foo.get(tmpActivityId);
					if(tmpValue != null)
					{
						if(Integer.parseInt(tmpValue) < tmpIndex)
						{
							activityId = tmpActivityId;
							tmpIndex = Integer.parseInt(tmpValue);
						}
						iter.remove();
					}
				}
				
				if(tmpIndex != 10000)
				{
					distance = baseDistance + tmpIndex;
					resultList.put(activityId, String.valueOf(distance));
				}
			}

			if(targetActivityIds.containsKey(tmpActivity.getId()))
			{
				resultList.put(tmpActivity.getId(), String.valueOf(distance));
				targetActivityIds.remove(tmpActivity.getId());
			}
			/** 当前目标数组中已经没有元素，不必再找了 */ 
			if(targetActivityIds.isEmpty()) return;
						
			// The walk continues from the target node with the current distance.
			getActivityIndexFromCurrentActivity(wfProcess, procInstId, tmpActivity,
			targetActivityIds, resultList, distance);				

			eftTransitonCount++;        
		}    
	}
		
	private Map getActivityIndexFromAtom(WorkflowProcess atomProcess, String processInstanceId, 
			Map targetActivityIds) throws WMWorkflowException, UOSException
	{
		// Each atom search starts from the atom's start at distance 0 with a fresh result map.
		int distance = 0;
		Map foo = new HashMap();
		this.getActivityIndexFromCurrentActivity(atomProcess, processInstanceId, atomProcess.getStartActivity(), 
				targetActivityIds, foo, distance);
		
		return foo;
	}	
	
    /**
     * 判断返回的待审部件中的满足条件的部件不在不可回撤节点位置的节点
     * 
     * @param instanceId 输入的流程实例ID
     * @param activitydefineid 输入的当前活动定义ID
     * @param activityIds 输入的待审部件的活动定义ID
     * @return Collection 不能回撤到的活动定义ID，全部可以时返回null
     * @exception WMWorkflowException 如果出现错误则抛该异常
     * @exception UOSException 如果出现错误则抛该异常
     */
    public Collection getCanNotReachActivityId(String instanceId, String activitydefineid, 
            String[] activityIds)
    throws WMWorkflowException,UOSException
    {   
    	// A target id counts as reachable when a completed instance of it lies on a forward path
    	// from a completed instance of activitydefineid; ids with no such instance are returned.
    	// With no completed instance of activitydefineid the method returns null, meaning none are
    	// rejected.
    	if(activityIds == null || activityIds.length == 0)
    	{
    		return null;
    	}
    
        Collection completedInstances = 
            findActivityInstancesByState(instanceId, activitydefineid, String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT),
            "1");   
        
        Collection targetActivityInstances = new LinkedList();
        for(int i=0; i<activityIds.length; i++)
        {
        	 targetActivityInstances.addAll(
            		 findActivityInstancesByState(instanceId, activityIds[i], String.valueOf(WMActivityInstanceState.CLOSED_COMPLETED_INT), 		    
            			"1"));
        }
        
     
        if(completedInstances.size() > 0) 
        {	
        	Iterator completedIter = completedInstances.iterator();
        	Collection idsCollection = new java.util.HashSet();
      
        	while(completedIter.hasNext()) 
       		{
        		ActivityInstanceDto tmpInstance = (ActivityInstanceDto)completedIter.next();	
        		Collection bfrIds = findCanRollbackActivityInstanceIds(tmpInstance.getId().toString(),
        			instanceId);	
        		Iterator coor = targetActivityInstances.iterator();
        		while(coor.hasNext())
        		{ 
        			ActivityInstanceDto tmpInstance1 = (ActivityInstanceDto)coor.next();
        			if(bfrIds.contains(tmpInstance1.getId().toString())) 
        			{
        				idsCollection.add(tmpInstance1.getActivityDefinitionId()); 
        				coor.remove();  
        			}
        		} 
        	
        	}
        	Collection errorIds = new java.util.HashSet();
        	for(int i=0; i<activityIds.length; i++)
            {
            	if(!idsCollection.contains(activityIds[i])) 
            		errorIds.add(activityIds[i]);
            }
            //如果没有错误的待审部件，返回null
            if(errorIds.isEmpty())
            	return null;
            return errorIds; 
        }
        return null;
    }
   
    /**
     * Backward tracer used by resumeProcessInstance to hold a join while any predecessor is still
     * open.
     */
    private class ActivityTracer{

        public ActivityTracer(){
        }

        public ActivityTracer(boolean z){
        }
    	  
        private void printCol(java.util.Collection c){
         
        }
        /**
        * 跟踪一个节点，判断其是否可执行。<P>
        *
        * @param enabledActivities 输出的仍处于Open状态的前置活动ID。
        * @param traces Strings表示已遍历过的活动ID。
        * @param procInstId 流程实例ID。
        * @param activity Activity表示要跟踪的活动。
        * @exception Exception 查询活动实例出错时抛出。
        * 
        */
       private void traceActivityForEnable(java.util.Collection enabledActivities,
        java.util.Collection traces, String procInstId,
         Activity activity) throws Exception{  
           
            /*先检查自己*/ 
           if(traces.contains(activity.getId()))
           {     
               // An activity already traced is not walked again, which stops cycles.
               return;
           }  
                
           // marked trace
           traces.add(activity.getId());  
          
          // Walks back over incoming transitions. A predecessor with an open instance is recorded
          // and ends this level. Predecessors whose instances are all closed are walked further
          // unless they are joins, and predecessors that never ran are walked through.
          List activities = activity.getAfferentTransitions();
          Iterator iter = activities.iterator();
           while(iter.hasNext())
            {
               Transition fromTransition = (Transition)iter.next();
               
               Activity fromActivity = fromTransition.getFromActivity();
               
               if(traces.contains(fromActivity.getId())) continue;  
               
               Collection foo = 
            	   findActivityInstances(procInstId,
                   fromActivity.getId());
               
               /** 如果前置对应的部件实例存在，则检查前置是不是处于Open状态*/
               if(foo.size() > 0) 
               {	
            	   Iterator tmpIt = foo.iterator();
                   while(tmpIt.hasNext())
                   {	
                       ActivityInstanceDto tmpInstance = (ActivityInstanceDto)tmpIt.next();  
                       // One open instance is enough to block the activity being traced.
                       if(tmpInstance.getState().isOpen())
                       {	
                           /** 前置活动的实例处于Open状态，则当前活动不可激活 */
                           enabledActivities.add(fromActivity.getId());
                           return;
                       }
                       /** 前置节点不是andjoinOr或orjoin时，继续向前跟踪 */    
                       if (isJoinAndOr(fromActivity) != true)
                       {
                           // A join predecessor stops the trace, since its own waiting is decided
                           // when it is enabled.
                           traceActivityForEnable(enabledActivities, traces, procInstId,
                                   fromActivity);
                       }  
                   }
               }  
               else {
            	   traceActivityForEnable(enabledActivities, traces, procInstId,
                           fromActivity);
               	}
           }       
        }

		
       /**
        * 判断一个Activity是否可激活。<P>
        *
        * @param procInstId processInstance表示要跟踪的流程实例。
        * @param activity Activity表示要跟踪的Activity。
        * @exception WMWorkflowException 如果activity为null或跟踪出错。
        * 
        */
        public boolean canEnableActivity(String procInstId, Activity activity) 
            throws WMWorkflowException{
            // True when the trace finds no open predecessor; a null activity is workflowerr-0041
            // and trace errors become workflowerr-0042.
            boolean result = true;
            if(activity == null)
                throw new WMWorkflowException(new WMError("workflowerr-0041"));
               
            List traces = new LinkedList();
            List enabledActivities = new LinkedList();
                                      
            try
            {
                traceActivityForEnable(enabledActivities, traces, 
                    procInstId, activity);
            }
            catch(Exception ex)
            {
            	throw new WMWorkflowException(new WMError("workflowerr-0042"), ex);
            }
 
            printCol(enabledActivities);  
                  
            if(enabledActivities.size() != 0) result = false;
           
            return result;
       }       
    }
}
