/*
 * Adds read-only queries that return a role's privileges as XML strings built by the remote role
 * manager bean, reusing the home looked up by the parent constructor. Each method creates a fresh
 * bean, makes one call, and clears the shared remote field in finally. Unlike the parent's update
 * methods, only an OAASException from the bean is rethrown. A RemoteException or CreateException
 * is logged and swallowed, and the method then returns null. Callers must therefore treat a null
 * result as a failed lookup, not as an empty privilege list.
 */
package com.zalvelor.uos.oaas.service.roleprivmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class RolePrivilegeManagerWeb extends RolePrivilegeManager
{
    private static Logger _logger = Logger.getLogger(RolePrivilegeManagerWeb.class);

    public RolePrivilegeManagerWeb() throws UOSException
    {
        super();
    }

    /**查询某个角色拥有的权限列表
     *
     *@param 角色ID
     *
     *@return 角色拥有的权限信息
     * @throws OAASException
     */
    public String findPrivsByRoleXml(int aRoleId)
    throws OAASException
    {
        String retval=null;
        try
        {
            // A fresh bean is created per call from the home set in the parent constructor.
            remote = home.create();
            retval=remote.findPrivsByRoleXml(aRoleId);
            // Returns the bean's XML; the finally block still runs before the return completes, so
            // remote is cleared.
            return retval;
        }
        catch (OAASException e)
        {
            _logger.error(e);
            throw e;
        }
        catch (RemoteException e)
		{
        	// The exception is printed to standard error and logged, then dropped. Control falls
        	// through to the final return, where retval is still null.
        	e.printStackTrace();
            _logger.error(e);
        }
        catch (CreateException e)
		{
            // A failed create is only logged, so the method returns null; for example, an
            // unreachable bean container gives null, not an exception.
            _logger.error(e);
		}
        finally
        {
        	remote = null;
        }
        return retval;
    }

    /**查询某个角色未拥有的权限列表
     *
     *@param 角色ID
     *
     *@return 角色未拥有的权限信息
     * @throws OAASException
     */
    public String findPrivsRoleNotHoldXml(int aRoleId)
    throws  OAASException
    {
        String retval=null;
        try
        {
            remote = home.create();
            // Same handling as findPrivsByRoleXml: OAASException is rethrown, and any other
            // failure yields null.
            retval=remote.findPrivsRoleNotHoldXml(aRoleId);
            return retval;
        }
        catch (OAASException e)
        {
            _logger.error(e);
            throw e;
        }
        catch (RemoteException e)
		{
        	e.printStackTrace();
            _logger.error(e);
        }
        catch (CreateException e)
		{
            _logger.error(e);
		}
        finally
        {
        	remote = null;
        }
        return retval;
    }

    public String findPrivsRole3NotHoldXml(int aJobId, int aRoleId, boolean aIsDOE)
    throws OAASException
    {
        String retval=null;
        try
        {
            remote = home.create();
            // Calls the bean's three-argument overload, which takes job, role and flag in that
            // order.
            retval=remote.findPrivsRoleNotHoldXml(aJobId, aRoleId, aIsDOE);
            return retval;
        }
        catch (OAASException e)
        {
            _logger.error(e);
            throw e;
        }
        catch (RemoteException e)
		{
        	e.printStackTrace();
            _logger.error(e);
        }
        catch (CreateException e)
		{
            _logger.error(e);
		}
        finally
        {
        	remote = null;
        }
        return retval;
    }

    public String findPrivsRole4NotHoldXml(int aJobId, int aOtherJobId, int aRoleId, boolean aIsDOE)
    throws OAASException
    {
        String retval=null;
        try
        {
            remote = home.create();
            // Calls the bean's four-argument overload, passing both job IDs before the role and
            // the flag.
            retval=remote.findPrivsRoleNotHoldXml(aJobId, aOtherJobId, aRoleId, aIsDOE);
            return retval;
        }
        catch (OAASException e)
        {
            _logger.error(e);
            throw e;
        }
        catch (RemoteException e)
		{
        	e.printStackTrace();
            _logger.error(e);
        }
        catch (CreateException e)
		{
            _logger.error(e);
		}
        finally
        {
        	remote = null;
        }
        return retval;
    }
}
