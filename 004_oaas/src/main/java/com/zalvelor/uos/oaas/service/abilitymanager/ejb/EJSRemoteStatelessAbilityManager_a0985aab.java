/*
 * Forwards each remote AbilityManager call to a bean instance supplied by the EJB container, and
 * keeps the container's bookkeeping around the call. Every method follows the same sequence. It
 * takes an EJSDeployedSupport from the container, then calls preInvoke with a fixed method index
 * to get the AbilityManagerBean. It delegates with the arguments unchanged, calls postInvoke with
 * the same index, and hands the support object back through putEJSDeployedSupport. The support
 * object is the per-call state shared between these steps, and any exception is recorded on it
 * before the finally block passes it to postInvoke. Indexes run from 0 to 23, one per method, so
 * overloads that share a name still get different indexes.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.AbilityGrade;
import com.zalvelor.uos.oaas.vo.SpecAbility;
import com.zalvelor.uos.oaas.vo.StaffAbility;

import java.rmi.RemoteException;

/**
 * Remote wrapper for the stateless AbilityManager bean; each method runs the
 * bean call between the container's preInvoke and postInvoke, using the
 * method's index in the remote interface.
 */
public class EJSRemoteStatelessAbilityManager_a0985aab extends EJSWrapper
    implements AbilityManagerRemote
{

    /**
     * Does nothing itself; the container field used by every method below is not declared in this
     * class and comes from the EJSWrapper hierarchy it extends.
     */
    public EJSRemoteStatelessAbilityManager_a0985aab()
        throws RemoteException
    {
    }

    /**
     * Index 0. Passes name and usageInd straight through and returns the bean's boolean; this
     * wrapper adds no check for a null or empty name.
     */
    public boolean isExistAbilityName(String name, int usageInd)
        throws OAASException, RemoteException
    {
        // Taken before the try so that the finally block can reference it on every path; if this
        // call itself throws, nothing has been acquired yet and no cleanup is attempted.
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Given a value because Java requires the local to be definitely assigned at the return
        // after the try statement, which is reachable from more than the normal path.
        boolean flag = false;
        try
        {
            // preInvoke returns the instance the call runs on, cast to the concrete bean class
            // rather than the remote interface; the same index 0 is passed to postInvoke in the
            // finally block.
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 0, ejssupport);
            flag = bean.isExistAbilityName(name, usageInd);
        }
        catch(OAASException ex)
        {
            // Application exception: it is recorded as checked on the support object and then
            // rethrown as-is, so the caller receives the original OAASException rather than a
            // wrapper.
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Any other failure, such as a RuntimeException or an Error from the bean, is recorded
            // as unchecked and reaches the caller wrapped in a RemoteException whose cause is the
            // original throwable. This catch has to stay last, because placing it before the
            // narrower catches would make them unreachable, which Java rejects at compile time.
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on every exit path, normal or exceptional, after the outcome has been recorded
            // on the support object, and uses the index given to preInvoke.
            container.postInvoke(this, 0, ejssupport);
            // Hands the support object back to the container once postInvoke has finished with it.
            container.putEJSDeployedSupport(ejssupport);
        }
        return flag;
    }

    /**
     * Index 1. Forwards specId and abilityId and returns the bean's boolean unchanged.
     */
    public boolean selSpecAbility(int specId, int abilityId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Initialised for the same definite-assignment reason as the boolean in the method above.
        boolean flag = false;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 1, ejssupport);
            // Both arguments are int, so swapping specId and abilityId here would still compile;
            // their order has to follow the bean method's parameter list.
            flag = bean.selSpecAbility(specId, abilityId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try makes the inner finally run putEJSDeployedSupport even when
            // postInvoke throws. An exception from postInvoke then propagates after the support
            // object is returned, and it replaces whatever the outer try was already throwing.
            try {
                container.postInvoke(this, 1, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return flag;
    }

    /**
     * Index 2. Passes the Ability argument to the bean and returns the Ability the bean returns; a
     * null from the bean is handed back as null.
     */
    public Ability create(Ability ability)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        // Starts as null so that the return after the try statement is definitely assigned.
        Ability result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 2, ejssupport);
            result = bean.create(ability);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 2, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 3. Looks up by the int abilityId; whatever the bean returns, null included, is handed
     * back without any check in this layer.
     */
    public Ability findByKey(int abilityId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Ability result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 3, ejssupport);
            result = bean.findByKey(abilityId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 3, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 4. Returns the bean's AbilityGrade array as it is; this layer neither copies it nor
     * turns a null into an empty array.
     */
    public AbilityGrade[] findAbilityGrades(int abilityId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        AbilityGrade result[] = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 4, ejssupport);
            result = bean.findAbilityGrades(abilityId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 4, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 5, no arguments. The bean's Ability array is passed back untouched.
     */
    public Ability[] findAbilitys()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Ability result[] = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 5, ejssupport);
            result = bean.findAbilitys();
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 5, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 6. Same shape as the staff variant below, but keyed by specId and routed with its own
     * index.
     */
    public Ability[] findAbilitysBySpec(int specId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Ability result[] = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 6, ejssupport);
            result = bean.findAbilitysBySpec(specId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 6, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 7. Keyed by the int staffId and forwarded unchanged.
     */
    public Ability[] findAbilitysByStaff(int staffId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Ability result[] = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 7, ejssupport);
            result = bean.findAbilitysByStaff(staffId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 7, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 8. Takes an array of boxed Long ids, which goes to the bean unchecked whether it is
     * null or holds null elements; the result type is StaffAbility rather than Ability.
     */
    public StaffAbility[] findAbilityByStaff(Long staffIds[])
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        StaffAbility result[] = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 8, ejssupport);
            result = bean.findAbilityByStaff(staffIds);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 8, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 9. The String form of the spec lookup; the text is whatever the bean builds, and this
     * wrapper neither parses nor validates it.
     */
    public String findAbilitysBySpecXml(int specId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 9, ejssupport);
            result = bean.findAbilitysBySpecXml(specId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 9, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 10. The parameter is spelled staffid here and is passed to the bean exactly like
     * staffId elsewhere.
     */
    public String findAbilitysByStaffXml(int staffid)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 10, ejssupport);
            result = bean.findAbilitysByStaffXml(staffid);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 10, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 11. This is the first of two overloads with this name, and the one-argument form is
     * routed with index 11.
     */
    public String findAbilitysStaffNotHoldXml(int specId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 11, ejssupport);
            result = bean.findAbilitysStaffNotHoldXml(specId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 11, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 12. The two-argument overload adds staffId; only its parameter list and its index tell
     * it apart from the overload above.
     */
    public String findAbilitysStaffNotHoldXml(int specId, int staffId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 12, ejssupport);
            // specId comes first, then staffId. Both are int, so the compiler would not catch a
            // swap.
            result = bean.findAbilitysStaffNotHoldXml(specId, staffId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 12, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 13, the no-argument overload. The paged overload further down uses index 16, so the
     * indexes do not follow the grouping by name.
     */
    public String findAbilitysXml()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 13, ejssupport);
            result = bean.findAbilitysXml();
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 13, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 14. Returns the String the bean produces for jobId, forwarded the same way as the
     * other String lookups.
     */
    public String findByJob(int jobId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 14, ejssupport);
            result = bean.findByJob(jobId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 14, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 15. The jobId is forwarded unchanged, and the bean's String result is returned as-is.
     */
    public String findNotHoldByJobXml(int jobId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 15, ejssupport);
            result = bean.findNotHoldByJobXml(jobId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 15, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 16. begin and count reach the bean with no range checks here, so negative or oversized
     * values are left to the bean.
     */
    public String[] findAbilitysXml(int begin, int count)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        String result[] = null;
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 16, ejssupport);
            // The two ints are passed by position; swapping begin and count would still compile.
            result = bean.findAbilitysXml(begin, count);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 16, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return result;
    }

    /**
     * Index 17. Void methods need no result local, so nothing is returned after the finally block
     * and only the exception handling differs from a plain call.
     */
    public void assignSpecAbility(SpecAbility specAbility)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 17, ejssupport);
            bean.assignSpecAbility(specAbility);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 17, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Index 18. An OAASException from the bean reaches the caller unwrapped, while a runtime
     * failure arrives as RemoteException with the original as its cause.
     */
    public void delete(int abilityId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 18, ejssupport);
            bean.delete(abilityId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 18, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Index 19. Takes the same SpecAbility argument type as assignSpecAbility and
     * updateSpecAbility, but each of the three is routed with its own index: 17, 19 and 22.
     */
    public void removeSpecAbility(SpecAbility specAbility)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 19, ejssupport);
            bean.removeSpecAbility(specAbility);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 19, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Index 20. abilityIds is a String array passed through unconverted; the wrapper does not
     * check it for null or empty.
     */
    public void removeStaffAbilitys(int staffId, String abilityIds[])
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 20, ejssupport);
            bean.removeStaffAbilitys(staffId, abilityIds);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 20, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Index 21. The Ability argument goes to the bean unchanged, and nothing is returned.
     */
    public void update(Ability ability)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 21, ejssupport);
            bean.update(ability);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 21, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Index 22. Forwards the SpecAbility exactly as given.
     */
    public void updateSpecAbility(SpecAbility specAbility)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 22, ejssupport);
            bean.updateSpecAbility(specAbility);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 22, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Index 23, the highest in use. The add and remove arrays and the boxed operatorId are
     * forwarded in this order, and a null operatorId is not rejected here.
     */
    public void updateStaffAbilitys(int staffId, String add[], String remove[], Long operatorId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        try
        {
            AbilityManagerBean bean = (AbilityManagerBean)container.preInvoke(this, 23, ejssupport);
            // add and remove are both String arrays, so swapping them would still compile; their
            // order has to match the bean method's parameter list.
            bean.updateStaffAbilitys(staffId, add, remove, operatorId);
        }
        catch(OAASException ex)
        {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejssupport.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 23, ejssupport);
            } finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }
}
