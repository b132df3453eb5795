/*
 * Client-side entry point for privilege operations that passes each call on to a remote session
 * bean. The constructor looks up the bean's home interface under a fixed JNDI name and keeps it in
 * a field. Every public method then creates a fresh bean from that home, makes one remote call
 * with its arguments, and drops the bean reference in a finally block. In the methods, an
 * OAASException from the bean passes through unchanged, while RemoteException and CreateException
 * are logged and wrapped under error code "oaas-0013" with the original as cause. The home and
 * remote fields are protected, so the subclass PrivilegeManagerWeb can run the same sequence for
 * its own calls.
 */
package com.zalvelor.uos.oaas.service.privmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerHome;
import com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote;
import com.zalvelor.uos.oaas.vo.Privilege;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * 功能权限操作调用入口类
 * 
 */
public class PrivilegeManager
{

    /**
     * Name under which the constructor finds the bean's home; each new instance repeats the
     * lookup.
     */
    private static String JNDI_NAME = "ejb/oaas/PrivilegeManager";

    /**
     * Shared by all instances of this class; the subclass declares its own logger.
     */
    private static Logger log = Logger.getLogger(PrivilegeManager.class);

    /**
     * Set only by the constructor. A NamingException or any other non-UOSException during lookup
     * is logged at debug level and rethrown as OAASException "oaas-0013".
     */
    protected PrivilegeManagerHome home = null;

    /**
     * Holds a bean only while one method call is in progress: each method sets it from
     * home.create() and its finally block resets it to null, so between calls it is null.
     */
    protected PrivilegeManagerRemote remote = null;

    /**
     * 构造函数
     * 
     * @throws UOSException
     */
    public PrivilegeManager() throws UOSException
    {
        // A UOSException leaves the constructor as it is. Other lookup failures become
        // "oaas-0013", as described for the home field.
        try
        {
            // Uses the context from WebJNDINames.singleton() and narrows the result to
            // PrivilegeManagerHome; this home is kept for every later call on the instance.
            home = (PrivilegeManagerHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, PrivilegeManagerHome.class);
        }
        catch (UOSException ex)
        {
            // Lookup failures are logged only at debug level, unlike the error level used by the
            // call methods.
            log.debug("Error:" + ex.getMessage());
            throw ex;
        }
        catch (NamingException ex)
        {
            log.debug("Error:" + ex.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), ex);
        }
        catch (Exception ex)
        {
            log.debug("Error:" + ex.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), ex);
        }
    }

    /**
     * Session Bean调用
     * 
     * @param privilege
     *            功能权限VO
     * @return
     *         功能权限VO
     * @exception OAASException
     */
    public Privilege create(Privilege privilege) throws OAASException
    {
        // Stays null only if the bean itself returns null; on any caught failure the method throws
        // instead of returning.
        Privilege privRet = null;
        try
        {
            // A fresh bean is created for each call; failure to create it arrives as
            // CreateException and is mapped to "oaas-0013".
            remote = home.create();
            privRet = remote.create(privilege);
        }
        catch (OAASException ex)
        {
            // The bean's own OAASException is rethrown as it is, so its error code reaches the
            // caller unchanged; only transport and creation failures become "oaas-0013".
            log.error(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // A transport failure of the remote call; the original exception is kept as the cause
            // of the wrapper.
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        catch (CreateException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        finally
        {
            // Runs after success and after each rethrow, so the field never keeps a bean past this
            // call.
            remote = null;
        }
        return privRet;
    }

    /**
     * Session Bean调用
     * 
     * @param privilege
     *            功能权限VO
     * @exception OAASException
     */
    public void update(Privilege privilege) throws OAASException
    {
        try
        {
            // Same sequence as create; with no return value, success is shown only by the absence
            // of an exception.
            remote = home.create();
            remote.update(privilege);
        }
        catch (OAASException ex)
        {
            log.error(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        catch (CreateException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        finally
        {
            remote = null;
        }
    }

    /**
     * Session Bean调用
     * 
     * @param code
     *            功能权限编码
     * @exception OAASException
     */
    public void delete(String code) throws OAASException
    {
        try
        {
            // The code is passed on without any null or blank check on this side.
            remote = home.create();
            remote.delete(code);
        }
        catch (OAASException ex)
        {
            log.error(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        catch (CreateException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        finally
        {
            remote = null;
        }
    }

    /**
     * Session Bean调用
     * 
     * @param privCode
     *            功能权限编码
     * @return
     *         功能权限VO
     * @exception OAASException
     */
    public Privilege findByKey(String privCode) throws OAASException
    {
        Privilege priv = null;
        try
        {
            remote = home.create();
            // Whatever the bean returns, including null, is handed back unchanged.
            priv = remote.findByKey(privCode);
        }
        catch (OAASException ex)
        {
            log.error(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        catch (CreateException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        finally
        {
            remote = null;
        }
        return priv;
    }

    /**
     * Session Bean调用
     * 
     * @param privClassId
     *            功能权限分类编码
     * @return
     *         功能权限数组
     * @exception OAASException
     */
    public Privilege[] findByClass(int privClassId) throws OAASException
    {
        Privilege[] result = null;
        try
        {
            remote = home.create();
            // The array is returned as the bean produced it, with no copying or filtering here.
            result = remote.findByClass(privClassId);
        }
        catch (OAASException ex)
        {
            log.error(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        catch (CreateException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        finally
        {
            remote = null;
        }
        return result;
    }

    /**
     * Session Bean调用
     * 
     * @return 功能权限数组
     * @exception OAASException
     */
    public Privilege[] findPrivs() throws OAASException
    {
        Privilege[] result = null;
        try
        {
            remote = home.create();
            result = remote.findPrivs();
        }
        catch (OAASException ex)
        {
            log.error(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        catch (CreateException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        finally
        {
            remote = null;
        }
        return result;
    }

    /**
     * Session Bean调用
     * 
     * @param code
     *            功能权限编码
     * @return 是否已创建
     * @exception OAASException
     */
    public boolean isExistPriv(String code) throws OAASException
    {
        // The false default is never returned on failure, because every caught exception is
        // rethrown; a returned value always comes from the bean.
        boolean result = false;
        try
        {
            remote = home.create();
            result = remote.isExistPriv(code);
        }
        catch (OAASException ex)
        {
            log.error(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        catch (CreateException ex)
        {
            log.error(ex);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ex);
        }
        finally
        {
            remote = null;
        }
        return result;
    }
}
