/*
 * Remote business contract of the job privilege manager. Clients update or revoke privileges,
 * roles and abilities for a job or a staff member, passing ids and orgIds as string arrays. They
 * also query current holdings, what a job or staff member does not yet hold, and which jobs and
 * staff hold a privilege or role. Most queries return a single String and carry Xml in their
 * names. findButtonPrivsByJob and findMenuPrivsByJob return String arrays, while findPrivByStaffId
 * returns a boolean and findPrivsByStaff a JobPrivilege array. Every method declares OAASException
 * alongside the RemoteException that EJBObject methods need, and instances come from
 * JobPrivilegeManagerHome.create.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivilege;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface JobPrivilegeManagerRemote extends EJBObject {

    /**
     * 根据岗位更新权限
     *
     * @param jobId
     *            岗位标识
     * @param ids
     *            权限标识
     * @param orgIds
     *            域信息
     * @exception OAASException
     *                实体不存在
     * @return 无
     */
   public void updateJobPrivs(int jobId, String[] ids, String[] orgIds) throws OAASException, RemoteException;

    /**
     * 根据岗位更新角色
     *
     * @param jobId
     *            岗位标识
     * @param ids
     *            角色标识
     * @param orgIds
     *            域信息
     * @exception OAASException
     *                实体不存在
     * @return 无
     */
    public void updateJobRoles(int jobId, String[] ids, String[] orgIds) throws OAASException, RemoteException;

    // 根据岗位更新虚拟资源
    public void updateJobAbilitys(int jobId, String[] ids, String[] orgIds) throws OAASException, RemoteException;

    /**
     * Takes one int id and the ability ids as strings, unlike removeJobAbilitysBatch at the end,
     * which takes both as string arrays.
     */
    public void removeJobAbilitys(int staffIds, String[] abilityIds) throws OAASException, RemoteException;
    // 根据用户更新权限
    public void updateStaffPrivs(int staffId, String[] ids, String[] orgIds) throws OAASException, RemoteException;

    // 根据用户更新角色
    public void updateStaffRoles(int staffId, String[] ids, String[] orgIds) throws OAASException, RemoteException;

    // 根据岗位撤销权限
    public void removeJobPrivs(int jobId, String[] ids) throws OAASException, RemoteException;

    // 根据岗位撤销角色
    public void removeJobRoles(int jobId, String[] ids) throws OAASException, RemoteException;

    // 根据用户撤销权限
    public void removeStaffPrivs(int staffId, String[] ids) throws OAASException, RemoteException;

    // 根据用户撤销角色
    public void removeStaffRoles(int staffId, String[] ids) throws OAASException, RemoteException;

    // 查询员工在岗位下是否拥有该权限
    public boolean findPrivByStaffId(int staffId, int jobId, String privCode) throws OAASException, RemoteException;
    
    // 找出用户拥有的所有的权限
    public JobPrivilege[] findPrivsByStaff(int staffId, int jobId) throws OAASException, RemoteException;

    // 根据岗位查询权限
    public String findPrivsByJobXml(int jobId, boolean available) throws OAASException, RemoteException;

    /**
     * The second argument's type picks the overload: findPrivsByJobXml(7, true) binds to the
     * available version above, findPrivsByJobXml(7, 3) to this orgId version.
     */
    public String findPrivsByJobXml(int jobId, int orgId) throws OAASException, RemoteException;

    public String findAbilityByJobXml(int jobId) throws OAASException, RemoteException;
    // 根据岗位查询角色
    
    public String findRolesByJobXml(int jobId, int orgId, boolean available) throws OAASException, RemoteException;

    public String findRolesByJobXml(int jobId, boolean available) throws OAASException, RemoteException;

    /**
     * Same parameter list as findRolesByJobXml(int, boolean), so this variant needs a distinct
     * name to coexist with it.
     */
    public String findRolesByJobXmlNew(int jobId, boolean available) throws OAASException, RemoteException;
    // 根据用户查询权限
    public String findPrivsByStaffXml(int staffId) throws OAASException, RemoteException;

    public String findPrivsByStaffJobXml(int staffId, int jobId) throws OAASException, RemoteException;

    /**
     * Takes the same two ints as findPrivsByStaffJobXml above; callers choose between the two by
     * name alone.
     */
    public String findPrivsByStaffXml(int staffId, int jobId) throws OAASException, RemoteException;
    // 根据用户查询角色
    public String findRolesByStaffXml(int staffId) throws OAASException, RemoteException;

    public String findRolesByStaffJobXml(int staffId, int jobId) throws OAASException, RemoteException;

    // 查询岗位未拥有的权限
    public String findPrivsJobNotHoldXml(int jobId, int orgId) throws OAASException, RemoteException;

    /**
     * The findPrivsJobNotHoldXml overloads range from jobId alone up to jobId, orgId, privType,
     * usage and available, with the same parameter shapes as the DAO's findPrivsJobNotHold
     * overloads.
     */
    public String findPrivsJobNotHoldXml(int jobId) throws OAASException, RemoteException;

    public String findPrivsJobNotHoldXml(int jobId, int orgId, boolean available) throws OAASException, RemoteException;
    /**
     * Its types (int, int, int, boolean) collide with the privType overload on the next line,
     * hence the distinct name.
     */
    public String findPrivsJobNotHoldXmlnew(int jobId, int orgId,int isEx, boolean available) throws OAASException, RemoteException;
    public String findPrivsJobNotHoldXml(int jobId, int orgId, int privType, boolean available) throws OAASException, RemoteException;

    public String findPrivsJobNotHoldXml(int jobId, int orgId, int privType, int usage, boolean available) throws OAASException, RemoteException;

    // 查询岗位未拥有的角色
    public String findRolesJobNotHoldXml(int jobId, int orgId) throws OAASException, RemoteException;

    public String findRolesJobNotHoldXml(int jobId) throws OAASException, RemoteException;

    public String findRolesJobNotHoldXml(int jobId, int orgId, boolean available) throws OAASException, RemoteException;
    /**
     * Same collision as findPrivsJobNotHoldXmlnew: (int, int, int, boolean) is already taken by
     * the privType roles overload below.
     */
    public String findRolesJobNotHoldXmlnew(int jobId, int orgId,int isEx, boolean available) throws OAASException, RemoteException;
    public String findRolesJobNotHoldXml(int jobId, int orgId, int privType, boolean available) throws OAASException, RemoteException;

    public String findRolesJobNotHoldXml(int jobId, int orgId, int privType, int usage, boolean available) throws OAASException, RemoteException;
    /**
     * Staff counterparts take staffId where the job versions take jobId.
     */
    public String findPrivsStaffNotHoldXml(int staffId) throws OAASException, RemoteException;

    public String findPrivsStaffNotHoldXml(int staffId, int orgId, boolean available) throws OAASException, RemoteException;

    public String findPrivsStaffNotHoldXml(int staffId, int orgId, int privType, boolean available) throws OAASException, RemoteException;
    public String findRolesStaffNotHoldXml(int staffId) throws OAASException, RemoteException;

    public String findRolesStaffNotHoldXml(int staffId, int orgId, boolean available) throws OAASException, RemoteException;

    /**
     * The third int here is named usage, while the privilege counterpart above names it privType.
     */
    public String findRolesStaffNotHoldXml(int staffId, int orgId, int usage, boolean available) throws OAASException, RemoteException;
    public String findJobsByPrivXml(String privCode) throws OAASException, RemoteException ;
    
    public String findJobsByRoleXml(int roleId) throws OAASException, RemoteException ;
    
    public String findStaffsByPrivXml(String privCode) throws OAASException, RemoteException;
    
 public String findStaffsByRoleXml(int roleId) throws OAASException, RemoteException ;
 
 public String findAbilitysJobNotHoldXml(int jobId) throws OAASException,RemoteException ;
  /**
   * Adds a staffId to the job-only overload, matching the DAO's findAbilitysJobNotHold(int, int).
   */
  public String findAbilitysJobNotHoldXml(int jobId,int staffId) throws OAASException,RemoteException ;
 public String findAbilitysByJobXml(int jobId)throws OAASException, RemoteException ;
 
 /**
  * Returns a String array rather than a string and names its second argument orgId, while the DAO
  * method of the same name calls that argument privType.
  */
 public String[] findButtonPrivsByJob(int jobId,int orgId)throws OAASException, RemoteException ;
 
 /**
  * Same shape as findButtonPrivsByJob: a String array result, with orgId as the second argument
  * where the DAO method has privType.
  */
 public String[] findMenuPrivsByJob(int jobId,int orgId) throws OAASException, RemoteException ;

    /**
     * 根据岗位查询区域下未拥有的角色
     * @param jobId
     * @param orgId
     * @param areaId
     * @return
     * @throws OAASException
     * @throws RemoteException
     */
    public String findRolesJobNotHoldInAreaXml(int jobId, int orgId, Long areaId) throws OAASException, RemoteException;

    /**
     * 根据岗位查询（跨域）区域下未拥有的角色
     * @param jobId
     * @param areaId
     * @return
     * @throws OAASException
     * @throws RemoteException
     */
    public String findRolesJobNotHoldInAreaXml(int jobId, Long areaId) throws OAASException, RemoteException;

    /**
     * 查询岗位区域内未拥有的角色
     * @param jobId
     * @param orgId
     * @param areaId
     * @param available
     * @return
     * @throws OAASException
     * @throws RemoteException
     */
    public String findRolesJobNotHoldInAreaXml(int jobId, int orgId, Long areaId, boolean available) throws OAASException, RemoteException;
    /**
     * Its types (int, int, int, Long, boolean) match the privType overload below, so it cannot
     * share the findRolesJobNotHoldInAreaXml name.
     */
    public String findRolesJobNotHoldInAreaXmlnew(int jobId, int orgId,int isEx, Long areaId, boolean available) throws OAASException, RemoteException;
    /**
     * 查询岗位区域内未拥有的角色
     * @param jobId
     * @param orgId
     * @param privType
     * @param areaId
     * @param available
     * @return
     * @throws OAASException
     * @throws RemoteException
     */
    public String findRolesJobNotHoldInAreaXml(int jobId, int orgId, int privType, Long areaId, boolean available) throws OAASException, RemoteException;

    /**
     * areaId is a boxed Long in all these area overloads, so null can be passed, unlike the
     * primitive ids.
     */
    public String findRolesJobNotHoldInAreaXml(int jobId, int orgId, int privType, int usage, Long areaId, boolean available) throws OAASException, RemoteException;

    //增加岗位时赋角色
    void insertStaffRoles(int staffId, String[] ids, String[] orgIds) throws OAASException, RemoteException;

    /**
     * Takes only jobId, with no available or orgId argument, unlike findPrivsByJobXml.
     */
    public String findAllPrivsByJobXml(int jobId) throws OAASException, RemoteException;

    public String findAllRolePrivsByJobXml(int jobId) throws OAASException, RemoteException;
    
    /**
     * Both jobIds and abilityIds arrive as string arrays, while the DAO's removeAbilitysBatch
     * takes int arrays.
     */
    public void removeJobAbilitysBatch(String [] jobIds,String[] abilityIds)throws OAASException, RemoteException;
	

}
