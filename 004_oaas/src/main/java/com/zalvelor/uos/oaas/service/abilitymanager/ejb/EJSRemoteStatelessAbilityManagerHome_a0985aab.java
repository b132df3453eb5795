/*
 * Routes each remote home call through the EJS container to the home bean. Every method borrows an
 * EJSDeployedSupport from the container and calls preInvoke with a fixed method index to get the
 * EJSStatelessAbilityManagerHomeBean_a0985aab. It delegates the call to that bean, then in finally
 * calls postInvoke with the same index and hands the support object back with
 * putEJSDeployedSupport. Declared checked exceptions are recorded on the support object and
 * rethrown unchanged; any other Throwable is recorded as unchecked and rethrown inside a
 * RemoteException.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * As the AbilityManagerHome implementation, its create is the call that gives clients the
 * AbilityManagerRemote wrapper built by the home bean.
 */
public class EJSRemoteStatelessAbilityManagerHome_a0985aab extends EJSWrapper implements AbilityManagerHome {
    public AbilityManagerRemote create() throws RemoteException, CreateException {
        // The support object holds this call's exception state; it is taken here and must reach
        // putEJSDeployedSupport in the inner finally on every path.
        EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

        EJSStatelessAbilityManagerHomeBean_a0985aab bean = null;
        AbilityManagerRemote result = null;
        try {
            // Index 0 marks create, and the postInvoke below passes the same 0; changing one
            // without the other would pair the wrong method's pre and post handling.
            bean = (EJSStatelessAbilityManagerHomeBean_a0985aab) this.container.preInvoke(this,
                    0, s);

            result = bean.create();
        } catch (CreateException ex) {
            // create declares CreateException, so it is flagged as checked and rethrown as the
            // same object.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything undeclared, such as a RuntimeException from the bean, is flagged as
            // unchecked and reaches the caller only as a RemoteException whose cause is the
            // original.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally returns the support object even when postInvoke itself throws.
            try {
                this.container.postInvoke(this, 0, s);
            } finally {
                this.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public EJSRemoteStatelessAbilityManagerHome_a0985aab() throws RemoteException {
        super();
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

        EJSStatelessAbilityManagerHomeBean_a0985aab bean = null;
        EJBMetaData result = null;
        try {
            // getEJBMetaData uses index 1 and getHomeHandle uses index 2, each repeated in its own
            // postInvoke.
            bean = (EJSStatelessAbilityManagerHomeBean_a0985aab) this.container.preInvoke(this,
                    1, s);

            result = bean.getEJBMetaData();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 1, s);
            } finally {
                this.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

        EJSStatelessAbilityManagerHomeBean_a0985aab bean = null;
        HomeHandle result = null;
        try {
            bean = (EJSStatelessAbilityManagerHomeBean_a0985aab) this.container.preInvoke(this,
                    2, s);

            result = bean.getHomeHandle();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 2, s);
            } finally {
                this.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object key) throws RemoteException, RemoveException {
        EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

        EJSStatelessAbilityManagerHomeBean_a0985aab bean = null;
        try {
            // remove(Object) is index 3 and remove(Handle) is index 4, and each follows the same
            // borrow, preInvoke, delegate, postInvoke and return sequence as create.
            bean = (EJSStatelessAbilityManagerHomeBean_a0985aab) this.container.preInvoke(this,
                    3, s);

            bean.remove(key);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // Both remove methods declare RemoveException, so it is flagged as checked and passed
            // to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 3, s);
            } finally {
                this.container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

        EJSStatelessAbilityManagerHomeBean_a0985aab bean = null;
        try {
            bean = (EJSStatelessAbilityManagerHomeBean_a0985aab) this.container.preInvoke(this,
                    4, s);

            bean.remove(handle);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 4, s);
            } finally {
                this.container.putEJSDeployedSupport(s);
            }
        }
    }
}
