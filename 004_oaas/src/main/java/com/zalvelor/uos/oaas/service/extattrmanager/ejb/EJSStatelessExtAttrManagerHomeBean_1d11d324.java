/*
 * Home implementation whose create builds a client wrapper through createWrapper from a BeanId
 * with a null primary key. Any failure sets createFailure, and the finally block then reports it
 * through super.createFailure. Checked CreateException and RemoteException are rethrown unchanged,
 * and any other Throwable is wrapped in CreateFailureException. The remote home wrapper reaches
 * this class through preInvoke.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessExtAttrManagerHomeBean_1d11d324 extends EJSHome {
    // ---------- Start EJSHome implementation methods ----------

    public ExtAttrManagerRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        Object object = null;
        boolean createFailure = false;
        try {
            // The primary key is null because a stateless bean has no identity; this is the only
            // path that ends with createFailure still false.
            return (ExtAttrManagerRemote) super.createWrapper(new BeanId(this,
                    null));
        } catch (javax.ejb.CreateException ex) {
            createFailure = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailure = true;
            throw ex;
        } catch (Throwable th) {
            createFailure = true;
            throw new CreateFailureException(th);
        } finally {
            // Passes beanO, which create never assigns, so the failure report always receives
            // null.
            if (createFailure)
                super.createFailure(beanO);
        }
    }

    // ---------- End EJSHome implementation methods ----------

    public EJSStatelessExtAttrManagerHomeBean_1d11d324()
            throws java.rmi.RemoteException {
    }
}
