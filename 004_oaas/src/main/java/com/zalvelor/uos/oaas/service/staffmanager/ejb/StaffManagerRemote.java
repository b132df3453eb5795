/*
 * Remote business interface of the staff manager EJB, which clients obtain through
 * StaffManagerHome.create and call over RMI. Every method therefore declares RemoteException
 * beside OAASException, and arguments and results are passed by value. It covers adding, changing
 * and deleting staff, password checks, job, host and fellow assignment, many kinds of staff
 * lookup, and grade, ability and nation lists. Several lookups exist both as value-object methods
 * and as *Xml methods that return strings. Signatures do not always match StaffDAO: findAllByOrg
 * takes an int here but a path-code String there, and assignJobs here has no defaults array.
 */
package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.ConstructAbility;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.ServGrade;
import com.zalvelor.uos.oaas.vo.Staff;

/**	  
 * <p>Title: 人员接口 </p>  
 * <p>Description: 人员接口 </p>
*/

public interface StaffManagerRemote extends javax.ejb.EJBObject {

	/**
	 * 功能：添加人员。
	 */
	public Staff create(Staff staff, int jobId, int priceId,String bcode)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：修改人员。
	 */
	public void update(Staff staff, int priceId,String businessCode)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * Takes the staff id as a Long, as findOrgPathCodeByStaffId does, whereas most methods here
	 * use an int.
	 */
	public void updatePassWord(String passWord,Long staffId)throws OAASException, java.rmi.RemoteException;

	public boolean isChangedPwd(String password,String passWord)throws OAASException, java.rmi.RemoteException;
	/**
	 * 功能：更新人员岗位。
	 */
	public void updateJobs(int staffId, String[] jobIds, String[] orgCodeAllStr)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：更新人员主机。
	 */
	public void updateHosts(int staffId, String[] hosts)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：删除人员。
	 * 
	 * @param staffId
	 *            int
	 */
	public void delete(int staffId) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查找人员。
	 * 
	 * @param staffId
	 *            int
	 * @return Staff
	 */
	public Staff findByKey(int staffId) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查找人员-根据账号。
	 * 
	 * @param staffUserName
	 *            String
	 * @return Staff
	 */
	public Staff findByUserName(String staffUserName)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * Returns Staff[], while StaffDAO.findStaffsByIdArray returns an untyped List.
	 */
	public Staff[] findStaffsByIdArray(Long[] staffIds) throws OAASException, java.rmi.RemoteException ;
	
	/**
	 * 功能：查找人员-根据岗位。
	 */
	public Staff[] findStaffsByJob(int jobId) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查找人员-根据权限。
	 */
	public Staff[] findByPriv(String privCode) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查找组织内的人员-根据组织路径。
	 */
	public Staff[] findAllByOrg(int orgid)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查找人员-根据组织、岗位。
	 */
	public Staff[] findByOrgAndPost(int orgId, int postId) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查找人员-根据组织。
	 */
	public Staff[] findDirectStaffsByOrg(int parentOrgPathCode)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查找组织内不去重的人员
	 */
	public Staff[] findDistinctStaffsByOrg(int orgId) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：是否账号存在。
	 */
	public boolean isExistUserName(String userName, int staffId)
			throws OAASException, java.rmi.RemoteException;

	public boolean isExistCertNo(String certNo) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：判断人员是否在组织内。
	 */
	public boolean isInOrg(int staffId, int pathCode) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：判断人员是否有其权限。
	 */
	public boolean hasPriv(int staffId, String privCode)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：分配人员主岗位。
	 */
	public void assignJobs(int staffId, int[] jobIds, String[] orgCodes)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：查询人员有几个任职岗位。
	 */
	public int findJobCount(int staffId) throws OAASException, java.rmi.RemoteException;

	/**
	 * 功能：删除人员岗位。
	 */
	public void removeJob(int staffId, int jobId)
			throws OAASException, java.rmi.RemoteException;

	/**
	 * Removes a single host by its int id, whereas updateHosts takes a String[] of hosts.
	 */
	public void removeHost(int staffId, int hostId)
			throws OAASException, java.rmi.RemoteException;

	public void createFellow(int staffId, int fellowId) throws OAASException, java.rmi.RemoteException;

	public void deleteFellow(int staffId, int fellowId) throws OAASException, java.rmi.RemoteException;

	/**
	 * Paged Staff search; queryDirectStaffsXml below takes the same arguments and returns String[]
	 * instead.
	 */
	public Staff[] queryDirectStaffs(String userName, String staffName,
			String certNo, String parentPathCode, int directFlag, int pageNo,
			int PageSize) throws OAASException, java.rmi.RemoteException;

	public String findOrgPathCodeByStaffId(Long staffId) throws OAASException, java.rmi.RemoteException;

	/**
	 * findServeGrade and findConstructAbility return value-object arrays, while findServeGradeXml
	 * and findConstructAbilityXml each return a single String.
	 */
	public ServGrade[] findServeGrade() throws OAASException, java.rmi.RemoteException;

	public ConstructAbility[] findConstructAbility() throws OAASException, java.rmi.RemoteException;

	/**
	 * 返回XML格式的字符串
	 */
	public String findOrgJobStaffXml(Long pathCode) throws OAASException, java.rmi.RemoteException;

	/**
	 * Single *Xml lookups return one String and paged ones return String[]. Here pathCode is an
	 * int, while findOrgJobStaffXml takes a Long.
	 */
	public String findSubOrgJobStaffXml(int pathCode, Long parentOrgPathCode) throws OAASException, java.rmi.RemoteException;

	public String findByJobXml(int jobId) throws OAASException, java.rmi.RemoteException;

	public String[] queryDirectStaffsXml(String userName, String staffName,
			String certNo, String parentPathCode, int directFlag, int pageNo,
			int PageSize) throws OAASException, java.rmi.RemoteException;

	public String[] queryDirectStaffsDupXml(String userName, String staffName,
			String certNo, String parentPathCode, int directFlag, int pageNo,
			int PageSize) throws OAASException, java.rmi.RemoteException;

	/**
	 * Filters by a monitorId String, where queryDirectStaffsXml takes an int directFlag.
	 */
	public String[] queryAllStaffsXml(String userName, String staffName,
			String certNo, String parentPathCode, String monitorId, int pageNo,
			int PageSize) throws OAASException, java.rmi.RemoteException;

	public String findByOrgAndPostXml(int pathCode, int postCode) throws OAASException, java.rmi.RemoteException;

	public String findStaffJobByStaffIdXml(int staffId)
			throws OAASException, java.rmi.RemoteException;

	public String findStaffsByHostXml(int hostId) throws OAASException, java.rmi.RemoteException;

	public String findStaffsByAbilityXml(int abilityId)
			throws OAASException, java.rmi.RemoteException;

	public String findFellowByStaffIdXml(int staffId)
			throws OAASException, java.rmi.RemoteException;

	public String[] queryDirectFellowsXml(String userName, String staffName,
			String certNo, String parentPathCode, int directFlag, int pageNo,
			int PageSize) throws OAASException, java.rmi.RemoteException;

	/**
	 * Unlike the other paged queries, the last two ints here are directFlag and PageSize, and
	 * there is no pageNo parameter.
	 */
	public String[] queryAllFellowsXml(String userName, String staffName,
			String certNo, String parentPathCode, String monitorId,
			int directFlag, int PageSize) throws OAASException, java.rmi.RemoteException;

	public String findServeGradeXml() throws OAASException, java.rmi.RemoteException;

	public String findConstructAbilityXml()
			throws OAASException, java.rmi.RemoteException;

	public String findSubOrgJobStaffByJobXml(int pathCode, int postCode,
			int monitorPathCode, Long staffId) throws OAASException,
			java.rmi.RemoteException;

	/**
	 * Takes Long org codes and returns String[], the same shape as StaffDAO.findStaffsByOrg.
	 */
	public String[] findStaffsByOrg(Long[] orgCodes) throws OAASException, java.rmi.RemoteException;
	/**
	 * 返回默认岗位数量
	 * @param staffId
	 */
	public int findDefaultJobCount(int staffId) throws OAASException, java.rmi.RemoteException;
	
	public Nation[] findNationData() throws OAASException, java.rmi.RemoteException;
	/**
	 * PageSize comes before pageNo here, the reverse of the other paged methods, so callers must
	 * pass them in this order.
	 */
	public String[] queryStaffNoJobXml(String userName, String staffName, String certNo, String parentPathCode, int PageSize, int pageNo) throws OAASException, java.rmi.RemoteException;
	public String[] findStaffsNoThisJobByOrgXml(int orgId, int jobId,int pageNo,int pageSize) throws OAASException, java.rmi.RemoteException;
	
	/**
	 * Applies one jobId to several staff, whose ids arrive as strings alongside the pathCode and
	 * isDefaults arrays.
	 */
	public void updateStaffsJob(String[] staffId, int jobId, String[] pathCode, String[] isDefaults) throws OAASException, java.rmi.RemoteException;
	/**
	 * Shares its name and arguments with the paged StaffDAO.findByJob, but returns String[] rather
	 * than Staff[].
	 */
	public String[] findByJob(int JobId,int pageNo,int pageSize)throws OAASException, java.rmi.RemoteException ;
	public boolean isHisPwd(String userName,String password)throws OAASException, java.rmi.RemoteException ;
	/**
	 * createWithLog, updateWithLog and deleteWithLog take the same arguments as create, update and
	 * delete, plus an operator id and an operator name at the end.
	 */
	public Staff createWithLog(Staff staff, int jobId, int priceId,String bcode, Long operId,String operName)throws OAASException, java.rmi.RemoteException ;
	public void updateWithLog(Staff staff, int priceId,String businessCode,Long operId, String operName)throws OAASException, java.rmi.RemoteException ;
	public void deleteWithLog(int staffId, Long operId, String operName)throws OAASException, java.rmi.RemoteException ;


}
