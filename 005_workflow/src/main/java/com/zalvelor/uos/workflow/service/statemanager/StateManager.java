/*
 * Pushes a state change down a workflow instance tree and saves each changed record through four
 * DAOs, which the constructor gets from their factories. A process instance change cascades to
 * each of its activity instances. An activity instance change cascades to any subprocess instances
 * started from it, to the transition instances leading into it and to its work items. Process and
 * activity calls therefore recurse into each other until the states already match or no children
 * remain. Every level runs the same transition check, and the fix flag can force a change that the
 * check rejects.
 */
package com.zalvelor.uos.workflow.service.statemanager;

import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAO;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class StateManager {
	private static final Logger _logger = Logger.getLogger(StateManager.class);
	private ActivityInstanceDAO activityInstanceDao = null;
	
	private WorkItemDAO  workItemDao = null;
	private ProcessInstanceDAO processInstanceDao = null;
	private TransitionInstanceDAO transitionInstanceDao=null;
	public StateManager() {
		activityInstanceDao = ActivityInstanceDAOFactory.getDAO();
		workItemDao = WorkItemDAOFactory.getDAO();
		processInstanceDao = ProcessInstanceDAOFactory.getDAO();
		transitionInstanceDao = TransitionInstanceDAOFactory.getDAO();
	}
	
	/**
	 * Does nothing, children included, when the process instance already has the new state.
	 * Without fix, a rejected transition skips this instance and its whole subtree, and this
	 * method raises no error for it. Every activity instance receives the same activity,
	 * transition and work-item targets and check flags.
	 */
	public void cascadeProcessInstanceState(ProcessInstanceDto processInstanceDto,WMProcessInstanceState newPIState,boolean checkPIState,
			WMActivityInstanceState newAIState,boolean checkAIState,
			WMTransitionInstanceState newTIState,boolean checkTIState,
			WMWorkItemState newWIState,boolean checkWIState,boolean fix) throws WMWorkflowException
	{
		try
		{
			WMProcessInstanceState currentPIState = processInstanceDto.getState();
			if(!currentPIState.equals(newPIState))
			{
				// Fix turns off the check flag passed to checkTransition and also turns a -2
				// result into -3. So with fix set, every differing state is written, and without
				// it a -2 result leaves the record untouched.
				int transactionCode = currentPIState.checkTransition(newPIState, checkPIState && !fix);
				if(transactionCode == -2){
					transactionCode = (fix ? -3 : transactionCode);
				}
				if(transactionCode != -2 )
				{
					processInstanceDto.setState(newPIState);
					// Only a closed target stamps the completion time. The record is saved before
					// any child is visited.
					if(newPIState.isClosed())
					{
						processInstanceDto.setCompletedDate(new java.util.Date());
					}
					
					processInstanceDao.updateProcessInstance(processInstanceDto);

					Collection activityInstanceDtos = 	activityInstanceDao.findActivityInstanceByProcess(processInstanceDto.getProcessInstanceId());
					Iterator itAI = activityInstanceDtos.iterator();
					while(itAI.hasNext())
					{
						ActivityInstanceDto activityInstanceDto = (ActivityInstanceDto)itAI.next();
						cascadeActivityInstanceState(activityInstanceDto,newAIState, checkAIState,
								newTIState, checkTIState,
								newWIState, checkWIState,fix);
					}
					activityInstanceDtos.clear();
					activityInstanceDtos = null;
				}

			}

		}
		catch(WMWorkflowException wm)
		{
			// Workflow exceptions pass through unchanged, while any other exception is wrapped
			// with its cause kept.
			throw wm;
		}
		catch(Exception e)
		{
			throw new WMWorkflowException(new WMError("workflowerr-0102"), e);
		}

	}


	/**
	 * Gives the activity instance the same equal-state and -2 handling as the process method. It
	 * saves the activity first, then subprocesses, then incoming transitions, then work items.
	 */
	public void cascadeActivityInstanceState(ActivityInstanceDto activityInstanceDto,
			WMActivityInstanceState newAIState,boolean checkAIState,
			WMTransitionInstanceState newTIState,boolean checkTIState,
			WMWorkItemState newWIState,boolean checkWIState,boolean fix) throws WMWorkflowException
	{
		try
		{
			WMActivityInstanceState currentAIState = activityInstanceDto.getState();

			if(!currentAIState.equals(newAIState))
			{
				int transactionCode = currentAIState.checkTransition(newAIState, checkAIState && !fix);
				if(transactionCode == -2){
					transactionCode = (fix ? -3 : transactionCode);
				}
				if( transactionCode != -2)
				{
					activityInstanceDto.setState(newAIState);
					// A disabled target, as well as a closed one, counts as finished and stamps
					// the completion time.
					if(newAIState.isClosed() || newAIState.isDisabled())
					{
						activityInstanceDto.setCompletedDate(new java.util.Date());
					}
					activityInstanceDao.updateActivityInstance(activityInstanceDto);
					// Subprocesses are found by this activity's id as their parent activity. Their
					// targets are derived in a chain: the process state from the new activity
					// state, the subprocess activity state from that, and the transition and
					// work-item states from the subprocess activity state.
					Collection processInstanceDtos = 	processInstanceDao.findProcessInstancesByParentActivity(activityInstanceDto.getId().toString());
					if(processInstanceDtos.size() > 0)
					{
						WMProcessInstanceState newPIState = newAIState.tranformProcessState();
						WMActivityInstanceState pnewAIState = newPIState.transformActivityState();
						WMTransitionInstanceState pnewTIState = pnewAIState.transformTransitionState();
						WMWorkItemState pnewWIState = pnewAIState.transformWorkItemState();

						Iterator itPI = processInstanceDtos.iterator();
						while(itPI.hasNext())
						{
							ProcessInstanceDto processInstanceDto = (ProcessInstanceDto)itPI.next();
							// The subprocess state check is forced on here, but fix still turns it
							// off inside the call.
							cascadeProcessInstanceState(processInstanceDto,newPIState, true,
									pnewAIState, checkAIState,
									pnewTIState, checkTIState,
									pnewWIState, checkWIState,fix);
						}
					}
					processInstanceDtos.clear();
					processInstanceDtos = null;

					String processInstanceId = activityInstanceDto.getProcessInstanceId().toString();
					String activityInstanceId = activityInstanceDto.getId().toString();
					// Transition instances whose target is this activity are changed only when a
					// transition state was given. A null target leaves them as they are.
					if(newTIState != null)
					{
						Collection transitionInstanceDtos = transitionInstanceDao.findTransitionInstancesByToActivity(processInstanceId,activityInstanceId);

						Iterator itTI = transitionInstanceDtos.iterator();
						while(itTI.hasNext())
						{
							TransitionInstanceDto transitionInstanceDto = (TransitionInstanceDto)itTI.next();
							cascadeTransitionInstanceState(transitionInstanceDto, newTIState,checkTIState,fix);
						}
						transitionInstanceDtos.clear();
						transitionInstanceDtos = null;
					}

					// Work items of this activity are visited whenever the activity itself
					// changed.
					Collection workItemDtos = workItemDao.findWorkItemByActivity(processInstanceId,activityInstanceId);
					Iterator itWI = workItemDtos.iterator();
					while(itWI.hasNext())
					{
						WorkItemDto workItemDto = (WorkItemDto)itWI.next();
						cascadeWorkItemState(workItemDto, newWIState,checkWIState,fix);
					}
					workItemDtos.clear();
					workItemDtos = null;
				}

			}

		}
		catch(WMWorkflowException wm)
		{
			throw wm;
		}
		catch(Exception e)
		{
			throw new WMWorkflowException(new WMError("workflowerr-0102"), e);
		}


	}

	/**
	 * Changes one transition instance using the same equal-state and -2 rules as the other cascade
	 * methods. It has no children to visit.
	 */
	public void cascadeTransitionInstanceState(TransitionInstanceDto transitionInstanceDto,
			WMTransitionInstanceState newTIState,boolean checkTIState,boolean fix)throws WMWorkflowException {
		try
		{
			WMTransitionInstanceState currentTIState = transitionInstanceDto.getState();
			
			if(!currentTIState.equals(newTIState) )
			{
				int transactionCode = currentTIState.checkTransition(newTIState, checkTIState && !fix);
				if(transactionCode == -2){
					transactionCode = (fix ? -3 : transactionCode);
				}
				if( transactionCode != -2)
				{
					transitionInstanceDto.setState(newTIState);
					// The last-change time is refreshed on every accepted change, not only on
					// closing.
					transitionInstanceDto.setLastDate(new Date());
					transitionInstanceDao.updateTransitionInstance(transitionInstanceDto);
				}

			}

		}
		catch(WMWorkflowException wm)
		{
			throw wm;
		}
		catch(Exception e)
		{
			throw new WMWorkflowException(new WMError("workflowerr-0102"), e);
		}
		
	}

	/**
	 * Changes one work item using the same equal-state and -2 rules and saves it. The state
	 * decides which timestamps are filled.
	 */
	public void cascadeWorkItemState(WorkItemDto workItemDto,
			WMWorkItemState newWIState,boolean checkWIState,boolean fix) throws WMWorkflowException
	{
		try
		{
			WMWorkItemState currentWIState = workItemDto.getState();
			if(!currentWIState.equals(newWIState))
			{
				int transactionCode = currentWIState.checkTransition(newWIState, checkWIState && !fix);
				if(transactionCode == -2){
					transactionCode = (fix ? -3 : transactionCode);
				}
				if( transactionCode != -2)
				{
					workItemDto.setState(newWIState);
					if(newWIState.isClosed() || newWIState.isDisabled())
					{
						// A work item that is closed or disabled straight from an open state, with
						// no start time yet, gets a start time as well as a completion time.
						if(workItemDto.getStartedDate() == null && currentWIState.isOpen()) {
							workItemDto.setStartedDate(new java.util.Date());
						}
						
						workItemDto.setCompletedDate(new java.util.Date());
					}
					workItemDao.updateWorkItem(workItemDto);
				}

			}

		}
		catch(WMWorkflowException wm)
		{
			throw wm;
		}
		catch(Exception e)
		{
			throw new WMWorkflowException(new WMError("workflowerr-0102"), e);
		}


	}

}
