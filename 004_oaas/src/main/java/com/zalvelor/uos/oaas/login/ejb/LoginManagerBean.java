/*
 * Stateless session bean that serves login checks and lookups by delegating to DAO factories and
 * to a system logger client. verifyPassword reads a configured password class name and hands it
 * with the credentials to the staff DAO, while the two login methods find the staff with a null
 * class name and then fetch that staff's jobs or privilege codes. SQLExceptions from the DAOs
 * become OAASException with an error code after logging, or SystemException in a few methods.
 * Logging and parameter calls build a fresh SystemLoggerClient or ParameterManager on every call
 * and return its result directly.
 */
package com.zalvelor.uos.oaas.login.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.client.SystemLoggerClient;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.privmanager.dao.PrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAO;
import com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAOFactory;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.vo.WorkOrderTranOrg;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.ejb.SessionContext;

public class LoginManagerBean implements javax.ejb.SessionBean {

    private static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(LoginManagerBean.class);
    /**
     * Configuration key that verifyPassword uses to look up the password class name.
     */
    public static final String PROJECT_PASSWORD_CALSS_NAME = "PROJECT_PASSWORD_CALSS_NAME";
    /**
     * Context the container hands in through setSessionContext.
     */
    SessionContext sessionContext;

    /**
     * Default constructor
     */
    public LoginManagerBean() {
    }

    /**
     * This method corresponds to the ejbCreate method in the enterprise bean
     * <code>LoginManagerBean</code>.
     *
     * @throws javax.ejb.CreateException Thrown when the container could not
     *                                   create the session bean.
     */
    public void ejbCreate() throws javax.ejb.CreateException {
    }

    /**
     * This method corresponds to the ejbRemove method in the enterprise bean
     * <code>LoginManagerBean</code>.
     */
    public void ejbRemove() {
    }

    /**
     * This method corresponds to the ejbActivate method in the enterprise bean
     * <code>LoginManagerBean</code>.
     */
    public void ejbActivate() {
    }

    /**
     * This method corresponds to the ejbPassivate method in the enterprise bean
     * <code>LoginManagerBean</code>.
     */
    public void ejbPassivate() {
    }

    /* 附加方法部分 */
    /**
     * This method corresponds to the setSessionContext method in the enterprise
     * bean
     * <code>LoginManagerBean</code>.
     *
     * @param objContext A SessionContext instance
     */
    public void setSessionContext(SessionContext objContext) {

        sessionContext = objContext;

    }

    public Staff verifyPassword(String userName, String password) throws OAASException {

        Staff staff;

        try {
            // Unlike longinForJobs and loginForPrivs, which pass null, this check passes the
            // configured class name to findByUserPwd.
            String passwordClassName = StaffDAOFactory.getDAO().queryUosConfigByName(PROJECT_PASSWORD_CALSS_NAME);

            // A null staff is returned as is; no oaas-0002 error is raised here, so the caller
            // must test for it.
            staff = StaffDAOFactory.getDAO().findByUserPwd(userName, password, passwordClassName);

        } catch (SQLException e) {

            log.error(e.getMessage());
            // Database failures on this path and in longinForJobs map to oaas-0043.
            OAASError err = new OAASError("oaas-0043");

            throw new OAASException(err, e);
        }

        return staff;
    }

    /**
     * Checks the credentials and returns the jobs of the matching staff; both job lookups in this
     * bean pass true as the second argument of findByStaff.
     */
    public Job[] longinForJobs(String userName, String password) throws OAASException {

        try {
            com.zalvelor.uos.oaas.vo.Staff staff = StaffDAOFactory.getDAO().findByUserPwd(userName, password, null);

            if (staff == null) {
                // Raised inside the try but not caught by it, since only SQLException is handled,
                // so it reaches the caller unchanged.
                throw new OAASException(new OAASError("oaas-0002"));
            }

            return JobDAOFactory.getDAO().findByStaff(staff.getStaffId(), true);
        } catch (SQLException e) {

            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0043");

            throw new OAASException(err, e);
        }

    }

    /**
     * Same lookup as the end of longinForJobs, but by staff id and without a credential check;
     * errors map to oaas-0031.
     */
    public Job[] findJobsByStaff(int staffId) throws OAASException {
        try {
            return JobDAOFactory.getDAO().findByStaff(staffId, true);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0031");

            throw new OAASException(err, e);
        }
    }

    /**
     * Every privilege lookup in this bean maps database errors to oaas-0041.
     */
    public String[] findLoginPrivs() throws OAASException {
        String[] login_privs;

        try {
            login_privs = JobPrivilegeDAOFactory.getDAO().findLoginPrivs();
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0041");

            throw new OAASException(err, e);
        }

        return login_privs;
    }

    public String[] findLoginPrivsByStaff(int staffId) throws OAASException {
        String[] login_privs;

        try {
            login_privs = JobPrivilegeDAOFactory.getDAO().findLoginPrivsByStaff(staffId);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0041");

            throw new OAASException(err, e);
        }

        return login_privs;
    }

    public String[] findPrivsByJob(int jobId) throws OAASException {
        try {
            return JobPrivilegeDAOFactory.getDAO().findLoginPrivsByJob(jobId);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0041");

            throw new OAASException(err, e);
        }
    }

    public String[] findPrivsByJobs(int jobId, int secJobId) throws OAASException {
        try {
            return JobPrivilegeDAOFactory.getDAO().findLoginPrivsByJobs(jobId, secJobId);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0041");

            throw new OAASException(err, e);
        }
    }

    /**
     * Picks the privilege source from the parent job. For example, parentJobId 0 returns all
     * privilege codes; parentJobId 7 looks up the job named JOB_7, and if findJobIdByName gives -1
     * only jobId's privileges are returned, otherwise findLoginPrivsByJobs is queried with jobId
     * and the found id.
     */
    public String[] findPrivsByStaffJob(int parentJobId, int jobId) throws OAASException {
        try {
            if (parentJobId == 0) {
                // 当前员工为系统管理员
                return PrivilegeDAOFactory.getDAO().findPrivCodes();
            }
            // 获取配置到系统上的管理员的Job
            int parentId = JobDAOFactory.getDAO().findJobIdByName("JOB_" + parentJobId);
            if (parentId == -1) {
                return JobPrivilegeDAOFactory.getDAO().findLoginPrivsByJob(jobId);
            } else {
                return JobPrivilegeDAOFactory.getDAO().findLoginPrivsByJobs(jobId, parentId);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0041");

            throw new OAASException(err, e);
        }
    }

    /**
     * Works in two steps, the credential check and then the privilege lookup, each inside its own
     * try that maps SQLException to oaas-0041.
     */
    public String[] loginForPrivs(String userName, String password)
            throws OAASException {

        Staff staff;

        try {
            staff = StaffDAOFactory.getDAO().findByUserPwd(userName, password, null);

            if (staff == null) {
                throw new OAASException(new OAASError("oaas-0002"));
            }

        } catch (SQLException e) {

            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0041");

            throw new OAASException(err, e);
        }

        try {
            // Staff id 0 gets every privilege code, the same rule findPrivsByStaffJob applies when
            // the parent job is 0.
            if (staff.getStaffId() == 0) {
                return PrivilegeDAOFactory.getDAO().findPrivCodes();
            } else {
                return JobPrivilegeDAOFactory.getDAO().findLoginPrivsByStaff(staff.getStaffId());
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0041");

            throw new OAASException(err, e);
        }
    }

    /**
     * 日志相关
     *
     * @param staff
     * @throws UOSException
     */
    public StaffOnLineInfoDto[] queryLogonStaffCount(Long staff) throws UOSException {
        // Each logger method below creates a new SystemLoggerClient for the call and passes its
        // result or exception straight back.
        return new SystemLoggerClient().queryLogonStaffCount(staff);
    }

    public com.zalvelor.uos.model.ParameterDTO findParameter(String name) throws com.zalvelor.uos.UOSException {
        // A new ParameterManager is built for every lookup.
        return new ParameterManager().findParameter(name);

    }

    public com.zalvelor.uos.service.logger.dto.SystemLogDto addSystemLog(com.zalvelor.uos.service.logger.dto.SystemLogDto dto) throws UOSException {
        return (new SystemLoggerClient()).addSystemLog(dto);

    }

    public void updateStaffOnLineInfo(Long key, Date stime) throws UOSException {
        (new SystemLoggerClient()).updateStaffOnLineInfo(key, stime);

    }

    public void setAbnormalByIp(String staffNbr) throws UOSException {
        (new SystemLoggerClient()).setAbnormalByIp(staffNbr);

    }

    public void setAbnormalByIps(String[] sessionIp) throws UOSException {
        (new SystemLoggerClient()).setAbnormalByIps(sessionIp);

    }

    public void updateLogonErrNumber(Long staffId, Long value) throws UOSException {
        try {

            // Database errors are wrapped in SystemException without being logged, unlike the
            // OAASException paths.
            StaffDAOFactory.getDAO().updateLogonErrNumber(staffId, value);

        } catch (SQLException e) {

            throw new SystemException(e);
        }
    }

    public Staff findByUserName(String userName) throws UOSException {
        try {

            // Looks the staff up by name alone, with no password check; failures come back as
            // SystemException.
            return StaffDAOFactory.getDAO().findByUserName(userName);

        } catch (SQLException e) {

            throw new SystemException(e);
        }
    }

    public void updateLockedDate(int staffId, Date lockedDate) throws UOSException {

        try {

            StaffDAOFactory.getDAO().updateLockedDate(staffId, lockedDate);

        } catch (SQLException e) {
            log.error(e.getMessage());
            // Failures while updating the lock date map to oaas-0045.
            OAASError err = new OAASError("oaas-0045");

            throw new OAASException(err, e);
        }
    }

    public StaffOnLineInfoDto queryStaffOnLineInfo(Long logKey) throws UOSException {
        return (new SystemLoggerClient()).findStaffOnlineInfoByKey(logKey);
    }

    public void updateStaffOnLineInfoCRM(Long key, String crmId, Date stime) throws UOSException {
        (new SystemLoggerClient()).updateStaffOnLineInfoCRM(key, crmId, stime);

    }

    public StaffOnLineInfoDto findByLogonKey(Long staff, String name) throws UOSException {
        StaffOnLineInfoDto result = null;
        result = (new SystemLoggerClient()).findByLogonKey(staff, name);
        return result;
    }

    public WorkOrderTranOrg[] findOrgsByStaffId(int staffid) throws UOSException {
        WorkOrderTranOrg[] orgs = null;
        // The DAO is obtained before the try, so the SQLException handler covers only the query
        // itself.
        StaffDAO staffdao = StaffDAOFactory.getDAO();

        try {
            orgs = staffdao.findOrgsByStaffId(staffid);

        } catch (java.sql.SQLException e) {
            throw new SystemException(e);
        }

        return orgs;

    }

    public List listAllBtnByJobId(int jobId, int systemId) throws UOSException {
        List orgs = null;
        StaffDAO staffdao = StaffDAOFactory.getDAO();

        try {
            // Returns the staff DAO's list for the job and system ids unchanged.
            orgs = staffdao.listAllBtnByJobId(jobId, systemId);

        } catch (java.sql.SQLException e) {
            throw new SystemException(e);
        }

        return orgs;
    }

    /* 附加方法部分 全部结束*/
}
