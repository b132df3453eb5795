/*
 * Declares the data-access contract linking jobs to privileges, roles and abilities. It covers
 * batch writes that take arrays of job ids together with privilege codes, role ids or ability ids
 * and value arrays. It also covers lookups per job and per staff member, queries for what a job
 * does not yet hold, and lookups from a privilege or role back to jobs and staff. Every method
 * declares SQLException, and the privilege and role assign methods plus updatePrivsBatch also
 * declare OAASException. JobPrivilegeDAOFactory picks the implementing class at runtime and casts
 * it to this type, so any class it loads must implement every method here.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.JobPrivilege;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.Role;
import com.zalvelor.uos.oaas.vo.Staff;

import java.sql.SQLException;
import java.util.List;

public interface JobPrivilegeDAO {

    // 按岗位分配权限
    public void assignPrivsBatch(int[] jobIds, String[] privCodes, String[] values) throws SQLException, OAASException;

   // 按岗位分配权限
    public void assignPrivsBatchNoDup(int[] jobIds, String[] privCodes, String[] values) throws SQLException, OAASException;

 /**
     * 按岗位分配角色
     */
    public void assignRolesBatch(int[] jobIds, int[] roleIds, String[] values) throws SQLException, OAASException;


    /**
     * Roles counterpart of assignPrivsBatchNoDup, taking int role ids where that method takes
     * string privilege codes; it declares the same two exceptions as assignRolesBatch.
     */
    public void assignRolesBatchNoDup(int[] jobIds, int[] roleIds, String[] values) throws SQLException, OAASException;
   
    /**
     * Unlike the privilege and role assigners, the values here are ints rather than strings, and
     * only SQLException is declared, so callers need no OAASException handling.
     */
    public void assignAbilityBatch(int[] jobIds, int[] abilityIds, int[] values) throws SQLException;
    // 按岗位更新权限
    public void updatePrivsBatch(int[] jobIds, String[] privCodes, String[] values) throws SQLException, OAASException;

    // 按岗位更新角色
    public void updateRolesBatch(int[] jobIds, int[] roleIds, String[] values) throws SQLException;

    // 按岗位撤销权限
    public void removePrivsBatch(int[] jobIds, String[] privCodes) throws SQLException;
 
    // 查询用户在岗位下是否拥有该权限
    public boolean findPrivByStaffId(int staffId, int jobId, String privCode) throws SQLException;

    // 查询岗位是否拥有该权限
    public boolean findPrivByJobId(int jobId, String privCode) throws SQLException;
    
    
    // 按用户查询权限
    public JobPrivilege[] findPrivsByStaff(int staffId) throws SQLException;
    /**
     * Adds a jobId alongside staffId to the staff-only overload above; both return JobPrivilege
     * arrays.
     */
    public JobPrivilege[] findPrivsByStaff(int staffId, int jobId) throws SQLException;
    /**
     * Needs its own name rather than an overload because its parameter list (int, int) is exactly
     * that of the method above, and Java cannot overload on return type or name alone.
     */
    public JobPrivilege[] findPrivsByStaffFromView(int staffId, int jobId) throws SQLException;
    // 按用户查询角色
    public JobPrivilege[] findRolesByStaff(int staffId) throws SQLException;
    // 按岗位查询权限
    
    public JobPrivilege[] findPrivsByJob(int jobId, boolean available) throws SQLException;
    /**
     * The type of the second argument selects between this overload and the one above:
     * findPrivsByJob(7, true) binds to the boolean available version, findPrivsByJob(7, 3) to this
     * orgId version.
     */
    public JobPrivilege[] findPrivsByJob(int jobId, int orgId) throws SQLException;
    // 按岗位查询角色
    public JobPrivilege[] findRolesByJob(int jobId, boolean available) throws SQLException;
    /**
     * As with findPrivsByJob, an int versus boolean second argument decides whether this overload
     * or the one above is called.
     */
    public JobPrivilege[] findRolesByJob(int jobId, int orgId) throws SQLException;
    /**
     * Takes both the orgId and the available arguments of the two overloads above in one call.
     */
    public JobPrivilege[] findRolesByJob(int jobId, int orgId, boolean available) throws SQLException;
    /**
     * Its parameter list matches findRolesByJob(int, int), so it can only exist under a different
     * name.
     */
    public JobPrivilege[] findRolesByJobFromView(int jobId, int orgId) throws SQLException;
    // 查询岗位未拥有的权限
    
    public Privilege[] findPrivsJobNotHold(int jobId) throws SQLException;
    /**
     * The findPrivsJobNotHold overloads grow one argument at a time, from jobId alone through
     * orgId, available and privType up to usage, and callers pick one by the number and types of
     * arguments.
     */
    public Privilege[] findPrivsJobNotHold(int jobId, int orgId) throws SQLException;
    /**
     * Has a separate name because its types (int, int, int, boolean) are already used by the
     * privType overload two lines below.
     */
    public Privilege[] findPrivsJobNotHoldnew(int jobId, int orgId,int isEx, boolean available) throws SQLException;
    public Privilege[] findPrivsJobNotHold(int jobId, int orgId, boolean available) throws SQLException;
    public Privilege[] findPrivsJobNotHold(int jobId, int orgId, int privType, boolean available) throws SQLException;
    public Privilege[] findPrivsJobNotHold(int jobId, int orgId, int privType, int usage, boolean available) throws SQLException;

    /************************************************************************
     * 查询岗位未拥有的角色
     *
     * @param jobId 岗位编号
     * @exception SQLException
     *                读取数据库异常
     * @return 角色实例数据
     *************************************************************************/
    public List findRolesJobNotHold(int jobId,int staffId) throws SQLException;
    /**
     * Returns a raw List, so elements come back as Object and must be cast by the caller; the
     * overloads below return typed Role arrays instead.
     */
    public List findRolesJobNotHold(int jobId) throws SQLException;
    
    // 查询岗位未拥有的角色
    
    public Role[] findRolesJobNotHoldnew(int jobId, int orgId, int isEx, boolean available) throws SQLException;
    /**
     * Role overloads follow the same parameter patterns as the privilege ones above but return
     * Role arrays.
     */
    public Role[] findRolesJobNotHold(int jobId, int orgId, boolean available) throws SQLException;
    /**
     * Shares the types (int, int, int, boolean) with findRolesJobNotHoldnew, which is why that
     * method carries a different name.
     */
    public Role[] findRolesJobNotHold(int jobId, int orgId, int privType, boolean available) throws SQLException;
    public Role[] findRolesJobNotHold(int jobId, int orgId, int privType, int usage, boolean available) throws SQLException;

    // 按岗位撤销角色
    public void removeRolesBatch(int[] jobIds, int[] roleIds) throws SQLException;

    /**
     * Ability counterpart of removeRolesBatch: takes int ability ids and, like the other remove
     * methods, no values array.
     */
    public void removeAbilitysBatch(int[] jobIds, int[] abilityIds) throws SQLException;
    // 查询所有的权限
    public JobPrivilege[] findAllPrivs() throws SQLException;

    public JobPrivilege[] findAllPrivs(int orgId) throws SQLException;

    // 查询所有的角色
    public JobPrivilege[] findAllRoles() throws SQLException;

    
    /**
     * 获取所有有效登陆权限
     * @return
     * @throws SQLException 
     */
    public String[] findLoginPrivs() throws SQLException;
    
    
    /**
     * Takes only a jobId, without the available or orgId arguments that findPrivsByJob requires.
     */
    public JobPrivilege[] findAllPrivsByJob(int jobId) throws SQLException;
    
    public JobPrivilege[] findAllRolePrivsByJob(int jobId) throws SQLException;
    
    
    
    /**
     * 获取岗位登陆权限
     * @param _jobId
     * @return
     * @throws SQLException 
     */
    public String[] findLoginPrivsByJob(int _jobId) throws SQLException;
    /**
     * Takes an orgId in addition to the job id, whereas findLoginPrivsByJob above takes the job id
     * alone.
     */
    public String[] findLoginPrivsByJobs(int _jobId,int orgId) throws SQLException;

    
    /**
     * 按权限分组获取岗位Menu的权限信息
     * @param _jobId 岗位ID
     * @return
     * @throws SQLException 
     */
    public String[] findMenuPrivsByJob(int _jobId,int privType) throws SQLException;
    
    
    /**
     * 按权限分组获取岗位Button的权限信息
     * @param _jobId 岗位ID
     * @return
     * @throws SQLException 
     */
    public String[] findButtonPrivsByJob(int _jobId,int privType) throws SQLException;
    
    
    
    /**
     * 获取用户登陆权限
     * @param _staffId
     * @return
     * @throws SQLException 
     */
    public String[] findLoginPrivsByStaff(int _staffId) throws SQLException;
    
    
    /**
     * 根据职位为岗位分配权限和角色
     * @param jobId
     * @param postId
     * @throws SQLException 
     */
    public void assignPrivsRolesFromPost(int jobId, int postId) throws SQLException ;

    /**
     * 根据岗位Id查询岗位所拥有的权限Id
     * @param jobId
     * @return
     * @throws SQLException 
     */
    public List findPrivCodesByJob(int jobId) throws SQLException ;


    /**
     * 根据岗位Id查询岗位所拥有的角色Id
     * @param jobId
     * @return
     * @throws SQLException 
     */
    public List findRoleIdsByJob(int jobId) throws SQLException ;
    
    
    /**
     * 根据权限编码查询岗位
     * @param privCode
     * @return
     * @throws SQLException 
     */
    public Job[] findJobsByPriv(String privCode) throws SQLException ;
    
    
    /**
     * 根据角色ID查询岗位
     * @param roleId
     * @return
     * @throws SQLException 
     */
    public Job[] findJobsByRole(int roleId) throws SQLException ;
    
    
    /**
     * 根据权限编码查询员工
     * @param privCode
     * @return
     * @throws SQLException 
     */
    public Staff[] findStaffsByPriv(String privCode) throws SQLException ;

    
    /**
     * 根据角色ID查询员工
     * @param roleId
     * @return
     * @throws SQLException 
     */
    public Staff[] findStaffsByRole(int roleId) throws SQLException ;
    
    
    /**
     * Returns a typed Ability array, while the other ability lookups below return raw Lists whose
     * element type the signature does not fix.
     */
    public Ability[] findAbilityByJob(int jobId) throws SQLException;
    public List findAbilitysJobNotHold(int jobId) throws SQLException;
    /**
     * Adds a staffId to the job-only overload, the same pattern as findRolesJobNotHold(int, int).
     */
    public List findAbilitysJobNotHold(int jobId,int staffId) throws SQLException;
    
    
    public List findAbilitysByJob(int jobId) throws SQLException;
    public List findAbilityIdsByJob(int jobId) throws SQLException;

    //增加岗位时根据areaId获取缺少的角色
    public List findRolesJobNotHoldInArea(int jobId, int orgId, Long areaId) throws SQLException ;
    //修改岗位时根据areaId获取缺少的角色
    public List findRolesJobNotHoldInArea(int jobId, Long areaId) throws SQLException ;
    
    /**
     * areaId is a boxed Long in these area overloads, so callers can pass null, unlike the
     * primitive ids. The types (int, int, int, Long, boolean) collide with the privType overload
     * two methods below, which forces the distinct name.
     */
    public Role[] findRolesJobNotHoldInAreanew(int jobId, int orgId, int isEx, Long areaId, boolean available) throws SQLException;

    public Role[] findRolesJobNotHoldInArea(int jobId, int orgId, Long areaId, boolean available) throws SQLException;

    public Role[] findRolesJobNotHoldInArea(int jobId, int orgId, int privType, Long areaId, boolean available) throws SQLException;

    /**
     * Widest area overload, with privType and usage placed before areaId and available.
     */
    public Role[] findRolesJobNotHoldInArea(int jobId, int orgId, int privType, int usage, Long areaId, boolean available) throws SQLException;
}
