/*
 * Grants and revokes privileges on a role by forwarding the call to a remote role manager EJB. The
 * constructor looks up the EJB home once through JNDI, and that home is kept for the instance's
 * lifetime. Each public method then creates a new remote bean from the home, makes one call, and
 * clears the bean reference in finally. Failures come out as OAASException: the bean's own
 * OAASException passes through unchanged, while remote and create failures are wrapped with code
 * "oaas-0013". Subclasses reuse the protected home and remote fields to add further calls that
 * follow the same pattern.
 */
package com.zalvelor.uos.oaas.service.roleprivmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerHome;
import com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class RolePrivilegeManager
{
    /**
     * This is the JNDI name handed, with the shared initial context, to EJBHelper.getEJBHome to
     * locate RoleManagerHome.
     */
    private static String JNDI_NAME = "ejb/oaas/RoleManager";
    private static Logger log = Logger.getLogger(RolePrivilegeManager.class);
    /**
     * Set by the constructor. Every method uses it to create a fresh bean, so a usable home is a
     * precondition for any call.
     */
    protected RoleManagerHome home = null;
    /**
     * Holds a bean only for the span of one call; each method assigns it from home.create() and
     * resets it to null in finally.
     */
    protected RoleManagerRemote remote = null;

    /**
     * A UOSException from the lookup leaves the constructor unchanged. Naming and other failures
     * are logged at debug level and leave it as OAASException "oaas-0013".
     */
    public RolePrivilegeManager() throws UOSException
    {
        try
        {
            home = (RoleManagerHome)EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, RoleManagerHome.class);
        }
        catch (UOSException _exp)
        {
            log.debug("Error:" + _exp.getMessage());
            throw _exp;
        }
        catch (NamingException _exp)
        {
            log.debug("Error:" + _exp.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), _exp);
        }
        catch (Exception _exp)
        {
            log.debug("Error:" + _exp.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), _exp);
        }
    }

    /**
     *
     * 向角色授权
     *
     * @throws OAASException
     */
    public void updatePrivs(int aRoleId, String[] aPrivCodes)
    throws OAASException
    {
        try
        {
            // A new bean is created on every call. If home.create() throws CreateException, it is
            // wrapped with the same "oaas-0013" code as a RemoteException from the call itself.
            remote = home.create();
            remote.updatePrivs(aRoleId, aPrivCodes);
        }
        catch (OAASException e)
        {
            // An OAASException raised by the bean is logged and rethrown as is, so the caller sees
            // the bean's own error code rather than "oaas-0013".
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");//模块内部调用失败.
            throw new OAASException(error, e);
        }
        catch (CreateException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");//模块内部调用失败.
            throw new OAASException(error, e);
        }
        finally
        {
            // Runs on success and on every failure path, so the field never keeps a bean between
            // calls.
            remote = null;
        }
    }

    /**
     *
     * 为角色删除权限
     *
     * @throws OAASException
     */
    public void removePrivs(int aRoleId, String[] aPrivCodes)
    throws OAASException
    {
        try
        {
            // Follows the same create, call, wrap and clear steps as updatePrivs, but forwards the
            // role and codes to the bean's removePrivs.
            remote = home.create();
            remote.removePrivs(aRoleId, aPrivCodes);
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");//模块内部调用失败.
            throw new OAASException(error, e);
        }
        catch (CreateException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");//模块内部调用失败.
            throw new OAASException(error, e);
        }
        finally
        {
            remote = null;
        }
    }
}
