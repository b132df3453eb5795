/*
 * Serves the remote home interface of the privilege manager by forwarding each call to a home bean
 * instance that the container hands back from preInvoke. Each method borrows a support object s
 * from the inherited container and passes it to both preInvoke and postInvoke along with the
 * method's own index, 0 to 4. It then returns s in an inner finally. CreateException and
 * RemoveException are recorded on s as checked and rethrown unchanged, while any other Throwable
 * is recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class EJSRemoteStatelessPrivilegeManagerHome_6c859fc5 extends EJSWrapper implements PrivilegeManagerHome {
    public EJSRemoteStatelessPrivilegeManagerHome_6c859fc5() throws RemoteException {
        super();
    }

    /**
     * Yields whatever the home bean's create returns, and a CreateException reaches the caller
     * unchanged rather than wrapped.
     */
    public PrivilegeManagerRemote create() throws CreateException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PrivilegeManagerRemote result = null;
        try {
            // The cast happens inside the try, so a ClassCastException here would fall into the
            // Throwable branch and surface as a RemoteException.
            EJSStatelessPrivilegeManagerHomeBean_6c859fc5 beanRef = (EJSStatelessPrivilegeManagerHomeBean_6c859fc5)container.preInvoke(this, 0/*"create"*/, s);
            result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex) {
            // Recording the exception before rethrowing lets postInvoke, which receives the same
            // s, see that the call ended with a checked exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // The Throwable is kept as the cause, so a runtime error from the bean still shows in
            // the stack trace of the RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Runs on every exit, the rethrows included, with the same index that preInvoke
                // got, so the two calls match.
                container.postInvoke(this, 0/*"create"*/, s);
            } finally {
                // The nested finally hands s back even when postInvoke throws, and s is not
                // touched after this.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 1 follows the create pattern without a checked-exception branch, since getEJBMetaData
     * declares only RemoteException.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJBMetaData result = null;
        try {
            EJSStatelessPrivilegeManagerHomeBean_6c859fc5 beanRef = (EJSStatelessPrivilegeManagerHomeBean_6c859fc5)container.preInvoke(this, 1/*"getEJBMetaData"*/, s);
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1/*"getEJBMetaData"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HomeHandle result = null;
        try {
            EJSStatelessPrivilegeManagerHomeBean_6c859fc5 beanRef = (EJSStatelessPrivilegeManagerHomeBean_6c859fc5)container.preInvoke(this, 2/*"getHomeHandle"*/, s);
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2/*"getHomeHandle"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * The two remove overloads use indexes 3 and 4, because the index is the only argument that
     * tells them apart in the preInvoke and postInvoke calls.
     */
    public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            EJSStatelessPrivilegeManagerHomeBean_6c859fc5 beanRef = (EJSStatelessPrivilegeManagerHomeBean_6c859fc5)container.preInvoke(this, 3/*"remove"*/, s);
            beanRef.remove(key);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            // RemoteException and RemoveException are unrelated types, so the order of these two
            // catch blocks does not change which one runs.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3/*"remove"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            EJSStatelessPrivilegeManagerHomeBean_6c859fc5 beanRef = (EJSStatelessPrivilegeManagerHomeBean_6c859fc5)container.preInvoke(this, 4/*"remove"*/, s);
            beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 4/*"remove"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
