/*
 * Remote home wrapper for the job manager bean. Each method brackets one call on
 * EJSStatelessJobManagerHomeBean_282db5ba between container.preInvoke and container.postInvoke. It
 * borrows a support object from the container at the start of the call and hands it back in the
 * innermost finally block, so the object is released on success and on failure. Declared checked
 * exceptions are recorded on that object and rethrown as they are. Any other Throwable is recorded
 * as unchecked and rethrown wrapped in RemoteException.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field that every method here relies on comes from EJSWrapper, and this class
 * declares no state of its own.
 */
public class EJSRemoteStatelessJobManagerHome_282db5ba extends EJSWrapper
        implements JobManagerHome {

    public JobManagerRemote create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // The support object is borrowed for this one call. preInvoke, postInvoke and the
        // exception setters all share it until putEJSDeployedSupport returns it to the container.
        com.ibm.ejs.container.EJSDeployedSupport s
                = container.getEJSDeployedSupport(this);
        JobManagerRemote result = null;
        try {
            if (true) {
                // Index 0 tells the container this call is create. preInvoke returns the home bean
                // the call is passed to, and the postInvoke call below must be given the same
                // index.
                com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba beanObject
                        = (com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba)
                                container.preInvoke(this, 0, s);
                result = beanObject.create();
            }
        } catch (javax.ejb.CreateException ex) {
            // CreateException is declared by create, so it is marked as checked on the support
            // object and rethrown unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // An undeclared failure, such as a runtime exception from the bean, reaches the remote
            // caller only as a RemoteException that carries the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs inside its own try so that the inner finally still returns the
            // support object to the container even if postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public EJSRemoteStatelessJobManagerHome_282db5ba()
            throws java.rmi.RemoteException {
        super();
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s
                = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        try {
            if (true) {
                // This follows the same pattern as create, with index 1. RemoteException is the
                // only checked exception declared here.
                com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba beanObject
                        = (com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba)
                                container.preInvoke(this, 1, s);
                result = beanObject.getEJBMetaData();
            }
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s
                = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        try {
            if (true) {
                // Index 2 is paired with the postInvoke call in this method's finally block.
                com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba beanObject
                        = (com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba)
                                container.preInvoke(this, 2, s);
                result = beanObject.getHomeHandle();
            }
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(java.lang.Object key)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s
                = container.getEJSDeployedSupport(this);
        try {
            if (true) {
                // Index 3 is for removal by key. A RemoveException is marked as checked and
                // rethrown unchanged, as CreateException is in create.
                com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba beanObject
                        = (com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba)
                                container.preInvoke(this, 3, s);
                beanObject.remove(key);
            }
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s
                = container.getEJSDeployedSupport(this);
        try {
            if (true) {
                // Index 4 lets the container tell this overload, which removes by handle, apart
                // from the key-based remove above.
                com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba beanObject
                        = (com.zalvelor.uos.oaas.service.jobmanager.ejb.
                        EJSStatelessJobManagerHomeBean_282db5ba)
                                container.preInvoke(this, 4, s);
                beanObject.remove(handle);
            }
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
