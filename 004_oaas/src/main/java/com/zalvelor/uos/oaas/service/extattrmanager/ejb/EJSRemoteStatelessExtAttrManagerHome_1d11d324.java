/*
 * Remote home wrapper for the stateless ExtAttrManager bean, routing every home call through the
 * container. Each method borrows an EJSDeployedSupport, calls preInvoke with its own method index
 * to obtain the home bean, delegates to it, and then runs postInvoke and returns the support
 * object in nested finally blocks. Declared application exceptions are recorded as checked and
 * rethrown unchanged. Any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException. A caught RemoteException is only recorded on the support object, so what the
 * caller then sees depends on postInvoke.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessExtAttrManagerHome_1d11d324 extends EJSWrapper implements ExtAttrManagerHome
{

    public ExtAttrManagerRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The support object carries this call's exception state from preInvoke through postInvoke
        // and must be handed back in the finally block.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ExtAttrManagerRemote result = null;
        try
        {
            EJSStatelessExtAttrManagerHomeBean_1d11d324 beanRef;
            // Index 0 identifies create; the same index must be passed to postInvoke so the
            // container closes the call it opened.
            beanRef = (EJSStatelessExtAttrManagerHomeBean_1d11d324) container.preInvoke(this, 0, s);
            result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // Re-throw the application exception
            s.setCheckedException(ex);
            // CreateException is part of create's declared contract, so it reaches the client as
            // is, after being marked checked.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Not rethrown here, so if postInvoke returns normally the method falls through and
            // returns a null result.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wrap this unexpected exception
            s.setUncheckedException(ex);
            // Any exception outside the declared ones becomes a RemoteException with the original
            // as its cause, keeping the remote signature.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The inner try guarantees putEJSDeployedSupport runs even when postInvoke itself
            // throws, so the support object is never leaked.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        try
        {
            EJSStatelessExtAttrManagerHomeBean_1d11d324 beanRef;
            // Index 1 pairs this call with postInvoke(this, 1, s); getEJBMetaData declares no
            // application exception, so only two catch paths exist.
            beanRef = (EJSStatelessExtAttrManagerHomeBean_1d11d324) container.preInvoke(this, 1, s);
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wrap this unexpected exception
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        try
        {
            EJSStatelessExtAttrManagerHomeBean_1d11d324 beanRef;
            // Index 2 belongs to getHomeHandle and is repeated in its postInvoke.
            beanRef = (EJSStatelessExtAttrManagerHomeBean_1d11d324) container.preInvoke(this, 2, s);
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wrap this unexpected exception
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Removal by primary key, with index 3; RemoveException is declared and therefore rethrown
     * rather than wrapped.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            EJSStatelessExtAttrManagerHomeBean_1d11d324 beanRef;
            beanRef = (EJSStatelessExtAttrManagerHomeBean_1d11d324) container.preInvoke(this, 3, s);
            beanRef.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // Re-throw the application exception
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Wrap this unexpected exception
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Removal by handle uses index 4, distinct from the primary-key overload so the container can
     * tell the two apart.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            EJSStatelessExtAttrManagerHomeBean_1d11d324 beanRef;
            beanRef = (EJSStatelessExtAttrManagerHomeBean_1d11d324) container.preInvoke(this, 4, s);
            beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // Re-throw the application exception
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Wrap this unexpected exception
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes no arguments and does no setup; the inherited container field is relied on by every
     * method above.
     */
    public EJSRemoteStatelessExtAttrManagerHome_1d11d324() throws java.rmi.RemoteException {
    }

}
