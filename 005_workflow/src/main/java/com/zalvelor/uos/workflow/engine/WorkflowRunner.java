package com.zalvelor.uos.workflow.engine;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.BusiObjIntf;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.StringUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.condition.Condition;
import com.zalvelor.uos.workflow.core.condition.Xpression;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.intf.WorkOrderCreater;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.WaitReportInOneLoop;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.statemanager.StateManager;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAO;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.naming.Context;

import org.apache.log4j.Logger;

public final class WorkflowRunner {
	/**
	 * Carries the enable decision and the work items created along the way.
	 */
	class ObjForEnableSyn {
		private boolean bCanEnabled = true;
		private Collection workItems = null;
		public ObjForEnableSyn() {bCanEnabled = true;}
	}
	private static Logger _logger = Logger.getLogger(WorkflowRunner.class);
	private final WMParticipant nowParticipant;
	private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
	private static WorkItemDAO workItemDao = WorkItemDAOFactory.getDAO();
	private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();
	private static TransitionInstanceDAO transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();

	private static String SUSPEND_NEED_SYN = null;
	private static String LOG_FILE_PATH = null;

	private StateManager stateManager;
	private Boolean isSynCommand;

	private static IOMOrderEngineClient orderEngine = null;
	private static WorkOrderCreater workOrderCreater = null;

	public static final String PROCESSSTATECHANGER = "java:comp/env/ejb/ProcessStateChanger";
	public static final String ORDERSYNCHRONIZER = "java:comp/env/ejb/OrderSynchronizer";
	public static final String WORKORDERCREATER = "java:comp/env/ejb/WorkOrderCreater";
	
	static{
		try {
 			orderEngine =  new IOMOrderEngineClient();
 		} catch (Exception e) {
 			_logger.error("new IOMOrderEngineClient error:"+e.getMessage()); 			
 			e.printStackTrace();
 		}
	}

	public WorkflowRunner(WMParticipant nowParticipant, Boolean isSynCommand) throws UOSException{
		 this.nowParticipant = nowParticipant;
		 this.isSynCommand = isSynCommand;
		 stateManager = new StateManager();
	}

	/**
	 * Looks up a class name bound in JNDI under the given name and resolves it through
	 * ExecutionSerializer. It then creates the class with its no-arg constructor. Any failure
	 * becomes a SystemException that carries only the message.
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
	 * Removes entries in place through the iterator, so the collection's iterator must support
	 * remove. Dropped are state 3, state 1 when isNeedSYN() holds, and any instance for which
	 * getActReverse returns non-blank text.
	 */
	private void shrinkActivityInstances(Collection activityInstances) throws UOSException{		
		for(Iterator it=activityInstances.iterator(); it.hasNext(); ) {
			ActivityInstanceDto ai = (ActivityInstanceDto)it.next();
			if ( ai.getState().intValue() ==  3 ) {
				it.remove();
			} else {
				if (ai.getState().intValue() == 1 && isNeedSYN()){
					it.remove();
				}else{
					String bRollback = ProcessDataExp.getActReverse(null, LongUtils.valueOf(ai.getId().toString()));
					if(bRollback != null && bRollback.trim().length() > 0){
						it.remove();
					}
				}
			}
		}
	}

	public void reportProcessFromErrToNormal(Long lProcessId) throws UOSException{				
		orderEngine.reportProcessState(lProcessId, "", 4);
	}
	
	/**
	 * Decides whether this activity instance may be enabled now, given the group rules that tie it
	 * to activities of other process instances. Only "Tache" nodes listed and valid in the matrix
	 * are checked. Every other node is enabled at once. When the rules are met, related instances
	 * in state 0 are enabled too, and all resulting work items are returned together.
	 */
	private ObjForEnableSyn enableSyn(Activity activity, ProcessInstanceDto processInstanceDto, 
			ActivityInstanceDto enableActivityInstance, WaitReportInOneLoop isWaitReportInOneLoop, boolean isBeginSyn,boolean isWaiting) 
	throws WMWorkflowException, UOSException {

		ObjForEnableSyn objEnableSyn = new ObjForEnableSyn();
		// Stays true when no matrix or rule applies.
		boolean bCanEnabled = true;
		Collection workItems = new ArrayList();
		// enable synchronously
		Long nowProcessInstanceId = processInstanceDto.getProcessInstanceId();		
		if ( "Tache".equals(activity.getNodeType()) ) {// add only for related to tache activity
			GroupRuleMatrix processMatrix = GroupRuleInstanceRepository.getMatrixByPID(nowProcessInstanceId);
			boolean bNeedSyn = isNeedSYN();
			if ( processMatrix != null){
				// -1 means this activity has no entry in the matrix.
				int nowIndex = processMatrix.getOrder(nowProcessInstanceId, activity.getId());
				if ( nowIndex != -1 && processMatrix.isValidity(nowProcessInstanceId,activity.getId()) ) {
					// judge if can enable now, if not, return 
					Collection mustToRunActivities = new ArrayList();
					ActivityInstanceDto mustToRunAi = null;
					for ( int j= 0; j < processMatrix.getSize(); j++){
						String nowOrate = processMatrix.getState(nowIndex, j);
						if ( nowOrate != null && processMatrix.isValidity(j)) {
							if  ( nowOrate.equalsIgnoreCase("001")){
								String nowPID = processMatrix.getProcessInstanceId(j).toString();
								ProcessInstanceDto relatedProcessInstanceDto = getProcessInstance(nowPID);
								// A closed related process never blocks.
								if ( relatedProcessInstanceDto.getState().isClosed()) continue;// if is closed, not effect
								String relatedActivityId = processMatrix.getActivityId(j);
								Collection aiDtos = findActivityInstancesByState(nowPID,relatedActivityId,null,
										"1");
								shrinkActivityInstances(aiDtos);

								// No live related instances left after shrinking means the rule
								// cannot be met yet.
								if ( aiDtos.size() <=0 ){
									bCanEnabled = false;
								}
								else if (relatedProcessInstanceDto.getState().intValue() ==  9) {
									bCanEnabled = ! willBackoutActivityInstance(relatedProcessInstanceDto, aiDtos);
								}
								else {
									// For "001" the suspension check applies only when isNeedSYN()
									// holds. "002" below always checks it.
									if ( bNeedSyn ) bCanEnabled = !isSuspend(relatedProcessInstanceDto); //同步暂定情况下, 要判断被影响的WF定单暂停标识
									if ( bCanEnabled ) {
										ActivityInstanceDto runningAi = null;
										for (Iterator it=aiDtos.iterator();it.hasNext();) {
											// Only state 0 instances are queued. They are enabled
											// only after every column has passed.
											if ((runningAi = (ActivityInstanceDto)it.next()) != null && runningAi.getState().intValue()==0 ) {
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
										// Every related instance must be closed. One open instance
										// blocks.
										if ( !ai.getState().isClosed()) {bCanEnabled = false;break;}
									}

									if ( bCanEnabled ){
										if (relatedProcessInstanceDto.getState().intValue() ==  9) {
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
						// The first blocking column ends the scan. Instances collected from
						// earlier columns are then dropped, because the method returns without
						// enabling them.
						if ( bCanEnabled == false ) break;
					}
					// Blocked. The method returns early, so enableActivityInstance is not enabled
					// and the sync count release at the end of the method is skipped. A sync
					// command (isSynCommand true) changes nothing here. Otherwise the instance
					// goes back from state 1 to 0, the process gains one sync count unless this
					// call is itself a resume, and state 9 is reported unless the caller is
					// already waiting.
					if ( !bCanEnabled) {
						// no, enable failed.
						if ( isSynCommand != null && isSynCommand) {
							//non care this sync command
						}						
						else {
							// turn back to waiting when system think can submitting
							if ( enableActivityInstance.getState().intValue() == 1)
								DAOUtils.executeUpdate(null,
										"update uos_activityinstance set state=0 where activityinstanceid=?",
										new Object[] {enableActivityInstance.getId()});

							// Always true here, since the outer check already matched "Tache".
							if (activity.getNodeType().equalsIgnoreCase("Tache"))
								isWaitReportInOneLoop.setIsWaitReportInOneLoop(true);
							if ( ! isBeginSyn) // means inc sync number
								processInstanceDao.addProcessInstanceSynCount(nowProcessInstanceId.toString());
							// syn waiting processinstance
							if ( ! isWaiting )
							orderEngine.reportProcessState(nowProcessInstanceId,"", 9);
						}
						objEnableSyn.bCanEnabled = bCanEnabled;
						objEnableSyn.workItems = workItems;
						return objEnableSyn;
					} else {
						// ok, do enable.
						// find other waited Tache nodes to notify enable transition instances
						if ( mustToRunActivities.size() > 0 ){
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
								if ( isInAtomActivity(mustToRunAi)) {
									nextActivity = getAtomActivityByActivityInstance(mustToRunAi);
								} else {
									nextActivity = (Activity)relatedProcess.getActivityByID(mustToRunAi.getActivityDefinitionId() );
								}
								
								// The count is lowered before isCanReportToNomal so that check
								// sees this release. Only then are the flag zeroed and state 10
								// reported.
								processInstanceDao.minusProcessInstanceSynCount(processInstanceId.toString());
								workItems.addAll(enableActivityInstance(nextActivity,
										mustToRunProcessInstanceDto,
										mustToRunAi));
								if ( processInstanceDao.isCanReportToNomal(processInstanceId.toString())) {
									processInstanceDao.zeroProcessInstanceIsSyn(processInstanceId.toString());
									orderEngine.reportProcessState(processInstanceId,"", 10);
								}
							}
						}
					}//end else, when canbeenable = true
				} // end if , for index not equal -1
			} // end if , for processMatrix == null
		} // end if for Tache

		// Releases the sync count that the blocked branch added when this instance was first held
		// back, so the two stay paired. A null isSynCommand counts as false.
		if ( !( isSynCommand != null && isSynCommand) && isBeginSyn)  {
			processInstanceDao.minusProcessInstanceSynCount(nowProcessInstanceId.toString());
			if ( processInstanceDao.isCanReportToNomal(nowProcessInstanceId.toString())) {
				processInstanceDao.zeroProcessInstanceIsSyn(nowProcessInstanceId.toString());
				orderEngine.reportProcessState(nowProcessInstanceId,"", 10);
			}
		}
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
	 * True only when exactly one matching order row is counted. Zero or several rows return false.
	 * A query failure is logged and treated as not suspended, so the flow keeps moving.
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
	 * Called when this Tache's condition is false. The entry is marked invalid first, and then the
	 * column nowIndex is scanned (the transpose of the row that enableSyn reads). This finds
	 * activities ruled by this one and re-runs enableSyn for their state 0 instances as a resume.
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
				processMatrix.setValidity(nowProcessInstanceId,activity.getId(),false);
				for ( int j= 0; j < processMatrix.getSize(); j++){
					String nowOrate = processMatrix.getState(j, nowIndex);
					if ( nowOrate != null && processMatrix.isValidity(j)) {
						String nowPID = processMatrix.getProcessInstanceId(j).toString();
						ProcessInstanceDto relatedProcessInstanceDto = getProcessInstance(nowPID);
						// Related processes in state 9, or already closed, are left alone.
						if ( relatedProcessInstanceDto.getState().intValue() ==  9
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
						nextActivity = (Activity)relatedProcess.getActivityByID(relatedActivityId);
						Collection aiDtos = findActivityInstancesByState(nowPID,relatedActivityId,String.valueOf(0),
								"1");
						WaitReportInOneLoop isWaitReportInOneLoop = new WaitReportInOneLoop(false);
						for (Iterator it=aiDtos.iterator();it.hasNext();){
							ActivityInstanceDto ai = (ActivityInstanceDto)it.next();
							// An atomic activity is resolved once, from the first instance that
							// needs it, and reused for the rest.
							if ( nextActivity == null && isInAtomActivity(ai)) {
								nextActivity = getAtomActivityByActivityInstance(ai);
							}
							workItems.addAll( enableSyn(nextActivity,
									relatedProcessInstanceDto,
									ai,isWaitReportInOneLoop,
									true, false).workItems
							);
						}
						// enableSyn already reports state 9 for each blocked instance. This
						// reports it once more for the related process, but only when it had more
						// than one instance and at least one was held back.
						if ( aiDtos.size() > 1 && ( isSynCommand == null || !isSynCommand) && 
								isWaitReportInOneLoop.getIsWaitReportInOneLoop())
							orderEngine.reportProcessState(Long.valueOf(nowPID),"", 9);
					}
				}
			}
		}
		return workItems;
	}
	/**
	 * Like enableSynForConditionFalse, but only "002" columns are followed, the matrix is not
	 * changed, and closed or state 9 processes are not skipped. The related process data is parsed
	 * before its definition is loaded.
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
					// The null check on nowOrate must come first, because getState is read again
					// for the comparison.
					if ( nowOrate != null && processMatrix.isValidity(j) && processMatrix.getState(j, nowIndex).equalsIgnoreCase("002")) {
						String nowPID = processMatrix.getProcessInstanceId(j).toString();
						String relatedActivityId = processMatrix.getActivityId(j);

						ProcessInstanceDto relatedProcessInstanceDto = getProcessInstance(nowPID);
						try     {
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
						nextActivity = (Activity)relatedProcess.getActivityByID(relatedActivityId);
						Collection aiDtos = findActivityInstancesByState(nowPID,relatedActivityId,String.valueOf(0),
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
						if ( aiDtos.size() > 1 && ( isSynCommand == null || !isSynCommand) && 
								isWaitReportInOneLoop.getIsWaitReportInOneLoop())
							orderEngine.reportProcessState(Long.valueOf(nowPID),"", 9);
					}
				}
			}
		}
		return workItems;
	}

	/**
	 * A null condition or a blank first expression counts as true. Only the first Xpression is
	 * used. Each {name} becomes the Boolean result of the named bean shell script, called with the
	 * process instance id. For example, "{A}与{B}" with A true and B false becomes "true() and
	 * false()".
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
				String className = strExpress.substring(beginIndex, endIndex);
				Object result = null;
				try {
					BusiObjIntf condSvc = new BusiObjIntf();
					Class[] classes = new Class[] {String.class};
					Object[] paramsValue = new Object[] {nowProcessInstanceId};
					result = condSvc.beanShellDealByName(className, classes, paramsValue);
					// A script result that is not a Boolean fails this cast and is rethrown as
					// WMWorkflowException.
					String newStrExpress = (((Boolean)result).toString()).trim()+"()";

					// Replaces every occurrence of the same {name}, so each script runs once per
					// distinct name.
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
			strExpress = strExpress.replaceAll("与"," and ").replaceAll("或"," or ");
		}
		calculate = condition==null || strExpress.trim().length() == 0 ?
				true :
				ProcessDataExp.evaluateXpression(null, LongUtils.valueOf(nowProcessInstanceId),
				strExpress,process);
		return calculate;
	}
	/**
	 * Error 0043 is raised if the definition is missing, and 0075 if it has no exception target.
	 * An empty target id is returned as null.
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
}
