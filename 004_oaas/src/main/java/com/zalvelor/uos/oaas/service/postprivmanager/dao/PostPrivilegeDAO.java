package com.zalvelor.uos.oaas.service.postprivmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.Role;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads and changes what a post holds: privileges granted directly, roles, and privileges reached
 * through those roles. In PostPrivilegeDAOImpl both kinds of grant share UOS_POST_PRIV. A row with
 * PRIV_CODE set is a direct privilege, and a row with ROLE_ID set is a role. The find methods
 * return empty arrays or lists, not null, when nothing matches. There, findPrivCodesByPost returns
 * String elements and findRoleIdsByPost returns Integer elements.
 */
public interface PostPrivilegeDAO {

    /**
     * 根据岗位ID查询岗位权限信息
     * @param postId
     * @return
     * @throws SQLException
     */
    public Privilege[] findPrivsByPost(int postId) throws SQLException;


    /**
     * 根据岗位Id查询尚未被该岗位拥有的权限.
     * @param postId
     * @return
     * @throws SQLException
     */
    public Privilege[] findPrivsPostNotHold(int postId) throws SQLException;

    /**
     * 根据岗位ID查询岗位角色信息
     * @param postId
     * @return
     * @throws SQLException
     */
    public Role[] findRolesByPost(int postId) throws SQLException;

    /**
     * 根据岗位Id查询尚未被该岗位拥有的角色
     * @param postId
     * @return
     * @throws SQLException
     */
    public Role[] findRolesPostNotHold(int postId) throws SQLException;

    /**
     * 给岗位分配权限
     * @param postId
     * @param privCodes
     * @throws SQLException
     * @throws OAASException 
     */
    public void assignPrivs(int postId, String[] privCodes)
            throws SQLException, OAASException;

    /**
     * 给岗位分配角色
     * @param postId
     * @param roleIds
     * @throws SQLException
     * @throws OAASException 
     */
    public void assignRoles(int postId, int[] roleIds) throws SQLException, OAASException;

    /**
     * 删除岗位权限
     * @param postId
     * @param privCodes
     * @throws SQLException
     */
    public void removePrivs(int postId, String[] privCodes) throws SQLException;

    /**
     * 根据岗位ID查询岗位权限CODE
     * @param postId
     * @return
     * @throws SQLException
     */
    public List findPrivCodesByPost(int postId) throws SQLException;


    /**
     * 根据岗位ID查询岗位角色ID
     * @param postId
     * @return
     * @throws SQLException
     */
    public List findRoleIdsByPost(int postId) throws SQLException;

    /**
     * 删除岗位角色
     * @param postId
     * @param roleIds
     * @throws SQLException
     */
    public void removeRoles(int postId, int[] roleIds) throws SQLException;

    /**
     * 根据权限编号查询拥有该权限的岗位
     * @param privCode
     * @return
     * @throws SQLException
     */
    public Position[] findPostsByPriv(String privCode) throws SQLException;


    /**
     * 根据角色编号查询拥有该角色的岗位
     * @param roleId
     * @return
     * @throws SQLException
     */
    public Position[] findPostsByRole(int roleId) throws SQLException;

    /**
     * 根据岗位ID查询岗位所有权限的信息
     * @param postId
     * @return
     * @throws SQLException
     */
    public Privilege[] findAllPrivsByPost(int postId) throws SQLException;


    /**
     * 查询岗位包含的角色所包含的权限
     * @param postId
     * @return
     * @throws SQLException
     */
    public Privilege[] findRolePrivsByPost(int postId) throws SQLException;

    /**
     * 根据岗位Id查询尚未被该岗位拥有且在本区域范围内的所有角色
     * @param postId
     * @param areaId
     * @return
     * @throws SQLException
     */
	public Role[] findRolesPostNotHoldInArea(int postId, Long areaId) throws SQLException;
}
