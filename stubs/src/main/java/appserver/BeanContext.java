/*
 * Part of the application server stand-in (replaces the WebSphere EJB container's bean contexts).
 * The context handed to session, entity and message-driven beans: setRollbackOnly marks the
 * container-managed transaction, getUserTransaction serves bean-managed ones.
 */
package appserver;

import java.security.Principal;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityContext;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

public class BeanContext implements SessionContext, EntityContext, MessageDrivenContext {
    private final TransactionManager transactionManager;
    private final UserTransaction userTransaction;
    EJBHome home;
    EJBLocalHome localHome;
    Object primaryKey;
    EJBObject object;
    EJBLocalObject localObject;

    public BeanContext(TransactionManager transactionManager, UserTransaction userTransaction) {
        this.transactionManager = transactionManager;
        this.userTransaction = userTransaction;
    }

    public void setRollbackOnly() {
        try {
            transactionManager.setRollbackOnly();
        } catch (SystemException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean getRollbackOnly() {
        try {
            return transactionManager.getStatus() == Status.STATUS_MARKED_ROLLBACK;
        } catch (SystemException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the transaction to every bean, including container-managed ones, whereas an EJB
     * container throws IllegalStateException there.
     */
    public UserTransaction getUserTransaction() {
        return userTransaction;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public EJBLocalHome getEJBLocalHome() {
        return localHome;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    public EJBObject getEJBObject() {
        return object;
    }

    public EJBLocalObject getEJBLocalObject() {
        return localObject;
    }

    public Object lookup(String name) {
        try {
            return new InitialContext().lookup(name);
        } catch (NamingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Null here, whereas an EJB container never returns null and gives an unauthenticated caller a
     * principal of its own.
     */
    public Principal getCallerPrincipal() {
        return null;
    }

    public boolean isCallerInRole(String roleName) {
        return false;
    }

    @SuppressWarnings("removal")
    public java.security.Identity getCallerIdentity() {
        return null;
    }

    @SuppressWarnings("removal")
    public boolean isCallerInRole(java.security.Identity role) {
        return false;
    }

    public java.util.Properties getEnvironment() {
        return new java.util.Properties();
    }

    /**
     * A fresh empty map on each call, so anything put in it is lost, unlike a container, whose map
     * is shared for the whole invocation.
     */
    public Map<String, Object> getContextData() {
        return new java.util.HashMap<String, Object>();
    }

    public TimerService getTimerService() {
        throw new IllegalStateException("no timer service");
    }

    public MessageContext getMessageContext() {
        throw new IllegalStateException("not a web service call");
    }

    public <T> T getBusinessObject(Class<T> businessInterface) {
        throw new IllegalStateException("no business interface");
    }

    public Class getInvokedBusinessInterface() {
        throw new IllegalStateException("no business interface");
    }

    public boolean wasCancelCalled() {
        return false;
    }
}
