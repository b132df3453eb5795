/*
 * Stateless-session home that hands out LoginManagerRemote wrappers: create asks the EJSHome base
 * for a wrapper around a bean id with no key, and on any failure calls the base's createFailure
 * before the exception leaves.
 */
package com.zalvelor.uos.oaas.login.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessLoginManagerHomeBean_728f9027 extends EJSHome {

    public LoginManagerRemote create()
            throws javax.ejb.CreateException,
            java.rmi.RemoteException {

        BeanO beanO = null;
        // Set to 1 on every failure path so the finally block reports the failure; it stays 0 when
        // a wrapper is returned.
        int createException = 0;

        try {
            return (LoginManagerRemote) super.createWrapper(new BeanId(this, null));

        } catch (javax.ejb.CreateException ex) {
            createException = 1;
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            createException = 1;
            throw ex;

        } catch (Throwable ex) {
            createException = 1;
            // Any other throwable is wrapped in CreateFailureException, which keeps it as the
            // cause.
            throw new CreateFailureException(ex);

        } finally {
            if (createException != 0) {
                super.createFailure(beanO);
            }
        }
    }

    public EJSStatelessLoginManagerHomeBean_728f9027() throws java.rmi.RemoteException {

    }
}
