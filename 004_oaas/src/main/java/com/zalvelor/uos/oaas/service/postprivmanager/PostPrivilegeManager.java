/*
 * Writes the links between a post and its privileges or roles by handing each call to a remote
 * PositionManager session bean. The constructor looks up the bean's home once and keeps it. Every
 * method then creates a fresh remote from that home, makes a single call on it, and clears the
 * remote again in its finally block. An OAASException from the bean is logged and passed on
 * unchanged. RemoteException and CreateException are logged and turned into an OAASException with
 * error code oaas-0013. The subclass in the same package reuses the protected home and remote
 * fields for its read queries.
 */
package com.zalvelor.uos.oaas.service.postprivmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerHome;
import com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * <p><strong>Title: </strong>PostPrivilegeManager</p>
 * <p><strong>Description: </strong>岗位权限关联的维护</p>
 */

public class PostPrivilegeManager {

	/** 日志对象. */
	private static Logger log = Logger.getLogger(PostPrivilegeManager.class);

	/** JNDI 名称. */
	private static String JNDI_NAME = "ejb/oaas/PositionManager";

	/** ejb Home 对象. */
	protected PositionManagerHome home = null;

	/** ejb 实例. */
	protected PositionManagerRemote remote = null;

	/**
	 * 构造函数
	 * 
	 * @throws UOSException 
	 */
	public PostPrivilegeManager()  throws UOSException{
		// The home is resolved only here; the methods below call home.create() without a null
		// check, so they depend on this lookup having succeeded.
		try {
			// Uses the shared initial context, the fixed name ejb/oaas/PositionManager and the
			// expected home class, and casts the result to PositionManagerHome.
			home = (PositionManagerHome) EJBHelper.getEJBHome(WebJNDINames
					.singleton().getInitialContext(), JNDI_NAME,
					PositionManagerHome.class);
		} catch (UOSException e) {
			log.debug("Error:" + e.getMessage());
			// A UOSException from the lookup is already in the project's error type, so it is
			// rethrown as is instead of wrapped.
			throw e;
		}catch (NamingException e) {
			log.debug("Error:" + e.getMessage());
			// Naming failures, and any other exception in the next catch, are wrapped with code
			// oaas-0013, keeping the original as the cause.
			throw new OAASException(new OAASError("oaas-0013"), e);
		} catch (Exception e) {
			log.debug("Error:" + e.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), e);
		}
	}

	/**
	 * 更新岗位绑定的行为
	 * @param postId -- 岗位标识
	 * @param privIds -- 行为标识集合
	 * @param isRefresh -- 是否刷新缓存
	 * @throws OAASException 
	 */
	public void updatePrivs(int postId,String[] privIds,boolean isRefresh) throws OAASException{
		try{
			// A new remote is created for each call rather than kept between calls; finally resets
			// the field whether the call succeeds or throws.
			remote = home.create();
			// isRefresh is passed to the bean unchanged; this class does not act on it itself.
			remote.updatePrivs(postId,privIds,isRefresh);
		}catch (OAASException e){
			log.error(e);
			// An OAASException from the bean already carries its own error code, so it is logged
			// and rethrown without wrapping.
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			// A transport failure during the call becomes an OAASException with code oaas-0013,
			// with the RemoteException kept as the cause.
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			// A failure to create the bean instance uses the same oaas-0013 code as a remote
			// failure; only the wrapped cause differs.
			throw new OAASException(error,e);
		} finally {
			// Clearing the field drops the reference to this call's remote so it does not outlive
			// the call.
			remote = null;
		}
	}

	/**
	 *修改岗位角色绑定关系
	 * @param postId
	 * @param roleIds
	 * @param isRefresh 
	 * @throws OAASException 
	 */
	public void updateRoles(int postId,String[] roleIds,boolean isRefresh) throws OAASException{
		try{
			remote = home.create();
			// Same create, call and clear sequence as updatePrivs, applied to the post's role
			// bindings.
			remote.updateRoles(postId,roleIds,isRefresh);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * 删除岗位绑定的行为
	 * @param postId
	 * @param privIds
	 * @param isRefresh
	 * @exception OAASException
	 */
	public void removePrivsToJob(int postId,String[] privIds,boolean isRefresh) throws OAASException{
		try{
			remote = home.create();
			// Calls the three-argument removePrivs, which carries isRefresh; removePrivs below
			// uses the two-argument form without it.
			remote.removePrivs(postId,privIds,isRefresh);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}

	/**
	 * 删除岗位绑定的行为
	 * @param postId
	 * @param privIds
	 * @throws OAASException
	 */
	public void removePrivs(int postId,String[] privIds) throws OAASException{
		try{
			remote = home.create();
			// Two-argument form of the bean's removePrivs, so no refresh flag is sent.
			remote.removePrivs(postId,privIds);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}

	/**
	 * 删除岗位绑定的角色
	 * @param postId
	 * @param roleIds
	 * @param isRefresh
	 * @throws OAASException
	 */
	public void removeRolesToJob(int postId,String[] roleIds,boolean isRefresh) throws OAASException{
		try{
			remote = home.create();
			// Role counterpart of removePrivsToJob, forwarding isRefresh to the bean.
			remote.removeRoles(postId,roleIds,isRefresh);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * 删除岗位绑定的角色
	 * @param postId
	 * @param roleIds
	 * @throws OAASException
	 */
    public void removeRoles(int postId, String[] roleIds) throws OAASException{
		try{
			remote = home.create();
			// Two-argument form of the bean's removeRoles, so no refresh flag is sent, matching
			// removePrivs above.
			remote.removeRoles(postId,roleIds);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
	}
}
