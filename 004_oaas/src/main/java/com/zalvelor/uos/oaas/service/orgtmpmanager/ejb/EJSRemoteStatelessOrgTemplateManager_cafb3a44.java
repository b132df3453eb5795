/*
 * Exposes the org template manager's business operations to remote callers: the boolean checks,
 * create, the finders, the String-returning queries, update and delete. Each one is routed through
 * the container to an OrgTemplateManagerBean instance. Every method borrows an EJSDeployedSupport
 * and calls preInvoke with its own fixed index (0 to 11) to get the bean. It then delegates with
 * the same arguments, calls postInvoke with that index, and returns the support object in a nested
 * finally. OAASException is recorded as checked and rethrown unchanged; any other Throwable is
 * recorded as unchecked and reaches the caller wrapped in a RemoteException that keeps the
 * original as its cause.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgTemplate;

import java.rmi.RemoteException;

public class EJSRemoteStatelessOrgTemplateManager_cafb3a44 extends EJSWrapper implements OrgTemplateManagerRemote {

    /**
     * Nothing is initialised here; every method depends on the container field inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatelessOrgTemplateManager_cafb3a44()
        throws RemoteException
    {
    }

    /**
     * Index 0 returns the bean's boolean for templateId. result starts as false so that it is
     * definitely assigned for the return after the try statement.
     */
    public boolean canCreateOrg(int templateId)
        throws OAASException, RemoteException
    {
        boolean result = false;

        // A single support object spans the whole call, from preInvoke through postInvoke, and
        // goes back to the container at the end.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            // The cast sits inside the try, so a ClassCastException from a wrong bean type goes to
            // the Throwable branch and reaches the caller as a RemoteException.
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 0, s);
            result = beanRef.canCreateOrg(templateId);
        }
        catch (OAASException ex) {
            // OAASException is declared on the remote interface, so it is passed through untouched
            // and callers can catch it by type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            // For example, an IllegalStateException thrown inside canCreateOrg reaches the caller
            // as a RemoteException with the message "bean method raised unchecked exception" and
            // the IllegalStateException as its cause.
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                // postInvoke sits in finally, so it runs after success and after every exception
                // branch, closing what preInvoke opened for index 0.
                container.postInvoke(this, 0, s);
            } finally {
                // The inner finally returns the support object even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 1 returns the bean's boolean for templateId, with the same exception routing as
     * canCreateOrg.
     */
    public boolean canDelete(int templateId)
        throws OAASException, RemoteException
    {
        boolean result = false;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 1, s);
            result = beanRef.canDelete(templateId);
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 2 is another boolean query on templateId. Both preInvoke and postInvoke must use 2
     * here.
     */
    public boolean hasPosts(int templateId)
        throws OAASException, RemoteException
    {
        boolean result = false;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 2, s);
            result = beanRef.hasPosts(templateId);
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 3 passes the caller's OrgTemplate to the bean and returns the OrgTemplate the bean
     * gives back; result stays null until that call completes.
     */
    public OrgTemplate create(OrgTemplate template)
        throws OAASException, RemoteException
    {
        OrgTemplate result = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 3, s);
            result = beanRef.create(template);
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 4 returns the bean's OrgTemplate for templateId exactly as the bean produced it.
     */
    public OrgTemplate findByKey(int templateId)
        throws OAASException, RemoteException
    {
        OrgTemplate result = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 4, s);
            result = beanRef.findByKey(templateId);
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 5 returns the bean's array for parentId; the reference is passed on as received.
     */
    public OrgTemplate[] findByParent(int parentId)
        throws OAASException, RemoteException
    {
        OrgTemplate result[] = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 5, s);
            result = beanRef.findByParent(parentId);
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 6 takes no argument and returns the bean's array of templates.
     */
    public OrgTemplate[] findOrgTmps()
        throws OAASException, RemoteException
    {
        OrgTemplate result[] = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 6, s);
            result = beanRef.findOrgTmps();
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 7 takes no argument and returns an array, routed like findOrgTmps apart from its
     * index.
     */
    public OrgTemplate[] findTopOrgTmps()
        throws OAASException, RemoteException
    {
        OrgTemplate result[] = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 7, s);
            result = beanRef.findTopOrgTmps();
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 8 returns the String produced by the bean's findOrgTmpsPostsXml.
     */
    public String findOrgTmpsPostsXml()
        throws OAASException, RemoteException
    {
        String result = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 8, s);
            result = beanRef.findOrgTmpsPostsXml();
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 9 returns the String produced by the bean's findOrgTmpsXml; its exception handling is
     * the same as index 8.
     */
    public String findOrgTmpsXml()
        throws OAASException, RemoteException
    {
        String result = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 9, s);
            result = beanRef.findOrgTmpsXml();
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 10 is a void delegate. With no result to hold, only the pre/post calls and the
     * exception routing remain.
     */
    public void delete(int templateId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 10, s);
            beanRef.delete(templateId);
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 11 is the last entry in this wrapper's method table. It passes the OrgTemplate to the
     * bean's update and returns nothing.
     */
    public void update(OrgTemplate template)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            OrgTemplateManagerBean beanRef = (OrgTemplateManagerBean)
                container.preInvoke(this, 11, s);
            beanRef.update(template);
        }
        catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
