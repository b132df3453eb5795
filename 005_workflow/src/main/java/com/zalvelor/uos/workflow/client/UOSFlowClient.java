/*
 * Implements the workflow API as a client that routes each operation to one of two back ends, a
 * UOS workflow engine bean or a BPEL service bean. The back end is picked at construction from the
 * workflow type. Calls that build a command object stamp it with the session handle stored by
 * connect and pass it to sendCommand. sendCommand fixes the sync mode, attaches the process group,
 * and then either runs the command or stores it in the queue table and may forward it. Queries
 * either ask the engine directly or, under WSADSF, derive the answer from id-mapping, transition
 * and process-definition tables. The error methods read queued commands back, run them again and
 * close the matching error and queue rows, while the DAOs and the queue-thread switch are static
 * and shared by every instance.
 */
package com.zalvelor.uos.workflow.client;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.workflow.command.AbortActivityInstance;
import com.zalvelor.uos.workflow.command.AbortProcessInstance;
import com.zalvelor.uos.workflow.command.AbstractCommand;
import com.zalvelor.uos.workflow.command.AddEnabledWorkitem;
import com.zalvelor.uos.workflow.command.CompleteWorkitem;
import com.zalvelor.uos.workflow.command.CreateProcessInstance;
import com.zalvelor.uos.workflow.command.DisableWorkitem;
import com.zalvelor.uos.workflow.command.DiscardWorkItem;
import com.zalvelor.uos.workflow.command.ProcessInstanceJump;
import com.zalvelor.uos.workflow.command.ReassignWorkitem;
import com.zalvelor.uos.workflow.command.ReassignWorkitems;
import com.zalvelor.uos.workflow.command.RestartProcessInstance;
import com.zalvelor.uos.workflow.command.ResumeProcessInstance;
import com.zalvelor.uos.workflow.command.RollbackProcessInstance;
import com.zalvelor.uos.workflow.command.RollbackProcessInstance4ChangeOrder;
import com.zalvelor.uos.workflow.command.SetRuntimeInfo;
import com.zalvelor.uos.workflow.command.StartProcessInstance;
import com.zalvelor.uos.workflow.command.SuspendProcessInstance;
import com.zalvelor.uos.workflow.command.SuspendWorkItem;
import com.zalvelor.uos.workflow.command.TerminateProcessInstance;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfig;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfigs;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.engine.BPELService;
import com.zalvelor.uos.workflow.engine.BPELServiceHome;
import com.zalvelor.uos.workflow.engine.WorkflowEngine;
import com.zalvelor.uos.workflow.engine.WorkflowEngineHome;
import com.zalvelor.uos.workflow.engine.WorkflowTracer;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessDataFactory;
import com.zalvelor.uos.workflow.helpers.CommandUtilities;
import com.zalvelor.uos.workflow.helpers.DTOUtilities;
import com.zalvelor.uos.workflow.helpers.EJBJNDINames;
import com.zalvelor.uos.workflow.helpers.FlowHelper;
import com.zalvelor.uos.workflow.helpers.InsertTmNoteInst;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend.ProcessdefineAppendDAO;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend.ProcessdefineAppendDAOFactory;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineexception.ProcessDefineExceptionDAO;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineexception.ProcessDefineExceptionDAOFactory;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefineExceptionDto;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAO;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAOFactory;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAO;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAPI;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMConnectInfo;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import com.zalvelor.uos.workflow.wmbase.WMSessionHandleImpl;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Holds at most one back-end bean reference and one session per instance. isSynCommand, _orderId
 * and the session handle belong to the instance, while the DAOs and the queue-thread switch are
 * class-wide.
 */
public final class UOSFlowClient implements WMAPI, Serializable {

    private static final Logger _logger = Logger
            .getLogger(UOSFlowClient.class);

    /**
     * Maps each command code to a sync flag. sendCommand reads it only when the constructor was
     * given no explicit flag, and any value other than "true" (ignoring case) means the command is
     * queued.
     */
    private static final transient ResourceBundle config = ResourceBundle
            .getBundle("com.zalvelor.uos.workflow.client.ConfigResources");

    /**
     * Null means each command's own bundle entry decides. TRUE or FALSE forces that mode on every
     * command this client sends, apart from the two WSADSF overrides in sendCommand.
     */
    private Boolean isSynCommand;

    /**
     * Set only by connect when the password carries the order prefix, and sent on only with a
     * WSADSF process creation.
     */
    private String _orderId;

    /**
     * Set by initiate when the type is UOS and cleared by disconnect. The UOS-only methods call it
     * directly, so it must be non-null for them.
     */
    private WorkflowEngine engine;

    /**
     * Set by initiate only for WSADSF. It is used to build CommandUtilities and to fetch work
     * items on that back end.
     */
    private BPELService sfEngine;

    /**
     * Built by connect from the user, position and organisation ids. Each command takes it when
     * constructed, so commands built before connect carry null.
     */
    private WMSessionHandle _sessionHandle;

    /**
     * Created when the class loads and shared by every instance. It serves group lookups for
     * non-UOS types, queue-row updates and reading back stored command bytes.
     */
    private static CommandQueueDAO commandQueueDao = CommandQueueDAOFactory
            .getDAO();

    /**
     * Creates and updates error rows for the resolve, delete and insert methods.
     */
    private static ErrorDAO errorDao = ErrorDAOFactory.getDAO();

    /**
     * Reads the mapping between UOS ids and their SF counterparts; only the WSADSF branches use
     * it.
     */
    private static WbisfIdDAO wbisfIdDao = WbisfIdDAOFactory.getDAO();

    /**
     * Static, so whichever constructor runs last overwrites it for every live instance. It stays
     * "N" while no parameter row is found, and sendCommand posts asynchronous UOS commands to JMS
     * unless it equals "Y" ignoring case.
     */
    private static String UOS_COMMANDQUEUE_THREAD = "N";

    /**
     * Every branch in the class compares this with ==. A caller passing the literal "UOS" or
     * "WSADSF" matches because string literals are interned.
     */
    private String workflowType;

    /**
     * Reads the engine type from the runtime.workflow_type parameter and falls back to UOS when it
     * is missing, null or blank. It then reads the queue-thread switch and creates the chosen
     * bean. isSynCommand stays null here, so the bundle decides the sync mode for each command.
     */
    public UOSFlowClient() throws UOSException {
        ParameterManager manager = new ParameterManager();
        ParameterDTO pDto = manager.findParameter("runtime.workflow_type");
        if (pDto != null) {
            workflowType = pDto.getValue();
        }
        if (workflowType == null || workflowType.trim().length() == 0) {
            workflowType = "UOS";
        }

        // 读取命令队列线程开关
        ParameterDTO pDto2 = manager.findParameter("UOS_COMMANDQUEUE_THREAD");
        if (pDto2 != null) {
            UOS_COMMANDQUEUE_THREAD = pDto2.getValue();
        }

        // 引擎类型用 == 比较，因此需要 intern
        workflowType = workflowType.trim().intern();

        // Example: a stored value " WSADSF " becomes "WSADSF" after trim, and intern returns the
        // pooled literal, so initiate's == test picks the BPEL branch.
        initiate(workflowType);
    }

    /**
     * this() finishes the parameter reads and bean creation before the flag is stored. A null
     * argument behaves like the no-argument constructor.
     */
    public UOSFlowClient(Boolean isSynCommand) throws WMWorkflowException,
            UOSException {
        this();
        this.isSynCommand = isSynCommand;
    }

    /**
     * Takes the type as given, with no trim, intern or default. A null, or a string that is not
     * the identical literal object, matches neither branch in initiate and leaves both engine
     * fields null.
     */
    public UOSFlowClient(String workflowType) throws UOSException {

        this.workflowType = workflowType;

        // 读取命令队列线程开关
        ParameterDTO pDto2 = new ParameterManager()
                .findParameter("UOS_COMMANDQUEUE_THREAD");
        if (pDto2 != null) {
            UOS_COMMANDQUEUE_THREAD = pDto2.getValue();
        }

        initiate(workflowType);
    }

    /**
     * Same as the String constructor, plus a fixed sync mode for every command.
     */
    public UOSFlowClient(String workflowType, Boolean isSynCommand)
            throws WMWorkflowException, UOSException {

        this.workflowType = workflowType;

        this.isSynCommand = isSynCommand;

        // 读取命令队列线程开关
        ParameterDTO pDto2 = new ParameterManager()
                .findParameter("UOS_COMMANDQUEUE_THREAD");
        if (pDto2 != null) {
            UOS_COMMANDQUEUE_THREAD = pDto2.getValue();
        }

        initiate(workflowType);
    }

    /**
     * Looks up the home interface by JNDI name and creates the bean for the matching type, nulling
     * the other field. Remote, create and naming failures are printed and wrapped under one error
     * code. A UOSException from the lookup is printed and passed on unchanged.
     */
    private void initiate(String workflowType) throws UOSException {
        try {

            if (workflowType == "UOS") {
                WorkflowEngineHome home = (WorkflowEngineHome) EJBHelper
                        .getEJBHome(WebJNDINames.singleton().getInitialContext(),
                                EJBJNDINames.WORKFLOWENGINEEJB_JNDI_NAME,
                                WorkflowEngineHome.class);
                engine = home.create();
                sfEngine = null;
            } else if (workflowType == "WSADSF") {
                BPELServiceHome home = (BPELServiceHome) EJBHelper
                        .getEJBHome(WebJNDINames.singleton().getInitialContext(),
                                "ejb/uos/workflow/BPELServiceEJB",
                                BPELServiceHome.class);

                sfEngine = home.create();
                engine = null;
            }

        } catch (RemoteException re) {
            re.printStackTrace();
            WMError error = new WMError("workflowerr-0035");
            throw new WMWorkflowException(error, re);
        } catch (CreateException ce) {
            ce.printStackTrace();
            WMError error = new WMError("workflowerr-0035");
            throw new WMWorkflowException(error, ce);
        } catch (UOSException se) {
            se.printStackTrace();
            throw se;
        } catch (NamingException ne) {
            ne.printStackTrace();
            WMError error = new WMError("workflowerr-0035");
            throw new WMWorkflowException(error, ne);
        }
    }

    /**
     * A null id returns null without any lookup. UOS asks the engine for the group, and every
     * other type reads it from the command queue table. sendCommand repeats this same lookup
     * inline.
     */
    public String getGroupIdByProcessInstanceId(String processInstanceId)
            throws WMWorkflowException {
        String groupId = null;

        try {
            if (processInstanceId != null) {
                if (workflowType == "UOS") {
                    groupId = engine.getGroupId(processInstanceId);
                } else {
                    groupId = commandQueueDao
                            .getGroupIDByProcessInstance(processInstanceId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WMError error = new WMError("workflowerr-0073");
            throw new WMWorkflowException(error, e);
        }

        return groupId;
    }

    /**
     * Gathers exception configs from a source that depends on the engine type, then keeps those
     * whose start activity fits activityid. For a type that is neither WSADSF nor UOS the source
     * list stays empty, so an empty collection comes back.
     */
    public Collection getProcessDefineExceptions(String uosProcessID,
                                                 String activityid) throws WMWorkflowException {
        Collection dtos = new ArrayList();
        /**
         * 不同引擎取异常配置的来源不同。
         */
        Collection exTemp = new ArrayList();
        if (workflowType == "WSADSF") {

            // On WSADSF the configs come from the process-define-exception table keyed by
            // uosProcessID.
            ProcessDefineExceptionDAO dao = ProcessDefineExceptionDAOFactory
                    .getDAO();
            try {
                exTemp = dao.qryUosProcessdefineExceptionById(uosProcessID);
            } catch (Exception e) {
                WMError error = new WMError("workflowerr-0095");
                throw new WMWorkflowException(error, e);
            }
        } else if (workflowType == "UOS") {

            try {
                // On UOS the configs live in the process definition. getExExceptionOfWF names the
                // activity whose extended attributes hold them, and each entry is converted to the
                // same DTO type the WSADSF path returns.
                WorkflowProcess process = ProcessDefinitionRepository
                        .singleton().findProcessDefinitionById(uosProcessID);

                if (process == null) {
                    throw new WMWorkflowException(new WMError(
                            "workflowerr-0029"));
                }

                String exceptionConfigActivityId = process.getExExceptionOfWF();
                if (exceptionConfigActivityId == null) {
                    throw new WMWorkflowException(new WMError(
                            "workflowerr-0075"));
                }

                ExExceptionConfigs exConfigs = process.getActivityByID(
                        exceptionConfigActivityId).getExExcetpionConfigs();
                if (exConfigs == null) {
                    throw new WMWorkflowException(new WMError(
                            "workflowerr-0116"));
                }

                ArrayList allConfigs = exConfigs.getExExceptionConfigs();
                Iterator it = allConfigs.iterator();
                while (it.hasNext()) {
                    ExExceptionConfig config = (ExExceptionConfig) it
                            .next();
                    exTemp.add(new ProcessDefineExceptionDto()
                            .fromExExceptionConfig(uosProcessID, config));
                }

            } catch (Exception ex) {
                // The catch also takes the three WMWorkflowExceptions thrown just above. A missing
                // definition, activity pointer or config list therefore reaches the caller
                // rewrapped under this one code.
                WMError error = new WMError("workflowerr-0095");
                throw new WMWorkflowException(error, ex);
            }
        }

        // 指定环节时只取起始环节匹配的配置，否则只取未指定起始环节的配置
        Iterator it = exTemp.iterator();
        // Example: activityid "Act1" keeps a config whose start activity is "ACT1". With
        // activityid "  " only configs whose start activity is null, blank or "0" survive.
        while (it.hasNext()) {
            ProcessDefineExceptionDto dto = (ProcessDefineExceptionDto) it
                    .next();

            // With no activity given, only configs without a start activity are kept: null, blank
            // or "0". With an activity given, the start activity is matched ignoring case; a null
            // start activity never matches.
            if (activityid == null || activityid.trim().length() == 0) {
                if (dto.getStartactivityid() == null
                        || dto.getStartactivityid().trim().length() == 0
                        || dto.getStartactivityid().equals("0")) {
                    dtos.add(dto);
                }
            } else {
                if (activityid.equalsIgnoreCase(dto.getStartactivityid())) {
                    dtos.add(dto);
                }
            }
        }

        return dtos;
    }

    /**
     * Parses the user, position and organisation ids as ints. A non-numeric or null value raises
     * NumberFormatException, which is logged and wrapped like any other failure. Because this
     * happens before the assignment, the previous session handle stays in place.
     */
    public void connect(WMConnectInfo info) throws WMWorkflowException {
        try {

            WMParticipantImpl participant = new WMParticipantImpl(Integer
                    .parseInt(info.getUserId()),
                    Integer.parseInt(info.getPositionId()),
                    1);
            participant.setOrganizationId(Integer.parseInt(info.getOrgId()));

            _sessionHandle = new WMSessionHandleImpl(participant);

            /**
             * 订单标志以"ORDERID_"为前缀，通过password参数传递进来。
             */
            if ((info.getPassword() != null)
                    && (info.getPassword().startsWith("ORDERID_"))) {
                // The prefix "ORDERID_" is eight characters, so a password "ORDERID_12345" yields
                // order id "12345". A password without the prefix leaves any order id from an
                // earlier connect unchanged.
                _orderId = info.getPassword().substring(8);
                _logger.info("--------password已经被挪用。值为" + _orderId
                        + "-------------");
            }

        } catch (Exception e) {
            _logger.error("connect异常:" + e.getMessage() + " 原因:"
                    + e.getCause());

            e.printStackTrace();
            WMError error = new WMError("workflowerr-0047");
            throw new WMWorkflowException(error, e);
        }
    }

    /**
     * Drops the session handle and the UOS engine reference but keeps sfEngine. connect restores
     * only the session; the engine is created only by the constructors.
     */
    public void disconnect() throws WMWorkflowException {
        _sessionHandle = null;
        engine = null;
    }

    public WMSessionHandle getSessionHandle() {
        return _sessionHandle;
    }

    /**
     * Builds a create command and runs it through sendCommand. On WSADSF the order id taken from
     * connect goes along.
     */
    public WMProcessInstance createProcessInstance(String processDefinitionId,
                                                   String processInstanceName, int processPriority, FormData params)
            throws WMWorkflowException {
        CreateProcessInstance command = new CreateProcessInstance(
                _sessionHandle);
        command.setProcessDefinitionId(processDefinitionId);
        command.setProcessInstanceName(processInstanceName);

        command.setProcessPriority(processPriority);
        command.setParams(params);
        if (workflowType == "WSADSF") {
            command.setOrderId(_orderId);
        }

        WMObject rtObj = sendCommand(command);

        WMProcessInstance process = null;

        // A non-null result is the created instance. On WSADSF sendCommand always queues creation,
        // so the result is null and a placeholder instance with a null id is returned. UOS returns
        // null whenever the result is null.
        if (rtObj != null) {
            process = (WMProcessInstance) rtObj;
        } else {
            /**
             * SF引擎创建流程为异步调用，返回流程实例ID为null的对象。
             */
            if (workflowType == "WSADSF") {
                _logger
                        .info("-------已将创建流程由原来的同步改为异步调用，返回为流程实例ID为null的对象。-----");
                ProcessInstanceDto dto = new ProcessInstanceDto(null, "");
                process = DTOUtilities.fromDTO(dto);
                _logger
                        .info("-------modify by dev01 processInstance = DTOUtilities.fromDTO(dto)");
            }
        }

        return process;
    }

    /**
     * Returns the work items the start produced, or null when the command was queued. On WSADSF
     * sendCommand always runs StartProcessInstance synchronously.
     */
    public WMWorkItemIterator startProcessInstance(String processInstanceId)
            throws WMWorkflowException {

        StartProcessInstance command = new StartProcessInstance(_sessionHandle);
        command.setProcessInstanceId(processInstanceId);

        WMObject rtObj = sendCommand(command);

        WMWorkItemIterator workItem = null;

        if (rtObj != null) {
            workItem = (WMWorkItemIterator) rtObj;
        }

        return workItem;
    }

    public WMWorkItemIterator restartProcessInstance(String processInstanceId)
            throws WMWorkflowException {
        // Same shape as startProcessInstance; a null result again means the command was queued.
        RestartProcessInstance command = new RestartProcessInstance(
                _sessionHandle);
        command.setProcessInstanceId(processInstanceId);

        WMObject rtObj = sendCommand(command);

        WMWorkItemIterator workItem = null;

        if (rtObj != null) {
            workItem = (WMWorkItemIterator) rtObj;
        }

        return workItem;
    }

    public void terminateProcessInstance(String processInstanceId)
            throws WMWorkflowException {
        // Terminate and abort return nothing. Their process instance id lets sendCommand attach
        // the group before running or queuing them.
        TerminateProcessInstance command = new TerminateProcessInstance(
                _sessionHandle);
        command.setProcessInstanceId(processInstanceId);

        sendCommand(command);
    }

    public void abortProcessInstance(String processInstanceId)
            throws WMWorkflowException {
        AbortProcessInstance command = new AbortProcessInstance(_sessionHandle);
        command.setProcessInstanceId(processInstanceId);
        sendCommand(command);
    }

    public void abortActivityInstance(String activityInstanceId)
            throws WMWorkflowException {
        AbortActivityInstance command = new AbortActivityInstance(
                _sessionHandle);
        command.setActivityInstanceId(activityInstanceId);

        // Reads the activity instance first because the command needs its process instance id for
        // the group lookup in sendCommand. The read is a direct DAO query, not a command.
        WMActivityInstance activityInstance = this
                .getActivityInstance(activityInstanceId);

        command.setProcessInstanceId(String.valueOf(activityInstance
                .getProcessInstanceId()));

        sendCommand(command);
    }

    public void rollbackProcessInstance(String processInstanceId,
                                        String activityId, String errorMessage) throws WMWorkflowException {
        RollbackProcessInstance command = new RollbackProcessInstance(
                _sessionHandle);
        command.setProcessInstanceId(processInstanceId);
        command.setTargetActivityId(activityId);
        // The third argument is stored as the command's start mode; there is no separate message
        // field.
        command.setStartMode(errorMessage);

        sendCommand(command);
    }

    public void rollbackProcessInstance4ChangeOrder(String processInstanceId,
                                                    String reasonCatalogID, String reasonID, String param)
            throws WMWorkflowException {
        // Delegates with a null reason config id.
        this.rollbackProcessInstance4ChangeOrder(processInstanceId,
                reasonCatalogID, reasonID, null, param);
    }

    public void rollbackProcessInstance4ChangeOrder(String processInstanceId,
                                                    String reasonCatalogID, String reasonID, String reasonConfigId,
                                                    String param) throws WMWorkflowException {
        RollbackProcessInstance4ChangeOrder command = new RollbackProcessInstance4ChangeOrder(
                _sessionHandle);
        command.setProcessInstanceId(processInstanceId);

        command.setReasonCatalogId(reasonCatalogID);

        command.setReasonId(reasonID);

        command.setReasonConfigId(reasonConfigId);

        // The free-text param becomes the command's comment; the other arguments map one to one
        // onto setters.
        command.setComment(param);

        sendCommand(command);
    }

    public void suspendProcessInstance(String processInstanceId)
            throws WMWorkflowException {

        SuspendProcessInstance command = new SuspendProcessInstance(
                _sessionHandle);
        command.setProcessInstanceId(processInstanceId);

        sendCommand(command);

    }

    public void resumeProcessInstance(String processInstanceId, Boolean run)
            throws WMWorkflowException {
        ResumeProcessInstance command = new ResumeProcessInstance(_sessionHandle);
        command.setProcessInstanceId(processInstanceId);
        // run is passed through unchanged, null included.
        command.setRun(run);

        sendCommand(command);
    }

    public Collection findCanRollbackWorkItems(String activityInstanceId,
                                               String breakType, String breakId) throws WMWorkflowException {
        // Delegates with a null second break id.
        return this.findCanRollbackWorkItems(activityInstanceId, breakType,
                breakId, null);
    }

    /**
     * UOS answers from the engine. WSADSF walks the id-mapping tables and the flow reachability
     * check, and returns UOS activity instance ids as Long values. Other types get an empty list.
     */
    public Collection findCanRollbackWorkItems(String activityInstanceId,
                                               String breakType, String breakId, String secondBreakId)
            throws WMWorkflowException {
        Collection dtos = new ArrayList();
        try {
            if (workflowType == "UOS") {
                dtos = engine.findCanRollbackWorkItems(_sessionHandle,
                        activityInstanceId, breakType, breakId, secondBreakId);
            } else if (workflowType == "WSADSF") {
                //Get uosProcessInstanceId
                Long uosProcInsId = getProcessInstanceId(activityInstanceId);
                //Get sfProcInsId
                String sfProcInsId = wbisfIdDao.selectUosWbisfIdByUOSId(
                        uosProcInsId, "1");

                //Get current activity name
                String currentActName = wbisfIdDao
                        .selectActivityName(Long.valueOf(activityInstanceId));

                //Get current processdefineid
                String procDefineIdUos = wbisfIdDao.selectUosWbisfyUOSId(
                        uosProcInsId, "1")
                        .getParentId().toString();
                String breakActivityName = "";
                // The exception config is found by definition, current activity name, break type
                // and break id. Its end activity name is the break activity whose instances are
                // searched next.
                ProcessDefineExceptionDto procDefExcepDto = ProcessDefineExceptionDAOFactory
                        .getDAO()
                        .selectUosProcessdefineException(procDefineIdUos,
                                currentActName, breakType, breakId);
                breakActivityName = procDefExcepDto.getEndactivityname();

                // Finds the SF activity instances of the break activity in state 5 within this SF
                // process.
                Collection breakSfActIds = wbisfIdDao
                        .qryActivityInstanceSFIdByActivityName(sfProcInsId,
                                breakActivityName, 5L);

                Iterator iterator = breakSfActIds.iterator();

                FlowHelper foh = new FlowHelper();

                while (iterator.hasNext()) {

                    String changeOrderActId = iterator.next().toString();

                    String changeOrderActIdUos = wbisfIdDao
                            .selectUosWbisfIdBySFId(changeOrderActId,
                                    "2").toString();
                    boolean flag;
                    flag = foh.isCanReached(changeOrderActIdUos,
                            activityInstanceId, uosProcInsId.toString());

                    // A break instance is used only when FlowHelper reports the pair (break
                    // instance, current activity) reachable. Each SF activity instance in state 2
                    // is then mapped back to UOS and kept if the pair (break instance, that
                    // instance) is reachable too.
                    if (flag) {

                        Collection objs = wbisfIdDao
                                .qryActivityInstanceSFId(sfProcInsId,
                                        Long.valueOf(2L));

                        Iterator it = objs.iterator();

                        while (it.hasNext()) {

                            String activitysfid = it.next().toString();

                            Long activityuosid = wbisfIdDao
                                    .selectUosWbisfIdBySFId(activitysfid,
                                            "2");

                            flag = foh.isCanReached(changeOrderActIdUos,
                                    activityuosid.toString(), uosProcInsId.toString());

                            if (flag) {
                                // The ArrayList has no duplicate check. Example: if break
                                // instances B1 and B2 both pass and state-2 instance 77 passes for
                                // each, the result is [77, 77].
                                dtos.add(activityuosid);
                            }
                        }
                    }
                }
            }

            return dtos;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0101");
            throw new WMWorkflowException(error, e);
        }
    }

    /**
     * Uses only the UOS engine, whatever the type, so the engine field must be set.
     */
    public Collection getCanReachedTaches(String activityId)
            throws WMWorkflowException {
        Collection dtos = null;
        try {
            dtos = engine.getCanReachedTaches(_sessionHandle, activityId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0117");
            throw new WMWorkflowException(error, e);
        }

        return dtos;
    }

    /**
     * UOS asks the engine. WSADSF takes the definition id from the mapping row of this activity
     * instance, lists the transition instances that end at it, and returns their from-side
     * activity instance ids as Strings. Other types return null.
     */
    public Collection getPrevWorkItems(String activityInstanceId)
            throws WMWorkflowException {
        Collection dtos = null;
        try {
            if (workflowType == "UOS") {
                dtos = engine.getPrevWorkItems(_sessionHandle,
                        activityInstanceId);
            } else if (workflowType == "WSADSF") {

                dtos = new ArrayList();

                Long uosActivityInstanceId = Long.valueOf(activityInstanceId);
                String processdefineid = wbisfIdDao.selectUosWbisfyUOSId(
                        uosActivityInstanceId, "2")
                        .getParentId().toString();

                Collection tranList = TransitionInstanceDAOFactory.getDAO()
                        .findTransitionInstancesByToActivity(processdefineid, activityInstanceId);
                Iterator tranListIt = tranList.iterator();
                while (tranListIt.hasNext()) {
                    TransitionInstanceDto tranDto = (TransitionInstanceDto) tranListIt
                            .next();
                    dtos.add(tranDto.getFromActivityInstanceId().toString());
                }

            }
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0101");
            throw new WMWorkflowException(error, e);
        }

        return dtos;
    }

    /**
     * The single-argument form goes straight to the engine with no WSADSF branch and returns
     * whatever the engine gives, null included.
     */
    public Collection findCanRollbackWorkItems(String activityInstanceId)
            throws WMWorkflowException {
        Collection dtos = null;
        try {
            dtos = engine.findCanRollbackWorkItems(_sessionHandle,
                    activityInstanceId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0101");
            throw new WMWorkflowException(error, e);
        }

        return dtos;
    }

    /**
     * Both overloads call the engine; this one passes a null second break id. Failures are wrapped
     * without an error code.
     */
    public boolean isCanDisableWorkItem(String activityInstanceId,
                                        String breakType, String breakId) throws WMWorkflowException {
        try {
            return engine.isCanDisableWorkItem(_sessionHandle,
                    activityInstanceId, breakType, breakId, null);
        } catch (Exception e) {
            throw new WMWorkflowException(e);
        }
    }

    public boolean isCanDisableWorkItem(String activityInstanceId,
                                        String breakType, String breakId, String secondBreakId)
            throws WMWorkflowException {
        try {
            return engine.isCanDisableWorkItem(_sessionHandle,
                    activityInstanceId, breakType, breakId, secondBreakId);
        } catch (Exception e) {
            throw new WMWorkflowException(e);
        }
    }

    /**
     * Reads the row through the DAO and converts it. No command, engine or workflowType check is
     * involved, so it behaves the same on both back ends.
     */
    public WMProcessInstance getProcessInstance(String processInstanceId)
            throws WMWorkflowException {
        WMProcessInstance processInstance = null;
        processInstance = DTOUtilities.fromDTO(ProcessInstanceDAOFactory
                .getDAO().findProcessInstance(processInstanceId));
        return processInstance;
    }

    /**
     * Same direct DAO read and conversion as getProcessInstance.
     */
    public WMActivityInstance getActivityInstance(String activityInstanceId)
            throws WMWorkflowException {
        WMActivityInstance activityInstance = null;
        activityInstance = DTOUtilities.fromDTO(ActivityInstanceDAOFactory
                .getDAO().findActivityInstance(activityInstanceId));
        return activityInstance;
    }

    public WMTransitionInstance getTransitionInstance(String transitionInstanceId)
            throws WMWorkflowException {
        WMTransitionInstance transitionInstance = null;
        transitionInstance = DTOUtilities.fromDTO(TransitionInstanceDAOFactory
                .getDAO().findTransitionInstance(transitionInstanceId));
        return transitionInstance;
    }

    /**
     * UOS reads the work item row locally, while WSADSF asks the BPEL bean. Other types return
     * null, and failures are wrapped under the code getProcessInstanceId also uses.
     */
    public WMWorkItem getWorkItem(String workItemId) throws WMWorkflowException {

        WMWorkItem workItem = null;

        try {
            if (workflowType == "UOS") {

                workItem = DTOUtilities.fromDTO(WorkItemDAOFactory.getDAO()
                        .findWorkItem(workItemId));

            } else if (workflowType == "WSADSF") {
                workItem = sfEngine.getWorkItem(workItemId);
            }
        } catch (Exception e) {

            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);

        }

        return workItem;
    }

    /**
     * Returns the next work items, or null when the command was queued.
     */
    public WMWorkItemIterator completeWorkItem(String workItemId,
                                               FormData formData, String message) throws WMWorkflowException {

        CompleteWorkitem command = new CompleteWorkitem(_sessionHandle);
        command.setWorkItemId(workItemId);
        command.setParams(formData);
        command.setMemo(message);
        // The process instance id is resolved before sending so sendCommand can attach the group.
        // On UOS a missing work item row gives null, and toString then throws before any command
        // is sent, so the work item must exist.
        command.setProcessInstanceId(getProcessInstanceId(workItemId)
                .toString());

        WMObject rtObj = sendCommand(command);

        WMWorkItemIterator workItemIterator = null;

        if (rtObj != null) {
            workItemIterator = (WMWorkItemIterator) rtObj;
        }

        return workItemIterator;
    }

    public void reassignWorkItem(WMParticipant participant, String workItemId,
                                 String message) throws WMWorkflowException {

        // Single-target reassignment; the memo carries the message.
        ReassignWorkitem command = new ReassignWorkitem(_sessionHandle);
        command.setTargetParticipant(participant);
        command.setWorkItemId(workItemId);
        command.setMemo(message);

        command.setProcessInstanceId(getProcessInstanceId(workItemId)
                .toString());
        sendCommand(command);

    }

    public void reassignWorkItems(Collection participants,
                                  String oldWorkItemId, String message) throws WMWorkflowException {

        // Multi-target form: participants holds the targets, and the old work item id also
        // supplies the process instance.
        ReassignWorkitems command = new ReassignWorkitems(_sessionHandle);
        command.setTargetParticipants(participants);
        command.setOldWorkItemId(oldWorkItemId);
        command.setProcessInstanceId(getProcessInstanceId(oldWorkItemId)
                .toString());
        command.setMemo(message);
        sendCommand(command);

    }

    /**
     * NO USED YET
     */
    public WMProcessDefinition getProcessDefinition(String processDefinitionId)
            throws WMWorkflowException {
        return null;
    }

    /**
     * NO USED YET
     */
    public WMActivityDefinition getActivityDefinition(
            String processDefinitionId, String activityDefinitionId)
            throws WMWorkflowException {
        return null;
    }

    public void setRuntimeInfo(String processInstanceId, RuntimeInfoDto info)
            throws WMWorkflowException {
        // The process instance id both targets the update and selects the group in sendCommand.
        SetRuntimeInfo command = new SetRuntimeInfo(_sessionHandle);
        command.setProcessInstanceId(processInstanceId);
        command.setInfo(info);

        sendCommand(command);

    }

    public String setStartRuntimeInfo4SF(RuntimeInfoDto info)
            throws WMWorkflowException {

        // Builds a fresh ProcessData, initialises it for SF, loads the runtime info and returns it
        // as XML. Nothing is sent to any engine.
        ProcessData pdata = ProcessDataFactory.getProcessData();
        pdata.initializeSF();
        pdata.setRuntimeInfo(info);

        return pdata.asXML();
    }

    public ActivityRuntimeInfo getActivityRuntimeInfo(String processInstanceId,
                                                      String activityInstanceId) throws WMWorkflowException {
        ActivityRuntimeInfo info = null;
        try {
            // Direct engine read with no command; it needs the UOS engine field.
            info = engine.getActivityRuntimeInfo(_sessionHandle,
                    processInstanceId, activityInstanceId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0009");
            throw new WMWorkflowException(error, e);
        }

        return info;
    }

    public RuntimeInfoDto getRuntimeInfo(String processInstanceId)
            throws WMWorkflowException {
        RuntimeInfoDto info = null;
        try {
            // Direct engine read with no command; it needs the UOS engine field.
            info = engine.getRuntimeInfo(_sessionHandle, processInstanceId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0010");
            throw new WMWorkflowException(error, e);
        }

        return info;

    }

    /**
     * Asks the engine to rebuild the in-memory sync matrix for the group and returns it. On
     * failure the error text is built from the exception message rather than an error code.
     */
    public GroupRuleMatrix refreshSynMatrix(String groupId)
            throws WMWorkflowException {
        try {
            return engine.setMatrix(groupId);
        } catch (Exception e) {
            e.printStackTrace();
            WMError error = new WMError("更新内存同步依赖矩阵失败:" + e.getMessage());
            throw new WMWorkflowException(error, e);
        }
    }

    public WMWorkItemIterator addEnabledWorkItem(String oldWorkItemId,
                                                 Collection participants) throws WMWorkflowException {

        // Adds work items for the given participants next to an existing one, whose id also
        // supplies the process instance. Returns the new items, or null when queued.
        AddEnabledWorkitem command = new AddEnabledWorkitem(_sessionHandle);
        command.setOldWorkItemId(oldWorkItemId);
        command.setProcessInstanceId(getProcessInstanceId(oldWorkItemId)
                .toString());

        command.setParticipants(participants);

        WMObject rtObj = sendCommand(command);

        WMWorkItemIterator workItemIterator = null;

        if (rtObj != null) {
            workItemIterator = (WMWorkItemIterator) rtObj;
        }
        return workItemIterator;

    }

    public void suspendWorkItem(String workItemId) throws WMWorkflowException {

        // Returns nothing; like the other work item commands it needs an existing work item to
        // resolve the process instance.
        SuspendWorkItem command = new SuspendWorkItem(_sessionHandle);
        command.setWorkItemId(workItemId);
        command.setProcessInstanceId(getProcessInstanceId(workItemId)
                .toString());

        sendCommand(command);

    }

    public WMWorkItem discardWorkItem(String workItemId, String reasonConfigId)
            throws WMWorkflowException {

        DiscardWorkItem command = new DiscardWorkItem(_sessionHandle);
        command.setWorkItemId(workItemId);
        // The reasonConfigId argument is stored as the memo; the reason config field is not set.
        command.setMemo(reasonConfigId);
        command.setProcessInstanceId(getProcessInstanceId(workItemId)
                .toString());

        WMObject workItemObj = sendCommand(command);

        WMWorkItem workItem = null;

        if (workItemObj != null) {
            workItem = (WMWorkItem) workItemObj;
        }

        return workItem;

    }

    public WMWorkItemIterator disableWorkItem(String workItemId,
                                              String resonCategoryId, String reasonId, String reasonConfigId)
            throws WMWorkflowException {
        DisableWorkitem command = new DisableWorkitem(_sessionHandle);
        command.setWorkItemId(workItemId);
        command.setReasonCatalogId(resonCategoryId);
        command.setReasonId(reasonId);
        // In this overload the reason config id is sent as null and the fourth argument becomes
        // the memo. The five-argument overload sets both separately.
        command.setReasonConfigId(null);
        command.setMemo(reasonConfigId);
        command.setProcessInstanceId(getProcessInstanceId(workItemId)
                .toString());

        WMObject rtObj = sendCommand(command);

        WMWorkItemIterator workItemIterator = null;

        if (rtObj != null) {
            workItemIterator = (WMWorkItemIterator) rtObj;
        }

        return workItemIterator;
    }

    public WMWorkItemIterator disableWorkItem(String workItemId,
                                              String resonCategoryId, String reasonId, String reasonConfigId,
                                              String memo) throws WMWorkflowException {
        DisableWorkitem command = new DisableWorkitem(_sessionHandle);
        command.setWorkItemId(workItemId);
        command.setReasonCatalogId(resonCategoryId);
        command.setReasonId(reasonId);
        command.setReasonConfigId(reasonConfigId);
        command.setMemo(memo);
        command.setProcessInstanceId(getProcessInstanceId(workItemId)
                .toString());

        WMObject rtObj = sendCommand(command);

        WMWorkItemIterator workItemIterator = null;

        if (rtObj != null) {
            workItemIterator = (WMWorkItemIterator) rtObj;
        }

        return workItemIterator;
    }

    public void workitemJump(String fromWorkItemId, FormData params,
                             String to, String message) throws WMWorkflowException {
    }

    /**
     * Starts at true. UOS asks the engine. WSADSF maps the id to its SF process and definition,
     * then scans the SF activity instances in state 2 and looks up each one's activity name. It
     * returns false at the first whose append config has iswithdraw "1". No matching instance, or
     * a type that is neither, leaves true.
     */
    public boolean isWithdrawable(String activityInstanceId)
            throws WMWorkflowException {

        boolean isWithdrawable = true;

        try {
            if (workflowType == "UOS") {
                isWithdrawable = engine.isWithdrawable(_sessionHandle,
                        activityInstanceId);
            } else if (workflowType == "WSADSF") {
                // A non-numeric id throws NumberFormatException here, which the catch below wraps.
                Long activityUosId = Long.parseLong(activityInstanceId);
                String sfProcInsId = wbisfIdDao.selectUosWbisfIdByUOSId(
                        activityUosId, "1");
                String processdefineid = wbisfIdDao.selectUosWbisfyUOSId(
                        Long.valueOf(activityInstanceId),
                        "1").getParentId().toString();
                Collection objs = wbisfIdDao.qryActivityInstanceSFId(
                        sfProcInsId, Long.valueOf(2L));
                ProcessdefineAppendDAO dao = ProcessdefineAppendDAOFactory
                        .getDAO();

                Iterator it = objs.iterator();

                while (it.hasNext()) {

                    String activitysfid = it.next().toString();
                    String activityuosid = wbisfIdDao
                            .selectActivityNameBySfId(activitysfid);
                    // "1".equals keeps a null flag from throwing and counts it as allowed.
                    if ("1".equals(dao
                            .selectUosProcessDefineAppendByActivityName(
                                    processdefineid, activityuosid).getIswithdraw())) {
                        isWithdrawable = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0087");
            throw new WMWorkflowException(error, e);
        }
        return isWithdrawable;
    }

    /**
     * Same scan as isWithdrawable, but it tests the ischange flag and uses its own error code. The
     * default is again true.
     */
    public boolean isChangable(String activityInstanceId)
            throws WMWorkflowException {

        boolean isChangable = true;

        try {
            if (workflowType == "UOS") {
                isChangable = engine.isChangable(_sessionHandle,
                        activityInstanceId);
            } else if (workflowType == "WSADSF") {
                Long activityUosId = Long.parseLong(activityInstanceId);
                String sfProcInsId = wbisfIdDao.selectUosWbisfIdByUOSId(
                        activityUosId, "1");
                String processdefineid = wbisfIdDao.selectUosWbisfyUOSId(
                        Long.valueOf(activityInstanceId),
                        "1").getParentId().toString();
                Collection objs = wbisfIdDao.qryActivityInstanceSFId(
                        sfProcInsId, Long.valueOf(2L));
                ProcessdefineAppendDAO dao = ProcessdefineAppendDAOFactory
                        .getDAO();

                Iterator it = objs.iterator();

                while (it.hasNext()) {

                    String activitysfid = it.next().toString();
                    String activityuosid = wbisfIdDao
                            .selectActivityNameBySfId(activitysfid);
                    if ("1".equals(dao
                            .selectUosProcessDefineAppendByActivityName(
                                    processdefineid, activityuosid).getIschange())) {
                        isChangable = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0119");
            throw new WMWorkflowException(error, e);
        }
        return isChangable;
    }

    public void processInstanceJump(String processInstanceId,
                                    String fromActivityInstanceId, String toActivityId)
            throws WMWorkflowException {
        // Jumps the process from an activity instance to a target activity. The four-argument
        // overload also sets toAtomActivityId.
        ProcessInstanceJump command = new ProcessInstanceJump(_sessionHandle);
        command.setProcessInstanceId(processInstanceId);
        command.setFromActivityInstanceId(fromActivityInstanceId);
        command.setToActivityId(toActivityId);
        sendCommand(command);
    }

    public void processInstanceJump(String processInstanceId,
                                    String fromActivityInstanceId, String toActivityId,
                                    String toAtomActivityId) throws WMWorkflowException {
        ProcessInstanceJump command = new ProcessInstanceJump(_sessionHandle);
        command.setProcessInstanceId(processInstanceId);
        command.setFromActivityInstanceId(fromActivityInstanceId);
        command.setToActivityId(toActivityId);
        command.setToAtomActivityId(toAtomActivityId);
        sendCommand(command);
    }

    /**
     * Fixes the sync mode and tags the command with the workflow type and group. It then runs the
     * command now and returns its result, or stores it in the queue and returns null.
     */
    private WMObject sendCommand(AbstractCommand command)
            throws WMWorkflowException {
        WMObject rtnValue = null;

        // Starts as synchronous; an explicit constructor flag wins over the bundle entry keyed by
        // the command code.
        boolean isSyn = true;

        if (isSynCommand != null) {
            isSyn = isSynCommand.booleanValue();
        } else {
            // A code missing from the bundle makes getString throw MissingResourceException, which
            // is not caught here. Example: an entry " TRUE " is trimmed and matches, so the
            // command runs now, while "yes" queues it.
            String synStr = config
                    .getString(command.getCode()).trim();
            if (synStr != null) {
                isSyn = synStr.equalsIgnoreCase("true") ? true : false;
            }
        }

        // Stored before the WSADSF overrides below, so those overrides change only which branch
        // runs here, not the flag the command carries.
        command.setIsSync(new Boolean(isSyn));

        command.setWorkflowType(workflowType);

        CommandUtilities commandUtilities = null;
        if (workflowType == "UOS") {
            commandUtilities = new CommandUtilities(engine);
        } else if (workflowType == "WSADSF") {
            commandUtilities = new CommandUtilities(sfEngine);

            // On WSADSF, start always runs now and creation is always queued, whatever the
            // constructor flag or bundle says.
            if ("StartProcessInstance".equalsIgnoreCase(command.getCode())) {
                isSyn = true;
            } else if ("CreateProcessInstance".equalsIgnoreCase(command
                    .getCode())) {
                isSyn = false;
            }

        }

        // Commands without a process instance id skip the group lookup and get no group. A lookup
        // failure aborts before anything runs or is queued.
        String processInstanceId = command.getProcessInstanceId();

        if (processInstanceId != null) {
            String groupId;
            try {
                if (workflowType == "UOS") {
                    groupId = engine.getGroupId(processInstanceId);
                } else {
                    groupId = commandQueueDao
                            .getGroupIDByProcessInstance(processInstanceId);
                }
                command.setGroupId(groupId);
            } catch (Exception e) {
                e.printStackTrace();
                WMError error = new WMError("workflowerr-0073");
                throw new WMWorkflowException(error, e);
            }

        }

        // On the synchronous path a WMWorkflowException passes through untouched. Any other
        // exception is printed and wrapped, with its own message as the error text.
        if (isSyn) {
            try {
                rtnValue = commandUtilities.execCommand(command, true, null);
            } catch (WMWorkflowException e) {
                throw e;
            } catch (Exception e2) {
                e2.printStackTrace();
                WMError error = new WMError(e2.getMessage());
                throw new WMWorkflowException(error, e2);
            }
        } else {
            CommandQueueDto dto;
            try {
                // On the asynchronous path the queue row is created first so its id can be copied
                // onto the command before serializing; the stored bytes therefore carry their own
                // queue id. A failure in either step throws before anything reaches JMS.
                dto = commandUtilities.createCommandQueue(command);

                command.setQueueId(dto.getQueueId());

                commandUtilities.serializeCommand(dto, command);
            } catch (Exception e) {
                e.printStackTrace();
                WMError error = new WMError("workflowerr-0073");
                throw new WMWorkflowException(error, e);
            }

            // UOS_COMMANDQUEUE_THREAD 不为 Y 时，异步命令通过 JMS 发送
            if (workflowType == "UOS"
                    && (UOS_COMMANDQUEUE_THREAD == null || !UOS_COMMANDQUEUE_THREAD
                    .equalsIgnoreCase("Y"))) {
                // Only UOS commands are posted to JMS, and only when the switch is not "Y". WSADSF
                // commands, and UOS commands with the switch on, stay only in the queue table.
                commandUtilities.sendCommandToJMS(command);
            }

        }

        return rtnValue;
    }

    /**
     * Set the process instance from err status back to normal.
     *
     * @param processInstanceId
     */
    public void reportProcessFromErrToNormal(Long processInstanceId)
            throws WMWorkflowException {
        try {
            // Engine call with no command; resovleError calls it last, after the error and queue
            // rows are updated.
            engine.reportProcessFromErrToNormal(_sessionHandle,
                    processInstanceId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0044");
            throw new WMWorkflowException(error, e);
        }
    }

    /**
     * Replays an SF error from its colon-separated info and marks it handled. Info that is empty,
     * or that does not split into exactly seven parts, is skipped with no exception and the error
     * stays unhandled.
     */
    private void resovleError4SF(ErrorDto dto) throws WMWorkflowException {
        if ((dto != null) && dto.getErrId().trim().equalsIgnoreCase("SF")) {
            String errInfo = dto.getErrInfo();
            if (errInfo.length() > 0) {
                String[] arrayInfo = errInfo.split(":");
                // Example: "s1:u1:a1:T:B:true:FALSE" gives seven parts, isCreateWorkOrder true and
                // isRebuildSFProcess false. "s1:u1:a1:T:B:true:" gives only six parts because
                // split drops trailing empty strings.
                if (arrayInfo.length == 7) {

                    String sfProcess = arrayInfo[0];
                    String uosProcess = arrayInfo[1];
                    String currentActivity = arrayInfo[2];
                    String breakType = arrayInfo[3];
                    String breakId = arrayInfo[4];
                    boolean isCreateWorkOrder = Boolean.parseBoolean(arrayInfo[5]);
                    boolean isRebuildSFProcess = Boolean
                            .parseBoolean(arrayInfo[6]);

                    FlowHelper helper = new FlowHelper();

                    try {
                        // The error row is updated only after the helper succeeds, so a failed run
                        // leaves the error open for another attempt.
                        helper.judgeSynAndCreateWorkOrder(sfProcess,
                                uosProcess, currentActivity, breakType, breakId,
                                isCreateWorkOrder, isRebuildSFProcess);
                        if (this._sessionHandle != null)
                            dto.setHandStaffId(new Long(
                                    this._sessionHandle.getUser().getId()));
                        dto.setHandDate(new Date());
                        dto.setHandFlag("1");
                        errorDao.updateError(dto);
                    } catch (Exception e) {
                        _logger.error("SF重新执行失败:" + e.getMessage());
                        e.printStackTrace();

                        throw new WMWorkflowException(new WMError(
                                "workflowerr-0096"), e);
                    }
                }
            }
        }
    }

    /**
     * SF errors go to resovleError4SF. Every other error replays its stored command: read the
     * bytes for the queue id, deserialize, and run synchronously on the current back end. It then
     * marks the error handled, closes the queue row and reports the process back to normal.
     */
    public void resovleError(ErrorDto dto) throws WMWorkflowException {

        if ((dto != null) && (dto.getErrId() != null)
                && dto.getErrId().trim().equalsIgnoreCase("SF")) {
            resovleError4SF(dto);
        } else {
            // Captured before the replay, so the error's hand date and the queue's finish date are
            // the same value.
            Date date = new Date();

            AbstractCommand command = null;

            try {
                // A null dto reaches this branch and fails inside this try, so it surfaces as the
                // deserialization error.
                byte[] commandBytes = commandQueueDao
                        .getCommand(dto.getQueueId());
                ByteArrayInputStream bais = new ByteArrayInputStream(commandBytes);
                ObjectInputStream ois = new ObjectInputStream(bais);

                command = (AbstractCommand) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                throw new WMWorkflowException(new WMError("workflowerr-0103"), e);
            }

            CommandUtilities commandUtilities = null;

            if (workflowType == "UOS") {
                commandUtilities = new CommandUtilities(engine);
            } else if (workflowType == "WSADSF") {
                commandUtilities = new CommandUtilities(sfEngine);
            }

            try {

                // Runs before any bookkeeping, so a failed replay leaves the error row and the
                // queue row unchanged.
                commandUtilities.execCommand(command, true, null);
            } catch (Exception e) {
                e.printStackTrace();
                throw new WMWorkflowException(new WMError("workflowerr-0118"), e);
            }

            try {
                // The handling staff id is the connected user's id; without a session (the
                // TimingResovleError timer) it stays empty.
                if (this._sessionHandle != null)
                    dto.setHandStaffId(new Long(this._sessionHandle.getUser()
                            .getId()));
                dto.setHandDate(date);
                dto.setHandFlag("1");
                errorDao.updateError(dto);

                CommandQueueDto commandQueueDto = commandQueueDao
                        .findCommandQueueById(dto.getQueueId());
                commandQueueDto.setFinishDate(date);
                // Same closing state value that deleteError writes.
                commandQueueDto.setQueueState("10C");

                // For a replayed CompleteWorkItem the command's next value is saved as the queue
                // row's result; the code comparison ignores case.
                if (command.getCode().equalsIgnoreCase("CompleteWorkItem")) {
                    commandQueueDto.setResult(((CompleteWorkitem) command)
                            .getNext());
                }

                commandQueueDao.updateCommandQueue(commandQueueDto);

                // The process instance id must parse as a Long. If this or an update above fails,
                // the command has already run but the rows may be only partly updated.
                reportProcessFromErrToNormal(Long.valueOf(command
                        .getProcessInstanceId()));

            } catch (Exception e) {
                e.printStackTrace();
                throw new WMWorkflowException(new WMError("workflowerr-0096"), e);
            }
        }

    }

    /**
     * Closes the queue row and marks the error handled without executing the command. Every
     * failure is printed and passed on to the caller. The queue row is updated
     * first, so it can end up closed while the error row stays open.
     */
    public void deleteError(ErrorDto dto) throws WMWorkflowException {
        try {

            CommandQueueDto queue = commandQueueDao
                    .findCommandQueueById(dto.getQueueId());

            queue.setQueueState("10C");

            commandQueueDao.updateCommandQueue(queue);

            dto.setHandFlag("1");
            errorDao.updateError(dto);
        } catch (Exception e) {
            e.printStackTrace();
            throw new WMWorkflowException(e);
        }

    }

    /**
     * Handles a queued command that never ran: it records an error row for it, then resolves that
     * row. The replay path runs because the new error id is not "SF". Any failure, including one
     * resovleError already wrapped, is wrapped again.
     */
    public void resovleErrorForLose(CommandQueueDto commandQueue)
            throws WMWorkflowException {
        try {
            ErrorDto error = this.insertUOSError(commandQueue);
            this.resovleError(error);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0118");
            throw new WMWorkflowException(error, e);
        }

    }

    /**
     * Maps a work item id to its process instance id. UOS reads the work item row and returns null
     * if there is none. WSADSF reads the mapping row for the id, takes its parent and wraps
     * failures. Other types return null.
     */
    private Long getProcessInstanceId(String workItemId)
            throws WMWorkflowException {

        Long processInstanceId = null;

        if (workflowType == "UOS") {
            WorkItemDto dto = null;
            dto = WorkItemDAOFactory.getDAO().findWorkItem(workItemId);
            if (dto != null) {
                processInstanceId = dto.getProcessInstanceId();
            }
        } else if (workflowType == "WSADSF") {
            try {
                processInstanceId = wbisfIdDao.selectUosWbisfyUOSId(
                        Long.valueOf(workItemId), "2")
                        .getParentId();
            } catch (Exception e) {
                WMError error = new WMError("workflowerr-0022");
                throw new WMWorkflowException(error, e);
            }
        }

        return processInstanceId;
    }

    /**
     * Insert error in to UOS Error Table.
     *
     * @param commandQueue
     * @throws Exception
     */
    private ErrorDto insertUOSError(CommandQueueDto commandQueue)
            throws Exception {
        // Builds an unhandled error row (flag "0") with errId "00000" from the queue row's
        // process, work item and queue ids. It returns what the DAO's create call gives back, and
        // resovleError then uses that.
        ErrorDto error = new ErrorDto();

        try {

            Date now = new Date();
            error.setProcessInstanceId(commandQueue.getProcessInstanceId());
            error.setWorkItemId(commandQueue.getWorkItemId());
            error.setQueueId(commandQueue.getQueueId());
            error.setErrDate(now);
            error.setErrId("00000");
            error.setErrInfo("command not executed!");
            error.setHandFlag("0");

            error = errorDao.createError(error);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return error;
    }

    public WMWorkItemIterator findWorkItemsByProcess(String processInstanceId,
                                                     int state, String reiendcondition) throws WMWorkflowException {
        try {
            // Engine-only query; state and the end-condition string are passed through unchanged.
            return engine.findWorkItemsByProcess(_sessionHandle,
                    processInstanceId, state, reiendcondition);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0022");
            throw new WMWorkflowException(error, e);
        }
    }

    public WMWorkItem acceptWorkItem(String workItemId) {
        return null;
    }

    public String qryProcessTrace(String processInstanceId, int testMode)
            throws UOSException {
        String tracerXml = null;
        // A new tracer for each call. A UOSException is passed on unchanged, and nothing else is
        // caught.
        WorkflowTracer tracer = new WorkflowTracer();
        try {
            tracerXml = tracer.qryProcessTrace(processInstanceId, testMode);
            return tracerXml;
        } catch (UOSException e) {
            throw e;
        }

    }

    public boolean actInsFromExceptiveTran(String processInstanceId)
            throws WMWorkflowException {
        // Only UOS asks the engine; every other type returns false.
        boolean flag = false;
        try {
            if (workflowType == "UOS") {
                flag = engine.actInsFromExceptiveTran(_sessionHandle,
                        processInstanceId);
            }
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0087");
            throw new WMWorkflowException(error, e);
        }
        return flag;
    }

    /**
     * Runs RunLostQ over every command left in the queue table; failures are only logged.
     *
     * @param cycles how many passes RunLostQ makes (zero or less: without end)
     */
    public void callRunLostQ(long cycles) {
        try {
            RunLostQ.callRunLostQ(cycles);
        } catch (Exception e) {
            _logger.error("----------注意，“后台拣漏程序”并没有成功运行！错误信息如下！");
            e.printStackTrace();
        }
    }

    /**
     * 按功能参数customExtend做特别处理：
     * 1.“toCancelOrder”：将流程标志设为"1"；
     * 2.包含“RET|”：以customExtend设置流程标志；
     * 3.包含“CompleteWorkitem_”：调用InsertTmNoteInst保存，失败只记录日志。
     *
     * @param customExtend
     * @param processInstanceId
     */
    public void executeFunc(String customExtend, String processInstanceId,
                            String activityInstanceId) throws WMWorkflowException {

        // A null customExtend does nothing. The checks run in order and the first match wins:
        // exact "toCancelOrder", then any string containing "RET|", then any containing
        // "CompleteWorkitem_". Example: "RET|CompleteWorkitem_x" only sets the sign, and other
        // strings do nothing.
        if (customExtend == null) {
            return;
        } else if (customExtend.equals("toCancelOrder")) {
            try {
                engine.setProcessSign(_sessionHandle, processInstanceId, "1");
            } catch (Exception e) {
                WMError error = new WMError("workflowerr-0039");
                throw new WMWorkflowException(error, e);
            }
        } else if (customExtend.indexOf("RET|") != -1) {
            try {
                engine.setProcessSign(_sessionHandle, processInstanceId,
                        customExtend);
            } catch (Exception e) {
                WMError error = new WMError("workflowerr-0039");
                throw new WMWorkflowException(error, e);
            }
        } else if (customExtend.indexOf("CompleteWorkitem_") != -1) {
            try {
                InsertTmNoteInst.SaveTmNoteInst(processInstanceId, null,
                        customExtend, activityInstanceId);
            } catch (Exception e) {
                _logger.error("只打印错误信息，不因为这个功能不能正常运行而影响流程调度。");
                e.printStackTrace();
            }
        }

    }
    /**
     * 根据流程定义及环节列表获取首个环节
     *
     * @param processdefineid
     *            流程定义
     * @param activityname
     *            环节列表
     * @return
     */
    public String getFirstActivityByIds(String processdefineid,
                                        String[] activityname) throws WMWorkflowException, UOSException {
        try {
            // Engine-only; the activity array is passed unchanged and any failure is wrapped.
            String firstAct = engine.getFirstActivityByIds(_sessionHandle,
                    processdefineid, activityname);
            return firstAct;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0122");
            throw new WMWorkflowException(error, e);
        }
    }

    /**
     * 获取不可到达的环节ID
     *
     * @return
     */
    public Collection getCanNotReachActivityId(String reDefineId,
                                               String activityId, String[] groupids) throws WMWorkflowException,
            UOSException {
        try {
            // Engine-only; the group id array goes to the engine unchanged.
            return engine.getCanNotReachActivityId(_sessionHandle, reDefineId,
                    activityId, groupids);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0117");
            throw new WMWorkflowException(error, e);
        }
    }

}
