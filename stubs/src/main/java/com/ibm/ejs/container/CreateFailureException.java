/*
 * Stand-in for WebSphere's com.ibm.ejs.container.CreateFailureException (IBM EJB container, not on
 * Maven Central). The generated home beans wrap any unexpected create failure in it.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

public class CreateFailureException extends RemoteException {
    public CreateFailureException(Throwable t) {
        super("create failed", t);
    }
}
