/*
 * Builds XML trace documents with a WorkflowProcess root holding an Activities and a Transitions
 * child. Each document describes either a process definition or a live or history process
 * instance, for one of two engine kinds chosen by workflowType: "UOS", read from
 * ProcessDefinitionRepository and the instance DAOs, or "WSADSF", whose link rows from wbisfdao
 * are walked recursively. Public qry* methods dispatch on workflowType to private builders. The
 * builders write Activity elements and record each id-to-Element pair in activityAndElement, so
 * later steps can find an element's parent and nest Parallel/Branch elements beneath it. The "New"
 * and design-instance variants expand AtomFlow and DataDriver nodes into their sub-process nodes,
 * renaming ids through refMap and carrying transitions in resMap; delActivity and delTransition
 * then splice out empty expansions. The lookup maps are instance fields kept across calls, so
 * successive queries on one instance share them.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;
import com.zalvelor.uos.workflow.core.extendedattr.ExEndOfWF;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.engine.wbisf.process.Activity;
import com.zalvelor.uos.workflow.engine.wbisf.process.Transition;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.TracerDto;
import com.zalvelor.uos.workflow.model.TracerInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.WorkFlowDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionError;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionException;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend.ProcessdefineAppendDAO;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend.ProcessdefineAppendDAOFactory;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefinition.ProcessDefinitionDAO;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefinition.ProcessDefinitionDAOFactory;
import com.zalvelor.uos.workflow.processdefinition.dto.DesignInstDto;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefinitionDto;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessdefineAppendDto;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAO;
import com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.io.SAXReader;

/**
 * 流程跟踪管理器
 * 用于查询流程实例和流程定义的跟踪设置，将流程跟踪信息分别转换为实例XML和定义XML。
 */
public class WorkflowTracer {

	private static Logger _logger = Logger.getLogger(WorkflowTracer.class);
	/**跳转实例DAO*/
	private TransitionInstanceDAO transitionInstanceDAO = null;

    /**
     * WSADSF DAO
     */
    private WbisfIdDAO wbisfdao = null;

    /**
     * ProcessdefineAppendDAO
     * 扩展DAO
     */
    private ProcessdefineAppendDAO processdefineAppendDao = null;
	
	//消息资源
	private final static transient ResourceBundle messageRes = ResourceBundle.getBundle("com.zalvelor.uos.workflow.wfmc.wapi.MessageResources");
	/**返回XML时，对未执行的流程节点统一显示为“待执行”的提示信息*/
	private static String PENDING_TACHE = messageRes.getString("pending_tache");
	/** 虚拟线 **/
	private static String SUBJUNCTIVE_LINE = messageRes.getString("subjunctive_line");
	
	/**
	 * 工作流类型,目前有UOS和WS/AD/SFlow两种
     */
	private String workflowType=null;
	
	
	/**
	 * Defined WS/AD/SFlow transitions keyed by "fromName-toName". _processDefine4SF fills it, and
	 * qryProcessInstanceTrace4SF reads it to reuse the defined line type. Entries persist for the
	 * life of this tracer object.
	 */
	private Hashtable transitions4SF = new Hashtable();
	
	/**
	 * Activity objects keyed by activity name, filled by qryProcessDefineTrace4SF and
	 * _processDefine4SF. The instance trace mutates the stored objects' ids in place, so a name
	 * always yields the same shared Activity.
	 */
	private Hashtable activities4SF = new Hashtable();
	
	//活动ID与返回XML中Activity Element的映射
	private Hashtable activityAndElement = new Hashtable();
	
	//需要从结果中剔除的空活动节点及其Element
	private Map activityEmpty = new LinkedHashMap();
	
	/**
	 * 构造工作流管理器,默认为UOS
	 */
	public WorkflowTracer() throws WMWorkflowException{
		// Any failure in the parameter lookup or in obtaining the three DAOs is logged and
		// rethrown as a WMWorkflowException with a fixed error code, so a tracer object never
		// exists half-built.
		try{
			// The engine kind comes from the runtime parameter "runtime.workflow_type". A missing
			// parameter leaves workflowType null, and the check below then falls back to "UOS".
			ParameterDTO paramDto = new ParameterManager().findParameter("runtime.workflow_type");
			if(paramDto != null)
				workflowType = paramDto.getValue();
			// A blank or whitespace-only value is treated the same as no value, so "  " also
			// becomes "UOS".
			if(workflowType == null || workflowType.trim().length() == 0)
				workflowType = "UOS";

			_logger.info("工作流类型:" + workflowType);
			//取出DAO接口实现
			transitionInstanceDAO = TransitionInstanceDAOFactory.getDAO();
            wbisfdao = WbisfIdDAOFactory.getDAO();
            processdefineAppendDao = ProcessdefineAppendDAOFactory.getDAO();
		}catch(Exception exp){
			_logger.error(exp.getMessage());
			throw new WMWorkflowException(new WMError("workflowerr-0035"),exp);
		}
	}
	
	/**
	 * 构造工作流管理器
	 * @param wkfType 工作流类型,目前有UOS和WS/AD/SFlow两种
	 */
	public WorkflowTracer(String wkfType) throws WMWorkflowException{
		// Unlike the no-argument constructor, the given type is stored unchanged. A null here
		// makes every dispatch method fail on equalsIgnoreCase, and any value other than UOS or
		// WSADSF (in any case) makes those methods return null.
		try{
			workflowType = wkfType;

			_logger.info("工作流类型:" + workflowType);
			//取出DAO接口实现
			transitionInstanceDAO = TransitionInstanceDAOFactory.getDAO();
            wbisfdao = WbisfIdDAOFactory.getDAO();
            processdefineAppendDao = ProcessdefineAppendDAOFactory.getDAO();
		}catch(Exception exp){
			_logger.error(exp.getMessage());
			throw new WMWorkflowException(new WMError("workflowerr-0035"),exp);
		}
	}
	
	/**
	 * 查询流程跟踪
	 * @param processId 实例ID或流程定义ID
	 * @param searchType 类型(0:实例；1:定义)
	 * @return 空、流程实例跟踪XML或流程定义跟踪XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	public String qryProcessTrace(String processId,int searchType) throws UOSException {
		// Only 0 selects the instance trace. Every other value, including 1 and negative numbers,
		// selects the definition trace.
		if(searchType == 0){
			//查询过程实例
			return qryProcessInstanceTrace(processId);
		}else{
			//查询过程定义
			return qryProcessDefineTrace(processId);
		}
	}
	
	/**
	 * 查询流程实例跟踪
	 * @param processInstanceId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	public String qryProcessInstanceTrace(String processInstanceId) throws UOSException{
		String str = null;
		// The comparison ignores case, so "uos" and "UOS" match alike. When workflowType matches
		// neither kind, str stays null and null is returned.
		if(workflowType.equalsIgnoreCase("UOS"))
			str = qryProcessInstanceTrace4UOS(processInstanceId);
		else if(workflowType.equalsIgnoreCase("WSADSF"))
			str = qryProcessInstanceTrace4SF(processInstanceId);
		return str;
	}
	
	/**
	 * 查询历史流程实例跟踪
	 * @param processInstanceId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	public String qryProcessInstanceTrace4History(String processInstanceId) throws UOSException{
		String str = null;
		// The WS/AD/SFlow branch has no history store of its own, so it reuses the live instance
		// query.
		if(workflowType.equalsIgnoreCase("UOS"))
			str = qryProcessInstanceTrace4UOS4History(processInstanceId);
		else if(workflowType.equalsIgnoreCase("WSADSF"))
			str = qryProcessInstanceTrace4SF(processInstanceId);
		return str;
	}
    /**
     * WS/AD/SFlow实例跟踪
     * @param uosId 过程实例ID
     * @return XML形式的流程跟踪结构定义
     * @throws UOSException
     */
    private String qryProcessInstanceTrace4SF(String uosId)throws UOSException{
        // Replays the recorded link rows of one WS/AD/SFlow instance over the definition objects
        // and writes the rows actually taken as Activities and Transitions. Any activity reached
        // that never became a source is joined to a synthetic pending node.
        Collection transitions = null;
        try{
            // Called only for its side effect of filling activities4SF and transitions4SF from the
            // definition; its XML result is discarded, and the activityAndElement entries it made
            // are cleared next.
            qryProcessDefineTrace4SF(uosId);
            Document doc = XMLDom4jUtils.createDocument();
            Element wkfElement = doc.addElement(new QName("WorkflowProcess"));
            //写入activities节点
            Element activitiesElement = XMLDom4jUtils.appendChild(wkfElement,"Activities");
            //写入transitions节点
            Element transitionsElement = XMLDom4jUtils.appendChild(wkfElement,"Transitions");

            //创建可能存在的"待执行"节点
            Hashtable pendingActivities = new Hashtable();

            //清空主对象和Element的映射
            activityAndElement.clear();

            Activity from = null;
            Transition trans = null;
            Activity to = null;
            Element p = null;
            Iterator it = null;
            boolean isOpen = false; // 判断流程是否已经结束

            // Rows are processed in the order the DAO returns them. Each row's source activity,
            // apart from the start point, must already have been written as the target of an
            // earlier row, because its Element is looked up below.
            transitions = wbisfdao.getTransitions(uosId);

            for(it=transitions.iterator();it.hasNext();){
                //从数据库WS/AD/SFlow交易项里获取一笔跳转，设置跳转-定义和节点-定义的数据，并映射成XML写入节点和跳转
                trans = (Transition)it.next();
                //设置起点的定义和运行数据
                String fromName = trans.getFrom();
                _logger.info("起点名称:"+fromName);
                // The start-point name is the only source written here. Its id is switched from
                // the name to the instance id of the row, so the Element map and the XML use
                // instance ids from then on.
                from = (Activity)activities4SF.get(fromName);
                if(fromName.equals("开始点")){
                    _logger.info("设置开始点活动实例ID");
                    from.setId(trans.getFromid());
                    _logger.info("运行XML:设置点:"+fromName);
                    setActivityInfo4SF(from,activitiesElement);
                }
                //设置终点的定义和运行数据
                String ttt = trans.getTo();
                _logger.info("终点名称:"+ttt);
                to = (Activity)activities4SF.get(ttt);
                _logger.info("设置终点活动实例ID");
                // setId mutates the shared Activity in activities4SF. If the same name is reached
                // again later, the activity carries the newer instance id.
                to.setId(trans.getToid());
                // pendingActivities ends up holding targets that never became a source. For
                // example, rows A→B then B→C leave only C, because B is removed when it appears as
                // the source of the second row.
                pendingActivities.put(ttt,to);
                if(pendingActivities.containsKey(fromName))pendingActivities.remove(fromName);
                //跳转的起点
                p  = (Element)activityAndElement.get(from.getId());
                //获得点的父节点,若为并行,设置新的父节点
                Element fp = p.getParent(); //逻辑父节点
                // For a Parallel source, p is the Parallel container that setActivityInfo4SF
                // mapped to that id, so each target gets its own new Branch inside it.
                if(from.getType().trim().equalsIgnoreCase("Parallel")){
                    fp = XMLDom4jUtils.appendChild(p,"Branch");
                }else{
                    // A Relation target closes a block. It is moved three levels up from the
                    // source element (Branch, then Parallel, then the container of the block
                    // start), so it sits beside the Parallel element.
                    if (to.getType().trim().equals("Relation")){
                        fp= p.getParent().getParent().getParent();
                    }
                }
                _logger.info("运行XML:设置点:"+ttt);
                setActivityInfo4SF(to,fp);
                _logger.info("运行XML:设置边:("+fromName+ "-" + ttt + ")");
                // A row with no matching defined transition gets a synthesized Normal transition,
                // so every row taken still produces a Transition element.
                Transition defineTrans = (Transition)transitions4SF.get(fromName+ "-" + ttt);
                if (defineTrans==null){
                    defineTrans = new Transition();
                    defineTrans.setFromkind(from.getKind());
                    defineTrans.setIsRunning("true");
                    defineTrans.setKind("1");
                    defineTrans.setType("Normal");
                }
                defineTrans.setId(fromName+ "-" + ttt);
                // From and to are overwritten with instance ids so the Transition points at the
                // instance-level Activity ids written above. This also mutates the shared object
                // held in transitions4SF.
                defineTrans.setFrom(trans.getFromid());
                defineTrans.setTo(trans.getToid());
                defineTrans.setDirection(trans.getDirection());
                setTransitionInfo4SF(defineTrans,transitionsElement);
                // The flag is set once any row reaches the end-point name. It only decides whether
                // the pending placeholder below is added.
                if(ttt.trim().equals("结束点")){
                    _logger.info("到达结束点，流程运行结束！");
                    isOpen = true;
                }
            }
            // When the end point was never reached, a placeholder activity with a fixed id is
            // added, and each pending activity gets a virtual line to it. All virtual lines share
            // one id, and this path writes literal names instead of the message-resource strings
            // used by the UOS builders.
            if (!isOpen){
                _logger.info("流程未结束，创建'待执行'环节");
                Element pendingTacheElement = XMLDom4jUtils.appendChild(activitiesElement,"Activity");
                pendingTacheElement.addAttribute("id","0000000000");
                pendingTacheElement.addAttribute("isRuning","false");
                pendingTacheElement.addAttribute("type","Control");
                pendingTacheElement.addAttribute("name","待执行");
                pendingTacheElement.addAttribute("tacheId","");
                pendingTacheElement.addAttribute("direction","1");
                it = pendingActivities.values().iterator();
                while(it.hasNext()){
                    Activity pendingActivity = (Activity)it.next();
                    Element vtrans = XMLDom4jUtils.appendChild(transitionsElement,"Transition");
                    vtrans.addAttribute("id","V000000000");
                    vtrans.addAttribute("from",String.valueOf(pendingActivity.getId()));
                    vtrans.addAttribute("to","0000000000");
                    vtrans.addAttribute("isRunning","true");
                    vtrans.addAttribute("name","虚拟线");
                    vtrans.addAttribute("direction","1");
                    vtrans.addAttribute("lineType","Virtual");
                }
            }
            return doc.asXML();
        }catch(SQLException sqle){
            WMError error = new WMError("workflowerr-0043");
            throw new WMWorkflowException(error,sqle);
        }
    }
	
	/**
	 * UOS实例跟踪
	 * @param processInstanceId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	private String qryProcessInstanceTrace4UOS(String processInstanceId)throws UOSException{
	    // The package type is looked up with flag "N" for live data. Only "COMP" (any case)
	    // selects the composite builder; any other value, or null, uses the single-process
	    // builder.
	    ProcessInstanceDto pInstanceDto = findProcessInstance(processInstanceId);
	    TracerInstanceDto tInstanceDto = transitionInstanceDAO.findTransitionInstancesByProcessInstance(processInstanceId);
	    String hasComp = ActivityInstanceDAOFactory.getDAO().findPackageTypeByInstanceId(processInstanceId,"N");
	    String pa = null;
	    if(hasComp !=null){
	        if("COMP".equalsIgnoreCase(hasComp)){
	            pa = qryCompProcessInstanceTrace4UOSEX_(pInstanceDto,tInstanceDto,"N");
	        }else{
	            pa = qryProcessInstanceTrace4UOSEX_(pInstanceDto,tInstanceDto);
	        }
	    }else{
	        pa = qryProcessInstanceTrace4UOSEX_(pInstanceDto,tInstanceDto);
	    }
	    return pa;
	}
	
	/**
	 * UOS历史实例跟踪
	 * @param processInstanceId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	private String qryProcessInstanceTrace4UOS4History(String processInstanceId)throws UOSException{
	    // History mirror of qryProcessInstanceTrace4UOS. It reads the history process and
	    // transition data and passes flag "Y" both to the package-type lookup and to the composite
	    // builder.
	    ProcessInstanceDto pInstanceDto = findProcessInstance4History(processInstanceId);
	    TracerInstanceDto tInstanceDto = transitionInstanceDAO.findTransitionInstancesByProcessInstance4History(processInstanceId);
	    String hasComp = ActivityInstanceDAOFactory.getDAO().findPackageTypeByInstanceId(processInstanceId,"Y");
	    String pa = null;
	    if(hasComp !=null){
	        if("COMP".equalsIgnoreCase(hasComp)){
	            pa = qryCompProcessInstanceTrace4UOSEX_(pInstanceDto,tInstanceDto,"Y");
	        }else{
	            pa = qryProcessInstanceTrace4UOSEX_(pInstanceDto,tInstanceDto);
	        }
	    }else{
	        pa = qryProcessInstanceTrace4UOSEX_(pInstanceDto,tInstanceDto);
	    }
	    return pa;
	}
	
	/**
	 * Walks the tracers, each being one source activity instance with its outgoing transition
	 * instances. For each it writes the source, then its targets relative to the source's parent
	 * element, then the transition instances. Any exception is printed and the method returns null
	 * instead of throwing.
	 */
	private String qryProcessInstanceTrace4UOSEX_(ProcessInstanceDto pInstanceDto,TracerInstanceDto tInstanceDto)throws UOSException{
	    String ret = null;
	    try{
	        WorkflowProcess wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pInstanceDto.getProcessDefineId());
	        //生成XML文档,文档中包含节点和条件跳转两层结构
	        Document doc = XMLDom4jUtils.createDocument();
	        //写入WorkflowProcess根节点
	        Element wkfElement = doc.addElement(new QName("WorkflowProcess"));
	        //写入activities节点
	        Element activitiesElement = XMLDom4jUtils.appendChild(wkfElement,"Activities");
	        //写入transitions节点
	        Element transitionsElement = XMLDom4jUtils.appendChild(wkfElement,"Transitions");
	        
	        //当前父节点
	        Element p = activitiesElement;
	        
	        // p is never reassigned, so sources are written at the root Activities element. A
	        // source already placed inside a Branch as an earlier target keeps that place, because
	        // setActivityInstanceInfo skips ids that are already mapped.
	        for(Iterator fIt=tInstanceDto.getTracers().iterator();fIt.hasNext();){
	            TracerDto tTracerDto = (TracerDto)fIt.next();
	            ActivityInstanceDto fInstanceDto = tTracerDto.getFromActivityInstance();
	            setActivityInstanceInfo(fInstanceDto,
	                                  wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId()).getNodeType(),
	                                  p);
	            // The parent of the source's element is passed, so a block opened at this source
	            // is inserted as its sibling. The lookup needs the source to have been mapped on
	            // the line above.
	            setToActivityInstancesInfo(wkfProcess,tTracerDto,fInstanceDto,
	                                      ((Element)activityAndElement.get(fInstanceDto.getId())).getParent());
	            setTransitionInstancesInfo(wkfProcess,tTracerDto,transitionsElement);
	        }
	        //当流程尚未执行的环节
	        if(tInstanceDto.getActivityInstancesNoInFrom().size()>0){
	            if(pInstanceDto.getState().isOpen()){
	                Element pendingTacheElement = XMLDom4jUtils.appendChild(activitiesElement,"Activity");
	                pendingTacheElement.addAttribute("id","0000000000");
	                pendingTacheElement.addAttribute("isRuning","false");
	                pendingTacheElement.addAttribute("type","Control");
	                pendingTacheElement.addAttribute("name",PENDING_TACHE);
	                pendingTacheElement.addAttribute("tacheId","");
	                pendingTacheElement.addAttribute("direction","1");
	                for(Iterator it=tInstanceDto.getActivityInstancesNoInFrom().iterator();it.hasNext();){
	                    //虚拟线
	                    ActivityInstanceDto vInstanceDto = (ActivityInstanceDto)it.next();
	                    Element vtrans = XMLDom4jUtils.appendChild(transitionsElement,"Transition");
	                    vtrans.addAttribute("id","V000000000");
	                    //虚拟线from
	                    vtrans.addAttribute("from",String.valueOf(vInstanceDto.getId()));
	                    //虚拟线to
	                    vtrans.addAttribute("to","0000000000");
	                    vtrans.addAttribute("isRunning","true");
	                    vtrans.addAttribute("name",SUBJUNCTIVE_LINE);
	                    //定向为1
	                    vtrans.addAttribute("direction","1");
	                    vtrans.addAttribute("lineType","Virtual");
	                }
	            }
	        }
	        ret = doc.asXML();
	    }catch(Exception e){
	        e.printStackTrace();
	    }
	    return ret;
	}
	
	/**
	 * 查询流程定义跟踪
	 * @param processId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	public String qryProcessDefineTrace(String processId)throws UOSException{
		String str = null;
		if(workflowType.equalsIgnoreCase("UOS"))
			str = qryProcessDefineTrace4UOS(processId);
		else if(workflowType.equalsIgnoreCase("WSADSF"))
			str = qryProcessDefineTrace4SF(processId);
		return str;
	}
	
	/**
	 * 查询历史流程定义跟踪
	 * @param processId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	public String qryProcessDefineTrace4History(String processId)throws UOSException{
		// History variant of the definition query. WS/AD/SFlow again falls back to the live
		// definition walk.
		String str = null;
		if(workflowType.equalsIgnoreCase("UOS"))
			str = qryProcessDefineTrace4UOS4History(processId);
		else if(workflowType.equalsIgnoreCase("WSADSF"))
			str = qryProcessDefineTrace4SF(processId);
		return str;
	}
    /**
     * 查询WS/AD/SFlow流程定义跟踪
     * @param uosId 过程实例ID
     * @return XML形式的流程跟踪结构定义
     * @throws UOSException
     */
    private String qryProcessDefineTrace4SF(String uosId) throws UOSException{
        // The mapping row for this instance with flag "1" gives the parent definition id used for
        // extension lookups. A non-numeric uosId makes Long.valueOf throw NumberFormatException,
        // which is not wrapped here.
        try{
            Long parentId = wbisfdao.selectUosWbisfyUOSId(Long.valueOf(uosId),"1").getParentId();
            //生成XML文档,文档中包含节点和条件跳转两层结构
            Document doc = XMLDom4jUtils.createDocument();
            //写入WorkflowProcess根节点
            Element wkfElement = doc.addElement(new QName("WorkflowProcess"));
            //写入activities节点
            Element activitiesElement = XMLDom4jUtils.appendChild(wkfElement,"Activities");
            //写入transitions节点
            Element transitionsElement = XMLDom4jUtils.appendChild(wkfElement,"Transitions");
            //写入开始节点
            Activity from = new Activity();
            // The start point is synthesized rather than read, with its name also serving as its
            // id, so _processDefine4SF can find it in activities4SF and activityAndElement by
            // name.
            String ty = "开始点";
            from.setDirection("1");
            from.setId(ty);
            from.setIsRuning("true");
            from.setKind("42");
            from.setName(ty);
            from.setTacheName(ty);
            from.setType("Start");
            from.setTacheId("");
            activities4SF.put(ty,from);
            // getATID returns the link id of the start point for this instance. That id is where
            // the recursive walk begins.
            String fromId = wbisfdao.getATID(uosId,ty);
            setActivityInfo4SF(from,activitiesElement);
            _processDefine4SF(ty,fromId,uosId,parentId,false,transitionsElement);
            return doc.asXML();
        }catch(SQLException sqle){
            WMError error = new WMError("workflowerr-0043");
            throw new WMWorkflowException(error,sqle);
        }
    }

    /**
     * 设置节点信息（Element节点XML）
     * @param activity 活动
     * @param parentNode 父节点
     */
    private void setActivityInfo4SF(Activity activity,Element parentNode){
        // Each id is written at most once per tracer object. A Parallel activity is also followed
        // by a sibling Parallel container, and the id is mapped to that container rather than to
        // the Activity element, so later lookups nest branch content inside the container.
        if(!activityAndElement.containsKey(activity.getId())){
            //写入Activity节点
            Element activityElement = XMLDom4jUtils.appendChild(parentNode, "Activity");
            activityElement.addAttribute("id",String.valueOf(activity.getId()));
            activityElement.addAttribute("isRuning","true");
            activityElement.addAttribute("type",activity.getType());
            activityElement.addAttribute("name",activity.getTacheName());
            activityElement.addAttribute("tacheId",activity.getTacheId());
            //定向为1
            activityElement.addAttribute("direction","1");
            if(activity.getType().trim().equalsIgnoreCase("Parallel")){
                activityElement = XMLDom4jUtils.appendChild(parentNode,"Parallel");
                _logger.info(activity.getId() + "是并行节点,添加Parallel!");
            }
            activityAndElement.put(activity.getId(),activityElement);
        }
    }

    /**
     * 写入跳转信息（Transition节点XML）
     * @param defineTransition WS/AD/SFlow流程定义跳转
     * @param parentNode 父节点
     */
    private void setTransitionInfo4SF(Transition defineTransition,Element parentNode){
        // Both id and name come from getName(). isRunning is always "false" and direction always
        // "1", whatever the transition object holds.
        Element transitionElement = XMLDom4jUtils.appendChild(parentNode,"Transition");
        transitionElement.addAttribute("id",defineTransition.getName());
        transitionElement.addAttribute("from",defineTransition.getFrom());
        transitionElement.addAttribute("to",defineTransition.getTo());
        transitionElement.addAttribute("isRunning","false");
        transitionElement.addAttribute("name",defineTransition.getName());
        transitionElement.addAttribute("lineType",defineTransition.getType());
        //定向为1
        transitionElement.addAttribute("direction", "1");
    }

    /**递归方式实现WS/AD/SFlow流程定义查询
     * @param name 当前节点名
     * @param uosAcId 当前节点的交易ID
     * @param uosId 过程实例ID
     * @param parentId 所属的过程定义ID
     * @param control 是否为控制跳转
     * @param parentElement 写入跳转的父节点
     * @throws UOSException
     */
    private void _processDefine4SF(String name,String uosAcId,String uosId,Long parentId,boolean control,
                                   Element parentElement)throws UOSException{
        // Depth-first walk over link rows. Rows whose target kind is 3, 42 or 43 become a visible
        // transition and activity; any other row is followed through without output, keeping the
        // current visible name as the source. For example, start→x (kind 10)→B (kind 43) yields a
        // single start-B transition.
        Collection transitions = null;
        try{
            //依据交易ID找到其后的所有跳转
            transitions = wbisfdao.getTransitionFromLink(uosAcId);
            Activity defineActivity = null;
            Transition to_transition = null;
            for(Iterator iterator = transitions.iterator();iterator.hasNext();){
                to_transition = (Transition)iterator.next();
                String to_name = to_transition.getTo();
                String to_kind = to_transition.getTokind();
                String kind = to_transition.getKind();
                String to_acid = to_transition.getToid();
                // control is a parameter local to this call. Once set by a kind "3" row it stays
                // set for later rows of the same loop, until a 34-to-35 row clears it.
                if(kind.equals("3")){
                    control = true;
                }
                //起点类型为34且终点类型为35时取消控制标记
                if(to_transition.getFromkind().trim().equals("34")){
                    if(to_transition.getTokind().trim().equals("35")) control = false;
                }
                //终点类型为3、42或43时生成节点和跳转，否则沿该跳转继续查找
                if(to_kind.trim().equals("3") || to_kind.trim().equals("42") || to_kind.trim().equals("43")){
                    // The transition is registered and written before the check for an
                    // already-known target. A second path into an existing activity therefore
                    // still gets its line, but the walk does not continue past it, which also ends
                    // cycles.
                    Transition defineTransition = new Transition();
                    defineTransition.setFrom(name);
                    defineTransition.setFromid(uosAcId);
                    defineTransition.setTo(to_name);
                    defineTransition.setToid(to_transition.getToid());
                    defineTransition.setTokind(to_transition.getTokind());
                    if(control){
    					defineTransition.setType("Control");
    		        }else{
    		        	defineTransition.setType("Normal");
    		        }
                    defineTransition.setName(name + "-" + to_name);
                    transitions4SF.put(name + "-" + to_name,defineTransition);
                    setTransitionInfo4SF(defineTransition,parentElement);
                    if(!activities4SF.containsKey(to_name)){
                        // The source activity must already be mapped in activityAndElement. The
                        // placement rules below match the instance trace: a new Branch under a
                        // Parallel source, and a Relation target moved three levels up beside the
                        // Parallel container.
                        Activity to_activity = getActivity(to_transition,parentId);
                        activities4SF.put(to_name,to_activity);
                        defineActivity = (Activity)activities4SF.get(name);
                        Element ep = (Element)activityAndElement.get(defineActivity.getId());
                        //获得点的父节点,若为并行,设置新的父节点
                        Element fp = ep.getParent();
                        if(defineActivity.getType().trim().equalsIgnoreCase("Parallel")){
                            fp = XMLDom4jUtils.appendChild(ep,"Branch");
                        }else{
                            if (to_activity.getType().trim().equals("Relation")){
                                fp= ep.getParent().getParent().getParent();
                            }
                        }
                        setActivityInfo4SF(to_activity,fp);
                    }else{
                        continue;
                    }
                    // Reaching the end-point name stops this loop, so later rows from the same
                    // source are not visited. Any other new target is walked with control reset to
                    // false.
                    if(to_name.trim().equals("结束点")){
                        break;
                    }else{
                        //方法递归调用
                        _processDefine4SF(to_name,to_acid,uosId,parentId,false,parentElement);
                    }
                }else{
                    // A passthrough link keeps the same visible name and the current control flag,
                    // so a control mark set before a hidden link carries through to the next
                    // visible transition.
                    _processDefine4SF(name,to_acid,uosId,parentId,control,parentElement);
                }
            }
        }catch(SQLException sqle){
            WMError error = new WMError("workflowerr-0043");
            throw new WMWorkflowException(error,sqle);
        }
    }

    /**根据跳转生成其终点的节点对象
     * @param neoTransition 跳转对象
     * @param parentId 所属的过程定义ID
     * @return Activity 节点对象
     */
    private Activity getActivity(Transition neoTransition,Long parentId){
        // Id, name and tache name all start as the target name, and the type is derived from name
        // and kind by getType4ActivitySF.
        Activity activity = new Activity();
        String to_name = neoTransition.getTo();
        activity.setDirection("1");
        activity.setId(to_name);
        activity.setIsRuning("true");
        activity.setKind(neoTransition.getTokind());
        activity.setName(to_name);
        activity.setTacheName(to_name);
        activity.setType(getType4ActivitySF(activity));
        //获得环节ID和环节名称
        if(neoTransition.getTokind().trim().equals("43")){
            ProcessdefineAppendDto processDefineAppendDto = null;
            String str = null;
            String ssss = null;
            try {
                // For kind "43", the tache id and name come from the extension record for this
                // parent definition and activity name. When no record exists or the lookup throws,
                // both are set to null, which also replaces the tache name set above.
                processDefineAppendDto = processdefineAppendDao.selectUosProcessDefineAppendByActivityName(parentId.toString(), to_name);

                if(processDefineAppendDto != null){
                    str = processDefineAppendDto.getTacheid().toString();
                    _logger.info("获得环节ID:" + str);
                    ssss = processDefineAppendDto.getTacheName();
                    _logger.info("获得环节名称:" + ssss);
                }
            } catch (Exception e) {
                _logger.info("获得环节ID异常:" + e.getMessage());
            }
            activity.setTacheId(str);
            activity.setTacheName(ssss);
        }
        return activity;
    }

    /**根据名称获得UOS操作类型
     * @param definedActivity Activity节点
     * @return String 操作类型
     */
    private String getType4ActivitySF(Activity definedActivity){
        // Names are tested before kind and are trimmed first, so an activity carrying one of the
        // four reserved names gets that type even when its kind is "3".
        if (definedActivity.getName().trim().equals("开始点")) {
            return "Start";
        } else if(definedActivity.getName().trim().equals("结束点")){
            return "Finish";
        } else if(definedActivity.getName().trim().equals("块起点")){
            return "Parallel";
        } else if(definedActivity.getName().trim().equals("块终点")){
            return "Relation";
        } else if (definedActivity.getKind().trim().equals("3")) {
            return "Control";
        } else {
            return "Tache";
        }
    }
	
	/**
	 * 查询UOS流程定义跟踪
	 * @param processInstanceId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	private String qryProcessDefineTrace4UOS(String processInstanceId)throws UOSException{
        // findProcessInstance may return null, and the builder reads the definition id from the
        // result without a check.
        ProcessInstanceDto pInstanceDto = findProcessInstance(processInstanceId);
        return qryProcessDefineTrace4UOSEX_(pInstanceDto);
	}	

	/**
	 * 查询UOS历史流程定义跟踪
	 * @param processInstanceId 过程实例ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	private String qryProcessDefineTrace4UOS4History(String processInstanceId)throws UOSException{
        ProcessInstanceDto pInstanceDto = findProcessInstance4History(processInstanceId);
        return qryProcessDefineTrace4UOSEX_(pInstanceDto);
	}	
	
	private String qryProcessDefineTrace4UOSEX_(ProcessInstanceDto pInstanceDto)throws UOSException{
		// Writes every non-exception activity of the definition in definition order. Each activity
		// is first placed at the root unless a predecessor already placed it as a target; its
		// targets are then placed relative to its parent element, and all its outgoing transitions
		// are written.
		WorkflowProcess wkfProcess = null;
		//生成XML文档,文档中包含节点和条件跳转两层结构
        Document doc = XMLDom4jUtils.createDocument();
        //写入WorkflowProcess根节点
        Element wkfElement = doc.addElement(new QName("WorkflowProcess"));
        //写入activities节点
        Element activitiesElement = XMLDom4jUtils.appendChild(wkfElement,"Activities");
        //写入transitions节点
        Element transitionsElement = XMLDom4jUtils.appendChild(wkfElement,"Transitions");
        wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pInstanceDto.getProcessDefineId());
        //循环所有节点并组织为XML格式的节点和节点间跳转
        com.zalvelor.uos.workflow.core.activity.Activity acti = null;
        Element p = activitiesElement,fp = null;
        // Because setActivityInfo skips mapped ids, the order of getActivities matters. A target
        // written under a Branch by an earlier source is not moved back to the root when its own
        // turn comes.
        for(Iterator it=wkfProcess.getActivities().iterator();it.hasNext();){
        	
            acti = (com.zalvelor.uos.workflow.core.activity.Activity)it.next();
            //屏蔽异常节点
            if(acti.getNodeType().equalsIgnoreCase("exception")){
                continue;
            }
            setActivityInfo(acti,p,null);
            _logger.info("活动实例ID:" + acti.getId() + " 活动实例名称:" + acti.getName());
            
            //获得点的父节点
            fp = ((Element)activityAndElement.get(acti.getId())).getParent();
            // The placement only sees targets reached by non-control lines, but the next line
            // writes every outgoing transition, control lines included.
            setToActivitiesInfo(getEfferentActivities(wkfProcess,acti),acti,fp);
            setTransitionsInfo(acti.getEfferentTransitions(),transitionsElement);
        }
        return doc.asXML();
	}		
	
	/**
     * 查询流程实例
     * @param processInstanceId 过程实例ID
     * @return 找到时返回过程实例DTO，否则返回空
	 * @throws UOSException 
	 * @throws WMWorkflowException 
     */
    private ProcessInstanceDto findProcessInstance(String processInstanceId) throws WMWorkflowException, UOSException {
    	ProcessInstanceDto pInstanceDto = ProcessInstanceDAOFactory.getDAO().findProcessInstance(processInstanceId);

    	return pInstanceDto;
    }
    
    /**
     * 查询历史流程实例
     * @param processInstanceId 过程实例ID
     * @return 找到时返回过程实例DTO，否则返回空
	 * @throws UOSException 
	 * @throws WMWorkflowException 
     */
    private ProcessInstanceDto findProcessInstance4History(String processInstanceId) throws WMWorkflowException, UOSException {
    	ProcessInstanceDto pInstanceDto = ProcessInstanceDAOFactory.getDAO().findProcessInstance4History(processInstanceId);

    	return pInstanceDto;
    }    
    
	/**
	 * 设置节点信息（Element节点XML）
	 * @param aInstanceDto 活动实例
	 * @param type 节点类型
	 * @param parentNode 父节点
	 */
	private void setActivityInstanceInfo(ActivityInstanceDto aInstanceDto,String type,Element parentNode){
		// Writes once per instance id. A null parent writes and maps nothing, so a later
		// activityAndElement.get for that id returns null.
		if(!activityAndElement.containsKey(aInstanceDto.getId())){
			//写入Activity节点
			_logger.info("活动名称:" + aInstanceDto.getName());
			_logger.info("parent是否为null:" + (parentNode == null));
			if(parentNode != null){
				Element activityElement = XMLDom4jUtils.appendChild(parentNode,"Activity");
				activityElement.addAttribute("id",String.valueOf(aInstanceDto.getId()));
				activityElement.addAttribute("isRuning","true");
				activityElement.addAttribute("type",type);
				activityElement.addAttribute("name",aInstanceDto.getName());
				activityElement.addAttribute("tacheId",aInstanceDto.getTacheId() == null ? "" : String.valueOf(aInstanceDto.getTacheId()));
				activityElement.addAttribute("direction",aInstanceDto.getDirection());
				activityElement.addAttribute("defId",aInstanceDto.getActivityDefinitionId());
				activityAndElement.put(aInstanceDto.getId(),activityElement);
			}
		}
	}
    
	/**
	 * 在跟踪的终点活动实例中查找指定ID的活动实例
	 * @param tTracerDto 跟踪
	 * @param toKindId 活动实例ID
	 * @return 找到时返回活动实例，否则返回空
	 */
	private ActivityInstanceDto getActivityInstance(TracerDto tTracerDto,String toKindId){
		// Ids are compared as strings ignoring case. The first match is returned, or null when no
		// target instance of this tracer has that id.
		ActivityInstanceDto aInstanceDto = null;
		for(Iterator it=tTracerDto.getToActivityInstances().iterator();it.hasNext();){
			ActivityInstanceDto curInstanceDto
				= (ActivityInstanceDto)it.next();
			if(String.valueOf(curInstanceDto.getId()).equalsIgnoreCase(toKindId)){
				aInstanceDto = curInstanceDto;
				break;
			}
		}
		return aInstanceDto;
	}
	
    /**
     * 写入操作实例信息（设置跳转右节点的操作集）
     * @param wkfProcess 流程
     * @param tTracerDto 跟踪
     * @param fInstanceDto 活动实例
     * @param parentNode 父节点
     */
	private void setToActivityInstancesInfo(WorkflowProcess wkfProcess,
	        TracerDto tTracerDto,ActivityInstanceDto fInstanceDto,Element parentNode){
	    // Places the targets of one source instance. The first transition instance alone supplies
	    // the direction for the whole group, so the collection must hold at least one element,
	    // since iter.next() is called unconditionally.
	    Collection tracerDto = tTracerDto.getTransitionInstances();
	    Iterator iter = tracerDto.iterator();
	    String nodeType = wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId()).getNodeType();
	    TransitionInstanceDto transInstanceDto = (TransitionInstanceDto)iter.next();
	    String direction = transInstanceDto.getDirection();
	    // A block opens at a Parallel reached in direction "1" or at a Relation reached in
	    // direction "0". The pair is reversed for direction "0", so a trace followed backwards
	    // still nests correctly.
	    boolean isBlockPoint = (nodeType.equalsIgnoreCase("parallel") && direction.equals("1")) ||
        	(nodeType.equalsIgnoreCase("relation") && direction.equals("0"));
	    // The new Parallel element is inserted directly after the source element in its parent,
	    // and each target gets its own Branch beneath it.
	    if(isBlockPoint){
	    	Element e = (Element)activityAndElement.get(fInstanceDto.getId());
	    	//把并行节点插入到活动节点e之后
	    	parentNode = XMLDom4jUtils.insertNext(parentNode,"Parallel",e);
	    }
        for(iter = tracerDto.iterator();iter.hasNext();){
        	TransitionInstanceDto t = (TransitionInstanceDto)iter.next();
        	ActivityInstanceDto toInstanceDto
    			= getActivityInstance(tTracerDto,String.valueOf(t.getToActivityInstanceId()));
            String t_type = wkfProcess.getActivityByID(toInstanceDto.getActivityDefinitionId()).getNodeType();
            Element p = parentNode;
			if(isBlockPoint){
        		p = XMLDom4jUtils.appendChild(p,"Branch");			
            }
			// A closing node (Relation in direction "1" or Parallel in direction "0") goes two
			// levels above p, that is from Branch up past Parallel to the container, so it follows
			// the block rather than sitting inside it.
			if((t_type.equalsIgnoreCase("relation") && direction.equals("1")) ||
    			(t_type.equalsIgnoreCase("parallel") && direction.equals("0"))){
        			_logger.info("parentElement.getParent().getParent()是否为null:" + 
        							(p.getParent().getParent() == null));
				//块结束点放到块起点的父节点下
    				setActivityInstanceInfo(toInstanceDto,t_type,p.getParent().getParent());                	
        	}
            // Targets of any type outside these listed cases are not written here. Because
            // setActivityInstanceInfo skips mapped ids, a closing node already placed above is not
            // written a second time.
            if(t_type.equalsIgnoreCase("tache") || t_type.equalsIgnoreCase("control")
    	       || t_type.equalsIgnoreCase("start") || t_type.equalsIgnoreCase("finish")
    	       || (t_type.equalsIgnoreCase("parallel") && direction.equals("1")) 
    	       || (t_type.equalsIgnoreCase("relation") && direction.equals("0"))){
            	_logger.info("..........parentElement是否为null:" + (p == null));
            	setActivityInstanceInfo(toInstanceDto,t_type,p);
            }		                
        }
    }

    /**
     * 写入操作实例信息（设置跳转右节点的操作集）WS/AD/SFlow流程下
     * @param wkfProcess 流程
     * @param tTracerDto 跟踪
     * @param fInstanceDto 活动实例
     * @param parentNode 父节点
     */
	private void setToActivityInstancesInfo(com.zalvelor.uos.workflow.engine.wbisf.process.Process wkfProcess,
	        TracerDto tTracerDto,ActivityInstanceDto fInstanceDto,Element parentNode){
	    // WS/AD/SFlow counterpart of the target placement. A block opens whenever the source has
	    // more than one transition instance, rather than by node type. A Relation target goes two
	    // levels up, while Start targets are not written.
	    Collection transInstances = tTracerDto.getTransitionInstances();
	    int size = transInstances.size();
	    if(size > 1){
	    	parentNode = XMLDom4jUtils.insertNext(parentNode,"Parallel",(Element)activityAndElement.get(fInstanceDto.getId()));
	    }
        for(Iterator iter = transInstances.iterator();iter.hasNext();){
        	TransitionInstanceDto t = (TransitionInstanceDto)iter.next();
        	ActivityInstanceDto toInstanceDto
    			= getActivityInstance(tTracerDto,String.valueOf(t.getToActivityInstanceId()));
            String t_type = wkfProcess.getActivityById(toInstanceDto.getActivityDefinitionId()).getType();
            Element p = parentNode;
			if(size > 1){
        		p = XMLDom4jUtils.appendChild(p,"Branch");			
            }
            if(t_type.equalsIgnoreCase("tache") || t_type.equalsIgnoreCase("control")
    	       || t_type.equalsIgnoreCase("parallel") || t_type.equalsIgnoreCase("finish")){
            	setActivityInstanceInfo(toInstanceDto,t_type,p);
            }else if(t_type.equalsIgnoreCase("relation")){
            	setActivityInstanceInfo(toInstanceDto,t_type,p.getParent().getParent());
            }
        }
    }

    /**
     * 写入操作实例信息（设置跳转右节点的操作集）复合流程下
     * @param wkfProcess 流程
     * @param tTracerDto 跟踪
     * @param fInstanceDto 活动实例
     * @param parentNode 父节点
     * @param rate 是否为历史数据(Y/N)
     * @throws UOSException
     */
    private void setCompToActivityInstancesInfo(WorkflowProcess wkfProcess,
            TracerDto tTracerDto,ActivityInstanceDto fInstanceDto,Element parentNode,String rate)throws UOSException{
        // Same placement rules as setToActivityInstancesInfo, but each activity's definition is
        // resolved on demand. When the activity is not in the current definition, the DAO gives
        // the owning definition id for this instance, activity and rate; an empty result falls
        // back to the definition of the activity's own process instance.
        try {
			Collection tracerDto = tTracerDto.getTransitionInstances();
            Iterator iter = tracerDto.iterator();
            ActivityInstanceDAO aInstanceDAO=  ActivityInstanceDAOFactory.getDAO();

            String find_atomId="";

            String node_type="";

            //活动定义不在当前流程中时，切换到其所属流程的定义
            if (wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId())==null){
                find_atomId =  aInstanceDAO.findProcessDefinitionId(fInstanceDto.getProcessInstanceId(),
                                                                    fInstanceDto.getId(),
                                                                    rate);
                if (find_atomId!=null && find_atomId.length()>0){
                    // The local wkfProcess is reassigned, and the new definition stays in use for
                    // the rest of this call, including the targets resolved in the loop below.
                    wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(find_atomId);
                }else{
                    ProcessInstanceDto pInstanceDto = findProcessInstance(String.valueOf(fInstanceDto.getProcessInstanceId()));
                    wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pInstanceDto.getProcessDefineId());
                }
                node_type = wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId()).getNodeType();
            }else{
                node_type = wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId()).getNodeType();
            }
                     
            // As in the single-process version, the first transition instance fixes the direction
            // for every target of this source.
            TransitionInstanceDto transInstanceDto = (TransitionInstanceDto)iter.next();
            String direction = transInstanceDto.getDirection();
            boolean isBlockPoint = (node_type.equalsIgnoreCase("parallel") && direction.equals("1")) ||
                (node_type.equalsIgnoreCase("relation") && direction.equals("0"));
            if(isBlockPoint){
                Element e = (Element)activityAndElement.get(fInstanceDto.getId());
                //把并行节点插入到活动节点e之后
                parentNode = XMLDom4jUtils.insertNext(parentNode,"Parallel",e);
            }
            for(iter = tracerDto.iterator();iter.hasNext();){
                TransitionInstanceDto t = (TransitionInstanceDto)iter.next();
                ActivityInstanceDto toInstanceDto
                    = getActivityInstance(tTracerDto,String.valueOf(t.getToActivityInstanceId()));
                
                String t_type = "";
                
                if (wkfProcess.getActivityByID(toInstanceDto.getActivityDefinitionId())==null){
                    find_atomId =  aInstanceDAO.findProcessDefinitionId(toInstanceDto.getProcessInstanceId(),
                                                                        toInstanceDto.getId(),
                                                                        rate);
                    if (find_atomId!=null && find_atomId.length()>0){
                        wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(find_atomId);
                    }else{
                        ProcessInstanceDto pInstanceDto = findProcessInstance(String.valueOf(toInstanceDto.getProcessInstanceId()));
                        wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pInstanceDto.getProcessDefineId());
                    }
                    t_type  =  wkfProcess.getActivityByID(toInstanceDto.getActivityDefinitionId()).getNodeType();
                }else{
                    t_type  =  wkfProcess.getActivityByID(toInstanceDto.getActivityDefinitionId()).getNodeType();
                }
                
                Element p = parentNode;
                if(isBlockPoint){
                    p = XMLDom4jUtils.appendChild(p,"Branch");            
                }
                if((t_type.equalsIgnoreCase("relation") && direction.equals("1")) ||
                    (t_type.equalsIgnoreCase("parallel") && direction.equals("0"))){
                        _logger.info("parentElement.getParent().getParent()是否为null:" + 
                                        (p.getParent().getParent() == null));
                        //块结束点放到块起点的父节点下
                        setActivityInstanceInfo(toInstanceDto,t_type,p.getParent().getParent());                    
                }
                if(t_type.equalsIgnoreCase("tache") || t_type.equalsIgnoreCase("control")
                   || t_type.equalsIgnoreCase("start") || t_type.equalsIgnoreCase("finish")
                   || (t_type.equalsIgnoreCase("parallel") && direction.equals("1")) 
                   || (t_type.equalsIgnoreCase("relation") && direction.equals("0"))){
                    _logger.info("..........parentElement是否为null:" + (p == null));
                    setActivityInstanceInfo(toInstanceDto,t_type,p);
                }            
            }
        } catch (UOSException e) {
			throw e;
		} catch (Exception e) {
			throw new WMWorkflowException(new WMError("workflowerr-0043"),e);
		}	
    }	

    /**
     * 写入跳转实例信息
     * @param wkfProcess 流程
     * @param tTracerDto 跟踪
     * @param parentNode 父节点
     */
    private void setTransitionInstancesInfo(WorkflowProcess wkfProcess,
            TracerDto tTracerDto,Element parentNode){
        // The line type comes from the defined transition's control attribute. A definition id
        // that is not found in this process gives "Normal", and a missing definition id gives
        // "Control".
        for(Iterator it=tTracerDto.getTransitionInstances().iterator();it.hasNext();){
            TransitionInstanceDto tTransInstanceDto = (TransitionInstanceDto)it.next();
            Element transitionElement = XMLDom4jUtils.appendChild(parentNode,"Transition");
            transitionElement.addAttribute("id",String.valueOf(tTransInstanceDto.getId()));
            transitionElement.addAttribute("from",String.valueOf(tTransInstanceDto.getFromActivityInstanceId()));
            transitionElement.addAttribute("to",String.valueOf(tTransInstanceDto.getToActivityInstanceId()));
            transitionElement.addAttribute("isRunning","true");
            transitionElement.addAttribute("name",tTransInstanceDto.getTransitionDefinitionName() == null ? "" : tTransInstanceDto.getTransitionDefinitionName());
            transitionElement.addAttribute("direction",tTransInstanceDto.getDirection());
            String transId = tTransInstanceDto.getTransitionDefinitionId();
            //没有跳转定义ID的为控制线
            if(transId != null){
            	_logger.info("transitionDefinitionId=" + transId);
            	if(wkfProcess.getTransitionByTransitionID(transId) != null)
            		transitionElement.addAttribute("lineType",wkfProcess.getTransitionByTransitionID(transId).getExTranstionControl());
            	else{
            		_logger.info("边定义未找到，设置为Normal!");
            		transitionElement.addAttribute("lineType","Normal");
            	}	
            }else{
            	transitionElement.addAttribute("lineType","Control");
            }
        }
    }

    /**
     * 写入跳转实例信息 WS/AD/SFlow流程下
     * @param wkfProcess 流程
     * @param tTracerDto 跟踪
     * @param parentNode 父节点
     */
    private void setTransitionInstancesInfo(com.zalvelor.uos.workflow.engine.wbisf.process.Process wkfProcess,
            TracerDto tTracerDto,Element parentNode){
        // Same output as the UOS overload, except that the line type comes from getType() of the
        // WS/AD/SFlow transition and there is no fallback when the id is not found.
        for(Iterator it=tTracerDto.getTransitionInstances().iterator();it.hasNext();){
            TransitionInstanceDto tTransInstanceDto = (TransitionInstanceDto)it.next();
            Element transitionElement = XMLDom4jUtils.appendChild(parentNode,"Transition");
            transitionElement.addAttribute("id",String.valueOf(tTransInstanceDto.getId()));
            transitionElement.addAttribute("from",String.valueOf(tTransInstanceDto.getFromActivityInstanceId()));
            transitionElement.addAttribute("to",String.valueOf(tTransInstanceDto.getToActivityInstanceId()));
            transitionElement.addAttribute("isRunning","true");
            transitionElement.addAttribute("name",tTransInstanceDto.getTransitionDefinitionName() == null ? "" : tTransInstanceDto.getTransitionDefinitionName());
            transitionElement.addAttribute("direction",tTransInstanceDto.getDirection());
            String transId = tTransInstanceDto.getTransitionDefinitionId();
            if(transId != null){
            	transitionElement.addAttribute("lineType",wkfProcess.getTransitionById(transId).getType());
            }else{
            	transitionElement.addAttribute("lineType","Control");
            }
        }
    }
    
    /**
     * 写入节点信息（Element节点XML）
     * @param activity 活动
     * @param parentNode 父节点
     * @param atomFlowActivity 所属的原子流程活动
     */
    private void setActivityInfo(com.zalvelor.uos.workflow.core.activity.Activity activity,Element parentNode,com.zalvelor.uos.workflow.core.activity.Activity atomFlowActivity){
        // Writes once per definition id and never writes Exception nodes. atomActivityId is added
        // only for nodes produced while expanding an atom flow, pointing at the activity being
        // expanded.
        if(!activityAndElement.containsKey(activity.getId()) && !activity.getNodeType().equalsIgnoreCase("Exception")){
            //写入Activity节点
            Element activityElement = XMLDom4jUtils.appendChild(parentNode, "Activity");
            activityElement.addAttribute("id",String.valueOf(activity.getId()));
            activityElement.addAttribute("isRuning","true");
            activityElement.addAttribute("type",activity.getNodeType());
            activityElement.addAttribute("name",activity.getName());
            //默认为空
            activityElement.addAttribute("tacheId",activity.getExTacheId() == null ? "" : activity.getExTacheId());
            //定向为1
            activityElement.addAttribute("direction","1");
            activityElement.addAttribute("atomFlowId",activity.getExAtomFlowId());
            if (atomFlowActivity!=null)
                activityElement.addAttribute("atomActivityId",String.valueOf(atomFlowActivity.getId()));
            activityAndElement.put(activity.getId(),activityElement);
            // Ids are put into activityEmpty by setActivityInfoNew with a null value. This step
            // stores the Element written later for such an id, so that delActivity can remove it
            // from the tree.
            if (activityEmpty.containsKey(activity.getId()))
                activityEmpty.put(activity.getId(),activityElement);
        }

    }

   	/**
     * 写入操作定义信息（设置跳转右节点的操作集）
     * @param acts 此节点发出的跳转的右节点集合
     * @param fromActivity 起点
     * @param parentElement 父节点
     */
    private void setToActivitiesInfo(Collection acts,
               com.zalvelor.uos.workflow.core.activity.Activity fromActivity,Element parentElement){
    	// A Parallel source gets one new Parallel container, and each target gets its own Branch
    	// in it. Tache, Control, Parallel, Finish and AtomFlow targets are written inside; a
    	// Relation target goes two levels up, from Branch past Parallel to the container; any
    	// other type, such as Start, is skipped.
    	String t_type = fromActivity.getNodeType();
    	//起点为并行节点时添加Parallel
    	if(t_type.equalsIgnoreCase("parallel")){
    		parentElement = XMLDom4jUtils.appendChild(parentElement,"Parallel");
    	}
        for(Iterator it=acts.iterator();it.hasNext();){
        	com.zalvelor.uos.workflow.core.activity.Activity toActivity = (com.zalvelor.uos.workflow.core.activity.Activity)it.next();
            String t_type2 = toActivity.getNodeType();
            Element p = parentElement;
            if(t_type.equalsIgnoreCase("parallel")){
            	p = XMLDom4jUtils.appendChild(p,"Branch");
            }
            if(!t_type2.equalsIgnoreCase("tache") && !t_type2.equalsIgnoreCase("control") 
	                    && !t_type2.equalsIgnoreCase("parallel") && !t_type2.equalsIgnoreCase("finish") 
	                    && !t_type2.equalsIgnoreCase("AtomFlow")){
        		if(t_type2.equalsIgnoreCase("relation")){
        			setActivityInfo(toActivity,p.getParent().getParent(),null);
                }
        		continue;
	        }
            setActivityInfo(toActivity,p,null);
        }
    }
	
    /**
     * Writes each defined transition as is, with isRunning "false" and no direction attribute,
     * unlike the instance writers.
     */
    private void setTransitionsInfo(Collection transitions,Element parentElement){
        for(Iterator it=transitions.iterator();it.hasNext();){
            com.zalvelor.uos.workflow.core.transition.Transition trans
                = (com.zalvelor.uos.workflow.core.transition.Transition)it.next();
            Element transitionElement = XMLDom4jUtils.appendChild(parentElement,"Transition");
            transitionElement.addAttribute("id",trans.getId());
            transitionElement.addAttribute("from",trans.getFrom());
            transitionElement.addAttribute("to",trans.getTo());
            transitionElement.addAttribute("isRunning","false");
            transitionElement.addAttribute("name",trans.getName() == null ? "" : trans.getName());
            transitionElement.addAttribute("lineType",trans.getExTranstionControl());
        }
    }
    
    /**
     * Collects targets of outgoing transitions whose control attribute is not "control" (any
     * case). Nodes reached only through control lines are therefore placed only when the main loop
     * reaches them at the root.
     */
    private Collection getEfferentActivities(WorkflowProcess wkfProcess,com.zalvelor.uos.workflow.core.activity.Activity fromActivity){
    	ArrayList efferentActivities = new ArrayList();
    	for(Iterator it=fromActivity.getEfferentTransitions().iterator();it.hasNext();){
    		com.zalvelor.uos.workflow.core.transition.Transition trans = (com.zalvelor.uos.workflow.core.transition.Transition)it.next();
    	    if(!trans.getExTranstionControl().equalsIgnoreCase("control"))
    	    	efferentActivities.add(trans.getToActivity());
    	}
    	
    	return efferentActivities;
    }

	/**
	 * @param args
     * @throws Exception 
	 */
	public static void main(String[] args) throws Exception {
		// Creates a tracer with the configured engine kind, runs one definition query and one
		// instance query for the same id, and logs the elapsed milliseconds and both XML strings.
		WorkflowTracer tracer = new WorkflowTracer();

		long t1 = System.currentTimeMillis();
		String xml = tracer.qryProcessDefineTrace("259");
        String instanceXml = tracer.qryProcessInstanceTrace("259");
        long t2 = System.currentTimeMillis();
		
		_logger.info("共花费时间:" + (t2 - t1));
		_logger.info(xml);
		_logger.info(instanceXml);
	}
	
    /**
     * 查询AtomFlow过程定义跟踪
     * @param processInstanceId 过程实例ID
     * @param atomFlowID 原子流程ID
     * @param activityDefine 活动定义ID
     * @return XML形式的流程跟踪结构定义
     * @throws UOSException
     */
    public String qryAtomProcessDefineTrace4UOS(long processInstanceId,String atomFlowID,String activityDefine)throws UOSException{
        // Resolves which atom definition an atom flow used in a given instance. If none is
        // recorded, the one definition active now for atomFlowID is used; zero or several active
        // definitions raise process-0039.
        ProcessDefinitionDAO p_dao = ProcessDefinitionDAOFactory.getDAO();
        ActivityInstanceDAO a_dao= ActivityInstanceDAOFactory.getDAO();
        
        String processDefinitionId="";
        
        String lastAtomFlowID = a_dao.selectAtomProcessDefinitionId(processInstanceId,atomFlowID,activityDefine);
        if ("".equalsIgnoreCase(lastAtomFlowID)){
            Collection definitions = null;
            ProcessDefinitionDto definition = null;
            definitions = p_dao.selectActiveProcessDefinitionById(atomFlowID,new java.util.Date());
            if(definitions.size() == 1){
                definition = (ProcessDefinitionDto)definitions.iterator().next();
                processDefinitionId = definition.getPackageDefineId();
            }else{
            	throw new ProcessDefinitionException(new ProcessDefinitionError("process-0039"));
            	
            }    
        }else{
            processDefinitionId = lastAtomFlowID;
        }
        // An empty id after resolution raises process-0006 before any definition lookup is
        // attempted.
        if("".equalsIgnoreCase(processDefinitionId)){
        	ProcessDefinitionError error = new ProcessDefinitionError("process-0006");
        	throw new ProcessDefinitionException(error);
        }  

        // A bare DTO carrying only the definition id is enough, because
        // qryProcessDefineTrace4UOSEX_ reads nothing else from it.
        ProcessInstanceDto pInstanceDto =new ProcessInstanceDto();
        pInstanceDto.setProcessDefineId(processDefinitionId);
        return qryProcessDefineTrace4UOSEX_(pInstanceDto);
    }

	/**
	 * 复合流程的UOS实例跟踪
	 * @param pInstanceDto 过程实例
	 * @param tInstanceDto 跟踪实例
	 * @param rate 是否为历史数据(Y/N)
	 * @return XML形式的流程跟踪结构定义
	 * @throws UOSException
	 */
	private String qryCompProcessInstanceTrace4UOSEX_(ProcessInstanceDto pInstanceDto,TracerInstanceDto tInstanceDto,String rate)throws UOSException{
	    // Composite-process version of the instance trace. Each source activity's definition is
	    // resolved as in setCompToActivityInstancesInfo, and the rate flag is passed down so
	    // history lookups read history data.
	    String ret = null;
	    try{
	        WorkflowProcess wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pInstanceDto.getProcessDefineId());
	        //生成XML文档,文档中包含节点和条件跳转两层结构
	        Document doc = XMLDom4jUtils.createDocument();
	        //写入WorkflowProcess根节点
	        Element wkfElement = doc.addElement(new QName("WorkflowProcess"));
	        //写入activities节点
	        Element activitiesElement = XMLDom4jUtils.appendChild(wkfElement,"Activities");
	        //写入transitions节点
	        Element transitionsElement = XMLDom4jUtils.appendChild(wkfElement,"Transitions");
	        
	        //当前父节点
	        Element p = activitiesElement;
	        
	        for(Iterator fIt=tInstanceDto.getTracers().iterator();fIt.hasNext();){
	            TracerDto tTracerDto = (TracerDto)fIt.next();
	            ActivityInstanceDto fInstanceDto = tTracerDto.getFromActivityInstance();
	            ActivityInstanceDAO aInstanceDAO = ActivityInstanceDAOFactory.getDAO();
	            String node_type;
	            //活动定义不在当前流程中时，切换到其所属流程的定义
	            if(wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId()) == null){
	                String find_atomId = aInstanceDAO.findProcessDefinitionId(fInstanceDto.getProcessInstanceId(),
	                                                                        fInstanceDto.getId(),
	                                                                        rate);
	                if(find_atomId != null && find_atomId.length() > 0){
	                    // The reassigned wkfProcess carries over to the following tracers until
	                    // another activity is missing from it.
	                    wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(find_atomId);
	                }else{
	                    wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pInstanceDto.getProcessDefineId());
	                }
	                node_type = wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId()).getNodeType();
	            }else{
	                node_type = wkfProcess.getActivityByID(fInstanceDto.getActivityDefinitionId()).getNodeType();
	            }
	            setActivityInstanceInfo(fInstanceDto,node_type,p);
	            // The source must have been mapped on the line above for its parent to be found.
	            // Any exception in this loop ends in the catch below, which prints it and returns
	            // null.
	            setCompToActivityInstancesInfo(wkfProcess,tTracerDto,fInstanceDto,
	                                      ((Element)activityAndElement.get(fInstanceDto.getId())).getParent(),rate);
	            setCompTransitionInstancesInfo(wkfProcess,tTracerDto,transitionsElement,rate);
	        }
	        //当流程尚未执行的环节
	        if(tInstanceDto.getActivityInstancesNoInFrom().size()>0){
	            if(pInstanceDto.getState().isOpen()){
	                Element pendingTacheElement = XMLDom4jUtils.appendChild(activitiesElement,"Activity");
	                pendingTacheElement.addAttribute("id","0000000000");
	                pendingTacheElement.addAttribute("isRuning","false");
	                pendingTacheElement.addAttribute("type","Control");
	                pendingTacheElement.addAttribute("name",PENDING_TACHE);
	                pendingTacheElement.addAttribute("tacheId","");
	                pendingTacheElement.addAttribute("direction","1");
	                for(Iterator it=tInstanceDto.getActivityInstancesNoInFrom().iterator();it.hasNext();){
	                    //虚拟线
	                    ActivityInstanceDto vInstanceDto = (ActivityInstanceDto)it.next();
	                    Element vtrans = XMLDom4jUtils.appendChild(transitionsElement,"Transition");
	                    vtrans.addAttribute("id","V000000000");
	                    vtrans.addAttribute("from",String.valueOf(vInstanceDto.getId()));
	                    vtrans.addAttribute("to","0000000000");
	                    vtrans.addAttribute("isRunning","true");
	                    vtrans.addAttribute("name",SUBJUNCTIVE_LINE);
	                    vtrans.addAttribute("direction","1");
	                    vtrans.addAttribute("lineType","Virtual");
	                }
	            }
	        }
	        ret = doc.asXML();
	    }catch(Exception e){
	        e.printStackTrace();
	    }
	    return ret;
	}
   
     /**
      * 写入跳转实例信息 复合流程下
      * @param wkfProcess 流程
      * @param tTracerDto 跟踪
      * @param parentNode 父节点
      * @param rate 是否为历史数据(Y/N)
      */
     private void setCompTransitionInstancesInfo(WorkflowProcess wkfProcess,
            TracerDto tTracerDto,Element parentNode,String rate){
         // Per transition with a definition id, both endpoint instances are reloaded and their
         // owning definitions resolved with the rate flag. The shared definition is used when both
         // resolve to the same non-empty id ignoring case; otherwise the definition of the
         // source's process instance is used. Any exception becomes an unchecked RuntimeException.
         try{
             for(Iterator it=tTracerDto.getTransitionInstances().iterator();it.hasNext();){
                 TransitionInstanceDto tTransInstanceDto = (TransitionInstanceDto)it.next();
                 Element transitionElement = XMLDom4jUtils.appendChild(parentNode,"Transition");
                 transitionElement.addAttribute("id",String.valueOf(tTransInstanceDto.getId()));
                 transitionElement.addAttribute("from",String.valueOf(tTransInstanceDto.getFromActivityInstanceId()));
                 transitionElement.addAttribute("to",String.valueOf(tTransInstanceDto.getToActivityInstanceId()));
                 transitionElement.addAttribute("isRunning","true");
                 transitionElement.addAttribute("name",tTransInstanceDto.getTransitionDefinitionName() == null ? "" : tTransInstanceDto.getTransitionDefinitionName());
                 transitionElement.addAttribute("direction",tTransInstanceDto.getDirection());
                 String transId = tTransInstanceDto.getTransitionDefinitionId();
                 //没有跳转定义ID的为控制线
                 if(transId != null){
                     String find_atomId="";
                     String find_atomId_to="";
                     WorkflowProcess ProcessDefine=null;
                     ActivityInstanceDAO aInstanceDAO=  ActivityInstanceDAOFactory.getDAO();
                     ActivityInstanceDto fromInstanceDto = aInstanceDAO.findActivityInstance(""+tTransInstanceDto.getFromActivityInstanceId());
                     find_atomId =  aInstanceDAO.findProcessDefinitionId(fromInstanceDto.getProcessInstanceId(),
                                       fromInstanceDto.getId(),
                                       rate);  
                     ActivityInstanceDto toInstanceDto = aInstanceDAO.findActivityInstance(""+tTransInstanceDto.getToActivityInstanceId());
                     find_atomId_to =  aInstanceDAO.findProcessDefinitionId(toInstanceDto.getProcessInstanceId(),
                                       toInstanceDto.getId(),
                                       rate);  
                     //起点和终点属于同一流程定义时使用该定义，否则使用起点所在过程实例的定义
                     if (find_atomId==null || find_atomId.length()==0 || find_atomId_to==null || !find_atomId.equalsIgnoreCase(find_atomId_to)){
                         ProcessInstanceDto fInstanceDto = findProcessInstance(String.valueOf(fromInstanceDto.getProcessInstanceId()));
                         ProcessDefine = ProcessDefinitionRepository.singleton().findProcessDefinitionById(fInstanceDto.getProcessDefineId());
                     }else{
                         ProcessDefine = ProcessDefinitionRepository.singleton().findProcessDefinitionById(find_atomId);
                     }
                     _logger.info("transitionDefinitionId=" + transId);
                     if(ProcessDefine.getTransitionByTransitionID(transId) != null)
                         transitionElement.addAttribute("lineType",ProcessDefine.getTransitionByTransitionID(transId).getExTranstionControl());
                     else{
                         _logger.info("边定义未找到，设置为Normal!");
                         transitionElement.addAttribute("lineType","Normal");
                     }   
                 }else{
                     transitionElement.addAttribute("lineType","Control");
                 }
             }
         }catch(Exception exp){
             throw new RuntimeException(exp);
         }
     }	

    /**
     * Encodes the string to bytes and reads them back with the same charset, so characters the
     * charset cannot represent are replaced during getBytes. Callers in this class always pass
     * "GBK".
     */
    private Document buildDoc(String xml,String encoding) throws Exception{
        InputStream in = new ByteArrayInputStream(xml.getBytes(encoding));
        Document doc = new SAXReader().read(new InputStreamReader(in,encoding));
        in.close();
        return doc;
    }
    
    /**
     * Detaches each recorded empty-expansion element from its parent; entries still holding null
     * are skipped. The keys are kept, so delTransition can still reconnect lines around these ids
     * afterwards.
     */
    public void delActivity() {
        if (this.activityEmpty.size() > 0) {
            for(Iterator iter = this.activityEmpty.keySet().iterator();iter.hasNext();){
            	   String elId = (String)iter.next();
            	   Element el = (Element) this.activityEmpty.get(elId);
                   if( null != el && null != el.getParent() ){
                       el.getParent().remove( el );
                   }
               }
        }
        return;
    }
    
    /**
     * For each empty id, finds a line into it (tr2) and a line out of it (tr1), stopping at the
     * first point where both are found. tr2 is then redirected to tr1's target and tr1 is removed;
     * for example A→X plus X→B with X empty becomes A→B. Only one such pair is joined per id.
     */
    public String delTransition(String xml) throws Exception{
        if (this.activityEmpty.size()>0){
            Document doc = buildDoc(xml,"GBK");
            Element root = doc.getRootElement();
            Element transitions = root.element("Transitions");
            if (transitions!=null){
                Iterator activityEmptyIds = this.activityEmpty.keySet().iterator();
                while(activityEmptyIds.hasNext()){
                    Element tr1=null;
                    Element tr2=null;
                    String ac_empty_id= (String)activityEmptyIds.next();

                    // Every element under Transitions must carry both "from" and "to" attributes,
                    // because attribute(...).getValue() is called on each without a null check.
                    List list = transitions.elements();
                    for(int i=0;i<list.size();i++){
                       Element trand = (Element)list.get(i);
                       if (ac_empty_id.equals(trand.attribute("to").getValue())){
                            tr2 = trand;
                       } else if (ac_empty_id.equals(trand.attribute("from").getValue())){
                            tr1 = trand;
                       }
                       if (tr1!=null && tr2!=null) break;
                   }
                   //把指向空节点的跳转直接连到空节点的后续节点上
                   if (tr1!=null && tr2!=null) {
                        tr2.attribute("to").setValue(tr1.attributeValue("to"));
                        if (null != tr1.getParent()) tr1.getParent().remove(tr1);
                   }
                }    
            }
            xml = doc.asXML();
        }
        
        return xml;
    }

	/**
	 * 查询流程定义跟踪（展开原子流程）
	 * @param processId 过程实例ID
	 * @param orderId 工单ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws Exception
	 */
	public String qryProcessDefineTraceNew(String processId,Long orderId) throws Exception{
		// Same dispatch as qryProcessDefineTrace, but the UOS branch expands atom and data-driven
		// nodes for the given work order.
		String str = null;
		if(workflowType.equalsIgnoreCase("UOS"))
			str = qryProcessDefineTrace4UOSNew(processId,orderId);
		else if(workflowType.equalsIgnoreCase("WSADSF"))
			str = qryProcessDefineTrace4SF(processId);
		return str;
	}
    
	/**
	 * Builds the expanded tree, then bridges lines across expansions that produced no nodes.
	 */
	private String qryProcessDefineTrace4UOSNew(String sourId,Long needDefId) throws Exception{
        String ret = null;
        ret = qryProcessDefineTrace4UOSEX_New(findProcessInstance(sourId),needDefId,null,null,null);
        return delTransition(ret);
	}

	/**
	 * Recursive builder shared by every expansion level. refMap is shared across the whole
	 * recursion so renamed ids never collide; useAcCompNode is the activity being expanded, or
	 * null at the top; resMap carries the pending expansion transitions and the "_start"/"_end" id
	 * keys between steps.
	 */
	private String qryProcessDefineTrace4UOSEX_New(ProcessInstanceDto pInstanceDto
                                                    , Long orderId, HashMap refMap
                                        , com.zalvelor.uos.workflow.core.activity.Activity useAcCompNode, HashMap resMap)throws Exception{
		  if( refMap == null ){
			  refMap = new HashMap();
		  }
		WorkflowProcess wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(pInstanceDto.getProcessDefineId());
        //生成XML文档,文档中包含节点和条件跳转两层结构
        Document doc = XMLDom4jUtils.createDocument();
        //写入WorkflowProcess根节点
        Element wkfElement = doc.addElement(new QName("WorkflowProcess"));
        //写入activities节点
        Element activitiesElement = XMLDom4jUtils.appendChild(wkfElement,"Activities");
        //写入transitions节点
        Element transitionsElement = XMLDom4jUtils.appendChild(wkfElement,"Transitions");
        //循环所有节点并组织为XML格式的节点和节点间跳转
        com.zalvelor.uos.workflow.core.activity.Activity acti = null;
        Element p = activitiesElement,fp = null;

        // As in the plain builder, each activity is placed, its targets are placed or expanded,
        // and its transitions are written. The resMap returned by placement feeds the transition
        // step for the same activity, so expansion lines are written first and then consumed.
        for(Iterator it=wkfProcess.getActivities().iterator();it.hasNext();){
        	acti = (com.zalvelor.uos.workflow.core.activity.Activity)it.next();
            //屏蔽异常节点
        	if(acti.getNodeType().equalsIgnoreCase("exception")){
        		continue;
        	}
            setActivityInfo(acti,p,useAcCompNode);
            _logger.info("活动实例ID:" + acti.getId() + " 活动实例名称:" + acti.getName());

            //获得点的父节点
            fp = ((Element)activityAndElement.get(acti.getId())).getParent();
            resMap = setToActivitiesInfoNew( getEfferentActivities( wkfProcess , acti )
                    ,acti ,fp ,  orderId , refMap , useAcCompNode , resMap );
            setTransitionsInfoNew(acti.getEfferentTransitions(),
          		transitionsElement,resMap);	
        }
        // Runs at the end of every level, nested calls included, after that level's empty
        // expansions have received their elements from setActivityInfo.
        delActivity();
        return doc.asXML();
	}

	private HashMap setToActivitiesInfoNew(Collection acts,
               com.zalvelor.uos.workflow.core.activity.Activity fromActivity,Element parentElement
               ,Long orderId, HashMap refMap, com.zalvelor.uos.workflow.core.activity.Activity useAcCompNode , HashMap resMap) throws Exception{
	    // Target handling as in setToActivitiesInfo, plus expansion: DataDriver targets are
	    // expanded into the definitions found for the order, and AtomFlow targets into one atom
	    // definition.
	    String t_type = fromActivity.getNodeType();
	    if(t_type.equalsIgnoreCase("parallel")){
	        parentElement = XMLDom4jUtils.appendChild(parentElement,"Parallel");
	    }
	    for(Iterator it=acts.iterator();it.hasNext();){
		    com.zalvelor.uos.workflow.core.activity.Activity toActivity = (com.zalvelor.uos.workflow.core.activity.Activity)it.next();
		    String t_type2 = toActivity.getNodeType();
		    Element p = parentElement;
		    if(t_type.equalsIgnoreCase("parallel")){
		        p = XMLDom4jUtils.appendChild(p,"Branch");
		    }
		    if(!t_type2.equalsIgnoreCase("tache") && !t_type2.equalsIgnoreCase("control")
                       && !t_type2.equalsIgnoreCase("parallel") && !t_type2.equalsIgnoreCase("finish")){
			    // 数据驱动环节：查询其对应的原子组合流程，查不到时作为未知状态节点输出
			    if(t_type2.equalsIgnoreCase("DataDriver")){
		        	ProcessDefinitionClient processClient = new ProcessDefinitionClient();
		        	String[] needDefIds = null;
	            	_logger.info("数据驱动环节，开始查询原子组合流程......");
	                try{
	                	// Any failure here, including a non-numeric tache id rejected by
	                	// Long.valueOf, is only logged and leaves needDefIds null.
	                	needDefIds = processClient.findProcessDefinitionIdNEW(orderId,null,Long.valueOf(toActivity.getExTacheId()),null);
	                }catch(Exception exp){
	                	_logger.info("查询中出现异常：" + exp.getMessage());
	                }
	                _logger.info("数据驱动环节，查询结束......atomIds：" + needDefIds);
	                // With no definitions found, the node is written as an ordinary activity
	                // carrying two extra attributes and is not expanded.
	                if(needDefIds==null){
		            	setActivityInfo(toActivity,p,useAcCompNode);
		            	Element atomIdElement = (Element)activityAndElement.get(toActivity.getId());
		            	atomIdElement.addAttribute("state","10E");
		            	atomIdElement.addAttribute("workOrderId","20397");
		                continue;
	                }
	                for(int i = 0 ; i<needDefIds.length ; i++ ) {
	                	// Each definition id is replaced by the atom definition recorded for this
	                	// order and activity in that package, when one exists and differs.
	                	// Exceptions here propagate.
	                	ProcessDefinitionDto definition = processClient.selectProcessDefinitionById(needDefIds[i]);
	                	String atomId = processClient.qryAtomDefByOrderIdAndActId(orderId,toActivity.getId(),definition.getPackageId(),false);
	                	if(atomId != null && !needDefIds[i].equals(atomId)){
	                		needDefIds[i] = atomId;
	                	}
	                }
	                resMap = setActivityInfoNew(toActivity,p,needDefIds,refMap,resMap);
	                continue;
			    }
			    if(t_type2.equalsIgnoreCase("AtomFlow")){
		        	ProcessDefinitionClient processClient = new ProcessDefinitionClient();
		        	String[] needDefIds = new String[1];
		        	// The atom definition recorded for the order is preferred; otherwise the
		        	// package define id of the definition active now is used.
		        	needDefIds[0] = processClient.qryAtomDefByOrderIdAndActId(orderId,toActivity.getId(),toActivity.getExAtomFlowId(),false);
		        	if(needDefIds[0] == null){
		        		needDefIds[0] = processClient.selectActiveProcessDefinitionById(toActivity.getExAtomFlowId(),new Date()).getPackageDefineId();
		        	}
		        	resMap = setActivityInfoNew(toActivity,p,needDefIds,refMap,resMap);
		        	continue;
			    }
			    if(t_type2.equalsIgnoreCase("relation")){
			        setActivityInfo(toActivity,p.getParent().getParent(),useAcCompNode);
			    }
			    continue;
		    }
		    setActivityInfo(toActivity,p,useAcCompNode);
	    }
        return resMap;
    }	

	/**
	 * 把原子流程的节点和跳转展开到指定节点处
	 * @param activity 原子流程对应的节点
	 * @param parentElement 父节点
	 * @param atomIds 原子流程定义ID
	 * @param refMap 节点ID替换映射
	 * @param resMap 结果映射(跳转文档及起止节点)
	 * @return 结果映射
	 * @throws Exception
	 */
	private HashMap setActivityInfoNew(com.zalvelor.uos.workflow.core.activity.Activity activity,Element parentElement,
			String[] atomIds,HashMap refMap,HashMap resMap) throws Exception{
		// Splices the nodes of one or more atom definitions into the tree in place of the
		// activity. More than one id gives a Parallel/Branch block per definition, exactly one id
		// gives an inline expansion, and an empty array changes nothing.
		if(resMap == null){
			resMap = new HashMap();
		}
		if(atomIds.length > 1){
			//多个原子流程时以并行方式展开
			Element parallelActivity = XMLDom4jUtils.appendChild(parentElement,"Activity");
			// For activity id "A12", the opening Parallel node becomes "A120", while the closing
			// Relation keeps "A12". No "_end" key is stored in this case, because outgoing lines
			// of the activity already start from "A12".
			parallelActivity.addAttribute("id",String.valueOf(activity.getId()) + "0");
			parallelActivity.addAttribute("isRuning","true");
			parallelActivity.addAttribute("type","Parallel");
			parallelActivity.addAttribute("name","并行节点");
			parallelActivity.addAttribute("tacheId","");
			parallelActivity.addAttribute("direction","1");
			String[] xmls = new String[atomIds.length];
			Element parallelElement = XMLDom4jUtils.appendChild(parentElement,"Parallel");
			Document transDoc = XMLDom4jUtils.createDocument();
			Element transitionsElement = XMLDom4jUtils.appendChild(transDoc.addElement(new QName("WorkflowProcess")),
					"Transitions");
			String parallelId = String.valueOf(activity.getId()) + "0";
			String relationId = String.valueOf(activity.getId());
			for(int i=0;i<atomIds.length;i++){
				Element branchElement = XMLDom4jUtils.appendChild(parallelElement,"Branch");
				ProcessInstanceDto pInstanceDto = new ProcessInstanceDto();
				pInstanceDto.setProcessDefineId(atomIds[i]);
				// Each branch is built by a recursive call with no order id, so nested DataDriver
				// nodes inside it take the failed-lookup path, and nested AtomFlow nodes use the
				// active definition.
				xmls[i] = qryProcessDefineTrace4UOSEX_New(pInstanceDto,null,refMap,activity,resMap);
				Element root = buildDoc(xmls[i],"GBK").getRootElement();
				// Renames ids first and then remaps from/to through refMap, so the start and
				// finish ids read below are already the renamed ones that the transitions use.
				dealRootIds(root,refMap);
				dealRootFromToIds(root.element("Transitions"),refMap);
				List activityList = root.element("Activities").elements();
				String startId = "";
				String finishId = "";
				// Only direct children of Activities are examined. Start and finish nodes are
				// dropped; every other child, with any nested Parallel content, is cloned into
				// this branch.
				for(int j=0;j<activityList.size();j++){
					Element element = (Element)activityList.get(j);
					if(element.attribute("type") != null
							&& "start".equalsIgnoreCase(element.attribute("type").getValue())){
						startId = element.attribute("id").getValue();
					}else if(element.attribute("type") != null
							&& "finish".equalsIgnoreCase(element.attribute("type").getValue())){
						finishId = element.attribute("id").getValue();
					}else{
						branchElement.add((Element)element.clone());
					}
				}
				root.remove(root.element("Activities"));
				List transitionList = root.element("Transitions").elements();
				for(int j=0;j<transitionList.size();j++){
					Element tr = (Element)transitionList.get(j);
					//原子流程的开始点和结束点分别替换为并行节点和合并节点
					if(startId.equalsIgnoreCase(tr.attribute("from").getValue())){
						tr.attribute("from").setValue(parallelId);
					}
					if(finishId.equalsIgnoreCase(tr.attribute("to").getValue())){
						tr.attribute("to").setValue(relationId);
					}
					transitionsElement.add((Element)tr.clone());
				}
			}
			Element relationActivity = XMLDom4jUtils.appendChild(parentElement,"Activity");
			relationActivity.addAttribute("id",String.valueOf(activity.getId()));
			relationActivity.addAttribute("isRuning","true");
			relationActivity.addAttribute("type","Relation");
			relationActivity.addAttribute("name","合并条件");
			relationActivity.addAttribute("tacheId","");
			relationActivity.addAttribute("direction","1");
			activityAndElement.put(activity.getId(),relationActivity);
			// Transitions still pending from an earlier expansion are added to the new document
			// before it replaces them in resMap, so setTransitionsInfoNew can write both.
			if(resMap.get("TRANSITIONS") != null){
				transDoc.add((Element)((Document)resMap.get("TRANSITIONS")).getRootElement()
						.element("Transitions").clone());
			}
			resMap.put("TRANSITIONS",transDoc);
			resMap.put(activity.getId() + "_start",parallelId);
		}else if(atomIds.length == 1){
			ProcessInstanceDto pInstanceDto = new ProcessInstanceDto();
			pInstanceDto.setProcessDefineId(atomIds[0]);
			Document doc = (Document)buildDoc(qryProcessDefineTrace4UOSEX_New(pInstanceDto,null,refMap,activity,
					resMap),"GBK").clone();
			Element root = doc.getRootElement();
			dealRootIds(root,refMap);
			dealRootFromToIds(root.element("Transitions"),refMap);
			List activityList = root.element("Activities").elements();
			// The first node after the atom start, and the last node before the first declared
			// end, become the link points. A start line that leads directly to Finish, or an end
			// whose incoming line comes directly from Start, leaves these ids null.
			WorkflowProcess wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(atomIds[0]);
			com.zalvelor.uos.workflow.core.activity.Activity startActivity = wkfProcess.getStartActivity();
			String startId = startActivity.getId();
			//开始点之后的第一个节点
			String firstId = null;
			com.zalvelor.uos.workflow.core.activity.Activity firstActivity = ((com.zalvelor.uos.workflow.core.transition.Transition)startActivity.getEfferentTransitions()
					.get(0)).getToActivity();
			if(!firstActivity.getNodeType().equals("Finish")){
				firstId = firstActivity.getId();
			}
			com.zalvelor.uos.workflow.core.activity.Activity endActivity = wkfProcess.getActivityByID(((ExEndOfWF)wkfProcess.getExEndOfWFs()
					.getExEndOfWFs().get(0)).getValue());
			String endId = endActivity.getId();
			//结束点之前的最后一个节点
			String lastId = null;
			com.zalvelor.uos.workflow.core.activity.Activity lastActivity = ((com.zalvelor.uos.workflow.core.transition.Transition)endActivity.getAfferentTransitions()
					.get(0)).getFromActivity();
			if(!lastActivity.getNodeType().equals("Start")){
				lastId = lastActivity.getId();
			}
			for(int i=0;i<activityList.size();i++){
				Element element = (Element)activityList.get(i);
				// Renamed ids contain the original, for example "S1" becomes "S1_0", so indexOf
				// finds the renamed form of the start, end, first and last ids.
				if(element.attribute("id") != null && element.attribute("id").getValue().indexOf(startId) != -1){
					startId = element.attribute("id").getValue();
				}else if(element.attribute("id") != null && element.attribute("id").getValue().indexOf(endId) != -1){
					endId = element.attribute("id").getValue();
				}else{
					if(element.attribute("id") != null && firstId != null
							&& element.attribute("id").getValue().indexOf(firstId) != -1){
						firstId = element.attribute("id").getValue();
					}
					if(element.attribute("id") != null && lastId != null
							&& element.attribute("id").getValue().indexOf(lastId) != -1){
						lastId = element.attribute("id").getValue();
					}
					Element cloned = (Element)element.clone();
					parentElement.add(cloned);
					// Each cloned node is mapped under the expanded activity's id, so the id ends
					// up pointing at the last clone.
					activityAndElement.put(activity.getId(),cloned);
				}
			}
			// If the atom has no node on either side, the activity is recorded as empty. The
			// parent loop then writes it as a normal node, delActivity removes it, and
			// delTransition joins the lines around it.
			if(firstId == null || lastId == null){
				activityEmpty.put(activity.getId(),null);
			}
			root.remove(root.element("Activities"));
			Element transitionsElement = root.element("Transitions");
			List transitionList = transitionsElement.elements();
			for(int i=0;i<transitionList.size();i++){
				// Lines leaving the atom start and lines into its end are dropped, since the outer
				// lines are redirected to firstId and lastId instead.
				Element tr = (Element)transitionList.get(i);
				//去掉原子流程开始点发出和指向结束点的跳转
				if(startId.equalsIgnoreCase(tr.attribute("from").getValue())
						|| endId.equalsIgnoreCase(tr.attribute("to").getValue())){
					transitionsElement.remove(tr);
				}
			}
			if(resMap.get("TRANSITIONS") != null){
				doc.add((Element)((Document)resMap.get("TRANSITIONS")).getRootElement()
						.element("Transitions").clone());
			}
			// The "_start" and "_end" keys are later read by setTransitionsInfoNew to redirect the
			// outer lines into and out of this expansion.
			resMap.put("TRANSITIONS",doc);
			resMap.put(activity.getId() + "_start",firstId);
			resMap.put(activity.getId() + "_end",lastId);
		}
		return resMap;
	}

	/**
	 * 为元素及其子元素的id生成不重复的新id，并记录到替换映射中
	 * @param element 元素
	 * @param refMap 节点ID替换映射
	 */
	private void dealRootIds(Element element,HashMap refMap){
		// Gives each id a fresh name and records it in refMap: "S1" first becomes "S1_0", and if
		// S1 is renamed again it becomes "S1_00". Transition ids are renamed as well, and any
		// activityAndElement entry moves to the new key.
		if(element.attribute("id") != null){
			String id = element.attribute("id").getValue();
			if(refMap.get(id) != null){
				refMap.put(id,(String)refMap.get(id) + "0");
			}else{
				refMap.put(id,id + "_0");
			}
			if(activityAndElement.get(id) != null){
				activityAndElement.put((String)refMap.get(id),activityAndElement.get(id));
				activityAndElement.remove(id);
			}
			element.attribute("id").setValue((String)refMap.get(id));
		}
		List list = element.elements();
		for(int i=0;i<list.size();i++){
			dealRootIds((Element)list.get(i),refMap);
		}
	}

	/**
	 * 按替换映射修改元素及其子元素的from和to
	 * @param element 元素
	 * @param refMap 节点ID替换映射
	 */
	private void dealRootFromToIds(Element element,HashMap refMap){
		// Replaces every from/to value with its refMap entry. It must run after dealRootIds has
		// recorded the renames for the same elements.
		if(element.attribute("from") != null){
			element.attribute("from").setValue((String)refMap.get(element.attribute("from").getValue()));
		}
		if(element.attribute("to") != null){
			element.attribute("to").setValue((String)refMap.get(element.attribute("to").getValue()));
		}
		List list = element.elements();
		for(int i=0;i<list.size();i++){
			dealRootFromToIds((Element)list.get(i),refMap);
		}
	}

	/**
	 * 查询历史流程定义跟踪（展开原子流程）
	 * @param processId 过程实例ID
	 * @param orderId 工单ID
	 * @return XML形式的流程跟踪结构定义
	 * @throws Exception
	 */
	public String qryProcessDefineTrace4HistoryNew(String processId,Long orderId) throws Exception{
		// History counterpart of qryProcessDefineTraceNew. For UOS the instance is read from the
		// history store; WS/AD/SFlow uses the live definition walk.
		String str = null;
		if(workflowType.equalsIgnoreCase("UOS"))
			str = qryProcessDefineTrace4UOS4HistoryNew(processId,orderId);
		else if(workflowType.equalsIgnoreCase("WSADSF"))
			str = qryProcessDefineTrace4SF(processId);
		return str;
	}

	private String qryProcessDefineTrace4UOS4HistoryNew(String sourId,Long orderId) throws Exception{
		return delTransition(qryProcessDefineTrace4UOSEX_New(findProcessInstance4History(sourId),orderId,null,null,null));
	}

	/**
	 * Public entry to the plain definition builder for callers that already have a DTO with a
	 * definition id.
	 */
	public String qryProcessDefineTrace4UOSByDto(ProcessInstanceDto pInstanceDto) throws UOSException{
		return qryProcessDefineTrace4UOSEX_(pInstanceDto);
	}

	/**
	 * 按设计实例查询一级流程定义跟踪
	 * @param dtos 设计实例
	 * @return 流程定义跟踪
	 * @throws Exception
	 */
	public WorkFlowDto[] qryProcessDefineTrace(DesignInstDto[] dtos) throws Exception{
		// One WorkFlowDto per top-level definition found for the design instances, in the order
		// the client returns them. Version, path and name are filled only when a stored workflow
		// exists for that id.
		Collection workFlows = new ArrayList();
		String[] processDefineIds = new ProcessDefinitionClient().findProcessDefinitionIdNEW(null,null,null,dtos);
		for(int i=0;i<processDefineIds.length;i++){
			_logger.info("=::一级流程定义ID：" + processDefineIds[i]);
			WorkFlowDto workFlowDto = new WorkFlowDto();
			workFlowDto.setXpdl(qryProcessDefineTrace4UOS(processDefineIds[i],dtos));
			WorkFlowDto found = ProcessInstanceDAOFactory.getDAO().qryWorkFlowByProcessId(processDefineIds[i]);
			if(found != null){
				workFlowDto.setVersion(found.getVersion());
				workFlowDto.setPath(found.getPath());
				workFlowDto.setName(found.getName());
			}
			workFlows.add(workFlowDto);
		}
		return (WorkFlowDto[])workFlows.toArray(new WorkFlowDto[0]);
	}

	public String qryProcessDefineTrace4UOS(String processDefineId,DesignInstDto[] dtos) throws Exception{
		// Both maps are cleared, so each top-level definition starts with no placed nodes and no
		// empty expansions left over from earlier calls on this object.
		activityAndElement.clear();
		activityEmpty.clear();
		return delTransition(qryProcessDefineTrace4UOSEx(processDefineId,dtos,null,null));
	}

	public String qryProcessDefineTrace4UOSEx(String processDefineId,DesignInstDto[] dtos,HashMap refMap,HashMap resMap)
			throws Exception{
		// Design-instance version of the expanding builder. Only its top level uses dtos;
		// expansions recurse through qryProcessDefineTrace4UOSEX_New with no order id.
		if(refMap == null){
			refMap = new HashMap();
		}
		WorkflowProcess wkfProcess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processDefineId);
        //生成XML文档,文档中包含节点和条件跳转两层结构
        Document doc = XMLDom4jUtils.createDocument();
        //写入WorkflowProcess根节点
        Element wkfElement = doc.addElement(new QName("WorkflowProcess"));
        //写入activities节点
        Element activitiesElement = XMLDom4jUtils.appendChild(wkfElement,"Activities");
        //写入transitions节点
        Element transitionsElement = XMLDom4jUtils.appendChild(wkfElement,"Transitions");
        com.zalvelor.uos.workflow.core.activity.Activity acti = null;
        Element p = activitiesElement,fp = null;
        for(Iterator it=wkfProcess.getActivities().iterator();it.hasNext();){
        	acti = (com.zalvelor.uos.workflow.core.activity.Activity)it.next();
            //屏蔽异常节点
        	if(acti.getNodeType().equalsIgnoreCase("exception")){
        		continue;
        	}
        	setActivityInfo(acti,p,null);
        	_logger.info("活动实例ID:" + acti.getId() + " 活动实例名称:" + acti.getName());
        	fp = ((Element)activityAndElement.get(acti.getId())).getParent();
        	// resMap flows from placement into the transition writer for the same activity, just
        	// as in the order-based builder.
        	resMap = setToActivitiesInfo(getEfferentActivities(wkfProcess,acti),acti,fp,dtos,refMap,resMap);
        	setTransitionsInfoNew(acti.getEfferentTransitions(),transitionsElement,resMap);
        }
        delActivity();
        return doc.asXML();
	}

	private HashMap setToActivitiesInfo(Collection acts,com.zalvelor.uos.workflow.core.activity.Activity fromActivity,
			Element parentElement,DesignInstDto[] dtos,HashMap refMap,HashMap resMap) throws Exception{
	    // Same target rules as setToActivitiesInfoNew, except that DataDriver definition ids come
	    // from the design instances with no fallback for an empty result, and AtomFlow always uses
	    // the definition active now.
	    String t_type = fromActivity.getNodeType();
	    if(t_type.equalsIgnoreCase("parallel")){
	        parentElement = XMLDom4jUtils.appendChild(parentElement,"Parallel");
	    }
	    for(Iterator it=acts.iterator();it.hasNext();){
		    com.zalvelor.uos.workflow.core.activity.Activity toActivity = (com.zalvelor.uos.workflow.core.activity.Activity)it.next();
		    String t_type2 = toActivity.getNodeType();
		    Element p = parentElement;
		    if(t_type.equalsIgnoreCase("parallel")){
		        p = XMLDom4jUtils.appendChild(p,"Branch");
		    }
		    if(!t_type2.equalsIgnoreCase("tache") && !t_type2.equalsIgnoreCase("control")
                       && !t_type2.equalsIgnoreCase("parallel") && !t_type2.equalsIgnoreCase("finish")){
			    if(t_type2.equalsIgnoreCase("DataDriver")){
			    	resMap = setActivityInfoNew(toActivity,p,
			    			new ProcessDefinitionClient()
			    			.findProcessDefinitionIdNEW(null,null,Long.valueOf(toActivity.getExTacheId()),dtos),refMap,
			    			resMap);
			    	continue;
			    }
			    if(t_type2.equalsIgnoreCase("AtomFlow")){
		        	ProcessDefinitionClient processClient = new ProcessDefinitionClient();
		        	String[] needDefIds = new String[1];
		        	needDefIds[0] = processClient.selectActiveProcessDefinitionById(toActivity.getExAtomFlowId(),new Date())
		        			.getPackageDefineId();
		        	resMap = setActivityInfoNew(toActivity,p,needDefIds,refMap,resMap);
		        	continue;
			    }
			    if(t_type2.equalsIgnoreCase("relation")){
			        setActivityInfo(toActivity,p.getParent().getParent(),null);
			    }
			    continue;
		    }
		    setActivityInfo(toActivity,p,null);
	    }
	    return resMap;
	}

	/**
     * 写入跳转信息（Transition节点XML）
     * @param transitions 此节点发出的所有跳转集合
     * @param parentElement 父节点
     * @param activityMap 原子流程展开后的跳转文档及起止节点映射
     */
     private void setTransitionsInfoNew(Collection transitions,Element parentElement,
    		 														HashMap activityMap){
        	 
        	 // Writes pending expansion transitions first, then this activity's own defined
        	 // transitions with their endpoints redirected into expansions.
        	 Iterator it=transitions.iterator();
        	 
        	//先写入原子流程展开后的跳转
        	Element temp = null;
        	if(activityMap != null){
        		Document tempDoc = (Document)activityMap.get("TRANSITIONS");
        		if(tempDoc != null){
        			// Clones every child of every element under the pending document's root. The
        			// entry is then removed, so the same lines are never written twice.
        			for(int i=0;i<tempDoc.getRootElement().elements().size();i++){
	        			List list = tempDoc.getRootElement().elements().get(i).elements();
	                	for(int j=0;j<list.size();j++){
	                		temp = (Element)list.get(j);
	                		parentElement.add((Element)temp.clone());
	                	}
        			}
        			
        			activityMap.remove("TRANSITIONS");
        		}
        	}
        	 
            while(it.hasNext()){
                
                com.zalvelor.uos.workflow.core.transition.Transition trans
                    = (com.zalvelor.uos.workflow.core.transition.Transition)it.next();
  
                String from = trans.getFrom();
                String to = trans.getTo();
            	//起止节点为原子流程时，替换为原子流程展开后的首尾节点
	            if(activityMap != null){
	            	// A line into an expanded activity X ends at X's first node, and a line out of
	            	// X starts at X's last node. For example, A→X with "X_start" set to "F1_0" is
	            	// written as A→F1_0. When the key is null because the expansion was empty, the
	            	// original id is kept for delTransition to bridge.
	            	String targetF = (String)activityMap.get(trans.getTo()+"_start");
	            	String targetT = (String)activityMap.get(trans.getFrom()+"_end");
	            	
	            	if(targetF != null) to = targetF;
	            	if(targetT != null) from = targetT;

	            }
	            
	            //写入Transition节点
	            Element transitionElement = XMLDom4jUtils.appendChild(parentElement,"Transition");
	            transitionElement.addAttribute("id",trans.getId());
	            transitionElement.addAttribute("from",from);
	            transitionElement.addAttribute("to",to);
	            transitionElement.addAttribute("isRunning","false");
	            transitionElement.addAttribute("name",trans.getName() == null ? "" : trans.getName());
	            transitionElement.addAttribute("lineType",trans.getExTranstionControl());
         	}
     }

}
