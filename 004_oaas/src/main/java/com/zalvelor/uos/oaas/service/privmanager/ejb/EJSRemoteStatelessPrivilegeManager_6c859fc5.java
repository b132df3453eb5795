/*
 * Forwards each remote call on the privilege manager interface to a PrivilegeManagerBean instance,
 * covering checks, lookups, String listings, creation, updates and deletion of privileges and
 * privilege classes. Every method follows one sequence: it borrows a support object s from the
 * container inherited from EJSWrapper and gets the bean from preInvoke using the method's index.
 * It then calls the same-named bean method, runs postInvoke with that index, and returns s in an
 * inner finally. The indexes run from 0 to 16 in declaration order. OAASException is recorded on s
 * as checked and rethrown unchanged, while any other Throwable is recorded as unchecked and
 * rethrown inside a RemoteException that keeps it as the cause.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;

import java.rmi.RemoteException;

public class EJSRemoteStatelessPrivilegeManager_6c859fc5 extends EJSWrapper implements PrivilegeManagerRemote {
    public EJSRemoteStatelessPrivilegeManager_6c859fc5() throws RemoteException {
        super();
    }

    /**
     * result needs an initial value because it is assigned inside the try but read after the
     * finally, and on a normal return it holds the bean's answer for privName.
     */
    public boolean hasPrivs(String privName) throws OAASException, RemoteException {
        // s is taken before the try so that every path through the finally can pass it to
        // postInvoke and give it back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;
        try {
            // The bean instance is obtained per call from preInvoke and is held only in the local
            // beanRef.
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 0/*"hasPrivs"*/, s);
            result = beanRef.hasPrivs(privName);
        }
        catch (OAASException ex) {
            // The exception is marked as checked on s, and the caller receives the same
            // OAASException object the bean threw, unwrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // A runtime exception or Error from the bean, such as a NullPointerException, ends up
            // as the cause of this RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Runs after the return value is set and also after each rethrow, always with
                // index 0 as passed to preInvoke.
                container.postInvoke(this, 0/*"hasPrivs"*/, s);
            } finally {
                // Sits in its own finally so that s is given back to the container even if
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 1, where name is passed on untouched, so null or empty names reach the bean as they
     * are.
     */
    public boolean isExistPriv(String name) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 1/*"isExistPriv"*/, s);
            // The bean's boolean answer replaces the false default only when this call completes
            // without throwing.
            result = beanRef.isExistPriv(name);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            // Rethrown as the same object, so the caller can inspect the OAASException the bean
            // raised.
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // The message is the same fixed text in every method, and only the cause shows which
            // bean failure happened.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1/*"isExistPriv"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 2, where id is a primitive int, so no null case arises in the wrapper and any range
     * rule on it is left to the bean.
     */
    public boolean isExistPrivClass(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 2/*"isExistPrivClass"*/, s);
            // Passes id unchanged, so a negative or zero id is handed to the bean like any other.
            result = beanRef.isExistPrivClass(id);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2/*"isExistPrivClass"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 3, which returns the Privilege that the bean's create returns rather than priv itself,
     * so a caller reading the result sees what the bean produced.
     */
    public Privilege create(Privilege priv) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Privilege result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 3/*"create"*/, s);
            result = beanRef.create(priv);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            // The exception is recorded before throw ex so that postInvoke in the finally block,
            // which runs next, sees it on s.
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Wrapping turns any unchecked failure from create into the RemoteException that the
            // remote interface declares.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3/*"create"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 4, which looks up by a String name while the class lookups below take an int id, and a
     * null from the bean is passed straight back.
     */
    public Privilege findByKey(String name) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Privilege result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 4/*"findByKey"*/, s);
            // result holds the bean's return value and is read only after postInvoke and the
            // return of s have run.
            result = beanRef.findByKey(name);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 4/*"findByKey"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 5, where, as with create, the caller gets the PrivilegeClass the bean returns rather
     * than the argument.
     */
    public PrivilegeClass createPrivClass(PrivilegeClass privClass) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PrivilegeClass result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 5/*"createPrivClass"*/, s);
            // The argument object is forwarded as is, and the wrapper does not validate it.
            result = beanRef.createPrivClass(privClass);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 5/*"createPrivClass"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 6, where the wrapper adds no not-found handling, so the bean's return value or
     * OAASException reaches the caller as is.
     */
    public PrivilegeClass findPrivClassByKey(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PrivilegeClass result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 6/*"findPrivClassByKey"*/, s);
            result = beanRef.findPrivClassByKey(id);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // An Error thrown by the bean is caught here too, since the catch is for Throwable,
            // and it reaches the caller wrapped.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 6/*"findPrivClassByKey"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 7, where the array is returned as the bean gave it, with no null check in this
     * wrapper.
     */
    public PrivilegeClass[] findPrivClasses() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PrivilegeClass[] result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 7/*"findPrivClasses"*/, s);
            // A null or empty array from the bean is returned as it is.
            result = beanRef.findPrivClasses();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 7/*"findPrivClasses"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 8, which returns the array the bean gives for clsId, in the bean's order.
     */
    public Privilege[] findByClass(int clsId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Privilege[] result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 8/*"findByClass"*/, s);
            result = beanRef.findByClass(clsId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 8/*"findByClass"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 9, which takes no argument, so its preInvoke and bean call differ from those of
     * findPrivClasses only in index and method.
     */
    public Privilege[] findPrivs() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Privilege[] result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 9/*"findPrivs"*/, s);
            result = beanRef.findPrivs();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // postInvoke gets index 9 here, matching the preInvoke call above so that both
                // calls name the same method.
                container.postInvoke(this, 9/*"findPrivs"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 10, which takes the same clsId as findByClass but returns the bean's String result
     * without parsing or checking it.
     */
    public String findByClassXml(int clsId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 10/*"findByClassXml"*/, s);
            // The String is produced by the bean, and this wrapper only carries it back.
            result = beanRef.findByClassXml(clsId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 10/*"findByClassXml"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 11, the String counterpart of findPrivClasses in signature, returned as the bean
     * builds it.
     */
    public String findPrivClassesXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 11/*"findPrivClassesXml"*/, s);
            result = beanRef.findPrivClassesXml();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 11/*"findPrivClassesXml"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 12, where the String from the bean, null included, goes back to the caller untouched.
     */
    public String findPrivsXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 12/*"findPrivsXml"*/, s);
            result = beanRef.findPrivsXml();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 12/*"findPrivsXml"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 13, which is void, so there is no result variable and the method ends after the
     * finally block; the key is a String here, as in findByKey.
     */
    public void delete(String id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 13/*"delete"*/, s);
            // delete returns nothing, so this call is the only step in the try besides preInvoke.
            beanRef.delete(id);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Unchecked failures from delete are recorded on s before being wrapped, as in every
            // other method.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 13/*"delete"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 14, which forwards an int id, the same parameter type that findPrivClassByKey and
     * isExistPrivClass take.
     */
    public void deletePrivClass(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 14/*"deletePrivClass"*/, s);
            beanRef.deletePrivClass(id);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 14/*"deletePrivClass"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 15, where priv is handed to the bean as given, with no null check in the wrapper.
     */
    public void update(Privilege priv) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 15/*"update"*/, s);
            beanRef.update(priv);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // postInvoke runs even when preInvoke itself threw, because preInvoke sits inside
                // the try whose finally contains this call.
                container.postInvoke(this, 15/*"update"*/, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 16, the highest in this wrapper, where privClass, null included, is passed on as
     * given.
     */
    public void updatePrivClass(PrivilegeClass privClass) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            PrivilegeManagerBean beanRef = (PrivilegeManagerBean)container.preInvoke(this, 16/*"updatePrivClass"*/, s);
            beanRef.updatePrivClass(privClass);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 16/*"updatePrivClass"*/, s);
            } finally {
                // s is given back here on every path, so each call borrows and returns exactly one
                // support object.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
