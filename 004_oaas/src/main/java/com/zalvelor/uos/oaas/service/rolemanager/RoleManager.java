/*
 * A client-side facade over the role EJB. The constructor looks up the home interface once by JNDI
 * name. Each operation then creates a fresh remote bean from that home, forwards the call, and
 * clears the reference in a finally block. An OAASException raised by the bean passes through
 * unchanged, while remote and create failures are logged and wrapped as an OAASException with
 * error oaas-0013. Subclasses reuse the protected home and remote fields for their own calls.
 */
package com.zalvelor.uos.oaas.service.rolemanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerHome;
import com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote;
import com.zalvelor.uos.oaas.vo.Role;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * 角色管理
 */
public class RoleManager {
	/**
	 * The constructor looks up this name in the naming context from WebJNDINames, so it must match
	 * the name the role bean is bound under.
	 */
	private static String JNDI_NAME = "ejb/oaas/RoleManager";
	private static Logger log = Logger.getLogger(RoleManager.class);
	/**
	 * Set only by the constructor, which throws if the lookup fails. Every method calls
	 * home.create() on it for each request.
	 */
	protected RoleManagerHome home = null;
	/**
	 * Holds a bean only for the length of one call: each method assigns it from home.create(), and
	 * its finally block resets it to null whether the call succeeded or threw.
	 */
	protected RoleManagerRemote remote = null;

	/**
	 * 构造方法
	 * 
	 * @throws UOSException
	 */
	public RoleManager() throws UOSException
	{
		try
		{
			// 初始化ejb的居家对象
			home = (RoleManagerHome)EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(),JNDI_NAME, RoleManagerHome.class);

		}catch (UOSException ex)
		{
			// A UOSException from the lookup helper is logged and rethrown with its own error
			// code; naming and all other failures below are wrapped under oaas-0013.
			log.debug("Error:" + ex.getMessage());
			throw ex;
		}catch (NamingException ex)
		{
			log.debug("Error:" + ex.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), ex);
		}catch (Exception ex)
		{
			log.debug("Error:" + ex.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), ex);
		}
	}
	/**
	 * 创建
	 * 
	 * @param role 角色数据
	 * @return 角色数据
	 */
	public Role create(Role role) throws OAASException
	{
		Role result = null;
		try
		{
			// A new remote bean is created per call rather than cached, so a failure in
			// home.create() arrives as a CreateException and is wrapped the same way as a remote
			// failure.
			remote = home.create();
			result = remote.create(role);
		}catch (OAASException ex)
		{
			// OAASException is caught before the RemoteException and CreateException handlers so
			// that errors raised by the bean reach the caller with their own code instead of
			// oaas-0013.
			log.error(ex);
			throw ex;
		}catch (RemoteException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}catch (CreateException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}finally
		{
			remote = null;
		}
		return result;
	}

	/**
	 * 更新
	 * 
	 * @param role 角色数据
	 * 
	 */
	public void update(Role role) throws OAASException
	{

		try
		{
			remote = home.create();
			remote.update(role);

		}catch (OAASException ex)
		{
			log.error(ex);
			throw ex;
		}catch (RemoteException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}catch (CreateException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}finally
		{
			remote = null;
		}
	}

	/**
	 * 删除
	 * 
	 * @param pRole_id 角色ID
	 */
	public void delete(int pRole_id) throws OAASException
	{
		try
		{
			remote = home.create();
			remote.delete(pRole_id);

		}catch (OAASException ex)
		{
			log.error(ex);
			throw ex;
		}catch (RemoteException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}catch (CreateException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}finally
		{
			remote = null;
		}
	}

	/**
	 * 根据主键查询
	 * 
	 * @param pRole_id 角色ID
	 * @return 角色数据
	 */
	public Role findByKey(int pRole_id) throws OAASException
	{
		Role result = null;
		try
		{
			remote = home.create();
			result = remote.findByKey(pRole_id);
		}catch (OAASException ex)
		{
			log.error(ex);
			throw ex;
		}catch (RemoteException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}catch (CreateException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}finally
		{
			remote = null;
		}
		return result;
	}

	/**
	 * 查询
	 * 
	 * @return 角色数据
	 */
	public Role[] findRoles() throws OAASException
	{
		Role result[] = null;
		try
		{
			remote = home.create();
			result = remote.findRoles();
		}catch (OAASException ex)
		{
			log.error(ex);
			throw ex;
		}catch (RemoteException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}catch (CreateException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}finally
		{
			remote = null;
		}
		return result;
	}
	
	/**
	 * Returns the roles of one area exactly as the bean's findByAreaId produces them, using the
	 * same create, forward, clear and wrap pattern as the other methods.
	 */
	public Role[] findByAreaId(Long area_id) throws OAASException {
		Role result[] = null;
		try
		{
			remote = home.create();
			result = remote.findByAreaId(area_id);
		}catch (OAASException ex)
		{
			log.error(ex);
			throw ex;
		}catch (RemoteException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}catch (CreateException ex)
		{
			log.error(ex);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ex);
		}finally
		{
			remote = null;
		}
		return result;

	}

}// end class
