/*
 * Stand-in for WebSphere's com.ibm.ejs.container.EJSDeployedSupport (IBM EJB container, not on
 * Maven Central). Holds the state of one call between preInvoke and postInvoke.
 * setUncheckedException throws, as the container's does, so a RemoteException raised by a bean
 * reaches the caller.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

public class EJSDeployedSupport {
    Object bean;
    boolean beganTransaction;
    Exception checkedException;
    Throwable uncheckedException;

    public void setCheckedException(Exception e) {
        checkedException = e;
    }

    public void setUncheckedException(Throwable t) throws RemoteException {
        uncheckedException = t;
        if (t instanceof RemoteException)
            throw (RemoteException) t;
        throw new RemoteException("bean method raised unchecked exception", t);
    }
}
