package com.zalvelor.uos.oaas.service.roleprivmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Privilege;

import java.sql.SQLException;
import java.util.List;

/**
 * Role-to-privilege links in UOS_ROLE_PRIV, plus lookups joined with privilege and job-privilege
 * data.
 */
public interface RolePrivilegeDAO
{
    /**向角色批量添加权限
     *
     *@param 角色ID
     *@param 权限CODE
     *
     *@return 空
     */
    public void assignPrivs(int aRoleId, String[] aPrivCodes)
    throws SQLException,OAASException;

    /**删除角色拥有的权限
     *
     *@param aRoleId 角色ID
     *@param aPrivCodes 权限CODE
     *
     *@return 空
     */
    public void removePrivs(int aRoleId, String[] aPrivCodes)
    throws SQLException;

    /**查询某个角色拥有的权限列表
     *
     *@param 角色ID
     *
     *@return 角色ID拥有的权限CODE
     */
    public Privilege[] findPrivsByRole(int aRoleId)
    throws SQLException;

    /**查询某个角色未拥有的权限列表
    *
    *@param 角色ID
    *
    *@return 角色未拥有的权限CODE
    */
    public Privilege[] findPrivsRoleNotHold(int aRoleId)
    throws SQLException;

    /**
     * Privileges granted to a job that the role does not hold. When aIsDOE is false, only
     * grantable ones are returned.
     */
    public Privilege[] findPrivsRoleNotHold(int aJobId, int aRoleId, boolean aIsDOE)
    throws SQLException;

    /**
     * Same as the three-argument form, but over the privileges of either of two jobs.
     */
    public Privilege[] findPrivsRoleNotHold(int aJobId, int aOtherJobId, int aRoleId, boolean aIsDOE)
    throws SQLException;

    /**
     * Raw privilege codes of the role, with no join on privilege state or name.
     */
    public List findPrivCodesByRole(int aRoleId)
    throws SQLException;
}
