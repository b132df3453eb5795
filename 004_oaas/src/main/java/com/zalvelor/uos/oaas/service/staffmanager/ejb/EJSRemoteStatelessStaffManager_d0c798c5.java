/*
 * Routes each staff manager call from a remote caller through the EJB container into a
 * StaffManagerBean instance. Every public method runs the same sequence. It borrows an
 * EJSDeployedSupport from the container and calls preInvoke with that method's own index to get
 * the bean. It then forwards the arguments unchanged, calls postInvoke with the same index, and
 * hands the support object back. The support object s is the only state a call carries beyond its
 * local result, and it records how the bean call ended so that postInvoke can see it. An
 * OAASException from the bean reaches the caller as it is, while any Throwable other than an
 * OAASException or RemoteException is wrapped in a RemoteException.
 */
package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.ConstructAbility;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.ServGrade;
import com.zalvelor.uos.oaas.vo.Staff;

import java.rmi.RemoteException;

/**
 * The container field used in every method is not declared here, so it comes from EJSWrapper; each
 * call keeps its own state in local variables and the borrowed support object. The methods use
 * indices 0 to 56, one per public method, numbered in the order they are declared.
 */
public class EJSRemoteStatelessStaffManager_d0c798c5 extends EJSWrapper implements StaffManagerRemote
{
    /**
     * Forwards an int and a String to the bean's hasPriv and returns its boolean. This method
     * shows the pattern every other method here repeats, with only the index, the types and the
     * argument count changing.
     */
    public boolean hasPriv(int arg0,
                           java.lang.String arg1)
                    throws OAASException, RemoteException {
        // The support object is taken before the try, so if this call itself throws, neither
        // preInvoke nor postInvoke runs and nothing has to be handed back to the container.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Java needs result to be definitely assigned before the return after the try statement,
        // which is why it starts as false; a completed bean call overwrites it.
        boolean result = false;

        try
        {
            // Index 0 must match the literal given to postInvoke in the finally block. Because the
            // cast sits inside the try, an object that is not a StaffManagerBean would raise
            // ClassCastException, which the Throwable clause wraps in a RemoteException.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 0, s);
            // Arguments go to the bean in declared order with no checks, so a null arg1 or any int
            // value, including a negative one, reaches the bean exactly as the caller sent it.
            result = beanRef.hasPriv(arg0,
                                     arg1);
        }
        catch (OAASException ex)
        {
            // Recording the exception in s before rethrowing lets postInvoke, which receives the
            // same s, tell that the call ended with an OAASException rather than normally. This
            // clause has to come before the Throwable clause, because Java rejects a subclass
            // catch placed after its superclass.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // This clause catches RuntimeException and Error as well as any other Throwable,
            // whether it comes from the bean or from preInvoke, and marks it unchecked in s.
            s.setUncheckedException(ex);
            // Wrapping keeps the method inside its declared throws clause, and the original
            // Throwable stays reachable through getCause, so callers can still inspect the real
            // failure.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every path that got past getEJSDeployedSupport, even when
            // preInvoke itself threw, so each preInvoke is paired with a postInvoke on the same s
            // and index.
            try
            {
                // If postInvoke throws, Java drops any exception already leaving the catch blocks,
                // and the caller sees postInvoke's exception instead.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The inner finally hands s back even when postInvoke throws. After this point s
                // belongs to the container again and must not be touched.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no exception left the try statement; returns the value last stored in
        // result.
        return result;
    }

    /**
     * Forwards two Strings, arg0 then arg1, to the bean's isChangedPwd. Both have the same type,
     * so swapping them here would compile and silently pass the values in the wrong places.
     */
    public boolean isChangedPwd(java.lang.String arg0,
                                java.lang.String arg1)
                         throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;

        try
        {
            // Index 1 names this method to the container. It must equal the literal in the
            // postInvoke call below and differ from the index of every other method in this class.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 1, s);
            result = beanRef.isChangedPwd(arg0,
                                          arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards its single String to the bean's isExistCertNo; a null argument passes through
     * untouched and any NullPointerException the bean raises comes back as a RemoteException.
     */
    public boolean isExistCertNo(java.lang.String arg0)
                          throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;

        try
        {
            // Index 2 is written twice, here and in postInvoke. The two literals are independent,
            // so changing one without the other would pair this preInvoke with a different
            // method's postInvoke.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 2, s);
            result = beanRef.isExistCertNo(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a String and then an int to the bean's isExistUserName and returns its boolean
     * unchanged.
     */
    public boolean isExistUserName(java.lang.String arg0,
                                   int arg1)
                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;

        try
        {
            // Index 3, repeated in the postInvoke call of this method's finally block.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 3, s);
            result = beanRef.isExistUserName(arg0,
                                             arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards two Strings in order to the bean's isHisPwd. As with isChangedPwd, the compiler
     * cannot catch a swap of arg0 and arg1.
     */
    public boolean isHisPwd(java.lang.String arg0,
                            java.lang.String arg1)
                     throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;

        try
        {
            // Index 4; the bean instance obtained here is used for this single call only and is
            // not kept in any field.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 4, s);
            result = beanRef.isHisPwd(arg0,
                                      arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards two ints, arg0 then arg1, to the bean's isInOrg. For example, a call with 7 and 3
     * reaches the bean as isInOrg(7, 3), never reordered.
     */
    public boolean isInOrg(int arg0,
                           int arg1)
                    throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;

        try
        {
            // Index 5, matched by the postInvoke call below.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 5, s);
            result = beanRef.isInOrg(arg0,
                                     arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Takes no arguments and returns the bean's ConstructAbility array. This wrapper does not
     * inspect or replace that reference, so a null or empty array from the bean is what the caller
     * gets.
     */
    public ConstructAbility[] findConstructAbility()
                                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ConstructAbility[] result = null;

        try
        {
            // Index 6; with no arguments, preInvoke and the bean call are the only steps between
            // borrowing and releasing s.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 6, s);
            result = beanRef.findConstructAbility();
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same shape as findConstructAbility, returning the bean's Nation array; result starts as null
     * for the definite-assignment rule.
     */
    public Nation[] findNationData()
                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Nation[] result = null;

        try
        {
            // Index 7, repeated in postInvoke.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 7, s);
            result = beanRef.findNationData();
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Returns the ServGrade array from the bean method of the same name; the method name and the
     * type name differ in spelling, and both must stay exactly as the interface and bean declare
     * them.
     */
    public ServGrade[] findServeGrade()
                               throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ServGrade[] result = null;

        try
        {
            // Index 8.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 8, s);
            result = beanRef.findServeGrade();
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a Staff, two ints and a String, in that order, to the bean's create and returns
     * whatever Staff the bean returns. arg1 and arg2 share a type, so their order cannot be
     * checked by the compiler.
     */
    public Staff create(Staff arg0,
                        int arg1,
                        int arg2,
                        java.lang.String arg3)
                 throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff result = null;

        try
        {
            // Index 9; if preInvoke throws here, the bean's create is never called but postInvoke
            // still runs with index 9.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 9, s);
            result = beanRef.create(arg0,
                                    arg1,
                                    arg2,
                                    arg3);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards six arguments to the bean's createWithLog. arg4 is a Long object, not a long, so a
     * null can be passed; the wrapper does not unbox it, and any NullPointerException the bean
     * raises is wrapped in a RemoteException.
     */
    public Staff createWithLog(Staff arg0,
                               int arg1,
                               int arg2,
                               java.lang.String arg3,
                               java.lang.Long arg4,
                               java.lang.String arg5)
                        throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff result = null;

        try
        {
            // Index 10.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 10, s);
            result = beanRef.createWithLog(arg0,
                                           arg1,
                                           arg2,
                                           arg3,
                                           arg4,
                                           arg5);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards an int key to the bean's findByKey; a null Staff from the bean is returned to the
     * caller as it is.
     */
    public Staff findByKey(int arg0)
                    throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff result = null;

        try
        {
            // Index 11.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 11, s);
            result = beanRef.findByKey(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a single String to the bean's findByUserName and returns the resulting Staff
     * reference.
     */
    public Staff findByUserName(java.lang.String arg0)
                         throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff result = null;

        try
        {
            // Index 12.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 12, s);
            result = beanRef.findByUserName(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findAllByOrg and returns its Staff array.
     */
    public Staff[] findAllByOrg(int arg0)
                         throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 13.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 13, s);
            result = beanRef.findAllByOrg(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards two ints to the bean's findByOrgAndPost; the order is arg0 then arg1, the same
     * order used by findByOrgAndPostXml at index 24.
     */
    public Staff[] findByOrgAndPost(int arg0,
                                    int arg1)
                             throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 14.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 14, s);
            result = beanRef.findByOrgAndPost(arg0,
                                              arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a String to the bean's findByPriv. Note that hasPriv at index 0 takes an int and a
     * String, while this method takes only the String.
     */
    public Staff[] findByPriv(java.lang.String arg0)
                       throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 15.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 15, s);
            result = beanRef.findByPriv(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findDirectStaffsByOrg and returns its Staff array.
     */
    public Staff[] findDirectStaffsByOrg(int arg0)
                                  throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 16.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 16, s);
            result = beanRef.findDirectStaffsByOrg(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findDistinctStaffsByOrg; same shape as the two methods before
     * it, told apart only by name and index.
     */
    public Staff[] findDistinctStaffsByOrg(int arg0)
                                    throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 17.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 17, s);
            result = beanRef.findDistinctStaffsByOrg(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a Long array to the bean's findStaffsByIdArray. Both the array and any of its
     * elements may be null, and they pass through without checks.
     */
    public Staff[] findStaffsByIdArray(java.lang.Long[] arg0)
                                throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 18.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 18, s);
            result = beanRef.findStaffsByIdArray(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findStaffsByJob.
     */
    public Staff[] findStaffsByJob(int arg0)
                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 19.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 19, s);
            result = beanRef.findStaffsByJob(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards seven arguments, four Strings then three ints, to the bean's queryDirectStaffs.
     * Both groups are positional and same-typed, so the argument order below must mirror the
     * parameter order exactly.
     */
    public Staff[] queryDirectStaffs(java.lang.String arg0,
                                     java.lang.String arg1,
                                     java.lang.String arg2,
                                     java.lang.String arg3,
                                     int arg4,
                                     int arg5,
                                     int arg6)
                              throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Staff[] result = null;

        try
        {
            // Index 20; queryDirectStaffsXml at index 42 takes the same parameters but returns a
            // String array.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 20, s);
            result = beanRef.queryDirectStaffs(arg0,
                                               arg1,
                                               arg2,
                                               arg3,
                                               arg4,
                                               arg5,
                                               arg6);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findDefaultJobCount. result starts at 0 because an int local
     * still needs a definite value before the return.
     */
    public int findDefaultJobCount(int arg0)
                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        int result = 0;

        try
        {
            // Index 21.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 21, s);
            result = beanRef.findDefaultJobCount(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findJobCount and returns its int; same shape as
     * findDefaultJobCount at index 21.
     */
    public int findJobCount(int arg0)
                     throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        int result = 0;

        try
        {
            // Index 22.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 22, s);
            result = beanRef.findJobCount(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 22, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findByJobXml and returns its String; this is the first of the
     * methods here that return a single String.
     */
    public java.lang.String findByJobXml(int arg0)
                                  throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 23.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 23, s);
            result = beanRef.findByJobXml(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards two ints, arg0 then arg1, to the bean's findByOrgAndPostXml.
     */
    public java.lang.String findByOrgAndPostXml(int arg0,
                                                int arg1)
                                         throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 24.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 24, s);
            result = beanRef.findByOrgAndPostXml(arg0,
                                                 arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Takes no arguments and returns the bean's String; findConstructAbility at index 6 has the
     * same call shape but returns an array.
     */
    public java.lang.String findConstructAbilityXml()
                                             throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 25.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 25, s);
            result = beanRef.findConstructAbilityXml();
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findFellowByStaffIdXml.
     */
    public java.lang.String findFellowByStaffIdXml(int arg0)
                                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 26.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 26, s);
            result = beanRef.findFellowByStaffIdXml(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a Long, which may be null, to the bean's findOrgJobStaffXml.
     */
    public java.lang.String findOrgJobStaffXml(java.lang.Long arg0)
                                        throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 27.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 27, s);
            result = beanRef.findOrgJobStaffXml(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a Long to the bean's findOrgPathCodeByStaffId and returns its String.
     * findStaffJobByStaffIdXml at index 30 takes an int where this one takes a Long.
     */
    public java.lang.String findOrgPathCodeByStaffId(java.lang.Long arg0)
                                              throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 28.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 28, s);
            result = beanRef.findOrgPathCodeByStaffId(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 28, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Takes no arguments and returns the bean's String from findServeGradeXml.
     */
    public java.lang.String findServeGradeXml()
                                       throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 29.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 29, s);
            result = beanRef.findServeGradeXml();
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 29, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findStaffJobByStaffIdXml.
     */
    public java.lang.String findStaffJobByStaffIdXml(int arg0)
                                              throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 30.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 30, s);
            result = beanRef.findStaffJobByStaffIdXml(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 30, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findStaffsByAbilityXml.
     */
    public java.lang.String findStaffsByAbilityXml(int arg0)
                                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 31.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 31, s);
            result = beanRef.findStaffsByAbilityXml(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 31, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards one int to the bean's findStaffsByHostXml.
     */
    public java.lang.String findStaffsByHostXml(int arg0)
                                         throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 32.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 32, s);
            result = beanRef.findStaffsByHostXml(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 32, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards three ints and then a Long to the bean's findSubOrgJobStaffByJobXml. The three ints
     * share a type, so a reorder would go unnoticed by the compiler.
     */
    public java.lang.String findSubOrgJobStaffByJobXml(int arg0,
                                                       int arg1,
                                                       int arg2,
                                                       java.lang.Long arg3)
                                                throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 33.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 33, s);
            result = beanRef.findSubOrgJobStaffByJobXml(arg0,
                                                        arg1,
                                                        arg2,
                                                        arg3);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 33, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards an int and a Long to the bean's findSubOrgJobStaffXml; unlike index 33, there are
     * no extra int arguments.
     */
    public java.lang.String findSubOrgJobStaffXml(int arg0,
                                                  java.lang.Long arg1)
                                           throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        {
            // Index 34.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 34, s);
            result = beanRef.findSubOrgJobStaffXml(arg0,
                                                   arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 34, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards three ints to the bean's findByJob and returns its String array unchanged.
     */
    public java.lang.String[] findByJob(int arg0,
                                        int arg1,
                                        int arg2)
                                 throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 35.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 35, s);
            result = beanRef.findByJob(arg0,
                                       arg1,
                                       arg2);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 35, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards a Long array to the bean's findStaffsByOrg and returns a String array. findAllByOrg
     * at index 13 takes a single int and returns Staff objects instead.
     */
    public java.lang.String[] findStaffsByOrg(java.lang.Long[] arg0)
                                       throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 36.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 36, s);
            result = beanRef.findStaffsByOrg(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 36, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards four ints, arg0 through arg3 in order, to the bean's findStaffsNoThisJobByOrgXml
     * and returns a String array.
     */
    public java.lang.String[] findStaffsNoThisJobByOrgXml(int arg0,
                                                          int arg1,
                                                          int arg2,
                                                          int arg3)
                                                   throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 37.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 37, s);
            result = beanRef.findStaffsNoThisJobByOrgXml(arg0,
                                                         arg1,
                                                         arg2,
                                                         arg3);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 37, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards five Strings and then two ints to the bean's queryAllFellowsXml. queryAllStaffsXml
     * at index 39 has the same signature, so only the name and the index literal tell the two
     * apart.
     */
    public java.lang.String[] queryAllFellowsXml(java.lang.String arg0,
                                                 java.lang.String arg1,
                                                 java.lang.String arg2,
                                                 java.lang.String arg3,
                                                 java.lang.String arg4,
                                                 int arg5,
                                                 int arg6)
                                          throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 38; it must stay with this method and not be traded with the identically
            // shaped method at 39.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 38, s);
            result = beanRef.queryAllFellowsXml(arg0,
                                                arg1,
                                                arg2,
                                                arg3,
                                                arg4,
                                                arg5,
                                                arg6);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 38, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards five Strings and two ints to the bean's queryAllStaffsXml and returns its String
     * array.
     */
    public java.lang.String[] queryAllStaffsXml(java.lang.String arg0,
                                                java.lang.String arg1,
                                                java.lang.String arg2,
                                                java.lang.String arg3,
                                                java.lang.String arg4,
                                                int arg5,
                                                int arg6)
                                         throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 39.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 39, s);
            result = beanRef.queryAllStaffsXml(arg0,
                                               arg1,
                                               arg2,
                                               arg3,
                                               arg4,
                                               arg5,
                                               arg6);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 39, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards four Strings and three ints to the bean's queryDirectFellowsXml. It has the same
     * parameter list as queryDirectStaffs, queryDirectStaffsDupXml and queryDirectStaffsXml.
     */
    public java.lang.String[] queryDirectFellowsXml(java.lang.String arg0,
                                                    java.lang.String arg1,
                                                    java.lang.String arg2,
                                                    java.lang.String arg3,
                                                    int arg4,
                                                    int arg5,
                                                    int arg6)
                                             throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 40.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 40, s);
            result = beanRef.queryDirectFellowsXml(arg0,
                                                   arg1,
                                                   arg2,
                                                   arg3,
                                                   arg4,
                                                   arg5,
                                                   arg6);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 40, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards four Strings and three ints to the bean's queryDirectStaffsDupXml, using the name
     * exactly as the bean declares it.
     */
    public java.lang.String[] queryDirectStaffsDupXml(java.lang.String arg0,
                                                      java.lang.String arg1,
                                                      java.lang.String arg2,
                                                      java.lang.String arg3,
                                                      int arg4,
                                                      int arg5,
                                                      int arg6)
                                               throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 41.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 41, s);
            result = beanRef.queryDirectStaffsDupXml(arg0,
                                                     arg1,
                                                     arg2,
                                                     arg3,
                                                     arg4,
                                                     arg5,
                                                     arg6);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 41, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards the same seven arguments as queryDirectStaffs, but calls the bean's
     * queryDirectStaffsXml and returns a String array.
     */
    public java.lang.String[] queryDirectStaffsXml(java.lang.String arg0,
                                                   java.lang.String arg1,
                                                   java.lang.String arg2,
                                                   java.lang.String arg3,
                                                   int arg4,
                                                   int arg5,
                                                   int arg6)
                                            throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 42.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 42, s);
            result = beanRef.queryDirectStaffsXml(arg0,
                                                  arg1,
                                                  arg2,
                                                  arg3,
                                                  arg4,
                                                  arg5,
                                                  arg6);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 42, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards four Strings and two ints to the bean's queryStaffNoJobXml; it takes one int fewer
     * than the other query methods.
     */
    public java.lang.String[] queryStaffNoJobXml(java.lang.String arg0,
                                                 java.lang.String arg1,
                                                 java.lang.String arg2,
                                                 java.lang.String arg3,
                                                 int arg4,
                                                 int arg5)
                                          throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String[] result = null;

        try
        {
            // Index 43, the last of the methods that return a value.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 43, s);
            result = beanRef.queryStaffNoJobXml(arg0,
                                                arg1,
                                                arg2,
                                                arg3,
                                                arg4,
                                                arg5);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 43, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * First of the void methods: it has no result variable and nothing follows the finally block.
     * The int and both arrays go to the bean's assignJobs in order.
     */
    public void assignJobs(int arg0,
                           int[] arg1,
                           java.lang.String[] arg2)
                    throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 44; an exception from assignJobs takes the same catch paths as in the
            // value-returning methods.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 44, s);
            beanRef.assignJobs(arg0,
                               arg1,
                               arg2);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 44, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards two ints to the bean's createFellow; deleteFellow at index 47 takes the same two
     * ints.
     */
    public void createFellow(int arg0,
                             int arg1)
                      throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 45.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 45, s);
            beanRef.createFellow(arg0,
                                 arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 45, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards one int to the bean's delete; deleteWithLog at index 48 takes the same int plus a
     * Long and a String.
     */
    public void delete(int arg0)
                throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 46.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 46, s);
            beanRef.delete(arg0);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 46, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards two ints, arg0 then arg1, to the bean's deleteFellow.
     */
    public void deleteFellow(int arg0,
                             int arg1)
                      throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 47.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 47, s);
            beanRef.deleteFellow(arg0,
                                 arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 47, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards an int, a Long that may be null, and a String to the bean's deleteWithLog.
     */
    public void deleteWithLog(int arg0,
                              java.lang.Long arg1,
                              java.lang.String arg2)
                       throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 48.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 48, s);
            beanRef.deleteWithLog(arg0,
                                  arg1,
                                  arg2);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 48, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards two ints to the bean's removeHost; removeJob at index 50 has the same shape.
     */
    public void removeHost(int arg0,
                           int arg1)
                    throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 49.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 49, s);
            beanRef.removeHost(arg0,
                               arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 49, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards two ints to the bean's removeJob.
     */
    public void removeJob(int arg0,
                          int arg1)
                   throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 50.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 50, s);
            beanRef.removeJob(arg0,
                              arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 50, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards a Staff, an int and a String to the bean's update. updateWithLog at index 56 adds a
     * Long and a second String.
     */
    public void update(Staff arg0,
                       int arg1,
                       java.lang.String arg2)
                throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 51.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 51, s);
            beanRef.update(arg0,
                           arg1,
                           arg2);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 51, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards an int and a String array to the bean's updateHosts; the array reference is passed
     * on without inspection.
     */
    public void updateHosts(int arg0,
                            java.lang.String[] arg1)
                     throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 52.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 52, s);
            beanRef.updateHosts(arg0,
                                arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 52, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards an int and two String arrays to the bean's updateJobs. The arrays share a type, so
     * arg1 and arg2 must not be swapped.
     */
    public void updateJobs(int arg0,
                           java.lang.String[] arg1,
                           java.lang.String[] arg2)
                    throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 53.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 53, s);
            beanRef.updateJobs(arg0,
                               arg1,
                               arg2);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 53, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards a String and a Long to the bean's updatePassWord, using that name exactly as the
     * bean declares it.
     */
    public void updatePassWord(java.lang.String arg0,
                               java.lang.Long arg1)
                        throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 54.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 54, s);
            beanRef.updatePassWord(arg0,
                                   arg1);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 54, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards three String arrays with an int between the first and second to the bean's
     * updateStaffsJob. The order arg0, arg1, arg2, arg3 must be kept.
     */
    public void updateStaffsJob(java.lang.String[] arg0,
                                int arg1,
                                java.lang.String[] arg2,
                                java.lang.String[] arg3)
                         throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 55.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 55, s);
            beanRef.updateStaffsJob(arg0,
                                    arg1,
                                    arg2,
                                    arg3);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 55, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards a Staff, an int, a String, a Long and a String to the bean's updateWithLog, with
     * the same shape as createWithLog apart from createWithLog's second int.
     */
    public void updateWithLog(Staff arg0,
                              int arg1,
                              java.lang.String arg2,
                              java.lang.Long arg3,
                              java.lang.String arg4)
                       throws OAASException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 56 is the highest in use. The numbers 0 through 56 are each used by exactly
            // one method here, so a new method needs an unused number passed to both preInvoke and
            // postInvoke.
            StaffManagerBean beanRef = (StaffManagerBean)container.preInvoke(this, 56, s);
            beanRef.updateWithLog(arg0,
                                  arg1,
                                  arg2,
                                  arg3,
                                  arg4);
        }
        catch (OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 56, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The class keeps no state of its own to set up, so the constructor only calls super(). It
     * declares RemoteException, so any code that creates it must handle that exception.
     */
    public EJSRemoteStatelessStaffManager_d0c798c5() throws RemoteException {
        super();
    }
}
