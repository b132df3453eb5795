package com.zalvelor.uos.workflow.engine;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.activity.Implementation;
import com.zalvelor.uos.workflow.core.activity.NoImplementation;
import com.zalvelor.uos.workflow.core.condition.Condition;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefinitionDto;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class WorkflowRunner {
    private static ActivityInstanceDAO activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
    private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();
    private static TransitionInstanceDAO transitionInstanceDao =
        TransitionInstanceDAOFactory.getDAO();
    private static String SUSPEND_NEED_SYN = null;
    private static String LOG_FILE_PATH = null;

    /**
     * Acts only when the transition is absent or its direction is 0. It finds the newest state-5
     * instance of the source activity's definition. It then tags every activity instance on the
     * transition-instance paths from that instance to activityInstance with transitionInstance's
     * id.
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
            // An empty result means there is no earlier state-5 instance of that definition, so
            // nothing is tagged.
            if ("".equalsIgnoreCase(toActivityInsId)) {
                return;
            }
            //补偿情况下  若toActivity不是  退回到的act就不修改
            if (transition == null) {
                // With no transition, the tagging goes ahead only if activityInstance is reachable
                // forward from the found instance through recorded transition instances.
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
            // The forward walk from the found instance is intersected with the backward walk from
            // activityInstance. This keeps only transition instances on paths joining the two, so
            // side branches drop out. Example: A->B, B->C, B->D, start A, current C. Forward gives
            // {A->B, B->C, B->D} and backward gives {B->C, A->B}, so the source ids are A and B.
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
            // Any non-empty tag set here makes findMustRollBackActIns exclude that instance later.
            for (int i = 0; i < actIDS.length; i++) {
                ProcessDataExp.setActRollbackTranIns(null,
                                                     LongUtils.valueOf(actIDS[i]),
                                                     transitionInstance.getId());
            }
        }
    }

    /**
     * Returns the state-5 instances of the definition that carry no rollback transition tag. The
     * cast requires findActivityInstancesByState to return an ArrayList.
     */
    private Collection findMustRollBackActIns(String processInstanceId,
                                              String activityDefinitionId) throws WMWorkflowException,
                                                                                  UOSException {
        ArrayList tempAct = new ArrayList();
        ArrayList result = (ArrayList)(findActivityInstancesByState(processInstanceId,
                                                                    activityDefinitionId,
                                                                    String.valueOf(5),
                                                                    "1"));
        // Walks backwards so remove(i) never shifts an index that has not yet been visited.
        for (int i = result.size() - 1; i >= 0; i--) {
            String tranInsId = ProcessDataExp.getActRollbackTranIns(null, ((ActivityInstanceDto)result.get(i)).getId());
            // Both null and empty count as untagged, so the instance is kept.
            if (tranInsId == null || "".equalsIgnoreCase(tranInsId)) {
                continue;
            }
            result.remove(i);
        }
        return result;
    }

    /**
     * For a Control source, this collects activities on the paths of the other outgoing
     * transitions whose condition is true, excluding the source. It then drops those transitions'
     * direct targets. For a Parallel source, it collects activities from the target up to the
     * paired sync activity, excluding that activity. Any other node type yields an empty
     * collection. Every failure surfaces as workflowerr-0019.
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
                    // The transition being taken is never part of the collection.
                    if (tran.equals(transition)) {
                        continue;
                    }
                    // A condition that throws is printed and treated as not met, so the other
                    // branches are still evaluated.
                    try {
                        if (calculateCondition(processInstanceId, condition, process)) {
                            postTranss.add(tran.getToActivity());
                            Collection agt =
                                getAllActivityBetweenTwoActivityId(process,
                                                                   tran.getFromActivity().getId(),
                                                                   tran.getToActivity().getId());
                            for (Iterator ia = agt.iterator(); ia.hasNext(); ) {
                                Activity ahdto = (Activity)ia.next();
                                // The contains check keeps the collection free of duplicates when
                                // branches share activities.
                                if (!agtc.contains(ahdto) && !fromAgt.equals(ahdto)) {
                                    agtc.add(ahdto);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Direct targets are removed only after all branches are gathered, so a target
                // reached through another branch's path is still removed.
                for (Iterator ib = postTranss.iterator(); ib.hasNext(); ) {
                    Activity tranimp = (Activity)ib.next();
                    if (agtc.contains(tranimp)) {
                        agtc.remove(tranimp);
                    }
                }
            } else if (fromAgt.getNodeType().equalsIgnoreCase("Parallel")) {
                // With no paired activity, the result stays empty.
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
        try {
            // Only errors with hand_flag 0, from a CompleteWorkitem command, on a work item in
            // state 4 qualify.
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
            // No matching error leaves every table untouched.
            if (list.size() <= 0) {
                return;
            }
            // Only the first row is used. The ids come back as strings and are parsed as Long, so
            // a non-numeric value throws and reaches the catch below.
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
            // The error is written to the exception log file before it is rethrown wrapped.
            saveExceptionLog(ex, null, null, null);
            ex.printStackTrace();
            throw new WMWorkflowException(ex);
        }
    }

    /**
     * Runs the process data repair first and the work item state repair after it.
     */
    public void repairProcessData4CompleteWorkItem_0054(String processInstanceId,String dispatchErrorId) throws
        WMWorkflowException, UOSException {
        repairProcessData(processInstanceId);
        repairWorkItemState(dispatchErrorId);
    }

    public void reportProcessState_nocommit(Long ProcessInstanceId,
                                            String path, int state) throws UOSException {
        try {
            // The engine class is resolved by name at run time, and a fresh instance comes from
            // its no-argument constructor on every call. The target method must take exactly
            // (Long, String, int), with a primitive int.
            Class engineClass = ExecutionSerializer.singleton().findDestClass("com.welvitor.iom.order.bl.OrderEngine");
            engineClass.
                getMethod("reportProcessState", new Class[]{Long.class, String.class, int.class}).
                invoke(engineClass.newInstance(), new Object[]{ProcessInstanceId, path, new Integer(state)});
        } catch (Exception e) {
            // Exceptions thrown by the engine arrive wrapped, so their message is taken from the
            // cause. Lookup failures without a cause produce an empty message.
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
        try {
            processInstanceDao.setProcessSign(activityInstanceId,
                                              workFolwSign);
        } catch (Exception ex) {
            ex.printStackTrace();
            _logger.error(ex.getMessage()) ;
            // Only the message is passed on; the original stack trace is not chained.
            throw new UOSException(null,ex.getMessage());
        }
    }

    private void insertRunLog(String processInstanceId,
                              String activityInstanceId, String workItemId,
                              String apiName, String params, String exMsg,
                              String flg) throws UOSException {
        _logger.error("pid=" + processInstanceId + "  aid=" +
                      activityInstanceId + "  runlog:" + apiName);
    }

    /**
        修复路由tranins的状态
     */
    private void repairRouteTrans(Activity activity, ActivityInstanceDto activityInstance, String processInstanceId) throws
        WMWorkflowException {
        Implementation impl = activity.getImplementation();
        if (impl == null || impl instanceof NoImplementation) {
            //查出此次路由点对应的活动出实例 是否存在多次路由的情况
            //如果多次路由，存在前一次tranins和当前tranins为toactins相同的情况，
            //修复此类问题引起的异常
            Collection acInst = (Collection)activityInstanceDao.findActivityInstances(processInstanceId,activity.getId(),String.valueOf(7),"1");
            if(acInst.size()>0){
                List actinst = new ArrayList(acInst);
                // The last element is taken as the previous routing, so the DAO's ordering decides
                // which instance that is.
                ActivityInstanceDto preAct = (ActivityInstanceDto)actinst.get(actinst.size()-1);//上一次路由活动实例
                Collection preTrans = (Collection)transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId,preAct.getId().toString());//上次路由的路由实例
                Collection curTrans = (Collection)transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId,activityInstance.getId().toString());//当前路由的路由实例
                //如果上一次路由的路由实例大于这次时（非正常流程）修复状态位
                if(preTrans.size()>curTrans.size()){
                    // Pairs with the same transition definition are removed from both sides. What
                    // remains in preTrans is what the current routing lacks.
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
                        // The old instance is archived before its copy is created, so it is no
                        // longer enabled once the copy exists.
                        oldRouteTrans.setState(WMTransitionInstanceState.ARCHIVED);
                        transitionInstanceDao.updateTransitionInstance(oldRouteTrans);//将上次的路由实例修改为归档
                        //新赋值
                        TransitionInstanceDto newRouteTrans =  (TransitionInstanceDto)oldRouteTrans.clone();
                        newRouteTrans.setToActivityInstanceId(activityInstance.getId());
                        // The id is cleared so the copy is not stored under the archived
                        // instance's id.
                        newRouteTrans.setId(null);
                        newRouteTrans.setState(WMTransitionInstanceState.ENABLED);
                        // The copy points at the current instance, enabled and marked as
                        // compensation.
                        newRouteTrans.setAction(WMTransitionInstanceAction.ACTION_COMPENSATE);
                        transitionInstanceDao.createTransitionInstance(newRouteTrans);
                    }
                }
            }
        }
    }

    /**
     * True when any activity instance in the given branch appears in the rollback-capable list of
     * any state-5 instance of the target activity. An empty branch or no such instance gives
     * false.
     */
    private boolean willBackoutActivityInstance(ProcessInstanceDto processInstance,
                                                Collection allActivityInstanceInCurrentPallelBrance) throws
        WMWorkflowException, UOSException {
        String targetActivityId = getTargetActivityId(processInstance);
        Collection rollbackAct = (Collection)findActivityInstancesByState(
                                                                          processInstance.getProcessInstanceId().toString(),
                                                                          targetActivityId,
                                                                          String.
                                                                          valueOf(5),
                                                                          "1");
        if (rollbackAct.size() > 0) {
            for (Iterator ratit = rollbackAct.iterator();
                 ratit.hasNext(); ) {
                ActivityInstanceDto radto = (ActivityInstanceDto)ratit.next();
                Collection canRoll = (Collection)findCanRollbackActivityInstanceIds(radto.getId().
                    toString(),
                    processInstance.
                    getProcessInstanceId().
                    toString());
                //检验当前并行分支中是否有活动实例属于可回退列表
                for (Iterator alt =
                             allActivityInstanceInCurrentPallelBrance.iterator();
                     alt.hasNext(); ) {
                    ActivityInstanceDto ald = (ActivityInstanceDto)alt.next();
                    // The rollback list holds ids as strings, so the comparison uses the string
                    // form.
                    if (canRoll.contains(ald.getId().toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The parameter is read once and cached statically, and later changes are not picked up. A
     * missing value or a failed lookup caches "", which means true. Only "N", in any case, turns
     * synchronisation off.
     */
    private boolean isNeedSYN() throws UOSException {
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
            	// Opened in append mode so earlier entries are kept.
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
			// Closing out also closes writer. The separate close covers the case where the
			// PrintWriter was never built.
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
    	String packageId = null;
    	if (impl.getNodeType().equalsIgnoreCase("DataDriver")) {//datadriver可以出多个流程,需要判定一下
			if (copyTemplet == null) {
				ProcessDefinitionClient pdClient = new ProcessDefinitionClient();
				String[] ids = pdClient.findProcessDefinitionIdNEW(null,Long.valueOf(processInstanceId),Long.valueOf(impl.getExTacheId()),null);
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
		// For nodes other than DataDriver, packageId is still null in this lookup.
		AtomActivityInstanceDto atomActivityInstance =
			activityInstanceDao.findAtomActivityInstance(processInstanceId,
				impl.getId(),packageId);
		// An atom instance is created only once per process instance, activity and package. Later
		// calls reuse its stored definition id even after a newer definition becomes active.
		if (atomActivityInstance == null) {//需要开始的atom流程
			String processDefineId = "";
			if (impl.getNodeType().equalsIgnoreCase("DataDriver")) {
				processDefineId = copyTemplet.getPackageDefineId();
			} else {
				// Uses the definition active at the moment of creation.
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
}
