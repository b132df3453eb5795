/*
 * Declares the remote business contract for positions: creating, updating, deleting and finding
 * Position records, the same lifecycle for PostLevel records, and granting, replacing or
 * withdrawing privileges and roles on a position. Callers obtain an implementation from the home,
 * whose CORBA tie returns it from create. Every method can fail with RemoteException as well as
 * OAASException. Lookups come in two shapes: value-object arrays, and String results for the
 * methods with Xml in their name.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.PostLevel;

public interface PositionManagerRemote extends javax.ejb.EJBObject
{
    public Position create(Position pvo) throws OAASException, java.rmi.RemoteException;

    public void update(Position pvo) throws OAASException, java.rmi.RemoteException;

    public void delete(int postId) throws OAASException, java.rmi.RemoteException;

    public Position findByKey(int postId) throws OAASException, java.rmi.RemoteException;

    public Position[] findPosts() throws OAASException, java.rmi.RemoteException;

    /**
     * Returns an array of Position, while findByOrgTmpXml takes the same int id and answers with a
     * String instead.
     */
    public Position[] findByOrgTmp(int tmpId) throws OAASException, java.rmi.RemoteException;

    /**
     * Privilege ids are Strings here, while assignRoles takes int role ids and the update and
     * remove methods below take role ids as Strings.
     */
    public void assignPrivs(int postId, String[] privIds, boolean isCascade) throws OAASException, java.rmi.RemoteException;

    public void assignRoles(int postId, int[] roleIds, boolean isTransfer) throws OAASException, java.rmi.RemoteException;

    public boolean canDelete(int postId) throws OAASException, java.rmi.RemoteException;

    public String findByOrgTmpXml(int tmpId) throws OAASException, java.rmi.RemoteException;

    //PostLevel
    public PostLevel createPostLevel(PostLevel plvo) throws OAASException, java.rmi.RemoteException;

    public void updatePostLevel(PostLevel plvo) throws OAASException, java.rmi.RemoteException;

    public void deletePostLevel(int postLevelId) throws OAASException, java.rmi.RemoteException;

    public PostLevel findPostLevelByKey(int postLevelId) throws OAASException, java.rmi.RemoteException;

    public PostLevel[] findPostLevels() throws OAASException, java.rmi.RemoteException;
    
    public void updatePrivs(int postId, String[] privIds, boolean doUpdated) throws OAASException, java.rmi.RemoteException;
    public void updateRoles(int postId, String[] roleIds, boolean doUpdated) throws OAASException, java.rmi.RemoteException;
    public void removePrivs(int postId, String[] privIds, boolean doUpdated) throws OAASException, java.rmi.RemoteException;
    /**
     * Overload without the boolean flag; removeRoles has the same pair of overloads.
     */
    public void removePrivs(int postId, String[] privIds) throws OAASException, java.rmi.RemoteException;
    public void removeRoles(int postId, String[] roleIds, boolean doUpdated) throws OAASException, java.rmi.RemoteException;
    public void removeRoles(int postId, String[] roleIds) throws OAASException, java.rmi.RemoteException;
    
    //岗位持有权限
    public String findPrivsByPostXml(int postId) throws java.rmi.RemoteException, OAASException;
    /**
     * Hold的相反
     * @param postId
     * @return
     * @throws java.rmi.RemoteException
     * @throws OAASException
     */
    public String findPrivsPosNotHoldXml(int postId) throws java.rmi.RemoteException, OAASException;
    public String findRolesByPostXml(int postId) throws java.rmi.RemoteException, OAASException;
    public String findRolesPostNotHoldXml(int postId) throws java.rmi.RemoteException, OAASException;
    /**
     * Takes the privilege id as a String, consistent with the String privilege ids of the
     * assignment methods, whereas findPostsByRoleXml takes an int role id.
     */
    public String findPostsByPrivXml(String priviligeId) throws java.rmi.RemoteException, OAASException;
    public String findPostsByRoleXml(int roleId) throws java.rmi.RemoteException, OAASException;
    public String findRolePrivsByPostXml(int postId) throws java.rmi.RemoteException, OAASException;
    public String findAllPrivsByPostXml(int postId) throws java.rmi.RemoteException, OAASException;
    /**
	 * 该岗位在机构所控制的区域下不持有某个角色，但能控制这个区域
	 */
    public String findRolesPostNotHoldInAreaXml(int postId,Long skinareaId) throws java.rmi.RemoteException, OAASException;
}
