/*
 * Extends PrivilegeManager with two lookups that return XML text instead of value objects. It
 * inherits the home lookup done by the parent constructor and reuses the inherited home and remote
 * fields. Each call follows the parent's create-call-clear sequence and the same error mapping.
 */
package com.zalvelor.uos.oaas.service.privmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * 功能权限操作调用入口类（EJB方式调用）
 * 
 */
public class PrivilegeManagerWeb extends PrivilegeManager
{

    /**
     * Separate from the parent's logger, so failures in the XML methods are logged under this
     * class's category.
     */
    private static Logger log = Logger.getLogger(PrivilegeManagerWeb.class);

    /**
     * 构造函数
     * 
     * @throws UOSException
     */
    public PrivilegeManagerWeb() throws UOSException
    {
        // All setup happens in the parent constructor; when its lookup fails, no instance is
        // built.
        super();
    }

    /**
     * Session Bean调用
     * 
     * @param privClassId
     *            功能权限分类编码
     * @return
     *         实体XML
     * @exception OAASException
     */
    public String findByClassXml(int privClassId) throws OAASException
    {
        String result = null;
        try
        {
            remote = home.create();
            // The string is returned exactly as the bean produced it; this class does not parse or
            // check it.
            result = remote.findByClassXml(privClassId);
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
            // Clearing the field here keeps the parent's rule that remote holds a bean only during
            // a call.
            remote = null;
        }
        return result;
    }

    /**
     * Session Bean调用
     * 
     * @return xml 功能权限XML
     * @throws OAASException
     */
    public String findPrivsXml() throws OAASException
    {
        String result = null;
        try
        {
            remote = home.create();
            // Takes no arguments, so which privileges appear in the XML is decided entirely on the
            // bean side.
            result = remote.findPrivsXml();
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
