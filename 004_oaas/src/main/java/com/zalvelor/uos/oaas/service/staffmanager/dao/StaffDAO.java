/*
 * Declares the persistence operations for staff records: creating, updating, deleting and finding
 * staff; maintaining their job, host and fellow links; checking whether a user name or certNo
 * exists; testing org membership and privileges; and reading grade, ability, nation and
 * configuration lookups. StaffDAOFactory returns the implementation for the configured database
 * type, and its Oracle, DB2 and SQL Server classes all extend StaffDAOImpl. Every method declares
 * SQLException. Paged searches take pageNo and pageSize, and each has a page-count method over the
 * same filters, so a caller can fetch a page and the number of pages separately.
 */
package com.zalvelor.uos.oaas.service.staffmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.ConstructAbility;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.ServGrade;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.vo.WorkOrderTranOrg;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * Title: 人员接口
 * </p>
 * <p>
 * Description: 人员接口
 * </p>
 */

public interface StaffDAO {
	/**
	 * Returns a Staff instead of void, and together with assignJobs and assignHosts it is one of
	 * only three methods here that may also throw OAASException.
	 */
	public Staff create(Staff staff) throws SQLException, OAASException;

	public void update(Staff staff) throws SQLException;

	public void delete(int staffId) throws SQLException;

	public Staff findByKey(int staffId) throws SQLException;

	/**
	 * Most methods take the staff id as an int, but this method and updateLogonErrNumber take it
	 * as a Long in the last position.
	 */
	void updatePassWord(String passWord,Long staffId)throws SQLException;

	void updateLogonErrNumber(Long loginErrNumber,Long staffId)throws SQLException;
	
     public boolean isChangedPwd(String password,String passWord)throws SQLException;
	
	public Staff findByUserName(String staffUserName) throws SQLException;

	public Staff[] findStaffs() throws SQLException;

	public Staff[] findByJob(int jobId) throws SQLException;

	public Staff[] findByOrgAndPost(int orgId, int postId) throws SQLException;

	public Staff[] findDirectByOrg(int orgId) throws SQLException;

	public boolean isExistUserName(String userName, int staffId)
			throws SQLException;

	public boolean isExistCertNo(String certNo) throws SQLException;

	public boolean isInOrg(int staffId, int orgId) throws SQLException;

	/**
	 * The privilege id comes first and a user name second, whereas StaffManagerRemote.hasPriv
	 * takes a staff id and a privilege code.
	 */
	public boolean hasPriv(int privId, String userName) throws SQLException;

	public Staff[] findByPriv(String PrivCode) throws SQLException;

	/**
	 * Selects by a path-code String, while findDirectByOrg and findDistinctByOrg select by an int
	 * org id.
	 */
	public Staff[] findAllByOrg(String pathCode) throws SQLException;

	public void clearJobs(int staffId) throws SQLException;
	
	public Staff findByUserPwd(String userName, String password ,String certNo) throws SQLException;

	/**
	 * updateJobs takes the same staff id, job ids and path codes, but has no iseDefaults array.
	 */
	public void assignJobs(int staffId, int[] jobs, String[] pathCode, String[] iseDefaults)
			throws SQLException, OAASException;

	public void updateJobs(int staffId, int[] jobs, String[] pathCode)
			throws SQLException;

	public int findJobCount(int staffId) throws SQLException;

	public void removeJob(int staffId, int jobId) throws SQLException;

	public void removeJobs(int staffId, int[] jobIds) throws SQLException;

	public void updateJob(int staffId, int jobId, String pathCode, int isDefault) throws SQLException;

	public int findDefaultJobCount(int staffId) throws SQLException;

	public void assignHosts(int staffId, int[] hosts) throws SQLException,
			OAASException;

	public void removeHosts(int staffId, int[] hosts) throws SQLException;

	public void removeHost(int staffId, int hostId) throws SQLException;

	/**
	 * This overload and the one taking a jobCode differ only in the fifth argument, an int
	 * directStaff here and a String there, so Java picks one by that argument's type.
	 * findTotalPages with the same filters, minus pageNo and pageSize, gives the page count for
	 * this search.
	 */
	public Staff[] queryStaff(String userName, String staffName,
			String certNo, String pathCode, int directStaff,
			int pageNo, int pageSize) throws SQLException;

	public Staff[] queryStaffDup(String userName, String staffName,
			String certNo, String parentOrgPathCode, int directStaff,
			int pageNo, int pageSize) throws SQLException;

	public Staff[] queryStaff(String userName, String staffName,
			String certNo, String parentOrgPathCode, String jobCode,
			int pageNo, int pageSize) throws SQLException;

	public int findTotalPages(String userName, String staffName,
			String certNo, String parentPathCode, int directStaff)
			throws SQLException;

	public int findTotalPagesDup(String userName, String staffName,
			String certNo, String parentPathCode, int directStaff)
			throws SQLException;

	public int findTotalPages(String userName, String staffName,
			String certNo, String parentPathCode, String jobCode)
			throws SQLException;

	public Staff[] findStaffJobByStaffId(int staffId) throws SQLException;

	public Staff[] findByHost(int hostId) throws SQLException;

	public Staff[] findFellowByStaffId(int staffId) throws SQLException;

	public void createFellow(int staffId, int fellowId) throws SQLException;

	public void deleteFellow(int staffId, int fellowId) throws SQLException;

	public int findFellowTotalPages(String userName, String staffName,
			String certNo, String parentPathCode, int directStaff)
			throws SQLException;

	public Staff[] queryFellow(String userName, String staffName,
			String certNo, String parentPathCode, int directStaff, int pageNo,
			int pageSize) throws SQLException;

	public Staff[] findByAblity(int abilityId) throws SQLException;

	public int findFellowTotalPages(String userName, String staffName,
			String certNo, String parentPathCode, String jobCode)
			throws SQLException;

	public Staff[] queryFellow(String userName, String staffName,
			String certNo, String parentPathCode, String jobCode, int pageNo,
			int pageSize) throws SQLException;
	
	/**
	 * Returns an untyped List, unlike the Staff[] of the other finders, while
	 * StaffManagerRemote.findStaffsByIdArray returns Staff[].
	 */
	public List findStaffsByIdArray(Long[] staffIds) throws SQLException;
	
	public Staff[] findDistinctByOrg(int orgId) throws SQLException ;

	public String findOrgPathCodeByStaffId(Long staffId) throws SQLException;

	public ServGrade[] findServeGrade() throws SQLException;

	public ConstructAbility[] findConstructAbility() throws SQLException;

	public String[] findStaffsByOrg(Long[] orgIds) throws SQLException;
	public Nation[] findNationData() throws SQLException;
	
	public String queryUosConfigByName(String configName) throws SQLException;
	public Staff[] findWithoutJob(String userName, String staffName, String certNo, String parentOrgPathCode, int pageNo, int pageSize) throws SQLException;
	public int findWithoutJobTotalPages(String userName, String staffName, String certNo, String parentPathCode) throws SQLException;
	
	public Staff selectStaffByLdapId(String ldapId) throws SQLException;
	
	public int updateStaffByLdapId(Staff staff) throws SQLException;
	
	/**
	 * This paged overload returns Staff rows, and the two-argument overload of the same name below
	 * returns an int count.
	 */
	public Staff[] findStaffsNoThisJobByOrgTotalPages(int orgId, int jobId, int pageNo, int pageSize) throws SQLException;
	
	public int findStaffsNoThisJobByOrgTotalPages(int orgId,int jobId)throws SQLException;

	public List haveBasicJobForStaff(int staffId)throws SQLException;
	
	/**
	 * Paged form of findByJob(int), whose pages findByJobTotalPages counts.
	 */
	public Staff[] findByJob(int jobId,int pageNo,int pageSize) throws SQLException;
	public int findByJobTotalPages(int JobId) throws SQLException;
	
	public void updateLockedDate(int uosStaffId,Date lockedDate) throws SQLException;
	public WorkOrderTranOrg[] findOrgsByStaffId(int staffId) throws SQLException;
	/**
	 * 根据人员ID，岗位ID查询所有按钮ID
	 * @param staffId
	 * @param funcId
	 */
	public List listAllBtnByJobId(int staffId,int funcId)throws SQLException;
}
