/*
 * Remote client view of the login service: each method matches a public LoginManagerBean method of
 * the same name and parameters, with java.rmi.RemoteException added for the remote call. Callers
 * obtain an instance from LoginManagerHome.create and then use it for password checks, job and
 * privilege lookups, online-log updates, error counts and lock dates.
 */
package com.zalvelor.uos.oaas.login.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.WorkOrderTranOrg;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;

import java.util.Date;
import java.util.List;

public interface LoginManagerRemote extends javax.ejb.EJBObject {

    com.zalvelor.uos.oaas.vo.Staff verifyPassword(String userName, String password)
            throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * Throws OAASException with code oaas-0002 when no staff matches the name and password;
     * otherwise returns that staff's jobs.
     */
    Job[] longinForJobs(String username, String pwd)
            throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Job[] findJobsByStaff(int staffId)
            throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String[] findLoginPrivs()
            throws OAASException, java.rmi.RemoteException;

    String[] findLoginPrivsByStaff(int staffId)
            throws OAASException, java.rmi.RemoteException;

    String[] findPrivsByJob(int jobId)
            throws OAASException, java.rmi.RemoteException;

    String[] findPrivsByJobs(int jobId, int secJobId)
            throws OAASException, java.rmi.RemoteException;

    /**
     * A parentJobId of 0 yields every privilege code; otherwise, if a job named JOB_ plus
     * parentJobId exists, privileges are looked up for jobId together with that job.
     */
    public String[] findPrivsByStaffJob(int parentJobId, int jobId)
            throws OAASException, java.rmi.RemoteException;

    /**
     * Unlike verifyPassword, the credential lookup uses no password class name, and a staff id of
     * 0 gets every privilege code.
     */
    String[] loginForPrivs(String usename, String pwd)
            throws OAASException, java.rmi.RemoteException;

    /**
     * 日志相关
     *
     * @param parameterCode
     * @return
     * @throws java.rmi.RemoteException
     * @throws UOSException
     */
    public StaffOnLineInfoDto[] queryLogonStaffCount(Long parameterCode) throws UOSException, java.rmi.RemoteException;

    public com.zalvelor.uos.model.ParameterDTO findParameter(String parameterCode) throws UOSException, java.rmi.RemoteException;

    public com.zalvelor.uos.service.logger.dto.SystemLogDto addSystemLog(com.zalvelor.uos.service.logger.dto.SystemLogDto dto) throws UOSException, java.rmi.RemoteException;

    public void updateStaffOnLineInfo(Long key, Date stime) throws UOSException, java.rmi.RemoteException;

    public void setAbnormalByIp(String staffNbr) throws UOSException, java.rmi.RemoteException;

    public void setAbnormalByIps(String[] sessionIp) throws UOSException, java.rmi.RemoteException;

    public void updateLogonErrNumber(Long staffId, Long value) throws UOSException, java.rmi.RemoteException;

    public com.zalvelor.uos.oaas.vo.Staff findByUserName(String userName) throws UOSException, java.rmi.RemoteException;

    /**
     * Database failures come back as OAASException with code oaas-0045.
     */
    public void updateLockedDate(int staffId, java.util.Date lockedDate) throws UOSException, java.rmi.RemoteException;

    public StaffOnLineInfoDto queryStaffOnLineInfo(Long logKey) throws UOSException, java.rmi.RemoteException;

    public void updateStaffOnLineInfoCRM(Long key, String crmId, Date stime) throws UOSException, java.rmi.RemoteException;

    public StaffOnLineInfoDto findByLogonKey(Long staff, String name) throws UOSException, java.rmi.RemoteException;

    /**
     * 得到用户下所属的代理商
     *
     * @param staffid
     * @return
     * @throws UOSException
     * @throws java.rmi.RemoteException
     */
    public WorkOrderTranOrg[] findOrgsByStaffId(int staffid) throws UOSException, java.rmi.RemoteException;


    /**
     * Returns a raw List whose elements are whatever the staff DAO supplies.
     */
    public List listAllBtnByJobId(int jobId, int systemId) throws UOSException , java.rmi.RemoteException;


}
