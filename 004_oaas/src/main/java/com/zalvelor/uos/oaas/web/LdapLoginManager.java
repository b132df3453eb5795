/*
 * Logs a web user in by taking the container's remote user as an LDAP id, matching it to a staff
 * record and that staff's jobs, and keeping the results in the HTTP session. login fills the
 * "staff" and "jobs" attributes and stores an online-log id. findJobs and findPrivs read those
 * attributes back and rebuild them from the DAOs when they are missing. findPrivs then picks a
 * job, loads its privileges, organization and area, and swaps "jobs" for a filtered list; getPrivs
 * splits the stored privilege string and logoff closes the online log. When no staff record
 * matches, an XML request carrying the LDAP id is sent to a JMS queue.
 */
package com.zalvelor.uos.oaas.web;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.client.SystemLoggerClient;
import com.zalvelor.uos.exception.CommonError;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAOFactory;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAOFactory;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAOFactory;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.vo.StaffLogInfo;
import com.zalvelor.uos.runtime.WebController;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Every action method reads httpServletRequest, so setServletRequest must be called before login,
 * findJobs, findPrivs, getPrivs, logoff or clearBadOnlineInfo.
 */
public class LdapLoginManager implements WebController{
	
	private HttpServletRequest httpServletRequest = null;
	private HttpServletResponse httpServletResponse = null;
	/**
	 * Returned by login as the result string when the staff has no job.
	 */
	private static final String STA_NO_JOB = "2"; //员工没有职位
	/**
	 * Returned by login as the result string when no earlier return was taken.
	 */
	private static final String LOG_SUCCESS = "6"; //日志成功标志
	private static Logger logger = Logger.getLogger(LdapLoginManager.class); //取日志对象

	public LdapLoginManager() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.zalvelor.uos.runtime.WebController#setServletRequest(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.httpServletRequest = request;
	}

	/* (non-Javadoc)
	 * @see com.zalvelor.uos.runtime.WebController#setServletResponse(javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.httpServletResponse = response;
	}

	public StaffLogInfo login() throws Exception {
		HttpSession httpSession = this.httpServletRequest.getSession();
		//设置session有效时间为24小时
		httpSession.setMaxInactiveInterval(60*60*24);
		StaffLogInfo logInfo = new StaffLogInfo();
		try {
			// LDAP验证
			String ldapName = this.httpServletRequest.getRemoteUser();
			logger.info("登陆人ldapName："+ldapName);
			if (ldapName != null) {
				Staff staff = StaffDAOFactory.getDAO().selectStaffByLdapId(ldapName);
				if(staff==null){  //如果staff为null说明该人员在开通系统中不存在,需要发送消息到接口同步人员
					logger.info("该人员在开通系统中不存在，开始发送消息到接口...");
					this.synStaff(ldapName);
					logger.info("发送消息到接口结束...");
				}else{
					Job[] jobs = JobDAOFactory.getDAO().findByStaff(staff.getStaffId(), true);
					/*这里员工号不为零时职位为零，也就是说该员工是没有职位的，在这里登陆异常*/
					if(jobs.length == 0 && staff.getStaffId()!=0){
						logInfo.setReturnStr(STA_NO_JOB);
						return logInfo;
					}
					// 写Session
					httpSession.setAttribute("staff", staff);
					httpSession.setAttribute("jobs", jobs);
					httpSession.setAttribute("language_code", "zh_CN");
					httpSession.setAttribute("staffDutyId", new Long(0));
					httpSession.setAttribute("staff_daylog_id", new Long(0));
					// Module id -1 and the detail text go into a new online-log record; its id is
					// kept in the session so logoff can close the same record.
					SystemLogDto systemLogDto = this.AddStaffOnlineLogOn(new Long(staff.getStaffId()),new Long(-1),"系统登陆");
					httpSession.setAttribute("systemLogId", systemLogDto.getId());
					logger.debug("session resovled :" + 
							httpServletRequest.getRemoteAddr());
				}
			}
		} catch (SQLException ex) {
			logInfo.setReturnStr(ex.getMessage());
			return logInfo;
		} catch (OAASException e) {
			logInfo.setReturnStr(e.getMessage());
			return logInfo;
		} catch (UOSException uosException) {
			logInfo.setReturnStr(uosException.getMessage());
			return logInfo;
		}
		logInfo.setReturnStr(LOG_SUCCESS);
		return logInfo;
	}

	public void logoff() throws UOSException {
		HttpSession session = this.httpServletRequest.getSession();
		if (session != null) {
			//记录下线日志,插入互动记录到登陆日志表
			Long systemLogId = (Long)session.getAttribute("systemLogId");
			// The log record is closed only when login stored an id; either way the session is
			// invalidated, which drops every attribute.
			if(systemLogId!=null){
				this.AddStaffOnlineLogOut(systemLogId);
			}
			logger.debug("destory session :"+this.httpServletRequest.getRemoteAddr());
			session.invalidate();
			session=null;
		}

	}

	public Job[] findJobs() throws Exception {
		HttpSession session = this.httpServletRequest.getSession();
		Job[] result = (Job[])session.getAttribute("jobs");
		if(result==null){
			String ldapName = this.httpServletRequest.getRemoteUser();
			logger.info("职位不存在，取登陆人ldap："+ldapName);
			if (ldapName != null) {
				Staff staff = StaffDAOFactory.getDAO().selectStaffByLdapId(ldapName);
				// A missing staff record stores null for both attributes, and the result stays
				// null.
				result = staff == null ? null : JobDAOFactory.getDAO().findByStaff(staff.getStaffId(), true);
				session.setAttribute("staff", staff);
				session.setAttribute("jobs", result);
			}
		}
		ArrayList l = new ArrayList();
		if(result!=null){
			for(int i=0;i<result.length;i++){
				//过滤掉 JOB_ 开头的职位
				if(!result[i].getJobName().startsWith("JOB_")){
					l.add(result[i]);
				}
			}
		}
		logger.info("共查找到改人员需要显示的职位数："+l.size());
		return (Job[])l.toArray(new Job[]{});
	}

	/**
	 * Returns null on success or a message string explaining the failure; on success it writes
	 * job, specialJob, org, area, privilege, orgs and a filtered jobs array into the session.
	 */
	public String findPrivs(int job_id) throws Exception {
		logger.info("查找权限的职位ID为"+job_id);
		HttpSession session = this.httpServletRequest.getSession();
		Staff staff = (Staff)session.getAttribute("staff");
		if(staff==null){
			String ldapName = this.httpServletRequest.getRemoteUser();
			logger.info("人员不存在，取登陆人ldap："+ldapName);
			if (ldapName != null) {
				staff = StaffDAOFactory.getDAO().selectStaffByLdapId(ldapName);
				Job[] result = staff == null ? null : JobDAOFactory.getDAO().findByStaff(staff.getStaffId(), true);
				session.setAttribute("staff", staff);
				session.setAttribute("jobs", result);
			}
		}
		// Re-reading from the session gives both the cached path and the rebuilt path the same
		// value.
		staff = (Staff)session.getAttribute("staff");
		if(staff == null){
			return "该人员不存在，已发送同步消息到LDAP服务器，请等待...";
		}else{
			Job[]result = (Job[])session.getAttribute("jobs");
			if(result==null){
				return "没有任何权限!";
			}
			Job job = null;
			Job specialJob = null;//查询平台默认的职位
			Organization org = new Organization();
			String[] privs = null;
			Area area = null;
			// When several entries match, the last one wins, both for the requested job id and for
			// the JOB_-prefixed job.
			for(int i=0;i<result.length;i++){
				if(result[i].getJobId()==job_id){
					job = result[i];
				}
				if(result[i].getJobName().startsWith("JOB_")){
					specialJob = result[i];
				}
			}
			// Four cases, chosen by whether the requested job was found and whether a
			// JOB_-prefixed job exists.
			if(specialJob==null && job==null){
				/*
				 * 情况一：
				 * 职位为空，查询peopleid为0的固定默认职位
				 */
				if(staff!=null && staff.getStaffId()==0){
					privs = JobPrivilegeDAOFactory.getDAO().findLoginPrivs();
					// The synthetic job id -1 and org id 0 send the code below into the branch
					// that builds an empty area.
					job = new Job();
					job.setJobId(-1);
					job.setJobName("超级管理员");
					org.setOrgId(0);
					org.setOrgName("无");
					result = new Job[1];
					result[0] = job;
					session.setAttribute("jobs", result);
				}
			}else if(job!=null && specialJob==null){
				/*
				 * 情况二：
				 * 职位不为空，但没有默认职位（即没有人员绑定到该职位）
				 * 这种情况是看用户在选择职位
				 */
				privs = JobPrivilegeDAOFactory.getDAO().findLoginPrivsByJob(job_id);
				org.setOrgId(job.getOrgId());
				org.setOrgName(job.getOrgPathName());
			}else if(job==null && specialJob!=null){
				/*
				 * 情况三：
				 * 平台默认职位不为空，但职位为空，
				 * 这种情况是该平台上没有登陆人关联到任何职位
				 */
				privs = JobPrivilegeDAOFactory.getDAO().findLoginPrivsByJob(specialJob.getJobId());
				job = new Job();
				job.setJobId(-1);
				job.setJobName("无(以个人身份登录)");
				org.setOrgId(specialJob.getOrgId());
				org.setOrgName(specialJob.getOrgPathName());
				result = new Job[1];
				result[0] = job;
				session.setAttribute("jobs", result);	//如果选中无职位则把工作交替为空
			}else{
				/*
				 * 情况四：
				 * 平台默认职位不为空，且职位也不为空
				 */
				privs = JobPrivilegeDAOFactory.getDAO().findLoginPrivsByJobs(job_id, specialJob.getJobId());
				org.setOrgId(job.getOrgId());
				org.setOrgName(job.getOrgPathName());
			}

			if(privs == null ||privs.length==0){
				return "没有任何权限!";
			}else{
				// Org id 0 gets a blank area with id 0. Otherwise the org is reloaded in full and
				// its area is loaded only when the area id is not 0, so area can stay null.
				if(org.getOrgId()!=0){
					org = OrganizationDAOFactory.getDAO().findByKey(org.getOrgId());
					if(org.getAreaId()!=0){
						area = AreaDAOFactory.getDAO().findByKey(org.getAreaId());
					}
				}else{
					area = new Area();
					area.setAreaId(0);
					area.setAreaName("");
				}
				// privs has at least one entry here, so privs[0] is safe; {"A","B","C"} becomes
				// "A,B,C", the format getPrivs splits on.
				StringBuffer privilegesb = new StringBuffer(privs[0]);
				for(int i=1;i<privs.length;i++){
					privilegesb.append(","+privs[i]);
				}
				//在获取登录信息的这里对用户信息的所在部门集合进行一个去除特殊JOB后最简化，方便用户登录选择职位
				Collection tmpL = new ArrayList(); //用于存放登陆人所在部门的集合
				Collection tmpL1 = new ArrayList(); //用于存放登陆人职位的集合
				// Builds parallel arrays in which orgs[i] belongs to jobs[i], using each job's
				// orgName rather than the path name used for org above.
				for(int i=0;i<result.length;i++){
					if(!result[i].getJobName().startsWith("JOB_")){
						Organization tmporg = new Organization(); 
						tmporg.setOrgId(result[i].getOrgId());
						tmporg.setOrgName(result[i].getOrgName());
						tmpL.add(tmporg);
						tmpL1.add(result[i]);
					}
				}
				Organization[] tmpOrgA = (Organization[])tmpL.toArray(new Organization[]{});
				Job[] tmpJobA = (Job[])tmpL1.toArray(new Job[]{});
				session.setAttribute("job", job);
				session.setAttribute("specialJob", specialJob);
				session.setAttribute("org", org);
				session.setAttribute("area", area);
				session.setAttribute("privilege", privilegesb.toString());
				session.setAttribute("orgs", tmpOrgA);
				session.removeAttribute("jobs");
				// The stored jobs no longer include JOB_-prefixed entries, so a later findPrivs on
				// this session finds no specialJob.
				session.setAttribute("jobs", tmpJobA); //给了一个简化的jobs数组放入session里面，用于提供给用户在主界面选择切换机构使用
				return null;
			}
		}
	}
	/**
	 * Returns null when findPrivs has not yet stored a privilege.
	 */
	public String[] getPrivs(){
		HttpSession session = this.httpServletRequest.getSession();
		Object privilege = session.getAttribute("privilege");
		//findPrivs 以逗号分隔的字符串存放权限
		if(privilege instanceof String){
			return ((String) privilege).split(",");
		}
		return (String[]) privilege;
	}

	/**
	 * 清除错误的在线日志信息
	 * */
	public void clearBadOnlineInfo() throws UOSException {
		String ip = this.httpServletRequest.getRemoteAddr();
		if(ip==null){
			// A missing remote address is reported as an error instead of being passed on.
			throw new UOSException(new CommonError(CommonError.COMMON_ERROR),"ip Address is null");
		}
		SystemLoggerClient client = new SystemLoggerClient();
		// The caller's address is handed to the logger client's setAbnormalByIp.
		client.setAbnormalByIp(ip);
	}

	/**
	 * 方法AddStaffOnlineLog:职员上线时记录在线日志
	 * 
	 * @param staff_id 职员ID
	 * @param moduleId 模块ID
	 * @param log_detail 日志内容
	 * @return 新增的系统日志
	 * @throws UOSException
	 */
	public SystemLogDto AddStaffOnlineLogOn(Long staff_id,Long moduleId,String log_detail) throws UOSException {
		try {
			SystemLoggerClient client = new SystemLoggerClient();
			StaffOnLineInfoDto staffOnLineInfoDto = new StaffOnLineInfoDto();
			// The log type "1" and the state "10A" are fixed, the same timestamp serves as
			// creation and log-on time, and the machine name is left blank.
			String logType = "1";
			staffOnLineInfoDto.setLogType(logType);
			Date cur_date = new Date();
			staffOnLineInfoDto.setCreateDate(cur_date);
			staffOnLineInfoDto.setStaffId(staff_id);
			staffOnLineInfoDto.setModuleId(moduleId);
			staffOnLineInfoDto.setLogDetail(log_detail);
			String stateCode = "10A"; //初始状态设为 "10A"在线状态
			staffOnLineInfoDto.setOnLineState(stateCode);
			staffOnLineInfoDto.setIp(httpServletRequest.getRemoteAddr());
			staffOnLineInfoDto.setMachineName("");
			staffOnLineInfoDto.setLogOnDate(cur_date);
			return client.addSystemLog(staffOnLineInfoDto);
		}
		catch (UOSException de) {
			throw de;
		}
	}

	/**
	 * 方法AddStaffOnlineLogOut:职员下线时更新在线日志
	 * 
	 * @param systemLogId 系统日志ID
	 * @throws UOSException
	 */
	public void AddStaffOnlineLogOut(Long systemLogId) throws UOSException {
		SystemLoggerClient client = new SystemLoggerClient();
		Date cur_date = new Date();
		try {
			// The current time is recorded against the record with this id.
			client.updateStaffOnLineInfo(systemLogId,cur_date);
		}
		catch (UOSException de) {
			throw de;
		}
	}

	/**
	 * Returns false when the JMS send fails; a naming failure while building the context is thrown
	 * instead.
	 */
	public boolean synOrg(String ldapId) throws Exception{
		/*机构同步*/
		return sendInfoIoIntf(generateXML(ldapId, "30004"));
	}
	
	public boolean synStaff(String ldapId) throws Exception{
		/*人员同步*/
		return sendInfoIoIntf(generateXML(ldapId, "30005"));
	}
	 
	/**
	 * 生成XML文件
	 * */
	public String generateXML(String ldap,String interfaceId) throws Exception{
		// Builds file/head/body; the head's time and int_seq elements carry the literal text
		// "String", and the body holds only the LDAP id.
		Document document = XMLDom4jUtils.createDocument();
		Element catalogElem = document.addElement(new QName("file"));
		//在file节点下面添加head节点
		Element headElem = catalogElem.addElement(new QName("head"));
		headElem.addElement(new QName("interfaceid")).addText(interfaceId);
		headElem.addElement(new QName("interfacename")).addText("SendMessage");
		headElem.addElement(new QName("infotype")).addText("request");
		headElem.addElement(new QName("time")).addText("String");
		headElem.addElement(new QName("int_seq")).addText("String");
		//在file节点下面添加body节点
		Element bodyElem = catalogElem.addElement(new QName("body"));
		bodyElem.addElement(new QName("ldap_id")).addText(ldap);

		logger.info(document.asXML()); 
		return document.asXML();
	}
	
	/**
	 * 将XML串放入接口队列中
	 * */
	public boolean  sendInfoIoIntf(String message) throws NamingException{
		// Built-in defaults are replaced from parameters in the order destination, URL, factory.
		// If one lookup throws, the values already read are kept and the rest stay at their
		// defaults: when IOM_SERVER_URL fails, the destination comes from parameters while the URL
		// and factory keep their defaults.
		ParameterManager paramManager = new ParameterManager();
		//获取接口队列参数
		String destName = "jms/pfintf/queue";
		String providerUrl = "iiop://203.0.113.10:2809";
		String providerClass = "com.ibm.websphere.naming.WsnInitialContextFactory";
		try {
			destName = paramManager.findParameter("INTERFACE_JMS_DESTINATION").getValue();
			providerUrl = paramManager.findParameter("IOM_SERVER_URL").getValue();
			providerClass = paramManager.findParameter("IOM_SERVER_FACTORY").getValue();
		} catch (Exception e) {
			logger.debug("---INTERFACE_JMS_DESTINATION未配置，默认是取值"+destName);
			logger.debug("---IOM_SERVER_URL未配置，默认是取值"+providerUrl);
			logger.debug("---IOM_SERVER_FACTORY未配置，默认是取值"+providerClass);
		}

		QueueSender msgSender = null;
		QueueSession queueSession = null;
		QueueConnection queueConnection = null;
		//构造器范围对象
		Context contextScope = NamingHelper.singleton().getInitialContext(providerClass,providerUrl,null, null,null);
		try{
			//1、连接QueueConnectionFactory工厂
			QueueConnectionFactory factory = (QueueConnectionFactory)contextScope.lookup("jms/uosflow/QueueConnectionFactory"); 
			
			//2、得到QueueConnection
			queueConnection = factory.createQueueConnection();

			//3、开启与JMS服务器连接        
			queueConnection.start();

			//4、产生Session,此回话是非事务性的，并采用自动确认消息模式        
			queueSession = queueConnection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

			//5、构造一个消息        
			TextMessage text = queueSession.createTextMessage(message);

			//6、获得Queue        
			Queue queue =(Queue) contextScope.lookup(destName);
				
			//7、获得Sender        
			msgSender = queueSession.createSender(queue);

			//8、发送消息        
			msgSender.send(text);

			logger.debug("-------------JMS 消息发送成功------------------") ;
			return true;
		}catch(Exception ex){
			logger.debug("-------------JMS 消息发送失败------------------" + ex.getMessage());
			return false;
		}finally{
			if(msgSender!=null)
				try {
					msgSender.close();
				} catch (JMSException e) {
				}
			if(queueSession!=null)
				try {
					queueSession.close();
				} catch (JMSException e) {
				}
			if(queueConnection!=null)
				try {
					queueConnection.close();
				} catch (JMSException e) {
				}
		}
	}


}
