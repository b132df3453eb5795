/*
 * Session bean that passes the workflow layer's WfMC-style calls on to a remote BusinessProcess
 * engine and converts the engine's results back. Each public workflow method first obtains the
 * engine handle through InitBusinessProcess if it is still null. Most of them then turn UOS
 * numeric ids into engine ids through WbisfIdDAO, using type "1" for process instances, "2" for
 * activity instances and "3" for process definitions, and then call the engine or set custom
 * properties such as rollbackTarget and jumpTarget on the instance. The fromDTO overloads map
 * engine data back to WMProcessInstance and WMWorkItem, reverse-mapping ids through getId.
 * dynamicExecMethod is a separate entry point that invokes a method on a named enterprise-bean
 * class by reflection, using findMethod and wrap.
 */
package com.zalvelor.uos.workflow.engine;

import com.eaio.uuid.UUID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.BusinessProcess;
import com.ibm.bpe.api.BusinessProcessHome;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.workflow.command.CreateProcessInstance;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessDataFactory;
import com.zalvelor.uos.workflow.helpers.FlowHelper;
import com.zalvelor.uos.workflow.helpers.WBISFUtils;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WbisfIdDto;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineexception.ProcessDefineExceptionDAOFactory;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefineExceptionDto;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMProcessInstanceImpl;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemImpl;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EnterpriseBean;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.apache.wsif.WSIFMessage;

public class BPELServiceBean implements SessionBean{
	
	SessionContext sessionContext;
	private static final Logger _logger = Logger.getLogger(BPELServiceBean.class);
	/**
	 * Static, so every instance of this bean class shares one DAO; disableWorkItem and
	 * createProcessInstance fetch their own DAO from the factory instead.
	 */
	private static WbisfIdDAO wbisfIdDao = WbisfIdDAOFactory.getDAO();

	/**
	 * Engine handle; it stays null until InitBusinessProcess succeeds and is set back to null when
	 * a lookup fails, so the next public call tries the lookup again.
	 */
	public BusinessProcess process = null;
	
	/**
	 * The container lifecycle callbacks do nothing; the engine handle is created lazily by the
	 * first workflow call rather than in ejbCreate.
	 */
	public void ejbCreate() throws javax.ejb.CreateException{}
	public void ejbRemove(){}
	public void ejbActivate(){}
	public void ejbPassivate(){}

	public void setSessionContext(SessionContext ctx) {sessionContext = ctx;}
	
	/**
	 * Gets the engine's home interface from JNDI through NamingHelper's initial context and
	 * EJBHelper, then creates a remote BusinessProcess; all three lookup failures clear process
	 * and are rethrown as WMWorkflowException with the same error code.
	 */
	private void InitBusinessProcess() throws UOSException {
		try {
			_logger.debug("%%%%%%%%%注意，这是新版bpel EJB 的InitBusinessProcess函数！！！%%%%%%%%%");
			_logger.info("查找bpe的ejb");
			Context ctx = NamingHelper.singleton().getInitialContext();
			BusinessProcessHome			processHome		=( BusinessProcessHome  ) EJBHelper.getEJBHome( ctx,
					                       "com/ibm/bpe/api/BusinessProcessHome" , BusinessProcessHome.class ) ;
			process = processHome.create();
		} catch (RemoteException e) {
			process = null;
			_logger.info("RemoteException:" + e.getMessage());
			e.printStackTrace();
			WMError wmerror = new WMError("workflowerr-0035");
			throw new WMWorkflowException(wmerror,e);
		} catch (CreateException e) {
			process = null;
			_logger.info("CreateException:" + e.getMessage());
			e.printStackTrace();
			WMError wmerror = new WMError("workflowerr-0035");
			throw new WMWorkflowException(wmerror,e);
		} catch (NamingException e) {
			process = null;
			_logger.info("NamingException:" + e.getMessage());
			e.printStackTrace();
			WMError wmerror = new WMError("workflowerr-0035");
			throw new WMWorkflowException(wmerror,e);
		}
	}
	
	/*
	 * bpel引擎终止流程实例
	 * 
	*/
	public void terminateProcessInstance(String processInstanceId) throws UOSException {
		// Each workflow method starts with this lazy check, so the engine lookup happens on first
		// use or after an earlier lookup failed.
		if (process == null)
	    	InitBusinessProcess();

		try {
			// Long.valueOf throws on a non-numeric id; like a failed lookup or a failed engine
			// call, that is caught below and reported as workflowerr-0091.
			String piId = wbisfIdDao.selectUosWbisfIdByUOSId(Long.valueOf(processInstanceId),"1");
	    	// The mapped id is passed through convertSFId with the "_PI" marker before it goes to
	    	// the engine.
	    	piId = WBISFUtils.convertSFId(piId,"_PI");
			_logger.info("PIID:" + piId);         
    		process.forceTerminate(piId);        
			_logger.info("process teminate!");
		} catch (Exception e) {
			WMError wmerror = new WMError("workflowerr-0091");
			throw new WMWorkflowException(wmerror,e);
		}
	}
	
	/*
	 * bpel引擎流程实例退单
	 * 
	*/
	public void rollbackProcessInstance(String processInstanceId, String activityInstanceId) throws UOSException {
		if (process == null)
	    	InitBusinessProcess();
		try {
    		// The caller's id goes to the engine with no WbisfIdDAO mapping, so the caller must
    		// already hold the engine's process instance id; the target is only recorded as a
    		// custom property here.
    		process.setCustomProperty(processInstanceId, "rollbackTarget", activityInstanceId);        
		} 
		catch (Exception e) 
		{
			WMError wmerror = new WMError("workflowerr-0085");
			throw new WMWorkflowException(wmerror,e);
		}
	}
	
	/*
	 * bpel流程引擎改派工作项
	 * 
	*/
	public void reassignWorkItem(WMParticipant participant, String workItemId) throws UOSException {
		if (process == null)
	    	InitBusinessProcess();
		try {
			String memo = "";
			// Engine participants are named organization:position:id, e.g. organization 10,
			// position 3, user 7 gives "10:3:7"; the same colon form is built from the session
			// user elsewhere in this class.
			String participantName = participant.getOrganizationId() + ":" + participant.getPositionId() + ":" + participant.getId();
    		// The transfer instruction is the fixed string "1", parsed to the int 1 for
    		// transferWorkItem, and the memo is always empty.
    		String instruction = "1";
    		process.transferWorkItem(workItemId,Integer.parseInt(instruction),memo,participantName);
		} catch (Exception e) 
		{
			WMError wmerror = new WMError("workflowerr-0088");
			throw new WMWorkflowException(wmerror,e);
		}
	}
	
	/*
	 * bpel流程引擎流程实例跳转
	 * 
	*/
	public void processInstanceJump(String processInstanceId,String activityInstanceId) throws UOSException {
		if (process == null)
	    	InitBusinessProcess();
		try {
			// Maps the id with type "1" but, unlike terminateProcessInstance, does not pass the
			// result through convertSFId before setting jumpTarget.
			String piID = wbisfIdDao.selectUosWbisfIdByUOSId(Long.valueOf(processInstanceId),"1");
	    	process.setCustomProperty(piID, "jumpTarget", activityInstanceId);        
	    	_logger.info("设置跳转目标为:" + activityInstanceId);       

		} catch (Exception e) 
		{
			WMError wmerror = new WMError("workflowerr-0100");
			throw new WMWorkflowException(wmerror,e);
		}
	}

	/**
	 * Claims and completes the activity as the session user, then prepares the instance for a
	 * rollback or jump by setting currentAIID, rollbackTarget, jumpTarget and the isRollback and
	 * isJump flags. The properties are written only after the engine has accepted the completion.
	 */
	public void disableWorkItem(WMSessionHandle handle, String processInstId, String activityInstId,
            String processKind, String workitemtype) throws UOSException {
		if (process == null)
	    	InitBusinessProcess();
		try {
			WbisfIdDAO wbisfIdKAO = WbisfIdDAOFactory.getDAO();
			// The mapping record is kept for its parent id, which createProcessInstance sets to
			// the UOS process definition id.
			WbisfIdDto wbisfIdDto = wbisfIdKAO.selectUosWbisfyUOSId(Long.valueOf(processInstId),"1");
    		String piId = wbisfIdKAO.selectUosWbisfIdByUOSId(Long.valueOf(processInstId),"1");
			piId = WBISFUtils.convertSFId(piId,"_PI");
    		String aiId = wbisfIdKAO.selectUosWbisfIdByUOSId(Long.valueOf(activityInstId),"2");
    		aiId = WBISFUtils.convertSFId(aiId,"_AI");
    		// The activity is claimed before it is completed, the same claim-then-complete order
    		// completeWorkItem uses.
    		process.claim(aiId);
			
    		_logger.info("DisableWorkitem:提单成功!");
    		/* 	回单  */
    		ActivityInstanceData ai = process.getActivityInstance(aiId);
    	    ClientObjectWrapper message 				= 
    	    	process.createMessage( ai.getID(), ai.getInputMessageTypeName() );
    	    WSIFMessage msg 							= (WSIFMessage ) message.getObject();        
    	    msg.setObjectPart( "userId", handle.getUser().getOrganizationId() + ":" + handle.getUser().getPositionId() + ":" + handle.getUser().getId() );        

    	    process.complete(aiId, message);
    		_logger.info("DisableWorkitem:回单成功！");
 	        
    	    ////////设置当前活动实例ID为currentId  //////////////
	    	process.setCustomProperty(piId, "currentAIID", aiId);        
    	    _logger.debug("DisableWorkitem:将当前活动实例ID:" + aiId + " 设置为流程:" + piId + " 的全局变量 currentAIID!");
    	        
    	    /////////////根据当前活动实例获取退单目标节点 rollbacktarget/////////////
    	    String processTempId = wbisfIdDto.getParentId().toString();
    	    _logger.debug("DisableWorkitem:processDefineId=" + processTempId);
    	    // The activity instance is read again after completion to get its name for the rule
    	    // lookup.
    	    ai = process.getActivityInstance(aiId);
    	    String activityName = ai.getName();
    	    _logger.debug("DisableWorkitem:activityName=" + activityName);
    	    ProcessDefineExceptionDto processDefineExceptionDto = 
    	    	ProcessDefineExceptionDAOFactory.getDAO().selectUosProcessdefineException(processTempId,activityName,processKind,workitemtype);
	    	 //设置回退目标
		   	process.setCustomProperty(piId, "rollbackTarget", processDefineExceptionDto.getEndactivityid());        
            _logger.debug("DisableWorkitem：设置退单目标为:" + processDefineExceptionDto.getEndactivityname()); 
	
    	    
    	    /////////////拿到前一批活动的名称作为跳转目标//////////////	
            String jumpTarget = 
                qryLastActivityInstanceNames(Long.valueOf(processInstId), Long.valueOf(activityInstId));
            // Both isRollback and isJump are set to "1" last, after the targets they refer to are
            // in place.
            _logger.info("跳转目标:" + jumpTarget); 
        
            //设置跳转目标
            process.setCustomProperty(piId, "jumpTarget", jumpTarget);        

            /////////////设置isRollback、isJump标志////////////
            process.setCustomProperty(piId, "isRollback", "1");
            process.setCustomProperty(piId, "isJump", "1");
	    
		} catch (Exception e) 
		{
			WMError wmerror = new WMError("workflowerr-0085");
			throw new WMWorkflowException(wmerror,e);
		}
	}

	/**
	 * Starts a new instance of a UOS process definition. It maps the definition to an engine
	 * template with type "3", builds the start message from userId and the ProcessData XML, and
	 * initiates the instance. It then records the new engine id in the mapping table and converts
	 * the instance to a WMProcessInstance. Finally it applies params: "xml" updates the stored
	 * runtime info, and every other key becomes a custom property on the instance.
	 */
	public WMObject createProcessInstance(WMSessionHandle handle,
			String processDefineId, FormData params) throws UOSException {
    	
		_logger.debug("%%%%%%%%%注意，这是新版bpel EJB 的createProcessInstance函数！！！%%%%%%%%%");
		if (process == null)
	    	InitBusinessProcess();	 
		PIID procInstance = null;

		_logger.info("创建并启动流程方法改为同步方法>>>>");
		
		try{
			WbisfIdDAO wbisfIdKAO = WbisfIdDAOFactory.getDAO();
    		/* 根据流程定义模板ID，得到SF的模板ID  */
			_logger.info("流程定义ID:"+processDefineId);
			// Long.parseLong fails on a non-numeric definition id, and the outer catch reports
			// that as workflowerr-0001.
			String processTemplateId = wbisfIdKAO.selectUosWbisfIdByUOSId(Long.parseLong(processDefineId), "3");
			_logger.info("流程定义SF模板:"+processTemplateId);
			ProcessTemplateData ptd = process.getProcessTemplate(processTemplateId);
			_logger.info("获得流程定义模板!");
    	
			/* 根据流程定义模板，得到流程开始节点!  */
    	    ActivityServiceTemplateData[] activityList 				= 
    	    	process.getStartActivities( ptd.getID() );
    	    ActivityServiceTemplateData activity = null;
    	    if(activityList != null){
    	    	// When the template has several start activities, only the first one returned is
    	    	// used.
    	    	activity = activityList[0]; 
    	    }
    	    _logger.info("获得流程开始节点new!");
        	
    	    ClientObjectWrapper message 				= 
    	        process.createMessage( activity.getServiceTemplateID(), activity.getActivityTemplateID(),
    	                               activity.getInputMessageTypeName() );         
    	    WSIFMessage msg 							= (WSIFMessage ) message.getObject();
    	    _logger.info("创建输入消息....");
    	    
    	    /* 设置SF部分输入参数的值  */
    	    Properties props 	= new Properties();
    	    // The engine's userId part uses the same organization:position:id form as the other
    	    // methods.
    	    String userId		= handle.getUser().getOrganizationId() + ":" + handle.getUser().getPositionId() + ":" + handle.getUser().getId();
    	    props.setProperty( "userId", userId );  
    	    _logger.info("设置userId......");
    	    
    	    
    	    /* 创建运行时信息 */
    	    ProcessData processData = ProcessDataFactory.getProcessData();
    	    processData.initializeSF();
    	    String ProcessDataXML = processData.asXML();
    	    // Fresh default ProcessData XML is used unless params has the exact key "xml"; the
    	    // loop further down matches that key trimmed and case-insensitively.
    	    if(null != params && params.containsKey("xml")){
    	    	ProcessDataXML			= params.getValueAsString("xml");
    	    }
    	    props.setProperty( "ProcessData", ProcessDataXML );  
    	    _logger.info("设置ProcessData.....");
    	    msg.setParts( props );
    	    _logger.info("创建运行时信息成功!");

    	    
    	    // A new random UUID names each instance, so repeated starts of the same definition
    	    // never share a name.
    	    String uuid 	= new UUID().toString();
    	    _logger.info("创建流程实例名称!" + uuid);

    	    _logger.info("startActivity.getActivityName()"+ activity.getActivityName());
    	    _logger.info("startActivity.getServiceTemplateID()" + activity.getServiceTemplateID());
    	    _logger.info("startActivity.getActivityTemplateID()" + activity.getActivityTemplateID());
    	    _logger.info("ProcessDataXML:" + msg.getObjectPart("ProcessData").toString());
    	    _logger.info("userId:" + msg.getObjectPart("userId").toString());
    	    // Starts the instance at the chosen start activity with the filled message and returns
    	    // the engine's PIID.
    	    procInstance = process.initiate( activity.getServiceTemplateID(), activity.getActivityTemplateID(),uuid, message );            

    	    _logger.info("SF流程开始启动!");

    	    
			ProcessInstanceData pid = process.getProcessInstance(procInstance);
			WbisfIdDto model = new WbisfIdDto();
			// The mapping row stores the raw PIID string with type "1", direction "1", the UOS
			// definition id as parent, the template id as name and the starting user as
			// participant.
			model.setSfId(procInstance.toString());
			model.setType("1");
			model.setParentId(Long.valueOf(processDefineId));
			model.setDirection("1");
			model.setName(processTemplateId);
			model.setParticipant(userId);
			WbisfIdDto wbisfIdDto = wbisfIdKAO.insertUosWbisfId(model);
			// The engine id read back from the inserted row, not a converted form, is the target
			// of the custom properties set in the loop below.
			String sfProcessId = wbisfIdDto.getSfId();
			_logger.debug("插入记录到uos_wbisf_id表!");
			// Runs after the insert above because fromDTO's id lookup, through getId, reads the
			// mapping table by engine id.
			WMProcessInstance processInstance = fromDTO(pid);
			_logger.debug("创建并启动流程成功!");
			

			/* 设置流程实例ID  */
			CreateProcessInstance createProcessInstance = new CreateProcessInstance(handle);
			createProcessInstance.setProcessInstanceId(wbisfIdDto.getUosId().toString());
			_logger.debug("设置流程实例ID1:"+wbisfIdDto.getUosId().toString());
			_logger.debug("wbisfIdDto.getUosId():"+wbisfIdDto.getUosId());
			_logger.debug("设置流程实例ID2:"+processInstance.getProcessInstanceId());
			
    		/* 设置全局变量  */
    		if(null != params ){
    			_logger.info("params size:"+params.size());
    			Iterator iterator = params.entrySet().iterator();
    			while (iterator.hasNext()) {
    				_logger.info("..........................................");
    				Map.Entry entry = (Map.Entry)iterator.next();
    				String name = entry.getKey().toString();
    				// A blank "xml" value is skipped; otherwise the runtime info is taken from
    				// ProcessDataXML and copied into the process data FlowHelper holds for the new
    				// instance.
    				if(name.trim().equalsIgnoreCase("xml")){
    					if(!params.getValueAsString(name).equalsIgnoreCase("")){
    						try{
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u5355333333333333333333333333333333");
    							ProcessData p = ProcessDataFactory.getProcessData();
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u5355444444444444444444444444444444444");
    							p.initializeSF();
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u53555555555555555555555555555555555");
    							// Parses ProcessDataXML, which is the params value only if the key
    							// was exactly "xml", and otherwise the default built earlier.
    							p.fromXML(ProcessDataXML);
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u5355666666666666666666666666666666");
    							RuntimeInfoDto runtInfoDto = p.getRuntimeInfo();
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u535577777777777777777777777777777777");
    							FlowHelper flowHelper = new FlowHelper();
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u53558888888888888888888888888888");
    							String mainId = String.valueOf(processInstance.getProcessInstanceId());
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u535599999999999999999999999999999");
    							// The key is the UOS instance id produced by fromDTO, so
    							// FlowHelper's stored data is addressed by the UOS id, not the
    							// engine id.
    							ProcessData pdd = flowHelper.getProcessData(mainId);
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u5355000000000000000000000000000");
    							pdd.setRuntimeInfo(runtInfoDto);
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u5355aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
    							flowHelper.setProcessData(pdd,mainId);
    							_logger.debug("\u521b\u5efa\u5de5\u4f5c\u8054\u7cfb\u5355bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
    						}catch(Exception e){
    							_logger.info("设置运行时信息失败:" + e.getMessage());
    							e.printStackTrace();
    							WMError wmerror = new WMError("workflowerr-0003");
    							throw new WMWorkflowException(wmerror,e);
    						}
    					}
    				}else{
    			    	_logger.info("name:"+name);
    			    	String value = params.getValueAsString(name);
    			    	_logger.info("value:"+value);
    			    	// Every other entry, read as a string, becomes a custom property of the
    			    	// new instance under the same name.
    			    	process.setCustomProperty(sfProcessId, name, value);        
    			        _logger.info(" 设置为流程:" + sfProcessId + " 的全局变量" + name + "的值为:"+value);
    				}
    			}
    		}
    		return processInstance;
		}catch(Exception e){
			e.printStackTrace();
			WMError wmerror = new WMError("workflowerr-0001");
			throw new WMWorkflowException(wmerror,e);
		}
	      
	}

	/**
	 * Finishes a work item. It claims the activity and completes it with the process variable
	 * CompleteForm, whose userId part is replaced by the session user. It then writes that user
	 * back as the activity's participant, sets currentAIID, and copies every params entry,
	 * including any "xml" key, onto the instance as custom properties.
	 */
	public void completeWorkItem(WMSessionHandle handle, String procInstId,
			String activityInstId, FormData params) throws UOSException {

		if (process == null)
	    	InitBusinessProcess();
		try{
			String piId = null;
			String aiId = null;
    		/* 根据流程实例ID,转换成SF的流程实例ID  */
    		piId = wbisfIdDao.selectUosWbisfIdByUOSId(Long.valueOf(procInstId),"1");
	    	// The process instance id is converted with "_PI", and the activity instance id below
	    	// with "_AI", before either goes to the engine.
	    	piId = WBISFUtils.convertSFId(piId,"_PI");

    		/* 根据活动实例ID,转换成SF的活动实例ID  */
    		aiId = wbisfIdDao.selectUosWbisfIdByUOSId(Long.valueOf(activityInstId),"2");
    		aiId = WBISFUtils.convertSFId(aiId,"_AI");
    		
    	    process.claim(aiId);
    		_logger.info("提单成功!");

    		/* 获得全局变量  */
    	    ClientObjectWrapper message  = process.getVariable(piId, "CompleteForm");
    	    // The CompleteForm variable is reused as the completion message, so its other parts
    	    // are sent unchanged and only userId is overwritten.
    	    WSIFMessage msg 			 = (WSIFMessage) message.getObject();        
    	    
    	    /* 设置sf部分所需参数的值userId  */
    	    String userId = handle.getUser().getOrganizationId() + ":" + 
    	    				handle.getUser().getPositionId() + ":" + 
    	    				handle.getUser().getId();
    	    
    	    msg.setObjectPart( "userId", userId );
    	    // Completion comes after the claim; any failure in these steps is reported as
    	    // workflowerr-0005.
    	    process.complete(aiId, message);
    		_logger.info("回单成功！");

    		/*更新参与者信息*/
    		wbisfIdDao.updateParticipant(Long.valueOf(activityInstId), userId, "2");
    		// The participant update uses the UOS activity id with type "2" and the same
    		// colon-form user string sent to the engine.
    		_logger.info("参与者信息回写成功!");
            /* 设置当前活动实例ID为currentId  */
            process.setCustomProperty(piId, "currentAIID", aiId);        
            _logger.info("将当前活动实例ID:" + aiId + " 设置为流程:" + piId + " 的全局变量 currentAIID!");

    		/* 设置全局变量  */
    		if(null != params){
    			// The params are applied only after completion, one custom property per entry,
    			// with values read as strings.
    			_logger.info("params size:"+params.size());
    			Iterator iterator = params.entrySet().iterator();
    			while (iterator.hasNext()) {
    				_logger.info("..........................................");
					Map.Entry entry = (Map.Entry)iterator.next();
    				String name = entry.getKey().toString();
    		    	_logger.info("name:"+name);
    		    	String value = params.getValueAsString(name);
    		    	_logger.info("value:"+value);
    		    	process.setCustomProperty(piId, name, value);        
    		        _logger.info(" 设置为流程:" + piId + " 的全局变量" + name + "的值为:"+value);
    			}
    		}
		}catch(Exception e){
			WMError wmerror = new WMError("workflowerr-0005");
			throw new WMWorkflowException(wmerror,e);
		}
	}

	/**
	 * The work item id is treated as a UOS activity instance id: it is mapped with type "2" and
	 * read from the engine as that activity instance.
	 */
	public WMWorkItem getWorkItem(String workItemId) throws UOSException {
		if (process == null)
	    	InitBusinessProcess();
		WMWorkItem workItem = null;
		try{
			String aiId = null;
			
    		/* 根据活动实例ID,转换成SF部分的活动实例ID  */
    		aiId = wbisfIdDao.selectUosWbisfIdByUOSId(Long.valueOf(workItemId),"2");
    		// The converted "_AI" id is the form getActivityInstance is given here and in the
    		// other activity calls.
    		aiId = WBISFUtils.convertSFId(aiId,"_AI");
    		
    		ActivityInstanceData aid = process.getActivityInstance(aiId);
    		workItem = fromDTO(aid);
		}catch(Exception e){
			WMError wmerror = new WMError("workflowerr-0022");
			throw new WMWorkflowException(wmerror,e);
		}
		return workItem;
	}

	/**
	 * Collects the names of the activities with transitions into activityId and joins them with
	 * ":". If there is exactly one incoming transition and its source activity's kind is not 43,
	 * it looks one step further back and uses the transitions into that source instead. Example:
	 * inputs from A and B give "A:B"; one input from X (kind not 43), which is fed by P and Q,
	 * gives "P:Q"; no inputs give "".
	 */
	private String qryLastActivityInstanceNames(Long processId, Long activityId) throws Exception
    {
        try {
            String target = new String();
            TransitionInstanceDAO transitionKAO = TransitionInstanceDAOFactory.getDAO();
            Collection tDtos = transitionKAO.findTransitionInstancesByToActivity(processId.toString(), activityId.toString());
            _logger.debug("qryLastActivityInstanceNames:tDtos.size()="+tDtos.size());
            // The step back happens only for a single incoming transition; with two or more, their
            // direct sources are used as they are.
            if(tDtos.size() == 1){
            	Long tempID = ((TransitionInstanceDto)tDtos.toArray()[0]).getFromActivityInstanceId();
            	if(wbisfIdDao.selectActivityKind(tempID) != 43){//前一活动类型不是43时再向前查找一层
            		tDtos = transitionKAO.findTransitionInstancesByToActivity(processId.toString(), tempID.toString());
            	}
            }
            Iterator fuel_iter = tDtos.iterator();
            while(fuel_iter.hasNext()){
            	Long fromId = ((TransitionInstanceDto)fuel_iter.next()).getFromActivityInstanceId();
            	String uos_id = wbisfIdDao.selectActivityName(fromId);
            	_logger.debug("qryLastActivityInstanceNames:target="+uos_id);
            	// A separator is added only after a non-blank name, so the first name is never
            	// preceded by ":".
            	if(target!=null && target.trim().length()>0){
            		target = target+":";
            	}
            	target = target + uos_id;
            }
            return target;
        } catch (Exception e) {
        	_logger.error("查询入边的起点活动名称集合：" + e.getMessage() + " 原因:" + e.getCause());
            e.printStackTrace();
            throw new ProcessException(e);
        }
    }
	
	/**
	 * Converts engine process instance data to a WMProcessInstanceImpl; null input gives null.
	 * Both the instance id and the top-level instance id are reverse-mapped to UOS ids with type
	 * "1", and timestamps are copied only when present. Any failure, including a missing mapping,
	 * is rethrown as ProcessException.
	 */
	private WMProcessInstance fromDTO(ProcessInstanceData pi)  throws ProcessException{
	        try {
	            if (pi == null) {
	                return null;
	            } else {
	                WMProcessInstanceImpl wMProcessInstance = new WMProcessInstanceImpl();
	                wMProcessInstance.setProcessInstanceId(getId(((pi.getID()).toString()), "1"));//流程实例ID
	                wMProcessInstance.setName(pi.getName());//流程实例名称
	                wMProcessInstance.setProcessDefinitionName(pi.getDisplayName());//进程定义的名称
	                if (pi.getCompletionTime() != null) {
	                    wMProcessInstance.setCompletedDate(pi.getCompletionTime().getTime());//完成时间
	                }
	                if (pi.getCreationTime() != null) {
	                    wMProcessInstance.setCreatedDate(pi.getCreationTime().getTime());//创建时间
	                }
	                // The template name, not a numeric UOS definition id, is stored as the process
	                // define id.
	                wMProcessInstance.setProcessDefineId(pi.getProcessTemplateName());//流程定义名称
	                if (pi.getStartTime() != null) {
	                    wMProcessInstance.setStartedDate(pi.getStartTime().getTime());//开始时间
	                }
	            	wMProcessInstance.setOldProcessInstanceId(getId(((pi.getTopLevelProcessInstanceID()).toString()), "1"));//顶层流程实例ID
	            	return wMProcessInstance;
	            }
	        } catch (Exception e) {
	    		_logger.info("转化流程实例失败:" + e.getMessage() + " 原因:" + e.getCause());
	            e.printStackTrace();
	            throw new ProcessException(e);
	        }
	}

	/**
	 * Reverse-maps an engine id to a UOS id. For types "1" and "2" the id first goes through the
	 * one-argument convertSFId; any other type is looked up unchanged.
	 */
	private Long getId(String sfId ,String syn_info_type) throws ProcessException{
    	try{
    		
    		if(syn_info_type.equals("2") || syn_info_type.equals("1")){
    			sfId = WBISFUtils.convertSFId(sfId);
    		}
    		_logger.debug("sfId="+sfId);
    		return wbisfIdDao.selectUosWbisfIdBySFId(sfId, syn_info_type);
    	}catch(Exception e){
    		_logger.error("查找UOS_ID失败:" + e.getMessage() + " 原因:" + e.getCause());
    		e.printStackTrace();
            throw new ProcessException(e);
        }
    }

	/**
	 * Converts engine activity instance data to a WMWorkItemImpl; null input gives null. The
	 * activity name serves as both definition id and name, and the work item id and activity
	 * instance id are the same UOS id mapped with type "2".
	 */
	private WMWorkItem fromDTO(ActivityInstanceData ai) throws ProcessException{
        try {
            if (ai == null) {
                return null;
            } else {
                WMWorkItemImpl wMWorkItem = new WMWorkItemImpl();
                wMWorkItem.setActivityDefinitionId(ai.getName());//活动名称作为活动定义ID
                wMWorkItem.setActivityInstanceId(getId(((ai.getID()).toString()), "2"));//活动实例ID
                if (ai.getCompletionTime() != null) {
                	wMWorkItem.setCompletedDate(ai.getCompletionTime().getTime());//获得完成时间
                }
                wMWorkItem.setWorkItemId(getId(((ai.getID()).toString()), "2"));//工作项ID，同活动实例ID
                wMWorkItem.setName(ai.getName());//获得活动的名称
                wMWorkItem.setProcessDefineId(ai.getProcessTemplateName());//流程定义名称
                // The owning process instance id is reverse-mapped with type "1", just as fromDTO
                // does for process instances.
                wMWorkItem.setProcessInstanceId(getId(((ai.getProcessInstanceID()).toString()), "1"));
                wMWorkItem.setProcessInstanceName(ai.getProcessInstanceName());
                if (ai.getStartTime() != null) {
                	wMWorkItem.setStartedDate(ai.getStartTime().getTime());
                }
                return wMWorkItem;
            }
        } catch (Exception e) {
    		_logger.info("转化工作项失败:" + e.getMessage() + " 原因:" + e.getCause());
            e.printStackTrace();
            throw new ProcessException(e);
        }
	}
	
	
	/**
	 * Resolves a public method for the given argument classes. An exact getMethod match is tried
	 * first. Otherwise it scans the public methods with the same name and number of parameters,
	 * and returns the first one, in getMethods order, where every argument fits. A null argument
	 * fits any non-primitive parameter, and other arguments must be assignable to the parameter
	 * type, boxed if primitive. Example: an Integer argument matches an int parameter because
	 * wrap(int) is Integer. If nothing fits, the original NoSuchMethodException is rethrown.
	 */
	private static Method findMethod(Class cls, String name, Class[] types) throws NoSuchMethodException {
		try {
			return cls.getMethod(name, types);
		} catch (NoSuchMethodException e) {
			Method[] methods = cls.getMethods();
			for (int m = 0; m < methods.length; m++) {
				Class[] p = methods[m].getParameterTypes();
				if (!methods[m].getName().equals(name) || p.length != types.length) continue;
				boolean match = true;
				for (int i = 0; i < p.length && match; i++) {
					match = types[i] == null ? !p[i].isPrimitive() : wrap(p[i]).isAssignableFrom(types[i]);
				}
				if (match) return methods[m];
			}
			throw e;
		}
	}

	/**
	 * Returns the wrapper class for each primitive type except void; any other class comes back
	 * unchanged, which lets findMethod compare boxed arguments against primitive parameters.
	 */
	private static Class wrap(Class c) {
		if (c == Integer.TYPE) return Integer.class;
		if (c == Long.TYPE) return Long.class;
		if (c == Boolean.TYPE) return Boolean.class;
		if (c == Double.TYPE) return Double.class;
		if (c == Float.TYPE) return Float.class;
		if (c == Short.TYPE) return Short.class;
		if (c == Byte.TYPE) return Byte.class;
		if (c == Character.TYPE) return Character.class;
		return c;
	}

	/**
	 * Invokes a public method on a new instance of a named class. The class must implement
	 * EnterpriseBean, and the method is matched to the runtime classes of the arguments. The
	 * instance is made with its no-argument constructor and gets no session context or container
	 * lifecycle calls. Every failure is turned into a RuntimeException.
	 */
	public Object dynamicExecMethod(String path,String className,String methodName,Object[] objParams) throws RemoteException, RuntimeException {
		Object returnObject = null;
		
		try 
		{
			// The path is joined directly to the class name, so it must end with its own
			// separator, e.g. "com.acme." plus "FooBean".
			className = path + className;
			
			_logger.debug("---------动态执行函数开始----------");
			_logger.debug("路径:" + path);
			_logger.debug("类名:" + className + ",函数名:" + methodName);
			
	        // Classes are loaded through the calling thread's context class loader.
	        ClassLoader loader = Thread.currentThread().getContextClassLoader();

			_logger.debug("---begin load class---");
	        Class cls = loader.loadClass(className);
	        // Only classes implementing EnterpriseBean are loaded; any other class is reported as
	        // ClassNotFoundException.
	        if (!EnterpriseBean.class.isAssignableFrom(cls))
	        	throw new ClassNotFoundException(className + " is no enterprise bean");

	        _logger.debug("---begin newInstance---");
	        Object object = cls.newInstance();
	        
	        int length = objParams.length;
			Class[] params = new Class[length];
			
			_logger.debug("----参数开始:");
			for(int i = 0 ; i < length ; i++){
				// Argument types are the runtime classes (null stays null), so a parameter
				// declared as a supertype or primitive needs findMethod's fallback scan to match.
				params[i] = objParams[i] == null ? null : objParams[i].getClass();
				_logger.debug("----参数" + i + ":" + params[i] + "=" +objParams[i]);
			}
			_logger.debug("----参数结束.");

			Method method = null;
			method = findMethod(cls, methodName, params);
	
			
			returnObject = method.invoke(object,objParams);
			
			if(returnObject == null){
				_logger.debug("返回值:null");
			}else{
				_logger.debug("返回值:" + returnObject.getClass() + "=" +returnObject.toString());
			}
			

			_logger.debug("---------动态执行函数结束----------");

			return returnObject;
			
		} catch (Exception e) {

			// Class and method lookup failures keep a nested Exception with a message naming the
			// class and method; every other failure, including a null objParams or an exception
			// from the invoked method, keeps only the exception's class name and message.
			_logger.error("执行SaveCoInfoBean.dynamicExecMethod时错误:" + e.getClass() + " / "+e.getMessage());
			
			if(e instanceof ClassNotFoundException || e instanceof NoSuchMethodException)
				throw new RuntimeException("", 
						new Exception( "动态执行'" + className + "'类的'" + methodName + "'方法时错误！ " + e.getClass()+" ： "+e.getMessage()));
			else
				throw new RuntimeException(e.getClass().getName()+"/"+e.getMessage());
			
	    }
	}
}
