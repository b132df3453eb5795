/*
 * Queues, routes and runs workflow commands, and keeps each command's database queue row in step
 * with the outcome. A command is stored by createCommandQueue and serializeCommand, read back by
 * getCommandByQueueId, and sent by sendCommandToJMS to a JMS queue on the cluster server chosen
 * through getContext. execCommand, execCommandSync and execCommand_noTran serialize work per group
 * and per process instance, using in-JVM mutexes or database locks, before calling execute.
 * execute runs the command on whichever engine the constructor received. Success ends in
 * finishCommand; failure sets the row to "10E", inserts an error row and reports to the order
 * engine. The routing settings are static and shared by every instance.
 */
package com.zalvelor.uos.workflow.helpers;

import com.ibm.bpe.api.BusinessProcess;
import com.ibm.bpe.api.BusinessProcessHome;
import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.JMSHelper;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.command.AbstractCommand;
import com.zalvelor.uos.workflow.command.CompleteWorkitem;
import com.zalvelor.uos.workflow.engine.BPELService;
import com.zalvelor.uos.workflow.engine.ProcessDataExp;
import com.zalvelor.uos.workflow.engine.WorkflowEngine;
import com.zalvelor.uos.workflow.intf.ProcessStateChanger;
import com.zalvelor.uos.workflow.model.CLSServerDTO;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.service.clsserver.dao.CLSServerDAO;
import com.zalvelor.uos.workflow.service.clsserver.dao.CLSServerDAOFactory;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAO;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAOFactory;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAO;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAOFactory;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMSessionHandleImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

/**
 * Each instance is bound to exactly one engine: the constructor used leaves either engine or
 * sfEngine null, and that choice decides every execute, finish and lock branch below.
 */
public final class CommandUtilities {
	private static final Logger _logger = Logger.getLogger(CommandUtilities.class);
	/**
	 * Shared by all instances; it answers which cluster server serves a group or process instance
	 * and records servers that failed a naming lookup.
	 */
	private static CLSServerDAO clsServerDAO = CLSServerDAOFactory.getDAO();
	private WorkflowEngine engine; // 工作流引擎处理
	private BPELService sfEngine; // SF工作流引擎处理
	/**
	 * Lazily filled by InitBusinessProcess, and only read when finishCommand runs on the BPEL
	 * path; it stays null on the WorkflowEngine path.
	 */
	public BusinessProcess process; // WebSphere工作流引擎

	/**
	 * Stays null when its constructor throws, and every error report to the order engine is then
	 * skipped.
	 */
	private static IOMOrderEngineClient orderEngine;
	
	//	 集群参数
	private static String CLUSTER = "N";
	/**
	 * Decides how sendCommandToJMS joins the server name to the queue name; values other than the
	 * three it checks leave the name unsuffixed.
	 */
	private static String APP_SERVER="WEBLOGIC8";
	private static String UOS_COMMANDQUEUE_THREAD="N";
	/**
	 * Set only after a successful order engine client build, so a failed build makes the next
	 * WorkflowEngine construction reload all parameters.
	 */
	private static boolean engineParamsLoaded = false;
	private static String IS_NEW_FLOW;//参数，是否启用新模型
	
	
	static{//初始化新模型参数
		// Only the exact, case-sensitive string "Y" enables the UOS workflow type in
		// createCommandQueue; a missing parameter keeps "N".
		IS_NEW_FLOW = "N";//默认不启用，false

		ParameterManager pm = new ParameterManager();
		try{ 
			ParameterDTO paramDto = pm.findParameter("IS_NEW_FLOW");
			if(paramDto != null) IS_NEW_FLOW = paramDto.getValue();
		}catch(UOSException e){e.printStackTrace();}
	}

	public CommandUtilities(WorkflowEngine ve) throws WMWorkflowException {
		engine = ve;
		sfEngine = null;

		// Static settings are loaded while orderEngine is null or this constructor has not loaded
		// them yet. If the client cannot be built
		// it stays null, and the next construction reads the parameters again. This constructor
		// also reads UOS_COMMANDQUEUE_THREAD and APP_SERVER, which the BPEL constructor leaves at
		// their defaults.
		if (orderEngine == null || !engineParamsLoaded) {
			try {
				if (orderEngine == null)
					orderEngine = new IOMOrderEngineClient();
			} catch (Exception e) {
				_logger.error("初始化静态变量失败:" + e.getMessage());
			}
			engineParamsLoaded = orderEngine != null;
	
			ParameterManager pm = new ParameterManager();
			
			try{
				ParameterDTO paramDto = pm.findParameter("cluster");
				
				if(paramDto != null)
					CLUSTER = paramDto.getValue();
	
				ParameterDTO paramDto2 = pm.findParameter("UOS_COMMANDQUEUE_THREAD");
					
				if(paramDto2 != null)
					UOS_COMMANDQUEUE_THREAD = paramDto2.getValue();
				
			}catch(UOSException e){e.printStackTrace();}
	
			// Kept in its own try so that a failed lookup of cluster or UOS_COMMANDQUEUE_THREAD
			// still lets APP_SERVER be read.
			try{ 
				ParameterDTO paramDto = pm.findParameter("APP_SERVER");
				if(paramDto != null) APP_SERVER = paramDto.getValue();
	
			}catch(UOSException e){e.printStackTrace();}
		}
	}
	

	/**
	 * Reloads settings only while the shared client is null, and reads only the cluster flag, so
	 * UOS_COMMANDQUEUE_THREAD and APP_SERVER keep any values a WorkflowEngine construction loaded
	 * earlier.
	 */
	public CommandUtilities(BPELService se) throws WMWorkflowException {
		sfEngine = se;
		engine = null;
		
		if (orderEngine == null) {
			try {
				orderEngine = new IOMOrderEngineClient();
			} catch (Exception e) {
				_logger.error("初始化静态变量失败:" + e.getMessage());
			}
	
			ParameterManager pm = new ParameterManager();
			try{
				ParameterDTO paramDto = pm.findParameter("cluster");
				if(paramDto != null) CLUSTER = paramDto.getValue();
					
			}catch(UOSException e){e.printStackTrace();}
		}
	}
	
	/**
	 * 
	 * @param command
	 * @return
	 * @throws Exception
	 * 记录命令出队时间
	 */
	private CommandQueueDto recordOutQueueDate(AbstractCommand command) throws Exception{
		// The dates are not written here: the row is returned to finishCommand, which sets them.
		// If the row is not readable yet, the lookup is retried every 100 ms until wait reaches
		// 5000, which is the first read plus at most 50 retries.
		CommandQueueDto commandQueueDto = null;
		CommandQueueDAO commandQueueDAO = CommandQueueDAOFactory.getDAO();
		
	   int   wait = 0;   
        try{ 
        	commandQueueDto = commandQueueDAO.findCommandQueueById(command.getQueueId());
            while(commandQueueDto==null && wait<5000) { 
            	wait= wait + 100;
                Thread.currentThread();
                Thread.sleep(100);
                commandQueueDto = commandQueueDAO.findCommandQueueById(command.getQueueId());
            } 
            // A row still missing after the wait raises a bare Exception, so the logged message is
            // null.
            if(commandQueueDto==null) 
                throw new Exception();
            return commandQueueDto;
        }catch(Exception e){
        	_logger.error("记录命令出队时间异常:" + e.getMessage());
            throw e;
        }	
	}
	
	/**
	 * 
	 * @param command
	 * @param clsServerDTO
	 * @return
	 * @throws DAOSysException
	 */
	public Context getContext(AbstractCommand command, CLSServerDTO clsServerDTO) throws WMWorkflowException, NumberFormatException, DAOSysException {
		
		// In cluster mode the loop tries servers until one yields a naming context. After a
		// NamingException the server is marked with updateCLSServer(id, 1), the instance's server
		// binding is deleted and cached contexts are cleared, so getCLSServer is asked again. When
		// no server is returned, workflowerr-0000 is thrown.
		InitialContext initialCtxt = null;
		String areaId = "";
		if(CLUSTER != null && CLUSTER.equalsIgnoreCase("Y")){
			boolean tag = true;
			while(tag){
				tag = false;
				if(clsServerDTO == null){
					// 根据area_id和流程实例取集群服务器
					areaId = EJBJNDINames.AREA_ID == null?"0":EJBJNDINames.AREA_ID;
						// The group id, when set, is the routing key, otherwise the process
						// instance id. A non-numeric process instance id or area id ends here with
						// NumberFormatException.
						clsServerDTO = clsServerDAO.getCLSServer(Integer.parseInt(areaId), command.getGroupId()==null?command.getProcessInstanceId():command.getGroupId(), Long.parseLong(command.getProcessInstanceId()));
				}
				
				if(clsServerDTO == null){
					break;
				}
				try{
					initialCtxt = NamingHelper.singleton().getInitialContext(
							WebJNDINames.singleton().getDefaultContextFactory(), clsServerDTO.getUrl(),
							WebJNDINames.singleton().getDefaultPkgPrefixes(),
							WebJNDINames.singleton().getDefaultSecurityPrincipal(),
							WebJNDINames.singleton().getDefaultSecurityCredentials());					
				}catch(NamingException ne){
					clsServerDAO.updateCLSServer(clsServerDTO.getId(), 1);							
					CLSServerDAOFactory.getDAO().deleteCLSInstance(Long.valueOf(command.getProcessInstanceId()));
					clsServerDTO = null;
					
					// Clearing the context cache keeps the retry from reusing a context built for
					// the server just given up on.
					NamingHelper.singleton().clearCtxMap();

					tag = true;
				}catch(UOSException ne){
					WMError error = new WMError("workflowerr-0000");
					throw new WMWorkflowException(error, ne);
				}
			}
			
			if(clsServerDTO == null){
				WMError error = new WMError("workflowerr-0000");
				throw new WMWorkflowException(error, new Exception("所有应用服务器都已不可用！"));
			}				
		}else{
			try {
				initialCtxt = NamingHelper.singleton().getInitialContext();
			} catch (NamingException ne) {
				WMError error = new WMError("workflowerr-0000");
				throw new WMWorkflowException(error, ne);
			}			
		}		
		
		return initialCtxt;
	}
	
	/**
	 * 
	 * @param command
	 * @throws WMWorkflowException
	 * 根据流程实例ID取集群服务器，发送命令到该服务器的JMS队列
	 */
	public void sendCommandToJMS(AbstractCommand command) throws WMWorkflowException {
		QueueConnection c = null;
		QueueSession s = null;
		Context initialCtxt = null;
		// Base JNDI name of the command queue; only cluster mode with a found server adds the
		// server name to it.
		final String JMS_QUEUES = "jms/uosflow/Queue";    		
        String appJMS = JMS_QUEUES;
        
		CLSServerDTO clsServerDTO = null;
		if(CLUSTER != null && CLUSTER.equalsIgnoreCase("Y")){
			// 根据area_id和流程实例取集群服务器
			String areaId = EJBJNDINames.AREA_ID == null?"0":EJBJNDINames.AREA_ID;
			clsServerDTO = clsServerDAO.getCLSServer(Integer.parseInt(areaId), command.getGroupId()==null?command.getProcessInstanceId():command.getGroupId(), Long.parseLong(command.getProcessInstanceId()));
			
			// With server name " s1 ", WEBLOGIC8 and WEBSPHERE6.1 give "jms/uosflow/Queues1" and
			// WEBLOGIC9 gives "s1jms/uosflow/Queue". The name is trimmed first.
			if(APP_SERVER!=null && clsServerDTO!=null){
                if(APP_SERVER.equalsIgnoreCase("WEBLOGIC8")){
                	appJMS = appJMS + clsServerDTO.getServerName().trim();  
                }else if(APP_SERVER.equalsIgnoreCase("WEBLOGIC9"))
                	appJMS = clsServerDTO.getServerName().trim() + appJMS;			
                if(APP_SERVER.equalsIgnoreCase("WEBSPHERE6.1"))
                	appJMS = appJMS + clsServerDTO.getServerName().trim();
			}				            
		}

		// Passing the server already found lets getContext skip a second lookup unless the naming
		// context fails.
		initialCtxt = getContext(command, clsServerDTO);
		
		try {
            c = JMSHelper.getQueueConnectionFactory(initialCtxt).createQueueConnection();
            c.start();

            s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            JMSHelper.sendObjectMessage(initialCtxt, s, appJMS, command);
        }catch(Exception e){
			// Any failure in connecting or sending clears the cached contexts and queues, so the
			// next send rebuilds them, and is rethrown as workflowerr-0092.
			NamingHelper.singleton().clearCtxMap();
			JMSHelper.clearJMS_QUEUES();		       		
		       		
			_logger.error("异步调用发送消息到MDB异常:" + e.getMessage());
			e.printStackTrace();
			WMError error = new WMError("workflowerr-0092");	
			throw new WMWorkflowException(error, e);
        }finally {
       		// The session is closed before its connection, and a close failure is only printed, so
       		// it never hides the original exception.
       		try {
       			if(s != null)
       				s.close();
       		} catch (JMSException e1) {
				e1.printStackTrace();
			}
       		
       		try {
	       		if(c != null)
	       			c.close();
       		} catch (JMSException e1) {
				e1.printStackTrace();
       		}
        }
	}

	/**
	 * With forSync true the command runs directly and any exception is rethrown. With forSync
	 * false it runs inside ut with queue bookkeeping. A failure is then recorded and not rethrown,
	 * and the method returns null unless the recording itself fails.
	 */
	public WMObject execCommand(AbstractCommand command, boolean forSync, UserTransaction ut) throws Exception {
		WMObject ob = null;
		Long queueId = null;
		String piId = null;		
		long inTime = System.currentTimeMillis();
		queueId = command.getQueueId();
		try {
			piId = command.getProcessInstanceId();

			if (piId != null) {
				String groupId = command.getGroupId();
				if (groupId != null) {
					// The group mutex is always taken before the process mutex inside
					// execute4SynProcessInstance, so every command sharing a group runs one at a
					// time in this JVM.
					synchronized (FlowLockFactory.getMutexLock("G" + groupId)) {
						ob = execute4SynProcessInstance(forSync, piId,
								command, ut);
					}
				} else {
					ob = execute4SynProcessInstance(forSync, piId, command, ut);
				}
			} else {
				// Commands without a process instance skip the group lock; the asynchronous ones
				// still get a process mutex, keyed "Pnull".
				ob = forSync ? execute(command) : execute4SynProcessInstance(forSync, piId, command, ut);
			}
		} catch (Exception e) {
			_logger.error("在命令执行过程中发生异常,异常信息如下:" + e.getMessage());
			e.printStackTrace();
			if(forSync)
				throw e;
			else{
				try {
					// The work transaction has already been rolled back in
					// execute4SynProcessInstance, so the failure is recorded in a fresh
					// transaction on the same ut.
					if(!forSync && ut!=null)
						ut.begin();
					
					// 记录命令结果+错误信息
					setCommandQueueExceptionState(queueId);
					insertUOSError(command, e);
		
			        if(orderEngine!=null){
			            if(piId!=null)
							orderEngine.reportProcessState(Long.valueOf(piId),e.getMessage(),ProcessStateChanger.WM_ERROR_REPORT);
					}
					
					if(!forSync && ut!=null)
						ut.commit();
				} catch (Exception ex) {
					if(!forSync && ut!=null)
						ut.rollback();
					
					// Logs the command's original message, then rethrows the exception from the
					// recording step after rolling back.
					_logger.error("异常处理未结束异常:" + e.getMessage());
					ex.printStackTrace();
					throw ex;
				} 
			}
		} 	
		// Reached only when nothing was rethrown; the elapsed milliseconds are logged at error
		// level even on success.
		_logger.error("执行命令-花费总时间:" + (System.currentTimeMillis() - inTime));
		return ob;
	}
	
	/**
	 * flag carries forSync. With id null the key is "Pnull", so all such calls share one lock. In
	 * the transactional branch begin, executeCommand and commit run under the mutex, and any
	 * failure rolls back before rethrowing.
	 */
	private WMObject execute4SynProcessInstance(boolean flag, String id, AbstractCommand command, UserTransaction ut) throws Exception{
		WMObject ob = null;
		synchronized (FlowLockFactory.getMutexLock("P" + id)) {
			try {
				if (flag) {
					ob = execute(command);
				} else {
					if(ut!=null)
						ut.begin();
					ob = executeCommand(command);
					if(ut!=null)
						ut.commit();
				}
			}catch(Exception e){
				e.printStackTrace();
				if(!flag && ut!=null)
					ut.rollback();
				throw e;
			}
		}
		return ob;		
	}

	/**
	 * Builds and inserts a new queue row with in-queue date and state date set to now, and with
	 * both state and queue state "10A". Any failure, including a non-numeric process instance or
	 * work item id, becomes workflowerr-0073.
	 */
	public CommandQueueDto createCommandQueue(AbstractCommand command) throws WMWorkflowException {
		CommandQueueDto commandQueueDto = new CommandQueueDto();
		CommandQueueDAO commandQueueDAO = CommandQueueDAOFactory.getDAO();
		int count = 0;
		CLSServerDTO clsServerDTO = null;
		try {
			Date now = new Date();
			commandQueueDto.setCommandCode(command.getCode());
			commandQueueDto.setCommandName(command.getName());
			commandQueueDto.setInQueueDate(now);
			commandQueueDto.setPackageDefineId(command.getProcessDefinitionId());
			if (command.getProcessInstanceId() != null) {
				String pid = command.getProcessInstanceId();
				commandQueueDto.setProcessInstanceId(new Long(pid));
			} else
				commandQueueDto.setProcessInstanceId(null);
			if (command.getWorkItemId() != null)
				commandQueueDto.setWorkItemId(new Long(command.getWorkItemId()));
			else
				commandQueueDto.setWorkItemId(null);
			commandQueueDto.setState("10A");
			commandQueueDto.setStateDate(now);
			commandQueueDto.setQueueState("10A");

			// The server id is stored as macId only when both cluster and UOS_COMMANDQUEUE_THREAD
			// are "Y" and the command has a process instance id to route by; otherwise it is 0.
			if(UOS_COMMANDQUEUE_THREAD!=null&&CLUSTER!=null&&CLUSTER.equalsIgnoreCase("Y")&&UOS_COMMANDQUEUE_THREAD.equalsIgnoreCase("Y")&&command.getProcessInstanceId()!=null){
				// 根据area_id和流程实例取集群服务器
				String areaId = EJBJNDINames.AREA_ID;
				if(areaId == null)
					areaId = "0";
				clsServerDTO = clsServerDAO.getCLSServer(Integer.parseInt(areaId), command.getGroupId()==null?command.getProcessInstanceId():command.getGroupId(), Long.parseLong(command.getProcessInstanceId()));
				if(clsServerDTO != null)
					count = clsServerDTO.getId();
			}			
			// For example, cluster "Y", thread "Y" and a found server with id 3 give macId 3; with
			// any condition unmet macId is 0.
			commandQueueDto.setMacId(new Long(count));

			if("Y".equals(IS_NEW_FLOW) && command.getWorkflowType().equals("UOS")){
				commandQueueDto.setWorkflowType("UOS");
			}
		
			// The DAO returns the stored row, whose queue id is what the order id update and
			// serializeCommand use afterwards.
			commandQueueDto = commandQueueDAO.createCommandQueue(commandQueueDto);
	
			//命令创建的同时，把订单ID保存起来
			if(command.getOrderId()!=null&&!"".equalsIgnoreCase(command.getOrderId())){
			    _logger.info("------注意，命令表加入“创建流程”的新成员，因为orderId不为空。");
			    commandQueueDAO.modOrderId(String.valueOf(commandQueueDto.getQueueId()),command.getOrderId());
			}
		} catch (Exception e) {
			_logger.error("error occured in createCommandQueue :" + e);
			e.printStackTrace();
			WMError error = new WMError("workflowerr-0073");
			throw new WMWorkflowException(error, e);
		}

		return commandQueueDto;
	}

	/**
	 * Stores the command's Java serialization as bytes on the row named by commandQueueDto's queue
	 * id; getCommandByQueueId reverses it. The DTO must already carry the id that
	 * createCommandQueue assigned.
	 */
	public void serializeCommand(CommandQueueDto commandQueueDto, AbstractCommand command) throws Exception {
		CommandQueueDAO commandQueueDAO = CommandQueueDAOFactory.getDAO();
		ObjectOutputStream objectOpS = null;
		ByteArrayOutputStream b = null;
		try {
			b = new ByteArrayOutputStream();
			objectOpS = new ObjectOutputStream(b);
			objectOpS.writeObject(command);
			commandQueueDAO.setCommand(commandQueueDto.getQueueId().toString(), b.toByteArray());
		} catch (Exception e) {
			_logger.error("出错信息如下:");
			e.printStackTrace();
			throw e;
		}catch (Throwable tr) {
			_logger.error(",出错信息如下:" + tr.getMessage());
			tr.printStackTrace();
		} finally {
			if (objectOpS != null) {
				try {
					objectOpS.close();
				} catch (IOException e3) {
				}
				objectOpS = null;
			}
			if (b != null) {
				try {
					b.close();
				} catch (IOException e3) {
				}
				b = null;
			}
		}
	}

	/**
	 * Leaves state unchanged and sets only queueState to "10E" with a new state date; a missing
	 * row raises NullPointerException, which is logged and rethrown.
	 */
	private void setCommandQueueExceptionState(Long queueId) throws Exception {
		CommandQueueDAO commandQueueDAO = CommandQueueDAOFactory.getDAO();
		try {
			CommandQueueDto commandQueueDto = commandQueueDAO.findCommandQueueById(queueId);
			Date now = new Date();
			commandQueueDto.setStateDate(now);
			commandQueueDto.setQueueState("10E");
			commandQueueDAO.updateCommandQueue(commandQueueDto);
		} catch (Exception e1) {
			_logger.error("更改commandQueue状态为异常失败,详细信息:" + e1.getMessage());
			e1.printStackTrace();
			throw e1;
		}
	}

	/**
	 * engine takes precedence over sfEngine, and with neither set the method returns null without
	 * running the command.
	 */
	private WMObject execute(AbstractCommand command) throws Exception {
		WMObject ob = null;

		try {
			if (engine != null) {
				command.initializeUOS(engine);

				// Every command except CreateProcessInstance has its process instance XML split by
				// ProcessDataExp before it runs. The instance id falls back to the one found for
				// the work item in uos_workitem, and with both ids empty workflowerr-0000 is
				// thrown.
				if(!"CreateProcessInstance".equalsIgnoreCase(command.getCode())){
					String piId = command.getProcessInstanceId();
					if(piId==null||"".equalsIgnoreCase(piId)){
						String wiId = command.getWorkItemId();
						if(wiId!=null&&!"".equalsIgnoreCase(wiId)){
							piId = DAOUtils.executeQueryToString(null, "select a.processinstanceid from uos_workitem a where a.workitemid=? ", new Object[]{LongUtils.valueOf(wiId)});
						}else{
							WMError wmError = new WMError("workflowerr-0000");
							throw new WMWorkflowException(wmError, new Exception("分解流程实例XML前发现命令既不是“创建流程”，流程实例ID和工作项ID又都为空，此为不正常状况。"));
						}	
					}
					ProcessDataExp.breakUpXml(null, LongUtils.valueOf(piId));
				}
				
				ob = command.execute();
			} else if(sfEngine != null) {
				command.initializeSF(sfEngine);
				ob = command.executeSF();
			}
		} catch (Exception e) {
			_logger.error("执行命令失败:" + e.getMessage());
			e.printStackTrace();
			throw e;
		}

		return ob;
	}

	/**
	 * The row is fetched first, so a missing row stops the command before it runs. finishCommand
	 * runs only after a successful execute, and on failure the row is left for the caller's error
	 * handling.
	 */
	private WMObject executeCommand(AbstractCommand command) throws Exception {
		WMObject ob = null;
		CommandQueueDto commandQueueDto = null;
		try {
			commandQueueDto = recordOutQueueDate(command);

			ob = execute(command);

			finishCommand(commandQueueDto, command);
		} catch (Exception e) {
			_logger.error("执行命令失败:" + e.getMessage());
			e.printStackTrace();
			throw e;
		}
		return ob;
	}

	/**
	 * Reads the bytes written by serializeCommand and casts the object back, so a row holding
	 * anything but an AbstractCommand fails with ClassCastException.
	 */
	public AbstractCommand getCommandByQueueId(Long queueId) throws Exception {
		ObjectInputStream objectIpS = null;
		CommandQueueDAO commandQueueDAO = CommandQueueDAOFactory.getDAO();
		AbstractCommand command = null;
		try {
			objectIpS = new ObjectInputStream(new ByteArrayInputStream(commandQueueDAO.getCommand(queueId)));
			command = (AbstractCommand) objectIpS.readObject();
		} catch (Exception e) {
			_logger.error("反序列化失败:" + e.getMessage());
			e.printStackTrace();
			throw e;
		}
		return command;
	}

	/**
	 * Marks the row finished with queue state "10C", finish date and state date. For a
	 * CompleteWorkItem code it stores the command's getNext value as the result, which relies on
	 * that code only being used by CompleteWorkitem objects.
	 */
	public void finishCommand(CommandQueueDto commandQueueDto, AbstractCommand command) throws Exception {
		CommandQueueDAO commandQueueDAO = CommandQueueDAOFactory.getDAO();
		try {
			Date now = new Date();
			if (command.getProcessInstanceId() != null)
				commandQueueDto.setProcessInstanceId(new Long(command.getProcessInstanceId()));

			commandQueueDto.setFinishDate(now);
			commandQueueDto.setStateDate(now);
			commandQueueDto.setQueueState("10C");
			if (command.getCode().equalsIgnoreCase("CompleteWorkItem")) {
				CompleteWorkitem cmd = (CompleteWorkitem) command;
				commandQueueDto.setResult(cmd.getNext());
			}
			commandQueueDAO.updateCommandQueue(commandQueueDto);
			
			String processInstanceId = command.getProcessInstanceId();
          	if (processInstanceId != null) {
				boolean isFinished = false;
				// On the WorkflowEngine path a closed instance counts as finished.
				if (engine != null) {
					if(engine.getProcessInstance(command.getHandle(), processInstanceId).getState().isClosed())   //流程关闭
			       		isFinished = true;
				}else if (sfEngine != null){
					if (process == null)
						InitBusinessProcess();
	
					String wbisfPiId = null;
					// The UOS id is mapped to its BPEL id, with type "1" and suffix "_PI", before
					// the state is read; execution states 3, 5 and 6 count as finished.
					wbisfPiId = WbisfIdDAOFactory.getDAO().selectUosWbisfIdByUOSId(Long.valueOf(processInstanceId).longValue(), "1");
					wbisfPiId = WBISFUtils.convertSFId(wbisfPiId, "_PI");															
					int state = this.process.getProcessInstance(wbisfPiId).getExecutionState();
					if(state == 3 || state == 5 || state == 6)
						isFinished = true;
				}

			// Once the instance is finished, all of its queue rows and its cluster server binding
			// are deleted.
			if (isFinished) {
				commandQueueDAO.deleteCommandQueueByProcessInstanceId(processInstanceId);
				CLSServerDAOFactory.getDAO().deleteCLSInstance(Long.valueOf(processInstanceId));
			}
			}
			
			try{
		        // Called even when the process instance id is null; a null work item id is passed
		        // as the string "null". A failure here is only logged and never fails the command.
		        InsertTmNoteInst.SaveTmNoteInst(processInstanceId, String.valueOf(commandQueueDto.getWorkItemId()), commandQueueDto.getCommandCode(), null);
			}catch(Exception e){
				_logger.error("只打印错误信息，不因为这个功能不能正常运行而影响流程调度。");
				e.printStackTrace();
			}

		} catch (Exception e) {
			_logger.error("记录命令结果异常:" + e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Writes one error row for a failed command. The error code comes from WMWorkflowException or
	 * UOSException, or "reportErr001" when they carry no error, and other exception types get no
	 * code. The hand flag is "0".
	 */
	public void insertUOSError(AbstractCommand command, Exception ex) throws Exception {
		ErrorDAO errDAO = ErrorDAOFactory.getDAO();
		ErrorDto errorDTO = new ErrorDto();

		try {
			String workItemId = command.getWorkItemId();
			errorDTO.setErrDate(new Date());

			StringBuffer sb = new StringBuffer("异常信息:");

			if (ex instanceof WMWorkflowException) {
				if (((WMWorkflowException) ex).getError() != null) {
					errorDTO.setErrId(((WMWorkflowException) ex).getError().getErrorCode());
					sb.append(((WMWorkflowException) ex).getMessage());
				} else {
					errorDTO.setErrId("reportErr001");
					sb.append(ex.getMessage());
				}
			}

			else if (ex instanceof UOSException) {
				if (((UOSException) ex).getError() != null) {
					errorDTO.setErrId(((UOSException) ex).getError().getErrorCode());
					sb.append(((UOSException) ex).getMessage());
				} else {
					errorDTO.setErrId("reportErr001");
					sb.append(ex.getMessage());
				}
			} else {
				if (ex.getMessage() != null)
					sb.append(ex.getMessage());
			}

			if (ex.getStackTrace() != null) {
				sb.append("\n\r Stack Info:");
				int i = 0;
				// A stack frame is added only if the text stays within 1000 characters. For
				// example, with 950 characters already present, a 60-character frame and all later
				// ones are dropped.
				for (i = 0; i < ex.getStackTrace().length
						&& sb.toString().length() + ex.getStackTrace()[i].toString().length() <= 1000; i++) {
					sb.append(ex.getStackTrace()[i].toString() + "\n\r");
				}
			}

			errorDTO.setErrInfo(sb.toString());
			// A message longer than 2000 characters is cut to its first 2000; frames are only
			// added while the text is within 1000.
			if (errorDTO.getErrInfo() != null && errorDTO.getErrInfo().length() > 2000) {
				errorDTO.setErrInfo(errorDTO.getErrInfo().substring(0, 2000));
			}

			if (command.getProcessInstanceId() != null)
				errorDTO.setProcessInstanceId(Long.valueOf(command.getProcessInstanceId()));
			errorDTO.setQueueId(command.getQueueId());
			if (command.getWorkItemId() != null)
				errorDTO.setWorkItemId(Long.valueOf(workItemId));

			errorDTO.setHandFlag("0");

			errDAO.createError(errorDTO);
		} catch (Exception _ex) {
			_logger.error("记录错误信息发生错误,异常信息如下:" + _ex.getMessage() + "\n\r");
			ex.printStackTrace();
			throw _ex;
		}
	}

	/**
	 * Standalone send of one CompleteWorkitem, code "ddd" and ids "1", to the unsuffixed queue
	 * through the default naming context read from the given properties file.
	 */
	public static void main(String args[]) throws Exception {

		WMSessionHandleImpl session = new WMSessionHandleImpl();
		CompleteWorkitem cwi = new CompleteWorkitem(session);
		cwi.setCode("ddd");
		cwi.setProcessDefinitionId("1");
		cwi.setProcessInstanceId("1");
		

		QueueConnection c = null;
		QueueSession s = null;
		
		try {
			System.setProperty("com.zalvelor.uos.jndipropertiesfile",
					new StringBuffer("c:/jndi.properties").toString());

			String JMS_QUEUES = "jms/uosflow/Queue";    		
			
			InitialContext initialCtxt = NamingHelper.singleton().getInitialContext();

            c = JMSHelper.getQueueConnectionFactory(initialCtxt).createQueueConnection();
			c.start();

			/* 建立jms Session */
			s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
			JMSHelper.sendObjectMessage(initialCtxt, s, JMS_QUEUES, cwi);
		} catch (Exception e) {
			_logger.error("异步调用发送消息到MDB异常:" + e.getMessage());
			WMError error = new WMError("workflowerr-0092");
			throw new WMWorkflowException(error, e);
        }finally {
       		try {
       			if(s != null)
       				s.close();
       		} catch (JMSException e) {
				e.printStackTrace();
			}
       		
       		try {
	       		if(c != null)
	       			c.close();
       		} catch (JMSException e) {
				e.printStackTrace();
       		}
        }
	}
	
	/**
	 * Looks up BusinessProcessHome by JNDI name and creates the remote BusinessProcess. On any
	 * lookup or create failure process is reset to null and workflowerr-0035 is thrown, so the
	 * next call tries again.
	 */
	private void InitBusinessProcess() throws UOSException {
		InitialContext initialCtxt = null;
		try {
			if (process != null)
				return;

			initialCtxt = new InitialContext();

			Object obj = EJBHelper.getEJBHome(initialCtxt, "com/ibm/bpe/api/BusinessProcessHome",
											BusinessProcessHome.class);
			BusinessProcessHome businessProcessHome = (BusinessProcessHome) obj;
			process = businessProcessHome.create();
		} catch (RemoteException re) {
			process = null;
			_logger.error("RemoteException:" + re.getMessage());
			re.printStackTrace();
			WMError error = new WMError("workflowerr-0035");
			throw new WMWorkflowException(error, re);
		} catch (CreateException ce) {
			process = null;
			_logger.error("CreateException:" + ce.getMessage());
			ce.printStackTrace();
			WMError error = new WMError("workflowerr-0035");
			throw new WMWorkflowException(error, ce);
		} catch (NamingException ne) {
			process = null;
			_logger.error("NamingException:" + ne.getMessage());
			ne.printStackTrace();
			WMError error = new WMError("workflowerr-0035");
			throw new WMWorkflowException(error, ne);
		}
	}

	/**
	 * Cluster mode uses database locks, which other servers can also see; otherwise in-JVM mutexes
	 * via execCommand with forSync true and no transaction.
	 */
	public WMObject execCommandSync(AbstractCommand command) throws Exception{
		if(CLUSTER!=null&&CLUSTER.equalsIgnoreCase("Y"))
			return execCommandSyncDB(command);
		else
			return execCommand(command,true,null);
	}
	
	/**
	 * Same lock order as execCommand, group then process, but the locks live in FlowLockFactory's
	 * database locks and only apply on the WorkflowEngine path.
	 */
	private WMObject execCommandSyncDB(AbstractCommand command) throws Exception{
		String piId = null;		

		WMObject ob = null;
		try{
			piId = command.getProcessInstanceId();

			if (piId != null) {
				String groupId = command.getGroupId();
				if (groupId != null) {
				    String glockid="G"+groupId;

					int   wait = 0;   
					if(engine!=null){//仅工作流引擎时加锁
						// Polls getGLock every 100 ms while it returns true, for at most 120000
						// ms, that is 1200 polls.
						while(FlowLockFactory.getGLock(glockid) && wait<120000){ //2分钟 
				                wait= wait + 100;
				                Thread.currentThread();
				                Thread.sleep(100);
				        }  
					}
					try{
						ob =  execute4SynProcessInstanceDB(piId, command);
					}finally{
						if(engine!=null){
							FlowLockFactory.releaseGlock(glockid);	
						}						
					}
				} else {
					ob = execute4SynProcessInstanceDB(piId, command);
					
				}
			} else {
				ob = execute(command);
			}
		}catch(Exception e){
		    _logger.error("在命令执行过程中发生异常,异常信息如下:" + e.getMessage());
			e.printStackTrace();
			throw e;
		}		
		return ob;
	}
	
	/**
	 * Waits for the process lock like the group lock above, runs the command, then always releases
	 * the lock. It also removes the synrule lock row once the instance has closed.
	 */
	private WMObject execute4SynProcessInstanceDB(String piId, AbstractCommand command) throws Exception{
		WMObject ob = null;
		
        String plockid="P"+piId;

		int   wait = 0;   
		if(engine!=null){//仅工作流引擎时加锁
			while(FlowLockFactory.getPLock(plockid) && wait<120000){ //2分钟 
	                wait= wait + 100;
	                Thread.currentThread();
	                Thread.sleep(100);
	        }  
		}
		try{
			ob =  execute(command);
		}catch(Exception e){
		    _logger.error("命令执行异常:" + e.getMessage());
			e.printStackTrace();
			throw e;
		}finally{
			if(engine!=null){
				FlowLockFactory.releasePlock(plockid);	
		
				deleteDBLock(command);
			}			
		}
		
		return ob;
	}
	
	/**
	 * @param command
	 * @throws Exception
	 * 流程结束时删除synrule中的相关锁
	 */
	private void deleteDBLock(AbstractCommand command) throws Exception{
		try {
			String processInstanceId = command.getProcessInstanceId();
	        if(processInstanceId!=null){
	        	if(engine!=null){
		        	if(engine.getProcessInstance(command.getHandle(),processInstanceId).getState().isClosed()){	//流程关闭
		        		
			        	SynRuleInstanceDAOFactory.getDAO().deletePlock("P"+processInstanceId);
			        	
		        	}
	        	}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Same mutex layout as execCommand but with no transaction and no queue row updates; the
	 * caller records the outcome later through finishExecCommand.
	 */
	public WMObject execCommand_noTran(AbstractCommand command) throws Exception{
		WMObject ob = null;
		try {
			String piId = command.getProcessInstanceId();

			if (piId != null) {
				String groupId = command.getGroupId();
				if (groupId != null) {
					synchronized (FlowLockFactory.getMutexLock("G" + groupId)) {
						ob = execCommand_inLock(piId, command);
					}
				} else {
					ob = execCommand_inLock(piId, command);
				}
			} else {
				ob = execute(command);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return ob;
	}

	/**
	 * The process mutex is taken while the caller may still hold the group mutex, so the
	 * group-then-process order is the same as in execCommand.
	 */
	private WMObject execCommand_inLock(String id, AbstractCommand command) throws Exception {
		WMObject ob = null;
		synchronized (FlowLockFactory.getMutexLock("P" + id)) {
			try {
				ob = execute(command);
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		}
		return ob;
	}

	/**
	 * flag true re-reads the queue row, with the same up-to-5-second wait, and finishes it. flag
	 * false records the failure e like execCommand's asynchronous catch, but without starting a
	 * transaction. id is only used for the order engine report.
	 */
	public void finishExecCommand(Boolean flag, String id, AbstractCommand com, Exception e) throws Exception {
		try {
			if (flag.booleanValue()) {
				finishCommand(recordOutQueueDate(com), com);
			} else {
				// 记录命令结果
				setCommandQueueExceptionState(com.getQueueId());
				// 记录错误信息
	            insertUOSError(com, e);
		        if(orderEngine!=null&&id!=null){
				    orderEngine.reportProcessState(Long.valueOf(id),e.getMessage(),ProcessStateChanger.WM_ERROR_REPORT);
				}					
			}
		} catch (Exception ex1) {
			ex1.printStackTrace();
			throw ex1;
		}		
	}
	
}
