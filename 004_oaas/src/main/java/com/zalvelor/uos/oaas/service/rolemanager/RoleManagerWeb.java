/*
 * Adds to the role facade a call that fetches all roles from the bean as an XML string. It reuses
 * the home looked up by the superclass constructor and the same per-call remote bean and error
 * wrapping.
 */
package com.zalvelor.uos.oaas.service.rolemanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * 角色管理WEB
 */
public class RoleManagerWeb extends RoleManager
{

	/**
	 * 日志记录
	 */
	private static Logger log = Logger.getLogger(RoleManagerWeb.class);

	/**
	 * 构造方法
	 * 
	 * @throws UOSException
	 */
	public RoleManagerWeb() throws UOSException
	{
	}
	/**
	 * 查询
	 * 
	 * @return 角色数据(XML格式)
	 */
	public String findRolesXml() throws OAASException
	{
		String result = null;
		try
		{
			// The implicit super() in the empty constructor has already set the inherited home, so
			// it is ready here.
			remote = home.create();
			result = remote.findRolesXml();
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
	
	
	
}
