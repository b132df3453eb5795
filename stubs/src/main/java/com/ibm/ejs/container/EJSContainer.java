/*
 * Stand-in for WebSphere's EJB container (com.ibm.ejs.container, not on Maven Central): the object
 * behind the public "container" field of the generated wrappers. One instance serves one deployed
 * stateless session bean.
 * preInvoke hands out a ready bean (setSessionContext, then ejbCreate) inside a container-managed
 * transaction (Required: joins the caller's transaction or begins one); postInvoke ends it: commit,
 * or rollback after setRollbackOnly or an unchecked exception. Home wrappers get the home bean.
 */
package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.ejb.EJBHome;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.transaction.Status;
import javax.transaction.TransactionManager;

/**
 * Serves one stateless session bean class from a pool, putting a bean back only after a call that
 * ended without an unchecked exception; calls on the home wrapper get the single home bean with no
 * transaction. The methodIndex argument is never read, so every bean method gets the same
 * transaction handling, and getEJSDeployedSupport builds a new support object on each call,
 * ignoring the wrapper.
 */
public class EJSContainer {
    private final Class<?> beanClass;
    private final TransactionManager transactionManager;
    private final SessionContext sessionContext;
    private final Queue<Object> pool = new ConcurrentLinkedQueue<Object>();
    private EJSHome homeBean;
    private EJBHome home;

    public EJSContainer(Class<?> beanClass, TransactionManager transactionManager, SessionContext sessionContext) {
        this.beanClass = beanClass;
        this.transactionManager = transactionManager;
        this.sessionContext = sessionContext;
    }

    /** Deploys a generated remote-home wrapper (EJSRemoteStatelessXxxHome_h) and its home bean. */
    public EJBHome deployHome(Class<?> homeWrapperClass) throws Exception {
        String name = homeWrapperClass.getName();
        int dot = name.lastIndexOf('.');
        String homeBeanName = name.substring(0, dot + 1)
                + name.substring(dot + 1).replaceFirst("^EJSRemoteStateless", "EJSStateless").replaceFirst("Home_", "HomeBean_");
        homeBean = (EJSHome) Class.forName(homeBeanName, true, homeWrapperClass.getClassLoader())
                .getDeclaredConstructor().newInstance();
        homeBean.container = this;
        EJSWrapperBase wrapper = (EJSWrapperBase) homeWrapperClass.getDeclaredConstructor().newInstance();
        wrapper.container = this;
        home = (EJBHome) wrapper;
        return home;
    }

    public void setHome(EJBHome home) {
        this.home = home;
    }

    public EJBHome getHome() {
        return home;
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
        return new EJSDeployedSupport();
    }

    public Object preInvoke(EJSWrapperBase wrapper, int methodIndex, EJSDeployedSupport s) throws RemoteException {
        if (wrapper instanceof EJBHome)
            return homeBean;
        try {
            if (transactionManager.getStatus() == Status.STATUS_NO_TRANSACTION) {
                transactionManager.begin();
                s.beganTransaction = true;
            }
            Object bean = pool.poll();
            if (bean == null)
                bean = newBean();
            s.bean = bean;
            return bean;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("preInvoke failed", e);
        }
    }

    public void postInvoke(EJSWrapperBase wrapper, int methodIndex, EJSDeployedSupport s) throws RemoteException {
        if (s.bean != null && s.uncheckedException == null)
            pool.add(s.bean);
        try {
            if (s.beganTransaction) {
                if (s.uncheckedException != null || transactionManager.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                    transactionManager.rollback();
                else
                    transactionManager.commit();
            } else if (s.uncheckedException != null && transactionManager.getStatus() == Status.STATUS_ACTIVE) {
                transactionManager.setRollbackOnly();
            }
        } catch (Exception e) {
            throw new RemoteException("postInvoke failed", e);
        }
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
        s.bean = null;
    }

    private Object newBean() throws Exception {
        Object bean = beanClass.getDeclaredConstructor().newInstance();
        if (bean instanceof SessionBean)
            ((SessionBean) bean).setSessionContext(sessionContext);
        try {
            beanClass.getMethod("ejbCreate").invoke(bean);
        } catch (NoSuchMethodException e) {
            // a bean without ejbCreate needs none
        } catch (InvocationTargetException e) {
            throw new RemoteException("ejbCreate failed", e.getCause());
        }
        return bean;
    }
}
