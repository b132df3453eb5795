/*
 * Copies organizations, posts and employees taken from LDAP into the UOS organization, job and
 * staff tables through DAO factories. Each public batch method loops over its array and passes
 * every element to a private per-item method; it logs and swallows any exception so that one bad
 * element does not stop the rest. A per-item method looks up the existing row by LDAP id. If the
 * item's isValid is "Y" it builds a value object with a transfter method and then updates or
 * creates; otherwise it logically deletes the row if one exists. Calls must run in order: parents
 * before child organizations, organizations before posts, and posts before employees, because each
 * level resolves its references by LDAP id and throws when they are missing.
 */
package com.zalvelor.uos.oaas.intf;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.ldap.Employee;
import com.zalvelor.uos.oaas.ldap.Orgnization;
import com.zalvelor.uos.oaas.ldap.Post;
import com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAO;
import com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAOFactory;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAO;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAO;
import com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAOFactory;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAO;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAOFactory;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.oaas.vo.Staff;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 提供将LDAP中的组织、职位、人员同步到UOS系统的方法
 */
public class OaasIntf {
	
	/**
	 * Messages used as the text of the UOSException thrown when validation or a reference lookup
	 * fails.
	 */
	private static final String ORG_INFO_NULL = "组织或组织的LDAPID为空";
	
	private static final String PARENT_ORG_NULL = "父组织不存在";
	
	private static final String AREA_INFO_NULL = "区域不存在";
	
	private static final String POST_INFO_NULL = "职位或职位的LDAPID为空";
	
	private static final String POST_ORG_NULL = "职位的组织ID为空或对应的组织不存在";
	
	private static final String STAFF_INFO_NULL = "人员或人员的LDAPID为空";
	
	/**
	 * Used as the organization id of the personal job created for each new staff member.
	 */
	private static final int COMMON_ORG_ID = -1;
	
	/**
	 * Stored as orgTmpId on every organization built by transfterOrg.
	 */
	private static final int COMMON_ORG_TMP_ID = -1;
	
	private static final int COMMON_JOB_TMP_ID = -1;
	
	/**
	 * Used only to fill the isMainJobs entries for jobs derived from LDAP posts; it is never set
	 * as a staff password.
	 */
	private static final String COMMON_PASSWORD = "1";
	
	private static Logger log = Logger.getLogger(OaasIntf.class);
	
	/**
	 * 将具有父子关系的组织树Orgnization同步到UOS系统
	 * 
	 * @param orgnizations	组织
	 */
	public void synOrgnizations(Orgnization[] orgnizations){
		
		for(int i=0; i<orgnizations.length; i++){
			
			try {
				
				// Each element has its own try, so a failure is logged and the loop continues with
				// the next index.
				synOrgnization(orgnizations[i]);
				
			} catch (Exception e) {
				
				// A null element logs "null", because the null test guards the getOid call.
				log.debug("同步组织:" + (orgnizations[i] == null ? null : orgnizations[i].getOid()) + "时发生错误");
				log.error(e);
			}
		}
	}
	
	/**
	 * 添加/更新、删除单个组织
	 * 
	 * @param orgnization	组织
	 */
	private void synOrgnization(Orgnization orgnization) throws UOSException {
		
		OrganizationDAO organizationDao = OrganizationDAOFactory.getDAO();
		
		try {
		
			// Rejects a null or empty LDAP id before any database access.
			if (orgnization == null || orgnization.getOid() == null 
											|| orgnization.getOid().equals("")) {
				
				throw new UOSException(new CommonError(CommonError.COMMON_ERROR), ORG_INFO_NULL);
			}
			
			// The lookup runs before the branch, because both the create/update path and the
			// delete path depend on whether the row exists.
			Organization organization = organizationDao.selectOrgByLdapId(orgnization.getOid());
				
			// Only the exact string "Y" counts as valid; any other value takes the delete branch.
			if (orgnization.getIsValid().equals("Y")) {	//有效组织
		
				Organization tmpOrg = transfterOrg(orgnization);
				
				if (organization != null) {		//更新组织
					
					// Keeps the stored area, so transfterOrg's area lookup only has to succeed and
					// its result is then discarded.
					tmpOrg.setAreaId(organization.getAreaId());		//修改，区域不能改变
					
					// The code is the city short name followed by the stored orgId, e.g. "XY" and
					// 42 give "XY42".
					tmpOrg.setOrgCode(orgnization.getCityShortName() + organization.getOrgId());
					
					organizationDao.updateOrgByLdapId(tmpOrg);
					System.out.println("更新组织Id为" + orgnization.getOid());
				}
				else {	//创建组织
					
					// The code needs the orgId, which exists only after create, so the row is
					// written a second time by LDAP id to store the code.
					tmpOrg = organizationDao.create(tmpOrg);
					tmpOrg.setOrgCode(orgnization.getCityShortName() + tmpOrg.getOrgId());
					organizationDao.updateOrgByLdapId(tmpOrg);
					System.out.println("新增组织Id为" + orgnization.getOid());
				}
			}
			else {	//无效组织
				
				if (organization != null) {
					
					organizationDao.delete(organization.getOrgId());	//逻辑删除组织
					System.out.println("逻辑删除组织及其子组织，其Id为" + orgnization.getOid());
				}
			}
		}
		catch(SQLException e){
			
			log.error(e.getMessage());
			throw new SystemException(e);
		}
	}
	
	/**
	 * Builds an Organization from an LDAP entry; parentDN is looked up as the parent's LDAP id,
	 * and the area is looked up by the city short name. It throws if either is missing. For a
	 * non-"Y" entry it returns an empty Organization.
	 */
	private Organization transfterOrg(Orgnization orgnization) throws UOSException{
		
		OrganizationDAO organizationDao = OrganizationDAOFactory.getDAO();
		
		AreaDAO areaDao = AreaDAOFactory.getDAO();
		
		Organization tmpOrg = new Organization();
		
		try{
			
			if (orgnization.getIsValid().equals("Y")) {
				
				tmpOrg.setLdapId(orgnization.getOid());
				
				if (orgnization.getParentDN() != null && !orgnization.getParentDN().equals("")) {
					
					Organization org = organizationDao.selectOrgByLdapId(orgnization.getParentDN());
					
					if (org == null) {
						
						throw new UOSException(new CommonError(CommonError.COMMON_ERROR), PARENT_ORG_NULL);
					}
					
					tmpOrg.setParentId(org.getOrgId());
				}
				else {
					
					// A null or empty parentDN makes the organization a root with parentId 0.
					tmpOrg.setParentId(0);
				}
				
				Area area = areaDao.findByCode(orgnization.getCityShortName());
				if (area == null) {
					
					throw new UOSException(new CommonError(CommonError.COMMON_ERROR), AREA_INFO_NULL);
				}
				
				tmpOrg.setAreaId(area.getAreaId());
				tmpOrg.setOrgName(orgnization.getOu());
				tmpOrg.setTel(orgnization.getTelephoneNumber());
				tmpOrg.setFax(orgnization.getTelexNumber());
				tmpOrg.setComments(orgnization.getRemark());
				tmpOrg.setOrgTmpId(COMMON_ORG_TMP_ID);
			}
			else {
				
				log.debug("该组织为无效组织");
			}
		}
		catch(SQLException e){
			
			log.error(e.getMessage());
			throw new SystemException(e);
		}
		
		return tmpOrg;
	}
	
	/**
	 * 将职位Post同步到UOS系统
	 * 
	 * @param posts	职位
	 */
	public void synPosts(Post[] posts){
		
		for(int i=0; i<posts.length; i++){
			
			try {
				
				synPost(posts[i]);
				
			} catch (Exception e) {
				
				log.debug("同步职位:" + (posts[i] == null ? null : posts[i].getPid()) + "时发生错误");
				log.error(e);
			}
		}
	}
	
	/**
	 * Mirrors synOrgnization for jobs: an invalid post logically deletes an existing job, and a
	 * valid one is updated or created by LDAP id.
	 */
	private void synPost(Post post) throws UOSException{
		
		JobDAO jobDao = JobDAOFactory.getDAO();
		
		try {
			
			if (post == null || post.getPid() == null || post.getPid().equals("")) {
				
				throw new UOSException(new CommonError(CommonError.COMMON_ERROR), POST_INFO_NULL);
			}
			
			Job job = jobDao.selectJobByLdapId(post.getPid());
			
			if (post.getIsValid().equals("Y")) {
				
				Job tmpJob = transfterPost(post);
				
				if (job != null) {
					
					// tmpJob carries no job id; the DAO matches the row by the LDAP id set in
					// transfterPost.
					jobDao.updateJobByLdapId(tmpJob);
					System.out.println("修改职位Id:" + post.getPid());
				}
				else {
					
					jobDao.create(tmpJob);
					System.out.println("新增职位Id:" + post.getPid());
				}
			}
			else {
				
				if (job != null) {
					
					jobDao.delete(job.getJobId());	//逻辑删除职位
					System.out.println("删除职位Id:" + post.getPid());
				}
			}
		}
		catch(SQLException e) {
			
			log.error(e.getMessage());
			throw new SystemException(e);
		}
	}
	
	/**
	 * Builds a Job whose organization is found by using the post's organizationDN as an LDAP id;
	 * it throws POST_ORG_NULL if none matches. postId is always -1.
	 */
	private Job transfterPost(Post post) throws UOSException{
		
		OrganizationDAO organizationDao = OrganizationDAOFactory.getDAO();
		
		Job job = new Job();
		
		try {
			
			if (post.getIsValid().equals("Y")) {
				
				job.setLdapId(post.getPid());
				
				Organization organization = organizationDao.selectOrgByLdapId(post.getOrganizationDN());
				
				if (organization == null) {
					
					throw new UOSException(new CommonError(CommonError.COMMON_ERROR), POST_ORG_NULL);
				}
				
				job.setOrgId(organization.getOrgId());
				job.setJobName(post.getCn());
				job.setComments(post.getDescription());
				job.setPostId(-1);
			}
			else {
				
				log.debug("该岗位为无效岗位");
			}
		}
		catch(SQLException e) {
			
			log.error(e.getMessage());
			throw new SystemException(e);
		}
		
		return job;
	}
	
	/**
	 * 将人员Employee同步到UOS系统
	 * 
	 * @param employees	人员
	 */
	public void synEmployees(Employee[] employees){
		
		for(int i=0; i<employees.length; i++){
			
			try {
				
				synEmployee(employees[i]);
				
			} catch (Exception e) {
				
				log.debug("同步人员:" + (employees[i] == null ? null : employees[i].getUid()) + "时发生错误");
				log.error(e);
			}
		}
	}
	
	/**
	 * Valid employees are created or updated, and their job assignments are brought in line with
	 * their LDAP postDN list. Invalid employees lose all jobs and are then logically deleted.
	 */
	private void synEmployee(Employee employee) throws UOSException {
		
		StaffDAO staffDao = StaffDAOFactory.getDAO();
		
		JobDAO jobDao = JobDAOFactory.getDAO();
		
		try {
			
			if (employee == null || employee.getUid() == null || employee.getUid().equals("")) {
				
				throw new UOSException(new CommonError(CommonError.COMMON_ERROR), STAFF_INFO_NULL);
			}
			
			Staff staff = staffDao.selectStaffByLdapId(employee.getUid());
			
			System.out.println("查询人员是否存在");
			
			if (employee.getIsValid().equals("Y")) {
				
				Staff tmpStaff = transfterEmployee(employee);
				
				// Checks every post before any staff write, so an unknown post aborts the whole
				// employee with no partial change.
				for (int i=0; i<employee.getPostDN().length; i++) {
					if (jobDao.selectJobByLdapId(employee.getPostDN()[i]) == null) {
						throw new UOSException(new CommonError(CommonError.COMMON_ERROR), POST_INFO_NULL);
					}
				}
				
				if (staff != null) {
					System.out.println("Yes！！！");
					//修改人员
					staffDao.updateStaffByLdapId(tmpStaff);
					
					System.out.println("更新人员Id：" + employee.getUid());
					
					String[] postDN = employee.getPostDN();	//ldap上的职位
					System.out.println("LDAP上职位的个数：" + postDN.length);
					
					if (postDN != null) {
						
						int[] postId = new int[postDN.length];
						
						for (int i=0; i<postDN.length; i++) {	//职位id转换
							
							// Cannot return null here, because the validation loop above already
							// found every one of these LDAP ids.
							postId[i] = jobDao.selectJobByLdapId(postDN[i]).getJobId();
							System.out.println("转换为系统中的职位：" + postId[i]);
						}
						
						// The job ids stored for this staff member are compared with postId by
						// CollectionUtil, which produces the ids to assign and the ids to remove.
						List list = JobDAOFactory.getDAO().findLdapJobIdsByStaff(staff.getStaffId());	//uos中人员的岗位
						System.out.println("当前LDAP职位的个数：" + list.size());
						
						int[] addJobId = CollectionUtil.getAdd(list, postId);	//增加的岗位ID
						int[] subJobId = CollectionUtil.getSub(list, postId);	//减少的岗位ID
						
						// Parallel arrays sized to addJobId, with every entry set to "1" for
						// isMainJobs and "0" for selects.
						String[] isMainJobs = new String[addJobId.length];
						String[] selects = new String[addJobId.length];
						for (int i=0; i<isMainJobs.length; i++) {
							
							isMainJobs[i] = COMMON_PASSWORD;
							selects[i] = "0";
						}
						
						// Removal runs before assignment, so jobs that are dropped are detached
						// first.
						staffDao.removeJobs(staff.getStaffId(), subJobId);
						
						staffDao.assignJobs(staff.getStaffId(), addJobId, isMainJobs, selects);
					}
				}
				else {
					System.out.println("NO....");
					
					staffDao.create(tmpStaff);	//创建人员
					
					System.out.println("新增人员Id：" + employee.getUid());
					
					// Each new staff member also gets a personal job named from its staff id, e.g.
					// 57 gives "JOB_57". It sits under COMMON_ORG_ID and is assigned with
					// isMainJobs "0", while LDAP jobs get "1".
					Job tmpJob = new Job();	//为人员创建岗位
			        tmpJob.setJobName("JOB_" + tmpStaff.getStaffId());
			        tmpJob.setOrgId(COMMON_ORG_ID);
			        tmpJob = JobDAOFactory.getDAO().create(tmpJob);
			        
			        int[] jobIds = new int[1];	//将当前岗位分配给Staff
			        jobIds[0] = tmpJob.getJobId();
			        String[] isMainJobs = new String[1];
			        isMainJobs[0] = "0";
			        String[] selects = new String[1];
			        selects[0] = "0";
			        staffDao.assignJobs(tmpStaff.getStaffId(), jobIds, isMainJobs, selects);
			        
					String[] postDN = employee.getPostDN();	//ldap上的职位
					System.out.println("LDAP上职位的个数：" + postDN.length);
					
					// With an empty postDN array, the new staff member keeps only the personal
					// job.
					if (postDN.length > 0) {
						
						int[] postId = new int[postDN.length];
						
						for (int i=0; i<postDN.length; i++) {	//将ldap上的岗位转换为uos上的岗位
							
							postId[i] = jobDao.selectJobByLdapId(postDN[i]).getJobId();
						}
						
						isMainJobs = new String[postDN.length];
						selects = new String[postDN.length];
						for (int i=0; i<isMainJobs.length; i++) {
							
							isMainJobs[i] = COMMON_PASSWORD;
							selects[i] = "0";
						}
				
						staffDao.assignJobs(tmpStaff.getStaffId(), postId, isMainJobs, selects);
					}
				}
			}
			else {
				
				if (staff != null) {
					//junks all jobs first
					staffDao.clearJobs(staff.getStaffId());
					staffDao.delete(staff.getStaffId());
					System.out.println("逻辑人员Id：" + employee.getUid());
				}
			}
		}
		catch(SQLException e) {
			log.error(e.getMessage());
			throw new SystemException(e);
		}
	}
	
	/**
	 * Maps an LDAP employee to a Staff and turns each null contact field into "". It fills fixed
	 * defaults: communication mode "3", logon number 100, nation id 1, and an effect date of now.
	 * For a non-"Y" employee it returns an empty Staff.
	 */
	private Staff transfterEmployee(Employee employee) throws UOSException{
		
		Staff tmpStaff = new Staff();
		
		if (employee.getIsValid().equals("Y")) {
			
			tmpStaff.setLdapId(employee.getUid());
			tmpStaff.setStaffName(employee.getCn());
			tmpStaff.setUserName(employee.getUid());
			// A random 130-bit value written in base 32, at most 26 characters, produced again on
			// every call including updates.
			tmpStaff.setPassword(new BigInteger(130, new SecureRandom()).toString(32));
			
			if (employee.getEmail() != null) {
					
				tmpStaff.setEmail(employee.getEmail());
			}
			else {
				
					tmpStaff.setEmail("");
			}
			
			if (employee.getTelephoneNumber() != null) {
				
				tmpStaff.setOfficeTel(employee.getTelephoneNumber());
			}
			else {
				
				tmpStaff.setOfficeTel("");
			}
			
			if (employee.getPhsNumber() != null) {
				
				tmpStaff.setPhsTel(employee.getPhsNumber());
			}
			else {
				
				tmpStaff.setPhsTel("");
			}
			
			if (employee.getHomePhone() != null) {
				
				tmpStaff.setHomeTel(employee.getHomePhone());
			}
			else {
				
				tmpStaff.setHomeTel("");
			}
			
			if (employee.getMobile() != null) {
				
				tmpStaff.setMobileTel(employee.getMobile());
			}
			else {
				
				tmpStaff.setMobileTel("");
			}
			
			if (employee.getRemark() != null) {
				
				tmpStaff.setComments(employee.getRemark());
			}
			else {
				
				tmpStaff.setComments("");
			}
						
			tmpStaff.setValidCommMode("3");
			tmpStaff.setLogonNumber(100);	//默认最多可登录100次
			
			tmpStaff.setAlias("");
			tmpStaff.setAddress1("");
			tmpStaff.setAddress2("");
			tmpStaff.setDept("");
			tmpStaff.setIsParter("0");
			tmpStaff.setWorkState("");
			tmpStaff.setNationId(new Long(1));
			tmpStaff.setEffectDate(new Date());
			tmpStaff.setIsModifyPwd("0");
		}
		else {
			
			log.debug("该人员为无效人员");
		}
		
		return tmpStaff;
	}
}
