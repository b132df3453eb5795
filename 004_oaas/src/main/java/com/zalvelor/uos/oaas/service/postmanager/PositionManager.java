/*
 * Client-side facade for position (post) management: the constructor looks up the remote EJB home
 * through JNDI, and each public method forwards one operation to a fresh remote bean. Every method
 * follows the same path. It creates a remote from the home and makes one delegated call. It logs
 * and rethrows OAASException unchanged, and wraps RemoteException or CreateException in an
 * OAASException with code oaas-0013. Finally it clears the remote field. The home field is set
 * once during construction and is required by every method. The remote field is only meaningful
 * for the duration of a single call, and subclasses reuse both fields.
 */
package com.zalvelor.uos.oaas.service.postmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerHome;
import com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote;
import com.zalvelor.uos.oaas.vo.Position;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class PositionManager {

	/** EJB JNDI 名称 */
	private static String JNDI_NAME = "ejb/oaas/PositionManager";
	/** LOG4J */
	private static Logger log = Logger.getLogger(PositionManager.class);

	/** 远程接口引用 */
	protected PositionManagerRemote remote = null;

	/** 本地接口引用 */
	protected PositionManagerHome home = null;

	/**
	 * Resolves the home interface once; because every method dereferences home, a failed lookup
	 * aborts construction rather than leaving an object that would fail later.
	 */
	public PositionManager() throws UOSException {

		try {
			// The lookup uses the initial context held by the WebJNDINames singleton and passes
			// the expected home class along with the JNDI name; the result is cast to
			// PositionManagerHome.
			home = (PositionManagerHome) EJBHelper.getEJBHome(WebJNDINames
					.singleton().getInitialContext(), JNDI_NAME,
					PositionManagerHome.class);

		}
		catch (UOSException uosEx) {
			log.debug("Error:" + uosEx.getMessage());
			// Caught first and rethrown as-is so the broader Exception clause below does not wrap
			// it a second time.
			throw uosEx;
		}
		catch (NamingException namingEx) {
			log.debug("Error:" + namingEx.getMessage());
			// A JNDI failure is turned into an OAASException with code oaas-0013, keeping the
			// NamingException as the cause.
			throw new OAASException(new OAASError("oaas-0013"), namingEx);
		}
		catch (Exception ex) {
			// Catches anything else from the lookup, such as a ClassCastException from the cast,
			// and maps it to the same error code.
			log.debug("Error:" + ex.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), ex);
		}
	}

	/**
	 * 创建岗位
	 * 
	 * @param position
	 * @return
	 * @throws OAASException
	 */
	public Position create(Position position) throws OAASException {

		try {
			// A new remote instance is obtained per call; create() can fail with CreateException,
			// which is handled below.
			remote = home.create();
			return remote.create(position);
		}
		catch (OAASException oaasEx) {
			// Exceptions already raised as OAASException keep their own error code; they are only
			// logged before being passed on.
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			// Transport failures become an OAASException with code oaas-0013 and the original
			// exception as the cause.
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			// Runs on both return and throw, so the field never keeps a reference from a finished
			// call; the next method creates its own remote.
			remote = null;
		}
	}

	/**
	 * 更新岗位
	 * 
	 * @param position
	 * @throws OAASException
	 */
	public void update(Position position) throws OAASException {

		try {
			remote = home.create();
			remote.update(position);
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
	}

	/**
	 * 删除岗位
	 * 
	 * @param postId
	 * @throws OAASException
	 */
	public void delete(int postId) throws OAASException {

		try {
			remote = home.create();
			remote.delete(postId);
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
	}

	/**
	 * 查询岗位信息
	 * 
	 * @param postId
	 * @return
	 * @throws OAASException
	 */
	public Position findByKey(int postId) throws OAASException {

		try {
			remote = home.create();
			return remote.findByKey(postId);
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
	}

	/**
	 * 查询岗位
	 * 
	 * @return
	 * @throws OAASException
	 */
	public Position[] findPosts() throws OAASException {

		try {
			remote = home.create();
			return remote.findPosts();
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
	}

	/**
	 * 查询岗位
	 * 
	 * @return
	 * @throws OAASException
	 */
	public Position[] findByOrgTmp(int orgTmpId) throws OAASException {

		try {
			remote = home.create();
			return remote.findByOrgTmp(orgTmpId);
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
	}

	/**
	 * 分配或回收权限
	 * 
	 * @param postId
	 * @param privCodes
	 * @param grant
	 *            true为授权,false为回收权限
	 * @throws OAASException
	 */
	public void assignPrivs(int postId, String[] privCodes, boolean grant)
			throws OAASException {

		try {
			remote = home.create();
			// The grant flag is passed through untouched; this facade does not split granting and
			// revoking into separate calls.
			remote.assignPrivs(postId, privCodes, grant);
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
	}

	/**
	 * 分配或回收角色
	 * 
	 * @param postId
	 * @param roleIds
	 * @param grant
	 *            true为授权,false为回收角色
	 * @throws OAASException
	 */
	public void assignRoles(int postId, int[] roleIds, boolean grant)
			throws OAASException {

		try {
			remote = home.create();
			remote.assignRoles(postId, roleIds, grant);
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
	}

	/**
	 * 检查岗位是否可以删除
	 * 
	 * @param postId
	 * @return true为可以删除，false为不能删除
	 * @throws OAASException
	 */
	public boolean canDelete(int postId) throws OAASException {

		// Starts false, but every path either assigns the remote result or throws, so this default
		// is never returned by itself.
		boolean canDelFlag = false;
		try {
			remote = home.create();
			canDelFlag = remote.canDelete(postId);
		}
		catch (OAASException oaasEx) {
			log.error(oaasEx);
			throw oaasEx;
		}
		catch (RemoteException remoteEx) {
			log.error(remoteEx);
			throw new OAASException(new OAASError("oaas-0013"), remoteEx);
		}
		catch (CreateException creEx) {
			log.error(creEx);
			throw new OAASException(new OAASError("oaas-0013"), creEx);
		}
		finally {
			remote = null;
		}
		// Returned after the finally block has cleared remote; the value is whatever the remote
		// canDelete reported.
		return canDelFlag;
	}

}
