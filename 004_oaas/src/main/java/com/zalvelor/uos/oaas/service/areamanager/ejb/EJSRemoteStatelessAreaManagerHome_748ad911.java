/*
 * Exposes the area manager home interface to remote clients by forwarding each home call to the
 * bean object that the container returns from preInvoke. Every method follows the same bracket. It
 * borrows an EJSDeployedSupport from the container, calls preInvoke with a fixed method index and
 * delegates to the bean. It then records any exception on the support object, calls postInvoke and
 * hands the support object back. The indexes run from 0 for create to 4 for remove by handle.
 * Exceptions declared by the interface are recorded as checked and rethrown unchanged, and any
 * other throwable is recorded as unchecked and wrapped in RemoteException.
 */
package com.zalvelor.uos.oaas.service.areamanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper that routes each home call through the container's
 * pre/post invoke handling, identified by a per-method index.
 */
public class EJSRemoteStatelessAreaManagerHome_748ad911 extends EJSWrapper implements AreaManagerHome
{

    /**
     * Does no setup of its own; every method relies on the container field inherited through
     * EJSWrapper.
     */
    public EJSRemoteStatelessAreaManagerHome_748ad911()
        throws RemoteException
    {
    }

    public AreaManagerRemote create()
        throws CreateException, RemoteException
    {
        // Index 0 identifies create to both preInvoke and postInvoke, so the two calls must
        // receive the same value.
        byte methodId = 0;
        // The support object is obtained before the try so the finally block can hand it back on
        // every path, including when preInvoke itself throws.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        EJSStatelessAreaManagerHomeBean_748ad911 homeBean = null;
        try
        {
            // If preInvoke returns an object of another type, the cast throws ClassCastException,
            // which the Throwable branch wraps in RemoteException.
            homeBean = (EJSStatelessAreaManagerHomeBean_748ad911)container.preInvoke(this, methodId, deployedSupport);
            return homeBean.create();
        }
        catch(CreateException createException)
        {
            // CreateException is part of the interface contract, so it is marked checked and
            // reaches the caller unwrapped.
            deployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(Throwable throwable)
        {
            // Runtime exceptions and errors are recorded as unchecked before wrapping, so
            // postInvoke sees the original cause rather than the RemoteException wrapper.
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // The nested try ensures putEJSDeployedSupport still runs if postInvoke throws, so the
            // borrowed support object is always returned to the container.
            try {
                container.postInvoke(this, methodId, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return null;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // Index 1; this method declares no checked exception beyond RemoteException, so it has no
        // branch that marks an exception as checked.
        byte methodId = 1;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        EJSStatelessAreaManagerHomeBean_748ad911 homeBean = null;
        try
        {
            homeBean = (EJSStatelessAreaManagerHomeBean_748ad911)container.preInvoke(this, methodId, deployedSupport);
            return homeBean.getEJBMetaData();
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try {
                container.postInvoke(this, methodId, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return null;
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        // Index 2; the same bracket as getEJBMetaData, returning whatever handle the bean
        // supplies.
        byte methodId = 2;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        EJSStatelessAreaManagerHomeBean_748ad911 homeBean = null;
        try
        {
            homeBean = (EJSStatelessAreaManagerHomeBean_748ad911)container.preInvoke(this, methodId, deployedSupport);
            return homeBean.getHomeHandle();
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try {
                container.postInvoke(this, methodId, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return null;
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        // Index 3 belongs to the primary-key overload of remove.
        byte methodId = 3;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        EJSStatelessAreaManagerHomeBean_748ad911 homeBean = null;
        try
        {
            homeBean = (EJSStatelessAreaManagerHomeBean_748ad911)container.preInvoke(this, methodId, deployedSupport);
            homeBean.remove(primaryKey);
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(RemoveException removeException)
        {
            // RemoveException is handled like CreateException in create: it is marked checked and
            // rethrown as is.
            deployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try {
                container.postInvoke(this, methodId, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        // Index 4 lets the container tell this overload apart from remove by primary key, since
        // both share the same name.
        byte methodId = 4;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        EJSStatelessAreaManagerHomeBean_748ad911 homeBean = null;
        try
        {
            homeBean = (EJSStatelessAreaManagerHomeBean_748ad911)container.preInvoke(this, methodId, deployedSupport);
            homeBean.remove(handle);
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(RemoveException removeException)
        {
            deployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try {
                container.postInvoke(this, methodId, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
