/*
 * Stand-in for WebSphere's com.ibm.ejs.container.EJSHome (IBM EJB container, not on Maven Central).
 * Base of the generated EJSStateless*HomeBean_* classes. createWrapper returns the generated remote
 * wrapper of the same bean (EJSStatelessXxxHomeBean_h -> EJSRemoteStatelessXxx_h) bound to this
 * home's container.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class EJSHome {
    EJSContainer container;

    public EJSHome() throws RemoteException {
    }

    public EJBObject createWrapper(BeanId id) throws CreateException, RemoteException {
        String name = getClass().getName();
        int dot = name.lastIndexOf('.');
        String wrapperName = name.substring(0, dot + 1)
                + name.substring(dot + 1).replaceFirst("^EJSStateless", "EJSRemoteStateless").replaceFirst("HomeBean_", "_");
        try {
            EJSWrapper wrapper = (EJSWrapper) Class.forName(wrapperName, true, getClass().getClassLoader())
                    .getDeclaredConstructor().newInstance();
            wrapper.container = container;
            return wrapper;
        } catch (ReflectiveOperationException e) {
            throw new CreateFailureException(e);
        }
    }

    public void createFailure(BeanO beanO) {
    }

    public EJBMetaData getEJBMetaData() {
        final EJBHome home = container.getHome();
        return new EJBMetaData() {
            public EJBHome getEJBHome() {
                return home;
            }

            public Class getHomeInterfaceClass() {
                return home.getClass().getInterfaces()[0];
            }

            // This stub answers null, whereas EJBMetaData as the EJB API defines it gives the
            // Class of the bean's remote interface.
            public Class getRemoteInterfaceClass() {
                return null;
            }

            public Class getPrimaryKeyClass() {
                return null;
            }

            public boolean isSession() {
                return true;
            }

            public boolean isStatelessSession() {
                return true;
            }
        };
    }

    public HomeHandle getHomeHandle() {
        final EJBHome home = container.getHome();
        return new HomeHandle() {
            public EJBHome getEJBHome() {
                return home;
            }
        };
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("session beans have no primary key");
    }
}
