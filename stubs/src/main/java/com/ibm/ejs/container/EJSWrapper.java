/*
 * Stand-in for WebSphere's com.ibm.ejs.container.EJSWrapper (IBM EJB container, not on Maven Central).
 * Base of the generated remote and remote-home wrappers; gives them the EJBObject members the
 * generated Ties call (getEJBHome, getHandle, getPrimaryKey, isIdentical, remove).
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public abstract class EJSWrapper extends EJSWrapperBase implements EJBObject {

    public EJSWrapper() throws RemoteException {
    }

    public EJBHome getEJBHome() throws RemoteException {
        return container.getHome();
    }

    public Handle getHandle() throws RemoteException {
        final EJBObject self = this;
        return new Handle() {
            public EJBObject getEJBObject() {
                return self;
            }
        };
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("session beans have no primary key");
    }

    public boolean isIdentical(EJBObject obj) throws RemoteException {
        return obj == this;
    }

    public void remove() throws RemoteException, RemoveException {
    }
}
