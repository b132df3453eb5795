/*
 * Exposes the org template manager's home operations to remote callers by routing each call
 * through the inherited container instead of calling the bean directly. Every method follows the
 * same order. It borrows an EJSDeployedSupport, then calls preInvoke with the method's fixed index
 * to get the home bean (EJSStatelessOrgTemplateManagerHomeBean_cafb3a44). It invokes the matching
 * bean method, calls postInvoke with the same index, and hands the support object back. Declared
 * checked exceptions are recorded on the support object and rethrown unchanged; any other
 * Throwable is recorded as unchecked and rethrown inside a RemoteException.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessOrgTemplateManagerHome_cafb3a44 extends EJSWrapper implements OrgTemplateManagerHome {

    /**
     * Nothing is set up here; the container field every method uses is inherited from EJSWrapper
     * and is not assigned in this class.
     */
    public EJSRemoteStatelessOrgTemplateManagerHome_cafb3a44()
        throws RemoteException
    {
    }

    /**
     * Index 0 returns the OrgTemplateManagerRemote built by the home bean's create, which wraps a
     * BeanId that has no primary key.
     */
    public OrgTemplateManagerRemote create()
        throws CreateException, RemoteException
    {
        OrgTemplateManagerRemote result = null;

        // One support object carries this call's state through preInvoke, the exception setters
        // and postInvoke, and it is released only in the finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            // preInvoke has to run before the bean is touched, and the index given here must equal
            // the one passed to postInvoke for the same method.
            EJSStatelessOrgTemplateManagerHomeBean_cafb3a44 beanRef = (EJSStatelessOrgTemplateManagerHomeBean_cafb3a44)
                container.preInvoke(this, 0, s);
            result = beanRef.create();
        }
        catch (CreateException ex) {
            // CreateException is declared on create, so it is marked as checked and reaches the
            // caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex) {
            // An undeclared failure, for example a NullPointerException from the bean, reaches the
            // caller as a RemoteException with that message and the original exception as its
            // cause.
            s.setUncheckedException(ex);

            String msg =
                "bean method raised unchecked exception";

            throw new RemoteException(msg, ex);
        }
        finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // The nested finally returns the support object to the container even if
                // postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 1 fetches the metadata through the same pre/post sequence; no checked exception is
     * declared, so only the unchecked paths apply.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJBMetaData result = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            EJSStatelessOrgTemplateManagerHomeBean_cafb3a44 beanRef = (EJSStatelessOrgTemplateManagerHomeBean_cafb3a44)
                container.preInvoke(this, 1, s);
            result = beanRef.getEJBMetaData();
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

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        HomeHandle result = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            EJSStatelessOrgTemplateManagerHomeBean_cafb3a44 beanRef = (EJSStatelessOrgTemplateManagerHomeBean_cafb3a44)
                container.preInvoke(this, 2, s);
            result = beanRef.getHomeHandle();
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
     * Index 3 removes by primary key; RemoveException is the declared checked case and is rethrown
     * unchanged.
     */
    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            EJSStatelessOrgTemplateManagerHomeBean_cafb3a44 beanRef = (EJSStatelessOrgTemplateManagerHomeBean_cafb3a44)
                container.preInvoke(this, 3, s);
            beanRef.remove(primaryKey);
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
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
    }

    /**
     * Index 4 removes by handle and routes exceptions like remove(Object); the two differ only in
     * the index given to preInvoke and postInvoke.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            EJSStatelessOrgTemplateManagerHomeBean_cafb3a44 beanRef = (EJSStatelessOrgTemplateManagerHomeBean_cafb3a44)
                container.preInvoke(this, 4, s);
            beanRef.remove(handle);
        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);

        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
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
    }
}
