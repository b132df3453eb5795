/*
 * Home bean that hands out remote job manager references. create builds a wrapper for a BeanId
 * with no primary key and returns it cast to JobManagerRemote. If that fails, it reports the
 * failure to the container through createFailure.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessJobManagerHomeBean_282db5ba
        extends EJSHome {

    public JobManagerRemote create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.ibm.ejs.container.BeanO beanO = null;
        Object wrapper = null;
        // Every catch branch sets this flag, so the finally block calls createFailure only when no
        // wrapper was returned.
        boolean failed = false;
        try {
            wrapper = super.createWrapper(new BeanId(this, null));
            return (JobManagerRemote) wrapper;
        } catch (javax.ejb.CreateException ex) {
            failed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            failed = true;
            throw ex;
        } catch (Throwable ex) {
            failed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (failed) {
                super.createFailure(beanO);
            }
        }
    }

    public EJSStatelessJobManagerHomeBean_282db5ba()
            throws java.rmi.RemoteException {
        super();
    }
}
