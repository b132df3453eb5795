/*
 * Stateless-style EJB facade that turns job requests into calls on the job DAO and related DAOs.
 * Nearly every method fetches a fresh DAO from its factory, runs one call, and rewraps a failure
 * as an OAASException carrying an error code: oaas-0028 create, 0029 update, 0030 delete, 0031
 * most lookups, 0032 staff assignment, 0037 staff job sync, 0043 two lookups. The WithLog variants
 * do the same write and then queue an audit record through addSystemLog. findQualifiedOrgyStaff
 * builds a dom4j tree, and the XML finders pass DAO arrays to JobXml.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.client.SystemLoggerClient;
import com.zalvelor.uos.exception.UOSServiceException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAO;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAOFactory;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.xml.JobXml;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

public class JobManagerBean implements SessionBean {
	/**
	 * Caches the Class object used to name the logger; it is filled on first use by classForName.
	 */
	static Class jobManagerBeanClass;

	/**
	 * On first class load the field is null, so classForName looks the class up by its name
	 * string, stores it, and passes it to getLogger.
	 */
	private static Logger log = Logger.getLogger((jobManagerBeanClass == null
			? (jobManagerBeanClass = classForName("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerBean"))
			: jobManagerBeanClass));
	/**
	 * Supplies the label texts for audit details; getString throws MissingResourceException for an
	 * absent key, which none of the catch blocks below handle.
	 */
	private static ResourceBundle oaasLogResource = ResourceBundle
			.getBundle("com.zalvelor.uos.oaas.service.OaasResource");

	/**
	 * Set by the container through setSessionContext.
	 */
	SessionContext sessionContext;

	/**
	 * The bean keeps no per-instance resources, so creation and the other lifecycle callbacks have
	 * nothing to do.
	 */
	public void ejbCreate() throws CreateException {

	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext context) {
		sessionContext = context;
	}

	/**
	 * Only the DAO's returned Job is used afterwards, so its generated jobId feeds the privilege
	 * step. The catch takes any Exception, so a failure in either DAO call becomes oaas-0028.
	 */
	public Job create(Job vo) throws OAASException {
		try {
			vo = JobDAOFactory.getDAO().create(vo);

			// Privileges and roles are copied from the job's post onto the new job, which needs
			// the id that create has just produced.
			JobPrivilegeDAOFactory.getDAO().assignPrivsRolesFromPost(
					vo.getJobId(), vo.getPostId());
		} catch (Exception _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0028");
			throw new OAASException(error, _ex);
		}
		return vo;
	}

	/**
	 * Makes a job named after the staff id (staffId 42 gives "JOB_42") in the given org, then
	 * links it to that staff member.
	 */
	public void createJob(Integer orgId, Integer staffId) throws OAASException {
		try {
			Job vo = new Job();
			vo.setJobName("JOB_" + staffId);
			vo.setOrgId(orgId);

			vo = JobDAOFactory.getDAO().create(vo);
			// assignJobs takes parallel arrays, one entry per job, so each array here has length
			// one.
			int jobIds[] = { vo.getJobId() };

			// Both budget flags are "0" for the single job.
			String[] isbudgethandle = { "0" };
			String[] isbudgetmodify = { "0" };

			StaffDAOFactory.getDAO().assignJobs(staffId, jobIds, isbudgethandle,
					isbudgetmodify);
		} catch (Exception _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0028");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * Only SQLException is mapped here; other runtime failures pass through unwrapped.
	 */
	public Job[] createBatch(Job vo[]) throws OAASException {
		try {
			return JobDAOFactory.getDAO().createBatch(vo);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0028");
			throw new OAASException(error, _ex);
		}
	}

	public void update(Job vo) throws OAASException {
		try {
			JobDAOFactory.getDAO().update(vo);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0029");
			throw new OAASException(error, _ex);
		}
	}

	public void delete(int jobId) throws OAASException {
		try {
			JobDAOFactory.getDAO().delete(jobId);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0030");
			throw new OAASException(error, _ex);
		}
	}

	public void deleteBatch(int jobIds[]) throws OAASException {
		try {
			JobDAOFactory.getDAO().deleteBatch(jobIds);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0030");
			throw new OAASException(error, _ex);
		}
	}

	public Job findByKey(int jobId) throws OAASException {
		try {
			return JobDAOFactory.getDAO().findByKey(jobId);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public Job[] findByOrg(int orgId) throws OAASException {
		try {
			return JobDAOFactory.getDAO().findByOrg(orgId);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public Job[] findJobs() throws OAASException {
		try {
			return JobDAOFactory.getDAO().findJobs();
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * includeSubs is passed unchanged to the DAO, which decides what it widens.
	 */
	public Job[] findByStaff(int staffId, boolean includeSubs)
			throws OAASException {
		try {
			return JobDAOFactory.getDAO().findByStaff(staffId, includeSubs);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public int findJobIdByName(String jobName) throws OAASException {
		try {
			return JobDAOFactory.getDAO().findJobIdByName(jobName);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public void assignStaffs(int jobId, int staffIds[]) throws OAASException {
		try {
			JobDAOFactory.getDAO().assignStaffs(jobId, staffIds);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0032");
			throw new OAASException(error, _ex);
		}
	}

	public void deassignStaffs(int jobId, int staffIds[])
			throws OAASException {
		try {
			JobDAOFactory.getDAO().deassignStaffs(jobId, staffIds);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0032");
			throw new OAASException(error, _ex);
		}
	}

	public String findByOrgXml(int orgId) throws OAASException {
		try {
			return JobXml.arrayToXml(JobDAOFactory.getDAO().findByOrg(orgId));
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public String findByAbilityXml(int abilityId) throws OAASException {
		try {
			return JobXml.arrayToXml(JobDAOFactory.getDAO().findByAbility(
					abilityId));
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public String findByPostXml(int postId) throws OAASException {
		try {
			return JobXml.arrayToXml(JobDAOFactory.getDAO().findByPost(postId));
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public String findByStaffXml(int staffId, boolean includeSubs)
			throws OAASException {
		try {
			return JobXml.arrayToXml(JobDAOFactory.getDAO().findByStaff(
					staffId, includeSubs));
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * The DAO returns a raw List; toArray with a sized Staff[] needs every element to be a Staff,
	 * and an empty list gives an empty array.
	 */
	public String findStaffByJobXml(int jobId) throws OAASException {
		try {
			List list = JobDAOFactory.getDAO().findStaffByJob(jobId);

			return JobXml.arrayToXmlSimple((Staff[]) list
					.toArray(new Staff[list.size()]));
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0043");
			throw new OAASException(error, _ex);
		}
	}

	public Job[] findQualifiedJobByStaff(Long staffId) throws OAASException {
		try {
			return JobDAOFactory.getDAO().findQualifiedJobByStaff(staffId);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * Returns an "items" document with one type 1 item per job from findQualifiedOrgyStaff. Any
	 * job from findJobs whose orgId equals a type 1 item's jobId becomes a type 2 child of that
	 * item. Example: qualified job 5 gives item jobId=5 type=1, and a job with orgId 5 is nested
	 * under it.
	 */
	public String findQualifiedOrgyStaff(Long staffId) throws OAASException {
		// Maps Long jobId to the item element, so the second loop can find a parent in constant
		// time.
		HashMap jobMap = new HashMap();
		DocumentFactory factory = new DocumentFactory();
		Document doc = null;
		try {
			// 两个job集合：1 staff有资格的记录，2 全部岗位
			Job[] qualityJobs = JobDAOFactory.getDAO()
					.findQualifiedOrgyStaff(staffId);
			Job[] jobs = JobDAOFactory.getDAO().findJobs();
			// 拼装xml
			Element root = factory.createElement(new QName("items"));
			doc = factory.createDocument(root);
			// A null result from either DAO call is skipped, leaving the document with fewer items
			// rather than failing.
			if (qualityJobs != null) {
				for (int i = 0; i < qualityJobs.length; i++) {
					Element el = XMLDom4jUtils.appendChild(root, "item");// 获取xml节点
					el.addAttribute("jobId", String.valueOf(qualityJobs[i]
							.getJobId()));
					el.addAttribute("type", "1");
					el.addAttribute("jobName", qualityJobs[i].getJobName());
					el.addAttribute("orgPathName", qualityJobs[i]
							.getOrgPathName());
					// Both put and lookup box with new Long, so equal numbers match; a repeated
					// jobId replaces the earlier element, and later children go to the newer one.
					jobMap.put(new Long(qualityJobs[i].getJobId()), el);
				}
			}
			if (jobs != null) {
				for (int i = 0; i < jobs.length; i++) {
					// Jobs whose orgId matches no stored key are left out of the output.
					if (jobMap.containsKey(new Long(jobs[i].getOrgId()))) {
						Element el = ((Element) jobMap.get(new Long(jobs[i]
								.getOrgId())));
						el = XMLDom4jUtils.appendChild(el, "item");
						el.addAttribute("jobId", String.valueOf(jobs[i]
								.getJobId()));
						el.addAttribute("type", "2");
						el.addAttribute("jobName", jobs[i].getJobName());
						el.addAttribute("orgPathName", jobs[i].getOrgPathName());
					}
				}
			}
			// doc is set before either loop, so it is never null here.
			return doc.asXML();
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	public void updateStaffJobs(Long staffId, String[] jobs)
			throws OAASException {
		// getDAO runs outside the try, so only SQLException from the three DAO calls below becomes
		// oaas-0037.
		JobDAO dao = JobDAOFactory.getDAO();
		try {
			// The staff member's current job list is compared with the requested ids to get the
			// two arrays.
			List list = dao.findJobdsByStaff(staffId);
			// ids goes to the assignment call and dels to the removal call; removals run first.
			String[] ids = CollectionUtil.getAdd(list, jobs);
			String[] dels = CollectionUtil.getSub(list, jobs);
			// 删除岗位
			dao.removeJobFromStaffBatch(staffId, dels);
			// 添加岗位
			dao.assignJobToStaffBatch(staffId, ids);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0037");
			throw new OAASException(error, e);
		}
	}

	public Job[] findQualifiedJobByTwoStaff(Long staff1, Long staff2)
			throws OAASException {
		try {
			return JobDAOFactory.getDAO().findQualifiedJobByTwoStaff(staff1,
					staff2);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0043");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * Same flow as create, plus an audit record. The detail reads ADD_JOB text, ",", HANDLERS
	 * text, ":", handlers, ",", JOB_ID text, ":", id; handlers "admin" and id 7 give
	 * "<ADD_JOB>,<HANDLERS>:admin,<JOB_ID>:7".
	 */
	public Job createWithLog(Job vo, Long staffId, String handlers)
			throws OAASException {
		try {
			vo = JobDAOFactory.getDAO().create(vo);
			// The record is queued before privileges are copied, so a failure in that later step
			// still leaves the record sent.
			addSystemLog(staffId, new StringBuffer()
					.append(oaasLogResource.getString("ADD_JOB")).append(",")
					.append(oaasLogResource.getString("HANDLERS")).append(":")
					.append(handlers).append(",").append(
							oaasLogResource.getString("JOB_ID")).append(":")
					.append(vo.getJobId()).toString());
			JobPrivilegeDAOFactory.getDAO().assignPrivsRolesFromPost(
					vo.getJobId(), vo.getPostId());
		} catch (Exception _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0028");
			throw new OAASException(error, _ex);
		}
		return vo;
	}

	/**
	 * The record is queued only after update returns; a SQLException skips it.
	 */
	public void updateWithLog(Job vo, Long staffId, String handlers)
			throws OAASException {
		try {
			JobDAOFactory.getDAO().update(vo);
			addSystemLog(staffId, new StringBuffer()
					.append(oaasLogResource.getString("MOD_JOB")).append(",")
					.append(oaasLogResource.getString("HANDLERS")).append(":")
					.append(handlers).append(",").append(
							oaasLogResource.getString("JOB_ID")).append(":")
					.append(vo.getJobId()).toString());
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0029");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * The detail uses the jobId argument, since no Job object is returned by delete.
	 */
	public void deleteWithLog(int jobId, Long staffId, String handlers)
			throws OAASException {
		try {
			JobDAOFactory.getDAO().delete(jobId);
			addSystemLog(staffId, new StringBuffer()
					.append(oaasLogResource.getString("DEL_JOB")).append(",")
					.append(oaasLogResource.getString("HANDLERS")).append(":")
					.append(handlers).append(",").append(
							oaasLogResource.getString("JOB_ID")).append(":")
					.append(jobId).toString());
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0030");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * Builds one audit DTO with fixed type, action and module values and the current time, and
	 * hands it to the system logger queue.
	 */
	private void addSystemLog(Long staffId, String logDetail)
			throws OAASException {
		SystemLoggerClient logClient = null;
		try {
			logClient = new SystemLoggerClient();
			SystemLogDto systemLogDto = new SystemLogDto();
			systemLogDto.setLogType("A08");// 日志类型
			systemLogDto
					.setLogTypeName(oaasLogResource.getString("JOB_LOG"));// 日志类型名称
			systemLogDto.setCreateDate(new Date());
			systemLogDto.setStaffId(staffId);// 自然人标识
			systemLogDto.setActionId(Long.valueOf("174"));// 行为类型
			systemLogDto.setModuleId(Long.valueOf("66"));// 模块类型
			systemLogDto.setLogDetail(logDetail);
			logClient.sendSystemLogToQueue(systemLogDto);
			log.info(new StringBuffer().append("记录日志成功!") // 记录日志内容
					.append("logDetail:").append(logDetail).toString());
		} catch (UOSServiceException e) {
			log.info(new StringBuffer().append("记录日志失败!").append(
					e.getMessage()).toString());
		}
	}

	public Job findJob(Long orgId, int postId) throws OAASException {
		try {
			return JobDAOFactory.getDAO().findJob(orgId, postId);
		} catch (SQLException _ex) {
			log.error(_ex.getMessage());
			OAASError error = new OAASError("oaas-0031");
			throw new OAASException(error, _ex);
		}
	}

	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, so a failed lookup stops static
	 * initialisation with an Error.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
