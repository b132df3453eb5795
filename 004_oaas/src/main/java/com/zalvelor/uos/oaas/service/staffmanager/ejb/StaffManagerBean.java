/*
 * Exposes staff (操作人) operations of the OAAS service by delegating to the staff, job, host,
 * organization and job-privilege DAOs, each fetched from its factory inside the call. Every
 * SQLException they raise is logged and rethrown as an OAASException with an oaas error code.
 * Creating a staff also creates a personal job named after the new id and links it, with an
 * optional default job; updates keep a comma-separated history of at most five passwords. Finders
 * render results as XML, through the StaffXml helpers or as a dom4j organization, job and staff
 * tree whose depth follows a user type from 1 to 3. The *WithLog variants also queue a system log
 * record.
 */
package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.client.SystemLoggerClient;
import com.zalvelor.uos.exception.UOSServiceException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.hostmanager.dao.HostDAO;
import com.zalvelor.uos.oaas.service.hostmanager.dao.HostDAOFactory;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAO;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAO;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAO;
import com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAOFactory;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAO;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAOFactory;
import com.zalvelor.uos.oaas.vo.ConstructAbility;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.oaas.vo.ServGrade;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.xml.ConstructAbilityXml;
import com.zalvelor.uos.oaas.xml.ServGradeXml;
import com.zalvelor.uos.oaas.xml.StaffXml;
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

/**
 *
 * <p>Title:人员信息管理Bean</p>
 * <p>Description:人员信息管理Bean</p>
 *
 */
public class StaffManagerBean implements SessionBean
{

    /**
     * Message bundle loaded once when the class initializes; it supplies the texts for system log
     * entries (ADD_STAFF, MOD_STAFF, DEL_STAFF, HANDLERS, STAFF_ID, STAFF_LOG). If the bundle is
     * missing, class initialization fails. If a key is missing, getString throws
     * MissingResourceException at the call.
     */
    private static ResourceBundle oaasLogResource = ResourceBundle.getBundle(
    "com.zalvelor.uos.oaas.service.OaasResource");

  private static org.apache.log4j.Logger log = org.apache.log4j.Logger.
      getLogger(StaffManagerBean.class);

  /**
   * Set by the container through setSessionContext. Apart from the two static fields, this is the
   * bean's only field, so each business method works from its arguments and freshly obtained DAOs.
   */
  SessionContext sessionContext;

  public StaffManagerBean()
  {
  }

  /**
   * The lifecycle callbacks are empty because nothing is opened or cached per instance; DAOs are
   * obtained inside the business methods as needed.
   */
  public void ejbCreate() throws CreateException
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  public void setSessionContext(SessionContext sessionContext)
  {
    this.sessionContext = sessionContext;
  }

  /**
   * 创建操作人
   * @param staff - 操作人
   * @param orgId - 所属组织
   * @return 操作人
   * @throws OAASException
   */
  public Staff create(Staff staff, int orgId, int defaultJobId,
                      String isCertificate) throws OAASException
  {
    // Creates the staff row, then a personal job for it in orgId, then links the staff to that
    // job, and also to defaultJobId when that is non-zero. The steps run in this order because the
    // job name and the links both need the id that staffDAO.create returns.
    StaffDAO staffDAO = null;
    Job job = null;
    JobDAO jobDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    Job createdJob = null;
    Staff createdStaff = null;
    int[] jobIds = null;
    String[] jobFlags = null;
    String[] isCertificates = null;

    try
    {
      // The id used below comes from createdStaff, not from the argument, and createdStaff is what
      // the method returns.
      createdStaff = staffDAO.create(staff);

      job = new Job();
      // The personal job is named from the new id; for example, staff id 42 gives the job name
      // JOB_42.
      job.setJobName("JOB_" + createdStaff.getStaffId());

      job.setOrgId(orgId);

      jobDAO = JobDAOFactory.getDAO();
      createdJob = jobDAO.create(job);

      // Assign the staff's own job, plus the default job when one is given
      if (defaultJobId != 0)
      {
        // With a default job, the three arrays line up by position. Example: defaultJobId 7 and
        // personal job 15 give jobIds {7, 15}, flags {"1", "0"} and isCertificates {isCertificate,
        // "0"}, so the caller's certificate value goes only with the default job.
        jobIds = new int[]
            { defaultJobId, createdJob.getJobId() };
      	  jobFlags = new String[]
          { "1", "0" };
        
        isCertificates = new String[]
            { isCertificate, "0" };
      }
      else
      {
        // When defaultJobId is 0, only the personal job is linked, flagged "0", and isCertificates
        // is still null when it is passed to assignJobs.
        jobIds = new int[]
            { createdJob.getJobId() };
        
    	  jobFlags = new String[]
          { "0" };
      }

      // Linking comes last, once both job ids are known.
      staffDAO.assignJobs(createdStaff.getStaffId(), jobIds, jobFlags,
                          isCertificates);
    }

    catch (SQLException sqlex)
    {
      // An SQLException from the staff insert, the job insert or the linking is reported the same
      // way, as oaas-0044, with the original exception attached as the cause.
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0044");
      throw new OAASException(error, sqlex);
    }

    return createdStaff;
  }

  /**
 * 更新操作人及操作人角色信息<BR>
 * <DL>
 *  <DD>remarks,更新操作人及操作人角色信息</DD>
 * </DL>
 * @param <CODE>staff</CODE> 操作人信息
 * @return 无
 *
 * @throws OAASException 错误码:oaas-0045
 *
 */
  public void update(Staff staff, int orgId, String jobFlag) throws
      OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {

      // The password is folded into the history first, so the staff handed to staffDAO.update
      // already carries the new hisPwd, along with whatever password compHisPwd left on it.
      String hisPwds = compHisPwd(staff);
      staff.setHisPwd(hisPwds);

      staffDAO.update(staff);
      // Runs only after the staff update succeeds. It passes orgId, jobFlag and the staff's own
      // getJobId; a failure in either call is reported as oaas-0045.
      staffDAO.updateJob(staff.getStaffId(), orgId, jobFlag, staff.getJobId());
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0045");
      throw new OAASException(error, sqlex);
    }
  }
  
  public boolean isChangedPwd(String hisPwds, String newPwd) throws OAASException
  {
	  boolean bl = false;	  
      StaffDAO staffDAO = null;
      staffDAO = StaffDAOFactory.getDAO();
      try
      {
           // The DAO does the whole comparison between the stored value and newPwd. isHisPwd calls
           // this once per history entry, and a failure shares update's code, oaas-0045.
           bl = staffDAO.isChangedPwd(hisPwds, newPwd);        
      } 
      catch (SQLException sqlex)
      {
        log.error(sqlex.getMessage());
        OAASError error = new OAASError("oaas-0045");
        throw new OAASException(error, sqlex);
      }
      return bl;
  }
  
public void updatePassWord(String newPwd,Long staffId) throws OAASException
  {
      StaffDAO staffDAO = null;
      staffDAO = StaffDAOFactory.getDAO();
      try
      {
           // newPwd goes straight to the DAO without passing through compHisPwd, so the password
           // history is not touched here.
           staffDAO.updatePassWord(newPwd, staffId);        
      } 
      catch (SQLException sqlex)
      {
        log.error(sqlex.getMessage());
        OAASError error = new OAASError("oaas-0045");
        throw new OAASException(error, sqlex);
      }
  }

/**
 * 更新操作人角色信息（多个）<BR>
 * <DL>
 *  
 *  <BR>
 * </DL>
 * @param <CODE>staffId</CODE>操作人标识，jobs是角色标识，defaultJobFlag是否默认角色标识，更新时必须填写
 * @return 无
 *
 * @throws OAASException 错误码:oaas-0047
 *
 */
  public void updateJobs(int staffId, String[] jobs, String[] defaultJobFlag) throws
      OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();
    JobDAO jobDao = null;
    int[] jobid = new int[jobs.length];

    // Every id is parsed before the database is touched. A non-numeric entry therefore ends the
    // call with an unchecked NumberFormatException, not an OAASException, and nothing has been
    // changed.
    for (int i = 0; i < jobs.length; i++)
    {
      jobid[i] = Integer.parseInt(jobs[i]);
    }

    try
    {
      jobDao = JobDAOFactory.getDAO();
      // The staff's current job ids are compared with the requested ones through
      // CollectionUtil.getAdd and getSub. Their results decide which links are inserted and which
      // are removed.
      List jobList = jobDao.findJobIdsByStaff(staffId);
      int[] addArray = CollectionUtil.getAdd(jobList, jobid);
      int[] delArray = CollectionUtil.getSub(jobList, jobid);

      // Each added link gets "1" in the third argument of assignJobs, one entry per added id. The
      // caller's defaultJobFlag array is passed through unchanged as the fourth argument.
      String[] strIsCer = new String[addArray.length];

      for (int i = 0; i < strIsCer.length; i++)
      {
        strIsCer[i] = "1";
      }
      // Removal runs before insertion. staffDAO.updateJobs then receives the full requested id
      // list, not only the added ids, together with defaultJobFlag.
      staffDAO.removeJobs(staffId, delArray);
      staffDAO.assignJobs(staffId, addArray, strIsCer,defaultJobFlag);
    
    staffDAO.updateJobs(staffId,jobid,defaultJobFlag);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0047");
      throw new OAASException(error, sqlex);
    }
  }

  /**
   * 更新操作人终端信息<BR>
   * <DL>
   *  <DD>remarks,更新操作人终端信息</DD>
   * </DL>
   * @param <CODE>staffId</CODE>操作人标识,更新时必须填写
   * @param <CODE>hostId</CODE>操作人终端标识数组
   * @return 无
   *
   * @throws OAASException 错误码:oaas-0051
   *
   */
  public void updateHosts(int staffId, String[] hostId) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();
    HostDAO hostDAO = null;
    int[] desthostId = new int[hostId.length];

    // Host ids are parsed up front, as job ids are in updateJobs; a non-numeric entry throws
    // NumberFormatException before any DAO call.
    for (int i = 0; i < hostId.length; i++)
    {
      desthostId[i] = Integer.parseInt(hostId[i]);
    }

    int[] addArray = null;
    int[] delArray = null;

    try
    {
      hostDAO = HostDAOFactory.getDAO();
      // This uses the same difference-based sync as updateJobs: current host ids are compared with
      // the requested ones, removals go first, then additions. Host links carry no flag arrays.
      List hostList = hostDAO.findHostIdsByStaff(staffId);
      //      最新的hostID
      addArray = CollectionUtil.getAdd(hostList, desthostId);
      //      此人原有的hostID与最新的hostID的差
      delArray = CollectionUtil.getSub(hostList, desthostId);

      staffDAO.removeHosts(staffId, delArray);
      staffDAO.assignHosts(staffId, addArray);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0051");
      throw new OAASException(error, sqlex);
    }
  }

  /**
   * 删除人员,同时清除此人的角色
   * @param staffId 人员标识
   */
  public void delete(int staffId) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      // Job links are cleared before the staff row is deleted. If clearJobs fails, delete is never
      // reached, and the failure is reported as oaas-0046.
      staffDAO.clearJobs(staffId);
      staffDAO.delete(staffId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0046");
      throw new OAASException(error, sqlex);
    }

  }

  public Staff findByKey(int staffId) throws OAASException
  {
    StaffDAO staffDAO = null;
    Staff staffType = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      // The DAO's result is returned exactly as given. Like most lookups here, a failure is
      // reported as oaas-0043.
      staffType = staffDAO.findByKey(staffId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return staffType;
  }

  public Staff findByUserName(String userName) throws OAASException
  {
    StaffDAO staffDAO = null;
    Staff staffType = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      staffType = staffDAO.findByUserName(userName);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return staffType;
  }

  /**
   * 根据ID数组返回操作员数组
   * @param ids - ID数组
   * @exception OAASException
   * @return  返回操作员数组
   */
  public Staff[] findStaffsByIdArray(Long[] ids) throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();

    List staffList = null;
    try
    {
      // The DAO returns a List, which is copied into a Staff array of exactly its size, so an
      // empty list gives an empty array. The cast assumes every element is a Staff.
      staffList = staffDao.findStaffsByIdArray(ids);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return (Staff[]) staffList.
        toArray(new Staff[staffList.size()]);
  }

  public Staff[] findStaffsByJob(int jobId) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();
    Staff[] staffType = null;

    try
    {
      // This is the unpaged form; findByJob(int, int, int) further down returns a page together
      // with a total.
      staffType = staffDAO.findByJob(jobId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return staffType;
  }

  public Staff[] findByPriv(String priv) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();
    Staff[] staffType = null;

    try
    {
      staffType = staffDAO.findByPriv(priv);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return staffType;
  }

  public Staff[] findAllByOrg(int nodeId) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      // Find the organization's path code.
      OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
      // Staff are selected by the organization's path code, not by its id. An organization whose
      // path code comes back null yields an empty array, and the staff query is never run.
      String pathcode = orgDao.findOrgPathCode(nodeId);
      if (pathcode == null)
      {
        return new Staff[0];
      }
      // Find all staff by organizations.
      return staffDAO.findAllByOrg(pathcode);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

	  public Staff[] findByOrgAndPost( int orgId, int postId) throws OAASException
	  {
	    StaffDAO staffDao = null;
	    staffDao = StaffDAOFactory.getDAO();

	    try
	    {
	      // findByOrgAndPostXml also calls this, so it inherits this error handling.
	      return staffDao.findByOrgAndPost(orgId,postId);
	    }
	    catch (SQLException sqlex)
	    {
	      log.error(sqlex.getMessage());
	      OAASError error = new OAASError("oaas-0043");
	      throw new OAASException(error, sqlex);
	    }
	  }

  /**
   * 查找组织下级组织的直接隶属人员的身份标识及姓名。
   * @param orgid 组织ID
   * @return 下级组织的直接隶属人员的身份标识及姓名
   * @throws OAASException
   */
  public Staff[] findDirectStaffsByOrg(int orgid) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      return staffDAO.findDirectByOrg(orgid);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  public String[] findStaffsByOrg(Long[] orgIdArray) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();
    String[] staffArray = null;

    try
    {
      // Unlike the neighbouring finders, this one returns the DAO's strings rather than Staff
      // objects, and it takes many organization ids at once.
      staffArray = staffDAO.findStaffsByOrg(orgIdArray);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return staffArray;
  }

  /**
   * 查找组织下的分组，返回该组织及其子组织中人员，去掉重复部分。
   * @param orgid 组织ID
   * @return 组织及其子组织中人员信息
   * @throws OAASException
   */
  public Staff[] findDistinctStaffsByOrg(int orgid) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      return staffDAO.findDistinctByOrg(orgid);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  public boolean isExistUserName(String userName, int staffId) throws
      OAASException
  {
    boolean flag = true;

    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {

      // The initial true is never returned: the DAO result overwrites it, or the method throws.
      // staffId is passed to the DAO along with the name.
      flag = staffDAO.isExistUserName(userName, staffId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return flag;
  }

  public boolean isExistCertNo(String certNo) throws OAASException
  {
    boolean flag = true;

    StaffDAO staffDAO = null;

    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      // As in isExistUserName, the initial flag value only survives if the DAO call returns
      // normally and overwrites it.
      flag = staffDAO.isExistCertNo(certNo);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return flag;
  }

  public boolean isInOrg(int orgId, int staffId) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {

      return staffDAO.isInOrg(orgId, staffId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  public boolean hasPriv(int staffId, String privName) throws OAASException
  {
    boolean flag = false;
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {

      flag = staffDAO.hasPriv(staffId, privName);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);

    }
    return flag;
  }

  public void assignJobs(int staffId, int[] jobIds, String[] isCertificate) throws
      OAASException
  {
    // The third argument for assignJobs holds one "1" per job id, so it always matches jobIds in
    // length. isCertificate is passed unchanged as the fourth argument.
    String[] strIsCer = new String[jobIds.length];

    for (int i = 0; i < jobIds.length; i++)
    {
      strIsCer[i] = "1";
    }

    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      staffDao.assignJobs(staffId, jobIds, strIsCer, isCertificate);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0053");
      throw new OAASException(error, sqlex);
    }
  }

  public int findJobCount(int staffId) throws OAASException
  {
    int result = 0;

    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      // A failure here is reported as oaas-0053, the code shared with assignJobs and removeJob,
      // rather than the oaas-0043 used by most lookups.
      result = staffDao.findJobCount(staffId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0053");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  public void removeJob(int staffId, int jobId) throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      staffDao.removeJob(staffId, jobId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0053");
      throw new OAASException(error, sqlex);
    }
  }

  public void removeHost(int staffId, int hostId) throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      // Reports oaas-0051, the same code as updateHosts, so every host-link failure shares one
      // code.
      staffDao.removeHost(staffId, hostId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0051");
      throw new OAASException(error, sqlex);
    }
  }

  public void createFellow(int staffId, int fellowId) throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      // Adding a fellow link reports oaas-0044, the code used by create; deleteFellow below uses
      // delete's oaas-0046.
      staffDao.createFellow(staffId, fellowId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0044");
      throw new OAASException(error, sqlex);
    }
  }

  public void deleteFellow(int staffId, int fellowId) throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      staffDao.deleteFellow(staffId, fellowId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0046");
      throw new OAASException(error, sqlex);
    }
  }

  public Staff[] queryDirectStaffs(String filterName,
                                   String filterCode,
                                   String filterStatus,
                                   String jobRuleName,
                                   int orgId,
                                   int pageNo,
                                   int pageRecordCount)
      throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    try
    {
      // Returns a single page of Staff objects with no total; queryDirectStaffsXml runs the same
      // query and adds a count.
      return staffDao.queryStaff(filterName,
                                 filterCode,
                                 filterStatus,
                                 jobRuleName,
                                 orgId,
                                 pageNo,
                                 pageRecordCount);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  /**
   * 根据操作员ID得到组织PathCode信息
   * @param staffId
   * @return
   * @throws OAASException
   */
  public String findOrgPathCodeByStaffId(Long staffId) throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    try
    {
      return staffDao.findOrgPathCodeByStaffId(staffId);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

  }

  public ServGrade[] findServeGrade() throws OAASException
  {
    StaffDAO staffDAO = StaffDAOFactory.getDAO();
    try
    {
      // Service grades are read through the staff DAO. Failures use oaas-0054, which
      // findServeGradeXml shares.
      return staffDAO.findServeGrade();
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0054");
      throw new OAASException(error, sqlex);
    }

  }

  /**
   * 查找建设资质
   * @return 建设资质信息
   * @throws OAASException
   */
  public ConstructAbility[] findConstructAbility() throws OAASException
  {
    StaffDAO staffDAO = StaffDAOFactory.getDAO();
    ConstructAbility[] abilities = null;

    try
    {
      // Failures use oaas-0055, which findConstructAbilityXml shares.
      abilities = staffDAO.findConstructAbility();
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0055");
      throw new OAASException(error, sqlex);
    }

    return abilities;
  }

  /**
   * 查找民族数据表nation
   * @return nation node
   * @throws OAASException
   */
  public Nation[] findNationData() throws OAASException
  {
    StaffDAO staffDAO = StaffDAOFactory.getDAO();
    Nation[] nationList = null;

    try
    {
      nationList = staffDAO.findNationData();
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return nationList;
  }

  /**
   * 根据权限等级查找操作人信息
   * @param userType 权限等级
   * @return 操作人信息
   * @throws OAASException
   */
  public String findOrgJobStaffXml(Long userType) throws OAASException
  {
    // Builds one XML tree of every organization, nesting jobs and staff according to userType. 1
    // gives organizations only; 2 adds each organization's jobs; 3 also lists, under each job, the
    // staff whose getJobId equals that job's id. Any other value yields an empty items root. All
    // three lists are loaded before userType is checked, and a null userType throws
    // NullPointerException at the first equals.
    Organization[] orgs = null;
    Job[] jobs = null;
    Staff[] staffs = null;
    OrganizationDAO orgDao = null;
    JobDAO jobDao = null;
    StaffDAO staffDao = null;

    Integer hO = null;

    Element eRoot = null;
    Element eOrg = null;
    Element eJob = null;
    Element eStaff = null;
    Document xmlDoc = null;

    Integer parentid = null;

    // orgs2XML and all receive the same orgId-to-element entries. all is used to find parents
    // while organizations are being added; orgs2XML is used afterwards to attach jobs.
    HashMap orgs2XML = new HashMap();
    HashMap all = new HashMap();

    DocumentFactory factory = new DocumentFactory();

    try
    {
      orgDao = OrganizationDAOFactory.getDAO();
      jobDao = JobDAOFactory.getDAO();
      staffDao = StaffDAOFactory.getDAO();

      orgs = orgDao.findOrgs();
      jobs = jobDao.findJobs();
      staffs = staffDao.findStaffs();

      // Create root.
      eRoot = factory.createElement(new QName("items"));
      xmlDoc = factory.createDocument(eRoot);

      if (userType.equals(new Long(1L)) ||
          userType.equals(new Long(2L)) ||
          userType.equals(new Long(3L)))
      {
        // Append organization nodes.
        for (int i = 0; i < orgs.length; i++)
        {
          // Put organization's id & node into cache.
          parentid = new Integer(orgs[i].getParentId());

          eOrg = null;

          // An organization nests under its parent only if the parent's element already exists, so
          // the order from findOrgs matters. Example: A(id 1, parent 0), B(id 2, parent 1), C(id
          // 3, parent 4), D(id 4, parent 1) puts A at the root with B and D under it, but C at the
          // root, because org 4 is added only after C.
          if (all.containsKey(parentid))
          {
            eOrg = XMLDom4jUtils.appendChild( (Element) all.get(parentid),
                "item");
          }
          else
          {
            eOrg = XMLDom4jUtils.appendChild(eRoot, "item");
          }

          // Add node attributes.
          eOrg.addAttribute("Id", String.valueOf(orgs[i].getOrgId()));
          eOrg.addAttribute("Name", orgs[i].getOrgName());

          // Add extra info.
          eOrg.addAttribute("orgTmpId", String.valueOf(orgs[i].getOrgTmpId()));
          // Each optional text field is written as "" when it is null; Name, by contrast, is added
          // as returned.
          eOrg.addAttribute("areaName",
                            orgs[i].getAreaName() == null ? "" :
                            orgs[i].getAreaName());
          eOrg.addAttribute("acronym",
                            orgs[i].getAcronym() == null ? "" :
                            orgs[i].getAcronym());
          eOrg.addAttribute("alias",
                            orgs[i].getAlias() == null ? "" : orgs[i].getAlias());
          eOrg.addAttribute("comments",
                            orgs[i].getComments() == null ? "" :
                            orgs[i].getComments());
          eOrg.addAttribute("orgPathCode",
                            orgs[i].getOrgPathCode() == null ? "" :
                            orgs[i].getOrgPathCode());
          eOrg.addAttribute("orgPathName",
                            orgs[i].getOrgPathName() == null ? "" :
                            orgs[i].getOrgPathName());
          // parentId is recorded even when the element was placed at the root because its parent
          // was not found, so the intended parent stays visible in the XML.
          eOrg.addAttribute("parentId", String.valueOf(orgs[i].getParentId()));
          eOrg.addAttribute("staffType", "ORG");

          orgs2XML.put(new Integer(orgs[i].getOrgId()), eOrg);

          // Keep all orgs to search.
          all.put(new Integer(orgs[i].getOrgId()), eOrg);

        }

        if (userType.equals(new Long(2L)) ||
            userType.equals(new Long(3L)))
        {
          for (int i = 0; i < jobs.length; i++)
          {
            Job job = jobs[i];
            // Jobs whose organization is not in the tree are skipped. Each kept job gets one item
            // element under its organization's element.
            if( orgs2XML.containsKey(new Integer(job.getOrgId())))
            {
              eJob = XMLDom4jUtils.appendChild( (Element) orgs2XML.get(new
                  Integer(job.getOrgId())), "item");
              // Keep the job id to match its staffs.
              hO = new Integer(job.getJobId());

              // add node name
              eJob.addAttribute("Id", String.valueOf(job.getJobId()));
              eJob.addAttribute("Name", job.getJobName());
              eJob.addAttribute("staffType", "JOB");

              // For user type 3, also display the staffs of each job.
              if (userType.equals(new Long(3L)))
              {
                // For user type 3, every staff is tested against every job, so the work grows as
                // jobs times staff. A staff appears under any job whose id equals its getJobId,
                // and staff with no matching job are left out.
                for (int j = 0; j < staffs.length; j++)
                {
                  Staff s = staffs[j];
                  if (hO.equals(new Integer(s.getJobId())))
                  {
                    eStaff = XMLDom4jUtils.appendChild(eJob, "item");
                    eStaff.addAttribute("Id", String.valueOf(s.getStaffId()));
                    eStaff.addAttribute("Name", s.getStaffName());
                    eStaff.addAttribute("mobileTel", s.getMobileTel());
                    eStaff.addAttribute("staffType", "STA");
                  }
                }
              }
            }
          }
        }
      }
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    // The whole document, rooted at items, is serialized with dom4j's asXML.
    return xmlDoc.asXML();
  }

  public String findSubOrgJobStaffXml(final int orgId, final Long userType) throws
      OAASException
  {

    // Builds the same tree as findOrgJobStaffXml, but the organizations come from
    // findAllSubOrgs(orgId). Jobs and staff are still loaded in full and kept only if their
    // organization is in the tree.
    Organization[] orgs = null;
    Job[] jobs = null;
    Staff[] staffs = null;

    OrganizationDAO orgDao = null;
    JobDAO jobDao = null;
    StaffDAO staffDao = null;

    Element eRoot = null;
    Document xmlDoc = null;
    Element eOrg = null;
    Element eJob = null;
    Element eStaff = null;

    Integer hO = null;
    Integer parentid = null;
    HashMap orgs2XML = new HashMap();
    HashMap all = new HashMap();
    DocumentFactory factory = new DocumentFactory();

    try
    {
      orgDao = OrganizationDAOFactory.getDAO();
      jobDao = JobDAOFactory.getDAO();
      staffDao = StaffDAOFactory.getDAO();

      orgs = orgDao.findAllSubOrgs(orgId);
      jobs = jobDao.findJobs();
      staffs = staffDao.findStaffs();

      // Create root.
      eRoot = factory.createElement(new QName("items"));
      xmlDoc = factory.createDocument(eRoot);
    if (userType.equals(new Long(1L)) ||
            userType.equals(new Long(2L)) ||
            userType.equals(new Long(3L)))
        {
      // Append organization nodes.
      for (int i = 0; i < orgs.length; i++)
      {
        // Put organization's id & node into cache.
        parentid = new Integer(orgs[i].getParentId());

        eOrg = null;

        // Any organization whose parent is missing from the result, or appears later in it, is
        // placed at the items root.
        if (all.containsKey(parentid))
        {
          eOrg = XMLDom4jUtils.appendChild( (Element) all.get(parentid),
                                            "item");
        }
        else
        {
          eOrg = XMLDom4jUtils.appendChild(eRoot, "item");
        }

        // Add node attributes.
        eOrg.addAttribute("Id", String.valueOf(orgs[i].getOrgId()));
        eOrg.addAttribute("Name", orgs[i].getOrgName());

        // Add extra info.
        eOrg.addAttribute("orgTmpId", String.valueOf(orgs[i].getOrgTmpId()));
        eOrg.addAttribute("areaName",
                          orgs[i].getAreaName() == null ? "" :
                          orgs[i].getAreaName());
        eOrg.addAttribute("acronym",
                          orgs[i].getAcronym() == null ? "" :
                          orgs[i].getAcronym());
        eOrg.addAttribute("alias",
                          orgs[i].getAlias() == null ? "" : orgs[i].getAlias());
        eOrg.addAttribute("comments",
                          orgs[i].getComments() == null ? "" :
                          orgs[i].getComments());
        eOrg.addAttribute("orgPathCode",
                          orgs[i].getOrgPathCode() == null ? "" :
                          orgs[i].getOrgPathCode());
        eOrg.addAttribute("orgPathName",
                          orgs[i].getOrgPathName() == null ? "" :
                          orgs[i].getOrgPathName());
        eOrg.addAttribute("parentId", String.valueOf(orgs[i].getParentId()));
        eOrg.addAttribute("staffType", "ORG");

        orgs2XML.put(new Integer(orgs[i].getOrgId()), eOrg);

        // Keep all orgs to search.
        all.put(new Integer(orgs[i].getOrgId()), eOrg);
      }

      // Append job nodes.
      if (userType.equals(new Long(2L)) ||
          userType.equals(new Long(3L)))
      {
        for (int i = 0; i < jobs.length; i++)
        {
          Job job = jobs[i];

          // Only jobs of the returned organizations are attached, which narrows the full job list
          // down to this sub-tree.
          if (orgs2XML.containsKey(new Integer(job.getOrgId())))
          {
            eJob = XMLDom4jUtils.appendChild( (Element) orgs2XML.get(new
                Integer(job.getOrgId())), "item");

            // Keep the job id to match its staffs.
            hO = new Integer(job.getJobId());

            // add node name
            eJob.addAttribute("Id", String.valueOf(job.getJobId()));
            eJob.addAttribute("Name", job.getJobName());
            eJob.addAttribute("staffType", "JOB");

            // For user type 3, also display the staffs of each job.
            if (userType.equals(new Long(3L)) )
            {
              for (int j = 0; j < staffs.length; j++)
              {
                Staff s = staffs[j];
                if (hO.equals(new Integer(s.getJobId())))
                {
                  eStaff = XMLDom4jUtils.appendChild(eJob, "item");
                  eStaff.addAttribute("Id", String.valueOf(s.getStaffId()));
                  eStaff.addAttribute("Name", s.getStaffName());
                  eStaff.addAttribute("mobileTel", s.getMobileTel());
                  eStaff.addAttribute("staffType", "STA");
                }
              }
            }
          }
        }
      }
    }
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return xmlDoc.asXML();
  }

  /**
    * 根据组织权限等级查找所有操作人
    * @param orgId
    * @param jobId
    * @param altjobId
    * @param userType
    * @return 两个角色都没有oaas_org_view权限时返回null
    * @throws OAASException
    */
   public String findSubOrgJobStaffByJobXml(final int orgId,final int jobId,final int altjobId, final Long userType) throws
       OAASException
   {
     // Puts the sub-organization tree behind the oaas_org_view privilege. If neither jobId nor
     // altjobId holds it, the method returns null before any organization, job or staff is read.
     // Otherwise the result is built exactly as in findSubOrgJobStaffXml(orgId, userType).
     JobPrivilegeDAO value=JobPrivilegeDAOFactory.getDAO();
     Organization[] orgs = null;
     boolean flagjob=true;
     boolean flagaltjob=true;
     Job[] jobs = null;
     Staff[] staffs = null;

     OrganizationDAO orgDao = null;
     JobDAO jobDao = null;
     StaffDAO staffDao = null;

     Element eRoot = null;
     Document xmlDoc = null;
     Element eOrg = null;
     Element eJob = null;
     Element eStaff = null;

     Integer hO = null;
     Integer parentid = null;
     HashMap orgs2XML = new HashMap();
     HashMap all = new HashMap();
     DocumentFactory factory = new DocumentFactory();

     try
     {
	    	   flagjob=value.findPrivByJobId(jobId,"oaas_org_view");
	    	       		
	    	   flagaltjob=value.findPrivByJobId(altjobId,"oaas_org_view");
	    
    	   // Both privilege checks run even when the first one already succeeds; only the pair
    	   // false, false leads to the null return.
    	   if(!flagjob && !flagaltjob)
    	   {
    	     return null;
    	   }
       orgDao = OrganizationDAOFactory.getDAO();
       jobDao = JobDAOFactory.getDAO();
       staffDao = StaffDAOFactory.getDAO();

       orgs = orgDao.findAllSubOrgs(orgId);
       jobs = jobDao.findJobs();
       staffs = staffDao.findStaffs();

       // Create root.
       eRoot = factory.createElement(new QName("items"));
       xmlDoc = factory.createDocument(eRoot);
       if (userType.equals(new Long(1L)) ||
           userType.equals(new Long(2L)) ||
           userType.equals(new Long(3L)))
       {
         // Append organization nodes.
         for (int i = 0; i < orgs.length; i++)
         {
           // Put organization's id & node into cache.
           parentid = new Integer(orgs[i].getParentId());

           eOrg = null;

           if (all.containsKey(parentid))
           {
             eOrg = XMLDom4jUtils.appendChild( (Element) all.get(parentid),
                 "item");
           }
           else
           {
             eOrg = XMLDom4jUtils.appendChild(eRoot, "item");
           }

           // Add node attributes.
           eOrg.addAttribute("Id", String.valueOf(orgs[i].getOrgId()));
           eOrg.addAttribute("Name", orgs[i].getOrgName());

           // Add extra info.
           eOrg.addAttribute("orgTmpId", String.valueOf(orgs[i].getOrgTmpId()));
           eOrg.addAttribute("areaName",
                             orgs[i].getAreaName() == null ? "" :
                             orgs[i].getAreaName());
           eOrg.addAttribute("acronym",
                             orgs[i].getAcronym() == null ? "" :
                             orgs[i].getAcronym());
           eOrg.addAttribute("alias",
                             orgs[i].getAlias() == null ? "" : orgs[i].getAlias());
           eOrg.addAttribute("comments",
                             orgs[i].getComments() == null ? "" :
                             orgs[i].getComments());
           eOrg.addAttribute("orgPathCode",
                             orgs[i].getOrgPathCode() == null ? "" :
                             orgs[i].getOrgPathCode());
           eOrg.addAttribute("orgPathName",
                             orgs[i].getOrgPathName() == null ? "" :
                             orgs[i].getOrgPathName());
           eOrg.addAttribute("parentId",
                             String.valueOf(orgs[i].getParentId()));
           eOrg.addAttribute("staffType", "ORG");

           orgs2XML.put(new Integer(orgs[i].getOrgId()), eOrg);

           // Keep all orgs to search.
           all.put(new Integer(orgs[i].getOrgId()), eOrg);
         }

         // Append job nodes.
         if (userType.equals(new Long(2L)) ||
             userType.equals(new Long(3L)))
         {
           for (int i = 0; i < jobs.length; i++)
           {
             Job job = jobs[i];
             if (orgs2XML.containsKey(new Integer(job.getOrgId())))
             {
               eJob = XMLDom4jUtils.appendChild( (Element) orgs2XML.get(new
                   Integer(job.getOrgId())), "item");

               // Keep the job id to match its staffs.
               hO = new Integer(job.getJobId());

               // add node name
               eJob.addAttribute("Id", String.valueOf(job.getJobId()));
               eJob.addAttribute("Name", job.getJobName());
               eJob.addAttribute("staffType", "JOB");

               // For user type 3, also display the staffs of each job.
               if (userType.equals(new Long(3L)))
               {
                 for (int j = 0; j < staffs.length; j++)
                 {
                   Staff s = staffs[j];
                   if (hO.equals(new Integer(s.getJobId())))
                   {
                     eStaff = XMLDom4jUtils.appendChild(eJob, "item");
                     eStaff.addAttribute("Id", String.valueOf(s.getStaffId()));
                     eStaff.addAttribute("Name", s.getStaffName());
                     eStaff.addAttribute("mobileTel", s.getMobileTel());
                     eStaff.addAttribute("staffType", "STA");
                   }
                 }
               }
             }
           }
         }
       }
       // The return sits inside the try, so failures in the privilege checks and failures in the
       // loads both reach the same catch and are reported as oaas-0043.
       return xmlDoc.asXML();
     }
     catch (SQLException sqlex)
     {
       log.error(sqlex.getMessage());
       OAASError error = new OAASError("oaas-0043");
       throw new OAASException(error, sqlex);
     }
   }
  
  public String findByJobXml(int nodeId) throws OAASException
  {
    try
    {
      // This is the XML form of findStaffsByJob, rendered with StaffXml.arrayToXml.
      return StaffXml.arrayToXml(StaffDAOFactory.getDAO().findByJob(nodeId));
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  public String[] queryDirectStaffsXml(String filterName,
                                       String filterCode,
                                       String filterStatus,
                                       String jobRuleName,
                                       int orgId,
                                       int pageNo,
                                       int pageRecordCount)
      throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];
    int totalPage = 0;
    try
    {
      // result[0] holds findTotalPages as a decimal string; result[1] holds the XML for page
      // pageNo of pageRecordCount records. The count and the page come from two separate DAO calls
      // with the same filters and orgId.
      totalPage = staffDao.findTotalPages(filterName, filterCode, filterStatus,
                                          jobRuleName, orgId);

      Staff[] staffArray = staffDao.queryStaff(filterName,
                                               filterCode,
                                               filterStatus,
                                               jobRuleName,
                                               orgId,
                                               pageNo,
                                               pageRecordCount);

      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  public String[] queryDirectStaffsDupXml(String filterName,
                                          String filterCode,
                                          String filterStatus,
                                          String jobRuleName,
                                          int orgId,
                                          int pageNo,
                                          int pageRecordCount) throws
      OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];
    int totalPage = 0;
    try
    {
      // Returns the same two-part result as queryDirectStaffsXml, built from the DAO's Dup count
      // and Dup query.
      totalPage = staffDao.findTotalPagesDup(filterName, filterCode,
                                             filterStatus,
                                             jobRuleName, orgId);

      Staff[] staffArray = staffDao.queryStaffDup(filterName,
                                                  filterCode,
                                                  filterStatus,
                                                  jobRuleName,
                                                  orgId,
                                                  pageNo,
                                                  pageRecordCount);

      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  public String[] queryAllStaffsXml(String filterName,
                                    String filterCode,
                                    String filterStatus,
                                    String jobRuleName,
                                    String orgPaths,
                                    int pageNo,
                                    int pageRecordCount)
      throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];
    int totalPage = 0;
    try
    {
      // Filters on a string of organization paths instead of a single orgId, through the String
      // overloads of findTotalPages and queryStaff. The page query obtains its own DAO from the
      // factory.
      totalPage = staffDao.findTotalPages(filterName, filterCode, filterStatus,
                                          jobRuleName, orgPaths);

      Staff[] staffArray = StaffDAOFactory.getDAO().queryStaff(filterName,
          filterCode,
          filterStatus,
          jobRuleName,
          orgPaths,
          pageNo,
          pageRecordCount);

      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  public String[] queryStaffNoJobXml(String filterName, String filterCode,
                                     String orgPaths, String jobRuleName,
                                     int pageNo, int pageRecordCount) throws
      OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];
    int totalPage = 0;
    try
    {
      // The argument order here is filterName, filterCode, orgPaths, jobRuleName, which differs
      // from the other paged queries; the count and the page both come from the findWithoutJob
      // calls.
      totalPage = staffDao.findWithoutJobTotalPages(filterName, filterCode,
          orgPaths, jobRuleName);

      Staff[] staffArray = StaffDAOFactory.getDAO().findWithoutJob(filterName,
          filterCode, orgPaths, jobRuleName, pageNo, pageRecordCount);

      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  /*
   * 根据组织和分组ID查找不在该分组中的组织人员XML格式(分页)
   * @param orgId
   * @param jobId
   * @throws OAASException
   * @return java.lang.String[]
   */
  public String[] findStaffsNoThisJobByOrgXml(int orgId, int JobId, int pageNo,
                                              int pageRecordCount) throws
      OAASException
  {

    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];

    try
    {
      // findStaffsNoThisJobByOrgTotalPages is overloaded in the DAO: the two-argument form returns
      // the count, and the four-argument form returns the page of staff.
      int totalPage = staffDao.findStaffsNoThisJobByOrgTotalPages(orgId, JobId);

      Staff[] staffArray = staffDao.findStaffsNoThisJobByOrgTotalPages(orgId,
          JobId, pageNo,
          pageRecordCount);
      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);
    }

    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

    return result;
  }

  public String findByOrgAndPostXml(int orgId, int orgTmpId) throws
      OAASException
  {
    // Delegates to findByOrgAndPost, passing orgTmpId as its postId, so errors arrive already
    // wrapped as OAASException with oaas-0043.
    return StaffXml.arrayToXml(findByOrgAndPost(orgId, orgTmpId));
  }

  public String findStaffJobByStaffIdXml(int staffId) throws OAASException
  {
    try
    {
      // Renders through StaffXml.ArrayToTree rather than arrayToXml, so the output layout differs
      // from the other staff XML finders.
      return StaffXml.ArrayToTree(StaffDAOFactory.getDAO().findStaffJobByStaffId(staffId));
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  /**
   * 根据终端ID找到该终端的操作员
   * @param hostId 终端ID
   * @return 操作员XML
   */
  public String findStaffsByHostXml(int hostId) throws OAASException
  {
    try
    {
      return StaffXml.arrayToXml(StaffDAOFactory.getDAO().findByHost(hostId));
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  /**
   * 根据建设资质ID找到所有拥有该建设资质的staff
   * @param abilityId 建设资质ID
   * @return staff XML
   */
  public String findStaffsByAbilityXml(int abilityId) throws OAASException
  {
    try
    {
      return StaffXml.arrayToXml(StaffDAOFactory.getDAO().findByAblity(abilityId));
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
  }

  /**
   * 根据操作人ID找到操作人的同事
   * @return
   * @throws OAASException
   */
  public String findFellowByStaffIdXml(int staffId) throws OAASException
  {

    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {

      // Fellows are rendered with ArrayToXmlForFellow, a different layout from arrayToXml.
      return StaffXml.
          ArrayToXmlForFellow(staffDao.
                              findFellowByStaffId(staffId));

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }

  }

  /**
   * 根据条件查询同事（分页）
   * @param filterName 姓名
   * @param filterCode 登录名
   * @param filterStatus 状态
   * @param orgPaths 父orgPathCode
   * @param pageNo 第几页
   * @param pageRecordCount
   * @return
   */
  public String[] queryDirectFellowsXml(String filterName,
                                        String filterCode,
                                        String filterStatus,
                                        String orgPaths,
                                        int staffId,
                                        int pageNo,
                                        int pageRecordCount)
      throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];
    int totalPage = 0;
    try
    {
      // Both the count and the page are restricted by staffId as well as by the name, code, status
      // and parent path filters.
      totalPage = staffDao.findFellowTotalPages(filterName, filterCode,
                                                filterStatus,
                                                orgPaths, staffId);

      Staff[] staffArray = staffDao.queryFellow(filterName,
                                                filterCode,
                                                filterStatus,
                                                orgPaths,
                                                staffId,
                                                pageNo,
                                                pageRecordCount);

      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  public String[] queryAllFellowsXml(String filterName,
                                     String filterCode,
                                     String filterStatus,
                                     String jobRuleName,
                                     String orgPaths,
                                     int pageNo,
                                     int pageRecordCount)
      throws OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];
    int totalPage = 0;
    try
    {
      // jobRuleName and orgPaths take the positions that queryDirectFellowsXml fills with orgPaths
      // and staffId. That selects the DAO overloads whose last two parameters are both strings.
      totalPage = staffDao.findFellowTotalPages(filterName, filterCode,
                                                filterStatus,
                                                jobRuleName, orgPaths);

      Staff[] staffArray = StaffDAOFactory.getDAO().queryFellow(filterName,
          filterCode,
          filterStatus,
          jobRuleName,
          orgPaths,
          pageNo,
          pageRecordCount);

      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);

    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  /**
   * 查找服务等级信息
   * @return
   * @throws OAASException
   */
  public String findServeGradeXml() throws OAASException
  {
    StaffDAO staffDAO = StaffDAOFactory.getDAO();
    try
    {
      return ServGradeXml.arrayToXml(staffDAO.findServeGrade());
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0054");
      throw new OAASException(error, sqlex);
    }
  }

  /**
   * 查找建设资质信息
   * @return
   * @throws OAASException
   */
  public String findConstructAbilityXml() throws OAASException
  {
    StaffDAO staffDAO = StaffDAOFactory.getDAO();
    try
    {
      return ConstructAbilityXml.arrayToXml(staffDAO.findConstructAbility());
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0055");
      throw new OAASException(error, sqlex);
    }
  }

  public int findDefaultJobCount(int orgid) throws OAASException
  {
    int result = 0;

    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      // Counts by organization rather than by staff; failures use oaas-0031.
      result = staffDao.findDefaultJobCount(orgid);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0031");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  /**
   * 更新同组织中的人员分组的缺省状态
   * @param staffids
   * @param UserDefaultJobId
   * @throws OAASException
   */
  public void updateStaffsJob(String[] staffids, int UserDefaultJobId,
                              String[] userJobids, String[] isDefaultJobids) throws
      OAASException
  {

    StaffDAO staffDao = StaffDAOFactory.getDAO();

    try
    {
      // For each staff, the same UserDefaultJobId is linked with that staff's entries from
      // userJobids and isDefaultJobids. All three arrays are read at the same index, so the last
      // two must be at least as long as staffids.
      int[] userdefaultjobids = new int[1];
      userdefaultjobids[0] = UserDefaultJobId;

      for (int i = 0, k = staffids.length; i < k; i++)
      {

        // One-element arrays let the per-staff values go through the array form of assignJobs.
        String[] strCers = new String[1];
        strCers[0] = userJobids[i];

        String[] isDefault = new String[1];
        isDefault[0] = isDefaultJobids[i];

        // Ids are parsed inside the loop, so a non-numeric entry throws NumberFormatException
        // after earlier staff have already been processed.
        int staffid = Integer.parseInt(staffids[i]);
        if (isDefault[0].equals("1"))
        {
          // When the new link is to be the default ("1"), the staff's basic job is first updated
          // with flag "0", with its id passed in both id positions. A non-null list is read at
          // index 0 and parsed from its toString, so it must hold at least one entry.
          List lis = staffDao.haveBasicJobForStaff(staffid);
          if (lis != null)
          {
            int userbasicjobid = Integer.parseInt( (lis.get(0)).toString());
            staffDao.updateJob(staffid, userbasicjobid, "0", userbasicjobid);
          }

        }

        // The link is always assigned, whether or not a basic job was reset first.
        staffDao.assignJobs(staffid, userdefaultjobids, strCers, isDefault);

      }
    }

    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0045");
      throw new OAASException(error, sqlex);
    }

  }

  public String[] findByJob(int nodeId, int pageNo, int pageRecordCount) throws
      OAASException
  {
    StaffDAO staffDao = StaffDAOFactory.getDAO();
    String[] result = new String[2];
    int totalPage = 0;

    try
    {
      // Returns the same two-part result as the other paged finders, counting and paging the staff
      // of one job.
      totalPage = staffDao.findByJobTotalPages(nodeId);

      Staff[] staffArray = staffDao.findByJob(nodeId, pageNo, pageRecordCount);

      result[0] = String.valueOf(totalPage);
      result[1] = StaffXml.arrayToXml(staffArray);
    }

    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0043");
      throw new OAASException(error, sqlex);
    }
    return result;
  }

  /**
   * 添加过期密码，并且只是保存最近5个
   */
  private String compHisPwd(Staff staff)
  {
    // Returns the new history string. On the branches that call encryptPassword, it also leaves
    // staff with the password that getPassword returns after that call. A null or empty history
    // becomes that single password. Otherwise, when getIsModifyPwd is "1", the password is
    // appended and the oldest entry dropped once five are stored.
    String newHisPwd = "";
    String hisPwds = staff.getHisPwd() == null ? "" : staff.getHisPwd();

    if (hisPwds.equals("") == true)
    {
      staff.encryptPassword();
      return staff.getPassword();
    }
    else
    {
      // getIsModifyPwd must be non-null whenever a history exists, because equals is called on it.
      if (staff.getIsModifyPwd().equals("1"))
      {
        //分割历史密码
        String tmp[] = hisPwds.split(",");

        staff.encryptPassword();

        // Example: "p1,p2" splits into 2 entries and gives "p1,p2,new". "p1,p2,p3,p4,p5" has 5, so
        // everything after the first comma is kept, giving "p2,p3,p4,p5,new". The count comes from
        // split, so stored entries must not contain commas.
        if (tmp.length < 5) // 只是保存最近5次的密码变更
          newHisPwd = hisPwds + "," + staff.getPassword();
        else
          newHisPwd = hisPwds.substring(hisPwds.indexOf(",") + 1,
                                        hisPwds.length()) + ","
              + staff.getPassword();

        return newHisPwd;
      }
    }

    // Reached only when a history exists and getIsModifyPwd is not "1". The stored history is
    // returned unchanged and encryptPassword is not called.
    return hisPwds;
  }

  public boolean isHisPwd(String hisPwds, String pwds) throws OAASException
  {
    boolean flag1 = false;
    String tmp2 = "";

    //分割历史密码
    String tmp[] = hisPwds.split(",");

    // Returns true as soon as a non-empty history entry makes isChangedPwd report false. Empty
    // pieces from leading, trailing or doubled commas are skipped. Each entry costs one DAO call,
    // and a null hisPwds throws NullPointerException at split.
    for (int i = 0; i < tmp.length; i++)
    {
      tmp2 = tmp[i];
      if (tmp2 != null && tmp2.length() > 0)
      {
        if (isChangedPwd(tmp2, pwds) == false)
        {
          flag1 = true;
          break;
        }
      }
    }

    return flag1;
  }

  public Staff createWithLog(Staff staff, int orgId, int defaultJobId,
                      String isCertificate,Long Id,String oprerator) throws OAASException
  {
    // Runs the same steps as create and reports errors with the same code. After the staff row is
    // inserted, it also builds a log detail from the ADD_STAFF, HANDLERS and STAFF_ID texts, the
    // operator name and the new staff id, and queues it under Id before the personal job is
    // created.
    StaffDAO staffDAO = null;
    Job job = null;
    JobDAO jobDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    Job createdJob = null;
    Staff createdStaff = null;
    int[] jobIds = null;
    String[] jobFlags = null;
    String[] isCertificates = null;

    try
    {
      createdStaff = staffDAO.create(staff);
      //add a user record into system log table. 
      String logDetail = oaasLogResource.getString("ADD_STAFF")+","+ oaasLogResource.getString("HANDLERS")+":"+oprerator + ","+ oaasLogResource.getString("STAFF_ID")+":"+createdStaff.getStaffId() ;
      // addSystemLog swallows queue failures, so they never stop the creation. A missing bundle
      // key still throws MissingResourceException while logDetail is being built.
      addSystemLog(Id,logDetail);

      job = new Job();
      job.setJobName("JOB_" + createdStaff.getStaffId());

      job.setOrgId(orgId);

      jobDAO = JobDAOFactory.getDAO();
      createdJob = jobDAO.create(job);

      // Assign the staff's own job, plus the default job when one is given
      if (defaultJobId != 0)
      {
        jobIds = new int[]
            { defaultJobId, createdJob.getJobId() };
      	  jobFlags = new String[]
          { "1", "0" };
        
        isCertificates = new String[]
            { isCertificate, "0" };
      }
      else
      {
        jobIds = new int[]
            { createdJob.getJobId() };
        
    	  jobFlags = new String[]
          { "0" };
      }

      staffDAO.assignJobs(createdStaff.getStaffId(), jobIds, jobFlags,
                          isCertificates);
    }

    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0044");
      throw new OAASException(error, sqlex);
    }

    return createdStaff;
  }


  public void updateWithLog(Staff staff, int orgId, String jobFlag,Long stafId,String operator)throws
      OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {

      String hisPwds = compHisPwd(staff);
      staff.setHisPwd(hisPwds);

      staffDAO.update(staff);
      //add a update record into system log table. 
      String logDetail =  oaasLogResource.getString("MOD_STAFF")+","+ oaasLogResource.getString("HANDLERS")+":"+operator+","+oaasLogResource.getString("STAFF_ID")+":"+staff.getStaffId();
      // The log goes out between the staff update and the job update, so if updateJob fails, the
      // MOD_STAFF record has already been queued.
      addSystemLog(stafId,logDetail);
      staffDAO.updateJob(staff.getStaffId(), orgId, jobFlag, staff.getJobId());
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0045");
      throw new OAASException(error, sqlex);
    }
  }
  
  public void deleteWithLog(int staffId,Long Id,String operator) throws OAASException
  {
    StaffDAO staffDAO = null;
    staffDAO = StaffDAOFactory.getDAO();

    try
    {
      staffDAO.clearJobs(staffId);
      staffDAO.delete(staffId);
      
      //add a delete record into system log table. 
      String logDetail =oaasLogResource.getString("DEL_STAFF")+","+ oaasLogResource.getString("HANDLERS")+":"+operator+","+oaasLogResource.getString("STAFF_ID")+":"+staffId;
      // Logged only after both clearJobs and delete have returned.
      addSystemLog(Id,logDetail);
    }
    catch (SQLException sqlex)
    {
      log.error(sqlex.getMessage());
      OAASError error = new OAASError("oaas-0046");
      throw new OAASException(error, sqlex);
    }

  }
  /**
   * add a system log
   * @param staffId
   * @param logDetail
   * @throws OAASException
   */
  private void addSystemLog(Long staffId,String logDetail) throws OAASException
  {
	  // send a record to the system log queue.
	  SystemLogDto dto = null;
	  try{
		  // Each record carries type A06, action 170 and module 66, the STAFF_LOG text as its type
		  // name, the current time and the acting staff id. A new SystemLoggerClient is created
		  // for every call.
		  SystemLoggerClient client  = new SystemLoggerClient();
		  dto = new SystemLogDto();
		  dto.setLogType("A06");
		  dto.setLogTypeName(oaasLogResource.getString("STAFF_LOG"));
		  dto.setCreateDate(new Date());
		  dto.setStaffId(staffId);
		  dto.setActionId(Long.valueOf("170"));
		  dto.setModuleId(Long.valueOf("66"));
		  dto.setLogDetail(logDetail);
		  
		  client.sendSystemLogToQueue(dto);
		  
	  }catch(UOSServiceException e){
		  // A UOSServiceException is logged at info level and not rethrown, so the caller carries
		  // on. The success message after the catch is written on both paths.
		  log.info("记录日志失败!"+e.getMessage());
	  }
	  log.info("记录日志成功!logDetail:"+logDetail);
  }
}
